// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.fml.common.eventhandler;

import com.google.common.base.Throwables;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventBus {

    private final Set<Object> targets = new HashSet<>();
    private final List<Listener> listeners = new ArrayList<>();

    // A class: its own static @SubscribeEvent methods; an object: its instance methods.
    public void register(Object target) {
        if (!targets.add(target)) {
            return;
        }
        boolean isStatic = target instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
        for (Method method : cls.getMethods()) {
            // A @SubscribeEvent method without exactly one parameter is skipped silently here,
            // where Forge throws IllegalArgumentException.
            if (Modifier.isStatic(method.getModifiers()) != isStatic || (isStatic && method.getDeclaringClass() != cls)
                    || !method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1) {
                continue;
            }
            Type param = method.getGenericParameterTypes()[0];
            Type filter = param instanceof ParameterizedType && GenericEvent.class.isAssignableFrom(method.getParameterTypes()[0])
                    ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
            method.setAccessible(true);
            listeners.add(new Listener(isStatic ? null : target, method, filter));
        }
        listeners.sort(Comparator.comparing(l -> l.method.getAnnotation(SubscribeEvent.class).priority()));
    }

    /**
     * Listeners keep receiving the event after it is canceled, whatever receiveCanceled says;
     * Forge skips canceled events for listeners without receiveCanceled.
     */
    public boolean post(Event event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            if (!listener.method.getParameterTypes()[0].isInstance(event)
                    || (listener.filter != null && !listener.filter.equals(((GenericEvent<?>) event).getGenericType()))) {
                continue;
            }
            try {
                listener.method.invoke(listener.target, event);
            } catch (InvocationTargetException e) {
                Throwables.throwIfUnchecked(e.getCause());
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }

    private static class Listener {

        final Object target;
        final Method method;
        final Type filter;

        Listener(Object target, Method method, Type filter) {
            this.target = target;
            this.method = method;
            this.filter = filter;
        }
    }
}
