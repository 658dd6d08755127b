/*
 * Deferred action that sets the visible flag on a PasswordPromptState and then submits that state
 * through the owner's host. invoke goes through dispatchInvoke, keyed by callId modulo a constant
 * XOR MersenneRandom.nextInt(); unmatched remainders return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SetFlagAndSubmitAction implements Function0 {
    public final CouponRequestHandler owner;
    public final PasswordPromptState target;


    public SetFlagAndSubmitAction(CouponRequestHandler owner, PasswordPromptState target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return (Object) this.dispatchInvoke(491862);
    }

    private Object dispatchInvoke(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                PasswordPromptState target = this.target;
                // The flag is set before submit, so the host receives a state that is already
                // marked visible.
                target.visible = true;
                CouponRequestHandler owner = this.owner;
                owner.host.submit(target);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int callId, Object... args) {
        return dispatchInvoke(callId, args);
    }
}
