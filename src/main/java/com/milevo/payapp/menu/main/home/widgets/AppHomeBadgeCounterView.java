/*
 * Custom layout that shows a count inside a tinted half-circle badge and redraws it when attached
 * to a window and when a count is stored. The constructors inflate the badge layout and keep its
 * root and text views. Each accessor forwards an integer key to dispatch, which reduces it modulo
 * a value derived from MersenneRandom.getCachedInt() and runs the matching case.
 */
package com.milevo.payapp.menu.main.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.ui.ApkCertLoader;
import app.AppResources5;
import app.ui.DrawableTinter;
import app.ui.MersenneRandom;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

/**
 * 앱홈 건수 배지 역할을 하는 커스텀 뷰 레이아웃
 */

public class AppHomeBadgeCounterView extends RelativeLayout {

    /**
     * Assigned once in the static initializer by shifting each code point of a source string.
     */
    public static final String ENCODED_KEY;

    public static final int BACKGROUND_RES = AppResources5.drawable.half_circle_background_solid;
    public static final int BADGE_COLOR_RES = AppResources5.color.payco_red;

    /**
     * Counts above this show text from ApkCertLoader.decodeStringWithKey instead of the number.
     */
    public static final int MAX_COUNT = 99;

    public View rootView;
    public View rootLayout;
    public TextView countTextView;

    /**
     * Starts at 0, so a badge redrawn before any count is set shows 0.
     */
    public int badgeCount = 0;

    static {
        // decode the obfuscated string constant
        short shift = (short) (SecureSeed.getCachedInt() ^ 0x4b62);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // Each code point's index is raised by twice shift plus its position, then mapped
            // back.
            codePoints[index] = strategy.fromIndex(shift + shift + index + strategy.toIndex(codePoint));
            index++;
        }
        ENCODED_KEY = new String(codePoints, 0, index);
    }

    public AppHomeBadgeCounterView(Context context) {
        this(context, null);
    }

    public AppHomeBadgeCounterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppHomeBadgeCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as parent attaches the layout to it, so the lookups below
        // search the inflated children.
        rootView = inflate(getContext(), AppResources5.layout.app_home_badge_counter_view, this);
        rootLayout = rootView.findViewById(AppResources5.id.root_layout);
        countTextView = rootView.findViewById(AppResources5.id.count_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(181958);
    }

    private void refreshBadge() {
        dispatch(1152357);
    }

    public void setBadgeCount(int count) {
        dispatch(873362, count);
    }

    public int getBadgeCount() {
        return (Integer) dispatch(788451);
    }

    /**
     * Reduces the key modulo a MersenneRandom-derived value; storing a count redraws at once, and
     * unmatched keys do nothing.
     */
    private Object dispatch(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x586c8949 ^ MersenneRandom.getCachedInt())) {
            case 1:
                return this.badgeCount;
            case 2:
                this.badgeCount = (Integer) args[0];
                refreshBadge();
                return null;
            case 7:
                // The redraw does nothing if any of the views came back null.
                if (rootView == null || rootLayout == null || countTextView == null) {
                    return null;
                }

                // The background is re-tinted on each redraw with the red color resource.
                ViewCompat.setBackground(rootLayout, DrawableTinter.tintWithColorRes(
                        getContext()
                        , BACKGROUND_RES
                        , BADGE_COLOR_RES));

                String countText = null;
                // Example: 100 takes the label branch and 99 shows "99"; only the upper bound is
                // checked, so -3 shows "-3".
                if (badgeCount > MAX_COUNT) {
                    countText = ApkCertLoader.decodeStringWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x1ad3), (short) (SeedGenerator.getCachedInt() ^ 0xf2c));
                } else {
                    countText = String.valueOf(badgeCount);
                }
                countTextView.setText(countText);
                break;
            case 8:
                // Superclass attach runs first, then the badge redraws, so a count stored before
                // attaching is shown.
                super.onAttachedToWindow();
                refreshBadge();
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Lets other classes reach dispatch with a raw key.
     */
    public Object dispatchCall(int classSpecialToken, Object... args) {
        return dispatch(classSpecialToken, args);
    }
}
