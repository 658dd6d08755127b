/*
 * Forwards every checkbox change to the element's optional change listener as a refresh, whether
 * the box was checked or unchecked.
 */
package app.ui;

import android.widget.CompoundButton;

import com.milevo.payapp.menu.campus.customviews.TermsAgreementOnClickElement;

/**
 * 체크박스 변경 리스너
 */
public class TermsAgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
      public final TermsAgreementOnClickElement element;

     public TermsAgreementCheckListener(TermsAgreementOnClickElement element) {
          this.element = element;
     }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
         // The listener field may be null, so changes are dropped silently until one is set.
         if (this.element.checkBoxChangeListener != null) {
             this.element.checkBoxChangeListener.refresh();
         }
     }
}
