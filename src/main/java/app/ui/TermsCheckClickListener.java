/*
 * Click listener for PaycoCertificationIssueActivity that flips a checkbox and then updates the
 * content description of a paired text view to match. The description is a fixed prompt string
 * followed by a checked or unchecked phrase, chosen from the box's new state.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

public class TermsCheckClickListener implements View.OnClickListener {
  public final PaycoCertificationIssueActivity activity;
  public final CheckBox checkBox;
  public final TextView descriptionView;

  public TermsCheckClickListener(PaycoCertificationIssueActivity activity, CheckBox checkBox,
      TextView descriptionView) {
    this.activity = activity;
    this.checkBox = checkBox;
    this.descriptionView = descriptionView;
  }

  private Object handleEvent(int i, Object... os) {
    switch (i % (0x586c8949 ^ SeedProvider3.computeIntHash())) {
      case 7872:
        {
          View v = (View) os[0];
          CheckBox checkBox = this.checkBox;
          // The toggle comes first so the check below reads the new state: a box that was
          // unchecked is now checked, and so it gets the checked phrase.
          checkBox.setChecked(!checkBox.isChecked());
          TextView descriptionView = this.descriptionView;
          // Both parts are string resources fetched through the activity, so the text follows the
          // app's current locale.
          StringBuilder builder = new StringBuilder()
              .append(this.activity.getString(AppResources5.string.payco_certification_disable_popup_one_month_text));
          PaycoCertificationIssueActivity activity;
          int descriptionRes;
          if (this.checkBox.isChecked()) {
            activity = this.activity;
            descriptionRes = AppResources5.string.terms_checked_description;
          } else {
            activity = this.activity;
            descriptionRes = AppResources5.string.terms_unchecked_description;
          }
          // Only the content description changes, so the visible text stays the same while screen
          // readers announce the combined phrase.
          descriptionView.setContentDescription(builder.append(activity.getString(descriptionRes)).toString());
          return null;
        }
      default:
        return null;
    }
  }

  @Override
  public void onClick(View v) {
    handleEvent(238342, v);
  }

  public Object dispatch(int i, Object... os) {
    return handleEvent(i, os);
  }
}
