/*
 * Opens the ID card registration info screen. It passes one query parameter value and 0 to
 * FdsIdCardRegistInfoActivity.start, and it always reports the URL as handled.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.camera.fds.FdsIdCardRegistInfoActivity;

/**
 * 신분증 등록 안내 화면을 여는 URL 호출을 처리한다.
 */
public class IdCardRegistUriHandler implements ActivityInterceptor {
    @Override
    public boolean intercept(Activity activity, String url, Bundle extras) {
        Uri uri = Uri.parse(url);

        int firstKey = OffsetKey.get();
        int secondKey = OffsetKey.get();
        // The parameter name is built from two keys, each XORed with its own constant. If the URL
        // lacks the parameter, the value passed on is null.
        String queryValue = uri.getQueryParameter(ParamNameDecoder.decode("",
                (short) (firstKey ^ 0x306b), (short) (secondKey ^ 0x1f5f)));
        FdsIdCardRegistInfoActivity.start(activity, queryValue, 0);

        return true;
    }
}
