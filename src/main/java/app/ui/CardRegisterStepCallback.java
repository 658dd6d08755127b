/*
 * Function1 callback that takes a Boolean, builds a PasswordPromptState for the CONFIRM_GET_VKA
 * step and passes it to the activity helper's showStep. invoke routes through dispatchInvoke,
 * which picks a branch from the code modulo (0x586c8949 ^ MersenneRandom.nextInt()). Only
 * remainder 6663 builds the prompt; other remainders return null.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.issuance.register.PaycoPointCardUseRegisterActivity;

import kotlin.jvm.functions.Function1;

public final class CardRegisterStepCallback implements Function1 {
    public final PaycoPointCardUseRegisterActivity activity;

    public CardRegisterStepCallback(PaycoPointCardUseRegisterActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInvoke(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6663:
                {
                    Object obj = objArr[0];
                    PaycoPointCardUseRegisterActivity activity = this.activity;
                    // A non-Boolean argument throws ClassCastException, while a null one is stored
                    // unchanged in state.checked.
                    Boolean checked = (Boolean) obj;
                    PasswordPromptState state = new PasswordPromptState();
                    state.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA;
                    int seed = MersenneRandom.nextInt();
                    // Because ~0xab0 is -2737, this is seed XOR -2737, truncated to a short.
                    short key = (short) (~-2737 & seed | ~seed & ~0xab0);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charCode = codec.toCode(ch);
                        int sum = key + count;
                        // Adds key + count to the code point by repeated XOR and shifted AND,
                        // without using the + operator.
                        while (charCode != 0) {
                            int partial = sum ^ charCode;
                            charCode = (sum & charCode) << 1;
                            sum = partial;
                        }
                        codes[count] = codec.fromCode(sum);
                        // This carry loop increments count by one.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = count ^ carry;
                            carry = (count & carry) << 1;
                            count = partial;
                        }
                    }
                    state.text = new String(codes, 0, count);
                    state.checked = checked;
                    // The prompt is shown as visible, error-free and cancelable.
                    state.visible = true;
                    state.error = false;
                    state.cancelable = true;
                    activity.helper.showStep(state);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchInvoke(285653, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
