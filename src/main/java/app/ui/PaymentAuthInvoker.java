/*
 * Kotlin Function1 that takes a Boolean confirmation and builds a PasswordPromptState for a
 * confirm step. It logs that state as a warning, then starts the payment auth flow on the held
 * activity. invoke passes its argument to handle. In the matching case the title and message are
 * copied from the context's prompt, and a log tag and format string are rebuilt before
 * ErrorLogger.warnf. Other cases return null with no side effects.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

import kotlin.jvm.functions.Function1;

public final class PaymentAuthInvoker implements Function1 {
    public final PaymentAuthContext paymentAuthParams;
    public final SubGnbPaymentAuthActivity activity;

    public PaymentAuthInvoker(PaymentAuthContext paymentAuthParams, SubGnbPaymentAuthActivity activity) {
        this.paymentAuthParams = paymentAuthParams;
        this.activity = activity;
    }

    private Object handle(int actionCode, Object... args) {
        switch (actionCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6663: {
                Object value = (Object) args[0];
                PaymentAuthContext params = this.paymentAuthParams;
                SubGnbPaymentAuthActivity currentActivity = this.activity;
                // A non-Boolean argument throws ClassCastException here.
                Boolean confirmed = (Boolean) value;

                Object[] logArgs = new Object[1];
                // The state starts not visible, not ready and cancelable. Its toString becomes the
                // single log argument.
                PasswordPromptState state = new PasswordPromptState();
                state.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA;
                state.message = params.prompt.message;
                state.title = params.prompt.title;
                state.confirmed = confirmed;
                state.visible = false;
                state.ready = false;
                state.cancelable = true;
                logArgs[0] = state.toString();

                // decode the log tag
                short tagBase = (short) (HashSeed.value() ^ 0xffff8e03);
                short tagStep = (short) (HashSeed.value() ^ 0xffffaf08);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int code = transform.toCode(codePoint);
                    int scaled = tagLength * tagStep;
                    // (a|b)&(~a|~b) is XOR, so the offset for position i is (i*tagStep) XOR
                    // tagBase. The loop below adds that offset to the code. For example, i=2,
                    // tagStep=3 and tagBase=1 give 6 XOR 1 = 7.
                    int sum = (scaled | tagBase) & (~scaled | ~tagBase);
                    while (code != 0) {
                        int next = sum ^ code;
                        code = (sum & code) << 1;
                        sum = next;
                    }
                    tagCodes[tagLength] = transform.fromCode(sum);
                    // (i&1)+(i|1) equals i+1, so tagLength both indexes and counts the characters
                    // built.
                    tagLength = (tagLength & 1) + (tagLength | 1);
                }
                String tag = new String(tagCodes, 0, tagLength);

                // decode the log format
                short formatBase = (short) (SeedProviderT.getSeed() ^ 0xffffec1a);
                short formatStep = (short) (SeedProviderT.getSeed() ^ 0xffffb392);
                int[] formatCodes = new int["".length()];
                CodePointIterator formatIterator = new CodePointIterator("");
                int formatLength = 0;
                while (formatIterator.hasNext()) {
                    int codePoint = formatIterator.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int code = transform.toCode(codePoint);
                    short tableKey = ShortKeys.values[formatLength % ShortKeys.values.length];
                    int scaled = formatLength * formatStep;
                    // The table entry is taken at formatLength modulo the table length. Because +
                    // binds tighter than ^, this subtracts tableKey XOR (scaled+formatBase) from
                    // the code. For example, tableKey 2, scaled 4 and base 1 give 2 XOR 5 = 7.
                    formatCodes[formatLength] = transform.fromCode(code - (tableKey ^ (scaled & formatBase) + (scaled | formatBase)));
                    formatLength++;
                }
                ErrorLogger.warnf(tag, new String(formatCodes, 0, formatLength), logArgs);

                PaymentAuthHelper helper = new PaymentAuthHelper();
                helper.startAuthFlow(currentActivity, state);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object value) {
        return (Object) handle(601033, value);
    }

    public Object dispatch(int actionCode, Object... args) {
        return handle(actionCode, args);
    }
}
