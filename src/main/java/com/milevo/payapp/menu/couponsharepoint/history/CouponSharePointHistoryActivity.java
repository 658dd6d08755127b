/*
 * Shows a coupon share-point history screen. onCreate, finish and setUpViews pass fixed codes to
 * handleEvent, which picks a case by the remainder against a seed-derived modulus and hands
 * unmatched codes to the superclass dispatch. The creation case inflates the layout, caches the
 * views, sets up the app bar, shows a loading dialog and requests data through a
 * HistoryScreenListener bound to this activity. The static dispatchStatic builds the launch
 * Intent, starts an activity with an open transition, and makes gray dot-marked text rows for
 * history entries.
 */
package com.milevo.payapp.menu.couponsharepoint.history;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.DotTextView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityNavigator;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DialogClickListener;
import app.ui.HistoryScreenListener;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.ScreenNavigator;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.StringDecoderD;

/**
 * 쿠폰 공유 포인트 내역 화면
 */

public class CouponSharePointHistoryActivity extends PaycoCompatActivity {
    /**
     * These view fields are set only in the creation case, so they are null until it has run.
     */
    public ScrollView scrollView;
    public PaycoAppBar appBar;
    public TextView titleView;
    public LinearLayout summaryLayout;
    public LinearLayout contentLayout;
    public ConstraintLayout constraintLayout;
    public TextView pointTextView;
    public LinearLayout historyLayout;
    /**
     * Created in the constructor, so it exists before onCreate.
     */
    public DialogInterface.OnClickListener dialogClickListener;
    public static final String CONSTANT_TEXT;

    public CouponSharePointHistoryActivity() {
        this.dialogClickListener = new DialogClickListener(this);
    }

    private Object handleEvent(int i, Object... os) {
        // The reduced action, not the raw i, is what the default branch passes to the superclass.
        int action = i % (0xa00ffc5f ^ SeedProvider.get());
        switch (action) {
            case 43:
                // Repeats only the loading and request steps of the creation case, without
                // touching the layout.
                ProgressDialogs.showLoading(this, true);
                ScreenNavigator.request(this, new HistoryScreenListener(this));
                break;

            case 45:
                // super.onCreate must run before setContentView; os[0] carries the Bundle passed
                // in by onCreate.
                super.onCreate((Bundle) os[0]);
                this.setContentView(R.layout.activity_coupon_sharepoint_history);

                this.appBar = (PaycoAppBar) findViewById(R.id.scrollAppBar);
                this.scrollView = (ScrollView) findViewById(R.id.scroll_view);
                this.titleView = (TextView) findViewById(R.id.title);
                this.summaryLayout = (LinearLayout) findViewById(R.id.summary_layout);
                this.contentLayout = (LinearLayout) findViewById(R.id.content_layout);
                this.constraintLayout = (ConstraintLayout) findViewById(R.id.title_gift_history_layout);
                this.pointTextView = (TextView) findViewById(R.id.point);
                this.historyLayout = (LinearLayout) findViewById(R.id.history_layout);

                // setTitle returns the bar, so setBackListener(null) is chained onto it and the
                // result is kept to reach titleView and setTheme.
                PaycoAppBar bar = this.appBar.setTitle(getResources().getString(R.string.coupon_sharepoint_history_title)).setBackListener(null);
                bar.titleView.setVisibility(View.VISIBLE);
                bar.setTheme(R.color.primaryColor, R.color.gray80);

                // The loading dialog is shown before the request is sent, so it is already visible
                // while data is fetched.
                ProgressDialogs.showLoading(this, true);
                ScreenNavigator.request(this, new HistoryScreenListener(this));
                break;

            case 2490:
                // The superclass finish runs first, then the close transition is applied to the
                // finishing activity.
                super.finish();
                ActivityNavigator.applyCloseTransition(this);
                break;

            default:
                return super.dispatch(action, os);
        }
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleEvent(752685, bundle);
    }

    public static Intent createIntent(Context context) {
        return (Intent) dispatchStatic(361001, context);
    }

    /**
     * Unmatched codes return null. Callers cast the result, so a null reaches them as a null
     * Intent or DotTextView.
     */
    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0xa00ffc5f ^ SeedProvider.get())) {
            case 41: {
                Context context = (Context) os[0];
                Intent returnIntent = new Intent(context, CouponSharePointHistoryActivity.class);
                // The value is Intent.FLAG_ACTIVITY_SINGLE_TOP, so an instance already at the top
                // of the task is reused rather than stacked again.
                returnIntent.addFlags(536870912);
                return returnIntent;
            }
            case 42: {
                CouponSharePointHistoryActivity act = (CouponSharePointHistoryActivity)os[0];
                String title = (String)os[1];
                // Builds a 12sp gray row marked with a gray dot image, showing the given title.
                DotTextView tv = new DotTextView(act);
                tv.setTextSize(12.0f);
                tv.setText(title);
                tv.setTextColor(
                        act.getResources().getColor(R.color.gray60));
                tv.setDotImageRes(R.drawable.dot_gray);
                return tv;
            }
            case 44: {
                Context context = (Context) os[0];
                // os[0] must be an Activity, because the next line casts it for the open
                // transition.
                context.startActivity((Intent) os[1]);
                ActivityNavigator.applyOpenTransition((Activity) context);
                return null;
            }
            default:
                return null;
        }
    }

    public static void launchActivity(Context context, Intent intent) {
        dispatchStatic(483884, context, intent);
    }

    public static DotTextView
    createDotTextView(CouponSharePointHistoryActivity act, String title) {
        return (DotTextView) dispatchStatic(169002, act, title);
    }

    private void setUpViews() {
        handleEvent(660523);
    }

    @Override
    public void finish() {
        handleEvent(478650);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handleEvent(i, os);
    }

    static {
        // Both masks come from fixed constants; only the later merge with SeedProvider.get()
        // varies at run time.
        int keyMask = IntMath2.combine((0x2e79159c | 0x477ddbee) & (~779687324 | ~1199430638), -1761919957);
        int shiftMask = StringDecoder.merge(1752513567, 1420992901) ^ 0xc338514b;
        // The casts keep only the low 16 bits of each merged value.
        short key = (short) StringDecoder.merge(SeedProvider.get(), keyMask);
        short shift = (short) StringDecoder.merge(SeedProvider.get(), shiftMask);
        int[] codes = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code value is reduced by the key mixed with the index, then raised by shift.
            codes[index] = codec.fromValue(IntMath.add(codec.toValue(codePoint) - StringDecoderD.mix(key, index), shift));
            index++;
        }
        CONSTANT_TEXT = new String(codes, 0, index);
    }
}
