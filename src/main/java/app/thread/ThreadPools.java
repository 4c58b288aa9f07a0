/*
 * Builds the executors behind ThreadHelper: a fixed pool sized to the CPU count, two pools that
 * grow on demand, a single worker, and one that starts a new thread per task. Each static getter
 * asks the shared instance for its delegate and constructs a new executor on every call, without
 * caching it. When executorClass is set, an instance of that subclass becomes the delegate, so its
 * overrides of the create methods take effect; otherwise the base methods run.
 */
package app.thread;

import app.crash.plugin.CrashPlugin;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class ThreadPools {

    private static ThreadPools instance;
    private static Class<? extends ThreadPools> executorClass;

    static Executor getBackgroundExecutor() {
        return getInstance().getDelegate().createCachedPool();
    }

    static Executor getNewThreadExecutor() {
        return getInstance().getDelegate().createNewThreadExecutor();
    }

    static Executor getSingleExecutor() {
        return getInstance().getDelegate().createSinglePool();
    }

    static Executor getComputationExecutor() {
        return getInstance().getDelegate().createComputationPool();
    }

    static Executor getIoExecutor() {
        return getInstance().getDelegate().createIoPool();
    }

    private ThreadPools delegate;

    private static ThreadPools getInstance() {
        if (instance == null) {
            synchronized (ThreadPools.class) {
                if (instance == null) {
                    instance = new ThreadPools();
                }
            }
        }
        return instance;
    }

    /**
     * Tries newInstance only while no delegate exists. A failure is printed, reported through
     * CrashPlugin and retried on the next call, while this object serves the current request.
     */
    private ThreadPools getDelegate() {
        if (delegate == null && executorClass != null) {
            try {
                delegate = executorClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                CrashPlugin.getInstance().logHandledThrowable(e);
            }
        }
        if (delegate != null) {
            return delegate;
        }
        return this;
    }

    Executor createComputationPool() {
        // Core and max are both the core count, so with 8 CPUs exactly 8 threads run and further
        // tasks wait in the unbounded queue; the zero keep-alive does not affect core threads.
        int numOfCores = Runtime.getRuntime().availableProcessors();
        return new ThreadPoolExecutor(numOfCores, numOfCores, 0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory("Computation"),
                new NamedThreadFactory.RejectedHandler());
    }

    Executor createIoPool() {
        int maxIoPoolSize = Integer.MAX_VALUE;
        int keepActiveTimeInSeconds = 60;
        // No core threads and a SynchronousQueue: each task goes to an idle thread or to a new
        // one, and threads idle for 60 seconds end.
        return new ThreadPoolExecutor(0, maxIoPoolSize, keepActiveTimeInSeconds, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new NamedThreadFactory("IO"),
                new NamedThreadFactory.RejectedHandler());
    }

    Executor createSinglePool() {
        // One thread drains an unbounded FIFO queue, so tasks run one at a time in the order they
        // were given.
        return new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory("Single"),
                new NamedThreadFactory.RejectedHandler());
    }

    Executor createCachedPool() {
        int maxCachedPoolSize = Integer.MAX_VALUE;
        int keepActiveTimeInSeconds = 60;
        return new ThreadPoolExecutor(0, maxCachedPoolSize, keepActiveTimeInSeconds, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new NamedThreadFactory("IO"),
                new NamedThreadFactory.RejectedHandler());
    }

    Executor createNewThreadExecutor() {
        return new Executor() {
            ThreadFactory threadFactory = new NamedThreadFactory("New");

            @Override
            public void execute(Runnable command) {
                Thread thread = threadFactory.newThread(command);
                thread.start();
            }

        };
    }

}
