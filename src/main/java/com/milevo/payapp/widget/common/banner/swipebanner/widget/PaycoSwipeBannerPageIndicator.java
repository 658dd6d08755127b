/*
 * Implements BannerPageIndicator with two text views, one for the current banner number and one
 * for the total. Each setter ignores an unchanged value and otherwise refreshes only its own text
 * view. onAttachedToWindow refreshes both, so the initial values also reach the screen. Each
 * refresh of the total text rebuilds a prefix string and appends the total count to it.
 */
package com.milevo.payapp.widget.common.banner.swipebanner.widget;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.BannerPageIndicator;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.SecureSeed;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

/**
 * 배너의 현재 위치를 나타내는 indicator
 */
public class PaycoSwipeBannerPageIndicator extends LinearLayout implements BannerPageIndicator {

    public static final String TAG_NAME;

    public View contentView;

    public TextView currentCountView;
    public TextView totalCountView;

    /**
     * Both counts start at 1, so a first call of setCurrentCount(1) or setTotalCount(1) changes
     * nothing and the text comes from onAttachedToWindow.
     */
    public int currentCount = 1;
    public int totalCount = 1;

    // Decoded once at class load.
    static {
        int key = MersenneRandom.key() ^ 0xa7935dab;
        short shift = (short) (MersenneRandom.key() ^ (~-1347670399 & 0x5053a5d6 | ~1347659222 & 0xafac2e81));
        int salt = MersenneRandom.key();
        TAG_NAME = Sha256Util.decode("", shift, (short) ((salt | key) & (~salt | ~key)));
    }

    public PaycoSwipeBannerPageIndicator(Context context) {
        this(context, null);
    }

    public PaycoSwipeBannerPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoSwipeBannerPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        contentView = inflate(getContext(), R.layout.payco_swipe_banner_page_indicator, this);
        currentCountView = (TextView) contentView.findViewById(R.id.current_count_text_view);
        totalCountView = (TextView) contentView.findViewById(R.id.total_count_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        updateTotalCountText();
        updateCurrentCountText();
    }

    @Override
    public void setCurrentCount(int currentCount) {

        // Skipping equal values avoids resetting the same text on every page change.
        if (this.currentCount == currentCount) {
            return;
        }

        this.currentCount = currentCount;
        updateCurrentCountText();
    }

    @Override
    public void setTotalCount(int totalCount) {

        if (this.totalCount == totalCount) {
            return;
        }

        this.totalCount = totalCount;
        updateTotalCountText();
    }

    private void updateCurrentCountText() {
        // Both views are found in the constructor, so these checks only matter if that lookup
        // returned null.
        if (null == contentView || null == currentCountView) {
            return;
        }


        currentCountView.setText(
                String.valueOf(currentCount)
        );

    }

    private void updateTotalCountText() {
        if (null == contentView || null == totalCountView) {
            return;
        }
        // Decodes the text shown before the total count.
        int salt = SecureSeed.key();
        // Keeps the bits where exactly one of salt and 0x1fb0 is set, which is salt XOR 0x1fb0
        // truncated to a short.
        short shift = (short) (~8112 & salt | ~salt & 0x1fb0);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int code = strategy.toCode(ch);
            // This is i XOR shift, so each character gets a different offset.
            int sum = ~i & shift | ~shift & i;
            // Adds code to sum with XOR for the bits and a shifted AND for the carry, repeating
            // until no carry is left; the result equals sum + code.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[i] = strategy.fromCode(sum);
            // Adds 1 to i with the same carry loop, so i moves to the next slot and ends as the
            // number of characters written.
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        String prefix = new String(codes, 0, i);
        // The total is appended as decimal text after the prefix; a total of 3 shows as the prefix
        // followed by 3.
        totalCountView.setText(prefix + totalCount);
    }
}
