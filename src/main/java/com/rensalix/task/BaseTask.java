/*
 * Base for tasks. start runs the subclass's execute unless a guard returns false. The subclass
 * calls complete when done, which notifies the registered listeners in order, marks the task
 * completed and wakes one thread waiting on lock. andThen wraps this task in a new task that
 * attaches a follow-up listener and then starts it.
 */
package com.rensalix.task;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.Lists;

import java.util.List;

public abstract class BaseTask implements Task {
	private final List<TaskListener> listeners = Lists.newArrayList();

	private Supplier<Boolean> guard;

	private boolean completed = false;

	private final Object lock = new Object();

	@Override
	public final void addListener(TaskListener listener) {
		// Listeners must be added before completion; adding one afterwards throws
		// IllegalStateException.
		Preconditions.checkState(!completed);
		listeners.add(listener);
	}

	@Override
	public final void start() {
		if (guard == null || guard.get())
			execute();
	}

	protected abstract void execute();

	@Override
	public final Task andThen(Task task) {
		return new BaseTask() {

			@Override
			protected void execute() {
				// The listener is attached before BaseTask.this.start(), so a parent that completes
				// inside start() still triggers the follow-up.
				BaseTask.this.addListener(new AndThenListener(this, task));
				BaseTask.this.start();
			}
		};
	}

	protected final void complete() {
		// A second call after completion throws IllegalStateException, so each task completes
		// once.
		Preconditions.checkState(!completed);
		for (TaskListener listener : this.listeners)
			listener.onComplete();
		synchronized (lock) {
			this.completed = true;
			lock.notify();
		}
	}
}
