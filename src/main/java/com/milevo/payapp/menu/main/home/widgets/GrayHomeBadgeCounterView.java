package com.milevo.payapp.menu.main.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.DrawableTinter;
import app.ui.ByteUtils4;
import app.AppResources5;
import app.ui.SeedProvider3;

public class GrayHomeBadgeCounterView extends FrameLayout {

    public static final int MAX_COUNT = 99;

    public static final int backgroundRes = AppResources5.drawable.half_circle_background_solid;
    public static final int badgeColorRes = AppResources5.color.gray_cce3e5e9;

    public TextView countTextView;

    public int count = 0;

    public View rootView;

    public GrayHomeBadgeCounterView(Context context) {
        this(context, null);
    }

    public GrayHomeBadgeCounterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrayHomeBadgeCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = inflate(getContext(), AppResources5.layout.gray_home_badge_counter_view, this);
        countTextView = rootView.findViewById(AppResources5.id.count_text_view);
    }

    public int getBadgeCount() {
        return this.count;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    public void setBadgeCount(int count) {
        this.count = count;
        refresh();
    }

    private void refresh() {
        if (rootView == null
                || countTextView == null) {
            return;
        }

        ViewCompat.setBackground(
                countTextView,
                DrawableTinter.getTintedDrawable(getContext(), backgroundRes, badgeColorRes)
        );

        int count = this.count;
        String overflowText = ByteUtils2.decodeWithShift("", (short) (SeedProvider3.computeIntHash() ^ 0x3971));
        String countText;
        if (count > MAX_COUNT) {
            countText = overflowText;
        } else {
            countText = String.valueOf(count);
        }
        if (isInEditMode()) {
            countText = overflowText;
        }
        countTextView.setText(countText);
    }
    public static final String TAG = ByteUtils4.decodeText("", (short) (RandomGenerator.getSeedInt() ^ 0xffffec02));
}
