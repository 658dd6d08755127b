/*
 * Reloads data for the coupon list's target when its action fires. onAction passes a fixed code to
 * handle, and only a remainder of 10492 calls DataLoader.loadData.
 */
package app.ui;

public class SyncTrigger implements ActionCallback13 {
    public final CouponListCallback3 source;

    public SyncTrigger(CouponListCallback3 present) {
        source = present;
    }

    private Object handle(int seed, Object... args) {
        switch (seed % (0x586c8949 ^ MersenneRandom.nextInt())) {
            default:
                break;
            case 10492:
                DataLoader.loadData(source.target);
                break;
        }
        return null;
    }

    @Override
    public void onAction() {
        handle(410782);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
