/*
 * Context-available callback that runs Hilt member injection for the sample activity at most once.
 * It sets the activity's injected flag, then casts the generated component to
 * ActivityEntryPointInjector and calls injectSample.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.milevo.payapp.menu.test.hilt.HiltSampleActivity;
import com.milevo.payapp.menu.test.hilt.Hilt_HiltSampleActivity;

import dagger.hilt.internal.UnsafeCasts;

public class ContextListener implements OnContextAvailableListener {
    public final Hilt_HiltSampleActivity activity;

    public ContextListener(Hilt_HiltSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag stops a second injection if this callback fires again or the flag was already
        // set.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityEntryPointInjector) activity.generatedComponent()).injectSample((HiltSampleActivity) UnsafeCasts.unsafeCast(activity));
        }
    }
}
