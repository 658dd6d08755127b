/*
 * A Kotlin Function1 that receives a Boolean confirmation and starts payment authentication. It
 * fills a PasswordPromptState for the CONFIRM_GET_VKA step, logs the state's text, and hands it to
 * a new PaymentAuthHelper whose repository is a CancelHandler2 wrapping the presenter.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

import kotlin.jvm.functions.Function1;

/**
 * 결제 인증 단계(CONFIRM_GET_VKA) 확인 결과를 받아 인증 흐름을 시작한다.
 */
public final class PaymentAuthStepAction implements Function1 {
    public final PaymentCardInfoPresenter host;

    public PaymentAuthStepAction(PaymentCardInfoPresenter host) {
        this.host = host;
    }

    private Object handleConfirm(int c, Object... arg) {
        switch (c % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6663: {
                Object arg0 = arg[0];
                PaymentCardInfoPresenter host = this.host;
                // The argument is cast to Boolean, so any other type throws ClassCastException.
                Boolean confirmed = (Boolean)arg0;
                PasswordPromptState state = new PasswordPromptState();
                state.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA;
                state.description = ByteUtils4.decodeText("", (short)(SeedProviderT.nextValue() ^ 0xffff8869));
                state.confirmed = confirmed;
                // The prompt is set to hide progress, run as a first attempt and close when it
                // completes.
                state.showProgress = false;
                state.isRetry = false;
                state.closeOnComplete = true;
                AppLogger.log(StringDecoder.decode("", (short)(RandomGenerator.getSeedInt() ^ 0xffffde13)),
                        KeyedStringDecoder.decode("", (short)(PcgRandom.seedInt() ^ 0xffffd390),
                                (short)(PcgRandom.seedInt() ^ 0xffffd448)),
                        new Object[] {state.toString()});
                PaymentAuthHelper spa = new PaymentAuthHelper();
                // The repository is set before startAuthFlow is called. The presenter's activity
                // is cast to SubGnbPaymentAuthActivity, so the presenter must belong to that
                // activity.
                spa.repository = new CancelHandler2(host);
                spa.startAuthFlow((SubGnbPaymentAuthActivity) host.activity, state);
                break;
            }

            default: // Do not do anything (NOP).
        }
        return null;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Returns null on every path, because handleConfirm returns null from each case.
        return handleConfirm(540383, arg0); // Boolean 인자
    }

    public Object dispatch(int token, Object... args) {
        return handleConfirm(token, args);
    }

}
