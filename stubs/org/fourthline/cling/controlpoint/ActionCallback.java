// Stand-in for cling's ActionCallback.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.meta.Service;

/**
 * One invocation of an action on a service.
 */
public class ActionCallback implements Runnable {
    private final Service service;
    private final String action;
    private final String[] args;

    public ActionCallback(Service service, String action, String... args) {
        this.service = service;
        this.action = action;
        this.args = args;
    }

    @Override
    public void run() {
        // Exceptions escape here; cling's ActionCallback reports them to failure.
        service.invoke(action, args);
    }
}
