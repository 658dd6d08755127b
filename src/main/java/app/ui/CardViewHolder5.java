/*
 * Holds the views of one card list cell, looked up once by resource id so they can be reused
 * without searching again.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CardViewHolder5 {
    public FrameLayout frameCard;
    public TextView bankTitle;
    public View withdrawFrame;
    public View touchView;

    /**
     * findViewById returns null for an id that is absent from cellView's hierarchy, so any of
     * these fields can be null.
     */
    public CardViewHolder5(View cellView) {
        this.frameCard = cellView.findViewById(AppResources5.id.frame_card);
        this.withdrawFrame = cellView.findViewById(AppResources5.id.frame_withdraw);
        this.touchView = cellView.findViewById(AppResources5.id.listTouchView);
        this.bankTitle = cellView.findViewById(AppResources5.id.bankTitle);
    }
}
