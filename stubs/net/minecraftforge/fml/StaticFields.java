// Stand-in for the loader's field injection: finds the static field a scanned annotation names and
// writes a value into it, final or not, as the host does for @ObjectHolder and @CapabilityInject fields.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class StaticFields {
	public static Field field(ModFileScanData.AnnotationData data) {
		try {
			return Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("No field " + data.getClassType().getClassName() + "." + data.getMemberName(), e);
		}
	}

	public static void set(Field field, Object value) {
		try {
			Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
			Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Object unsafe = theUnsafe.get(null);
			Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
			Object offset = unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
			Method put = unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class);
			put.invoke(unsafe, base, offset, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not set " + field, e);
		}
	}
}
