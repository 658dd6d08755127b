package app.ui;

public class ResultCheckCallback implements ResultListener {
    public final AuthResultHandler owner;

    public ResultCheckCallback(AuthResultHandler owner) {
        this.owner = owner;
    }

    /**
     * 결과 에러 콜백
     */
    @Override
    public void onError(int code, String message, String logMessage) {
        owner.presenter.onNotRegistered();
    }

    /**
     * 결과 성공 콜백<br/>
     *
     * @param resultData 결과값
     */
    @Override
    public void onSuccess(Object resultData) {
        String CI = (String) resultData;

        if (BiometricRegistry.getInstance().checkRegistered(CI)) {
            owner.presenter.onRegistered();
        } else {
            owner.presenter.onNotRegistered();
        }
    }
}
