/*
 * Reports whether sound is on; implementations decide where the flag comes from.
 */
package com.rensalix.preferences;

public interface SoundSettings {
	boolean isSoundEnabled();
}
