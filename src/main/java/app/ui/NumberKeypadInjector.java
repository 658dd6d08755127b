/*
 * Performs one-time Hilt injection for the keypad test activity once its context becomes
 * available. It does this by passing the activity to showKeypadTest on the activity's generated
 * component.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.milevo.payapp.menu.test.keypad.NumberKeypadTestActivity;
import com.milevo.payapp.menu.test.keypad.Hilt_NumberKeypadTestActivity;

import dagger.hilt.internal.UnsafeCasts;

public class NumberKeypadInjector implements OnContextAvailableListener {
    public final Hilt_NumberKeypadTestActivity activity;

    public NumberKeypadInjector(Hilt_NumberKeypadTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated callback finds it true and skips
            // injection.
            activity.injected = true;
            ((NumberKeypadTestView) activity.generatedComponent()).showKeypadTest((NumberKeypadTestActivity) UnsafeCasts.unsafeCast(activity));
        }
    }
}
