/*
 * Component interface extending BaseComponent, with an empty nested builder class.
 */
package com.rensalix.di;

public interface AdComponent extends BaseComponent {

	final class AdComponentBuilder {
	}
}
