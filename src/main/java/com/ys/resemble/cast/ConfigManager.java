package com.ys.resemble.cast;

public class ConfigManager {
    private static ConfigManager instance = null;

    /**
     * Created on first call; later calls return that same instance.
     */
    public static ConfigManager getInstance() {
        if (instance==null){
            instance=new ConfigManager();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
    }
}
