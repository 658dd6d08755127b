/*
 * Runnable that passes its fixed TextView to FinanceNoticeView.Companion.animateInText when run.
 * It is suited to posting the animation to a view or handler.
 */
package app.ui;

import android.widget.TextView;

import com.milevo.payapp.menu.main.v5.services.financev2.widget.notice.FinanceNoticeView;

public final class NoticeTextRunnable implements Runnable {
    public final TextView textView;

    public NoticeTextRunnable(TextView textView) {
        this.textView = textView;
    }

    private Object dispatchNotice(int i, Object... args) {
        // A remainder without a case returns null and does not animate.
        int i2 = i % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (i2) {
            case 9610:
                FinanceNoticeView.Companion.animateInText(textView);

                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatchNotice(1186220);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchNotice(opcode, args);
    }
}
