// Stand-in for RxBus (com.blankj.rxbus): an event bus keyed by subscriber, tag and event type.
// Events are delivered on the main thread, after the posting code has returned.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one locked list of subscriptions, each with its subscriber, tag and the event class read
 * from its Callback's type argument. post collects the matching subscriptions, then delivers on
 * the main thread only to those still registered, so unregistering before delivery stops it.
 * unregister matches subscribers by identity.
 */
public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final List<Subscription> subscriptions = new ArrayList<>();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        post(event, "");
    }

    /** Delivers the event to every subscription with the same tag whose Callback type accepts it. */
    public void post(Object event, String tag) {
        if (event == null) return;
        String key = tag == null ? "" : tag;
        final List<Subscription> targets = new ArrayList<>();
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) {
                if (s.tag.equals(key) && s.eventType.isInstance(event)) targets.add(s);
            }
        }
        if (targets.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Subscription s : targets) {
                boolean active;
                synchronized (subscriptions) {
                    active = subscriptions.contains(s);
                }
                if (active) s.deliver(event);
            }
        });
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        subscribe(subscriber, "", callback);
    }

    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        Subscription s = new Subscription(subscriber, tag == null ? "" : tag, callback, eventTypeOf(callback));
        synchronized (subscriptions) {
            subscriptions.add(s);
        }
    }

    /** Removes every subscription made with this subscriber. */
    public void unregister(Object subscriber) {
        synchronized (subscriptions) {
            for (int i = subscriptions.size() - 1; i >= 0; i--) {
                if (subscriptions.get(i).subscriber == subscriber) subscriptions.remove(i);
            }
        }
    }

    /** The T of an anonymous Callback<T> subclass; Object when it cannot be read. */
    private static Class<?> eventTypeOf(Callback<?> callback) {
        Class<?> c = callback.getClass();
        while (c != null && c.getSuperclass() != Callback.class) c = c.getSuperclass();
        if (c == null) return Object.class;
        Type t = c.getGenericSuperclass();
        if (t instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
            if (arg instanceof Class) return (Class<?>) arg;
        }
        return Object.class;
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    private static final class Subscription {
        final Object subscriber;
        final String tag;
        final Callback<?> callback;
        final Class<?> eventType;

        Subscription(Object subscriber, String tag, Callback<?> callback, Class<?> eventType) {
            this.subscriber = subscriber;
            this.tag = tag;
            this.callback = callback;
            this.eventType = eventType;
        }

        @SuppressWarnings("unchecked")
        void deliver(Object event) {
            ((Callback<Object>) callback).onEvent(event);
        }
    }
}
