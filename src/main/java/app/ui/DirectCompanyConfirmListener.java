/*
 * The positive handler reads the text of both input fields in FitLoanDirectCompanyInputActivity
 * and passes them to its onResult. The negative handler does nothing. dispatch always returns
 * null.
 */
package app.ui;

import com.milevo.payapp.menu.fitloan.FitLoanDirectCompanyInputActivity;

/**
 * 직접 입력한 회사명과 사업자등록번호를 확인 버튼으로 넘긴다
 */
public class DirectCompanyConfirmListener implements DialogButtonListener2 {
    public final FitLoanDirectCompanyInputActivity activity;

    public DirectCompanyConfirmListener(FitLoanDirectCompanyInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickPositiveButton() {
        // Both fields are read at click time, so the values passed are whatever is in the fields
        // when the button is pressed.
        activity.onResult(activity.nameEditText.getText().toString(), activity.regNumberEditText.getText().toString());
    }

    @Override
    public void onClickNegativeButton() {
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Has no routed actions; every code returns null.
        return null;
    }
}
