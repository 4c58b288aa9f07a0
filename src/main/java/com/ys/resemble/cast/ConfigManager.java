/*
 * Holds one process-wide flag for whether a cast is running, reached through a lazily created
 * singleton.
 */
package com.ys.resemble.cast;

public class ConfigManager {
    private static ConfigManager instance = null;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static ConfigManager getInstance() {
        if (instance==null){
            instance=new ConfigManager();
        }
        return instance;
    }

    /**
     * Whether a cast is running.
     */
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
