/*
 * Runnable that sets the inProgress flag on a MembershipCardInfo to false when run, through a
 * single dispatch branch.
 */
package app.ui;

import app.MembershipCardInfo;

public class ResetFlagTask implements Runnable {
    public final MembershipCardInfo holder;

    public ResetFlagTask(MembershipCardInfo holder) {
        this.holder = holder;
    }

    private Object dispathc(int a, Object... b) {
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610: {
                // Only the flag changes, and nothing else in the holder is touched.
                this.holder.inProgress = false;
                return null;
            }
        }

        return null;
    }

    @Override
    public void run() {
        dispathc(94520,
                new Object[0]);
    }

    public Object dispatch(int a, Object... b) {
        return dispathc(a, b);
    }
}
