/*
 * Hosts the coupon share point home screen. onCreate, onActivityResult, finish and the static
 * helpers each pass a fixed id and their arguments into one of two dispatchers. The dispatchers
 * reduce the id by a divisor derived from DispatchSeedProvider.seed() and run the matching case.
 * Setup inflates the layout, binds the app bar, dashboard and container fields, themes the bar,
 * and starts a data load behind a progress dialog. The static initializer builds decodedTag once,
 * when the class loads.
 */
package com.milevo.payapp.menu.couponsharepoint.home;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.couponsharepoint.widget.CouponSharePointDashboardView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CancelClickListener3;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CouponLoadCallback;
import app.ui.RequestParams3;
import app.ui.ActivityNavigator;
import app.ui.ActivityRefreshAction;
import app.ui.DataLoader;
import app.ui.DispatchSeedProvider;
import app.ui.IntMath2;
import app.ui.Logger2;
import app.ui.ScreenNavigator;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;

public class CouponSharePointHomeActivity extends PaycoCompatActivity {

    /**
     * Assigned only by the static initializer's code point loop and final, so it is fixed for the
     * life of the class.
     */
    public static final String decodedTag;

    /**
     * The result case compares against the literal 1000 rather than this constant, so both must
     * change together.
     */
    public static final int REQUEST_CODE_COUPON = 1000;

    public PaycoAppBar appBar;
    public CouponSharePointDashboardView dashboardView;
    public LinearLayout container;
    public String sharedText;

    /**
     * Returns whatever dispatchStatic yields for this id, cast to Intent; any case that returns
     * null leaves the caller holding null.
     */
    public static Intent createIntent(Context context) {
        return (Intent) dispatchStatic(361001, context);
    }

