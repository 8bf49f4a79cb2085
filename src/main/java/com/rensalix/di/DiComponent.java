package com.rensalix.di;

/**
 * The program's component as the tutorial receives it.
 */
public interface DiComponent extends BaseComponent {
}
