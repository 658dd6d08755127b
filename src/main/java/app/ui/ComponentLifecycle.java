/*
 * Adapts start and release calls into a numbered dispatcher that acts on a PairResultListener. One
 * case clears that listener's error and loading views, and the others do nothing. Both callbacks
 * return nothing, so any result of the dispatcher is dropped.
 */
package app.ui;

public class ComponentLifecycle implements BannerListener2 {
    public PairResultListener lifecycleTarget;

    public ComponentLifecycle(PairResultListener target) {
        this.lifecycleTarget = target;
    }

    @Override
    public void start() {
        dispatchLifecycle(592737, new Object[0]);
    }

    @Override
    public void release() {
        dispatchLifecycle(1028201, new Object[0]);
    }

    private Object dispatchLifecycle(int opcode, Object... args) {
        // The case is the remainder of the opcode by 0x586c8949 XORed with
        // MersenneRandom.nextInt(), so the case an opcode reaches depends on that value.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9281:
                return null;
            case 10497:
                // The error view is hidden first and the loading view second; both run against the
                // stored target, which must not be null here.
                this.lifecycleTarget.hideError();
                this.lifecycleTarget.hideLoading();
                return null;
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return this.dispatchLifecycle(opcode, args);
    }
}
