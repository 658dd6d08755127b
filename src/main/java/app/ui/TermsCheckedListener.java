/*
 * Checked-change listener for a sub-terms element. In order, it announces the new state for
 * accessibility, refreshes the element's title description and notifies an optional completion
 * listener.
 */
package app.ui;

import app.AppResources5;
import android.widget.CompoundButton;

import com.milevo.payapp.menu.terms.agreement.SubTermsElement;

public class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final SubTermsElement element;

  public TermsCheckedListener(SubTermsElement subTermsElement) {
    this.element = subTermsElement;
  }

  // Call ids are reduced by a runtime key before they select a case.
  private Object call(int id, Object... args) {
    switch (id % (0x586c8949 ^ SeedProviderX.getSeedInt())) {
      case 7857:
        {
          CompoundButton compoundButton = (CompoundButton) args[0];
          boolean checked = (Boolean) args[1];
          // The boolean argument picks either the checked or the unchecked description resource.
          AccessibilityHelper4.announceResource(this.element.getContext(),
              checked ? AppResources5.string.terms_checked_description : AppResources5.string.terms_unchecked_description);
          SubTermsElement.updateTitleDescription(this.element);
          // The listener is optional. Without one, the update ends after the title refresh.
          if (this.element.checkBoxListener != null) {
            this.element.checkBoxListener.onCompleted();
          }
          return null;
        }
      default:
        return null;
    }
  }

  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    call(1026777, compoundButton, z);
  }

  public Object dispatch(int id, Object... args) {
    return call(id, args);
  }
}
