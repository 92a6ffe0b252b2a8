package com.telbenex.launcher.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Work queued to run once when the app starts.
 */
public class StartupTasks {
    private static final List<Runnable> TASKS = new ArrayList<>();

    public static synchronized void add(Runnable task) {
        TASKS.add(task);
    }

    /**
     * Runs the queued tasks in order and empties the queue.
     */
    public static void run() {
        List<Runnable> tasks;
        synchronized (StartupTasks.class) {
            tasks = new ArrayList<>(TASKS);
            TASKS.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
