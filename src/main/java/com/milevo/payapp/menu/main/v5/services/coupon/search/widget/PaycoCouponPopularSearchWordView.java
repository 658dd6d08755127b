/*
 * Container that shows a list of assistant keywords as chips in a FlexboxLayout. setSearchWordList
 * stores the list and calls rebuildChips, which also runs each time the view is attached. Each
 * rebuild clears the old chips and creates one new chip per keyword, and all chips share one click
 * listener. A null or empty list hides the whole view.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponAssistantKeyword;

import app.AppResources5;
import app.ui.PopularSearchWordClickListener2;
import app.ui.ResultCallback22;

import java.util.List;

/**
 * <pre>
 * Desc : 플렉스레이아웃 컨트롤
 * Name : PaycoCouponPopularSearchWordView
 * </pre>
 */
public class PaycoCouponPopularSearchWordView extends LinearLayout {

    public View inflatedView;
    public FlexboxLayout chipContainer;

    public List<PaycoCouponAssistantKeyword> searchWordList;

    public ResultCallback22 chipListener;

    public PaycoCouponPopularSearchWordView(Context context) {
        this(context, null);
    }

    public PaycoCouponPopularSearchWordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoCouponPopularSearchWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflatedView = inflate(getContext(), AppResources5.layout.payco_coupon_popular_search_word_view, this);
        chipContainer = (FlexboxLayout) inflatedView.findViewById(AppResources5.id.popular_search_word_container);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Rebuilding here shows a list that was set before attach, and a reattached view gets
        // fresh chips.
        this.rebuildChips();
    }

    /** 칩 클릭 리스너 */
    public View.OnClickListener clickListener = new PopularSearchWordClickListener2(this);

    public List<PaycoCouponAssistantKeyword> getSearchWordList() {
        return searchWordList;
    }

    /**
     * SearchWord가 노출되는 메서드
     */
    private void rebuildChips() {
        if(null == inflatedView || null == chipContainer) {
            return;
        }
        if(null == searchWordList || searchWordList.isEmpty()) {
            // GONE also removes the space the view would take in its parent's layout.
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        if(null == searchWordList || searchWordList.isEmpty()) {
            return;
        }

        // Without clearing, the rebuild on attach after setSearchWordList would add a second copy
        // of each chip.
        if(chipContainer.getChildCount() > 0) {
            chipContainer.removeAllViews();
        }

        for (int i=0, s=searchWordList.size(); i<s; i++) {
            PaycoCouponPopularSearchWordChip chip = new PaycoCouponPopularSearchWordChip(getContext(), searchWordList.get(i));
            // clickListener is set by a field initializer, so it is assigned before the
            // constructor body runs and is not null here.
            chip.setOnClickListener(clickListener);
            chipContainer.addView(chip);
        }
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public void setChipListener(ResultCallback22 chipListener) {
        this.chipListener = chipListener;
    }

    public void setSearchWordList(List<PaycoCouponAssistantKeyword> searchWordList) {
        // The list is kept by reference, so later edits to it appear only after the next rebuild.
        this.searchWordList = searchWordList;

        this.rebuildChips();
    }
}
