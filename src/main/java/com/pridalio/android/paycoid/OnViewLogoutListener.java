package com.pridalio.android.paycoid;

/**
 * Logout view operation listener.
 *
 */
public interface OnViewLogoutListener extends OnErrorListener {

    /**
     * 로그아웃 완료 이후 수행할 작업.
     */
    public void onLogout();

    /**
     * 로그아웃 화면 취소시 수행할 작업.
     */
    public void onCancel();

}
