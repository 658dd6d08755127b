/*
 * Works as a one-argument callback for the point-balance activity. When invoked with a Boolean, it
 * builds a PasswordPromptState for the CONFIRM_GET_VKA step and starts an authentication flow from
 * the stored activity. invoke and dispatch both go through handle, which runs its body only when
 * the selector's remainder against a runtime-derived divisor equals 6663, and returns null
 * otherwise.
 */
package app.ui;

import com.milevo.payapp.menu.point.linkaccount.balance.PaycoPointLinkAccountBalanceActivity;

import kotlin.jvm.functions.Function1;

public final class BalanceConfirmCallback implements Function1 {
    public final PaycoPointLinkAccountBalanceActivity activity;

    public BalanceConfirmCallback(PaycoPointLinkAccountBalanceActivity paycoPointLinkAccountBalanceActivity) {
        this.activity = paycoPointLinkAccountBalanceActivity;
    }

    private Object handle(int i, Object... args) {
        if (i % (0x586c8949 ^ SeedProviderT.randomInt()) != 6663) {
            return null;
        }
        Object obj = args[0];
        PaycoPointLinkAccountBalanceActivity paycoPointLinkAccountBalanceActivity = this.activity;
        // The argument is cast without a type check, so a non-Boolean throws ClassCastException,
        // while null passes through into confirmed unchanged.
        Boolean bool = (Boolean) obj;
        PasswordPromptState state = new PasswordPromptState();
        state.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA;
        int randomInt = SecureSeed.randomInt();
        int randomInt2 = SecureSeed.randomInt();
        state.message = StringDecoder2.decodeWithKeyA("", (short) ((randomInt | 23962) & ((randomInt ^ -1) | (23962 ^ -1))), (short) (((randomInt2 ^ -1) & 13953) | (randomInt2 & (13953 ^ -1))));
        state.confirmed = bool;
        // The prompt is created hidden, not ready and cancelable, and startAuthFlow receives it
        // with these flags already set.
        state.visible = false;
        state.ready = false;
        state.cancelable = true;
        new PaymentAuthHelper().startAuthFlow(paycoPointLinkAccountBalanceActivity, state);
        return null;
    }

    @Override
    public final Object invoke(Object obj) {
        return handle(867893, obj);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
