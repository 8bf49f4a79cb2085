package com.rensalix.games;

import java.util.Arrays;
import java.util.List;

/**
 * A market with its folder code.
 */
public enum Market {
	AMERICAN("us"), ARABIC("ar"), BRAZILIAN("br"), CHINESE("zh"), DUTCH("nl"), FRENCH("fr"), GERMAN("de"),
	INDONESIAN("id"), ITALIAN("it"), JAPANESE("ja"), KOREAN("ko"), RUSSIAN("ru"), SPANISH("es"), TAIWAN("tw"),
	THAI("th"), TURKISH("tr"), VIETNAMESE("vi"), WORLDWIDE("ww");

	/**
	 * Every single-country market, i.e. all but WORLDWIDE.
	 */
	public static final Market[] SUPPORTED = Arrays.copyOf(values(), values().length - 1);

	public final String code;

	Market(String code) {
		this.code = code;
	}

	/**
	 * The markets a config covers when none are named: the supported ones.
	 */
	public static List<Market> defaults() {
		return Arrays.asList(SUPPORTED);
	}
}
