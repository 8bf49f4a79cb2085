package com.rensalix.icons.glyphs;

/**
 * Text drawn with the icon font; toString gives the glyph text.
 */
public interface Glyph {
}
