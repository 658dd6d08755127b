/*
 * A Kotlin one-argument function that turns a Boolean confirmation into a CONFIRM_GET_VKA step. It
 * fills a PasswordPromptState from the owning presenter's sessionId and requestId, logs the
 * state's text through ErrorLogger.warnf, and then hands the same state to the presenter's
 * fidoAuthenticator. invoke supplies a fixed opcode, and handleConfirm acts only when that
 * opcode's remainder is 6663.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ConfirmGetVkaHandler implements Function1 {
    public final PointRefundPresenter owner;

    public ConfirmGetVkaHandler(PointRefundPresenter owner) {
        this.owner = owner;
   }

    private Object handleConfirm(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6663: {
                Object arg = args[0];
                PointRefundPresenter target = this.owner;
                Boolean confirmed = (Boolean) arg;
                Object[] extraArgs = new Object[1];
                // The state is created hidden, not ready and cancelable. sessionId goes into
                // message and requestId into title, exactly as written.
                PasswordPromptState state = new PasswordPromptState();
                state.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA;
                state.message = target.sessionId;
                state.title = target.requestId;
                state.confirmed = confirmed;
                state.visible = false;
                state.ready = false;
                state.cancelable = true;
                extraArgs[0] = state.toString();

                int tagSeed = StringKeySource.current();
                // The tag key is tagSeed XOR 0x65a3, truncated to a short.
                String tag = ByteUtils4.decodeText("", (short) (~26019 & tagSeed | ~tagSeed & 0x65a3));
                int formatSeed = RandomGenerator.getSeedInt();
                // This equals formatSeed XOR 0xffffe8cd truncated to 16 bits, because
                // (a|b)&(~a|~b) is a^b.
                short formatKey = (short) ((formatSeed | 0xffffe8cd) & (~formatSeed | ~-5939));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    int sum = formatKey;
                    int carry = formatKey;
                    // Adds carry to sum one carry at a time. With both starting at formatKey, the
                    // result is twice the key: key 3 gives 6.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Since (a&b)+(a|b) equals a+b, shifted is three times the key, and offset
                    // then adds the position. Key 3 at position 2 gives 9, then 11, which is added
                    // to the measured code point before transform.
                    int shifted = (sum & formatKey) + (sum | formatKey);
                    int offset = (shifted & length) + (shifted | length);
                    codePoints[length] = strategy.transform((offset & measured) + (offset | measured));
                    int increment = 1;
                    // Adds 1 to length with the same carry loop.
                    while (increment != 0) {
                        int partial = length ^ increment;
                        increment = (length & increment) << 1;
                        length = partial;
                    }
                }

                // Logging happens before handleStep, with the state's text as the only format
                // argument.
                ErrorLogger.warnf(tag, new String(codePoints, 0, length), extraArgs);
                target.fidoAuthenticator.handleStep(state);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        return this.handleConfirm(1001323, arg);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleConfirm(opcode, args);
   }
}
