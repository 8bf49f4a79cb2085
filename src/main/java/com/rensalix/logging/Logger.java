package com.rensalix.logging;

/** printf-style logging; never throws. */
public interface Logger {
	void log(String fmt, Object... args);

	void e(String fmt, Object... args);

	void debug(String fmt, Object... args);
}
