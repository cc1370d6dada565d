package com.obvelix.exercise.utils;

import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.model.SportMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus helpers. register() given an event (MessageEvent, SportMessage) posts it to the
 * subscribers waiting for it; given a subscriber, it registers it.
 */
public class EventBusUtils {

    public static void registerIfAbsent(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregisterIfRegistered(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void register(Object object) {
        if (object instanceof MessageEvent || object instanceof SportMessage) {
            post(object);
        } else {
            registerIfAbsent(object);
        }
    }

    public static void unregister(Object subscriber) {
        unregisterIfRegistered(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
