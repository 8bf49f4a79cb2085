/*
 * Returns a typed asset from a libGDX AssetManager, loading it synchronously first if it is not
 * already loaded. The folder overload builds a path and passes it to the logging overload.
 */
package com.rensalix.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;

public final class AssetLoader {

	public static <T> T loadAsset(Logger logger, AssetManager assetManager, String fileName, Class<T> type) {
		if (!assetManager.isLoaded(fileName)) {
			logger.log("[AssetManagerUtils] Asset %s is not loaded. Loading it", fileName);
			assetManager.load(fileName, type);
			// Blocks until this one asset is loaded, so the get below finds it.
			assetManager.finishLoadingAsset(fileName);
		} else
			logger.log("[AssetManagerUtils] Asset %s is already loaded.", fileName);
		return assetManager.get(fileName, type);
	}

	/** Loads file from folder (an empty folder means the assets root). */
	public static <T> T loadAsset(AssetManager assetManager, String folder, String file, Class<T> type) {
		// Example: folder ui with file a.png gives ui/a.png, and folder ui/ gives the same; a null
		// folder gives a.png.
		final String path = folder == null || folder.isEmpty() ? file : folder.endsWith("/") ? folder + file : folder + "/" + file;
		return loadAsset(new LoggerFactory().getLogger(AssetLoader.class), assetManager, path, type);
	}
}
