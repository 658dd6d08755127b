/*
 * View callback for the birthday input screen. hideLoading opens the detail record, and
 * onShowLoading acts as the input check that enables the confirm button only when the input has
 * exactly six characters.
 */
package app.ui;

import android.text.TextUtils;

import com.milevo.payapp.menu.invoice.main.view.InvoiceBirthdayInputActivity;

/**
 * 청구서 생일 입력 감시자
 *
 * <p>생일 입력 액티비티의 입력 검증을 처리합니다.
 */
public class InvoiceBirthdayWatcher implements PresenterView {
    public final InvoiceBirthdayInputActivity activity;

    public InvoiceBirthdayWatcher(InvoiceBirthdayInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        InvoiceBirthdayInputActivity.openDetailRecord(this.activity);
    }

    @Override
    public void setButtonEnabled(boolean isEnabled) {
        // 별도 처리가 없습니다.
    }

    @Override
    public void onShowLoading(String message) {
        // For example, "900101" enables the button, while null, empty or "19900101" disables it.
        if (!TextUtils.isEmpty(message) && message.length() == 6) {
            this.activity.confirmButton.setEnabled(true);
        } else {
            this.activity.confirmButton.setEnabled(false);
        }
    }
}
