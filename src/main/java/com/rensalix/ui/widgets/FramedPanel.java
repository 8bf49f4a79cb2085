/*
 * Draws a rectangular bevel frame of thickness borderWidth from six flat RoundedBorder pieces and
 * two textured corner images. Four strips run along the edges, and two squares plus the two images
 * fill the corners. The dark flag decides the shading: when set, the bottom strip, right strip and
 * bottomCorner take the darker color and the top strip, left strip and topCorner the lighter one,
 * the inverse otherwise; updateColors applies that choice and swaps the corner texture. layout
 * re-places every piece whenever the group is resized.
 */
package com.rensalix.ui.widgets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.assets.AssetLoader;
import com.rensalix.geom.Position;
import com.rensalix.geom.Size;
import com.rensalix.layout.Placement;
import com.rensalix.layout.Spacing;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.ui.actors.ActorProps;
import com.rensalix.ui.actors.ActorUtils;

@AutoFactory
public final class FramedPanel extends ResizableGroup {

    private static final Color LIGHT_COLOR = Color.valueOf("#e4e4e4");
    private static final Color DARK_COLOR = Color.valueOf("#939393");

    /**
     * Thickness of every strip and the side of every corner square.
     */
    private final float borderWidth;

    /**
     * Changing this alone recolors nothing until updateColors runs.
     */
    public boolean dark = true;

    private final RoundedBorder overlay;

    private final RoundedBorder topBorder;
    private final RoundedBorder bottomBorder;
    private final RoundedBorder leftBorder;
    private final RoundedBorder rightBorder;

    private final RoundedBorder topCorner;
    private final RoundedBorder bottomCorner;

    private final Image topRightImage;
    private final Image bottomLeftImage;

    private final Texture borderTexture;
    private final Texture borderTextureInverse;

    public FramedPanel(
            @Provided AssetManager assets,
            @Provided LoggerFactory loggerFactory,
            float borderWidth) {
        this.borderWidth = borderWidth;
        overlay = null;

        // Children draw in the order they are added, so the corner images added afterwards sit
        // above these borders.
        topBorder = createBorder();
        bottomBorder = createBorder();

        leftBorder = createBorder();
        rightBorder = createBorder();

        topCorner = createBorder();
        bottomCorner = createBorder();

        final Logger logger = loggerFactory.getLogger(getClass());
        // Loaded before the images because both are built from borderTexture, and updateColors may
        // swap in the inverse.
        borderTexture = AssetLoader.loadAsset(logger, assets, "classicBorderHalf.png", Texture.class);
        borderTextureInverse = AssetLoader.loadAsset(logger, assets, "classicBorderHalfInverse.png", Texture.class);

        topRightImage = new Image(borderTexture);
        // The 180 degree turn is an action, so it takes effect when the actor next acts rather
        // than at once.
        topRightImage.addAction(Actions.rotateBy(180f));
        addActor(topRightImage);

        bottomLeftImage = new Image(borderTexture);
        bottomLeftImage.addAction(Actions.rotateBy(180f));
        addActor(bottomLeftImage);

        // createBorder gave every piece borderColor, so this pass is what gives the top, left and
        // topCorner pieces their fill color.
        updateColors();
    }

    public void updateColors() {
        bottomBorder.color = borderColor();
        rightBorder.color = borderColor();
        bottomCorner.color = borderColor();

        topBorder.color = fillColor();
        topCorner.color = fillColor();
        leftBorder.color = fillColor();

        final Texture texture = dark ? borderTexture : borderTextureInverse;
        ActorUtils.setTexture(topRightImage, texture);
        ActorUtils.setTexture(bottomLeftImage, texture);
    }

    private RoundedBorder createBorder() {
        // Radius 0 makes each piece a plain filled rectangle.
        final RoundedBorder border = new RoundedBorder(0, borderColor());
        addActor(border);
        return border;
    }

    private Color borderColor() {
        return dark ? DARK_COLOR : LIGHT_COLOR;
    }

