/*
 * A Kotlin Function1 for the welfare card reissue address screen. The boolean passed to invoke
 * becomes the confirmed flag of a new PasswordPromptState at the CONFIRM_GET_VKA step, and that
 * state is handed to the activity's stepHandler.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.signed.address.WelfarePointCardReIssueSignedUserInputAddressActivity;

import kotlin.jvm.functions.Function1;

/**
 * Function1: Boolean 값을 받아 CONFIRM_GET_VKA 단계의 PasswordPromptState 를 만들어 activity 에 전달한다.
 */
public final class WelfareAddressConfirmHandler implements Function1 {

    public final WelfarePointCardReIssueSignedUserInputAddressActivity activity;

    public WelfareAddressConfirmHandler(
            WelfarePointCardReIssueSignedUserInputAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object boolObj) {
        return dispatch(382693, boolObj);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Only remainder 6663 of the code modulo the runtime hash builds and sends the state. Other
     * remainders return null and the activity receives nothing.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % ((int) (SeedProvider3.computeIntHash() ^ 0x586c8949))) {
            case 6663: {
                Object boolObj = args[0];
                WelfarePointCardReIssueSignedUserInputAddressActivity activity = this.activity;
                // A non-Boolean argument throws ClassCastException here; a null argument is stored
                // as it is.
                Boolean valid = (Boolean) boolObj;
                PasswordPromptState ew = new PasswordPromptState();
                ew.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA;
                int seed = CipherSeedSource.value();
                ew.message  = ApkCertLoader.decodeString(
                        "",
                        (short)((seed | 0x46cf) & (~seed | ~18127)));
                // Each prompt is marked visible, cancelable and not ready, and only confirmed
                // comes from the caller.
                ew.confirmed   = valid;
                ew.visible     = true;
                ew.ready       = false;
                ew.cancelable  = true;
                // Kotlin callers get null back as the Function1 result.
                activity.stepHandler.handleStep(ew);
                return null;
            }
            default: return null;
        }
    }

}
