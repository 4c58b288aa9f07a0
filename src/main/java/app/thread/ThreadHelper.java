/*
 * Gives access to a Handler on the main Looper and, when the class loads, wraps the background and
 * single-thread executors from ThreadPools in dispatchers.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ThreadHelper {

    /**
     * Holder class: the JVM builds the main Handler once, on the first getMainHandler call,
     * without explicit locking.
     */
    static class MainHandlerHolder {
        final static Handler handler = new Handler(Looper.getMainLooper());
    }

    private static final Dispatcher bgDispatcher;
    private static final Dispatcher singleDispatcher;

    static {
        bgDispatcher = new ExecutorDispatcher(ThreadPools.getBackgroundExecutor());
        // these executors are created but not kept
        ThreadPools.getIoExecutor();
        ThreadPools.getComputationExecutor();
        singleDispatcher = new ExecutorDispatcher(ThreadPools.getSingleExecutor());
        ThreadPools.getNewThreadExecutor();
    }

    static class ExecutorDispatcher implements Dispatcher {
        private final Executor executor;

        ExecutorDispatcher(Executor executor) {
            this.executor = executor;
        }
    }

    public static Handler getMainHandler() {
        return MainHandlerHolder.handler;
    }
}
