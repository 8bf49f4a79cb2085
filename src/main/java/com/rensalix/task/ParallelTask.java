/*
 * Starts every child task and completes itself once all of them have reported completion. Finishes
 * are counted in a shared AtomicInteger, so completions arriving from different threads are not
 * lost.
 */
package com.rensalix.task;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A task that executes the children in parallel and is completed when all children are completed
 */
public final class ParallelTask extends BaseTask {
	private final List<Task> tasks;

	public ParallelTask(List<Task> tasks) {
		this.tasks = tasks;
	}

	@Override
	protected void execute() {
		if (this.tasks.isEmpty())
			complete();
		else {
			int size = this.tasks.size();
			AtomicInteger completedCount = new AtomicInteger(0);
			for (Task task : this.tasks) {
				// All listeners are attached before any child starts, so a child that completes
				// inside start is still counted. Example: with 3 children, the third completion
				// brings the count to 3 and triggers complete.
				task.addListener(() -> {
					if (completedCount.incrementAndGet() == size)
						complete();
				});
			}
			for (Task task : this.tasks)
				task.start();
		}
	}

	@Override
	public String toString() {
		return com.google.common.base.MoreObjects.toStringHelper(this).add("children", this.tasks).toString();
	}
}
