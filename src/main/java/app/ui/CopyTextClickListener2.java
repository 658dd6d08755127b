/*
 * Click listener that copies one fixed string through the activity held by ReportCardLostHandler;
 * the string is bound at construction, so each instance always copies the same text.
 */
package app.ui;

import android.view.View;

public final class CopyTextClickListener2 implements View.OnClickListener {

    public final ReportCardLostHandler handler;

    public final String text;

    public CopyTextClickListener2(ReportCardLostHandler handler, String text) {
        this.handler = handler;
        this.text = text;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.handler.activity.copyText(this.text);
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
