/*
 * Empty marker interface; DiComponent extends it without adding members.
 */
package com.rensalix.di;

public interface BaseComponent {
}
