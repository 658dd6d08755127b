/*
 * Handles the action button on a welfare point card issuance result screen, choosing the next step
 * from the issuance status captured at construction. onClick and dispatch share a private op-code
 * method. Four completion statuses open the card-use registration screen. DISCARD opens the
 * reissuance popup. RETURN shows a dialog through DialogHelper6 with a PayloadActions handler, and
 * any other status does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardUseRegisterActivity;
import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.result.WelfarePointCardSignedUserIssuanceResultActivity;
import com.milevo.payapp.menu.welfarepoint.card.reissuance.popup.WelfarePointCardReIssuancePopupActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssuanceResultStatus;

public final class WelfarePointCardResultClickListener implements View.OnClickListener {

    public final WelfarePointCardSignedUserIssuanceResultActivity activity;
    /**
     * The status is fixed when the listener is built, so a later status change needs a new
     * listener.
     */
    public final PaycoPointCardIssuanceResultStatus status;

    public WelfarePointCardResultClickListener(WelfarePointCardSignedUserIssuanceResultActivity activity, PaycoPointCardIssuanceResultStatus status) {
        this.activity = activity;
        this.status = status;
    }

    /**
     * The op code is reduced modulo a MersenneRandom-derived value. Only case 7872 acts, and null
     * is always returned.
     */
    private Object handleStatusClick(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];

                WelfarePointCardSignedUserIssuanceResultActivity welfarePointCardSignedUserIssuanceResultActivity = activity;
                PaycoPointCardIssuanceResultStatus paycoPointCardIssuanceResultStatus = status;
                // Switching on a null status throws NullPointerException.
                switch (paycoPointCardIssuanceResultStatus) {
                    case APPLY_COMPLETE:
                    case DELIVERY_COMPLETE:
                    case DELIVERY_COMPLETE_REGISTER:
                    case TODAY_APPLY_COMPLETE:
                        // The activity's inflowPath is passed along so the next screen gets the
                        // same entry path.
                        WelfarePointCardUseRegisterActivity.start(welfarePointCardSignedUserIssuanceResultActivity, welfarePointCardSignedUserIssuanceResultActivity.inflowPath);
                        break;
                    case DISCARD:
                        WelfarePointCardReIssuancePopupActivity.start(welfarePointCardSignedUserIssuanceResultActivity, welfarePointCardSignedUserIssuanceResultActivity.inflowPath);
                        break;
                    case RETURN:
                        // The dialog's action handler is bound to this activity.
                        PayloadActions payloadActions = new PayloadActions(welfarePointCardSignedUserIssuanceResultActivity);

                        short s = (short) (KeyTable.getIntValue() ^ 0x1586);
                        // s and step are two separate 16-bit keys, each made by XORing
                        // KeyTable.getIntValue() with its own constant.
                        short step = (short) (KeyTable.getIntValue() ^ 0x304f);
                        int[] codes = new int["".length()];
                        StringCursor stringCursor = new StringCursor("");
                        int i = 0;
                        while (stringCursor.hasNext()) {
                            int codePointAt = stringCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePointAt);
                            int measure = strategy.measure(codePointAt);
                            int offset = (s & i) + (s | i);
                            // offset equals s + i, and (offset & measure) + (offset | measure)
                            // equals offset + measure. Each code is therefore measure + s + i -
                            // step.
                            codes[i] = strategy.transform((offset & measure) + (offset | measure) - step);
                            i = (i & 1) + (i | 1);
                        }
                        String str = new String(codes, 0, i);

                        int seed = RegisterBank.computeIntHash();
                        // This expression is seed XOR 28463, kept to 16 bits.
                        short dct = (short) ((seed | 0x6f2f) & (~seed | ~28463));
                        int[] codes2 = new int["".length()];
                        StringCursor stringCursor2 = new StringCursor("");
                        int i2 = 0;
                        while (stringCursor2.hasNext()) {
                            int codePointAt2 = stringCursor2.nextChar();
                            ShiftStrategy strategy2 = ShiftStrategy.forCode(codePointAt2);
                            // (dct & i2) + (dct | i2) equals dct + i2. For example, dct = 4 and i2
                            // = 1 subtract 5 from the measured code.
                            codes2[i2] = strategy2.transform(strategy2.measure(codePointAt2) - ((dct & i2) + (dct | i2)));
                            i2 = (i2 & 1) + (i2 | 1);
                        }
                        String str2 = new String(codes2, 0, i2);

                        // The key is RandomGenerator.getSeedInt() XOR 0xffffb16d, cut to a short.
                        String str3 = PayloadParser.transformString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffb16d));

                        int seedInt = SecureSeed.randomInt();

                        // Arguments go in this order: str, str2, true, str3, the PayloadCodec
                        // string, null, payloadActions, null. Only payloadActions is an action
                        // handler.
                        DialogHelper6.showDialog(welfarePointCardSignedUserIssuanceResultActivity, str, str2, true, str3, PayloadCodec.decodeString("", (short) (~7821 & seedInt | ~seedInt & 0x1e8d)), null, payloadActions, null);

                        break;
                    // Any status not listed leaves the click with no effect.
                    default:
                        break;
                }

        }

        return null;
    }

    @Override
    public final void onClick(View view) {
        handleStatusClick(493072, view);
    }

    public Object dispatch(int op, Object... args) {
        return handleStatusClick(op, args);
    }
}
