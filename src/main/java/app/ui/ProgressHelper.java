package app.ui;

import android.app.Activity;

/**
 * ProgressDialogs 의 다른 이름: 진행 표시를 띄우고 닫는다.
 */
public class ProgressHelper extends ProgressDialogs {

    public final Activity activity;

    public ProgressHelper(Activity activity) {
        this.activity = activity;
    }

    public static void show(Activity activity, boolean cancelable) {
        ProgressDialogs.showLoading(activity, cancelable);
    }

    public static void show(Activity activity, String message, boolean cancelable, int alpha) {
        ProgressDialogs.showProgress(activity, message, cancelable, alpha);
    }

    public static void showProgress(Activity activity, boolean cancelable) {
        ProgressDialogs.showLoading(activity, cancelable);
    }

    public static void showProgress(Activity activity, String message, boolean cancelable, int alpha) {
        ProgressDialogs.showProgress(activity, message, cancelable, alpha);
    }

    public static void showLoading(Activity activity, boolean cancelable) {
        ProgressDialogs.showLoading(activity, cancelable);
    }

    public static void showWithMessage(Activity activity, String message, boolean cancelable) {
        ProgressDialogs.showMessageProgress(activity, message, cancelable);
    }

    public static void hide() {
        ProgressDialogs.hideProgress();
    }

    public static void dismiss() {
        ProgressDialogs.hideProgress();
    }

    public static void hideProgress() {
        ProgressDialogs.hideProgress();
    }

    public static void dismissProgress() {
        ProgressDialogs.hideProgress();
    }

    public static void hideAllProgress() {
        ProgressDialogs.hideProgress();
    }
}
