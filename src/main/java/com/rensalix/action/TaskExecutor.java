package com.rensalix.action;

/** Plays an action; finish is run once the caller may go on. */
public interface TaskExecutor {
  void execute(Action action, Runnable finish);
}
