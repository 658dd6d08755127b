/*
 * Declares onResult with cdrPayAuthKey and cdrNo, alongside ProgressController2's members.
 */
package app.ui;

public interface PairResultListener extends ProgressController2 {

    void onResult(String cdrPayAuthKey, String cdrNo);

    @Override
    Object dispatch(int code, Object... args);
}
