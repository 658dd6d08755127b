/*
 * Shows the settings screen. Creation sets the title, attaches click listeners to two rows and
 * registers a CashbeeSettingReceiver with LocalBroadcastManager, and destruction unregisters that
 * receiver before the superclass tears down. The lifecycle, layout and GNB overrides all route
 * through one handler keyed by the call id reduced by a seed-derived modulus.
 */
package com.milevo.payapp.transportation.zalbenix.setting;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.CashbeeSettingReceiver;
import app.ui.IntMath2;
import app.ui.SeedProviderBase;
import app.ui.SeedProviderMain;
import app.ui.SettingMenuClickListener;
import app.ui.SettingOptionClickListener;
import app.ui.StringDecoder;

public class ZalbenixSettingActivity extends SubGnbActivity {
    /**
     * One receiver is created along with the activity, so the object registered on creation is the
     * same one unregistered on destroy.
     */
    public BroadcastReceiver settingReceiver = new CashbeeSettingReceiver(this);

    // Every call is routed through one switch keyed by the reduced call id
    private Object handle(int i, Object... args) {
        int key = i % (0xa00ffc5f ^ SeedProviderMain.value());
        switch (key) {
            case 2:
                super.onCreate((Bundle) args[0]);
                getTitleMenuView_2().setCenterTitleText(2131821050);
                findViewById(2131297472).setOnClickListener(new SettingMenuClickListener(this));
                findViewById(2131297583).setOnClickListener(new SettingOptionClickListener(this));
                // The action the filter matches is built from seed values, and only broadcasts
                // sent through LocalBroadcastManager inside the app reach this receiver.
                LocalBroadcastManager.getInstance(this).registerReceiver(this.settingReceiver, new IntentFilter(IntMath2.decodeWithKeys("", (short) IntMath2.mix(SeedProviderBase.value(), -18861), (short) StringDecoder.mix(SeedProviderBase.value(), -5650))));
                return null;
            case 6:
                // Unregistering before super.onDestroy stops broadcasts from reaching this
                // activity once it is being destroyed.
                LocalBroadcastManager.getInstance(this).unregisterReceiver(this.settingReceiver);
                super.onDestroy();
                return null;
            case 13:
                return Integer.valueOf(2131492966);
            case 14:
                // Returns null, so getGnbType reports no GNB type for this screen.
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        handle(245762, bundle);
    }

    @Override
    public void onDestroy() {
        handle(345606, new Object[0]);
    }

    @Override
    public int getExtraLayoutId() {
        return ((Integer) handle(360973, new Object[0])).intValue();
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) handle(391694, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
