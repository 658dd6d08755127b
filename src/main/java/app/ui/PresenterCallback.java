package app.ui;

public class PresenterCallback implements ResultListener {
    public final ApiRequester view;

    @Override
    public void onResult(ApiResultType result) {
        handleEvent(436027, result);
    }

    private Object handleEvent(int methodId, Object... args) {
        Object actualResult = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1007:
                this.view.store.hideProgress();
                this.view.store.showMessage((String) args[1]);
                break;
            case 1069:
                this.view.store.hideProgress();
                this.view.store.showMessage((String) args[0]);
                break;
            case 2345:
                this.view.store.hideProgress();
                this.view.store.showMessage((String) args[0]);
                break;
            case 11477:
                this.view.store.hideProgress();
                this.view.store.handleResult(((ApiResultType) args[0]).value);
                break;
            default:
                return null;
        }
        return actualResult;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        handleEvent(607507, Integer.valueOf(errorCode), errorMessage);
    }

    @Override
    public void onSuccess(String message) {
        handleEvent(886559, message);
    }

    @Override
    public void onFailure(String originalMessage) {
        handleEvent(875705, originalMessage);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleEvent(methodId, args);
    }

    public PresenterCallback(ApiRequester view) {
        this.view = view;
    }
}
