/*
 * Uses a Robolectric activity to check two things: that ShareHandler launches a chooser wrapping a
 * plain-text send intent, and that ActivityBindingProvider binds the activity it is given and
 * builds a new binding on every get.
 */
package com.rensalix.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.rensalix.activity.ActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityServicesTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void shareStartsChooserWithPlainTextAndAppNameSubject() {
        new ShareHandler(activity).share("Play 0123");
        // Robolectric records started activities instead of launching them, so the chooser intent
        // can be read back here.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The text and the subject sit on the inner send intent, which the chooser carries in
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Play 0123", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Sudoku", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void bindingIsOfTheActivityHandedIn() {
        ActivityBindingProvider provider = new ActivityBindingProvider(new AppModule(), () -> activity);
        ActivityBinding binding = provider.get();
        assertSame(activity, binding.activity);
        // A second get yields a different binding, so bindings are not cached.
        assertNotSame(binding, provider.get());
    }
}
