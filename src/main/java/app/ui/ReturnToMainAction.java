/*
 * A Kotlin Function0 that, when invoked, opens a screen through ActivityTransitions.openSettings3
 * using its CouponNavigationHost's context. invoke feeds a fixed code into a private switch that
 * does nothing for other remainders.
 */
package app.ui;

public final class ReturnToMainAction implements kotlin.jvm.functions.Function0 {

    public final CouponNavigationHost target;

    public ReturnToMainAction(CouponNavigationHost t) {
        this.target = t;
    }

    private Object dispatchAction(int code) { switch (code %= (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 6662: {
                // target.context is read when the action runs, not when it is built.
                ActivityTransitions.openSettings3(this.target.context);
                break;
            }
            default: break;
        } return null; }


    @Override
    public final Object invoke() { return this.dispatchAction(892152); }

    public Object dispatch(int code, Object... args) { return this.dispatchAction(code); }

}
