/*
 * Function that, when invoked, launches the campus QR authentication screen from the held activity
 * and returns the result of that launch call.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.campus.activities.CampusQRAuthActivity;

import kotlin.jvm.functions.Function0;

/**
 * 캠퍼스 QR 인증 액션 구현
 */
public final class CampusQrAuthAction implements Function0 {
    public final Activity activity;

    public CampusQrAuthAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return CampusQRAuthActivity.launch(this.activity);
    }
}
