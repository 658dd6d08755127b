/*
 * A Kotlin one-argument callback. invoke passes its argument with a fixed code into handleConfirm,
 * and that method's case 6663 builds a PasswordPromptState for the CONFIRM_GET_VKA step and
 * applies it through the activity's controller.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.upgrade.password.PaycoPointCardUpgradePaymentPasswordActivity;

import kotlin.jvm.functions.Function1;

public final class PaycoPointCardUpgradeConfirmAction implements Function1 {
    public final PaycoPointCardUpgradePaymentPasswordActivity activity;

    public PaycoPointCardUpgradeConfirmAction(PaycoPointCardUpgradePaymentPasswordActivity paycoPointCardUpgradePaymentPasswordActivity) {
        this.activity = paycoPointCardUpgradePaymentPasswordActivity;
    }

    private Object handleConfirm(int i, Object... os) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6663:
                Object obj = os[0];
                PaycoPointCardUpgradePaymentPasswordActivity paycoPointCardUpgradePaymentPasswordActivity = this.activity;
                // The argument must be a Boolean or null. Any other type throws ClassCastException
                // before the state is built.
                Boolean bool = (Boolean) obj;
                PasswordPromptState passwordPromptState = new PasswordPromptState();
                passwordPromptState.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA;
                int seedInt = RandomGenerator.getSeedInt();
                // The message is produced by decodeStringWithKey, using a short key derived from
                // RandomGenerator.getSeedInt and a constant.
                passwordPromptState.message = PayloadCodec.decodeStringWithKey("", (short) (((~-10203) & seedInt) | ((~seedInt) & (~0x27da))));
                passwordPromptState.confirmed = bool;
                // The prompt is set visible and cancelable but not ready, and confirmed carries
                // the Boolean the callback received.
                passwordPromptState.visible = true;
                passwordPromptState.ready = false;
                passwordPromptState.cancelable = true;
                paycoPointCardUpgradePaymentPasswordActivity.controller.applyPromptState(passwordPromptState);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return handleConfirm(1207533, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleConfirm(i, objArr);
    }
}
