/*
 * Click listener that ignores the clicked view and calls TorreDexSendActivity.handleClick with the
 * activity it was created with.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.gift.view.TorreDexSendActivity;

public class TorreDexSendClickListener2 implements View.OnClickListener {
    public final TorreDexSendActivity activity;

    public TorreDexSendClickListener2(TorreDexSendActivity torreDexSendActivity) {
        this.activity = torreDexSendActivity;
    }

    @Override
    public void onClick(View view) {
        TorreDexSendActivity.handleClick(this.activity);
    }
}
