/*
 * Forwards each click to NoticeViewHelper.handleContentsClick together with the TouchSwipeCallback
 * it was built with.
 */
package app.ui;

import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {
    public final TouchSwipeCallback owner;

    public ViewClickHandler(TouchSwipeCallback touchSwipeCallback) {
        this.owner = touchSwipeCallback;
    }

    @Override
    public final void onClick(View view) {
        NoticeViewHelper.handleContentsClick(this.owner, view);
    }
}
