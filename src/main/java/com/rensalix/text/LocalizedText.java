/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package com.rensalix.text;

public interface LocalizedText {
}
