/*
 * Draws one related product as a square thumbnail that can be clicked. It is built either through
 * the XML constructors or through the (context, product, size) constructor. Attaching it to a
 * window, or setting a product, calls refreshImage. That method sizes the inflated root to
 * imageSize on both sides and loads the product image through ImageLoader2. Clicks on the whole
 * item go to a RelativeProductClickListener created with this view.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.giftshop.RelativeProduct;

import app.ui.ErrorMessageSink;
import app.ui.ImageLoader2;
import app.ui.KeyTable;
import app.ui.RelativeProductClickListener;
import app.ui.ResourceIds6;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class GiftShopRelativeProductItem extends RelativeLayout {
    public static final String TAG;

    static {
        // Each code is lowered by 2 * key + index; for example, index 1 is lowered by 2 * key + 1.
        short key = (short) (KeyTable.getIntValue() ^ 0xffff8608);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int code = strategy.toCode(codePoint);
            codes[length] = strategy.fromCode(code - ((key + key) + length));
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    public ImageView productImageView;

    public int imageSize;

    public ErrorMessageSink relativeProductListener;

    public RelativeProduct relativeProduct;

    public View rootView;

    /**
     * Created before the constructor body runs, so it is non-null when the root's click listener
     * is set.
     */
    public OnClickListener itemClickListener = new RelativeProductClickListener(this);

    public GiftShopRelativeProductItem(Context context) {
        this(context, null);
    }

    public GiftShopRelativeProductItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopRelativeProductItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate with this as the root returns this view, so the click listener set next covers
        // the whole item.
        rootView = inflate(this.getContext(), ResourceIds6.layout.gift_shop_relative_product_item, this);
        rootView.setOnClickListener(itemClickListener);
        productImageView = (ImageView) rootView.findViewById(ResourceIds6.id.product_image_view);
    }

    /**
     * Product and size are stored after the chained constructors have inflated the layout; the
     * image loads later, in onAttachedToWindow.
     */
    public GiftShopRelativeProductItem(Context context, RelativeProduct relativeProduct, int imageSize) {
        this(context);
        this.relativeProduct = relativeProduct;
        this.imageSize = imageSize;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshImage();
    }

    /**
     * 썸네일 이미지를 새로 고침합니다.
     */
    private void refreshImage() {
        // Nothing happens until a product is set, so an item built by the XML constructors stays
        // empty.
        if (rootView == null || productImageView == null || relativeProduct == null) {
            return;
        }

        // Relies on the view already having layout params, which are assigned when it is added to
        // a parent.
        ViewGroup.LayoutParams params = this.rootView.getLayoutParams();
        // Width and height both take imageSize, so the item is square; while imageSize is still at
        // its default 0, it gets no area.
        params.width = imageSize;
        params.height = imageSize;
        this.rootView.setLayoutParams(params);

        // Loads through the ImageLoader2 singleton, using the application instance as the context
        // and the product's image URL.
        ImageLoader2.getInstance().loadImage(PaycoApplication.instance, productImageView, relativeProduct.mProductImgUrl);
    }

    public int getImageSize() {
        return imageSize;
    }

    /**
     * Only stores the value; the new size takes effect on the next refreshImage, on attach or in
     * setRelativeProduct.
     */
    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public void setOnRelativeProductListener(ErrorMessageSink onRelativeProductListener) {
        this.relativeProductListener = onRelativeProductListener;
    }

    public void setRelativeProduct(RelativeProduct relativeProduct) {
        this.relativeProduct = relativeProduct;
        refreshImage();
    }
}
