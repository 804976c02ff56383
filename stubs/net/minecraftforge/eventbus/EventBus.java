// Stand-in for Forge's EventBus: finds @SubscribeEvent methods and dispatches events to them.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Method method : cls.getMethods()) {
			SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
			if (sub == null || Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				throw new IllegalArgumentException("Listener " + method + " must take one event");
			Type param = method.getGenericParameterTypes()[0];
			Type filter = null;
			if (param instanceof ParameterizedType) {
				filter = ((ParameterizedType) param).getActualTypeArguments()[0];
				if (filter instanceof ParameterizedType)
					filter = ((ParameterizedType) filter).getRawType();
			}
			listeners.add(new Listener(isClass ? null : target, method, filter, sub));
		}
		listeners.sort(Comparator.comparing(l -> l.sub.priority()));
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : new ArrayList<>(listeners)) {
			if (!listener.method.getParameterTypes()[0].isInstance(event))
				continue;
			if (listener.filter != null && event instanceof GenericEvent && !listener.filter.equals(((GenericEvent<?>) event).getGenericType()))
				continue;
			if (event.isCanceled() && !listener.sub.receiveCanceled())
				continue;
			try {
				listener.method.invoke(listener.owner, event);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			} catch (InvocationTargetException e) {
				// Checked exceptions and errors from a listener reach the caller wrapped in
				// IllegalStateException, where Forge rethrows the listener's throwable unchanged.
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				throw new IllegalStateException(e.getCause());
			}
		}
		return event.isCanceled();
	}

	private static class Listener {
		final Object owner;
		final Method method;
		final Type filter;
		final SubscribeEvent sub;

		Listener(Object owner, Method method, Type filter, SubscribeEvent sub) {
			this.owner = owner;
			this.method = method;
			this.filter = filter;
			this.sub = sub;
			method.setAccessible(true);
		}
	}
}
