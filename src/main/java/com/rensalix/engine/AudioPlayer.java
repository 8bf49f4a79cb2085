/*
 * Empty interface with no methods; it only serves as a type.
 */
package com.rensalix.engine;

public interface AudioPlayer {
}
