package com.rensalix.events;

/** A click on a button that names its own sound file. */
public class NamedClickEvent extends CustomSoundEvent {
	public NamedClickEvent(String soundFile) {
		super(soundFile);
	}
}
