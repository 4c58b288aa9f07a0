/*
 * Creates non-daemon threads named from a prefix, a process-wide factory number and a per-factory
 * thread number: the first factory made with "IO" yields "IO-pool-1-thread-1", then
 * "IO-pool-1-thread-2". It also supplies the rejection handler that the pools in ThreadPools use.
 */
package app.thread;

import app.util.ReportLogger;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {

    static class NamedThread extends Thread {

        NamedThread(Runnable target, String name) {
            super(null, target, name, 0);
            setDaemon(false);
        }

    }

    static class RejectedHandler implements RejectedExecutionHandler {

        private final RejectedExecutionHandler fallbackPolicy = new ThreadPoolExecutor.DiscardOldestPolicy();

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // DiscardOldestPolicy drops the head of the executor's queue and retries the task; if
            // the executor is shut down, the task is discarded instead. The log line follows
            // either way.
            fallbackPolicy.rejectedExecution(r, executor);
            ReportLogger.info("PAPRejectedExecution", "rejectedExecution");
        }

    }

    private static final AtomicInteger poolCounter = new AtomicInteger(1);
    private final AtomicInteger threadCounter = new AtomicInteger(1);
    private final String namePrefix;

    NamedThreadFactory(String prefix) {
        namePrefix = prefix + "-pool-" + poolCounter.getAndIncrement() + "-thread-";
    }

    @Override
    public Thread newThread(Runnable r) {
        return new NamedThread(r, namePrefix + threadCounter.getAndIncrement());
    }

}
