/*
 * An Android started service that checks whether a string extra in its start intent matches the
 * token id that VisaTokenHelper.findTokenId finds for the token saved in AuthFlowManager. On a
 * match it passes the request to VisaTokenHelper.processTokenRequest with a
 * VtsRenewServiceCallback holding this service and the intent, and otherwise it calls stopService
 * with that same intent. onBind, onStartCommand and the public dispatchEntry all forward to one
 * private dispatcher.
 */
package com.milevo.payapp.menu.payment.visa.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.ui.AuthFlowManager;
import app.ui.PcgRandom;
import app.ui.SeedGenerator;
import app.ui.Text5PartsA;
import app.ui.VisaTokenHelper;
import app.ui.VtsRenewServiceCallback;

public class VtsPaymentRenewService extends Service {

    private Object dispatchCommand(int i, Object... objArr) {
        Intent intent;
        Integer valueOf;
        // The case is chosen by the call code modulo 0x586c8949 XOR PcgRandom.seedInt(), so which
        // case a given code reaches depends on what that seed method returns.
        switch (i % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 2:
                // Returns null and does nothing else; the intent is cast but never read.
                intent = (Intent) objArr[0];
                valueOf = null;
                break;
            case 3:
                intent = (Intent) objArr[0];
                ((Integer) objArr[1]).intValue();
                ((Integer) objArr[2]).intValue();
                // The extra's name is decoded with a key of SeedGenerator.getCachedInt() XOR 9813.
                String stringExtra = intent.getStringExtra(Text5PartsA.decodeStringWithKeyC("",
                        (short) (SeedGenerator.getCachedInt() ^ 9813)));
                // findTokenId's result is the receiver of equals, so a null from it throws here,
                // while a null extra simply fails the match and leads to stopService.
                if (VisaTokenHelper.findTokenId(getApplicationContext(), AuthFlowManager.getInstance().getSavedToken()).equals(stringExtra)) {
                    VisaTokenHelper.processTokenRequest(getApplicationContext(), AuthFlowManager.getInstance().getSavedToken(), stringExtra, new VtsRenewServiceCallback(this, intent));
                } else {
                    stopService(intent);
                }
                // 2 is Android's START_NOT_STICKY when this value is returned from onStartCommand.
                valueOf = Integer.valueOf(2);
                break;
            default:
                valueOf = null;
                break;
        }
        return valueOf;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder) dispatchCommand(521592, intent);
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        return ((Integer) dispatchCommand(642893, intent, i, i2)).intValue();
    }

    public Object dispatchEntry(int i, Object... objArr) {
        return dispatchCommand(i, objArr);
    }
}
