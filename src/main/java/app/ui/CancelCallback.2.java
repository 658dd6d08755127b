/*
 * Exposes cancellation for PaymentAuthHelper as a Kotlin Function0. invoke forwards to
 * handleInvoke, which in its matching case calls onCancel on the owner's repository when one is
 * set. It returns null on every path.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CancelCallback implements Function0 {
    public final PaymentAuthHelper owner;

    public CancelCallback(PaymentAuthHelper owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return handleInvoke(722332);
    }

    private Object handleInvoke(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 6662:
                // Without a repository assigned, invoking does nothing.
                if (this.owner.repository != null) {
                    this.owner.repository.onCancel();
                }
                break;
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handleInvoke(id, args);
    }
}
