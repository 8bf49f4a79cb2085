/*
 * A GameTag implementation with no fields or methods of its own.
 */
package com.rensalix.tutorial;

public final class EmptyTutorialState implements GameTag{
}
