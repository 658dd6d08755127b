/*
 * Receives callbacks from a gift-send flow and updates the presenter's view. Each path first hides
 * progress, then either forwards a progress update, shows an error, or opens the send-complete
 * screen with request code 4001. A failure that carries a code also reports POINT_GIFT_SEND_FAIL,
 * and a status logs POINT_GIFT_SEND_SUCCESS. Every public callback and dispatch go through
 * handleCallback, whose case is the id's remainder by 0x586c8949 XOR MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;
import com.milevo.payapp.menu.point.gift.view.TorreDexSendCompleteActivity;

public class PaymentResultHandler7 implements PageEventListener {
    public final SubGnbPaymentAuthActivity activity;
    /**
     * Its view receives hideProgress on every handled path.
     */
    public final GiftSendPresenter presenter;

    public PaymentResultHandler7(GiftSendPresenter giftSendPresenter, SubGnbPaymentAuthActivity subGnbPaymentAuthActivity) {
        this.presenter = giftSendPresenter;
        this.activity = subGnbPaymentAuthActivity;
    }

    private Object handleCallback(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 377:
                this.presenter.view.hideProgress();
                // Both arguments arrive as boxed Integers from onPageEvent and are unboxed in
                // order.
                this.activity.onAuthProgressUpdate(((Integer) args[0]).intValue(), (int) (Integer) args[1]);
                return null;
            case 1007:
                int i2 = ((Integer) args[0]).intValue();
                String str = (String) args[1];
                short s = (short) (PcgRandom.seedInt() ^ 0xffffa513);
                int seedInt = PcgRandom.seedInt();
                short s2 = (short) ((seedInt | 0xffff995b) & (~seedInt | ~-26277));
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i3 = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    // (s & i) + (s | i) equals s + i; for example, s 4 and i 1 give 0 + 5 = 5. The
                    // carry loop then adds s2, so each code point moves by s2 - s - i.
                    int measure = forCode.measure(nextChar) - ((s & i3) + (s | i3));
                    int carry = s2;
                    // Adds carry to measure bit by bit
                    while (carry != 0) {
                        int partial = measure ^ carry;
                        carry = (measure & carry) << 1;
                        measure = partial;
                    }
                    iArr[i3] = forCode.transform(measure);
                    i3++;
                }
                // The same message is reported and then shown to the user, and the report comes
                // before progress is hidden.
                ErrorLogger.reportSimple(new String(iArr, 0, i3), NeloThrowableEnum.POINT_GIFT_SEND_FAIL, str);
                this.presenter.view.hideProgress();
                this.presenter.view.showError(str);
                return null;
            case 1069:
                String str2 = (String) args[0];
                this.presenter.view.hideProgress();
                this.presenter.view.showError(str2);
                return null;
            case 1122:
                TorreDexSendStatus torreDexSendStatus = (TorreDexSendStatus) args[0];
                NeloThrowableEnum nteEnum = NeloThrowableEnum.POINT_GIFT_SEND_SUCCESS;
                int intValue = KeyTable.getIntValue();
                int intValue2 = KeyTable.getIntValue();
                // (~c & x | ~x & c) is x XOR c, so each KeyTable value XORed with its constant
                // gives one of the two keys.
                ErrorReporter4.logEvent(StringDecoder2.decodeWithKeyA("", (short) (~27172 & intValue | ~intValue & 0x6a24),
                        (short) (~8082 & intValue2 | ~intValue2 & 0x1f92)), nteEnum, "");
                this.presenter.view.hideProgress();
                // The status's result field travels to the complete screen, and 4001 is the
                // request code for the result.
                TorreDexSendCompleteActivity.startForResult(this.activity, torreDexSendStatus.result,
                        4001);
                return null;
            // Handled exactly like the 1069 path: hide progress, then show the message.
            case 2345:
                String str22 = (String) args[0];
                this.presenter.view.hideProgress();
                this.presenter.view.showError(str22);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onActionWithCode(final int code, final String description) {
        handleCallback(668157, Integer.valueOf(code), description);
    }

    @Override
    public void onFailure(final String message) {
        handleCallback(364969, message);
    }

    @Override
    public void onError(final String error) {
        handleCallback(790795, error);
    }

    @Override
    public void onItemSelected(final TorreDexSendStatus torreDexSendStatus) {
        handleCallback(49642, torreDexSendStatus);
    }

    @Override
    public void onPageEvent(final int left, final int top) {
        handleCallback(837347, left, top);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleCallback(methodId, args);
    }
}
