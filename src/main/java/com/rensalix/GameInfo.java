package com.rensalix;

public final class GameInfo {
	private GameInfo() {
	}

	/** The preferences file for long values, apart from "set" and "blob". */
	public static String preferencesName() {
		return "values";
	}
}
