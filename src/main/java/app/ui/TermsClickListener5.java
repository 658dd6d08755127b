/*
 * Stateless click listener that sends each terms click, with its view, to the integrated terms
 * view's static onTermsClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.financev2.widget.terms.PaycoMainFinanceIntegratedTermsView;

public final class TermsClickListener5 implements View.OnClickListener {
  /**
   * 이용약관 클릭 시
   */
  @Override
  public final void onClick(View v) {
    PaycoMainFinanceIntegratedTermsView.onTermsClick(v);
  }
}