    public static void startWithIntent(Context context, Intent intent) {
        dispatchStatic(522283, context, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInstance(499246, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchInstance(675885, requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        dispatchInstance(409530);
    }

    private void loadData() { dispatchInstance(652842); }

    public static void refreshScreen(CouponSharePointHomeActivity couponSharePointHomeActivity) {
        dispatchStatic(760364, couponSharePointHomeActivity);
    }


    public DialogInterface.OnClickListener cancelListener = new CancelClickListener3(this);

    /**
     * Chooses a case from id modulo (0xa00ffc5f XOR the dispatch seed). A remainder other than 41,
     * 43 or 44 returns null. Arguments are read by position, so each case needs the right types in
     * the right order.
     */
    public static Object dispatchStatic(int id, Object... args) {
        Intent intent;
        switch(id % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 41:
                Context context = (Context)args[0];
                intent = new Intent(context, CouponSharePointHomeActivity.class);
                intent.addFlags(536870912);
                return intent;
            case 42:
            case 45:
            default:
                return null;
            case 43:
                // The context is cast to Activity only after startActivity, so a non-Activity
                // context throws ClassCastException after the new screen has already been
                // requested.
                Context callerContext = (Context)args[0];
                callerContext.startActivity((Intent)args[1]);
                ActivityNavigator.afterStart((Activity)callerContext);
                return null;
            case 44:
                CouponSharePointHomeActivity activity = (CouponSharePointHomeActivity)args[0];
                // The loading dialog is shown before the refresh request, so it is already up
                // while ActivityRefreshAction runs.
                ProgressDialogs.showLoading(activity, true);
                ScreenNavigator.request(activity, new ActivityRefreshAction(activity));
                return null;
        }
    }

    /**
     * Uses the same id reduction as dispatchStatic. A remainder with no case here goes to
     * super.dispatch as the reduced index, not the original id.
     */
    private Object dispatchInstance(int id, Object... args) {
        int index = id % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch(index) {
            case 42:
                // Runs the same loading sequence as the end of the create case but binds no views,
                // so the fields must already be set.
                ProgressDialogs.showLoading(this, true);
                DataLoader.load(this, new RequestParams3(), new CouponLoadCallback(this));
                break;
            case 45:
                int requestCode = (Integer)args[0];
                int resultCode = (Integer)args[1];
                Intent data = (Intent)args[2];
                super.onActivityResult(requestCode, resultCode, data);
                // -1 is Activity.RESULT_OK; any other result or request code skips both the
                // refresh and the logging below.
                if(requestCode == 1000 && resultCode == -1) {
                    refreshScreen(this);
                    short firstOffset = (short)IntMath2.combine(DispatchSeedProvider.seed(), -27726);
                    int seed = DispatchSeedProvider.seed();
                    // (seed | -3579) & (~seed | ~-3579) equals seed XOR -3579, truncated to short.
                    short firstKey = (short)((seed | 0xfffff205) & (~seed | ~-3579));
                    int[] firstCodes = new int[""
                            .length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstLength = 0;

                    while(firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = firstOffset;

                        // Adds the position and the value to the offset with bitwise carries
                        int carry = firstLength;
                        while(carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }

                        // The same carry loop adds value into sum. For example, sum 5 plus value 3
                        // steps to 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0,
                        // ending at 8.
                        while(value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }

                        // Each output code point is offset plus position plus value, minus
                        // firstKey, mapped back through the same codec.
                        firstCodes[firstLength] = codec.fromValue(sum - firstKey);
                        ++firstLength;
                    }

                    String firstText = new String(firstCodes, 0, firstLength);
                    seed = SeedProvider.seed();
                    // Equivalent to seed XOR 3937, truncated to short.
                    short secondKey = (short)(~3937 & seed | ~seed & 0xf61);
                    int[] secondCodes = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondLength = 0;

                    while(secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = StringDecoder2.combine(secondKey, secondKey);
                        // (offset & n) + (offset | n) equals offset + n, so each code point is
                        // lowered by offset plus its own position.
                        secondCodes[secondLength] = codec.fromValue(value - ((offset & secondLength) + (offset | secondLength)));
                        ++secondLength;
                    }

                    String secondText = new String(secondCodes, 0, secondLength);
                    // Both strings are rebuilt on every OK result and passed to Logger2.log
                    // together.
                    Logger2.log(firstText, secondText);
                }
                break;
            case 46:
                Bundle savedInstanceState = (Bundle)args[0];
                // super.onCreate must run before setContentView, and every findViewById below
                // depends on that layout being set.
                super.onCreate(savedInstanceState);
                this.setContentView(2131493655);
                this.appBar = (PaycoAppBar)this.findViewById(2131298007);
                this.dashboardView = (CouponSharePointDashboardView)this.findViewById(2131298009);
                this.container = (LinearLayout)this.findViewById(2131298008);
                PaycoAppBar bar = this.appBar;
                String title = this.getResources().getString(2131821341);
                // withTitle and withNavigation return the bar for the next call, so the chain
                // keeps the returned instance instead of rereading appBar.
                bar = bar.withTitle(title);
                bar = bar.withNavigation(null);
                // 0 is View.VISIBLE.
                bar.actionView.setVisibility(0);
                bar.setTheme(2131100260, 2131100230);
                // The dialog is shown before DataLoader.load, so it is visible for the whole
                // request that CouponLoadCallback handles.
                ProgressDialogs.showLoading(this, true);
                DataLoader.load(this, new RequestParams3(), new CouponLoadCallback(this));
                break;
            case 2490:
                // super.finish runs first, then ActivityNavigator.afterFinish acts on the
                // finishing activity.
                super.finish();
                ActivityNavigator.afterFinish(this);
                break;
            default:
                return super.dispatch(index, args);
        }

        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.dispatchInstance(id, args);
    }

    static {
        // The high halves cancel, leaving 0x4db4; the key below is then seed XOR mask, truncated
        // to short.
        int mask = 0x567eca32 ^ 0x567e8786;
        int seed = SeedProvider2.seed();
        short key = (short)((seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;

        while(iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = StringDecoderD.combine(key, length);
            // Adds offset to value, since (a & b) + (a | b) equals a + b.
            codes[length] = codec.fromValue((offset & value) + (offset | value));

            // Increments the length with bitwise carries
            int carry = 1;
            // With carry 1 this adds one. For example, length 3 gives partial 2 carry 2, then
            // partial 0 carry 4, then partial 4 carry 0.
            while(carry != 0) {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
            }
        }

        // length counts the code points written, so only the filled part of codes becomes the
        // string.
        decodedTag = new String(codes, 0, length);
    }
}
