/*
 * Runnable that passes its stored ScrollView to SendmoneyReserveRegistActivity.applyScroll, so the
 * scroll can be deferred to whatever runs it.
 */
package app.ui;

import android.widget.ScrollView;

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity;

/**
 * 스크롤 요청을 위한 Runnable.
 */
public final class SendmoneyScrollRunnable implements Runnable {
    public final ScrollView scrollView;

    public SendmoneyScrollRunnable(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        SendmoneyReserveRegistActivity.applyScroll(scrollView);
    }
}
