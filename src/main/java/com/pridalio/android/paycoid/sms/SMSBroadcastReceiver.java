/*
 * Handles the platform SMS_RECEIVED broadcast, which needs the RECEIVE_SMS permission. It decodes
 * each PDU into an SmsMessage and keeps only messages from one fixed sender number. It extracts
 * the code with SmsAuthCodeExtractor and hands a non-empty code to the listener set through
 * setListener.
 */
package com.pridalio.android.paycoid.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.pridalio.android.paycoid.log.Logger;

public class SMSBroadcastReceiver extends BroadcastReceiver {
    public static final String TAG = SMSBroadcastReceiver.class.getSimpleName();

    public static final String PAYCO_CSCENTER_PHONE_NUMBER = "15446891";

    public SmsReceiver.AuthCodeListener mListener;

    public void setListener(SmsReceiver.AuthCodeListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Logger.d(TAG, "SmsReceiver onReceive");
        try {
            if (bundle != null) {
                Object[] pdusObj = (Object[]) bundle.get("pdus");

                // PDUs are checked one by one. The first one from the fixed sender ends
                // processing, either by returning on an empty body or by breaking after the
                // extraction attempt, so later PDUs are never examined.
                for (int i = 0; i < pdusObj.length; i++) {
                    SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                    String senderNum = currentMessage.getDisplayOriginatingAddress();
                    String message = currentMessage.getDisplayMessageBody();

                    Logger.d(TAG, "senderNum: " + senderNum);

                    if (senderNum.equals(PAYCO_CSCENTER_PHONE_NUMBER)) {
                        if (TextUtils.isEmpty(message)) {
                            return;
                        }

                        try {
                            SmsAuthCodeExtractor smsExtractor = new SmsAuthCodeExtractor(message);

                            String authCode = smsExtractor.extract();

                            // An empty result means no all-digit bracketed segment was found; it
                            // is logged and the listener is not called.
                            if (TextUtils.isEmpty(authCode)) {
                                Logger.w(TAG, "The authCode is empty.");
                            } else {
                                if (mListener != null) {
                                    mListener.onReceive(authCode);
                                }
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    }

                }
            }
        } catch (Exception e) {
            // Any exception from reading the extras or parsing the PDUs is logged, and the
            // broadcast is otherwise ignored.
            Logger.w(TAG, "Exception smsReceiver : " + e.getMessage());
        }
    }

}
