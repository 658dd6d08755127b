/*
 * Builds a vertical overlay in code: a title row, a hero image that fills the leftover height, and
 * two footer text rows. Its text and image come either from XML attributes or from a WebViewBridge
 * model. When the first page load ends, onFirstLoadFinished slides the overlay up by its own
 * height.
 */
package com.milevo.payapp.webview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.webview.WebViewBridge;

import app.ui.HideOnAnimationEndListener2;

/**
 * Bridge screen laid over a web view: title, hero image and footer. It covers the page until the first
 * page load finishes, then slides up and hides.
 */
public class PaycoWebViewBridgeView extends LinearLayout {

    /**
     * Length in milliseconds of the slide-up in hide.
     */
    private static final long HIDE_DURATION = 300L;

    public TextView titleView;
    public ImageView heroImageView;
    public TextView footerTitleView;
    public TextView footerMessageView;

    public PaycoWebViewBridgeView(Context context) {
        super(context);
        initView(null);
    }

    public PaycoWebViewBridgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PaycoWebViewBridgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // A clickable view consumes touches, so taps on the overlay do not reach the page
        // underneath it.
        setClickable(true);
        Context context = getContext();

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        heroImageView = new ImageView(context);
        heroImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Zero height with weight 1 gives the image all the height left after the three
        // wrap-content text rows.
        addView(heroImageView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        footerTitleView = new TextView(context);
        footerTitleView.setGravity(Gravity.CENTER);
        footerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(footerTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        footerMessageView = new TextView(context);
        footerMessageView.setGravity(Gravity.CENTER);
        footerMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(footerMessageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // attrs is null when the view is built from code. In that case all views stay empty until
        // setWebViewBridge fills them. No XML attribute sets the footer message.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PaycoWebViewBridgeView);
            try {
                titleView.setText(a.getString(R.styleable.PaycoWebViewBridgeView_bridgeTitle));
                footerTitleView.setText(a.getString(R.styleable.PaycoWebViewBridgeView_bridgeFooterTitle));
                // 0 is the "no resource" default, so when heroImageRes is missing the image is
                // left empty.
                int heroRes = a.getResourceId(R.styleable.PaycoWebViewBridgeView_heroImageRes, 0);
                if (heroRes != 0) {
                    heroImageView.setImageResource(heroRes);
                }
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                a.recycle();
            }
        }
    }

    /**
     * Replaces all four contents at once; bridge must not be null. heroImageRes 0 clears the
     * image, so a picture from an earlier bridge does not stay on screen.
     */
    public void setWebViewBridge(WebViewBridge bridge) {
        titleView.setText(bridge.title);
        footerTitleView.setText(bridge.footerTitle);
        footerMessageView.setText(bridge.footerMessage);
        if (bridge.heroImageRes != 0) {
            heroImageView.setImageResource(bridge.heroImageRes);
        } else {
            heroImageView.setImageDrawable(null);
        }
    }

    /**
     * Once the view is no longer VISIBLE, later calls do nothing and the slide does not run again.
     */
    public void onFirstLoadFinished() {
        if (getVisibility() == View.VISIBLE) {
            hide();
        }
    }

    public void hide() {
        // Cancelling first lets a repeated hide start a fresh slide from the current offset
        // instead of stacking animations.
        animate().cancel();
        // Moves up by the view's own height. For example, at 800 px tall translationY ends at
        // -800, which puts the bottom edge where the top was. Before layout the height is 0, so
        // the view does not move.
        animate().translationY(-getHeight()).setDuration(HIDE_DURATION).setListener(new HideOnAnimationEndListener2(this)).start();
    }
}