    private Color fillColor() {
        return dark ? LIGHT_COLOR : DARK_COLOR;
    }

    @Override
    protected void layout() {
        if (overlay != null) {
            ActorProps.setSize(overlay, size());
            ActorProps.setPosition(overlay, new Placement(ActorProps.getSize(overlay), Spacing.margin(), size(),
                    Spacing.padding())
                    .center());
        }

        // The two images go at the ends of both axes and at the starts of both axes, one diagonal;
        // topCorner and bottomCorner below take the other diagonal, so each corner gets one square
        // of borderWidth.
        ActorProps.setSize(topRightImage, Size.of(borderWidth, borderWidth));
        final Placement topRightPlacement = new Placement(ActorProps.getSize(topRightImage), Spacing.margin(), size(),
                Spacing.padding());
        ActorProps.setPosition(topRightImage, Position.of(topRightPlacement.horizontal.end(0),
                topRightPlacement.vertical.end(0)));

        ActorProps.setSize(bottomLeftImage, Size.of(borderWidth, borderWidth));
        final Placement bottomLeftPlacement = new Placement(ActorProps.getSize(bottomLeftImage), Spacing.margin(),
                size(), Spacing.padding());
        ActorProps.setPosition(bottomLeftImage, Position.of(bottomLeftPlacement.horizontal.start(0),
                bottomLeftPlacement.vertical.start(0)));

        ActorProps.setSize(topCorner, Size.of(borderWidth, borderWidth));
        final Placement topCornerPlacement = new Placement(ActorProps.getSize(topCorner), Spacing.margin(), size(),
                Spacing.padding());
        ActorProps.setPosition(topCorner, Position.of(topCornerPlacement.horizontal.start(0),
                topCornerPlacement.vertical.end(0)));

        ActorProps.setSize(bottomCorner, Size.of(borderWidth, borderWidth));
        final Placement bottomCornerPlacement = new Placement(ActorProps.getSize(bottomCorner), Spacing.margin(),
                size(), Spacing.padding());
        ActorProps.setPosition(bottomCorner, Position.of(bottomCornerPlacement.horizontal.end(0),
                bottomCornerPlacement.vertical.start(0)));

        // Strips leave room for a corner square at each end: a 200 x 100 panel with borderWidth 10
        // gives top and bottom strips of 180 x 10 and side strips of 10 x 80. A panel under 2 *
        // borderWidth in width or height gives a negative length.
        final float horizontalLength = getWidth() - 2 * borderWidth;
        topBorder.setWidth(horizontalLength);
        topBorder.setHeight(borderWidth);
        ActorProps.setPosition(topBorder, new Placement(ActorProps.getSize(topBorder), Spacing.margin(), size(),
                Spacing.padding())
                .top(0));

        bottomBorder.setWidth(horizontalLength);
        bottomBorder.setHeight(borderWidth);
        ActorProps.setPosition(bottomBorder, new Placement(ActorProps.getSize(bottomBorder), Spacing.margin(), size(),
                Spacing.padding())
                .bottom(0));

        final float verticalLength = getHeight() - 2 * borderWidth;
        leftBorder.setHeight(verticalLength);
        leftBorder.setWidth(borderWidth);
        final Placement leftPlacement = new Placement(ActorProps.getSize(leftBorder), Spacing.margin(), size(),
                Spacing.padding());
        ActorProps.setPosition(leftBorder, Position.of(leftPlacement.horizontal.start(0),
                leftPlacement.vertical.center(0)));

        rightBorder.setHeight(verticalLength);
        rightBorder.setWidth(borderWidth);
        final Placement rightPlacement = new Placement(ActorProps.getSize(rightBorder), Spacing.margin(), size(),
                Spacing.padding());
        ActorProps.setPosition(rightBorder, Position.of(rightPlacement.horizontal.end(0),
                rightPlacement.vertical.center(0)));
    }
}
