/*
 * ActivityInterceptor that hands every intercepted launch to
 * PointCardBenefitActivity.attachToActivity, ignoring the class name and the arguments.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.point.card.configuration.menu.PointCardBenefitActivity;

/**
 * 포인트카드 혜택 화면 Linker 클래스
 */
public class PointCardBenefitLauncher implements ActivityInterceptor {

    @Override
    public boolean intercept(Activity activity, String className, Bundle args) {
        PointCardBenefitActivity.attachToActivity(activity);
        // Returns true for every call.
        return true;
    }
}
