/*
 * Hosts the refund screen. Creation attaches a CashbeeRefundFragment with an empty argument
 * bundle, and the GNB type is reported as TMONEY_REFUND_INPUT. onCreate, getGnbType and dispatch
 * all go to one private handler, which reduces the call id by a seed-derived modulus and hands any
 * remainder it does not handle to the superclass dispatch.
 */
package com.milevo.payapp.transportation.zalbenix.refund;

import android.os.Bundle;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.ActivityNavigator2;
import app.ui.CashbeeRefundFragment;
import app.ui.SeedProviderMain;

public class ZalbenixRefundActivity extends SubGnbActivity {
    public CashbeeRefundFragment refundFragment;

    // Every call is routed through one switch keyed by the reduced call id
    private Object handle(int i, Object... args) {
        int key = i % (0xa00ffc5f ^ SeedProviderMain.value());
        switch (key) {
            case 2:
                super.onCreate((Bundle) args[0]);
                // The fragment is kept in refundFragment, so the activity holds a reference to the
                // instance it adds below.
                refundFragment = new CashbeeRefundFragment();
                Bundle bundle = new Bundle();
                refundFragment.setArguments(bundle);
                ActivityNavigator2.addFragment(this, refundFragment, null);
                return null;
            case 14:
                return SubGnbType.TMONEY_REFUND_INPUT;
            default:
                // Unmatched calls are passed on with the reduced key, not the original id.
                return super.dispatch(key, args);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        handle(529922, bundle);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) handle(345614, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
