/*
 * Declares an interface with no members, usable only as a type.
 */
package com.rensalix.tutorial;

public abstract interface GameTag
{
}
