/*
 * Terms completion listener that passes results and messages to the store of an ApiRequester view.
 * Each callback routes through handleEvent by id, and every handled case refreshes the store
 * before delivering its payload.
 */
package app.ui;

public class PresenterCallback implements TermsCompleteListener {
    public final ApiRequester view;

    @Override
    public void onResult(ApiResultType result) {
        handleEvent(436027, result);
    }

    private Object handleEvent(int methodId, Object... args) {
        Object actualResult = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Refreshes before delivering, so the store shows the message against current data.
            case 1007:
                this.view.store.refresh();
                // This case reads the message from args[1], matching the (code, message) argument
                // shape, and ignores the code.
                this.view.store.onMessage((String) args[1]);
                break;
            case 1069:
                this.view.store.refresh();
                this.view.store.onMessage((String) args[0]);
                break;
            case 2345:
                this.view.store.refresh();
                this.view.store.onMessage((String) args[0]);
                break;
            case 11477:
                this.view.store.refresh();
                // Unwraps the ApiResultType and passes only its value to onCardLoaded.
                this.view.store.onCardLoaded(((ApiResultType) args[0]).value);
                break;
            default:
                // Unmatched remainders do nothing, so no refresh happens.
                return null;
        }
        return actualResult;
    }

    @Override
    public void onActionWithCode(int errorCode, String errorMessage) {
        handleEvent(607507, Integer.valueOf(errorCode), errorMessage);
    }

    @Override
    public void onActionOne(String message) {
        handleEvent(886559, message);
    }

    @Override
    public void onActionTwo(String originalMessage) {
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
