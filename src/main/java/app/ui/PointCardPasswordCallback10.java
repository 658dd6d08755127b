/*
 * Kotlin Function1 that receives a Boolean and pushes a new password prompt state to the
 * activity's auth presenter. Each call builds a fresh state with the confirm step kind, a decoded
 * message and the received flag as confirmed. The state is marked visible, not ready and
 * cancelable.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.PointCardConfigurePaymentPasswordActivity;

import kotlin.jvm.functions.Function1;

public final class PointCardPasswordCallback10 implements Function1 {
    public final PointCardConfigurePaymentPasswordActivity activity;

    public PointCardPasswordCallback10(PointCardConfigurePaymentPasswordActivity pointCardConfigurePaymentPasswordActivity) {
        this.activity = pointCardConfigurePaymentPasswordActivity;
    }

private Object handle(int i, Object... args) {
      switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 6663:
            // The cast accepts a Boolean or null; any other argument throws ClassCastException.
            Boolean it = (Boolean) args[0];
            PointCardConfigurePaymentPasswordActivity activity = this.activity;
            PasswordPromptState passwordPromptState = new PasswordPromptState();
            passwordPromptState.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA;
            passwordPromptState.message = ReflectionHelper.decodeString("", (short) (RandomGenerator.getSeedLong() ^ 0xffffb917), (short) (RandomGenerator.getSeedLong() ^ 0xffff8a36));
            passwordPromptState.confirmed = it;
            passwordPromptState.visible = true;
            passwordPromptState.ready = false;
            passwordPromptState.cancelable = true;
            // The presenter gets a new object on each call, so states passed earlier are not
            // changed here.
            activity.authPresenter.updatePasswordState(passwordPromptState);
          return null;
        default:
          return null;
      }
    }

    @Override
    public final Object invoke(Object obj) {
        // handle returns null on every path, so invoke always yields null.
        return handle(819373, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
