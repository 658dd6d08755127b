/*
 * Shows a launcher row of three tappable cards and a text that joins a title, a separator and a
 * coupon count. The constructor inflates the layout and gives one shared LauncherClickListener to
 * all three cards. State is the coupon count and a MainNavigator, both read and written only
 * through dispatch, which selects a case from the code modulo a value derived from
 * DispatchSeedProvider. Changing the count re-renders the text, storing the navigator does not,
 * and attaching to a window re-renders as well.
 */
package com.milevo.payapp.menu.main.v5.services.moreservice.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.MainNavigator;
import app.ui.StringDecoder3;
import app.ui.DispatchSeedProvider;
import app.ui.LauncherClickListener;

public class PaycoMainMoreServiceDashboardLauncherView
        extends FrameLayout {

    public static final String DECODED_VALUE;
    /**
     * Navigator kept for others to read through getListener; rendering in this view never uses it.
     */
    public MainNavigator listener;
    /**
     * Starts at 0, so an attached view with no count set shows 0.
     */
    public int couponCount;
    /**
     * A single listener handles all three cards, so it must tell them apart by the view it is
     * handed.
     */
    public View.OnClickListener clickListener;
    public View rootView;
    public View firstCardView;
    public View secondCardView;
    public View thirdCardView;
    public TextView countText;

    static {
        int firstKey = IntMath.mix(KeyProvider.seed(), IntMath.mix(547747073, 256017272));
        int secondKey = StringDecoder.mix(SeedProvider.seed(), IntMath.mix(2104874573, 1946668938));
        int seed = SeedProvider.seed();
        // The (~a & b | ~b & a) pattern is a XOR b, and the cast keeps the low 16 bits as the key
        // passed to mixIndex.
        short s = (short) (~firstKey & seed | ~seed & firstKey);
        int seed2 = SeedProvider.seed();
        short s2 = (short) (~secondKey & seed2 | ~seed2 & secondKey);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int n = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            int offset = charCodec.toOffset(codePoint);
            // Each position starts from a value mixed from the first key and the index, so equal
            // characters at different positions give different results.
            int sum = StringDecoder3.mixIndex(s, n);
            // Bitwise addition with carry
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            // The second key is added with the same carry loop after the per-character offset.
            int addend = s2;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codePoints[n] = charCodec.fromOffset(sum);
            // (n & 1) + (n | 1) equals n + 1: n = 2 gives 0 + 3, and n = 3 gives 1 + 3.
            n = (n & 1) + (n | 1);
        }
        // Builds the string from only the n code points written, since the array is sized from the
        // input length.
        DECODED_VALUE = new String(codePoints, 0, n);
    }

    public PaycoMainMoreServiceDashboardLauncherView(Context context) {
        this(context, null);
    }

    public PaycoMainMoreServiceDashboardLauncherView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PaycoMainMoreServiceDashboardLauncherView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        // The listener must exist before the cards are wired to it.
        this.clickListener = new LauncherClickListener(this);
        this.rootView = View.inflate(this.getContext(), 2131494867, this);
        this.firstCardView = this.rootView.findViewById(2131297366);
        this.secondCardView = this.rootView.findViewById(2131300782);
        this.thirdCardView = this.rootView.findViewById(2131297925);
        this.countText = (TextView) this.rootView.findViewById(2131296775);
        this.firstCardView.setOnClickListener(this.clickListener);
        this.secondCardView.setOnClickListener(this.clickListener);
        this.thirdCardView.setOnClickListener(this.clickListener);
    }

    private Object dispatch(int n, Object ... arrobject) {
        Object object = null;
        switch (n % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 1:
                // Returned as a boxed Integer; getCouponCount unboxes it.
                object = this.couponCount;
                break;
            case 2:
                object = this.listener;
                break;
            case 3:
                this.couponCount = (Integer) arrobject[0];
                // A count change re-renders immediately, while storing the listener below does
                // not, because the text does not depend on it.
                this.refresh();
                break;
            case 4:
                this.listener = (MainNavigator) arrobject[0];
                break;
            case 9:
                // Rendering is skipped until the views exist.
                if (this.rootView != null && this.countText != null) {
                    int count = this.couponCount;
                    // Counts above 99 are replaced by a fixed label, and other counts print as
                    // decimals: 42 shows "42", 100 shows the label, and negative values print as
                    // they are.
                    String countLabel = count > 99 ? IntMath.decode("", (short) (SeedProvider.seed() ^ 0x256c)) : String.valueOf(count);
                    String title = this.getContext().getString(2131823648);
                    int seed = DispatchSeedProvider.seed();
                    // The final text is the title, then a separator string, then the count label.
                    String text = title + StringDecoder3.decode("", (short) ((seed | 0xffffa0da) & (~seed | ~-24358))) + countLabel;
                    this.countText.setText(text);
                }
                break;
            case 10:
                // Runs the framework's attach handling first, then re-renders the count text.
                super.onAttachedToWindow();
                this.refresh();
                break;
            default:
                return null;
        }
        return object;
    }

    private void refresh() {
        this.dispatch(69129, new Object[0]);
    }

    public Object invoke(int n, Object ... arrobject) {
        return this.dispatch(n, arrobject);
    }

    public MainNavigator getListener() {
        return (MainNavigator) this.dispatch(368642, new Object[0]);
    }

    /**
     * Unboxes the Integer that dispatch returns for the count.
     */
    public int getCouponCount() {
        return (Integer) this.dispatch(453121, new Object[0]);
    }

    @Override
    public void onAttachedToWindow() {
        this.dispatch(468490, new Object[0]);
    }

    public void setCouponCount(int n) {
        this.dispatch(591363, n);
    }

    public void setPaycoMainMoreServiceListener(MainNavigator paycoMainMoreServiceListener) {
        this.dispatch(199684, paycoMainMoreServiceListener);
    }
}
