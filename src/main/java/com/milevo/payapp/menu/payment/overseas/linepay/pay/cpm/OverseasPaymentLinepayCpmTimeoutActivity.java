/*
 * Shows a payment timeout screen whose only wired control returns the user back. The static start
 * method launches it from a given activity with an explicit intent, and onCreate inflates the
 * layout and attaches a BackClickListener. Both the static router and the instance router choose a
 * branch from the remainder of the given code modulo a seed-derived value.
 */
package com.milevo.payapp.menu.payment.overseas.linepay.pay.cpm;


import app.ui.DispatchSeed;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.BackClickListener;

public class OverseasPaymentLinepayCpmTimeoutActivity extends PaycoCompatActivity {
    public Object dispatchEvent(int eventCode, Object... args) {
        return handleEvent(eventCode, args);
    }

    public static void start(Activity activity) {
        startActivityInternal(222760, activity);
    }

    /**
     * Every branch returns null; unlike the instance router, an unmatched code does nothing here
     * rather than reaching a base class.
     */
    public static Object startActivityInternal(int eventCode, Object... args) {
        switch (eventCode % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 40:
                Activity activity = (Activity) args[0];
                // The intent is explicit and carries no extras, so this screen needs no input.
                activity.startActivity(new Intent(activity, OverseasPaymentLinepayCpmTimeoutActivity.class));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleEvent(291881, bundle);
    }

    // Routes the lifecycle calls by event code; unknown codes go to the base class.
    private Object handleEvent(int eventCode, Object... args) {
        int event = eventCode % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (event) {
            case 41:
                Bundle bundle = (Bundle) args[0];
                super.onCreate(bundle);
                setContentView(2131494658);
                // The listener receives this activity so it can act on it when the view is tapped.
                findViewById(2131297823).setOnClickListener(new BackClickListener(this));
                return null;
            default:
                // Codes this class does not handle are passed to the base class already reduced.
                return super.dispatch(event, args);
        }
    }
}
