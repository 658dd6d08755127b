/*
 * Shows a linked account's point information in three lists, each backed by its own
 * PointInfoAdapter. Lifecycle calls, clicks and the private helper methods all send a numeric code
 * into dispatchInstance. That method reduces the code by a modulus and runs the matching branch:
 * view setup, loading requests, the more button and link state, and click routing. The static bind
 * methods put one titled value item into affiliateAdapter and switch to the empty state when the
 * response is null. bindAffiliateSummary then requests the summary again, so the adapters must
 * already exist from the setup branch.
 */
package com.milevo.payapp.menu.point.linkaccount.point;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.model.home.moreview.CouponSharePointAffiliateUser;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CharCodec;
import app.ui.RequestHelper;
import app.ui.CodePointIterator;
import app.ui.LocationPermissionHelper;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.LinkCallback;
import app.ui.StringUtils2;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.DensityHelper;
import app.ui.KeyProvider;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.UnlinkCallback;
import app.ui.PointInfoAdapter;
import app.ui.ApiEndpoint;
import app.ui.AffiliateResponse;
import app.ui.SecretKeys;
import app.ui.TextDecoder;
import app.ui.SeedProvider;
import app.ui.PointInfoItem;
import app.ui.DispatchKey;
import app.ui.StringDecoder2;
import app.ui.SummaryCallback;
import app.ui.AmountFormatter;
import app.ui.ApiRequester;
import app.ui.LinkHelper;

public class PaycoPointLinkAccountPointInfoActivity extends PaycoCompatActivity implements View.OnClickListener {
    /**
     * tagKey is assigned once, in the static block.
     */
    public static final String tagKey;

