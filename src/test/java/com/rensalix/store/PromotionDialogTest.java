/*
 * Drives the promotion dialog in a Robolectric activity: its texts, colours, icon, stage-dependent
 * negative button, and what each button does. The services come from a factory given an event
 * logger, the selection bus, a prompt store and an executor that only queues runnables, so tests
 * can run posted work by hand. The positive button closes the dialog and leaves the event post to
 * the executor. The negative button only closes it.
 */
package com.rensalix.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.EventLogger;
import analytics.PromptStore;

import com.rensalix.events.Event;
import com.rensalix.events.EventBus;
import com.rensalix.events.PromotionOpened;
import com.rensalix.events.SelectionEvent;
import com.rensalix.sudokumx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PromotionDialogTest {

    private Activity activity;
    private final EventLogger analytics = new EventLogger();
    private final EventBus<SelectionEvent> bus = new EventBus<>();
    /**
     * Every event posted on the selection bus, recorded by the subscription made in setUp.
     */
    private final List<Event> posted = new ArrayList<>();
    /**
     * Work handed to the executor, held here until a test runs it.
     */
    private final List<Runnable> queued = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        bus.subscribe(posted::add);
    }

    private PromotionDialog show(int stage, Drawable icon) {
        PromotionDialog.Services services = new ServicesFactory(() -> analytics, () -> bus, PromptStore::new, () -> queued::add).get();
        PromotionDialog.Config config = new PromotionDialog.Config(services, activity, "Rate us", "Open", "Later", "promo_open");
        // stage and icon are set on the config after it is constructed but before the dialog is
        // built from it.
        config.stage = stage;
        config.icon = icon;
        PromotionDialog dialog = new PromotionDialog(activity, config);
        dialog.show();
        return dialog;
    }

    private static TextView text(PromotionDialog dialog, int id) {
        return (TextView) dialog.findViewById(id);
    }

    @Test
    public void showsConfigWithColoursAndApplicationIcon() {
        Drawable appIcon = activity.getDrawable(R.drawable.ic_launcher);
        shadowOf(activity.getPackageManager()).setApplicationIcon(activity.getPackageName(), appIcon);
        PromotionDialog dialog = show(2, null);
        assertEquals("Rate us", text(dialog, R.id.dialog_rating_title).getText().toString());
        assertEquals("Open", text(dialog, R.id.dialog_rating_button_positive).getText().toString());
        assertEquals("Later", text(dialog, R.id.dialog_rating_button_negative).getText().toString());
        // These are the asserted ARGB colours: opaque black for the title, 0xFFFF4081 for the
        // positive button and 0xFF9E9E9E for the negative one.
        assertEquals(0xFF000000, text(dialog, R.id.dialog_rating_title).getCurrentTextColor());
        assertEquals(0xFFFF4081, text(dialog, R.id.dialog_rating_button_positive).getCurrentTextColor());
        assertEquals(0xFF9E9E9E, text(dialog, R.id.dialog_rating_button_negative).getCurrentTextColor());
        assertEquals(View.VISIBLE, text(dialog, R.id.dialog_rating_button_negative).getVisibility());
        // With no icon in the config, the dialog shows the application icon that the shadow
        // package manager returns.
        assertSame(appIcon, ((ImageView) dialog.findViewById(R.id.dialog_rating_icon)).getDrawable());
    }

    @Test
    public void stageOneHidesNegativeButtonAndShowsConfigIcon() {
        ColorDrawable icon = new ColorDrawable(0xFF00FF00);
        PromotionDialog dialog = show(1, icon);
        // At stage 1 the negative button is GONE, and an icon given in the config is shown as it
        // is.
        assertEquals(View.GONE, text(dialog, R.id.dialog_rating_button_negative).getVisibility());
        assertSame(icon, ((ImageView) dialog.findViewById(R.id.dialog_rating_icon)).getDrawable());
    }

    @Test
    public void negativeButtonOnlyDismisses() {
        PromotionDialog dialog = show(2, null);
        text(dialog, R.id.dialog_rating_button_negative).performClick();
        assertFalse(dialog.isShowing());
        // The click queues no work and logs no analytics event.
        assertTrue(queued.isEmpty());
        assertTrue(analytics.events.isEmpty());
    }

    @Test
    public void positiveButtonPostsThroughExecutorAndLogsPackage() {
        PromotionDialog dialog = show(2, null);
        text(dialog, R.id.dialog_rating_button_positive).performClick();
        assertFalse(dialog.isShowing());
        // The click posts nothing itself; the single queued runnable does the post.
        assertTrue(posted.isEmpty());
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals(1, posted.size());
        assertTrue(posted.get(0) instanceof PromotionOpened);
        assertEquals(1, analytics.events.size());
        assertEquals("promo_open", analytics.events.get(0)[0]);
        // By then one analytics event is logged: the configured name, then the package name with
        // dots turned into underscores.
        assertEquals("com_rensalix_sudokumx", analytics.events.get(0)[1]);
    }
}
