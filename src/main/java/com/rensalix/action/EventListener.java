package com.rensalix.action;

/** Marker for views that play actions. */
public interface EventListener {
}
