/*
 * Runnable that, in its matching dispatch branch, sets owner.locked to false. Running it releases
 * the lock flag on the PointHistoryNavigator2 it holds, and any other computed case leaves that
 * flag untouched.
 */
package app.ui;

public class ResetRunnable implements Runnable {
    public final PointHistoryNavigator2 owner;

    public ResetRunnable(PointHistoryNavigator2 owner) {
        this.owner = owner;
    }

    private Object dispatch(final int code, final Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                this.owner.locked = false;
                return null;
            default:
                return null;
        }
    }

    public void run() {
        dispatch(0xA82FA);
    }

    public Object invoke(final int code, final Object... args) {
        return dispatch(code, args);
    }
}
