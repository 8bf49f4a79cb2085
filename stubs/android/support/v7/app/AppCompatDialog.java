// Stand-in for the Android support library's AppCompatDialog: a plain android.app.Dialog.
package android.support.v7.app;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        super(context);
    }
}
