/*
 * Subscribers run in registration order, without FML's EventPriority ordering, and post returns
 * void, not FML's cancellation result.
 */
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for FML's EventBus: post calls each registered object's @SubscribeEvent methods whose
 * parameter takes the event.
 */
public class EventBus
{
    private final List<Object> listeners = new ArrayList<Object>();
    private final List<Method> methods = new ArrayList<Method>();

    public void register(Object target) {
        for (Method m : target.getClass().getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class)) {
                listeners.add(target);
                methods.add(m);
            }
    }

    public void post(Object event) {
        for (int i = 0; i < methods.size(); i++)
            if (methods.get(i).getParameterTypes()[0].isInstance(event)) {
                try {
                    methods.get(i).invoke(listeners.get(i), event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
    }
}
