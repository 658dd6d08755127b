/*
 * Kotlin one-argument function that starts payment authentication. From a Boolean it builds a
 * PasswordPromptState of step kind CONFIRM_GET_VKA, carrying the presenter sender info's message
 * and locale. It then logs the state through ErrorLogger.warnf with a tag and format decoded at
 * run time, and starts PaymentAuthHelper's flow on the activity. invoke and dispatch both go
 * through handle, which does this only for remainder 6663.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

import kotlin.jvm.functions.Function1;

public final class PaymentAuthRequestAction implements Function1 {
    public final GiftSendPresenter request;
    public final SubGnbPaymentAuthActivity activity;

    public PaymentAuthRequestAction(GiftSendPresenter presenter, SubGnbPaymentAuthActivity activity) {
        this.request = presenter;
        this.activity = activity;
    }

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6663: {
                GiftSendPresenter giftSendPresenter = this.request;
                final SubGnbPaymentAuthActivity subGnbPaymentAuthActivity = this.activity;
                // Cast without a type check, so invoke must receive a Boolean or null; any other
                // type throws ClassCastException.
                Boolean checked = (Boolean) args[0];
                Object[] logArgs = new Object[1];
                PasswordPromptState paymentAuth = new PasswordPromptState();
                paymentAuth.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA;
                paymentAuth.message = giftSendPresenter.senderInfo.message;
                paymentAuth.locale = giftSendPresenter.senderInfo.locale;
                paymentAuth.checked = checked;
                // Fixed flags: the guide is not skipped, no reissue is made and confirmation is
                // required.
                paymentAuth.skipGuide = false;
                paymentAuth.reissue = false;
                paymentAuth.needConfirm = true;
                // toString() is taken after every field is set, so the log shows the final state.
                logArgs[0] = paymentAuth.toString();
                // decode the first log argument
                short tagKey = (short) (RandomGenerator.getSeedInt() ^ 0xFFFFCD79);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int code = tagCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int value = strategy.measure(code);
                    short mask = ShortTable.values[tagLength % ShortTable.values.length];
                    // doubled is 2 * tagKey, since (a & b) + (a | b) = a + b.
                    int doubled = (tagKey & tagKey) + (tagKey | tagKey);
                    // Addition binds tighter than ^, so shift is mask XOR (doubled + position);
                    // with doubled 6, position 2 and mask 1 it is 8 ^ 1 = 9.
                    int shift = mask ^ (doubled & tagLength) + (doubled | tagLength);
                    // Adds shift to value by the same identity.
                    tagCodes[tagLength] = strategy.transform((shift & value) + (shift | value));
                    int carry = 1;
                    while (carry != 0) {
                        int next = tagLength ^ carry;
                        carry = (tagLength & carry) << 1;
                        tagLength = next;
                    }
                }
                String tag = new String(tagCodes, 0, tagLength);
                // decode the second log argument
                int seed = SecureSeed.randomInt();
                short formatKey = (short) ((seed | 0x75F9) & (~seed | ~30201));
                int[] formatCodes = new int["".length()];
                StringCursor formatCursor = new StringCursor("");
                int formatLength = 0;
                while (formatCursor.hasNext()) {
                    int code = formatCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int value = strategy.measure(code);
                    // sum starts at 2 * formatKey and the loop adds the position, so each code is
                    // reduced by 2 * formatKey + position; for formatKey 4 at position 2 that is
                    // 10.
                    int sum = formatKey + formatKey;
                    int carry = formatLength;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    formatCodes[formatLength] = strategy.transform(value - sum);
                    formatLength++;
                }
                // logArgs holds a single element, the state string, for the decoded format.
                ErrorLogger.warnf(tag, new String(formatCodes, 0, formatLength), logArgs);
                // A new PaymentAuthHelper is created on each call, and the flow starts only after
                // logging.
                new PaymentAuthHelper().startAuthFlow(subGnbPaymentAuthActivity, paymentAuth);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object object) {
        return this.handle(237133, object);
    }

    public Object dispatch(int methodId, Object ... args) {
        return this.handle(methodId, args);
    }
}
