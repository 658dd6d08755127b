/*
 * Bottom-sheet listener whose four callbacks each pass a different code to handleButtonAction and
 * ignore its result. Only one branch does work: it opens message as a URL through UrlHandler,
 * using the callback's context. Every other code, including the default, returns null with no
 * effect.
 */
package app.ui;

public class BottomSheetDialogListener3 implements BottomSheetListener {
    public final ReceiptCallback callback;
    public final String message;

    /**
     * The case is picked by the remainder of i modulo a divisor computed from SwitchKey.
     */
    private Object handleButtonAction(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 7815:
            case 7816:
            case 7877:
                return null;
            case 7879:
                // A null or empty message skips the UrlHandler call entirely.
                if (!StringUtils2.isNullOrEmpty(this.message)) {
                    UrlHandler.handleUrl(this.callback.context, null, this.message);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        handleButtonAction(953955);
    }

    @Override
    public void onBottomSheetDialogShow() {
        handleButtonAction(856916);
    }

    @Override
    public void onClickNegativeButton() {
        handleButtonAction(1038927);
    }

    @Override
    public void onClickPositiveButton() {
        handleButtonAction(881239);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleButtonAction(i, objArr);
    }

    public BottomSheetDialogListener3(ReceiptCallback receiptCallback, String str) {
        this.callback = receiptCallback;
        this.message = str;
    }
}