    /**
     * The enter transition is applied to the calling activity after startActivity, so it animates
     * this launch.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PaycoPointLinkAccountPointInfoActivity.class);
        activity.startActivity(intent);
        ActivityNavigator.applyEnterTransition(activity);
    }

    public PaycoAppBar appBar;
    public TextView subtitleText;
    public RecyclerView topList;
    public TextView headerText;
    public View moreButton;
    public View refreshIcon;
    public TextView footerText;
    public View backButton;
    public View retryButton;
    public TextView titleText;
    public View emptyPanel;
    public View loadingView;
    public RecyclerView affiliateList;
    public RecyclerView bottomList;
    public PointInfoAdapter topAdapter;
    public PointInfoAdapter affiliateAdapter;
    public PointInfoAdapter bottomAdapter;

    /**
     * The view turns a full 360 degrees every 1500 ms at constant speed, around a pivot 9.5 dp
     * from its top-left corner converted to pixels. A repeat count of -1 means it spins until the
     * animation is cleared.
     */
    public static void startRefreshAnimation(PaycoPointLinkAccountPointInfoActivity obj, View view) {
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, DensityHelper.dpToPx(9.5f), DensityHelper.dpToPx(9.5f));
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setDuration(1500L);
        view.startAnimation(rotateAnimation);
    }

    /**
     * The single affiliate item always gets its title. Its value is the formatted point amount, or
     * fallback text after the empty state is shown when the user is null.
     */
    public static void bindAffiliateUser(PaycoPointLinkAccountPointInfoActivity obj, CouponSharePointAffiliateUser couponSharePointAffiliateUser) {
        PointInfoItem pointInfoItem = new PointInfoItem();
        int seed = DispatchKey.value();
        // This key expression equals seed XOR -12450, because 0xffffcf5e as an int is -12450.
        pointInfoItem.title = IntMath2.decodeWithKey("", (short) ((seed | 0xffffcf5e) & (~seed | ~-12450)));
        if (couponSharePointAffiliateUser != null) {
            pointInfoItem.value = AmountFormatter.formatPoint(couponSharePointAffiliateUser.getPoint());
        } else {
            obj.showEmptyState();
            short key = (short) (SecretKeys.value() ^ 0xffffc98b);
            int maskSeed = SecretKeys.value();
            pointInfoItem.value = TextDecoder.decode("", key, (short) (~-20684 & maskSeed | ~maskSeed & ~0x50cb));
        }
        obj.affiliateAdapter.setItem(pointInfoItem);
        obj.affiliateAdapter.notifyDataSetChanged();
    }

    /**
     * This has no body of its own: it passes a fixed code to dispatchInstance, as the other
     * private helpers below do.
     */
    private void showEmptyState() {
        dispatchInstance(215084, new Object[0]);
    }

    /**
     * Builds the same single-item layout as bindAffiliateUser, using the response amount, then
     * fires another summary request whose result goes to a SummaryCallback.
     */
    public static void bindAffiliateSummary(PaycoPointLinkAccountPointInfoActivity obj, AffiliateResponse affiliateResponse) {
        PointInfoItem pointInfoItem = new PointInfoItem();
        // The item title is decoded at runtime
        short key = (short) IntMath.mix(SeedProvider.value(), 32139);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codes[length] = codec.fromValue(TextDecoder.combine(StringDecoder2.add(TextDecoder.combine(key, key), length), value));
            // (length & 1) + (length | 1) is length + 1.
            length = (length & 1) + (length | 1);
        }
        pointInfoItem.title = new String(codes, 0, length);
        if (affiliateResponse != null) {
            pointInfoItem.value = AmountFormatter.formatObject(affiliateResponse.amount);
        } else {
            obj.showEmptyState();
            pointInfoItem.value = StringDecoder.unmask("", (short) (KeyProvider.value() ^ 0x7e08), (short) StringDecoder.mix(KeyProvider.value(), 18291));
        }
        obj.affiliateAdapter.setItem(pointInfoItem);
        obj.affiliateAdapter.notifyDataSetChanged();
        String url = ApiEndpoint.PAYCO_PARTNER_URL.APP_TARGET_PROMOTION_AFFILIATE_REPORT_SUMMARY.getURL();
        ApiRequester.request(obj, new RequestParams3(), url, new SummaryCallback(obj, url));
    }

    private void setupListeners() {
        dispatchInstance(430125, new Object[0]);
    }

    private void loadInfo() {
        dispatchInstance(414767, new Object[0]);
    }

    private void loadSummary() {
        dispatchInstance(176686, new Object[0]);
    }

    @Override
    public void onClick(View view) {
        dispatchInstance(312101, view);
    }

    // Routes an encoded operation code to the matching member; unknown codes go to the parent
    private Object dispatchInstance(int code, Object... args) {
        // Java's % gives the sign of the dividend, so the positive codes passed here never reduce
        // to a negative value. A divisor of zero would throw ArithmeticException.
        int reduced = code % (0xa00ffc5f ^ DispatchKey.key());
        switch (reduced) {
            // Makes the more button visible and clickable, and starts the refresh icon spinning; 0
            // is View.VISIBLE.
            case 44:
                moreButton.setOnClickListener(this);
                moreButton.setVisibility(0);
                startRefreshAnimation(this, refreshIcon);
                return null;
            case 45: {
                String url = ApiEndpoint.PAYCO_PARTNER_URL.APP_TARGET_PROMOTION_AFFILIATE_REPORT_SUMMARY.getURL();
                ApiRequester.request(this, new RequestParams3(), url, new SummaryCallback(this, url));
                return null;
            }
            // Asks for location permission first, then requests link information, with the result
            // handled by a LinkCallback bound to this activity.
            case 46:
                LocationPermissionHelper.request(this);
                LinkHelper.requestLinkInfo(this, new LinkCallback(this));
                return null;
            // Undoes the more-button state: it removes the click listener, stops the spin, hides
            // the button (8 is View.GONE) and clears the affiliate list before requesting the
            // affiliate user.
            case 47:
                moreButton.setOnClickListener(null);
                refreshIcon.setAnimation(null);
                moreButton.setVisibility(8);
                affiliateAdapter.setItemList(null);
                RequestHelper.requestAffiliateUser(this, new RequestParams3(), new UnlinkCallback(this));
                return null;
            // Routes clicks by view id: retry reloads the summary, the more button reloads the
            // info, back opens the link page, and any other id does nothing. Every path returns,
            // so control never falls through to the next case.
            case 4901:
                int id = ((View) args[0]).getId();
                switch (id) {
                    case R.id.btnRetry:
                        loadSummary();
                        return null;
                    case R.id.ll_more_button:
                        loadInfo();
                        return null;
                    default:
                        if (id != R.id.btn_back) {
                            return null;
                        }
                        ActivityNavigator.openLinkPage(this);
                        return null;
                }
            // super.onCreate must run before setContentView, and every view must be bound before
            // the adapters and the two loads below use them.
            case 49:
                Bundle bundle = (Bundle) args[0];
                super.onCreate(bundle);
                setContentView(R.layout.pcpay_activity_point_link_account_point_info);
                appBar = (PaycoAppBar) findViewById(R.id.appbar);
                titleText = (TextView) findViewById(R.id.tv_subtitle);
                topList = (RecyclerView) findViewById(R.id.ll_info_list);
                moreButton = findViewById(R.id.ll_more_button);
                headerText = (TextView) findViewById(R.id.tv_more_title);
                refreshIcon = findViewById(R.id.iv_refresh);
                backButton = findViewById(R.id.btn_back);
                footerText = (TextView) findViewById(2131298652);
                retryButton = findViewById(R.id.btnRetry);
                subtitleText = (TextView) findViewById(R.id.tvRetryDescription);
                emptyPanel = findViewById(R.id.llEmptyPanel);
                loadingView = findViewById(R.id.llLoadingView);
                affiliateList = (RecyclerView) findViewById(R.id.rvList);
                bottomList = (RecyclerView) findViewById(R.id.ll_static_info_list);
                // The app bar title is decoded at runtime
                int seed = DispatchKey.value();
                short titleKey = (short) (~-21398 & seed | ~seed & ~0x5395);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // (titleKey & titleKey) + (titleKey | titleKey) is twice titleKey, and the
                    // loop below then adds the index. With titleKey 3 and index 2: the offset
                    // starts at 6, sum 4, carry 4; then sum 0, carry 8; then sum 8, carry 0, so
                    // the offset is 8.
                    int offset = (titleKey & titleKey) + (titleKey | titleKey);
                    int carry = length;
                    // Adds the index to the offset bit by bit
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codes[length] = codec.fromValue(value - offset);
                    length = StringDecoder2.add(length, 1);
                }
                // The chain returns the same bar, which is then used to show the action view and
                // set the theme.
                PaycoAppBar titledBar = appBar.setBackListener(null).setTitleText(new String(codes, 0, length));
                titledBar.actionView.setVisibility(0);
                int themeSeed = SeedProvider.value();
                String themeArgument = IntMath2.decode("", (short) ((themeSeed | 0x31b7) & (~themeSeed | ~12727)), (short) (SeedProvider.value() ^ 0x16e4));
                short themeKey = (short) (SeedProvider2.value() ^ 0x43de);
                int[] themeCodes = new int["Tbcdefg".length()];
                CodePointIterator themeIterator = new CodePointIterator("Tbcdefg");
                int themeLength = 0;
                while (themeIterator.hasNext()) {
                    int codePoint = themeIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (themeKey & themeKey) + (themeKey | themeKey) is twice themeKey. Adding the
                    // index makes each position shift by a different amount.
                    themeCodes[themeLength] = codec.fromValue(codec.toValue(codePoint) - (IntMath.add((themeKey & themeKey) + (themeKey | themeKey), themeKey) + themeLength));
                    themeLength = IntMath.add(themeLength, 1);
                }
                titledBar.setTheme(themeArgument, new String(themeCodes, 0, themeLength));
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal
                // top-to-bottom order. The same setup is repeated for all three lists.
                topList.setLayoutManager(new LinearLayoutManager(this, 1, false));
                topAdapter = new PointInfoAdapter();
                topList.setAdapter(topAdapter);
                affiliateList.setLayoutManager(new LinearLayoutManager(this, 1, false));
                affiliateAdapter = new PointInfoAdapter();
                affiliateList.setAdapter(affiliateAdapter);
                bottomList.setLayoutManager(new LinearLayoutManager(this, 1, false));
                bottomAdapter = new PointInfoAdapter();
                bottomList.setAdapter(bottomAdapter);
                // The header and the retry description both show the same HTML string resource.
                headerText.setText(StringUtils2.fromHtml(getString(R.string.pcpay_link_info_job)));
                subtitleText.setText(StringUtils2.fromHtml(getString(R.string.pcpay_link_info_job)));
                // Both loads start only after all three adapters exist, so their callbacks have
                // lists to fill.
                loadSummary();
                loadInfo();
                return null;
            default:
                // The parent receives the reduced code, not the original code.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The bundle reaches the setup branch through the code switch rather than a direct call to
        // super.
        dispatchInstance(130609, bundle);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Codes sent in from outside use the same switch as the internal calls, so unknown ones
        // still fall through to the parent.
        return dispatchInstance(code, args);
    }

    static {
        int first = IntMath.mix(1873883028, -1873882866);
        int seed = SecretKeys.value();
        // (a | b) & (~a | ~b) is a XOR b, and the key below XORs the seed with that mask.
        int mask = (0x2963f273 | 0x674cee34) & (~694415987 | ~1733094964);
        tagKey = StringDecoder.decode("", (short) IntMath.mix(KeyProvider2.value(), first), (short) IntMath.mix(KeyProvider2.value(), ~mask & seed | ~seed & mask));
    }
}
