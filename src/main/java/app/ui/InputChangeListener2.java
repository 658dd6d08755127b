/*
 * Relays profile lookup results to LoadCallback2. onFailure passes the error string to
 * store.onFail, and onSuccess passes the birthday taken from PersonalInfo to store.onSuccess. Both
 * calls go through dispatch into handleUpdate, which picks the branch from the code's remainder.
 */
package app.ui;

public class InputChangeListener2 implements ScreenHost {

    public final ProfileRequester view;
    public final LoadCallback2 store;

    public InputChangeListener2(ProfileRequester verifyCallback, LoadCallback2 loadCallback) {
        this.view = verifyCallback;
        this.store = loadCallback;
    }

    private Object handleUpdate(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8634: {
                String error = (String) args[0];
                this.store.onFail(error);
                return null;
            }
            case 9052: {
                // Only the birthday string reaches the store; the other PersonalInfo data is not
                // forwarded.
                String birthday = ((PersonalInfo) args[0]).getBirthday();
                this.store.onSuccess(birthday);
            }
        }
        return null;
    }

    @Override
    public void onFailure(String str) {
        this.dispatch(1076074, str);
    }

    @Override
    public void onSuccess(PersonalInfo personalInfo) {
        this.dispatch(579162, personalInfo);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handleUpdate(code, args);
    }
}
