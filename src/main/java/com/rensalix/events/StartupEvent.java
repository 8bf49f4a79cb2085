/*
 * Event typed STARTUP; because it is a LifecycleEvent, EventBus replays the latest one to handlers
 * that subscribe later.
 */
package com.rensalix.events;

public class StartupEvent extends LifecycleEvent {
	public StartupEvent() {
		super(EventType.STARTUP);
	}
}
