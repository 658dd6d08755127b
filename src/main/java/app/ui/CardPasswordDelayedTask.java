package app.ui;

import com.milevo.payapp.menu.allianceproduct.cardpassword.AllianceCardPasswordActivity;

/** 카드 비밀번호 화면에 예약되는 작업 — 실행 시 아무 동작도 하지 않음 */
public class CardPasswordDelayedTask implements Runnable {

    public final AllianceCardPasswordActivity activity;

    public CardPasswordDelayedTask(AllianceCardPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
