/*
 * Cancels password confirmation: sets result code 321, opens the external intent, then finishes
 * the activity.
 */
package app.ui;

import com.milevo.payapp.menu.scbank.atm.ScBankPwConfirmBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 비밀번호 확인 UI 에서 취소 처리.
 */
public final class PwConfirmCancelAction implements Function0<Unit> {
    public final ScBankPwConfirmBaseActivity activity;

    public PwConfirmCancelAction(ScBankPwConfirmBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // Set before finish, so the calling screen receives 321.
        this.activity.setResult(321);
        this.activity.openExternalIntent();
        this.activity.finish();
        return null;
    }
}
