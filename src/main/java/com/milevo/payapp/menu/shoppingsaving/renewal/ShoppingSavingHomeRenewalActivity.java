/*
 * Shows a shopping-savings home screen made of a swiping banner, a horizontal top list, a vertical
 * savings list and a customised title bar. onCreate reads a selected index from the launching
 * Intent, finds the views, builds each list with an empty adapter, then asks ShoppingSavingApi for
 * banner and savings-list data, whose callbacks receive this activity. A local broadcast receiver
 * is registered at the end of onCreate and released in onDestroy. Banner auto-swipe follows the
 * lifecycle: it starts in onResume and stops in onPause, onStop and onDestroy.
 */
package com.milevo.payapp.menu.shoppingsaving.renewal;
import app.ui.ProgressDialogs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.TextViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.common.banner.swipebanner.PaycoSwipeBannerView;
import com.milevo.payapp.widget.common.banner.swipebanner.widget.PaycoSwipeBannerPageIndicator;
import com.milevo.payapp.widget.menu.TitleMenuView;

import java.util.ArrayList;

import app.ui.TopItemClickListener;
import app.ui.CharCodec;
import app.ui.CustomToast;
import app.ui.SeedProvider;
import app.ui.CouponViewHelper;
import app.ui.CodePointIterator;
import app.ui.ShoppingSavingApi;
import app.ui.ShoppingSavingTopAdapter;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.SettingFavoriteCallback;
import app.ui.TitleMenuClickListener;
import app.ui.SaltProvider;
import app.ui.SavingItem;
import app.ui.SavingListCallback;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.DensityHelper;
import app.ui.KeyProvider;
import app.ui.BannerCallback;
import app.ui.SeedProvider2;
import app.ui.IntMath2;
import app.ui.SavingListAdapter;
import app.ui.ApiEndpoint;
import app.ui.SecretKeys;
import app.ui.StringCipher;
import app.ui.OffsetProvider;
import app.ui.DispatchKeyProvider;
import app.ui.SavingItemClickListener;
import app.ui.StringDecoder2;
import app.ui.TopItem;
import app.ui.ClickAreaListener;
import app.ui.ShoppingSavingReceiver;

/**
 * The view fields stay null until onCreate assigns them, so the setup helpers and loadSavingDetail
 * may only run after that point.
 */
public class ShoppingSavingHomeRenewalActivity extends SubGnbActivity {

    /**
     * The three constants below have no initializer; the static block assigns each one once, when
     * the class is first loaded.
     */
    public static final String TAG_NAME;
    public static final String EXTRA_KEY;
    public static final String ACTION_NAME;
    public CouponViewHelper model;
    public PaycoSwipeBannerView bannerView;

    public RecyclerView topList;
    public LinearLayout clickArea;
    public ImageView iconView;
    public RecyclerView listView;
    public SavingListAdapter itemAdapter;
    public ShoppingSavingTopAdapter topAdapter;
    public CustomToast loadingDialog;
    /**
     * Read from the Intent extra in onCreate, with 0 as the default. It is then copied into the
     * top adapter and passed to the first savings-list request.
     */
    public int selectedIndex;
    /**
     * Registered at the end of onCreate. onDestroy unregisters it and sets it to null, so a
     * repeated onDestroy skips the unregister call.
     */
    public BroadcastReceiver receiver = new ShoppingSavingReceiver(this);

    // Decodes the encoded string constants
    static {
        // Each cast to short keeps only the low 16 bits of the XOR result. The seed added per
        // character is therefore always 16-bit, whatever the providers return.
        int tagKey = KeyProvider.seed();
        int tagMask = tagKey ^ 0xd018a750;
        short tagSeed = (short) (DispatchKeyProvider.seed() ^ tagMask);
        // The array is sized by the source's length and the loop fills at most one slot per code
        // point. Only the first tagLength slots become part of the String.
        int[] tagCodes = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // The seed is doubled and combined with the running position, so the same input
            // character maps to different outputs at different positions.
            tagCodes[tagLength] = codec.fromCode(StringDecoder2.combine(tagSeed + tagSeed, tagLength) + code);
            tagLength++;
        }
        TAG_NAME = new String(tagCodes, 0, tagLength);

        // Unlike the other two constants, EXTRA_KEY comes from a single StringDecoder.decode call
        // that takes two 16-bit seeds, each XORed with a SeedProvider value.
        int extraFirst = StringDecoder.combine(OffsetProvider.seed(), -265872976);
        int extraSecond = IntMath.combine(SecretKeys.seed(), IntMath2.combine(30343664, -1340094038));
        int providerSeed = SeedProvider.seed();
        EXTRA_KEY = StringDecoder.decode("", (short) (providerSeed ^ extraFirst), (short) (SeedProvider.seed() ^ extraSecond));

