/*
 * A no-argument Kotlin callback that looks up membership info for a stored key. invoke sends a
 * fixed key to resolve. The matching case returns
 * MembershipMainActivity.getMembershipInfo(membershipKey), and any other remainder returns null.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

import kotlin.jvm.functions.Function0;

public final class MembershipMainLauncher implements Function0 {
    /**
     * Captured at construction and passed unchanged to every lookup.
     */
    public final String membershipKey;

    public MembershipMainLauncher(String str) {
        this.membershipKey = str;
    }

    private Object resolve(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.key())) {
            case 6662:
                return MembershipMainActivity.getMembershipInfo(membershipKey);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return resolve(1025582, new Object[0]);
    }

    public Object dispatch(int key, Object... args) {
        return resolve(key, args);
    }
}
