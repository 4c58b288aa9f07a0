// Stand-in for cling's SubscriptionCallback.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.meta.Service;

import java.util.Map;

/**
 * A subscription to a service's events: run subscribes, end unsubscribes.
 */
public abstract class SubscriptionCallback implements Runnable {
    protected final Service service;

    protected SubscriptionCallback(Service service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (!service.subscribers.contains(this)) {
            service.subscribers.add(this);
            established();
        }
    }

    public void end() {
        // No ended callback follows; cling's end unsubscribes, then calls ended.
        service.subscribers.remove(this);
    }

    protected void established() {
    }

    /**
     * The changed state variables.
     */
    public abstract void eventReceived(Map<String, String> values);
}
