/*
 * Builds the related-product row once its container has been measured. It logs the gap and width,
 * gives each item a third of the remaining width, fills the row with items and spacers, then
 * unregisters itself so each registration rebuilds the row once.
 */
package app.ui;

import app.DensityUtil;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Space;

import com.milevo.payapp.model.giftshop.RelativeProduct;
import com.milevo.payapp.widget.giftshop.GiftShopRelativeProductItem;
import com.milevo.payapp.widget.giftshop.GiftShopRelativeProductView;

public class RelativeProductLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final GiftShopRelativeProductView layout;

    public RelativeProductLayoutListener(GiftShopRelativeProductView layout) {
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // The 18.6 gap is rounded to whole pixels by DensityUtil.roundPx. It is subtracted once
        // from the parent width before splitting.
        int spaceWidth = DensityUtil.roundPx((float) 18.6);
        int parentWidth = layout.productContainer.getMeasuredWidth();
        String message = String.format(FormatDecoder.decode("", (short) (ShiftSeed.seedInt() ^ 0xffffceb7)), spaceWidth, parentWidth);
        ErrorLogger.info(TagDecoder.decode("", (short) (MaskSeed.seedInt() ^ 0x31ca)), message);

        // Each item gets a third of the width whatever the list size. For example, parentWidth
        // 1000 and spaceWidth 49 give (1000 - 49) / 3 = 317 after integer division.
        int childWidth = (parentWidth - spaceWidth) / 3;

        // A null or empty list leaves the current children untouched, but the listener is still
        // removed below.
        if (layout.relativeProductList != null && layout.relativeProductList.size() != 0) {
            layout.productContainer.removeAllViews();
            int size = layout.relativeProductList.size();
            for (int i = 0; i < size; i++) {
                // Spacers go only between items, so n items get n - 1 spacers.
                if (i != 0) {
                    // 상품이 세 개면 남는 폭을 균등하게 나누고, 아니면 고정 간격을 둔다
                    Space space = new Space(layout.getContext());
                    // The fixed spacer is spaceWidth / 2 by integer division, so a gap of 49 gives
                    // 24.
                    space.setLayoutParams(size == 3 ? new LinearLayout.LayoutParams(-1, -1, 1.0F)
                            : new LinearLayout.LayoutParams(spaceWidth / 2, -1));
                    layout.productContainer.addView(space);
                }
                RelativeProduct product = layout.relativeProductList.get(i);
                GiftShopRelativeProductItem item = new GiftShopRelativeProductItem(layout.getContext(), product, childWidth);
                // Each item gets its own search listener bound to this layout.
                item.relativeProductListener = new RelativeProductSearchListener(layout);
                layout.productContainer.addView(item);
            }
        }

        // Global layout fires on every layout pass, and addView requests new passes. Left
        // registered, this listener would keep rebuilding the row.
        layout.productContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

}
