/*
 * Closes the owning SendConfirmViewActivity whenever the view this listener is attached to is
 * clicked.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.history.SendConfirmViewActivity;

/**
 * SendConfirmViewActivity 클릭 리스너
 * 주요 액션: 현재 Activity만 종료
 */
public class CloseClickListener14 implements View.OnClickListener {

    public final SendConfirmViewActivity activity;

    public CloseClickListener14(SendConfirmViewActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onClick(View v) {
        // Only this activity is finished, and whatever screen sits beneath it in the back stack is
        // shown again.
        this.activity.finish();
    }
}
