/*
 * Checks the task classes by what their steps and listeners write to a shared log, comparing the
 * log at chosen moments. An Actor is stepped with act() to drive the timed and action tasks. The
 * tests show when a chain advances, that a parallel task waits for its slowest child, when an
 * ActionTask reads its actor and action, and that a task with no actor or no children completes
 * inside start().
 */
package com.rensalix.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaskTest {
	/**
	 * JUnit 4 makes a new instance of the class for each test, so each test starts with an empty
	 * log.
	 */
	private final List<String> log = new ArrayList<>();

	private Task step(String name) {
		return TaskFactory.create(() -> log.add(name), name);
	}

	@Test
	public void andThenRunsInOrderAndParallelCompletesAfterAllChildren() {
		final Actor actor = new Actor();
		final Task slow = new ActionTask(() -> actor, () -> Actions.delay(1f), "slow");
		final Task chain = TaskFactory.empty()
				.andThen(step("finish"))
				.andThen(new ParallelTask(List.of(step("p1"), slow, step("p2"))))
				.andThen(step("rebuild"));
		chain.addListener(() -> log.add("done"));

		assertTrue(log.isEmpty());
		chain.start();
		// Both instant parallel children run inside start(). The delayed child is still running,
		// so rebuild is held back.
		assertEquals(List.of("finish", "p1", "p2"), log);
		actor.act(0.5f);
		assertEquals(3, log.size());
		// 0.5 + 0.6 = 1.1 s, which passes the 1 s delay.
		actor.act(0.6f);
		// A sequence moves one step per frame: the completion runs on the frame after the delay.
		actor.act(0f);
		assertEquals(List.of("finish", "p1", "p2", "rebuild", "done"), log);
	}

	@Test
	public void actionTaskReadsItsSourcesWhenStartedAndCompletesWithNoActor() {
		// The actor is set only after the task is built, so the action running on it shows that
		// the source is read at start().
		final Actor[] actor = new Actor[1];
		final ActionTask task = new ActionTask(() -> actor[0], () -> Actions.run(() -> log.add("action")), "run");
		final boolean[] done = new boolean[1];
		task.addListener(() -> done[0] = true);
		actor[0] = new Actor();
		task.start();
		assertFalse(done[0]);
		actor[0].act(0f);
		assertEquals(List.of("action"), log);
		assertFalse(done[0]);
		actor[0].act(0f);
		assertTrue(done[0]);

		final ActionTask noActor = new ActionTask(() -> null, () -> Actions.run(() -> log.add("never")), "none");
		noActor.addListener(() -> log.add("done at once"));
		noActor.start();
		assertEquals(List.of("action", "done at once"), log);
	}

	@Test
	public void emptyParallelTaskCompletesAtOnceAndACompletedTaskTakesNoListener() {
		final Task empty = new ParallelTask(List.of());
		empty.addListener(() -> log.add("done"));
		empty.start();
		assertEquals(List.of("done"), log);
		try {
			empty.addListener(() -> log.add("late"));
			throw new AssertionError("listener accepted after completion");
		} catch (IllegalStateException expected) {
		}
	}
}
