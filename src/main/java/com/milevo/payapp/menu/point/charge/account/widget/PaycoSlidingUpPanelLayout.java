/*
 * A SlidingUpPanelLayout subclass that shows the panel as an overlaid, fully expanded sheet tied
 * to a scrolling view and an Activity. Both methods forward to dispatchAction, where the code
 * modulo a value computed at run time selects a case. One case applies the full setup (fade
 * colour, overlay, zero panel height, parallax and shadow, scrollable view) before expanding; the
 * other only expands. Both cases register a SlidingPanelListener3 that holds the panel, the scroll
 * view and the Activity.
 */
package com.milevo.payapp.menu.point.charge.account.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.SlidingPanelListener3;
import app.ui.StringCursor;

public class PaycoSlidingUpPanelLayout extends SlidingUpPanelLayout {
    public static final String logTag;

    static {
        int seed = SeedProviderT.getSeedInt();
        // mask is seed XOR constant; it is then XORed with a second seed to key the decoder once,
        // at class load.
        int mask = (seed | 0xe0d26918) & (~seed | ~-523081448);
        int seed2 = RandomGenerator.getSeedInt();
        logTag = PayloadParser.transformStringWithTable("", (short) ((seed2 | mask) & (~seed2 | ~mask)));
    }

    public PaycoSlidingUpPanelLayout(Context context) {
        super(context);
    }

    public PaycoSlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaycoSlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void setupSlidingPanel(Activity _activity, View _scrollView) {
        dispatchAction(1128131, _activity, _scrollView);
    }

    public void expandPanel(Activity _activity, View _scrollView) {
        dispatchAction(764191, _activity, _scrollView);
    }

    public Object dispatch(int _methodCode, Object... args) {
        return dispatchAction(_methodCode, args);
    }

    private Object dispatchAction(int _actionCode, Object... args) {
        switch (_actionCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                Activity _activity = (Activity) args[0];
                View _scrollView = (View) args[1];
                int seed = MersenneRandom.nextInt();
                short key = (short) ((seed | 0xfffffc2d) & (~seed | ~-979));
                short offset = (short) (MersenneRandom.nextInt() ^ 0xffffd0d8);
                // decode the obfuscated fade color string
                int[] decoded = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                while (stringCursor.hasNext()) {
                    int reflectPosition = stringCursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(reflectPosition);
                    int shiftValue = shiftStrategy.measure(reflectPosition);
                    int sum = key;
                    int carry = index;
                    // Adds index to key with XOR and carry, and the result is then added to the
                    // measured value through (a&b)+(a|b), less offset.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    decoded[index] = shiftStrategy.transform((sum & shiftValue) + (sum | shiftValue) - offset);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                // Color.parseColor throws IllegalArgumentException if the decoded text is not a
                // recognised colour.
                setCoveredFadeColor(Color.parseColor(new String(decoded, 0, index)));
                setOverlayed(true);
                // With zero panel height and zero shadow, nothing shows when the panel collapses.
                setPanelHeight(0);
                setParallaxOffset(0);
                setScrollableView(_scrollView);
                setShadowHeight(0);
                setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                // The listener is added, not replaced, so each call registers one more.
                addPanelSlideListener(new SlidingPanelListener3(this, _scrollView, _activity));
                return null;
            }
            case 41: {
                Activity _activity2 = (Activity) args[0];
                View _scrollView2 = (View) args[1];
                // Only expands and registers a listener, so it relies on the appearance setup
                // having been applied earlier.
                setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                addPanelSlideListener(new SlidingPanelListener3(this, _scrollView2, _activity2));
                return null;
            }
            default:
                return null;
        }
    }
}
