/*
 * Adapts a no-argument Kotlin function to one action. Both invoke and dispatch send an id into
 * dispatchAction. When the reduced id is 6662, it clears the password input reached through
 * holder.parent.presenter.authPresenter. Every path returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final WelfarePointIssueCallback holder;

    public ActionInvoker(WelfarePointIssueCallback holder) {
        this.holder = holder;
    }

    private Object dispatchAction(int id, Object... meta) {
        // The divisor is recomputed from MersenneRandom.nextInt() on every call, so the case an id
        // reaches depends on that generator's state as well as on the id.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.holder.parent.presenter.authPresenter.clearPasswordInput();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchAction(807242);
    }

    public Object dispatch(int id, Object... meta) {
        return dispatchAction(id, meta);
    }
}
