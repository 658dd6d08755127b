package com.pridalio.android.paycoid;

/**
 * PAYCOId Error Listener.
 */
public interface OnErrorListener {

    /**
     * Error scenario 작성.
     * @param error
     */
    public void onFail(PaycoIdError error);

}
