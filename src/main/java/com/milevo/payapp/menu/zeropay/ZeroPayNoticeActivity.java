/*
 * Shows a service notice screen with sections that change by agreement state, a three-column item
 * grid and an agree button. Its static and instance methods only forward to dispatchStatic or
 * dispatch, where a numeric code reduced by a seed-derived modulus selects the case. Unmatched
 * instance codes are passed to the superclass dispatchCall. On creation it binds views, sets up
 * the title menu and content, then reads a NoticeInfo and a URL from the intent. With no
 * NoticeInfo it takes the finishWithNotice path; otherwise it renders the notice with showNotice.
 * broadcastSent is shared between rendering, title setup and back handling, and decides whether
 * leaving sends a local broadcast.
 */
package com.milevo.payapp.menu.zeropay;

import com.milevo.payapp.network.RequestMethod;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.EmptyView;
import com.milevo.payapp.widget.menu.TitleMenuView;

import java.util.ArrayList;
import java.util.List;

import app.ui.AgreeCallback;
import app.ui.AgreeClickListener;
import app.ui.AlertBuilder;
import app.ui.ApiEndpoint;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.DispatchSeed;
import app.ui.FinishClickListener;
import app.ui.ImageLoader;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.NoticeAdapter;
import app.ui.NoticeCallback;
import app.ui.NoticeContent;
import app.ui.NoticeInfo;
import app.ui.NoticeItem;
import app.ui.NoticeLoader;
import app.ui.NoticeUrlCallback;
import app.ui.RetryClickListener;
import app.ui.SaltSeed;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.TextDecoder;
import app.ui.TitleRightClickListener;

import org.json.JSONObject;

public class ZeroPayNoticeActivity extends SubGnbActivity {

    /**
     * Built once in the static initializer and handed out by one dispatchStatic case.
     */
    public static String KEY_NOTICE_INFO;

    public View contentViewA;
    public View contentViewB;
    public View contentViewC;
    public DotTextListView dotListView;
    public DotTextListView secondDotListView;
    public BaseRecyclerView recyclerView;
    public Button agreeButton;
    public EmptyView emptyView;

    /**
     * Read from the launching intent during creation and later passed to
     * NoticeLoader.loadNoticeByUrl.
     */
    public String extraUrl;
    /**
     * True once the notice is known to be agreed; while false, the back-press case sends a local
     * broadcast before leaving.
     */
    public boolean broadcastSent;

