/*
 * Draws one guide line: a bullet view whose background is a tinted drawable, and a text view
 * holding the guide text as plain text or as parsed HTML. The bullet is tinted once, in the
 * constructor. bindGuide then sets the bullet's visibility and the text. It runs from both
 * setCreditInfoGuide and onAttachedToWindow, so the guide can be set before or after attach.
 */
package com.milevo.payapp.menu.creditinfo.state.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.model.creditinfo.CreditInfoGuide;

import app.ui.DrawableTinter;
import app.ui.ResourceIds6;
import app.ui.StringUtils2;
import app.ui.ViewVisibility;

public class CreditInfoStateGuideRowView extends LinearLayout {

    /**
     * This drawable and the colour below are combined by DrawableTinter only in the constructor,
     * so changing either field after construction does not alter the bullet.
     */
    public int mBulletDrawableRes = ResourceIds6.drawable.circle_background;
    public int mBulletColorRes = ResourceIds6.color.gray_868686;
    public CreditInfoGuide mGuide;

    public View mRootView;
    public View mBulletView;
    public TextView mTextView;

    public CreditInfoStateGuideRowView(Context context) {
        this(context, null);
    }

    public CreditInfoStateGuideRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditInfoStateGuideRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        int layoutId = ResourceIds6.layout.credit_info_state_guide_row_item_view;
        mRootView = inflate(getContext(), layoutId, this);

        mBulletView = mRootView.findViewById(ResourceIds6.id.bullet_view);
        mTextView = (TextView) mRootView.findViewById(ResourceIds6.id.use_guide_text_view);

        Drawable background = DrawableTinter.tint(getContext(), mBulletDrawableRes, mBulletColorRes);
        ViewCompat.setBackground(mBulletView, background);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        bindGuide();
    }

    private void bindGuide() {
        // Makes no changes until a guide has been set.
        if (mRootView == null || mBulletView == null || mTextView == null || mGuide == null) {
            return;
        }

        ViewVisibility.setVisible(mBulletView, mGuide.mUseBullet);

        // HTML guides go through StringUtils2.fromHtml; the early return keeps the plain setText
        // below from overwriting the parsed text.
        if (mGuide.mUseHtml) {
            mTextView.setText(StringUtils2.fromHtml(mGuide.mGuide));
            return;
        }

        mTextView.setText(mGuide.mGuide);
    }

    public CreditInfoGuide getCreditInfoGuide() {
        return mGuide;
    }

    public void setCreditInfoGuide(CreditInfoGuide guide) {
        mGuide = guide;
        bindGuide();
    }
}
