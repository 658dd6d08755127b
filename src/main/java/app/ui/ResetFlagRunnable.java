/*
 * When run, routes a fixed code through handle, and the matching branch sets animateItems to false
 * on the stored MembershipListAdapter.
 */
package app.ui;

public class ResetFlagRunnable implements Runnable {
    public final MembershipListAdapter adapter;

    public ResetFlagRunnable(MembershipListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        handle(1101310);
    }

    // 호출 코드에 따라 동작을 고른다
    private Object handle(int i, Object... args) {
        // The divisor is 0x586c8949 XOR DispatchKey.value(). Any remainder other than 9610 leaves
        // the flag unchanged.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 9610:
                // The write only clears the flag, so running this again changes nothing.
                this.adapter.animateItems = false;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
