/*
 * Checks positions from Placement and LayoutBuilder, board sizes from BoardLayout.fitBoard on an
 * ExtendViewport, and DimensionUtils colour scaling. Each expected value is recomputed from the
 * inputs.
 */
package com.rensalix.layout;

import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.rensalix.geom.Position;
import com.rensalix.geom.Size;
import com.rensalix.geometry.Point2F;
import com.rensalix.style.DimensionUtils;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The placement, board fitting and colour rules the screen rests on. */
public class LayoutRulesTest {

	@Test
	public void placementMeasuresFromStartEndAndCentreInsideInsets() {
		final Placement p = new Placement(Size.of(20, 10), new Spacing(1, 2, 3, 4), Size.of(100, 50), new Spacing(5, 6, 7, 8));
		assertEquals(6 + 3, p.horizontal.start(3), 0);
		// end measures from the far edge and also takes off the item width: 100 - 8 - 20 - 3 = 69.
		assertEquals(100 - 8 - 20 - 3, p.horizontal.end(3), 0);
		assertEquals(10 + (50 - 10 - 12 - 10) / 2f, p.vertical.center(0), 0);
		final Position top = new Placement(Size.of(20, 10), Spacing.margin(), Size.of(100, 50), Spacing.padding()).top(2);
		// x = 40 is (100 - 20) / 2, the centred spot, and y = 38 is 50 - 10 - 2, just under the
		// top.
		assertEquals(40, top.x, 0);
		assertEquals(38, top.y, 0);
		final Position raised = new LayoutBuilder(Size.of(20, 10), LayoutDefaults.margin(), Size.of(100, 50),
				LayoutDefaults.padding()).withOffset(124);
		assertEquals(40, raised.x, 0);
		// withOffset sets y to the offset itself, 124, even though that lies above the 50-high
		// container.
		assertEquals(124, raised.y, 0);
	}

	@Test
	public void boardFitsTheNarrowerSide() {
		final LayoutPadding padding = new LayoutPadding(160, 324);
		final ExtendViewport viewport = new ExtendViewport(720, 1280);
		viewport.setWorldSize(720, 1280);
		final Size tall = BoardLayout.fitBoard(viewport, new Point2F(9, 9), padding);
		// The height left is 1280 - 160 - 324 = 796, so the 720 width binds: 80 per cell, and 9
		// cells give a 720 square.
		assertEquals(720, tall.width, 0.01f);
		assertEquals(720, tall.height, 0.01f);
		viewport.setWorldSize(1440, 1280);
		final Size bound = BoardLayout.fitBoard(viewport, new Point2F(10, 9), padding);
		// At 1440 wide, the height binds instead: 796 / 10 = 79.6 per cell, so 9 cells give a
		// width of 716.4.
		assertEquals(796 / 10f * 9, bound.width, 0.01f);
		assertEquals(796, bound.height, 0.01f);
	}

	@Test
	public void scaleMovesTowardWhiteOrBlackAndKeepsAlpha() {
		// The last byte is kept. A scale of 50 moves each other byte about halfway to FF, so 80
		// becomes C0, and -50 moves it halfway to 00, so 80 becomes 40.
		assertEquals(0x80FFC07F, DimensionUtils.scale(0x00FF807F, 50));
		assertEquals(0x0040207F, DimensionUtils.scale(0x00803F7F, -50));
		assertEquals(0x12345678, DimensionUtils.scale(0x12345678, 0));
		assertEquals(0xFFFFFF00, DimensionUtils.tint(0x00000000, 100));
	}
}