        int actionKey = KeyProvider.seed();
        short actionSeed = (short) (SeedProvider2.seed() ^ (actionKey ^ 0x2fe76b54));
        int[] actionCodes = new int["".length()];
        CodePointIterator actionIterator = new CodePointIterator("");
        int actionLength = 0;
        while (actionIterator.hasNext()) {
            int codePoint = actionIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // Here IntMath.mix blends the seed with the position before it is combined with the
            // character code, which differs from the doubling used for TAG_NAME.
            actionCodes[actionLength] = codec.fromCode(StringDecoder2.combine(IntMath.mix(actionSeed, actionLength), code));
            actionLength++;
        }
        ACTION_NAME = new String(actionCodes, 0, actionLength);
    }

    /**
     * Must run after topList is found and selectedIndex is read, because the adapter copies
     * selectedIndex only once, when it is created. The list starts empty and the top-list data is
     * added to it later.
     */
    private void setupTopList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topList.setLayoutManager(layoutManager);
        topList.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        topAdapter = new ShoppingSavingTopAdapter(this, new ArrayList<TopItem>());
        topAdapter.selectedIndex = selectedIndex;
        topAdapter.onItemClickListener = new TopItemClickListener(this);
        topList.setAdapter(topAdapter);
    }

    /**
     * Needs clickArea from findViewById, so it is called only after the view lookups in onCreate.
     */
    private void bindClickListener() {
        clickArea.setOnClickListener(new ClickAreaListener(this));
    }

    @Override
    public int getExtraLayoutId() {
        // layout resource of this screen
        return 2131493326;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ShoppingSavingHomeRenewalActivity.class);
    }

    /**
     * The index goes under a key built inline by StringDecoder2.decode. onCreate reads it back
     * with getIntExtra under the key it builds itself, falling back to 0 when no int extra is
     * found under that key.
     */
    public static Intent createIntentWithIndex(Context context, int index) {
        return new Intent(context, ShoppingSavingHomeRenewalActivity.class).putExtra(StringDecoder2.decode("", (short) IntMath.combine(DispatchKeyProvider.seed(), -31528)), index);
    }

    /**
     * The title text view is moved from the centre to the right edge. CENTER_IN_PARENT is removed
     * first so it does not stay in force alongside the new right-align and vertical-centre rules.
     * setLayoutParams is called again so the changed rules and margin are applied.
     */
    private void setupTitleMenu() {
        TitleMenuView defaultTitleMenuView = getTitleMenuView();
        defaultTitleMenuView.setLeftText(getString(2131825257));
        defaultTitleMenuView.setCenterTitleText(getString(2131825256));
        TextViewCompat.setTextAppearance(defaultTitleMenuView.centerTitleTextView, 2131886598);

        defaultTitleMenuView.setRightIcon(2131232110);
        defaultTitleMenuView.setRight2Icon(2131232398);
        TextView tvTitle = defaultTitleMenuView.titleTextView;
        RelativeLayout.LayoutParams tvTitleParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        tvTitleParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
        tvTitleParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        tvTitleParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        tvTitle.setLayoutParams(tvTitleParams);
        RelativeLayout rl = defaultTitleMenuView.rightLeftLayout;
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        // 6 dp is converted to pixels, so the gap keeps the same physical size on every screen
        // density.
        rlParams.rightMargin = DensityHelper.dpToPx(6.0f);
        rl.setLayoutParams(rlParams);
        defaultTitleMenuView.setTitleClickListener(new TitleMenuClickListener(this));
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so the finishing call has already been made when the helper
        // applies its transition.
        ActivityNavigator.applyFinishTransition(this);
    }

    /**
     * The order matters here: selectedIndex is read before setupTopList and loadSavingDetail use
     * it. The views are found before the setup helpers touch them, and setupHistoryList creates
     * itemAdapter before loadSavingDetail reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Decodes the extra key of the selected index
        short indexSeed = (short) StringDecoder.combine(DispatchKeyProvider.seed(), -7968);
        int indexKey = DispatchKeyProvider.seed();
        short indexMask = (short) (indexKey ^ 0xffffe9f7);
        int[] indexCodes = new int["".length()];
        CodePointIterator indexIterator = new CodePointIterator("");
        int indexLength = 0;
        while (indexIterator.hasNext()) {
            int codePoint = indexIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character code is combined with the seed plus its position, and the result is
            // combined again with the 16-bit mask.
            indexCodes[indexLength] = codec.fromCode(StringCipher.combine(StringCipher.combine(indexSeed + indexLength, codec.toCode(codePoint)), indexMask));
            indexLength++;
        }
        selectedIndex = intent.getIntExtra(new String(indexCodes, 0, indexLength), 0);
        bannerView = findViewById(R.id.pbv_banner);
        model = new CouponViewHelper();
        topList = findViewById(R.id.rv_top);
        clickArea = findViewById(R.id.ll_tooltip);
        iconView = findViewById(R.id.iv_setting);
        listView = findViewById(R.id.rv_list);

        bindClickListener();
        setupTitleMenu();
        setupPageIndicator();
        setupTopList();
        setupHistoryList();

        loadBanner();
        // Sends the first savings-list request with the starting index. Because loadSavingDetail
        // is static, it can also be called again later with a different tag or index.
        loadSavingDetail(this, IntMath.decode("", (short) IntMath.combine(SeedProvider2.seed(), 29522)), selectedIndex);

        // Decodes the broadcast action to listen for
        short actionSeed = (short) StringDecoder.combine(SaltProvider.seed(), -25738);
        int[] actionCodes = new int["".length()];
        CodePointIterator actionIterator = new CodePointIterator("");
        int actionLength = 0;
        while (actionIterator.hasNext()) {
            int codePoint = actionIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // Subtracts seed plus position from each code. For example, with a seed of s, the
            // character at position 2 is shifted down by s + 2.
            actionCodes[actionLength] = codec.fromCode(code - (actionSeed + actionLength));
            actionLength++;
        }
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process that match
        // this action.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(new String(actionCodes, 0, actionLength)));
    }

    /**
     * Auto-swipe is stopped in onPause, onStop and onDestroy, and restarted only in onResume. The
     * null checks cover the case where the layout has no banner view.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (bannerView != null) {
            bannerView.stopAutoSwipe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.startAutoSwipe();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is stopped first, then the receiver is unregistered exactly once, guarded by
        // the null check.
        super.onDestroy();
        if (bannerView != null) {
            bannerView.stopAutoSwipe();
        }
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerView != null) {
            bannerView.stopAutoSwipe();
        }
    }

    /**
     * Add, change, move and remove animations are all set to the same 300 ms. The adapter starts
     * empty and SavingListCallback fills it.
     */
    private void setupHistoryList() {
        listView.getItemAnimator().setAddDuration(300);
        listView.getItemAnimator().setChangeDuration(300);
        listView.getItemAnimator().setMoveDuration(300);
        listView.getItemAnimator().setRemoveDuration(300);
        listView.setLayoutManager(new LinearLayoutManager(this));
        itemAdapter = new SavingListAdapter(this, new ArrayList<SavingItem>());
        itemAdapter.onItemClickListener = new SavingItemClickListener(this);
        listView.setAdapter(itemAdapter);
    }

    /**
     * Does nothing when the layout has no banner view. Otherwise the indicator is anchored to the
     * banner's bottom-right corner at its own wrap-content size.
     */
    private void setupPageIndicator() {
        if (bannerView == null) {
            return;
        }
        //페이지네이션뷰 배치
        PaycoSwipeBannerPageIndicator pager = new PaycoSwipeBannerPageIndicator(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bannerView.setPageIndicator(pager, params);
    }

    private void loadBanner() {
        //배너 API 호출,
        ProgressDialogs.showLoading(this, false);
        String url = ApiEndpoint.Endpoint.SHOPPING_SAVING_HOME_BANNER.getUrl();
        ShoppingSavingApi.requestBanner(this, new RequestParams3(), new BannerCallback(this, url));
    }

    private void requestSettingFavorite(int type, String value) {
        ProgressDialogs.showLoading(this, false);
        String url = ApiEndpoint.Endpoint.SETTING_FAVORITE.getUrl();
        ShoppingSavingApi.requestSettingFavorite(this, type, value, new RequestParams3(), new SettingFavoriteCallback(this, value, url));
    }

    /**
     * Requires activity.itemAdapter to be set already, or the first line fails. isTagMatched is
     * set before the request starts, so the adapter knows which tag it is showing when the
     * callback fills the list. Because equals is called on the decoded string, a null pageTag
     * gives false and does not throw.
     */
    public static void loadSavingDetail(final ShoppingSavingHomeRenewalActivity activity, final String pageTag, final int idx) {
        SavingListAdapter adapter = activity.itemAdapter;
        short tagSeed = (short) IntMath.combine(DispatchKeyProvider.seed(), -25566);
        int tagKey = DispatchKeyProvider.seed();
        adapter.isTagMatched = StringCipher.decode("", tagSeed, (short) (tagKey ^ 0xffff92bf)).equals(pageTag);
        ProgressDialogs.showLoading(activity, false);
        // The index is passed both to the API and to SavingListCallback, so the response can be
        // matched with the position that was requested.
        ShoppingSavingApi.requestSavingList(activity, pageTag, idx, new RequestParams3(), new SavingListCallback(activity, idx));
    }

    /**
     * Any previous CustomToast is cancelled before a new one is made, so at most one message from
     * this screen is showing at a time. The new one uses the short toast duration.
     */
    public static void showLoadingDialog(ShoppingSavingHomeRenewalActivity activity, String message) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.cancel();
        }

        activity.loadingDialog = CustomToast.makeWithDuration(activity, message, Toast.LENGTH_SHORT);
        activity.loadingDialog.show();
    }

    @Override
    public SubGnbType getGnbType() {
        return null;
    }
}
