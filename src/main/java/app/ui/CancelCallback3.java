/*
 * Kotlin Function0 cancel hook. invoke routes through handle, whose matching branch calls onCancel
 * on the owner's repository field when that field is not null. Every branch returns null, so
 * invoke always yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CancelCallback3 implements Function0 {
    public final CancelOwner owner;

    public CancelCallback3(CancelOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return handle(55182);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PcgRandom.getInt())) {
            case 6662:
                // The repository is read at call time rather than at construction, so a handler
                // assigned to the owner later is still reached; a null field is skipped.
                AccountNumberFieldHandler accountNumberFieldHandler = this.owner.repository;
                if (accountNumberFieldHandler != null) {
                    accountNumberFieldHandler.onCancel();
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
