/*
 * Shows the user's coupons on a screen with two tabs: a TabLayout linked both ways to a ViewPager
 * that CouponPagerAdapter fills, with the first page chosen from a CouponTabType intent extra.
 * Every lifecycle and GNB override forwards a numeric id to route. route reduces the id modulo a
 * key-derived divisor, switches on the remainder, and passes any remainder it does not handle to
 * SubGnbActivity.dispatch. When the intent action equals a string built at runtime, onCreate
 * instead shows an alert and finishes. The log tag, alert texts, extra key and log messages are
 * all built at runtime by loops that turn each code point through a seed-derived shift.
 */
package com.milevo.payapp.menu.coupon.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.coupon.CouponTabType;

import java.io.Serializable;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.CloseClickListener;
import app.ui.PaycoAlertDialog;
import app.ui.SeedProvider3;
import app.ui.IntMath;
import app.ui.TabSelectedListener;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedProvider4;
import app.ui.CouponPagerAdapter;
import app.ui.DispatchKeyProvider;
import app.ui.StringDecoder2;

public class MyCouponActivity extends SubGnbActivity {

    // decodes the log tag
    static {
        // Runs once at class load, so logTag is set before any instance logs. The assignment
        // before the field's declaration line is legal Java, and because the declaration has no
        // initializer it does not overwrite the value.
        short seed = (short) (SeedProvider2.get() ^ 0x4d92);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = seed + seed;
            // Each code point is shifted by twice the seed plus its index, because (a & b) + (a |
            // b) equals a + b. With doubled 6 and index 3 that is 2 + 7 = 9.
            chars[length] = codec.fromValue((doubled & length) + (doubled | length) + value);
            // The array is sized by UTF-16 length, which is never less than the code-point count,
            // so one slot per code point always fits.
            length = IntMath.add(length, 1);
        }
        // Only the first length slots are used, one per code point read.
        logTag = new String(chars, 0, length);
    }

    /**
     * Every Logger2 call in this class uses this as its tag.
     */
    public static String logTag;
    /**
     * Assigned during onCreate or handleIntent. setTabTextStyle reads this field, so it must not
     * run before that assignment.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public CouponPagerAdapter pagerAdapter;

    /**
     * Sets the label of the tab at index idx to the given Typeface style by way of dispatchStatic.
     * Failures are logged, not thrown.
     */
    public static void setTabTextStyle(MyCouponActivity mt, int idx, int style) {
        dispatchStatic(46087, mt, idx, style);
    }

    public static Object dispatchStatic(int id, Object... args) {
        // The divisor mixes a constant with DispatchKeyProvider.get(), so which case an id reaches
        // depends on that value. Remainders with no case return null.
        switch (id % (0xa00ffc5f ^ DispatchKeyProvider.get())) {
            case 7: {//setTabTextStyle
                MyCouponActivity mt = (MyCouponActivity) args[0];
                int idx = (Integer) args[1];
                int style = (Integer) args[2];
                try {
                    // Walks to TabLayout's first child, the strip holding the tab views, takes the
                    // tab at idx as a LinearLayout and its second child as the label. A wrong
                    // cast, missing child or bad index throws and is caught below.
                    LinearLayout layout = (LinearLayout)((ViewGroup)mt.tabLayout.getChildAt(0)).getChildAt(idx);
                    View v = layout.getChildAt(1);
                    // A null family with a style gives the default typeface in that style, so only
                    // weight or slant change.
                    if (v instanceof TextView) ((TextView)v).setTypeface(null, style);
                }
                catch (Exception e) {
                    short seed = (short) IntMath.combine(SeedProvider.get(), 27312);
                    int mask = SeedProvider.get();
                    // The message joins decoded fragments with idx, style and the exception
                    // message, so the log names the tab and style that failed. The second seed
                    // uses (mask | 0x44d6) & (~mask | ~17622), which equals mask ^ 0x44d6 because
                    // 17622 is 0x44d6.
                    Logger2.error(logTag, NeloThrowableEnum.MY_COUPON,
                            StringDecoder.unscramble("", seed, (short) ((mask | 0x44d6) & (~mask | ~17622))) + idx
                            + IntMath2.decode("", (short) IntMath.combine(SeedProvider4.get(), 30792)) + style
                            + StringDecoderD.decode("", (short) (KeyProvider.get() ^ 0x34d0),
                            (short) IntMath.combine(KeyProvider.get(), 15910)) + e.getMessage());
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public int getExtraLayoutId() {
        // The layout id comes from route; the case matched must return an Integer or this cast
        // throws.
        return ((Integer)(route(138253))).intValue();
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Public entry to the same id table the overrides below use.
        return route(id, args);
    }

    // routes calls by id; unknown ids go to the parent class
    private Object route(int id, Object... args) {
        // The id is reduced once here, and the reduced caseId, not the original id, goes to the
        // parent at the end.
        int caseId = id % (0xa00ffc5f ^ DispatchKeyProvider.get());
        switch (caseId) {
            case 13: {//getNoFragmentResId
                return 2131492980;
            }
            case 2490: {//finish
                // The parent finishes first, and ActivityNavigator is told afterward with this
                // activity.
                super.finish();
                ActivityNavigator.onActivityFinished(this);
                return null;
            }
            case 14: {//getSubGnbType
                return SubGnbType.COUPON;
            }

            case 8: {//onBackPressed
                super.onBackPressed();
                return null;
            }
            case 1: {//handleIntent
                Intent intent = (Intent) args[0];
                // Repeats onCreate's view setup: the home button closes the screen through
                // CloseClickListener, and two tabs are added in order, usable then used history.
                findViewById(R.id.home_btn).setOnClickListener (new CloseClickListener (this));
                tabLayout = (TabLayout) findViewById(R.id.my_coupon_tab);
                tabLayout.addTab(tabLayout.newTab().setText(R.string.coupon_top_usable));
                tabLayout.addTab(tabLayout.newTab().setText(R.string.coupon_top_used_history));

                // Index 0 is the first tab added above and starts selected, so it is bolded up
                // front; TabSelectedListener handles later changes.
                setTabTextStyle(this, 0, Typeface.BOLD);

                tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));

                pagerAdapter = new CouponPagerAdapter(getFragmentManager());
                viewPager = findViewById(R.id.my_coupon_pager);
                // This listener moves the tab selection when the pager is swiped, and
                // TabSelectedListener covers the other direction.
                viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                viewPager.setAdapter(pagerAdapter);

                // If the extra is missing or is not a CouponTabType, nothing changes and the pager
                // stays on its default page 0.
                if ((intent != null)) {
                    Serializable tabExtra = intent.getSerializableExtra(StringDecoder2.decode("",
                            (short) StringDecoder.combine(SecretKeys.get(), -18199)));
                    if ((tabExtra != null) && tabExtra instanceof CouponTabType) {
                        CouponTabType tabType = (CouponTabType) tabExtra;
                        // USABLE opens page 0 and OLD opens page 1, matching the tab order. Any
                        // other constant only logs a warning that ends with its name.
                        switch (tabType) {
                            case USABLE: {
                                viewPager.setCurrentItem(0);
                                break;
                            }
                            case OLD: {
                                viewPager.setCurrentItem(1);
                                break;
                            }
                            default: {
                                short seed = (short) IntMath.combine(DispatchKeyProvider.get(), -16882);
                                short shift = (short) (DispatchKeyProvider.get() ^ 0xffff93f5);
                                int[] chars = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    // Each output code point is seed + index + value + shift,
                                    // summed through the helper adds.
                                    chars[length] = codec.fromValue(StringDecoder2.add(IntMath.add(IntMath.add(seed, length), value), shift));
                                    length = StringDecoder2.add(length, 1);
                                }
                                Logger2.warn(logTag, NeloThrowableEnum.MY_COUPON, new String(chars, 0, length) + tabType.name());
                                break;
                            }
                        }
                    }
                }
                return null;
            }
            case 21: {//onCreate
                // The parent onCreate runs first so the window exists before hideDisplayTitleMenu
                // and the findViewById calls below.
                super.onCreate ((Bundle)args[0]);
                hideDisplayTitleMenu();
                Intent intent = getIntent();
                // getAction can return null; equals against null is false, so such intents take
                // the normal path.
                String action = intent.getAction();

                short actionSeed = (short) IntMath2.combine(SeedProvider3.get(), -16445);
                int[] actionChars = new int["".length()];
                CodePointIterator actionIterator = new CodePointIterator("");
                int actionLength = 0;
                while (actionIterator.hasNext()) {
                    int codePoint = actionIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = StringDecoderD.add(actionSeed, actionSeed);
                    int carry = actionSeed;
                    // This loop adds without using +: XOR keeps the bits that carry nothing, and
                    // AND shifted left carries the rest. For 5 and 3 the pairs go 6/2, 4/4, 0/8,
                    // 8/0, giving 8. Here it adds actionSeed to twice actionSeed.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each code point is shifted down by that sum plus its index.
                    actionChars[actionLength] = codec.fromValue(value - StringDecoderD.add(sum, actionLength));
                    actionLength++;
                }

                // this action only shows a notice dialog and closes the screen
                if (new String(actionChars, 0, actionLength).equals(action)) {
                    int secret = SecretKeys.get();
                    // The title seed is a bitwise mix of SecretKeys.get() and constants.
                    short titleSeed = (short) (~-16740 & secret | ~secret & ~0x4163);
                    int[] titleChars = new int["".length()];
                    CodePointIterator titleIterator = new CodePointIterator("");
                    int titleLength = 0;
                    while (titleIterator.hasNext()) {
                        int codePoint = titleIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Subtracts titleSeed + index from each value, since (a & b) + (a | b)
                        // equals a + b.
                        titleChars[titleLength] = codec.fromValue(codec.toValue(codePoint) - ((titleSeed & titleLength) + (titleSeed | titleLength)));
                        titleLength = IntMath.add(titleLength, 1);
                    }
                    String dialogTitle = new String(titleChars, 0, titleLength);

                    int keySeed = KeyProvider.get();
                    short messageSeed = (short) (~13029 & keySeed | ~keySeed & 0x32e5);
                    int[] messageChars = new int["".length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageLength = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = messageSeed;
                        int carry = messageSeed;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // After the carry loop, sum holds twice messageSeed; this line adds
                        // messageSeed once more, and the next loop adds the index.
                        int total = (sum & messageSeed) + (sum | messageSeed);
                        int index = messageLength;
                        while (index != 0) {
                            int partial = total ^ index;
                            index = (total & index) << 1;
                            total = partial;
                        }
                        messageChars[messageLength] = codec.fromValue(StringDecoderD.add(total, value));
                        messageLength++;
                    }

                    // Both button text arguments are R.string.close.
                    PaycoAlertDialog.showAlert(this, dialogTitle,
                            new String(messageChars, 0, messageLength),
                            R.drawable.alert_icon_noresult2,
                            R.string.close,
                            R.string.close);
                    // finish() goes through route, so ActivityNavigator is notified. The return
                    // skips the tab setup below.
                    finish();
                    return null;
                }

                // Normal path: the same view setup as handleIntent, done here directly.
                findViewById(R.id.home_btn).setOnClickListener (new CloseClickListener (this));
                tabLayout = (TabLayout) findViewById(R.id.my_coupon_tab);
                tabLayout.addTab(tabLayout.newTab().setText(R.string.coupon_top_usable));
                tabLayout.addTab(tabLayout.newTab().setText(R.string.coupon_top_used_history));

                setTabTextStyle(this, 0, Typeface.BOLD);

                tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));

                pagerAdapter = new CouponPagerAdapter(getFragmentManager());
                viewPager = findViewById(R.id.my_coupon_pager);
                viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                viewPager.setAdapter(pagerAdapter);

                if ((intent != null)) {
                    int mask = DispatchKeyProvider.get();
                    // The extra name is decoded at runtime from DispatchKeyProvider-derived seeds,
                    // and a sender must use that same name for its tab choice to be read.
                    Serializable tabExtra = intent.getSerializableExtra(StringDecoder.decode("",
                            (short) (~-21455 & mask | ~mask & ~0x53ce), (short) (DispatchKeyProvider.get() ^ 0xffffddb3)));
                    if ((tabExtra != null) && tabExtra instanceof CouponTabType) {
                        CouponTabType tabType = (CouponTabType) tabExtra;
                        switch (tabType) {
                            case USABLE: {
                                viewPager.setCurrentItem(0);
                                break;
                            }
                            case OLD: {
                                viewPager.setCurrentItem(1);
                                break;
                            }
                            default: {
                                short seed = (short) (SeedProvider2.get() ^ 0x6f3);
                                int[] chars = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    int doubled = IntMath.add(seed, seed);
                                    // Doubled seed plus index, then plus the code point's value.
                                    chars[length] = codec.fromValue(StringDecoderD.add((doubled & length) + (doubled | length), value));
                                    length = StringDecoderD.add(length, 1);
                                }
                                Logger2.warn(logTag, NeloThrowableEnum.MY_COUPON, new String(chars, 0, length) + tabType.name());
                                break;
                            }
                        }
                    }
                }
                return null;
            }
        }
        // Remainders not handled here go to SubGnbActivity.
        return super.dispatch(caseId, args);
    }

    @Override
    public SubGnbType getGnbType() {
        // The cast needs the matched case to return a SubGnbType, as the getSubGnbType case does
        // with COUPON.
        return ((SubGnbType)(route(668174)));
    }

    @Override
    public void finish() {
        // Every finish goes through route, the alert path in onCreate included.
        route(40890);
    }

    public void handleIntent(Intent intent) {
        // Re-runs the full tab and pager setup for the given intent.
        route(476161, intent);
    }

    @Override
    public void onBackPressed() {
        route(122888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        route(53781, savedInstanceState);
    }

}
