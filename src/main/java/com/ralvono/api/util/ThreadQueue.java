/*
 * Runs MyRunnable tasks either at once on the caller's thread or from a bounded queue drained by a
 * fixed pool of worker threads. Every task goes through catchTimeout, which runs it on its own
 * thread and stops waiting after ten seconds. Async mode is the default: there add only enqueues,
 * so startWork must be called before anything runs. setAsync(false) makes add run each task
 * directly and turns startWork into a no-op.
 */
package com.ralvono.api.util;

import com.ralvono.voice.Debugger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ThreadQueue {
    private static Debugger logger = new Debugger();
    private BlockingQueue<MyRunnable> queue;
    private int threads;
    private String name = "ThreadQueue";
    private boolean async = true;

    public ThreadQueue(int size, int threads) {
        // Capacity is fixed at size; once the queue is full, add returns false instead of
        // blocking.
        queue = new LinkedBlockingQueue<MyRunnable>(size);
        this.threads = threads;
    }

    public ThreadQueue setAsync(boolean async) {
        this.async = async;
        return this;
    }

    public boolean add(MyRunnable r) {
        if (!async)
            doWork(r);
        else if (!queue.offer(r)) {
            Debugger.error("queue is full!" + queue.size() + " " + r);
            return false;
        }

        return true;
    }

    public void startWork() {
        if (!async)
            return;

        // A separate starter thread is needed because invokeAll blocks until every worker returns.
        new Thread() {
            public void run() {
                ExecutorService threadPool = Executors.newFixedThreadPool(threads);
                Collection<Callable<Object>> workerCollection = new ArrayList<Callable<Object>>(threads);
                for (int i = 0; i < threads; i++) {
                    final int workerNo = i;
                    workerCollection.add(new Callable<Object>() {
                        public Object call() throws Exception {
                            Debugger.info("started " + name + " " + workerNo);
                            // checks the interrupt state of the enclosing starter thread
                            while (!isInterrupted())
                                try {
                                    // take blocks while the queue is empty, and an interrupt
                                    // during that wait ends this worker.
                                    doWork(queue.take());
                                } catch (InterruptedException p) {
                                    break;
                                }
                            Debugger.error("Interrupted " + name + " " + workerNo);
                            return null;
                        }
                    });
                }
                try {
                    threadPool.invokeAll(workerCollection);
                } catch (Exception p) {
                    Debugger.info(name + " stopped: " + p.getMessage());
                }
            }
        }.start();
    }

    private void doWork(MyRunnable r) {
        catchTimeout(r, 10 * 1000);
    }

    /**
     * A mutable holder lets the anonymous thread hand its exception back, since captured locals
     * must be effectively final.
     */
    private static class RefHelper<T> {
        T obj;
    }

    public static void catchTimeout(final MyRunnable r, long timeout) {
        final RefHelper<Exception> ref = new RefHelper<Exception>();
        final CountDownLatch latch = new CountDownLatch(1);

        final Thread thread = new Thread() {
            public void run() {
                try {
                    r.run();
                } catch (Exception e) {
                    ref.obj = e;
                }
                // Counting down after the catch means a throwing task also releases the waiter,
                // and the latch makes the ref.obj write visible to it.
                latch.countDown();
            }
        };
        thread.start();
        try {
            // The return value of await is not used; ref.obj and the remaining latch count tell an
            // exception from a timeout.
            latch.await(timeout, TimeUnit.MILLISECONDS);
            if (ref.obj != null) {
                Debugger.error("Error before timeout for " + r + " " + ref.obj);
            } else if (latch.getCount() > 0) {
                Debugger.error("TIMEOUT for " + r);
                // Interrupt only asks the task to stop; a task that ignores it keeps running while
                // the caller moves on.
                thread.interrupt();
            }
        } catch (InterruptedException e) {
            Debugger.error("InterruptedException before timeout for " + r);
            Debugger.error(e);
        }
    }

    public static void catchTimeout(Runnable r) {
    }


}
