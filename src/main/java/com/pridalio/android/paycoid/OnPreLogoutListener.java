package com.pridalio.android.paycoid;

/**
 * Login session 이 만료시 수행할 사전 작업.
 *
 */
public interface OnPreLogoutListener extends OnErrorListener {

    /**
     * server logout을 수행하기 직전 수행할 작업.
     */
    public void onPreconditionLogout();
}
