/*
 * Forwards charge callbacks to the charge presenter's view. Every callback method goes through
 * handleEvent with its own key. Each handled case hides the loading indicator first and then shows
 * either an error dialog or the charge result.
 */
package app.ui;

public class SearchResultPresenterImpl implements PgChargeCallback {
    public final ChargePgPresenter screen;

    public SearchResultPresenterImpl(ChargePgPresenter chargePgPresenter) {
        this.screen = chargePgPresenter;
    }

    // The case is the key modulo a value derived at runtime.
    private Object handleEvent(int i, Object... objArr) {
        int key = i % (0x586c8949 ^ DispatchSeed.getSeedValue());
        if (key != 1007) {
            if (key != 1032) {
                // Two keys share this branch: the single string argument is shown as the error
                // dialog's text.
                if (key == 1069 || key == 2345) {
                    String str = (String) objArr[0];
                    this.screen.view.hideLoading();
                    this.screen.view.showErrorDialog(str);
                    return null;
                }
                return null;
            }
            TorreDexChargeResponse chargeResponse = (TorreDexChargeResponse) objArr[0];
            this.screen.view.hideLoading();
            // Only the result field of the charge response is shown.
            this.screen.view.showChargeResult(chargeResponse.result);
            return null;
        }
        ((Integer) objArr[0]).intValue();
        // For this key the dialog text is the second argument; the first is the int error code.
        String str2 = (String) objArr[1];
        this.screen.view.hideLoading();
        this.screen.view.showErrorDialog(str2);
        return null;
    }

    @Override
    public void showAlert(String str) {
        handleEvent(1118305, str);
    }

    @Override
    public void showError(int i, String str) {
        handleEvent(1068447, Integer.valueOf(i), str);
    }

    @Override
    public void showMessage(String str) {
        handleEvent(340709, str);
    }

    @Override
    public void showResult(TorreDexChargeResponse chargeResponse) {
        handleEvent(643922, chargeResponse);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
