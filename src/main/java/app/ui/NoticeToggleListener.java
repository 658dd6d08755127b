/*
 * Click handler that flips a notice view's expanded flag, then shows or hides its container and
 * turns its arrow 180 degrees to match.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopProductNoticeView;

public class NoticeToggleListener implements View.OnClickListener {
    public final GiftShopProductNoticeView noticeView;

    public NoticeToggleListener(GiftShopProductNoticeView noticeView) {
        this.noticeView = noticeView;
    }

    @Override
    public void onClick(View view) {
        // The flag is flipped first so both lines below read the new state and stay in step with
        // it.
        noticeView.expanded = !noticeView.expanded;
        noticeView.noticeContainer.setVisibility(noticeView.expanded ? View.VISIBLE : View.GONE);
        noticeView.arrowImageView.setRotation(noticeView.expanded ? 180f : 0f);
    }
}
