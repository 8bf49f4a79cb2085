/*
 * Empty interface that declares no methods and only serves as a type.
 */
package com.rensalix.audio;

public interface SoundPlayer {
}
