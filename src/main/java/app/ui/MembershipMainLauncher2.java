/*
 * A Kotlin no-argument function that, when invoked, returns MembershipMainActivity.invokeWith
 * applied to the argument captured at construction. The call happens only if the fixed key's
 * remainder hits its case inside handleInvoke; otherwise invoke returns null.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

import kotlin.jvm.functions.Function0;

public final class MembershipMainLauncher2 implements Function0 {
    public final String argument;

    public MembershipMainLauncher2(String arg) {
        this.argument = arg;
    }

    @Override
    public final Object invoke() {
        return (Object) handleInvoke(1098362);
    }

    private Object handleInvoke(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return MembershipMainActivity.invokeWith(this.argument);
            default:
                return null;
        }
    }

    public Object dispatch(int k, Object... args) {
        return handleInvoke(k, args);
    }
}
