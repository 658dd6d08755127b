/*
 * Handles a tap on a membership card. It first notifies the adapter's card click listener. Then,
 * if a card news view is attached, it renders the card's wrapper into a bitmap and passes a
 * 160x101 scaled copy to that view, along with the card's code, color, type and position. Each of
 * the two steps has its own null check and runs without the other.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 이미지 공유 뷰에 대한 클릭 이벤트를 받아 이미지를 캡쳐하고, 공유 이벤트를 처리하는 리스너 클래스
 *
 */
public class ShareImageClickListener implements View.OnClickListener {

    public final MembershipViewHolder4 parent;
    public final int position;
    public final CreditCardInfo itemInfo;

    public ShareImageClickListener(MembershipViewHolder4 parent, CreditCardInfo itemInfo, int position) {
        this.parent = parent;
        this.itemInfo = itemInfo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (parent.adapter.cardClickListener != null) {
            parent.adapter.cardClickListener.onCardClicked(itemInfo.membershipCode, itemInfo.cardColor, itemInfo.cardType, this.position);
        }

        // 부모 View 이미지 처리
        if (parent.adapter.cardNewsView != null) {
            CardNewsView cardNewsView = parent.adapter.cardNewsView;
            View wrapper = parent.wrapper;
            // The bitmap size comes from the measured size, so the wrapper must already be
            // measured; a zero width or height makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(parent.wrapper.getMeasuredWidth(),
                    parent.wrapper.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Lays the wrapper out at the origin at its layout param size before drawing it onto
            // the bitmap's canvas.
            wrapper.layout(0, 0, wrapper.getLayoutParams().width, wrapper.getLayoutParams().height);
            wrapper.draw(canvas);
            cardNewsView.showCardNews(
                    itemInfo.membershipCode,
                    itemInfo.cardColor,
                    itemInfo.cardType,
                    this.position,
                    Bitmap.createScaledBitmap(bitmap, 160, 101, true));
        }
    }
}
