/*
 * Click handler that asks the presenter's activity to open the stored URL. The click goes through
 * dispatchClick with a fixed selector, which is reduced modulo a MersenneRandom-mixed value.
 */
package app.ui;

import android.view.View;

public final class LinkClickListener3 implements View.OnClickListener {
    public final String url;
    public final ReportCardLostHandler presenter;
    public LinkClickListener3(ReportCardLostHandler reportCardLostHandler, String str) {
        this.presenter = reportCardLostHandler;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(432422, view); /* 432422 */
    }

    private Object dispatchClick(int click, Object... args) {
        switch (click % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                ReportCardLostHandler reportCardLostHandler = this.presenter;
                String str = this.url;
                // The presenter and its activity must be non-null at click time; the URL is passed
                // unchanged.
                reportCardLostHandler.activity.openLink(str);
                return null;
        }
        return null;
    }

    public Object dispatch(int click, Object... args) {
        return dispatchClick(click, args);
    }
}
