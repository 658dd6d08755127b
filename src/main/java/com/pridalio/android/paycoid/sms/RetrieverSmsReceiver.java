/*
 * Receives one-time codes through the Google Play services SMS Retriever API and acts as its own
 * BroadcastReceiver. start stores the listener and asks the retriever client to begin listening;
 * the caller must separately register this object for SMS_RETRIEVED_ACTION. When that broadcast
 * arrives, onReceive reads the status extra. It then either extracts the code from the message and
 * passes it to the listener, or reports a timeout.
 */
package com.pridalio.android.paycoid.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.pridalio.android.paycoid.log.Logger;

public class RetrieverSmsReceiver extends BroadcastReceiver implements SmsReceiver {
    public static final String DOMAIN = "RetrieverSmsReceiver";
    public static final String TAG = DOMAIN;

    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";

    public final SmsRetrieverClient mSmsRetrieverClient;

    public AuthCodeListener mListener;

    public RetrieverSmsReceiver(Context context) {
        try {
            // Any Throwable, including class-loading errors when the retriever classes are absent
            // at runtime, is rethrown as a RuntimeException, so the failure shows up at
            // construction rather than on start.
            mSmsRetrieverClient = SmsRetriever.getClient(context);
        } catch (Throwable throwable) {
            throw new RuntimeException("PaycoIdManagerConfiguration" +
                    " object has sms hash code, but not found SMS Retriever library. If you want to use SMS Retriever, please add library",
                    throwable);
        }
    }

    @Override
    public void start(AuthCodeListener listener) {
        // The listener is set before the retriever starts, so a broadcast delivered after start
        // finds it. The success and failure callbacks below only log and never reach the listener.
        mListener = listener;

        mSmsRetrieverClient.startSmsRetriever()
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Logger.d(TAG, "SmsRetrieverClient::onSuccess");
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger.d(TAG, "SmsRetrieverClient::onFailure : " + e.getMessage());
                    }
                });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        /**
         * Retriever API에서는 SMS_RECEIVED 액션이 아니라 SMS_RETRIEVED 액션이 수신된다.
         */
        final String action = intent.getAction();
        if (SMS_RETRIEVED_ACTION.equals(action)) {
            Bundle extras = intent.getExtras();
            Object statusObject = null;
            if (extras != null && (statusObject = extras.get(SmsRetriever.EXTRA_STATUS)) != null) {
                Status status = (Status) statusObject;
                // Only SUCCESS and TIMEOUT reach the listener; any other status code is dropped
                // silently. On SUCCESS the extracted code is passed on even when it is an empty
                // string, and no sender check is made.
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);

                        SmsAuthCodeExtractor smsExtractor = new SmsAuthCodeExtractor(message);

                        String authCode = smsExtractor.extract();

                        if (mListener != null) {
                            mListener.onReceive(authCode);
                        }

                        break;
                    case CommonStatusCodes.TIMEOUT:
                        if (mListener != null) {
                            mListener.onTimeout();
                        }

                        break;
                    default:
                        break;
                }
            } else {
                Logger.w(TAG, "Data that retrieved SMS is nothing. (extra=" + extras + ")");
            }
        }
    }

    @Override
    public String getAction() {
        return SMS_RETRIEVED_ACTION;
    }

    @Override
    public BroadcastReceiver getBroadcastReceiver() {
        // The receiver to register is this object itself, so registering and unregistering through
        // getBroadcastReceiver act on the same instance that holds the listener.
        return this;
    }
}
