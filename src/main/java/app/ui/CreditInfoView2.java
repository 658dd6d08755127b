/*
 * View contract for the credit-information screen: callers can toggle progress, clear the fields,
 * show alerts, deliver FIDO results, and read back the home data and the user key.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.home.CreditInfoHome;
import com.milevo.payapp.model.creditinfo.home.FidoData;

public interface CreditInfoView2 extends ManagedComponent {
    void showProgress();
    void hideProgress();
    void clearFields();
    void onFidoResult(String authKey, FidoData data);
    void showAlert(String message, String description);
    CreditInfoHome getCreditInfo();
    String getUserKey();

    @Override
    Object dispatch(int p0, Object... p1);
}
