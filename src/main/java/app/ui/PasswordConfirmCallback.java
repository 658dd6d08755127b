/*
 * Kotlin Function1 that, when invoked with a Boolean result, builds a PasswordPromptState for the
 * CONFIRM_GET_VKA step and gives it to the activity's stepController. invoke passes the fixed id
 * 237133 to postConfirmStep, whose step runs only when that id's remainder is 6663.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;

import kotlin.jvm.functions.Function1;

public final class PasswordConfirmCallback implements Function1 {
    public final WelfarePointCardCommonPasswordActivity activity;

    private Object postConfirmStep(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 6663: {
            Object arg = args[0];
            WelfarePointCardCommonPasswordActivity activity = this.activity;
            // A non-Boolean argument throws ClassCastException here, while null passes through as
            // a null result.
            Boolean result = (Boolean) arg;
            PasswordPromptState state = new PasswordPromptState();
            state.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA;
            // decode the step description
            short key = (short) (RandomGenerator.getSeedInt() ^ 0xFFFFB3BC);
            short multiplier = (short) (RandomGenerator.getSeedInt() ^ 0xFFFF88CC);
            int[] chars = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int index = 0;
            while (it.hasNext()) {
                int code = it.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                // Same mask scheme as elsewhere: 2 × key plus index × multiplier, XORed with the
                // table entry at index modulo table length.
                int mask = (key + key + index * multiplier) ^ ShortTable.values[index % ShortTable.values.length];
                chars[index] = codec.transform(mask + codec.measure(code));
                index++;
            }
            state.description = new String(chars, 0, index);
            state.result = result;
            state.autoProceed = true;
            state.retry = false;
            state.shouldNotify = true;
            // Every field is set before processStep, so the controller receives a complete state.
            activity.stepController.processStep(state);
            return null;
        }
        default:
            return null;
        }
    }

    public PasswordConfirmCallback(WelfarePointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj becomes the single vararg, so args[0] in postConfirmStep is obj.
        return postConfirmStep(237133, obj);
    }

    public Object invokeDispatch(int id, Object... args) {
        // The array is passed on as the varargs array itself, not wrapped in another array.
        return postConfirmStep(id, args);
    }
}
