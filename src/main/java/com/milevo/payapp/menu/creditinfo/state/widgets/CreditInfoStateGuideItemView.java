/*
 * Holds a list of credit info guide entries for a container view; the setter only stores the list,
 * and the constructors and the attach callback inflate nothing and bind nothing, so setting the
 * list does not change what is shown.
 */
package com.milevo.payapp.menu.creditinfo.state.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.creditinfo.CreditInfoGuide;

import java.util.List;

public class CreditInfoStateGuideItemView extends LinearLayout {

    public LinearLayout mGuideContainer;

    /**
     * The setter assigns the caller's list reference, so the getter returns that same list object.
     */
    public List<CreditInfoGuide> mGuideList;

    public View mRootView;

    public CreditInfoStateGuideItemView(Context context) {
        this(context, null);
    }

    public CreditInfoStateGuideItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditInfoStateGuideItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    public List<CreditInfoGuide> getCreditInfoGuideList() {
        return mGuideList;
    }

    public void setCreditInfoGuideList(List<CreditInfoGuide> guideList) {
        mGuideList = guideList;
    }
}
