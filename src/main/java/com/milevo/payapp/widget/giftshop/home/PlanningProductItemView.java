/*
 * Displays one product as an image, a brand name and a product name. setProduct and the attach
 * callback pass ids to dispatch, and storing a product or attaching both call refreshView.
 * refreshView fills the texts and starts loading the image only when all views and a product
 * exist. decodedString is assigned once at class load.
 */
package com.milevo.payapp.widget.giftshop.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.giftshop.ThemeProduct;

import app.AppResources5;
import app.ui.ImageLoader2;
import app.ui.MersenneRandom;
import app.ui.SeedSupplier;
import app.ui.StringDecoderR;
import app.ui.StringUtils2;

public class PlanningProductItemView extends FrameLayout {
    public View rootView;
    public ImageView productImageView;
    public TextView brandNameTextView;
    public TextView productNameTextView;

    /**
     * Null until setProduct runs, and refreshView does nothing while it is null.
     */
    public ThemeProduct product;

    public PlanningProductItemView(Context context) {
        this(context, null);
    }

    public PlanningProductItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanningProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), AppResources5.layout.planning_product_item, this);
        productImageView = rootView.findViewById(AppResources5.id.product_image_view);
        brandNameTextView = rootView.findViewById(AppResources5.id.brand_name_text_view);
        productNameTextView = rootView.findViewById(AppResources5.id.product_name_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        this.dispatch(181957);
    }

    public void setProduct(ThemeProduct product) {
        // Passes the literal id 1. The case that stores the product also refreshes right away, so
        // the views update without waiting for the next attach.
        this.dispatch(1, product);
    }

    public static void refreshView(PlanningProductItemView view) {
        dispatchStatic(691416, view);
    }

    public Object dispatch(int methodId, Object... params) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.product = (ThemeProduct) params[0];
                refreshView(this);
                break;
            case 7:
                // Superclass first, then refresh, so a product set before attachment is shown once
                // the view is attached.
                super.onAttachedToWindow();
                refreshView(this);
                break;
        }

        return null;
    }

    public static Object dispatchStatic(int methodId, Object... params) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6:
                PlanningProductItemView view = (PlanningProductItemView) params[0];
                // Every view and the product must be non-null; otherwise nothing changes.
                if (view.rootView != null && view.productImageView != null && view.brandNameTextView != null && view.productNameTextView != null && view.product != null) {
                    // The name goes through StringUtils2.format, while the brand is read straight
                    // from the mBrandName field.
                    view.productNameTextView.setText(StringUtils2.format(view.product.getProductName()));
                    view.brandNameTextView.setText(view.product.mBrandName);

                    // The image loader receives the application instance as context, rather than
                    // this view's context, along with the target view and the product's image URL.
                    ImageLoader2.getInstance().loadImage(PaycoApplication.instance, view.productImageView, view.product.getProductImgUrl());
                }
                return null;
        }

        return null;
    }

    public static final String decodedString;

    static {
        // The key for StringDecoderR is this constant XORed with SeedSupplier.getSeed().
        int i = (0x7af93bcd | 0x4260d349) & (~2063154125 | ~1113641801) ^ 0xc7661286;
        int seed = SeedSupplier.getSeed();
        decodedString = StringDecoderR.decode("", (short) (~i & seed | ~seed & i));
    }
}
