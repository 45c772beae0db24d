// Stand-in for the AppsFlyer SDK (served, but it needs its licence-verification library, which no
// registry serves, and its attribution service can't be reached here). It keeps what the app
// hands it so that a run or a test can read it.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    /** An event as logged: its name and values. */
    public static final class Event {
        public final String name;
        public final Map<String, Object> values;

        Event(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values;
        }
    }

    private final List<Event> events = new ArrayList<>();
    private String devKey;
    private boolean started;
    private String customerUserId;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public synchronized void start(Context context) {
        if (devKey == null) throw new IllegalStateException("init must be called before start");
        started = true;
    }

    public synchronized void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(new Event(eventName, eventValues));
    }

    public synchronized void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public synchronized String getCustomerUserId() {
        return customerUserId;
    }

    public synchronized List<Event> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
