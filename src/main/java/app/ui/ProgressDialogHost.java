/*
 * Interface for screens that show and dismiss a progress dialog, with overloads for cancelable and
 * transparent variants, a finish-animation switch and an integer-coded dispatch.
 */
package app.ui;

/**
 * 진행 표시와 종료 애니메이션을 맡는 화면
 */
public interface ProgressDialogHost {

    void setNeedAnimationForFinish(boolean needAnimationForFinish);

    void setNeedAnimationForFinish(boolean needAniFinish, ActivityTransition.AnimationType animationType);

    void showProgressDialog();

    void showProgressDialog(boolean cancelable);

    void showProgressDialog(boolean cancelable, boolean isTransparent);

    void dismissProgressDialog();

    Object dispatch(int act, Object... p);
}
