/*
 * Callbacks a loan request screen implements to show messages, a product, user info and notices,
 * clear inputs, and toggle fields by key.
 */
package app.ui;

import com.milevo.payapp.menu.fitloan.model.LoanRequestUserInfo;

public interface FitLoanView extends ProgressController2 {

    void showMessage(String message);

    void showLoanProduct(SearchListData loanProduct);

    void showUserInfo(LoanRequestUserInfo userInfo);

    void clearInputs();

    void setFieldEnabled(String fieldKey, boolean enabled);

    void showNotice(String notice);

}
