// Stand-in for the loader's field injection: writes a value into a static field, final or not,
// as the host does for @ObjectHolder and @CapabilityInject fields.
package net.minecraftforge.fml;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public class StaticFields {
	private static final Unsafe UNSAFE;

	static {
		try {
			Field field = Unsafe.class.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			UNSAFE = (Unsafe) field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static void set(Field field, Object value) {
		UNSAFE.putObjectVolatile(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field), value);
	}
}
