/*
 * Shows a banner's page position as two numbers, a current count and a total count, in text views
 * inflated from a layout. The public setters, the attach callback and the private refresh helpers
 * each hand an id and their boxed arguments to dispatch, which picks a case from the id's
 * remainder and runs it. The setter cases store a count only when it changes and then rewrite the
 * matching text view, and the attach case calls the superclass before rewriting both texts. Both
 * counts live in fields shared by every case, and decodedString is built once when the class
 * loads.
 */
package com.milevo.payapp.widget.giftshop.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.AppResources5;
import app.ui.MersenneRandom;
import app.ui.BannerPageIndicator;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

public class GiftShopHomeBannerPageIndicator extends RelativeLayout implements BannerPageIndicator {
    /**
     * Set only by the constructor; the refresh cases check it together with the text view before
     * writing, so they do nothing if either is null.
     */
    public View rootView;
    public TextView currentCountTextView;
    public TextView totalCountTextView;

    /**
     * Both counts start at 1, so attaching before any setter runs shows page 1 of 1 rather than
     * zero values.
     */
    public int totalCount = 1;
    public int currentCount = 1;

    public GiftShopHomeBannerPageIndicator(Context context) {
        this(context, null);
    }

    public GiftShopHomeBannerPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopHomeBannerPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // inflate with this as the parent places the layout's views under this layout and returns
        // this, so the lookups below search those children.
        rootView = inflate(getContext(), AppResources5.layout.gift_shop_home_banner_page_indicator, this);
        currentCountTextView = (TextView) rootView.findViewById(AppResources5.id.current_count_text_view);
        totalCountTextView = (TextView) rootView.findViewById(AppResources5.id.total_count_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        this.dispatch(715677, new Object[0]);
    }

    @Override
    public void setTotalCount(int totalCount) {
        this.dispatch(119493, new Object[]{Integer.valueOf(totalCount)});
    }

    @Override
    public void setCurrentCount(int currentCount) {
        this.dispatch(167573, new Object[]{Integer.valueOf(currentCount)});
    }

    private void updateTotalCountText() {
        this.dispatch(121306, new Object[0]);
    }

    private void updateCurrentCountText() {
        this.dispatch(897625, new Object[0]);
    }

    // Routes a method id to its implementation.
    @Override
    public Object dispatch(int methodId, Object... params) {
        // The divisor mixes a fixed constant with MersenneRandom.nextInt(), so the case that runs
        // is decided by that value at call time; a remainder matching no case falls through to
        // return null.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                if (rootView != null && currentCountTextView != null) {
                    currentCountTextView.setText(String.valueOf(currentCount));
                }

                break;
            case 6:
                if (rootView != null && totalCountTextView != null) {
                    // The text prefix is rebuilt on every refresh: each cursor character is
                    // measured, offset by the key s XORed with its index, and mapped back through
                    // its ShiftStrategy. The total is then appended, so a total of 12 shows the
                    // prefix followed by "12".
                    short s = (short) (SeedProviderT.nextSeed() ^ 0xffff83a4);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i1 = 0;
                    while (cursor.hasNext()) {
                        int i2 = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(i2);
                        codePoints[i1] = strategy.transform(strategy.measure(i2) - (s ^ i1));
                        i1++;
                    }
                    String text = new String(codePoints, 0, i1);

                    StringBuilder sb = new StringBuilder(text);
                    sb.append(totalCount);
                    text = sb.toString();

                    totalCountTextView.setText(text);
                }

                break;
            case 7:
                // The superclass callback runs before the texts are rewritten, so both views show
                // the stored counts as soon as the indicator is attached.
                super.onAttachedToWindow();
                updateTotalCountText();
                updateCurrentCountText();
                break;
            case 9883: {
                // Unboxes the Integer passed by the setter. An equal value returns early, so
                // setting 3 twice rewrites the text once, while going from 3 to 4 stores 4 and
                // shows "4".
                int currentCount = (Integer) params[0];

                if (this.currentCount == currentCount) {
                    return null;
                }

                this.currentCount = currentCount;
                updateCurrentCountText();
                break;
            }
            case 10323: {
                // Same rule as the current count: a repeated total leaves the text untouched, and
                // a new one is stored and then shown.
                int totalCount = (Integer) params[0];

                if (this.totalCount == totalCount) {
                    return null;
                }

                this.totalCount = totalCount;
                updateTotalCountText();
                break;
            }
        }

        return null;
    }

    public static final String decodedString;

    static {
        // The keys come from seeds XORed with constants, since each (~a & b | ~b & a) and (a | b)
        // & (~a | ~b) form here is an XOR.
        int seed = SeedGenerator.getCachedInt();
        int i = 0x769ea1ae ^ 0x2e21e6ba;
        int i1 = ~i & seed | ~seed & i;
        int seed1 = SecureSeed.randomInt();
        int i2 = (0x742d94cc | 0xd9b8c812) & (~1949144268 | ~-642201582);
        int i3 = (seed1 | i2) & (~seed1 | ~i2);
        int seed2 = SeedGenerator.getCachedInt();
        short s = (short) ((seed2 | i1) & (~seed2 | ~i1));
        int seed3 = SeedGenerator.getCachedInt();
        short s1 = (short) (~i3 & seed3 | ~seed3 & i3);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i4 = 0;
        while (cursor.hasNext()) {
            int i5 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i5);
            int measure = strategy.measure(i5);
            short s2 = ShortTable.values[i4 % ShortTable.values.length];
            // The carry loop adds i7 to i6 without the + operator, leaving i6 equal to s + s. The
            // later (i6 & i8) + (i6 | i8) is also plain addition, so each code point is ((2s + i4
            // * s1) XOR a ShortTable entry) plus the measured value.
            int i6 = s;
            int i7 = s;
            while (i7 != 0) {
                int i8 = i6 ^ i7;
                i7 = (i6 & i7) << 1;
                i6 = i8;
            }
            int i8 = i4 * s1;
            int i9 = (i6 & i8) + (i6 | i8);
            codePoints[i4] = strategy.transform((~i9 & s2 | ~s2 & i9) + measure);
            // (i4 & 1) + (i4 | 1) equals i4 + 1, so the index advances by one per character and
            // ends as the length passed to new String.
            i4 = (i4 & 1) + (i4 | 1);
        }
        decodedString = new String(codePoints, 0, i4);
    }
}
