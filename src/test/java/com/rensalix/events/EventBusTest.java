/*
 * Checks EventBus. Post runs handlers at once, in subscription order, and the class filters made
 * by several helpers pick only matching events. An event's attached runnable runs once, after the
 * handlers. A throwing handler does not stop the rest, and only the startup event reaches a late
 * subscriber.
 */
package com.rensalix.events;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventBusTest {
	private final List<String> seen = new ArrayList<>();

	@Test
	public void dispatchIsSynchronousInSubscriptionOrderAndHelpersFilterByClass() {
		final EventBus<GameEvent> bus = new EventBus<>();
		bus.subscribe(e -> seen.add("any:" + e.getType()));
		bus.subscribe(Subscriptions.forEvent(ColorsChanged.class, () -> seen.add("colors")));
		bus.register(Subscription.of(SkinChanged.class, () -> seen.add("skin")));
		bus.subscribe(Events.listener(PointerMovedEvent.class, e -> seen.add("pointer:" + e.x + "," + e.y)));

		bus.post(new PaletteChangedEvent());
		// The PaletteChangedEvent reports type COLORS_CHANGED and reaches the ColorsChanged
		// handler, but not the SkinChanged or pointer handlers.
		assertEquals(List.of("any:COLORS_CHANGED", "colors"), seen);
		seen.clear();
		bus.post(new PointerMovedEvent(3, 4));
		// The coordinates print as 3.0 and 4.0, so x and y are floating-point fields.
		assertEquals(List.of("any:POINTER_MOVED", "pointer:3.0,4.0"), seen);
	}

	@Test
	public void runnableOfCreatedEventRunsOnceAfterAllHandlers() {
		final EventBus<GameEvent> bus = new EventBus<>();
		bus.subscribe(EventHandler.of(NewGameEvent.class, () -> seen.add("first")));
		bus.subscribe(e -> seen.add("second"));
		final NewGameEvent event = Events.create(NewGameEvent.class, () -> seen.add("handled"));

		assertEquals(List.of(), seen);
		bus.post(event);
		bus.post(event);
		// The runnable is absent from the second post: it fires once, after every handler of the
		// first post.
		assertEquals(List.of("first", "second", "handled", "first", "second"), seen);
	}

	@Test
	public void failingHandlerDoesNotStopTheOthers() {
		final EventBus<SelectionEvent> bus = new EventBus<>();
		bus.subscribe(e -> {
			throw new IllegalStateException("boom");
		});
		bus.subscribe(e -> seen.add("after"));
		bus.post(new ClickEvent());
		// The exception is absorbed, since post returns normally and the later handler still runs.
		assertEquals(List.of("after"), seen);
	}

	@Test
	public void lateSubscriberStillSeesStartupButNoOtherEarlierEvent() {
		final EventBus<GameEvent> bus = new EventBus<>();
		bus.post(new StartupEvent());
		bus.post(new SkinChanged());
		bus.subscribe(e -> seen.add(e.getType().name()));
		assertEquals(List.of("STARTUP"), seen);
	}
}
