/*
 * Click listener that ends the certification issue screen as succeeded by passing the handler's
 * activity to the static finishSucceeded; the clicked view is not used.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

public final class PaycoCertificationClickListener3 implements View.OnClickListener {
    public final PaycoCertificationIssueHandler handler;

    public PaycoCertificationClickListener3(PaycoCertificationIssueHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        PaycoCertificationIssueActivity.finishSucceeded(this.handler.activity);
    }
}
