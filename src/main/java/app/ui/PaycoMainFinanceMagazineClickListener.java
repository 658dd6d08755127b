package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.finance.widgets.PaycoMainFinanceMagazineView;

/**
 * Click on the finance magazine section's "more" link: hands the magazine link to the finance listener.
 */
public class PaycoMainFinanceMagazineClickListener implements View.OnClickListener {
    public final PaycoMainFinanceMagazineView view;

    public PaycoMainFinanceMagazineClickListener(PaycoMainFinanceMagazineView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.listener != null && view.financeMagazineLink != null) {
            view.listener.showItem(view.financeMagazineLink);
        }
    }
}
