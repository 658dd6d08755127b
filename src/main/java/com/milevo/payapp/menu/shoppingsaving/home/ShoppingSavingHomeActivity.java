/*
 * Runs the shopping-saving home screen. On create it looks up the banner, tab bar and pager views,
 * styles the title menu, attaches a pager adapter, shows a loading dialog and requests banners
 * with a BannerCallback. Other cases build two custom tabs, link the tab bar to the pager, and add
 * a page indicator to the banner. The lifecycle overrides start the banner's auto-scroll on resume
 * and stop it on pause, stop and destroy. Each instance override and helper passes a constant key
 * to one private dispatcher, and keys with no case go to the superclass. A separate static
 * dispatcher builds the launch intent, and textValue is decoded once at class load.
 */
package com.milevo.payapp.menu.shoppingsaving.home;
import app.ui.ProgressDialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.shoppingsaving.widget.ShoppingSavingTabView;
import com.milevo.payapp.widget.common.banner.swipebanner.PaycoSwipeBannerView;
import com.milevo.payapp.widget.common.banner.swipebanner.widget.PaycoSwipeBannerPageIndicator;
import com.milevo.payapp.widget.menu.TitleMenuView;

import app.ui.ActivityNavigator;
import app.ui.ApiEndpoint;
import app.ui.BannerCallback;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.CouponViewHelper;
import app.ui.DensityHelper;
import app.ui.HomePagerAdapter;
import app.ui.IntMath;
import app.ui.RequestSender;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.StringDecoder;
import app.ui.TabSelectListener;
import app.ui.TitleClickListener;

