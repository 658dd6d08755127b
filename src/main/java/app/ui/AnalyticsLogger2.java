package app.ui;

import android.app.Activity;

/**
 * ProgressDialogs 의 다른 이름: 진행 표시를 띄우고 닫는다.
 */
public class AnalyticsLogger2 extends ProgressDialogs {

    public static void showProgress(Activity activity, boolean cancelable) {
        showLoading(activity, cancelable);
    }

    public static void show(Activity activity, boolean cancelable) {
        showLoading(activity, cancelable);
    }

    public static void track(Activity activity, boolean cancelable) {
        showLoading(activity, cancelable);
    }

    public static void log(Activity activity, boolean cancelable) {
        showLoading(activity, cancelable);
    }

    public static void showLoading(Activity activity, boolean cancelable) {
        ProgressDialogs.showLoading(activity, cancelable);
    }

    public static void hideProgress() {
        ProgressDialogs.hideProgress();
    }

    public static void dismissLoading() {
        hideProgress();
    }

    public static void hide() {
        hideProgress();
    }
}
