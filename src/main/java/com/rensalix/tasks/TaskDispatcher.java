package com.rensalix.tasks;

import com.google.common.base.Optional;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;

import java.util.concurrent.Executor;

/**
 * Hands named tasks to an executor in the order they come. A task that throws runs its error handler, if any, and is
 * logged.
 */
public class TaskDispatcher {

    private final Logger logger;
    private final Executor executor;

    public TaskDispatcher(LoggerFactory loggerFactory, Executor executor) {
        this.logger = loggerFactory.getLogger(getClass());
        this.executor = executor;
    }

    public void dispatch(String name, Runnable task) {
        dispatch(name, task, Optional.<Runnable>absent());
    }

    public void dispatch(String name, Runnable task, Optional<? extends Runnable> onError) {
        executor.execute(() -> {
            logger.log("Run task %s", name);
            try {
                task.run();
            } catch (RuntimeException e) {
                logger.e("Task %s failed: %s", name, e);
                if (onError.isPresent()) {
                    onError.get().run();
                }
            }
        });
    }
}
