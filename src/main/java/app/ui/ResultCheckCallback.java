/*
 * Turns a string auth result into the owner presenter's progress state. An error shows progress; a
 * success hides it only when BiometricRegistry reports the value as registered.
 */
package app.ui;

public class ResultCheckCallback implements ResultCallback39<String> {
    public final AuthResultHandler3 owner;

    public ResultCheckCallback(AuthResultHandler3 owner) {
        this.owner = owner;
    }

    /**
     * 결과 에러 콜백
     */
    @Override
    public void onError(int code, String message, String logMessage) {
        owner.presenter.showProgress();
    }

    /**
     * 결과 성공 콜백<br/>
     *
     * @param resultData 결과값
     */
    @Override
    public void onSuccess(String resultData) {
        String CI = (String) resultData;

        // Any value that checkRegistered rejects leaves progress shown, exactly as the error path
        // does.
        if (BiometricRegistry.getInstance().checkRegistered(CI)) {
            owner.presenter.hideProgress();
        } else {
            owner.presenter.showProgress();
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
