/*
 * A nested scroll view that shows one product detail image loaded from a URL through ImageLoader.
 * The URL may be set before or after the view is attached. setProductDetailImageUrl loads the
 * image at once when the views exist, and onAttachedToWindow loads it again, so the image is
 * requested each time the view is attached.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;

import app.ui.ImageLoader;
import app.ui.StringUtils2;

public class GiftShopImageProductDetailView extends NestedScrollView {
    public String productDetailImageUrl;

    public ImageView detailImage;
    public View rootView;

    public GiftShopImageProductDetailView(Context context) {
        this(context, null);
    }

    public GiftShopImageProductDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopImageProductDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), 2131493986, this);
        detailImage = rootView.findViewById(R.id.detailImage);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshImage();
    }

    private void refreshImage() {
        // A null or empty URL skips loading and leaves the image that was shown before in place.
        if (rootView != null && detailImage != null && !StringUtils2.isEmpty(productDetailImageUrl)) {
            ImageLoader.getInstance().load(PaycoApplication.instance, detailImage, productDetailImageUrl);
        }
    }

    public String getProductDetailImageUrl() {
        return this.productDetailImageUrl;
    }

    public void setProductDetailImageUrl(String url) {
        this.productDetailImageUrl = url;

        refreshImage();
    }
}
