/*
 * Kotlin Function0 that, when invoked, calls PaycoCertificationIssueActivity.finishCancelled on
 * the held activity. invoke and dispatch both go through runCallback, which returns null on every
 * branch, so invoke always yields null.
 */
package app.ui;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

import kotlin.jvm.functions.Function0;

public final class CertificationIssueCallback implements Function0 {
  public final PaycoCertificationIssueActivity activity;

  public CertificationIssueCallback(PaycoCertificationIssueActivity activity) {
    this.activity = activity;
  }

  private Object runCallback(int selector, Object... args) {
    switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 6662:
        PaycoCertificationIssueActivity.finishCancelled(activity);
        return null;

      default:
        return null;
    }
  }

  @Override
  public final Object invoke() {
    return runCallback(103702);
  }

  public Object dispatch(int selector, Object... args) {
    return runCallback(selector, args);
  }
}
