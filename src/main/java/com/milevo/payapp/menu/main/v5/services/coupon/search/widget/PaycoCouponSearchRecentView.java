/*
 * Recent search word panel made of a remove-all button and a FlexboxLayout holding one
 * PaycoCouponSearchWordChip per search word. setPaycoCouponSearchWordList stores the list and
 * calls render, which also runs on each attach. Render clears the container and rebuilds it, or
 * hides the whole view when the list is null or empty. Every chip gets the same chipListener, and
 * the remove-all button gets clearAllClickListener; both are built with a reference to this view.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CouponSearchRecentListener;
import app.ui.CouponSearchView2;
import app.ui.RecentSearchWordChipListener;
import app.ui.RecentViewClickListener;
import app.ui.SeedGenerator;
import app.ui.SeedProvider3;

import java.util.List;

/**
 * <pre>
 * Desc : 최근 검색어 목록 뷰
 * Name : PaycoCouponSearchRecentView
 * </pre>
 */
public class PaycoCouponSearchRecentView extends LinearLayout {

    public static final String TAG;

    public View inflatedView;
    public TextView removeAllButton;
    public FlexboxLayout recentContainer;

    public List<PaycoCouponSearchWord> searchWords;

    /**
     * Outer listener set by setOnRecentSearchWordViewListener and exposed through getListener; it
     * stays null until that setter runs.
     */
    public CouponSearchView2 listener;

    static {
        // Decodes the tag string
        int seed = SeedGenerator.seed();
        int key = (0x663bf9 | 0x58d97c3b) & (~6700025 | ~1490648123);
        // ~key & seed | ~seed & key is key XOR seed; SeedProvider3's seed is XORed on top, and the
        // cast keeps the low 16 bits.
        short shortKey = (short) (SeedProvider3.seed() ^ (~key & seed | ~seed & key));
        int[] output = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // (x & x) + (x | x) is x + x, so doubled is twice shortKey.
            int doubled = (shortKey & shortKey) + (shortKey | shortKey);
            // (doubled & shortKey) + (doubled | shortKey) equals doubled + shortKey, so each value
            // drops by three times shortKey plus its index; with shortKey 5 and index 2 that is
            // 17.
            output[length] = codec.fromValue(value - ((doubled & shortKey) + (doubled | shortKey) + length));
            length++;
        }
        TAG = new String(output, 0, length);
    }

    public PaycoCouponSearchRecentView(Context context) {
        this(context, null);
    }

    public PaycoCouponSearchRecentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoCouponSearchRecentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflatedView = inflate(getContext(), AppResources5.layout.payco_coupon_search_recent_view, this);
        removeAllButton = (TextView) inflatedView.findViewById(AppResources5.id.remove_all_button);
        recentContainer = (FlexboxLayout) inflatedView.findViewById(AppResources5.id.recent_search_container);
        // The listener fields are initialized before this constructor body runs, even though they
        // are declared later, so the button never receives null.
        removeAllButton.setOnClickListener(clearAllClickListener);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        this.render();
    }

    /** 전체 지우기 클릭 리스너 */
    public OnClickListener clearAllClickListener = new RecentViewClickListener(this);

    /** 삭제 리스너 */
    public RecentSearchWordChipListener chipListener = new CouponSearchRecentListener(this);

    public CouponSearchView2 getListener() {
        return this.listener;
    }

    public List<PaycoCouponSearchWord> getSearchWordList() {
        return searchWords;
    }

    /** SearchWord 리스트 렌더링 */
    private void render() {
        if(null == inflatedView || null == recentContainer) {
            return;
        }
        if(null == searchWords || searchWords.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        if(null == searchWords || searchWords.isEmpty()) {
            return;
        }

        // Clearing first stops a render on attach, after a list update, from doubling the chips.
        if(recentContainer.getChildCount() > 0) {
            recentContainer.removeAllViews();
        }

        for (int i=0, s=searchWords.size(); i<s; i++) {
            PaycoCouponSearchWordChip chip = new PaycoCouponSearchWordChip(getContext(), searchWords.get(i));
            // One listener instance serves every chip.
            chip.setOnRecentSearchWordChipListener(chipListener);
            recentContainer.addView(chip);
        }
    }

    public void setOnRecentSearchWordViewListener(CouponSearchView2 listener) {
        this.listener = listener;
    }

    public void setPaycoCouponSearchWordList(List<PaycoCouponSearchWord> searchWords) {
        this.searchWords = searchWords;

        this.render();
    }
}
