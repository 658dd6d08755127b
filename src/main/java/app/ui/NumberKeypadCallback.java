package app.ui;

/**
 * number keypad callback.
 */
public class NumberKeypadCallback implements AccountActionListener {
    public final InvoiceResidentNumberFocusListener presenter;

    public NumberKeypadCallback(InvoiceResidentNumberFocusListener presenter) {
        this.presenter = presenter;
    }

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 1003:
                ProgressDialogHelper2.dismissProgress();
                break;
            case 8991:
                {
                    String message = (String) os[0];
                    ProgressDialogHelper2.dismissProgress();
                    PaycoAlertDialog.createWithCallbacks(
                            presenter.activity,
                            message == null ? presenter.activity.getString(ResourceIds6.string.number_keypad_request_fail) : message,
                            null,
                            false,
                            null,
                            null,
                            new ClearEditFocusAction(this)
                    );
                    break;
                }
            case 11021:
                ProgressDialogHelper2.showProgress(presenter.activity);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClose() {
        handleCall(619633);
    }

    @Override
    public void onSubmit() {
        handleCall(605391);
    }

    @Override
    public void onError(String message) {
        handleCall(1052171, message);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
