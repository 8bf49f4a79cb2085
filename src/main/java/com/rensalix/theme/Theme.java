/*
 * Three int colours a widget reads: font, background and secondary.
 */
package com.rensalix.theme;

public interface Theme {
	int fontColor();

	int backgroundColor();

	int secondaryColor();
}
