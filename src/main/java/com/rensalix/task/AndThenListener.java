package com.rensalix.task;

/**
 * When the first task completes, starts the next one and completes the owner once that one has.
 */
final class AndThenListener implements TaskListener {
	private final BaseTask owner;
	private final Task next;

	AndThenListener(BaseTask owner, Task next) {
		this.owner = owner;
		this.next = next;
	}

	@Override
	public void onComplete() {
		// Attached before start, since a synchronous task completes inside start().
		next.addListener(owner::complete);
		next.start();
	}
}
