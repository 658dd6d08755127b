/*
 * Adapts a separate SMSBroadcastReceiver to the SmsReceiver interface for the standard
 * SMS_RECEIVED broadcast. start only hands the listener to that receiver, so the caller must also
 * register it for getAction's action before anything arrives.
 */
package com.pridalio.android.paycoid.sms;

import android.content.BroadcastReceiver;

/**
 * RECEIVE_SMS permission이 필요한 방식이다.
 */
public class OldSmsReceiver implements SmsReceiver {
    public static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";

    public SMSBroadcastReceiver mBroadcastReceiver;

    public OldSmsReceiver() {
        mBroadcastReceiver = new SMSBroadcastReceiver();
    }

    @Override
    public BroadcastReceiver getBroadcastReceiver() {
        return mBroadcastReceiver;
    }

    @Override
    public void start(AuthCodeListener listener) {
        mBroadcastReceiver.setListener(listener);
    }

    @Override
    public String getAction() {
        return SMS_RECEIVED_ACTION;
    }
}
