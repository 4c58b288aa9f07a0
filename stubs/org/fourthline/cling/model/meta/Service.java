// Stand-in for cling's Service.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.controlpoint.SubscriptionCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One service of a device: it runs the actions sent to it and sends each change of its evented
 * state variables to its subscribers.
 */
public abstract class Service {
    public final String type;
    public final Map<String, String> values = new HashMap<>();
    public final List<SubscriptionCallback> subscribers = new ArrayList<>();

    protected Service(String type) {
        this.type = type;
    }

    /**
     * Runs the action; an action the service refuses throws.
     */
    public abstract void invoke(String action, String... args);

    /**
     * Sets the state variable and sends the change to every subscriber.
     */
    public void set(String name, String value) {
        values.put(name, value);
        // Subscribers hear each change at once on the setter's thread; cling delivers events from
        // its own threads.
        for (SubscriptionCallback subscriber : new ArrayList<>(subscribers)) {
            subscriber.eventReceived(Collections.singletonMap(name, value));
        }
    }
}
