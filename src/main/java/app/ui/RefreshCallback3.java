/*
 * Kotlin no-arg callback that closes its RefundAccountFragment2 when invoked. Both invoke and
 * dispatch2 go through the private dispatch. Only remainder 6662 calls close, and every path
 * returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class RefreshCallback3 implements Function0 {
    public final RefundAccountFragment2 target;

    public RefreshCallback3(RefundAccountFragment2 refundAccountFragment) {
        this.target = refundAccountFragment;
    }

    private Object dispatch(int __i, Object... __args) {
        switch (__i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                target.close();
                return null;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatch(770852);
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
