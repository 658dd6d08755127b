/*
 * On click, starts the send-money flow from the held ScAtmTermsAgreeActivity through a new
 * SendMoneyLauncher, passing a ScAtmPwConfirmNavigator built around this listener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.scbank.atm.ScAtmTermsAgreeActivity;

public class TermsAgreeClickListener3 implements View.OnClickListener {
    public final ScAtmTermsAgreeActivity termsActivity;

    public TermsAgreeClickListener3(ScAtmTermsAgreeActivity activity) {
        this.termsActivity = activity;
    }

    @Override
    public void onClick(View view) {
        onAgreeClick(view);
    }

    private void onAgreeClick(View v) {
        new SendMoneyLauncher().startSendMoney(termsActivity, new ScAtmPwConfirmNavigator(this));
    }
}
