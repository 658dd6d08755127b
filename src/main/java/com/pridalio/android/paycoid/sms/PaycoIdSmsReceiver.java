package com.pridalio.android.paycoid.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class helps that call the methods of {@link SmsReceiver}.
 */
public class PaycoIdSmsReceiver {
    public final SmsReceiver mSmsReceiver;

    /**
     * A constructor.
     * @param useRetriever If true, then use the SMS Retriever API.
     */
    public PaycoIdSmsReceiver(Context context, boolean useRetriever) {
        // The choice is fixed at construction. RetrieverSmsReceiver throws a RuntimeException here
        // if the SMS Retriever library is absent.
        if (useRetriever) {
            mSmsReceiver = new RetrieverSmsReceiver(context);
        } else {
            mSmsReceiver = new OldSmsReceiver();
        }
    }

    /**
     * 이 메소드를 사용해서 SmsReceiver의 BroadcastReceiver를 등록할 수 있다.
     * 등록한 이후에는 {@link PaycoIdSmsReceiver#unregisterBroadcastReceiver(Context)} 메소드를 호출해서 해제해야 한다.
     */
    public void registerBroadcastReceiver(Context context) {
        BroadcastReceiver broadcastReceiver = mSmsReceiver.getBroadcastReceiver();
        if (broadcastReceiver != null) {
            // The filter action must match the implementation: SMS_RECEIVED for OldSmsReceiver,
            // SMS_RETRIEVED for the Retriever.
            IntentFilter intentFilter = new IntentFilter(mSmsReceiver.getAction());
            context.registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    /**
     * {@link PaycoIdSmsReceiver#registerBroadcastReceiver(Context)} 메소드로 등록한
     * BroadcastReceiver를 해제하기 위해 사용할 수 있다.
     */
    public void unregisterBroadcastReceiver(Context context) {
        BroadcastReceiver broadcastReceiver = mSmsReceiver.getBroadcastReceiver();
        if (broadcastReceiver != null) {
            // Calling this without a prior registerBroadcastReceiver makes
            // Context.unregisterReceiver throw IllegalArgumentException.
            context.unregisterReceiver(broadcastReceiver);
        }
    }

    public void start(SmsReceiver.AuthCodeListener listener) {
        mSmsReceiver.start(listener);
    }

    @Override
    public String toString() {
        try {
            JSONObject info = new JSONObject();

            info.put("smsReceiver", mSmsReceiver.getClass().getSimpleName());

            return info.toString(2);
        } catch (JSONException e) {
            // Plain-text fallback so toString still returns something if building the JSON throws.
            return "smsReceiver=" + mSmsReceiver.getClass().getSimpleName();
        }
    }
}
