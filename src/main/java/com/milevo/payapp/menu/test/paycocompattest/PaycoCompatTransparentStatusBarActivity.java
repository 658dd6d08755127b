/*
 * Test screen on top of PaycoCompatLoginActivity. createIntent and onCreate pass event codes
 * through switches that reduce them modulo a seed-derived value. The create case sets the layout
 * and attaches a CompatTestCloseClickListener to one view, and codes with no case go to the
 * superclass dispatch.
 */
package com.milevo.payapp.menu.test.paycocompattest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.base.compat.PaycoCompatLoginActivity;

import app.ui.CompatTestCloseClickListener;
import app.ui.SeedProvider;

public final class PaycoCompatTransparentStatusBarActivity extends PaycoCompatLoginActivity {

    public static Object handleStaticEvent(int i, Object... args) {
        switch (i % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 41:
                return new Intent((Context) args[0], PaycoCompatTransparentStatusBarActivity.class);
            default:
                return null;
        }
    }

    private Object handleEvent(int i, Object... args) {
        // The reduced code is what the default branch forwards to the superclass.
        int event = i % (0xa00ffc5f ^ SeedProvider.seed());
        switch (event) {
            case 42:
                super.onCreate((Bundle) args[0]);
                setContentView(2131493150);
                // The click listener is given this activity.
                findViewById(2131301358).setOnClickListener(new CompatTestCloseClickListener(this));
                return null;
            default:
                return super.dispatch(event, args);
        }
    }

    public static Intent createIntent(Context context) {
        return (Intent) handleStaticEvent(53801, context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleEvent(691242, bundle);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
