package net.mcreator.sotc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Holds the mod's elements and what they hand in for registration. Every class tagged with
 * ModElement.Tag is found through the loader's scan of the mod file, built with this instance,
 * sorted by sort id and then asked to add its objects.
 */
public class SotcModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();

	public SotcModElements() {
		// Only classes found in this mod file's scan are considered. A tagged class needs a public
		// constructor that takes SotcModElements alone.
		ModFileScanData scanData = ModList.get().getModFileById("sotc").getFile().getScanResult();
		try {
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// If the constructor is missing or throws, loading stops with the
					// IllegalStateException below.
					elements.add((ModElement) clazz.getConstructor(SotcModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not create the mod elements", e);
		}
		// The list is sorted before any initElements call, so objects enter the lists, and are
		// registered, in sort id order. The sort is stable, so equal ids keep scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Elements are ordered by sortid alone, so two elements with the same id compare equal.
	 */
	public abstract static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final SotcModElements elements;
		protected final int sortid;

		public ModElement(SotcModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/** Adds this element's objects to the element lists; runs once all elements exist. */
		public abstract void initElements();

		@Override
		public int compareTo(ModElement other) {
			return Integer.compare(sortid, other.sortid);
		}
	}
}
