/*
 * Reacts to menu and payment outcomes for a PaymentApiManager by driving its manager. Each case
 * hides the progress dialog, then shows an error, opens a URL, or reports an empty result. Every
 * interface method forwards to handleEvent with a fixed key and its arguments. The case that runs
 * depends on the key's remainder modulo a value from MersenneRandom.nextInt(), and every case
 * returns null.
 */
package app.ui;

public class PaymentResultCallback8 implements MenuCallback {
    /**
     * Only presenter.manager is used, and each case dismisses its progress dialog before any other
     * UI step.
     */
    public final PaymentApiManager presenter;

    public PaymentResultCallback8(final PaymentApiManager presenter) {
        this.presenter = presenter;
    }

    private Object handleEvent(int key, Object... a) {
        // the handler is picked by the remainder of the key
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2345: {
                String errorMessage = (String) a[0];
                presenter.manager.dismissProgressDialog();
                presenter.manager.showErrorMessage(errorMessage);
                return null;
            }
            // A null result and a result with null data both call onEmptyResult and log a message
            // under the same tag. Only when data is present is result.data.url opened, so
            // result.data.url is read only after both null checks.
            case 9645: {
                MenuResult result = (MenuResult) a[0];
                presenter.manager.dismissProgressDialog();
                final String tag = PayloadCodec.decodeString("", (short)(RandomGenerator.getSeedInt() ^ 0xC01D));
                if (result == null) {
                    presenter.manager.onEmptyResult();
                    short base = (short) (SecureSeed.randomInt() ^ 0x1B0C);
                    short step = (short) (SecureSeed.randomInt() ^ 0x4DFF);
                    // decodes the log message character by character
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromIndex(codec.toIndex(ch) - (base ^ count * step));
                        count++;
                    }
                    ErrorLogger.printTrace(tag, new String(codes, 0, count));
                } else if (result.data == null) {
                    presenter.manager.onEmptyResult();
                    ErrorLogger.printTrace(tag, TextUnmasker.unmask("", (short)(RandomGenerator.getSeedInt() ^ 0xDE00), (short)(RandomGenerator.getSeedInt() ^ 0x9BCF)));
                } else {
                    presenter.manager.openUrl(result.data.url);
                }
                return null;
            }
            case 1007: {
                // resultCode is unboxed from a[0], so a null there throws NullPointerException.
                // Only the message is shown.
                int resultCode = (int)a[0];
                String message = (String) a[1];
                presenter.manager.dismissProgressDialog();
                presenter.manager.showErrorMessage(message);
                return null;
            }
            case 1069: {
                String message = (String) a[0];
                presenter.manager.dismissProgressDialog();
                presenter.manager.showErrorMessage(message);
                return null;
            }
            default: return null;
        }
    }

    @Override
    public void onActionWithCode(int actionCode, String message) {
        handleEvent(0xAC023, actionCode, message);
    }

    @Override
    public void onActionOne(String url) {
        handleEvent(0xFEF19, url);
    }

    @Override
    public void onActionTwo(String url) {
        handleEvent(0x77079, url);
    }

    @Override
    public void onMenuSelected(MenuResult result) {
        handleEvent(0x1219CF, result);
    }

    @Override
    public Object dispatch(int a, Object... b) {
        return handleEvent(a, b);
    }
}
