package com.rensalix.events;

/** Another name of EventHandler. */
public interface EventListener extends EventHandler {
}
