package com.rensalix.action;

/** Something a TaskExecutor plays. */
public interface Action {
}
