package com.cyvirio.android.acetm.webview;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.cyvirio.android.acetm.common.AceCodec;
import com.cyvirio.android.acetm.parameter.AceParameters;

/**
 * 이름 : AceWebViewInterface.java
 * 기능 : javascript에서 java 값을 조회하기 위한 인터페이스 클래스
 */
public class AceWebViewInterface {
    public static final String INTERFACE_NAME = "";
    public Context context;
    
    public AceWebViewInterface(Context context){
        this.context = context;
    }
    
    @JavascriptInterface
    public String getLog(String category) {
        return new AceParameters.AceUrlBuilder(this.context).setLog(category).build().toUrl().replace("?", "");
    }
    
    @JavascriptInterface
    public String appid() {
        return AceCodec.getAppId(this.context);
    }
}
