package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * process notifier.
 */
public final class ProcessNotifier implements Function0 {
    public final AccountCertiCallback holder;

    public ProcessNotifier(AccountCertiCallback holder) {
        this.holder = holder;
    }

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 6662:
                {
                    AccountCertiCallback holder = this.holder;
                    if (holder.presenter.callback != null) {
                        holder.presenter.callback.onComplete();
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handleCall(867892);
    }

    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
