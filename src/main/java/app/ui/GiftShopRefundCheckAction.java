/*
 * A Kotlin Function0 that, when invoked, asks ActivityTransitions to start a screen for result
 * from a GiftShopRefundCheckActivity with request value 50001. invoke feeds a fixed code into a
 * private switch. Any other remainder does nothing and returns null.
 */
package app.ui;

public final class GiftShopRefundCheckAction implements kotlin.jvm.functions.Function0 {

    public final com.milevo.payapp.menu.giftshop.my.payment.GiftShopRefundCheckActivity activity;

    public GiftShopRefundCheckAction(com.milevo.payapp.menu.giftshop.my.payment.GiftShopRefundCheckActivity a) {
        this.activity = a;
    }

    private Object dispatchAction(int code) { switch (code %= (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 6662: {
                ActivityTransitions.startScreenForResult(this.activity, 50001);
                break;
            }
            default: break;
        } return null; }


    @Override
    public final Object invoke() { return this.dispatchAction(164352); }

    public Object dispatch(int code, Object... args) { return this.dispatchAction(code); }

}
