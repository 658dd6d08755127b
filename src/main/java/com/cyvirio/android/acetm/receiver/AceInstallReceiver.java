package com.cyvirio.android.acetm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyvirio.android.acetm.logging.AceLogger;
import com.cyvirio.android.acetm.common.AceCodec;
import com.cyvirio.android.acetm.parameter.AceParameters;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 이름 : AceInstallReceiver.java
 * 기능 : 구글 플레이스토어로부터 어플리케이션 설치 시 전달되는
 *      referrer 정보를 key=value 형태로 파싱하여 저장하는 클래스
 */
public class AceInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent.getAction().equals("com.android.vending.INSTALL_REFERRER")) {
            AceLogger.info(context, "###onReceive Install Referrer###");
            try {
                Map<String,String> referalMap = new HashMap<String, String>();

                String referrerString = intent.getStringExtra("referrer");
                if(!TextUtils.isEmpty(referrerString)) {
                    referrerString = URLDecoder.decode(referrerString, "UTF-8");
                    AceLogger.debug(context, "###Install referrer:"+referrerString+"###");
                    if(!TextUtils.isEmpty(referrerString)) {
                        String [] varString = referrerString.split("&");
                        for (String setString : varString) {
                            String [] set = setString.split("=");
                            if(set!=null && set.length==2 && !TextUtils.isEmpty(set[0])) {
                                AceLogger.debug(context, "###Referrer KEY:"+set[0]+" VALUE:"+set[1]+"###");
                                referalMap.put(set[0], set[1]);
                            }
                        }
                    }
                }

                if(referalMap.get("") != null) {
                	AceCodec.storeReferrer(context, referalMap.get(""));
                }
                if(referalMap.get("") != null && referalMap.get("").equals("")) {
                    AceParameters.referrerValue = referalMap.get("");
                }

            } catch (Exception e) {
                AceLogger.error(context, "###Install Referrer Error:" + e.getLocalizedMessage() + "###", e);
            }
        }
    }
}
