package com.pridalio.android.paycoid.sms;

import android.content.BroadcastReceiver;

public interface SmsReceiver {

    /**
     * SMS인증번호 수신은 Android SMS Retriever API 솔루션을 사용하면 RECEIVE_SMS permission이 필요 없다.
     */

    /**
     * 인증번호 수신 리스너를 설정하고 수신을 시작한다.
     * 수신에 사용할 BroadcastReceiver는 {@link SmsReceiver#getBroadcastReceiver} 메소드가 리턴한다.
     */
    void start(AuthCodeListener listener);
    /**
     * Returns the receiver to register for getAction(). PaycoIdSmsReceiver skips registration when
     * this is null.
     */
    BroadcastReceiver getBroadcastReceiver();
    String getAction();

    public interface AuthCodeListener {
        void onReceive(String authCode);
        void onTimeout();
    }
}
