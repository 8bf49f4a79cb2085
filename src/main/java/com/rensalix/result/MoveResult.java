package com.rensalix.result;

import com.rensalix.action.Action;

/** What an accepted move did; played by a TaskExecutor. */
public interface MoveResult extends Action {
}
