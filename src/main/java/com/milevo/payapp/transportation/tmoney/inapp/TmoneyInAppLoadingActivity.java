/*
 * Shows a loading layout and, on creation, registers its LoadingReceiver with
 * LocalBroadcastManager for one action string computed from runtime seeds. onCreate forwards to
 * dispatchState, which reduces the code by a runtime modulus. The one handled case does this
 * setup, and every other remainder returns null with no superclass fallback.
 */
package com.milevo.payapp.transportation.tmoney.inapp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ui.LoadingReceiver;
import app.ui.ModulusProvider;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;

public class TmoneyInAppLoadingActivity extends Activity {

    /**
     * Built with the activity, so this same instance is the one registered in onCreate.
     */
    public BroadcastReceiver receiver = new LoadingReceiver(this);

    // Routes every call through an action id reduced by a runtime modulus.
    private Object dispatchState(int stateCode, Object... args) {
        switch (stateCode % (0xa00ffc5f ^ ModulusProvider.value())) {
            case 2: {
                Bundle savedState = (Bundle) args[0];
                super.onCreate(savedState);
                setContentView(2131493342);
                getWindow().setWindowAnimations(0);

                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
                int seed1 = SeedProvider2.value();
                int seed2 = SeedProvider2.value();

                // Both shorts equal a seed XOR a constant; the filter matches only the single
                // action string computed from them.
                IntentFilter intentFilter = new IntentFilter(
                        StringDecoder.decode(
                                "",
                                (short) (~22507 & seed1 | ~seed1 & 0x57eb),
                                (short) (~28513 & seed2 | ~seed2 & 0x6f61)
                        )
                );
                localBroadcastManager.registerReceiver(this.receiver, intentFilter);
                return null;
            }
            default:
                // Unmatched remainders do nothing and return null.
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchState(729602, savedInstanceState);
    }

    public Object dispatch(int stateCode, Object... stateArgs) {
        return dispatchState(stateCode, stateArgs);
    }
}