    static {
        // Each code point of the source text is mapped through its CharCodec, shifted by twice the
        // key plus its position using TextDecoder.add, and written back. index ends as the number
        // of code points produced.
        short key = (short) IntMath2.mix(KeyProvider2.seed(), -4998);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codes[index] = codec.toChar(TextDecoder.add(TextDecoder.add(key + key, index), value));
            index = TextDecoder.add(index, 1);
        }
        KEY_NOTICE_INFO = new String(codes, 0, index);
    }

    public static Intent createIntent(Activity activity, NoticeInfo info) {
        return (Intent) dispatchStatic(698901, activity, info);
    }

    public static void showNotice(ZeroPayNoticeActivity activity, NoticeInfo notice) {
        dispatchStatic(145926, activity, notice);
    }

    public static Intent createIntentWithUrl(Activity activity, String url) {
        return (Intent) dispatchStatic(737302, activity, url);
    }

    public static void finishWithNotice(ZeroPayNoticeActivity activity) {
        dispatchStatic(61464, activity);
    }

    public static String getNoticeInfoKey() {
        return (String) dispatchStatic(714247);
    }

    private void bindViews() {
        dispatch(391705);
    }

    private void initTitleMenu() {
        dispatch(299543);
    }

    private void loadNoticeContent() {
        dispatch(391706);
    }

    @Override
    public SubGnbType getSubGnbType() {
        return (SubGnbType) dispatch(337934);
    }

    @Override
    public int getNoFragmentResId() {
        return (int) dispatch(422413);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(737308, savedInstanceState);
    }

    private void requestAgree() {
        dispatch(337928);
    }

    @Override
    public void onBackPressed() {
        dispatch(437787);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        dispatch(251099, requestCode, permissions, grantResults);
    }

    /**
     * Public entry that lets the superclass's code-based calls reach this class's private dispatch
     * table.
     */
    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }

    // Routes a static call code to the matching member
    public static Object dispatchStatic(int i, Object... args) {
        Object result = null;
        Intent intent;
        // Same reduction as the instance dispatcher. Codes that select no case return null.
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            // Agreed notices show only contentViewB; non-agreed ones show contentViewA and
            // contentViewC. The button label changes to match.
            case 6: {
                ZeroPayNoticeActivity activity = (ZeroPayNoticeActivity) args[0];
                NoticeInfo notice = (NoticeInfo) args[1];
                activity.emptyView.hideEmpty();
                activity.contentViewB.setVisibility(notice.isAgreed() ? View.VISIBLE : View.GONE);
                activity.contentViewA.setVisibility(notice.isAgreed() ? View.GONE : View.VISIBLE);
                activity.contentViewC.setVisibility(notice.isAgreed() ? View.GONE : View.VISIBLE);

                activity.agreeButton.setText(notice.isAgreed() ? 2131826140 : 2131826141);

                // Vertical grid with three columns. Nested scrolling is turned off so the list
                // scrolls with its parent instead of on its own.
                int columnNumber = 3;
                GridLayoutManager layoutManager = new GridLayoutManager(activity.getBaseContext(), columnNumber,
                        GridLayoutManager.VERTICAL, false);
                activity.recyclerView.setLayoutManager(layoutManager);
                NoticeAdapter adapter = new NoticeAdapter(activity);
                activity.recyclerView.setAdapter(adapter);
                activity.recyclerView.setNestedScrollingEnabled(false);
                List<NoticeItem> items = notice.items;
                // A null item list is replaced with an empty one, so the adapter never holds null.
                adapter.items = items == null ? new ArrayList<NoticeItem>() : items;
                adapter.notifyDataSetChanged();

                // When the notice is already agreed, no broadcast is sent on back press.
                activity.broadcastSent = notice.isAgreed();
                activity.agreeButton.setOnClickListener(new AgreeClickListener(activity, notice));
                break;
            }
            case 7:
                result = KEY_NOTICE_INFO;
                break;
            // Builds an explicit intent to this activity and stores the NoticeInfo as an extra
            // under a name from IntMath2.decodeName. The creation case reads a NoticeInfo back
            // with getSerializableExtra.
            case 21: {
                Activity activity = (Activity) args[0];
                NoticeInfo info = (NoticeInfo) args[1];
                intent = new Intent(activity, ZeroPayNoticeActivity.class);
                result = intent;
                intent.putExtra(IntMath2.decodeName("", (short) IntMath2.mix(SeedProvider.seed(), 10908)), info);
                break;
            }
            // Same as the previous case, but it stores a URL string instead of a NoticeInfo.
            case 22: {
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                intent = new Intent(activity, ZeroPayNoticeActivity.class);
                result = intent;
                intent.putExtra(TextDecoder.decodeName("", (short) IntMath2.mix(DispatchSeed.seed(), -1872),
                        (short) StringDecoder.select(DispatchSeed.seed(), -25312)), url);
                break;
            }
            // Shows the empty view first, then starts a notice request; NoticeCallback receives
            // the result.
            case 24: {
                ZeroPayNoticeActivity activity = (ZeroPayNoticeActivity) args[0];
                activity.emptyView.showEmpty();
                NoticeLoader.loadNotice(activity, new RequestParams3(), new NoticeCallback(activity));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    // Routes an instance call code to the matching member
    private Object dispatch(int i, Object... args) {
        // Only the case that sets a resource id returns non-null; every other handled case returns
        // null.
        Integer resId = null;
        int code = i % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (code) {
            // Shows a loading dialog, then posts an empty JSON object to the service-agree
            // endpoint. AgreeCallback handles the response.
            case 8: {
                ProgressDialogs.showLoading(this, false);
                RequestParams3 loader = new RequestParams3();
                AgreeCallback callback = new AgreeCallback(this);
                JSONObject body = new JSONObject();
                loader.send(this, RequestMethod.POST, ApiEndpoint.QR_CODE_SERVICE.ZEROPAY_SERVICE_AGREE.getUrl(), body,
                        StringDecoder.decodeText("", (short) StringDecoder.select(DispatchSeed.seed(), -25796),
                        (short) (DispatchSeed.seed() ^ 0xffff83e6)), callback);
                break;
            }
            case 13:
                resId = 2131493354;
                break;
            case 14:
                resId = null;
                break;
            // Hides the back button, sets the right icon and its listener, picks vertical
            // animation and resets broadcastSent. Content loading and binding come after, inside
            // the try block.
            case 23: {
                TitleMenuView titleMenuView = getTitleMenuView_2();
                titleMenuView.setBackButtonVisible(false);
                titleMenuView.setRightIcon(2131232110);
                titleMenuView.setTitleRightButtonClickListener(new TitleRightClickListener(this));
                animationType = BaseActivity.AnimationType.Vertical;
                broadcastSent = false;
                try {
                    NoticeContent content = NoticeContent.load(this);
                    titleMenuView.setCenterTitleImage(0);
                    ImageView view = titleMenuView.centerTitleImageView;
                    if (view != null) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // The title image is fixed at 20dp by 157dp in pixels. On a screen with
                        // density 2.0 that is 40 by 314 pixels.
                        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F,
                                getResources().getDisplayMetrics());
                        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 157.0F,
                                getResources().getDisplayMetrics());
                        view.setLayoutParams(layoutParams);
                        ImageLoader.getInstance().load(this, view, content.imageUrl);
                    }
                    ((TextView) findViewById(2131301032)).setText(StringUtils2.nullToEmpty(content.firstSection.title));
                    ((TextView) findViewById(2131301030)).setText(StringUtils2.nullToEmpty(content.firstSection.description));
                    // The first section's guides go to secondDotListView and the second section's
                    // guides go to dotListView.
                    for (String guide : content.firstSection.guides) {
                        secondDotListView.addItem(guide);
                    }
                    ((TextView) findViewById(2131301045)).setText(StringUtils2.nullToEmpty(content.secondSection.title));
                    ((TextView) findViewById(2131301044)).setText(StringUtils2.nullToEmpty(content.secondSection.subtitle));
                    ((TextView) findViewById(2131301042)).setText(StringUtils2.nullToEmpty(content.secondSection.description));
                    for (String guide : content.secondSection.guides) {
                        dotListView.addItem(guide);
                    }
                    ((TextView) findViewById(2131296399)).setText(StringUtils2.nullToEmpty(content.bottomText));
                    // The notice row is only ever made visible here, never hidden, so without
                    // notice text it keeps the layout's own visibility.
                    if (!StringUtils2.isEmpty(content.noticeText)) {
                        findViewById(2131296480).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(2131296479)).setText(StringUtils2.nullToEmpty(content.noticeText));
                    }
                    break;
                } catch (Exception e) {
                    new AlertBuilder(this, 2131886527).cancelable(false).message(2131826147)
                            .setPositiveButton(2131821241, new FinishClickListener(this))
                            .show();
                    break;
                }
            }
            // Fills in every view field the other cases use and wires the empty view's retry
            // button.
            case 25:
                contentViewA = findViewById(2131301041);
                contentViewC = findViewById(2131301040);
                contentViewB = findViewById(2131304622);
                dotListView = (DotTextListView) findViewById(2131301043);
                secondDotListView = (DotTextListView) findViewById(2131301031);
                recyclerView = (BaseRecyclerView) findViewById(2131297911);

                agreeButton = (Button) findViewById(2131301060);

                emptyView = (EmptyView) findViewById(2131298520);
                emptyView.setRetryButtonOnClickListener(new RetryClickListener(this));
                break;
            case 26:
                NoticeLoader.loadNoticeByUrl(this, extraUrl, new RequestParams3(), new NoticeUrlCallback(this));
                break;
            // The broadcast goes out only if broadcastSent is still false; super.onBackPressed
            // runs either way.
            case 27:
                if (!broadcastSent) {
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(
                            StringDecoder2.decodeName("", (short) IntMath2.mix(SaltSeed.seed(), -9958))));
                }
                super.onBackPressed();
                break;
            // super.onCreate must come first. Views are bound before the title menu setup, so
            // later steps find the view fields already set.
            case 28: {
                super.onCreate((Bundle) args[0]);

                bindViews();
                initTitleMenu();

                NoticeInfo info = null;
                if (getIntent() != null) {
                    Intent intent = getIntent();
                    short key = (short) StringDecoder.select(KeyProvider2.seed(), -9259);
                    short mask = (short) IntMath2.mix(KeyProvider2.seed(), -2326);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int sum = key + index + codec.toValue(codePoint);
                        // Since (a & b) + (a | b) equals a + b, each output value is key + index +
                        // the code point's value + mask.
                        codes[index] = codec.toChar((sum & mask) + (sum | mask));
                        index = IntMath.add(index, 1);
                    }
                    info = (NoticeInfo) intent.getSerializableExtra(new String(codes, 0, index));
                    extraUrl = getIntent().getStringExtra(
                            IntMath.decode("", (short) StringDecoder.select(SeedProvider2.seed(), 22687)));
                }
                // info is null when there is no intent or no matching extra; that sends the screen
                // down the finishWithNotice path instead of rendering.
                if (info == null) {
                    finishWithNotice(this);
                } else {
                    showNotice(this, info);
                }
                break;
            }
            case 5339:
                super.onRequestPermissionsResult(((Integer) args[0]).intValue(), (String[]) args[1], (int[]) args[2]);
                break;
            default:
                // Passes the reduced code, not the raw one, to the superclass.
                return super.dispatchCall(code, args);
        }
        return resId;
    }

}
