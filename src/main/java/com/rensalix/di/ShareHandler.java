/*
 * Implements ShareService by building a plain-text ACTION_SEND intent whose subject is the
 * app_name string resource and whose body is the given text, then starting it through a chooser
 * titled Share.
 */
package com.rensalix.di;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import com.rensalix.services.ShareService;
import com.rensalix.sudokumx.R;

/**
 * Shares a text through the system chooser, using the app name as subject.
 */
public final class ShareHandler implements ShareService {
	private final Activity activity;

	public ShareHandler(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void share(String text) {
		try {
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			Resources resource = activity.getResources();
			String appName = resource.getString(R.string.app_name);
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
			sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
			// createChooser makes the system show the app picker each time instead of going
			// straight to a default share target.
			activity.startActivity(Intent.createChooser(sharingIntent, "Share"));
		} catch (Exception e) {
			e.getMessage();
		}
	}
}
