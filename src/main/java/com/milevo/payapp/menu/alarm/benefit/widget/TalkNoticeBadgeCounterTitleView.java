/*
 * Shows a title text with a badge counter beside it, both found in an inflated layout. setTitle,
 * setBadgeCount and attaching to a window each store state and then call refresh. refresh loads a
 * default title from a string resource when none is set, shows the badge only for positive counts,
 * and replaces counts of 100 or more with a fixed label. onEvent recolours the title and tints the
 * badge background, while the dispatch methods map numeric ids onto these members.
 */
package com.milevo.payapp.menu.alarm.benefit.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.ui.Dispatchable6;
import app.ui.DrawableTinter;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoderR;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TalkNoticeBadgeCounterTitleView extends RelativeLayout implements Dispatchable6 {
    /**
     * Set once in the static initializer from seed-derived character offsets.
     */
    public static final String labelText;

    /**
     * Drives both the badge's visibility and its text on each refresh.
     */
    public int badgeCount;
    public View contentView;
    /**
     * A null or empty value makes refresh look up a default from resources.
     */
    public String title;
    public TextView titleTextView;
    public TextView badgeCounterTextView;

    static {
        // Each cursor character is shifted back by its index plus two shorts derived from seeds,
        // then transformed; the code points collected in iArr form labelText.
        int i0 = RandomGenerator.getSeedInt() ^ 0xb6e30363;
        int i1 = (0x4ef01d | 0xffb13dc8) & (~5173277 | ~-5161528);
        int seed = SeedProvider.getSeed();
        short s = (short) ((seed | i0) & (~seed | ~i0));
        int seed2 = SeedProvider.getSeed();
        short s2 = (short) (~i1 & seed2 | ~seed2 & i1);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int next = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(next);
            iArr[i] = forCode.transform(forCode.measure(next) - (s + i) - s2);
            i++;
        }
        labelText = new String(iArr, 0, i);
    }

    public TalkNoticeBadgeCounterTitleView(Context context) {
        this(context, null);
    }

    public TalkNoticeBadgeCounterTitleView(Context context, AttributeSet attributeSet) {
        // Passes -1 as the default style attribute to the three-argument constructor, which
        // inflates the layout and finds both text views.
        this(context, attributeSet, -1);
    }

    public TalkNoticeBadgeCounterTitleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // With a non-null root, inflate attaches the layout here and returns this view.
        this.contentView = inflate(getContext(), ResourceIds6.layout.talk_notice_badge_counter_title_view, this);
        this.titleTextView = (TextView) this.contentView.findViewById(ResourceIds6.id.title_text_view);
        this.badgeCounterTextView = (TextView) this.contentView.findViewById(ResourceIds6.id.badge_counter_text_view);
    }

    public static void refresh(TalkNoticeBadgeCounterTitleView talkNoticeBadgeCounterTitleView) {
        try {
            String string;
            // All three views must be present; if any one is null, refresh does nothing.
            if (!(talkNoticeBadgeCounterTitleView.contentView == null || talkNoticeBadgeCounterTitleView.titleTextView == null || talkNoticeBadgeCounterTitleView.badgeCounterTextView == null)) {
                // For a null or empty title, a class and a method are resolved by name at runtime
                // and invoked on the context with the resource id, and the String result is stored
                // in title; this branch does not touch titleTextView.
                if (TextUtils.isEmpty(talkNoticeBadgeCounterTitleView.title)) {
                    Context context = talkNoticeBadgeCounterTitleView.getContext();
                    int benefit_talk_notice_title = ResourceIds6.string.benefit_talk_notice_title;
                    int seed = SeedProvider.getSeed();
                    Class<?> cls = Class.forName(StringDecoderR.decodeTextAlt("", (short) (~-29874 & seed | ~seed & ~0x74b1)));
                    Class<?>[] clsArr = {Integer.TYPE};
                    Object[] objArr = {Integer.valueOf(benefit_talk_notice_title)};
                    int seed2 = SeedGenerator.getCachedInt();
                    short s = (short) ((seed2 | 32569) & (~seed2 | ~32569));
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int next = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(next);
                        int measure = forCode.measure(next);
                        short[] sArr = ShortTable.values;
                        // Each character of the method name is offset by a ShortTable entry,
                        // cycled by index, XORed with twice the seed-derived short plus the index.
                        iArr[i2] = forCode.transform((sArr[i2 % sArr.length] ^ (s + s + i2)) + measure);
                        i2++;
                    }
                    Method method = cls.getMethod(new String(iArr, 0, i2), clsArr);
                    try {
                        method.setAccessible(true);
                        string = (String) method.invoke(context, objArr);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    talkNoticeBadgeCounterTitleView.title = string;
                } else {
                    talkNoticeBadgeCounterTitleView.titleTextView.setText(talkNoticeBadgeCounterTitleView.title);
                }
                // The badge is visible only for positive counts; at zero or below it is hidden,
                // though its text is still set below.
                ViewVisibility.setVisible(talkNoticeBadgeCounterTitleView.badgeCounterTextView, talkNoticeBadgeCounterTitleView.badgeCount > 0);
                // For example, 42 shows "42" and 99 shows "99", while 100 or more shows the label
                // built in the else branch.
                if (talkNoticeBadgeCounterTitleView.badgeCount < 100) {
                    string = String.valueOf(talkNoticeBadgeCounterTitleView.badgeCount);
                } else {
                    int seed3 = SeedProvider.getSeed();
                    short s2 = (short) ((seed3 | 0xffff8669) & (~seed3 | ~-31127));
                    int[] iArr2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int i4 = 0;
                    while (stringCursor2.hasNext()) {
                        int next2 = stringCursor2.nextChar();
                        ShiftStrategy forCode2 = ShiftStrategy.forCode(next2);
                        int measure2 = forCode2.measure(next2);
                        int i5 = s2 + s2;
                        // (i5 & i4) + (i5 | i4) equals i5 + i4, so each character is shifted back
                        // by twice the seed-derived short plus its index.
                        iArr2[i4] = forCode2.transform(measure2 - ((i5 & i4) + (i5 | i4)));
                        i4++;
                    }
                    string = new String(iArr2, 0, i4);
                }
                talkNoticeBadgeCounterTitleView.badgeCounterTextView.setText(string);
            }
        } catch (Throwable throwable) {
            // Any throwable, including checked ones from reflection, leaves unchanged through the
            // generic rethrow, so refresh needs no throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Routes an operation id to the matching static member.
     */
    public static Object dispatchStatic(int i, Object... os) {
        // Only an id that reduces to 9 under the seed-mixed modulus refreshes the given view; the
        // result is always null.
        switch (i % (0x586c8949 ^ MersenneRandom.getSeed())) {
            case 9:
                refresh((TalkNoticeBadgeCounterTitleView) os[0]);
                break;
            default:
                break;
        }
        return null;
    }

    public void setTitle(String str) {
        // Stores the title and refreshes at once; a null or empty value makes refresh load the
        // default resource.
        this.title = str;
        refresh(this);
    }

    public void setBadgeCount(int i) {
        // A zero or negative count hides the badge during the refresh.
        this.badgeCount = i;
        refresh(this);
    }

    @Override
    public void onAttachedToWindow() {
        // Refreshing on attach also loads the default title when none was set.
        super.onAttachedToWindow();
        refresh(this);
    }

    public int getBadgeCount() {
        return this.badgeCount;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public void onEvent(int i) {
        // Applies the same colour to the title text and to the badge's current background, which
        // is tinted by DrawableTinter and set again through ViewCompat.
        this.titleTextView.setTextColor(i);
        TextView badge = this.badgeCounterTextView;
        ViewCompat.setBackground(badge, DrawableTinter.tint(badge.getBackground(), i));
    }

    /**
     * Routes an operation id to the matching instance member.
     */
    @Override
    public Object dispatch(int i, Object... os) {
        // Ids are reduced modulo a seed-mixed value: 1 and 2 return badgeCount (boxed) and title,
        // 3 and 4 call the setters, 10 re-runs attach handling, and 11494 forwards a colour to
        // onEvent; other ids return null.
        switch (i % (0x586c8949 ^ MersenneRandom.getSeed())) {
            case 1:
                return this.badgeCount;
            case 2:
                return this.title;
            case 3:
                setBadgeCount((Integer) os[0]);
                break;
            case 4:
                setTitle((String) os[0]);
                break;
            case 10:
                onAttachedToWindow();
                break;
            case 11494:
                onEvent((Integer) os[0]);
                break;
            default:
                break;
        }
        return null;
    }

    // Lets checked exceptions pass through without being declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // declared RuntimeException return type lets callers write throw rethrowUnchecked(...) to
        // end a path.
        throw (T) thrown;
    }
}
