/*
 * Builds a one-row scene2d Table whose cells split a given width evenly among the actors and all
 * share one height; the varargs form wraps its array as a list and delegates.
 */
package com.rensalix.ui.layout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;
import java.util.List;

public final class TableBuilder {

	private TableBuilder() {
	}

	/**
	 * One row, each actor filling a cell of width / n by height.
	 */
	public static Table of(float width, float height, List<? extends Actor> actors) {
		final Table table = new Table();
		// An empty list skips the division and yields an empty table; for example, width 300 over
		// 3 actors gives cells 100 wide.
		final float cellWidth = actors.isEmpty() ? 0 : width / actors.size();
		for (Actor actor : actors) {
			table.add(actor).width(cellWidth).height(height).fill();
		}
		return table;
	}

	public static Table of(float width, float height, Actor... actors) {
		return of(width, height, Arrays.asList(actors));
	}
}
