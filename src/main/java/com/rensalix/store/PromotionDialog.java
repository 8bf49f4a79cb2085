/*
 * Shows a promotion prompt as an Android dialog with a title, an icon and positive and negative
 * buttons, all filled from a Config. Config carries the texts, an optional icon, the stage and the
 * Services bundle of analytics logger, selection bus, prompt store and executor. onCreate builds
 * the view; onClick dismisses on either button, and for the positive one it also posts
 * PromotionOpened through the executor and logs an analytics event.
 */
package com.rensalix.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialog;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.rensalix.events.EventBus;
import com.rensalix.events.PromotionOpened;
import com.rensalix.events.SelectionEvent;
import com.rensalix.sudokumx.R;

import java.util.concurrent.Executor;

public final class PromotionDialog extends AppCompatDialog implements View.OnClickListener {

    public final Config config;
    public final Context context;
    /**
     * Copied from the config at construction and read by onCreate, so later changes to
     * config.stage don't reach this dialog.
     */
    public int stage;

    private ImageView iconView;
    public SharedPreferences preferences;
    private TextView titleView;
    private TextView negativeButton;
    private TextView positiveButton;

    public PromotionDialog(Context context, Config config) {
        super(context);
        this.context = context;
        this.config = config;
        this.stage = config.stage;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent, so the window itself paints nothing behind the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.promotion_dialog);
        titleView = findViewById(R.id.dialog_rating_title);
        negativeButton = findViewById(R.id.dialog_rating_button_negative);
        positiveButton = findViewById(R.id.dialog_rating_button_positive);
        iconView = findViewById(R.id.dialog_rating_icon);
        titleView.setText(config.titleText);
        positiveButton.setText(config.positiveText);
        negativeButton.setText(config.negativeText);
        // Apply accent color to positive button
        TypedValue value = new TypedValue();
        // The final true resolves a theme reference to its end value, so value.data holds the
        // color itself.
        context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        int accentColor = value.data;
        titleView.setTextColor(ContextCompat.getColor(context, R.color.black));
        positiveButton.setTextColor(accentColor);
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.grey_500));
        // If no icon is set in the config, the application icon is used.
        Drawable drawable = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
        iconView.setImageDrawable(config.icon != null ? config.icon : drawable);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        // With a single stage only the positive button is shown.
        if (stage == 1) {
            negativeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.dialog_rating_button_negative) {
            dismiss();
        } else if (view.getId() == R.id.dialog_rating_button_positive) {
            dismiss();
            // The bus post is handed to the executor instead of running on the click thread, and
            // it happens after the dismiss.
            config.services.executor.execute(() -> config.services.bus.post(new PromotionOpened()));
            // The package name's dots become underscores, so a.b.c is logged as a_b_c.
            config.services.analytics.logEvent(config.eventKey, context.getPackageName().replace(".", "_"));
        }
    }

    public static final class Config {

        public final Services services;
        public final Context context;
        public Drawable icon;
        /**
         * Defaults to 1, which hides the negative button.
         */
        public int stage = 1;
        final String titleText;
        final String positiveText;
        final String negativeText;
        public final String eventKey;

        public Config(Services services, Context context, String titleText, String positiveText, String negativeText, String eventKey) {
            this.services = services;
            this.context = context;
            this.titleText = titleText;
            this.positiveText = positiveText;
            this.negativeText = negativeText;
            this.eventKey = eventKey;
        }
    }

    /**
     * Bundle of collaborators the dialog uses; ServicesFactory builds it.
     */
    public static final class Services {

        final analytics.EventLogger analytics;
        final EventBus<SelectionEvent> bus;
        public final analytics.PromptStore storage;
        final Executor executor;

        public Services(analytics.EventLogger analytics, EventBus<SelectionEvent> bus, analytics.PromptStore storage, Executor executor) {
            this.analytics = analytics;
            this.bus = bus;
            this.storage = storage;
            this.executor = executor;
        }
    }
}
