/*
 * Wraps a cancel request as a Kotlin `Function0`: invoking it reads the owner's `repository` and,
 * if one is set, calls its `onCancel`.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CancelAction3 implements Function0 {
    public final CancelOwner owner;

    public CancelAction3(CancelOwner cancelOwner) {
        this.owner = cancelOwner;
    }

    private Object invoke(int opcode, Object... args) {
        switch (opcode % (SeedProvider3.computeIntHash() ^ 0x586c8949)) {
            case 6662:
                // The repository is read at call time, not at construction, so a value set on the
                // owner later is still used; null makes the call a no-op.
                CancelCallback5 cancelCallback5 = this.owner.repository;
                if (cancelCallback5 != null) {
                    cancelCallback5.onCancel();
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The `Function0` result is always null, since no case returns a value.
        return invoke(358432);
    }

    public Object dispatch(int opcode, Object... args) {
        return invoke(opcode, args);
    }
}
