package com.rensalix.events;

/** Plays the sound file it names. */
public class CustomSoundEvent extends SelectionEvent {
	public final String soundFile;

	public CustomSoundEvent(String soundFile) {
		super(EventType.CUSTOM_SOUND);
		this.soundFile = soundFile;
	}
}
