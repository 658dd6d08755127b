/*
 * Clickable holder that reports taps to its ScreenCallback as a header-adjusted item position.
 */
package app.ui;

import android.view.View;

public class BaseViewHolder5 extends BaseViewHolder implements View.OnClickListener {
    public final ScreenCallback callback;

    public BaseViewHolder5(View itemView, boolean hasHeader, ScreenCallback callback) {
        super(itemView, hasHeader);
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Without a callback the click is ignored. The reported position may be negative when the
        // holder has no adapter position.
        if (this.callback != null) {
            this.callback.notifyChanged(getItemPosition());
        }
    }
}
