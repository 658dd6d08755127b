/*
 * Shows an empty or error state for reward details: a subtitle message and an optional refresh
 * button. Only the two-argument constructor inflates the layout and binds `subtitleView` and
 * `refreshButton`. `setHomeView` and `setViewWithData` rely on those views existing. `dispatch`
 * reaches both setters by integer id.
 */
package com.milevo.payapp.menu.financerewarddetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.menu.financerewarddetail.home.FinanceRewardDetailHomeActivity;
import com.milevo.payapp.widget.button.SubmitRedButton;

import app.ui.ApkCertLoader;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchKey;
import com.milevo.payapp.R;
import app.ui.RewardEmptyViewClickListener;
import app.ui.SeedProviderT;

public class FinanceRewardDetailEmptyView extends ConstraintLayout {
    public TextView subtitleView;
    /**
     * Decoded differently by each constructor: through `ApkCertLoader` in one, and by a
     * per-position shift in the other.
     */
    public final String tag;
    public SubmitRedButton refreshButton;
    public FinanceRewardDetailHomeActivity homeActivity;
    public FinanceRewardDetailSelectMonthView.FinanceRewardDetailTabType tabType;

    public FinanceRewardDetailEmptyView(Context context) {
        // Calls the superclass directly rather than `this(...)`, so no layout is inflated and both
        // view fields stay null.
        super(context, null);
        int seed = SeedProviderT.nextSeed();
        this.tag = ApkCertLoader.decodeString("", (short) (seed ^ 0xffffc59c));
    }

    public FinanceRewardDetailEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Decodes the encoded string literal by shifting each position.
        int seed = SeedProviderT.nextSeed();
        short key = (short) (seed ^ 0xfffffbdc);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Each code point's value is raised by the key plus its position; for example, index 2
            // adds `key + 2`.
            chars[index] = codec.fromValue(key + index + value);
            index++;
        }
        this.tag = new String(chars, 0, index);
        // Attaching to this view means `inflate` returns this view, so the lookups search the
        // inflated children.
        View view = this.inflate(this.getContext(), R.layout.finance_reward_detail_empty_view, this);
        this.subtitleView = (TextView)view.findViewById(R.id.finance_reward_detail_empty_error_subtitle_textview);
        this.refreshButton = (SubmitRedButton)view.findViewById(R.id.finance_reward_detail_empty_refresh_redbutton);
    }

    public void setHomeView(FinanceRewardDetailHomeActivity activity) {
        this.homeActivity = activity;
        // The listener receives this view, and the activity is stored just before so the listener
        // can reach it.
        this.refreshButton.setOnClickListener(new RewardEmptyViewClickListener(this));
    }

    public void setViewWithData(boolean showRefresh, String message) {
        this.subtitleView.setText(message);
        if (showRefresh) {
            // 0 is `View.VISIBLE` and 8 is `View.GONE`, so hiding removes the button from the
            // layout rather than leaving a blank space.
            this.refreshButton.setVisibility(0);
        }
        else {
            this.refreshButton.setVisibility(8);
        }
    }

    // Entry point through which other classes reach this view's methods by id.
    public Object dispatch(int id, Object... args) {
        // Only remainders 28 and 29 do anything; other ids are ignored and null is always
        // returned.
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 28:
                setHomeView((FinanceRewardDetailHomeActivity) args[0]);
                break;
            case 29:
                // The `Boolean` is unboxed here, so a null first argument throws
                // `NullPointerException`.
                setViewWithData((Boolean) args[0], (String) args[1]);
                break;
            default:
                break;
        }
        return null;
    }
}
