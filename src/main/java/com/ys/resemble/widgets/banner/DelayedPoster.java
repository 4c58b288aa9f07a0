/*
 * Posts Runnables to a Handler after a delay by wrapping each one in a WeakTask that holds only
 * weak references to the Runnable and to its list node. Every post adds a Node right after the
 * sentinel head `queue`, and all nodes share one ReentrantLock. While a node is linked, it keeps
 * its Runnable and task strongly reachable. When a task fires it unlinks its node and then runs
 * the Runnable if it is still reachable. removeCallbacks finds a node by Runnable identity,
 * unlinks it and cancels its task on the handler.
 */
package com.ys.resemble.widgets.banner;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 该工具类保存了Runnable的弱引用，这可以防止Looper/Handler在Runnable中出现GC泄漏。
 * Runnable可以是匿名对象，不需要为其专门定制类。
 */
public class DelayedPoster {
    /**
     * One lock shared by the head and every node, so appends, removals and searches over the list
     * never interleave.
     */
    private Lock lock = new ReentrantLock();
    /**
     * Sentinel head whose runnable is null; real nodes are linked after it, newest first, and it
     * is never unlinked.
     */
    @VisibleForTesting
    final Node queue = new Node(lock, null);

    private final CallbackHandler handler = new CallbackHandler();

    //设置弱引用
    private WeakTask wrap(@NonNull Runnable runnable) {
        // A null Runnable throws here, before any node is linked.
        Objects.requireNonNull(runnable, "Runnable can't be null");
        Node node = new Node(lock, runnable);
        queue.append(node);
        return node.task;
    }

    public final boolean postDelayed(Runnable runnable, long delayMillis) {
        // Each call builds a new node and task, so posting the same Runnable twice queues two
        // separate entries.
        return handler.postDelayed(wrap(runnable), delayMillis);
    }

    public final void removeCallbacks(Runnable runnable) {
        // Only the newest matching post is cancelled; if the Runnable already ran or was never
        // posted, removeTask returns null and the handler is left alone.
        WeakTask task = queue.removeTask(runnable);
        if (task != null) {
            handler.removeCallbacks(task);
        }

    }

    static class WeakTask implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<Node> nodeRef;

        WeakTask(WeakReference<Runnable> runnableRef, WeakReference<Node> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            Node node = nodeRef.get();
            // The node is unlinked before the Runnable runs, so a removeCallbacks made from inside
            // it no longer finds this post.
            if (node != null) {
                node.remove();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    static class Node {
        @NonNull
        final Runnable runnable;
        @NonNull
        final WeakTask task;
        @Nullable
        Node prev;
        @Nullable
        Node next;
        @NonNull
        Lock lock;

        public Node(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.task = new WeakTask(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        public void append(@NonNull Node other) {
            lock.lock();
            try {
                // Splices other in directly after this node, e.g. head→A becomes head→other→A.
                if (this.next != null) {
                    this.next.prev = other;
                }

                other.next = this.next;
                this.next = other;
                other.prev = this;
            } finally {
                lock.unlock();
            }

        }

        public WeakTask remove() {
            lock.lock();
            WeakTask removedTask;
            try {
                // Calling this again on a detached node changes nothing, since both links are
                // already null.
                if (this.prev != null) {
                    this.prev.next = this.next;
                }

                if (this.next != null) {
                    this.next.prev = this.prev;
                }

                this.prev = null;
                this.next = null;
                removedTask = this.task;
            } finally {
                lock.unlock();
            }

            return removedTask;
        }

        @Nullable
        public WeakTask removeTask(Runnable runnable) {
            lock.lock();

            try {
                for (Node nodeHead = this.next; nodeHead != null; nodeHead = nodeHead.next) {
                    // Compares by identity, not equals.
                    if (nodeHead.runnable == runnable) {
                        // remove takes the same lock again, which the ReentrantLock allows because
                        // this thread already holds it.
                        return nodeHead.remove();
                    }
                }

                return null;
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Built with the creating thread's Looper; posted WeakTasks run through the message callback,
     * not handleMessage.
     */
    private static class CallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef = null;

        CallbackHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (this.callbackRef == null) {
                return;
            }

            Callback callback = this.callbackRef.get();
            if (callback == null) {
                return;
            }

            callback.handleMessage(msg);
        }
    }
}
