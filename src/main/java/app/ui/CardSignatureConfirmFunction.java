/*
 * Kotlin one-argument callback that, when invoked with a Boolean, builds a password prompt state
 * for the card signature screen and hands it to that screen's auth manager through retryAuth. Both
 * invoke and dispatch go through handle, which picks the branch from the remainder of the call
 * code. The activity is fixed in the constructor and read again on each call.
 */
package app.ui;

import com.milevo.payapp.menu.payment.method.card.signature.CardSignatureAuthPasswordActivity;

import kotlin.jvm.functions.Function1;

public final class CardSignatureConfirmFunction implements Function1 {
    /**
     * Screen whose authManager receives each rebuilt prompt state.
     */
    public final CardSignatureAuthPasswordActivity activity;

    public CardSignatureConfirmFunction(final CardSignatureAuthPasswordActivity activity) {
        this.activity = activity;
    }

    // Routes each call to its handler by the reduced call code
    private Object handle(int methodId, Object... args) {
        // The divisor is a fixed constant XORed with DispatchKey.value(), so which call code
        // reaches a case depends on that value; a remainder with no case returns null and has no
        // side effects.
        switch (methodId % (0x586c8949 ^ DispatchKey.value())) {
            case 6663: {
                Object value = args[0];
                CardSignatureAuthPasswordActivity cardSignatureAuthPasswordActivity = this.activity;
                // The cast throws ClassCastException for a non-Boolean argument, while a null
                // argument passes through as a null confirmed flag.
                Boolean confirmed = (Boolean) value;
                PasswordPromptState passwordPromptState = new PasswordPromptState();
                passwordPromptState.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA;
                short key = (short) (RegisterBank.computeIntHash() ^ 28889);
                // Decodes the prompt message
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    codePoints[index] = strategy.transform(key + key + index + strategy.measure(next));
                    index++;
                }
                passwordPromptState.message = new String(codePoints, 0, index);
                passwordPromptState.confirmed = confirmed;
                passwordPromptState.visible = true;
                // The prompt goes out visible, cancelable and not yet ready, with the step kind
                // set to CONFIRM_GET_VKA above.
                passwordPromptState.ready = false;
                passwordPromptState.cancelable = true;
                cardSignatureAuthPasswordActivity.authManager.retryAuth(passwordPromptState);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object object) {
        // The single argument becomes the first element of the varargs array that the handler
        // reads as args[0].
        return (Object) handle(964933, object);
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
