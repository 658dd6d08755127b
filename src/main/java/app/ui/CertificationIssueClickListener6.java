/*
 * Click listener that finishes the held certification-issue activity through its static
 * finishSucceeded helper when the reduced id hits the handled case.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

public final class CertificationIssueClickListener6 implements View.OnClickListener {
  public final PaycoCertificationIssueActivity initView;

  public CertificationIssueClickListener6(PaycoCertificationIssueActivity paycoCertificationIssueActivity) {
    this.initView = paycoCertificationIssueActivity;
  }

  // Call ids are reduced by a runtime key before they select a case.
  private Object call(int id, Object... args) {
    switch (id % (0x586c8949 ^ SeedProviderX.getSeedInt())) {
      case 7872:
        {
          // The view is cast but never used. The helper takes the activity as an argument instead
          // of being called on it.
          View view = (View) args[0];
          PaycoCertificationIssueActivity.finishSucceeded(this.initView);
          return null;
        }
      default:
        return null;
    }
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    call(844842, view);
  }

  public Object dispatch(int id, Object... args) {
    return call(id, args);
  }
}
