/*
 * Defers a membership screen launch as a Kotlin Function0. The title and context are captured at
 * construction, and each invoke calls MembershipMainActivity.launch with them and returns its
 * result.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

import kotlin.jvm.functions.Function0;

public final class MembershipMainInvoker implements Function0 {
    public final String title;
    public final Context context;

    public MembershipMainInvoker(String title, Context context) {
        this.title = title;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return MembershipMainActivity.launch(this.title, this.context);
    }

    // Routes an operation id to the matching member
    public Object dispatch(int id, Object... args) {
        // Only remainder 6662 maps to invoke; every other remainder returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return invoke();
            default:
                return null;
        }
    }
}
