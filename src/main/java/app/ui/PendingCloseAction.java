/*
 * Acts as a Kotlin no-argument function that asks the owning AccountCertiView's actionListener to
 * hide. invoke passes id 0x106F0 to runClose, whose case 0x1A06 calls onHide.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PendingCloseAction implements Function0 {

    public final AccountCertiView owner;

    public PendingCloseAction(AccountCertiView owner) {
        this.owner = owner;
    }

    private Object runClose(int id, Object... args) {
        switch (id % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 0x1A06:
                // With no actionListener set, invoke does nothing and returns null.
                if (owner.actionListener != null) {
                    owner.actionListener.onHide();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return runClose(0x106F0);
    }

    public Object dispatch(int id, Object... args) {
        return runClose(id, args);
    }
}
