/*
 * Base of HiltTestActivity. It registers a context listener in the constructor, and inject() hands
 * this activity to the component's injector.
 */
package com.ixdatro.presentation.test;

import com.ixdatro.presentation.common.BaseComponentActivity;

import app.ui.HiltTestActivityInjector;
import app.ui.TestActivityContextListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HiltTestActivity extends BaseComponentActivity {

    public boolean injected = false;

    public Hilt_HiltTestActivity() {
        addOnContextAvailableListener(new TestActivityContextListener(this));
    }

    @Override
    public void inject() {
        // The flag turns repeated calls into no-ops, so the fields are injected at most once.
        if (!injected) {
            injected = true;
            ((HiltTestActivityInjector) generatedComponent()).inject((HiltTestActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
