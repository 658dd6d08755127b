/*
 * Reacts to bottom-sheet dialog events. Each listener method sends a fixed code to route; the only
 * branch with an effect opens the stored text through UrlHandler against the host's activity.
 * Which branch runs depends on the code's remainder by a divisor mixed with
 * MersenneRandom.nextInt().
 */
package app.ui;

public class BottomSheetActionHandler2 implements BottomSheetListener {
    public final ReceiptCallback dialogHost;
    public final String text;

    public BottomSheetActionHandler2(ReceiptCallback dialogHost, String str) {
        this.dialogHost = dialogHost;
        this.text = str;
    }

    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7815:
            case 7816: {
                return null;
            }

            case 7877: {
                return null;
            }

            case 7879: {
                // Null or empty text is skipped, so nothing is opened.
                if (!StringUtils2.isEmpty(this.text)) {
                    UrlHandler.handleUrl(this.dialogHost.activity, null, this.text);
                }
                return null;
            }

        }
        return null;
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        route(953955);
    }

    @Override
    public void onBottomSheetDialogShow() {
        route(893306);
    }

    @Override
    public void onClickNegativeButton() {
        route(141307);
    }

    @Override
    public void onClickPositiveButton() {
        route(517339);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
