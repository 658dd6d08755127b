/*
 * When done, sets refreshRequested on the owner's presenter to true. It starts no work itself, so
 * the flag only matters where that presenter reads it.
 */
package app.ui;

public class Qr2FlagSetter implements CompletionCallback2 {
    public final CouponListCallback3 owner;

    public Qr2FlagSetter(CouponListCallback3 couponListCallback3) {
        this.owner = couponListCallback3;
    }

    // Runs the member selected by the id.
    private Object dispatchInvoke(int i, Object... objArr) {
        // The id is taken modulo 0x586c8949 XOR SwitchSeed.value(). Other remainders return null.
        switch (i % (0x586c8949 ^ SwitchSeed.value())) {
            case 514:
                this.owner.presenter.refreshRequested = true;
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onDone() {
        dispatchInvoke(146074);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
