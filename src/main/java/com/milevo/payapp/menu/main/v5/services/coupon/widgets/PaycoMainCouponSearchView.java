/*
 * Search box that shows one hint at a time from a list of strings and animates between hints.
 * Attaching the view or setting a new list calls resetHints, which rewinds to the first hint,
 * clears any running animation and offset, shows the hint and starts the out-animation. That
 * animation hands off to CouponSearchAnimator or CouponSearchScrollRunnable when it ends.
 * scheduleRotation posts MSG_ROTATE to the view's HintRotationHandler after ROTATE_DELAY_MS when
 * there is more than one hint. Detaching removes that pending message.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CouponSearchAnimator;
import app.ui.CouponSearchScrollRunnable;
import app.ui.HintRotationHandler;
import app.ui.KeyProvider2;
import app.ui.SeedProvider;
import app.ui.SeedProviderK;
import app.ui.StringUtils2;

import java.util.List;

public class PaycoMainCouponSearchView extends FrameLayout {

    public static final String decodedTag;

    public View rootView;

    public TextView hintTextView;

    public LinearLayout backgroundView;

    public static final int	MAX_INT					= Integer.MAX_VALUE;
    public static final int	MAX_HALF_INT			= MAX_INT / 2;

    /**
     * A single code used both to post and to remove the rotation message, so at most this kind is
     * cleared by removeMessages.
     */
    public static final int	MSG_ROTATE				= 1977;
    /**
     * Selects which entry of searchHints showHintText displays; it must be a valid index into the
     * list.
     */
    public int hintIndex	= 0;
    public static final int	ROTATE_DELAY_MS			= 5000;
    /**
     * Each view gets its own handler, which is built with a reference to this view.
     */
    public Handler handler	= new HintRotationHandler(this);

    public List<String>		searchHints;

    // Decodes the tag string at class load time.
    static {
        int mask = SeedProviderK.value() ^ (~776069215 & 0x76fece08 | ~1996410376 & 0x2e41e05f);
        int seed = SeedProvider.value();
        int seedK = SeedProviderK.value();
        // key and key2 are each 16-bit values mixed from seed providers and constant masks.
        short key = (short) (~mask & seedK | ~seedK & mask);
        short key2 = (short) (SeedProviderK.value() ^ (~523084980 & seed | ~seed & 0x1f2da4b4));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.decode(codePoint);
            // Adds index to key with XOR for the bits and a shifted AND for the carry; for example
            // key 5 and index 2 give 7.
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The code point is offset minus (key + index) minus key2.
            codePoints[index] = codec.encode(offset - sum - key2);
            // Advances index by exactly one, since (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        decodedTag = new String(codePoints, 0, index);
    }

    public PaycoMainCouponSearchView(Context context) {
        this(context, null);
    }

    public PaycoMainCouponSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoMainCouponSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), AppResources5.layout.payco_main_coupon_serach_view, this);

        backgroundView = (LinearLayout) rootView.findViewById(AppResources5.id.background_view);
        hintTextView = (TextView) rootView.findViewById(AppResources5.id.search_hint_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        resetHints(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Dropping the pending rotation keeps the handler from running a rotation for a view that
        // is no longer attached.
        if (handler.hasMessages(MSG_ROTATE)) {
            handler.removeMessages(MSG_ROTATE);
        }
    }

    public void setSearchHintList(List<String> searchHintList) {
        // Keeps the caller's list by reference and restarts the rotation from the first hint.
        this.searchHints = searchHintList;

        resetHints(this);
    }

    public List<String> getSearchHints() {
        return searchHints;
    }

    // Routes static calls made through the numeric dispatch interface.
    public static Object handleHints(int ii, Object... vars)
    {
        // The case is chosen by ii modulo a value derived from KeyProvider2. Cases 7 to 10 run
        // scheduleRotation, animateHintOut, resetHints or showHintText on vars[0]; every case
        // returns null.
        switch (ii % (0x586c8949 ^ KeyProvider2.value())) {
        case 7:
        {
            scheduleRotation((PaycoMainCouponSearchView) vars[0]);

            return null;
        }
        case 8:
        {
            animateHintOut((PaycoMainCouponSearchView) vars[0]);

            return null;
        }
        case 9:
        {
            resetHints((PaycoMainCouponSearchView) vars[0]);

            return null;
        }
        case 10:
        {
            showHintText((PaycoMainCouponSearchView) vars[0]);

            return null;
        }
        default:
        {
            return null;
        }
        }

    }

    // Routes instance calls made through the numeric dispatch interface.
    public Object dispatch(int i, Object... vars) {
        // Only cases 11 and 12 act, re-running the attach or detach logic; the method always
        // returns null.
        switch (i % (0x586c8949 ^ KeyProvider2.value())) {
            case 11:
                onAttachedToWindow();
                break;
            case 12:
                onDetachedFromWindow();
                break;
        }
        return null;
    }

    public static void resetHints(PaycoMainCouponSearchView view) {
        if (view.rootView != null) {
            // A null list stops here. An empty list passes this guard, but showHintText and
            // animateHintOut each return on it.
            if (view.hintTextView == null || view.searchHints == null) {
                return;
            }

            // Rewinds to the first hint and cancels the old animation and vertical offset, so the
            // new cycle starts from the resting position.
            view.hintIndex = 0;
            view.hintTextView.clearAnimation();
            view.hintTextView.setTranslationY(0.0F);

            showHintText(view);
            animateHintOut(view);
        }
    }

    public static void showHintText(PaycoMainCouponSearchView view) {
        if (view.rootView != null) {
            if (view.hintTextView == null)
                return;
            if (view.searchHints == null || view.searchHints.isEmpty())
                return;

            // Indexes the list directly, so hintIndex must be below its size; resetHints
            // guarantees this by setting it to 0.
            view.hintTextView.setText(StringUtils2.normalize(view.searchHints.get(view.hintIndex)));
        }
    }

    public static void scheduleRotation(PaycoMainCouponSearchView view) {
        // With zero or one hint nothing is scheduled. Any pending message is removed first, so
        // only one rotation is ever queued.
        if (view.searchHints != null && view.searchHints.size() > 1) {
            if (view.handler.hasMessages(MSG_ROTATE)) {
                view.handler.removeMessages(MSG_ROTATE);
            }

            view.handler.sendEmptyMessageDelayed(MSG_ROTATE, ROTATE_DELAY_MS);
        }
    }

    public static void animateHintOut(PaycoMainCouponSearchView view) {
        if (view.rootView == null) {
            return;
        }

        if (view.hintTextView == null || view.searchHints == null || view.searchHints.size() == 0) {
            return;
        }

        // With a single hint, the text is made transparent at once and moved 10 px down over 5 ms;
        // CouponSearchAnimator then runs.
        if (view.searchHints.size() == 1) {
            view.hintTextView.setAlpha(0.0F);

            view.hintTextView.animate()
                    .translationYBy(10.0F)
                    .setDuration(5L)
                    .alpha(0.0F)
                    .withEndAction(new CouponSearchAnimator(view));
        } else {
            // With several hints, the current text slides 20 px up while fading out over 400 ms;
            // CouponSearchScrollRunnable then runs.
            view.hintTextView.animate()
                    .translationYBy(-20.0F)
                    .alpha(0.0F)
                    .setDuration(400L)
                    .withEndAction(new CouponSearchScrollRunnable(view));
        }
    }

}
