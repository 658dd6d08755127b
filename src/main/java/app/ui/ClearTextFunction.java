/*
 * Function0 callback that empties the input field of the activity reached through its
 * LetteringFilterCallback holder. invoke passes a fixed key to clearText, and clearText's
 * key-dependent switch does the work.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

// 입력 필드의 텍스트를 비운다.
public final class ClearTextFunction implements Function0 {

    public final LetteringFilterCallback holder;

    public ClearTextFunction(LetteringFilterCallback holder) {
        this.holder = holder;
    }

    private Object clearText(int secretKey, Object... args) {
        switch (secretKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: { // 기존 invoke()
                // holder.activity is read when the callback runs, not when the callback is
                // created.
                this.holder.activity.inputField.setText("");
                return null;
            }
            default:
                return null;
        }
    }

    @Override // Function0.invoke
    public final Object invoke() {
        return clearText(1146882);
    }

    // 실행 진입점
    public Object dispatch(int secretKey, Object... args) {
        return clearText(secretKey, args);
    }
}
