/*
 * Builds each of four fonts from DejaVuSans.ttf the first time its getter is called, at sizes 40,
 * 36, 64 and 48 for default, small, medium and label. Later calls return the cached instance. Each
 * getter creates a new generator from an internal file, so the first call needs libGDX's file
 * system to be running.
 */
package com.rensalix.fonts;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

/**
 * The game's fonts, made once from the font file at the sizes the widgets use. Each has the
 * printable ASCII characters and the difficulty star.
 */
public final class Fonts {

	public static final String FONT_FILE = "DejaVuSans.ttf";

	private BitmapFont defaultFont;
	private BitmapFont smallFont;
	private BitmapFont mediumFont;
	private BitmapFont labelFont;

	public BitmapFont defaultFont() {
		if (defaultFont == null) {
			defaultFont = generate(40);
		}
		return defaultFont;
	}

	public BitmapFont smallFont() {
		if (smallFont == null) {
			smallFont = generate(36);
		}
		return smallFont;
	}

	public BitmapFont mediumFont() {
		if (mediumFont == null) {
			mediumFont = generate(64);
		}
		return mediumFont;
	}

	public BitmapFont labelFont() {
		if (labelFont == null) {
			labelFont = generate(48);
		}
		return labelFont;
	}

	private static BitmapFont generate(int size) {
		final FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal(FONT_FILE));
		try {
			final FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
			parameter.size = size;
			// The font holds the generator's default characters plus the star character U+2605;
			// any other glyph is absent from the font.
			parameter.characters = FreeTypeFontGenerator.DEFAULT_CHARS + "\u2605";
			parameter.minFilter = Texture.TextureFilter.Linear;
			parameter.magFilter = Texture.TextureFilter.Linear;
			return generator.generateFont(parameter);
		} finally {
			// The generator is disposed in finally, which frees its FreeType resources even when
			// generation throws; the font it returned stays usable.
			generator.dispose();
		}
	}
}
