/*
 * Startable work that notifies listeners when done and chains further work.
 */
package com.rensalix.task;

public interface Task {
	void addListener(TaskListener listener);

	void start();

	Task andThen(Task task);
}
