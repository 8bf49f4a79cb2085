package com.rensalix.tutorial;

import storage.FlagStore;

/**
 * Whether the tutorial was finished or skipped, so it is offered once.
 */
public final class TutorialProgress {
	private TutorialProgress() {
	}

	/** Where the progress is kept. */
	public interface Storage {
		boolean isFinished();

		void setFinished();
	}

	/** Keeps the progress as a stored flag. */
	public static final class FlagStorage implements Storage {
		static final String FLAG = "tutorial_finished";
		private final FlagStore flags;

		public FlagStorage(final FlagStore flags) {
			this.flags = flags;
		}

		@Override
		public boolean isFinished() {
			return flags.hasFlag(FLAG);
		}

		@Override
		public void setFinished() {
			flags.setFlag(FLAG);
		}
	}
}
