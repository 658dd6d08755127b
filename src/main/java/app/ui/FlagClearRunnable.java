/*
 * Runnable that dispatches a fixed id when run; if the remainder selects case 9610, it sets
 * animateItems to false on the PaymentHistoryAdapter given at construction, and otherwise it does
 * nothing.
 */
package app.ui;

public class FlagClearRunnable implements Runnable {
    public final PaymentHistoryAdapter state;

    public FlagClearRunnable(PaymentHistoryAdapter state) {
        this.state = state;
    }

    private Object dispatchClear(int flags, Object... args) {
        switch (flags % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                state.animateItems = false;
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatchClear(422030);
    }

    public Object dispatch(int flags, Object... args) {
        return dispatchClear(flags, args);
    }
}
