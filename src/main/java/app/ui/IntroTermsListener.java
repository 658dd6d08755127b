/*
 * Forwards the terms agreement callback to IntroTermsActivity. onAgreed packs its arguments and
 * calls dispatch. For remainder 9007, dispatch reads the activity's current agreement state and
 * passes it back into the activity's handleAgreement.
 */
package app.ui;

import com.milevo.payapp.menu.terms.IntroTermsActivity;

public class IntroTermsListener implements TermsAgreementListener {
  public final IntroTermsActivity activity;

  public IntroTermsListener(IntroTermsActivity activity) {
    this.activity = activity;
  }
  private Object dispatch(int code, Object... args) {
    Object result = null;
    int reduced = code % (0x586c8949 ^ MersenneRandom.nextInt());
    switch (reduced) {
      case 9007:
        TermsAgreement2 agreement = (TermsAgreement2) args[0];
        boolean allAgreed = (boolean) args[1];
        // Both callback arguments are unpacked but ignored; the state passed on is read from the
        // activity itself.
        IntroTermsActivity.handleAgreement(activity, IntroTermsActivity.getAgreementState(activity));

        break;
      default :
        return null;
    }
    return result;
  }

  @Override
  public void onAgreed(TermsAgreement2 agreementResult, boolean agreementAll) {
    dispatch(518467, new Object[] { agreementResult, Boolean.valueOf(agreementAll) });
  }

  @Override
  public Object invoke(int code, Object... args) {
    return dispatch(code, args);
  }
}
