package com.rensalix.ui.panels;

import com.rensalix.ui.widgets.ResizableGroup;

/**
 * Holds one content group and sizes it to fill the panel.
 */
public class Panel extends ResizableGroup {

	private final ResizableGroup content;

	public Panel(ResizableGroup content) {
		this.content = content;
		addActor(content);
	}

	@Override
	protected void layout() {
		content.setBounds(0, 0, getWidth(), getHeight());
	}
}
