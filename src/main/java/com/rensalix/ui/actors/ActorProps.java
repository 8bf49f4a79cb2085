package com.rensalix.ui.actors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.rensalix.geom.Position;
import com.rensalix.geom.Size;
import com.rensalix.math.Vec2;

/**
 * Size and position helpers; positions are bottom-left corners unless said otherwise.
 */
public final class ActorProps {

	private ActorProps() {
	}

	public static void setSize(Actor actor, Size size) {
		actor.setSize(size.width, size.height);
	}

	public static void setSize(Actor actor, Vec2 size) {
		actor.setSize(size.x, size.y);
	}

	public static Size getSize(Actor actor) {
		return Size.of(actor.getWidth(), actor.getHeight());
	}

	public static Size boundsOf(Actor actor) {
		return getSize(actor);
	}

	public static void setPosition(Actor actor, Position position) {
		actor.setPosition(position.x, position.y);
	}

	public static void applyLayout(Actor actor, Size size) {
		setSize(actor, size);
	}

	public static void applyLayout(Actor actor, Vec2 size) {
		setSize(actor, size);
	}

	public static void applyLayout(Actor actor, Position position) {
		setPosition(actor, position);
	}

	/**
	 * Gives the target the bounds of the reference actor.
	 */
	public static void alignTo(Actor target, Actor reference) {
		target.setBounds(reference.getX(), reference.getY(), reference.getWidth(), reference.getHeight());
	}

	/**
	 * Centres the actor on the point without resizing it.
	 */
	public static void place(Actor actor, Vec2 point) {
		actor.setPosition(point.x, point.y, Align.center);
	}
}
