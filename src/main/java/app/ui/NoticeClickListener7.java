/*
 * A click listener that fixes a notice action type, a result callback and title link data at
 * construction. On each click it passes them, with the clicked View, to
 * NoticeViewHelper.bindPaymentActionSecond. onClick and dispatch go through handle, which acts
 * only when the selector's remainder against a runtime-derived divisor equals 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.alarm.NoticeActionType;

public final class NoticeClickListener7 implements View.OnClickListener {
    public final NoticeActionType actionType;
    public final ResultCallback42 paycoInstance;
    public final TitleLinkData titleDisplayData;

    public NoticeClickListener7(NoticeActionType noticeActionType, ResultCallback42 callback, TitleLinkData titleLinkData) {
        this.actionType = noticeActionType;
        this.paycoInstance = callback;
        this.titleDisplayData = titleLinkData;
    }

    private Object handle(int i, Object... args) {
        if (i % (0x586c8949 ^ SeedProviderT.randomInt()) != 7872) {
            return null;
        }
        // The clicked View is the only per-click input, and the other three values stay the same
        // for the listener's lifetime.
        NoticeViewHelper.bindPaymentActionSecond(this.actionType, this.paycoInstance, this.titleDisplayData, (View) args[0]);
        return null;
    }

    @Override
    public final void onClick(View view) {
        handle(832712, view);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
