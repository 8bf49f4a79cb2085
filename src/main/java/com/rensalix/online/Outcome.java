/*
 * The result of one participant in a finished match, including NONE.
 */
package com.rensalix.online;

public enum Outcome {
    WIN, LOSS, TIE, NONE
}
