/*
 * Callback run when a task it was added to completes.
 */
package com.rensalix.task;

public interface TaskListener {
	void onComplete();
}
