package com.pridalio.android.paycoid;

/**
 * Login/Join view operation listener.
 *
 */
public interface OnLoginListener extends OnErrorListener {

    /**
     * Login/Join 완료 이후 수행할 작업.
     * @param extraResult
     */
    public void onLogin(PaycoIdExtraResult extraResult);

    /**
     * Login/Join 화면의 취소 버튼 클릭 시 수행할 작업..
     */
    public void onCancel();
}