public class ShoppingSavingHomeActivity extends SubGnbActivity {
    /**
     * Bounds the tab-building loop. Only positions 0 and 1 get a tab view, so a larger value would
     * add tabs whose custom view is null.
     */
    public static final int tabCount = 2;
    public static final String textValue;
    // Decodes the encoded string constant.
    static {
        // The first argument is 0x7d224bbc XOR 1773981808, written as (a & ~b) | (~a & b).
        int firstSeed = IntMath.xor(0x7d224bbc & (~1773981808) | (~0x7d224bbc) & 1773981808, 345955646);
        int secondSeed = StringDecoder.mix(SeedProvider3.get(), StringDecoder.mix(1240511682, 1214976425));
        int key = SeedProvider2.get();
        // Both shorts XOR a SeedProvider2 value with a seed, so decoding depends on that provider
        // at class-load time.
        short s = (short) IntMath.xor(key, firstSeed);
        int key2 = SeedProvider2.get();
        short s2 = (short) IntMath.xor(key2, secondSeed);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by s plus its position, then by s2, before it is
            // re-encoded.
            codes[i] = codec.encode((codec.decode(codePoint) - (s + i)) - s2);
            i++;
        }
        textValue = new String(codes, 0, i);
    }

    public PaycoSwipeBannerView bannerView;
    public HomePagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public CouponViewHelper helper;

    public static Intent newIntent(Context context) {
        return (Intent) dispatchIntent(138247, context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchState(337944, savedInstanceState);
    }

    @Override
    public void onPause() {
        dispatchState(184346, new Object[0]);
    }

    @Override
    public void onResume() {
        dispatchState(122907, new Object[0]);
    }

    @Override
    public void onStop() {
        dispatchState(645148, new Object[0]);
    }

    @Override
    public void onDestroy() {
        dispatchState(245785, new Object[0]);
    }

    @Override
    public int getExtraLayoutId() {
        return ((Integer) dispatchState(437773, new Object[0])).intValue();
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchState(583694, new Object[0]);
    }

    private void loadBanners() {
        dispatchState(514568, new Object[0]);
    }

    private void setupTitleMenu() {
        dispatchState(46103, new Object[0]);
    }

    private void setupTabs() {
        dispatchState(61462, new Object[0]);
    }

    private void initBannerView() {
        dispatchState(721941, new Object[0]);
    }

    private void setupIndicator() {
        dispatchState(675846, new Object[0]);
    }

    @Override
    public void finish() {
        dispatchState(601530, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchState(i, objArr);
    }

    // Routes calls by key; unknown keys go to the superclass.
    private Object dispatchState(int i, Object... objArr) {
        Object obj = null;
        // Only the remainder against a divisor derived from SeedProvider selects a case, not the
        // raw constant a caller passes.
        int key = i % (0xA00FFC5F ^ SeedProvider.get());
        switch (key) {
            case 6:
                // The link is made only when both views were found. The pager listener moves the
                // tab selection when the page changes, and the tab listener receives this
                // activity.
                if (this.tabLayout != null && this.viewPager != null) {
                    this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
                    this.tabLayout.addOnTabSelectedListener(new TabSelectListener(this));
                }
                break;
            case 8:
                // The loading dialog is shown before the banner request, and the callback gets
                // this activity plus the banner URL.
                ProgressDialogs.showLoading(this, false);
                String url = ApiEndpoint.Url.SHOPPING_SAVING_HOME_BANNER.getUrl();
                RequestSender.requestBanners(this, new RequestParams3(), new BannerCallback(this, url));
                break;
            case 13:
                // Returned boxed because the dispatcher returns Object; getExtraLayoutId unboxes
                // it with intValue, so this case must return an Integer.
                obj = Integer.valueOf(2131493325);
                break;
            case 14:
                obj = SubGnbType.SHOPPING_SAVING_HOME;
                break;
            case 21:
                if (this.bannerView != null) {
                    PaycoSwipeBannerPageIndicator paycoSwipeBannerPageIndicator = new PaycoSwipeBannerPageIndicator(this);
                    // -2 is WRAP_CONTENT for both sizes. Rules 12 and 11 are ALIGN_PARENT_BOTTOM
                    // and ALIGN_PARENT_RIGHT, which anchor the indicator to the bottom-right of
                    // its parent.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    layoutParams.addRule(12);
                    layoutParams.addRule(11);
                    this.bannerView.setPageIndicator(paycoSwipeBannerPageIndicator, layoutParams);
                }
                break;
            case 22:
                if (this.tabLayout != null) {
                    // Existing tabs are removed first, so running this case again does not add
                    // duplicate tabs.
                    if (this.tabLayout.getTabCount() > 0) {
                        this.tabLayout.removeAllTabs();
                    }
                    // (p & 1) + (p | 1) equals p + 1, so with tabCount at 2 the positions run 0
                    // and then 1.
                    for (int position = 0; position < tabCount; position = (position & 1) + (position | 1)) {
                        TabLayout.Tab newTab = this.tabLayout.newTab();
                        ShoppingSavingTabView tabView;
                        // Position 0 gets its label with the icon hidden and position 1 its label
                        // with the icon shown. Any other position would leave tabView null.
                        if (position != 0) {
                            if (position != 1) {
                                tabView = null;
                            } else {
                                tabView = new ShoppingSavingTabView(this);
                                tabView.setTabLabel(getString(2131825271));
                                tabView.setIconVisible(true);
                            }
                        } else {
                            tabView = new ShoppingSavingTabView(this);
                            tabView.setTabLabel(getString(2131825270));
                            tabView.setIconVisible(false);
                        }
                        this.tabLayout.addTab(newTab.setCustomView(tabView));
                    }
                }
                break;
            case 23:
                TitleMenuView titleMenuView2 = getTitleMenuView();
                titleMenuView2.setLeftText(getString(2131825257));
                titleMenuView2.setCenterTitleText(getString(2131825256));
                TextViewCompat.setTextAppearance(titleMenuView2.centerTitleView, 2131886598);
                titleMenuView2.setRightIcon(2131232110);
                titleMenuView2.setRight2Icon(2131232398);
                TextView textView2 = titleMenuView2.rightTextView;
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) textView2.getLayoutParams();
                // RelativeLayout.LayoutParams.removeRule exists only from API 17, hence the
                // version check; rule 13 is CENTER_IN_PARENT.
                if (Build.VERSION.SDK_INT >= 17) {
                    layoutParams3.removeRule(13);
                }
                // Rules 11 and 15 are ALIGN_PARENT_RIGHT and CENTER_VERTICAL, and -1 is
                // RelativeLayout.TRUE, so the right text sits against the right edge, vertically
                // centred.
                layoutParams3.addRule(11, -1);
                layoutParams3.addRule(15, -1);
                textView2.setLayoutParams(layoutParams3);
                RelativeLayout relativeLayout2 = titleMenuView2.rightLayout;
                RelativeLayout.LayoutParams marginParams2 = (RelativeLayout.LayoutParams) relativeLayout2.getLayoutParams();
                // The 6 dp margin is converted to pixels by DensityHelper. It takes effect only
                // because the params are set back on the view.
                marginParams2.rightMargin = DensityHelper.dpToPx(6.0f);
                relativeLayout2.setLayoutParams(marginParams2);
                titleMenuView2.setTitleClickListener(new TitleClickListener(this));
                break;
            case 24:
                // super.onCreate runs before the view lookups. Each view field can still be null
                // if its id is absent, which is why the other cases check them.
                super.onCreate((Bundle) objArr[0]);
                this.bannerView = (PaycoSwipeBannerView) findViewById(R.id.home_banner);
                this.tabLayout = (TabLayout) findViewById(R.id.home_tab);
                this.viewPager = (ViewPager) findViewById(R.id.home_content);
                this.helper = new CouponViewHelper();
                initBannerView();
                // Repeats the separate title-menu case line for line, so a styling change has to
                // be made in both places.
                TitleMenuView titleMenuView = getTitleMenuView();
                titleMenuView.setLeftText(getString(2131825257));
                titleMenuView.setCenterTitleText(getString(2131825256));
                TextViewCompat.setTextAppearance(titleMenuView.centerTitleView, 2131886598);
                titleMenuView.setRightIcon(2131232110);
                titleMenuView.setRight2Icon(2131232398);
                TextView textView = titleMenuView.rightTextView;
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                if (Build.VERSION.SDK_INT >= 17) {
                    layoutParams2.removeRule(13);
                }
                layoutParams2.addRule(11, -1);
                layoutParams2.addRule(15, -1);
                textView.setLayoutParams(layoutParams2);
                RelativeLayout relativeLayout = titleMenuView.rightLayout;
                RelativeLayout.LayoutParams marginParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
                marginParams.rightMargin = DensityHelper.dpToPx(6.0f);
                relativeLayout.setLayoutParams(marginParams);
                titleMenuView.setTitleClickListener(new TitleClickListener(this));
                // The adapter is created only when the field is still null, so a second pass
                // through this case reuses it; it is built on getFragmentManager.
                if (this.pagerAdapter == null) {
                    this.pagerAdapter = new HomePagerAdapter(getFragmentManager());
                }
                this.viewPager.setAdapter(this.pagerAdapter);
                // Runs after the pager has its adapter. Each helper dispatches back into this
                // method with its own key.
                setupTabs();
                setupIndicator();
                // The banner request is the last step, after all views are configured, and it
                // shows the loading dialog first.
                ProgressDialogs.showLoading(this, false);
                String url2 = ApiEndpoint.Url.SHOPPING_SAVING_HOME_BANNER.getUrl();
                RequestSender.requestBanners(this, new RequestParams3(), new BannerCallback(this, url2));
                break;
            case 25:
                // The superclass call comes first in each lifecycle case. Auto-scroll is then
                // stopped or started, guarded against a missing banner view.
                super.onDestroy();
                if (this.bannerView != null) {
                    this.bannerView.stopAutoScroll();
                }
                break;
            case 26:
                super.onPause();
                if (this.bannerView != null) {
                    this.bannerView.stopAutoScroll();
                }
                break;
            case 27:
                super.onResume();
                if (this.bannerView != null) {
                    this.bannerView.startAutoScroll();
                }
                break;
            case 28:
                super.onStop();
                if (this.bannerView != null) {
                    this.bannerView.stopAutoScroll();
                }
                break;
            case 2490:
                // super.finish runs first, then ActivityNavigator applies the closing transition
                // to this activity.
                super.finish();
                ActivityNavigator.applyCloseTransition(this);
                break;
            default:
                // The superclass receives the reduced key rather than the original i.
                return super.dispatch(key, objArr);
        }
        return obj;
    }

    public static Object dispatchIntent(int i, Object... objArr) {
        Object obj = null;
        // Uses the same remainder scheme as the instance dispatcher. With no matching case it
        // returns null, and newIntent then returns null too.
        switch (i % (0xA00FFC5F ^ SeedProvider.get())) {
            case 7:
                Context context = (Context) objArr[0];
                // Builds an explicit intent for this activity class from the given context.
                obj = new Intent(context, ShoppingSavingHomeActivity.class);
                break;
        }
        return obj;
    }
}
