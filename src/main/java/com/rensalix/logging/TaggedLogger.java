/*
 * Formats each message with Locale.ROOT and sends it to Gdx.app at the matching level. With no app
 * running, errors go to standard error, info goes to standard output and debug is dropped.
 */
package com.rensalix.logging;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Writes to the libGDX application log under the class name as tag, or to the console when no
 * application runs.
 */
final class TaggedLogger implements Logger {
	private final String tag;

	TaggedLogger(String tag) {
		this.tag = tag;
	}

	@Override
	public void log(String fmt, Object... args) {
		write(Application.LOG_INFO, fmt, args);
	}

	@Override
	public void e(String fmt, Object... args) {
		write(Application.LOG_ERROR, fmt, args);
	}

	@Override
	public void debug(String fmt, Object... args) {
		write(Application.LOG_DEBUG, fmt, args);
	}

	static String format(String fmt, Object... args) {
		try {
			// String.valueOf turns a null fmt into "null"; Locale.ROOT keeps number formatting the
			// same on every device.
			return String.format(Locale.ROOT, String.valueOf(fmt), args);
		} catch (IllegalFormatException e) {
			// A pattern that does not fit its arguments falls back to the raw pattern plus the
			// argument list, e.g. "%d" with "x" gives "%d [x]".
			return fmt + " " + Arrays.toString(args);
		}
	}

	private void write(int level, String fmt, Object... args) {
		try {
			final String line = format(fmt, args);
			// Gdx.app is read once into a local, so the null check and the calls use the same
			// reference.
			final Application app = Gdx.app;
			if (app != null) {
				if (level == Application.LOG_ERROR)
					app.error(tag, line);
				else if (level == Application.LOG_DEBUG)
					app.debug(tag, line);
				else
					app.log(tag, line);
			} else if (level == Application.LOG_ERROR) {
				System.err.println(tag + ": " + line);
			} else if (level == Application.LOG_INFO) {
				System.out.println(tag + ": " + line);
			}
		} catch (RuntimeException ignored) {
			// logging never throws
		}
	}
}
