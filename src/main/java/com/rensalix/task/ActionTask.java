/*
 * Runs a scene2d Action on an Actor as a task and completes when the action has finished. execute
 * reads the action and the actor from their sources at run time, not at construction. It then
 * appends a RunnableAction that calls complete, so listeners fire on whatever thread acts the
 * actor.
 */
package com.rensalix.task;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.google.common.base.Preconditions;
import com.rensalix.common.function.Source;

public final class ActionTask extends BaseTask {
	private final boolean removeActorWhenDone;
	private final Source<? extends Actor> actorSource;
	private final Source<Action> actionSource;
	private final String description;

	public ActionTask(Source<? extends Actor> actorSource, Source<Action> actionSource, String description) {
		// The sources themselves must be non-null, or checkNotNull throws a NullPointerException
		// naming actor or action. The actor a source later returns may still be null.
		this.actorSource = Preconditions.checkNotNull(actorSource, "actor");
		this.actionSource = Preconditions.checkNotNull(actionSource, "action");
		this.description = description;
		this.removeActorWhenDone = false;
	}

	@Override
	protected void execute() {
		// Actions.sequence runs its children one after another, so this completion action fires
		// only after the main action ends. When removeActorWhenDone is set, actor removal comes
		// after completion.
		RunnableAction completeAction = Actions.run(() -> this.complete());
		Action action = this.actionSource.get();
		Actor actor = this.actorSource.get();
		// With a null actor nothing is scheduled, and the task completes at once.
		if (actor != null)
			actor.addAction(this.removeActorWhenDone ? Actions.sequence(action, completeAction, Actions.removeActor()) : Actions.sequence(action, completeAction));
		else
			complete();
	}

	@Override
	public String toString() {
		// Shows only the description, which is not used anywhere else.
		return com.google.common.base.MoreObjects.toStringHelper(this).add("description", this.description).toString();
	}
}
