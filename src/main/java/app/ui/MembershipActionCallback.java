/*
 * Deferred action for the membership screen. It keeps the activity, a text, a context and an index
 * captured at construction. When invoked, it passes the text to PaymentDialogs.saveConfig and then
 * hands all four values to MembershipMainActivity.handleCodeAction. invoke and dispatch both go
 * through runAction's key-dependent switch.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

import kotlin.jvm.functions.Function0;

// 멤버십 화면의 코드 처리 동작을 실행하는 콜백 클래스.
public final class MembershipActionCallback implements Function0 {
    public final MembershipMainActivity activity;
    public final String text;
    public final Context context;
    public final int index;

    public MembershipActionCallback(MembershipMainActivity activity, String str, Context context, int index) {
        this.activity = activity;
        this.text = str;
        this.context = context;
        this.index = index;
    }

    private Object runAction(int secretKey, Object... args) {
        switch (secretKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: { // invoke() override
                MembershipMainActivity activity = this.activity;
                String text = this.text;
                Context context = this.context;
                int index = this.index;
                // The order is fixed: the text goes to saveConfig first, with null as the second
                // argument, and only then is the code action handled.
                PaymentDialogs.saveConfig(text, null);
                MembershipMainActivity.handleCodeAction(activity, context, text, index);
                return null;
            }
            default:
                return null;
        }
    }

    @Override // Function0.invoke()
    public final Object invoke() {
        // An empty argument array is passed because this case reads only the captured fields.
        return runAction(1098362, new Object[0]);
    }

    // 분기 실행 진입점
    public Object dispatch(int secretKey, Object... args) {
        return runAction(secretKey, args);
    }

}
