/*
 * Relays FIDO UAF client outcomes to a CardItemType controller. onComplete and onFail push op
 * codes through a private dispatch, whose reduced op picks a branch. One branch hands the returned
 * FIDO request string to CardItemType.handleResult. The other logs an error under the selected
 * token, then sets the controller to mode 0 with the label for UafErrorCodeType.FAILURE.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;

public class UafResultCallback implements UafCallbackListener {

    private Object dispatch(int op, Object... args) {
        // The op is reduced modulo a value mixed from MersenneRandom.nextInt(). The remainder
        // picks the branch, and any other remainder returns null.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7894: {
                String fido = (String) args[0];
                CardItemType.handleResult(controller, fido);
                break;
            }
            case 8054: {
                String selectedToken = CardItemType.getSelectedToken();
                short offset = (short) (KeySalt.value() ^ 0xffff8a7d);
                int salt = KeySalt.value();
                short mask = (short) (~-30361 & salt | ~salt & ~0x7698);
                // decodes the log message prefix
                int[] r = new int["".length()];
                CodePointIterator itB = new CodePointIterator("");
                int o = 0;
                while (itB.hasNext()) {
                    int cq = itB.nextChar();
                    ShiftStrategy stratB = ShiftStrategy.forCode(cq);
                    // Each code point's new value is offset + o + width, plus mask, because (x &
                    // y) + (x | y) equals x + y. offset and mask are runtime salts XORed with
                    // constants.
                    int shifted = offset + o + stratB.measure(cq);
                    r[o] = stratB.transform((shifted & mask) + (shifted | mask));
                    o++;
                }
                String prefix = new String(r, 0, o);
                // The message is the prefix followed by the caller signature of the controller's
                // activity.
                String message = new StringBuilder(prefix).append(CallerInfoHelper.getCallerSignature(controller.activity)).toString();
                DebugLog.error(selectedToken, message);

                CardItemType.setMode(controller, 0, CardItemType.getLabel(controller, UafErrorCodeType.FAILURE));
                break;
            }
            default: {
                return null;
            }

        }

        return null;
    }

    /**
     * Both UAF callbacks go through dispatch, and which branch runs depends on the reduced op.
     */
    @Override
    public void onComplete(String fidoRequest) {
        dispatch(772084, fidoRequest);
    }

    @Override
    public void onFail() {
        dispatch(287044);
    }

    @Override
    public Object dispatch2(int op, Object... args) {
        return dispatch(op, args);
    }

    public UafResultCallback(CardItemType activity) {
        controller = activity;
    }

    public final CardItemType controller;

}
