/*
 * A Runnable that scrolls a ScrollView to its bottom through SendMoneyScreen.scrollToBottom when
 * run. It holds only the target view, and run and dispatch share one private switch on the code's
 * remainder.
 */
package app.ui;

import android.widget.ScrollView;

public final class ScrollViewScrollRunnable implements Runnable {

    public final ScrollView scrollView;

    public ScrollViewScrollRunnable(ScrollView sv) { this.scrollView = sv; }

    private Object dispatchScroll(int code) { switch (code %= (0x586c8949 ^ KeyProvider2.nextInt())) {case 9610: {
                    SendMoneyScreen.scrollToBottom(this.scrollView);
                    break;
                }  default:
                    return null;
            } return null; }

    @Override
    public final void run() { this.dispatchScroll(276470); }

    public Object dispatch(int code, Object... args) { return this.dispatchScroll(code); }

}
