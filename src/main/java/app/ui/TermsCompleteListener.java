/*
 * Listener interface extending ActionListener8 with one onResult callback that takes an
 * ApiResultType.
 */
package app.ui;

public interface TermsCompleteListener extends ActionListener8 {
    void onResult(ApiResultType result);
}
