/*
 * Hands out one shared CacheClient for the whole process. clientFor(Context) rejects null, then
 * unwraps activities and context wrappers until it reaches an Application or a plain context.
 * createClient then builds the client lazily with double-checked locking. Once the client exists,
 * the same instance comes back whatever context is passed later, and it is always built from an
 * application context.
 */
package com.ys.resemble.widgets.cachemanager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

/**
 * 客户端的工厂类处理
 */
public class CacheClientFactory {
    private static final CacheClientFactory sharedInstance = new CacheClientFactory();

    public static CacheClientFactory getInstance() {
        return sharedInstance;
    }

    /**
     * Volatile so that a thread skipping the lock still sees a fully built client.
     */
    private volatile CacheClient client;

    private CacheClient createClient(Context context) {
        if (client == null) {
            synchronized (this) {
                if (client == null) {
                    client = new CacheClient(context.getApplicationContext());
                }
            }
        }
        return client;
    }

    public CacheClient clientFor(Activity activity) {
        return clientFor(activity.getApplicationContext());
    }

    public CacheClient clientFor(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a save or read on a null Context");
        } else if (!(context instanceof Application)) {
            // FragmentActivity is a subclass of Activity, so it is tested first; both routes end
            // at the application context.
            if (context instanceof FragmentActivity) {
                return clientFor((FragmentActivity) context);
            } else if (context instanceof Activity) {
                return clientFor((Activity) context);
            } else if (context instanceof ContextWrapper) {
                // Unwraps one layer per call, recursing until an Application or a non-wrapper
                // context remains.
                return clientFor(((ContextWrapper) context).getBaseContext());
            }
        }

        return createClient(context);
    }

    public CacheClient clientFor(FragmentActivity activity) {
        return clientFor(activity.getApplicationContext());
    }
}
