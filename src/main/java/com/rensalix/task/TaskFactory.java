/*
 * Wraps a Runnable in a task that runs it and then completes; empty() runs nothing.
 */
package com.rensalix.task;

public final class TaskFactory {

	public static BaseTask create(Runnable runnable, String desc) {
		return new BaseTask() {

			@Override
			protected void execute() {
				runnable.run();
				complete();
			}
		};
	}

	public static Task empty() {
		return create(() -> {
		}, "Empty");
	}
}
