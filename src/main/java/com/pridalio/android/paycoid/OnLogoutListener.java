package com.pridalio.android.paycoid;

/**
 * 로그아웃 리스너.
 *
 */
public interface OnLogoutListener extends OnErrorListener {

    /**
     * 로그아웃 작업 완료 후 수행할 작업.
     */
    public void onLogout();
}
