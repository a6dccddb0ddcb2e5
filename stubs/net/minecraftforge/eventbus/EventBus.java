// Stand-in for Forge's EventBus: keeps listeners by event type and priority and posts events to them.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
   private record Listener(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {}
   private final List<Listener> listeners = new CopyOnWriteArrayList<>();
   private final Map<Class<?>, List<Listener>> byType = new ConcurrentHashMap<>();

   public void register(Object target) {
      boolean statics = target instanceof Class<?>;
      Set<String> seen = new HashSet<>();
      for (Class<?> c = statics ? (Class<?>) target : target.getClass(); c != null && c != Object.class; c = statics ? null : c.getSuperclass()) {
         for (Method m : c.getDeclaredMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || !seen.add(m.getName() + Arrays.toString(m.getParameterTypes()))) continue;
            if (Modifier.isStatic(m.getModifiers()) != statics)
               throw new IllegalArgumentException("@SubscribeEvent method " + m + (statics ? " must be static: register() got a class" : " must not be static: register() got an instance"));
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
               throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take exactly one Event");
            m.setAccessible(true);
            Object self = statics ? null : target;
            add(m.getParameterTypes()[0], sub.priority(), sub.receiveCanceled(), e -> invoke(m, self, e));
         }
      }
   }

   private static void invoke(Method m, Object self, Event e) {
      try {
         m.invoke(self, e);
      } catch (InvocationTargetException ex) {
         if (ex.getCause() instanceof RuntimeException r) throw r;
         if (ex.getCause() instanceof Error r) throw r;
         throw new RuntimeException(ex.getCause());
      } catch (IllegalAccessException ex) {
         throw new RuntimeException(ex);
      }
   }

   public <T extends Event> void addListener(Consumer<T> consumer) {
      addListener(EventPriority.NORMAL, consumer);
   }

   public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
      addListener(priority, false, eventType(consumer), consumer);
   }

   public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
      add(eventType, priority, receiveCanceled, e -> consumer.accept(eventType.cast(e)));
   }

   private void add(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
      listeners.add(new Listener(type, priority, receiveCanceled, call));
      byType.clear();
   }

   public boolean post(Event event) {
      List<Listener> list = byType.computeIfAbsent(event.getClass(), t -> listeners.stream().filter(l -> l.type.isAssignableFrom(t))
            .sorted(Comparator.comparing(Listener::priority)).toList());
      for (Listener l : list)
         if (l.receiveCanceled || !event.isCanceled()) l.call.accept(event);
      return event.isCancelable() && event.isCanceled();
   }

   // Classes name their event type in their generic interface or accept method; a lambda or method reference
   // casts its argument to its event type first, so handing it a bare Object makes the cast name that type.
   @SuppressWarnings("unchecked")
   static <T extends Event> Class<T> eventType(Consumer<T> consumer) {
      // This stub learns the event type by running the consumer once with a plain Object and
      // reading the cast error, unlike Forge, which reads it from the consumer's generic signature
      // without calling it.
      Class<?> c = consumer.getClass();
      String prefix = "class java.lang.Object cannot be cast to class ";
      try {
         ((Consumer<Object>) (Consumer<?>) consumer).accept(new Object());
      } catch (ClassCastException ex) {
         String msg = ex.getMessage();
         if (msg != null && msg.startsWith(prefix)) {
            String name = msg.substring(prefix.length()).split(" ", 2)[0];
            try {
               Class<?> e = Class.forName(name, false, c.getClassLoader() != null ? c.getClassLoader() : Thread.currentThread().getContextClassLoader());
               if (Event.class.isAssignableFrom(e)) return (Class<T>) e;
            } catch (ClassNotFoundException ignored) {
            }
         }
      }
      throw new IllegalArgumentException("Cannot tell the event type of listener " + consumer + "; pass it with addListener(priority, receiveCanceled, eventType, consumer)");
   }
}
