/*
 * Holds the two panels placed around the board; both are fixed at construction and returned as
 * given.
 */
package com.rensalix.widgets;

import com.rensalix.ui.panels.Panel;

/**
 * The panels above and below the board.
 */
public final class SupportWidgets {

	private final Panel topPanel;
	private final Panel bottomPanel;

	public SupportWidgets(Panel topPanel, Panel bottomPanel) {
		this.topPanel = topPanel;
		this.bottomPanel = bottomPanel;
	}

	public Panel getTopPanel() {
		return topPanel;
	}

	public Panel getBottomPanel() {
		return bottomPanel;
	}
}
