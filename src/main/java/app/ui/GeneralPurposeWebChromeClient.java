package app.ui;

import android.webkit.WebChromeClient;

import com.milevo.payapp.menu.auth.AuthCertiMethodSelectWebForGeneralPurposeActivity;

/**
 * 범용목적 인증수단 선택 웹 화면의 크롬 클라이언트 (기본 동작 사용).
 */
public class GeneralPurposeWebChromeClient extends WebChromeClient {
    public final AuthCertiMethodSelectWebForGeneralPurposeActivity activity;

    public GeneralPurposeWebChromeClient(AuthCertiMethodSelectWebForGeneralPurposeActivity activity) {
        this.activity = activity;
    }
}
