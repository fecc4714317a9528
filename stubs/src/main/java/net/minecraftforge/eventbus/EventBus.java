// Stand-in for Forge's EventBus: calls @SubscribeEvent methods.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics)
                listeners.add(Map.entry(target, method));
    }

    public void post(Object event) {
        // Listeners run in registration order with no priorities, unlike Forge, which orders them
        // by EventPriority.
        for (Map.Entry<Object, Method> listener : List.copyOf(listeners)) {
            try {
                if (listener.getValue().getParameterTypes()[0].isInstance(event))
                    listener.getValue().invoke(listener.getKey(), event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
            }
        }
    }
}
