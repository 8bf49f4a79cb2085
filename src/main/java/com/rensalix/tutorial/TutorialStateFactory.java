/*
 * Hands out one shared factory whose get builds a new EmptyTutorialState on every call.
 */
package com.rensalix.tutorial;

import dagger.internal.Factory;

public final class TutorialStateFactory implements Factory{
	private static final TutorialStateFactory INSTANCE = new TutorialStateFactory();
	
	public static Factory<EmptyTutorialState> getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object get() {
		return new EmptyTutorialState();
	}
}
