package com.milevo.payapp.menu.payment.membership.detail;


import app.ui.IntMath;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.etsy.android.grid.StaggeredGridView;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.menu.payment.membership.detail.ocb.MembershipOcbDetailActivity;
import com.milevo.payapp.menu.payment.membership.detail.self.MembershipSelfDetailActivity;
import com.milevo.payapp.menu.payment.membership.edit.MembershipEditActivity;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.EmptyView;
import com.milevo.payapp.widget.RoundRectView;

import app.ui.ActivityRouter;
import app.ui.ActivityTransition;
import app.ui.AppUtils2;
import app.ui.AuthUtils;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.DensityUtil;
import app.ui.EventTracker;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.KeyedDecoder;
import app.ui.MembershipCouponMoreClickListener;
import app.ui.MembershipCouponPagerAdapter;
import app.ui.MembershipDetailClickListener;
import app.ui.MembershipDetailClickListener2;
import app.ui.MembershipDetailClickListener3;
import app.ui.MembershipDetailClickListener5;
import app.ui.MembershipDetailClickListener6;
import app.ui.MembershipDetailClickListener8;
import app.ui.MembershipDetailCloseReceiver;
import app.ui.MembershipDetailFragment;
import app.ui.MembershipDetailHandler;
import app.ui.MembershipDetailItemClickListener;
import app.ui.MembershipDetailLoader;
import app.ui.MembershipDetailPresenter;
import app.ui.MembershipDetailReceiver;
import app.ui.MembershipDetailRefresher;
import app.ui.MembershipDetailRefresher2;
import app.ui.MembershipDetailRefresher3;
import app.ui.MembershipDetailReloader;
import app.ui.MembershipEditClickListener;
import app.ui.MembershipEventPagerAdapter;
import app.ui.MembershipListCallback;
import app.ui.MembershipPageListener;
import app.ui.MembershipPageListener2;
import app.ui.MembershipRefreshListener3;
import app.ui.MembershipStampHandler;
import app.ui.MembershipSummary;
import app.ui.MembershipTarget;
import app.ui.MembershipToggleClickListener2;
import app.ui.MembershipUsePlaceAdapter;
import app.ui.MerchantInfo;
import app.ui.MersenneRandom;
import app.ui.NotiBannerHolder;
import app.ui.NoticeInfo;
import app.ui.PageIndicatorListener;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.PollingTask;
import app.ui.ProgressDialogs;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.RequestParams3;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ServiceButton;
import app.ui.ShortTable;
import app.ui.SimpleDecoder;
import app.ui.StampBoardInfo;
import app.ui.StampBoardInfo2;
import app.ui.StampBoardPagerAdapter2;
import app.ui.StampDotClickListener;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.StringUtils3;
import app.ui.TextDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class MembershipDetailActivity extends LoginBaseActivity {

    public static final int COUPON_SLIDE_MSG = 787;
    public static final int OFFSCREEN_PAGE_LIMIT = 3;
    public static final int SLIDE_DELAY_MS = 5000;
    public static final int EVENT_SLIDE_MSG = 786;
    public static final String KEY_LABEL_A;
    public static final String KEY_LABEL_B;
    public static final String KEY_LABEL_C;

    public RequestParams3 requestParams = new RequestParams3();
    public MembershipTarget membership;
    public ScrollView scrollView;
    public MembershipDetailFragment cardFragment;
    public View contentsFrame;
    public EmptyView emptyView;
    public TextView pageText; //current page
    public SwipeRefreshLayout refreshLayout;
    public ViewPager couponPager;

    public final Handler pageHandler = new MembershipDetailHandler(MembershipDetailActivity.this);

    public ViewPager eventPager;
    public NotiBannerHolder noticeController;

    public BroadcastReceiver refreshReceiver = new MembershipDetailCloseReceiver(MembershipDetailActivity.this);

    public BroadcastReceiver dataReceiver = new MembershipDetailReceiver(MembershipDetailActivity.this);

    // Decodes the key strings.
    static {
        int maskA = MersenneRandom.nextInt() ^ (0x7160e3f0 | 0x290c25ac) & (~1902175216 | ~688661932);
        int seedA = KeyTable.getIntValue();
        short keyA = (short) ((seedA | maskA) & (~seedA | ~maskA));
        int[] codesA = new int["".length()];
        CodePointIterator iteratorA = new CodePointIterator("");
        int indexA = 0;
        while (iteratorA.hasNext()) {
            int codePoint = iteratorA.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            codesA[indexA] = codec.transform(codec.measure(codePoint) - ((keyA & indexA) + (keyA | indexA)));
            indexA = (indexA & 1) + (indexA | 1);
        }
        KEY_LABEL_A = new String(codesA, 0, indexA);

        int maskB = (0x76c8d45e | 0x76c8932f) & (~1992873054 | ~1992856367);
        int seedB = SeedGenerator.getCachedInt();
        short keyB = (short) (~maskB & seedB | ~seedB & maskB);
        int[] codesB = new int["".length()];
        CodePointIterator iteratorB = new CodePointIterator("");
        int indexB = 0;
        while (iteratorB.hasNext()) {
            int codePoint = iteratorB.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int sum = keyB;
            int carry = keyB;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int carry1 = keyB;
            while (carry1 != 0) {
                int next = sum ^ carry1;
                carry1 = (sum & carry1) << 1;
                sum = next;
            }
            int carry2 = indexB;
            while (carry2 != 0) {
                int next = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = next;
            }
            codesB[indexB] = codec.transform(measured - sum);
            indexB = (indexB & 1) + (indexB | 1);
        }
        KEY_LABEL_B = new String(codesB, 0, indexB);

        int seedC = MersenneRandom.nextInt();
        short keyC = (short) (KeyTable.getIntValue() ^ (seedC | 0x586cb12b) & (~seedC | ~1483518251));
        int[] codesC = new int["".length()];
        CodePointIterator iteratorC = new CodePointIterator("");
        int indexC = 0;
        while (iteratorC.hasNext()) {
            int codePoint = iteratorC.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int sum = keyC + keyC + indexC;
            while (measured != 0) {
                int next = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = next;
            }
            codesC[indexC] = codec.transform(sum);
            indexC++;
        }
        KEY_LABEL_C = new String(codesC, 0, indexC);
    }

    public static Intent createIntent(Context context, MembershipTarget membership, boolean needShowGuide) {
        Class cls;
        if (membership.isSelected()) {
            cls = MembershipSelfDetailActivity.class;
        } else {
            int typeSeed = SeedProviderT.getSeedValue();
            short typeKey = (short) ((typeSeed | 0xffffcb03) & (~typeSeed | ~-13565));
            int[] typeCodes = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeIndex = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int measured = codec.measure(codePoint);
                int mixed = (typeKey | typeIndex) & (~typeKey | ~typeIndex);
                typeCodes[typeIndex] = codec.transform((mixed & measured) + (mixed | measured));
                typeIndex++;
            }
            String type = new String(typeCodes, 0, typeIndex);
            cls = type.equals(membership.type) ? MembershipOcbDetailActivity.class : MembershipDetailActivity.class;
        }
        Intent intent = new Intent(context, cls);
        int extraSeed = MersenneRandom.nextInt();
        intent.putExtra(PayloadCodec.decodeStringWithKey("", (short) (~-3960 & extraSeed | ~extraSeed & ~0xf77)), membership);

        int guideSeed = KeyTable.getIntValue();
        short guideKey = (short) ((guideSeed | 0x33d2) & (~guideSeed | ~13266));
        int[] guideCodes = new int["".length()];
        CodePointIterator guideIterator = new CodePointIterator("");
        int guideIndex = 0;
        while (guideIterator.hasNext()) {
            int codePoint = guideIterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int sum = guideKey;
            int carry = guideKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            guideCodes[guideIndex] = codec.transform(measured - ((sum & guideIndex) + (sum | guideIndex)));
            guideIndex = (guideIndex & 1) + (guideIndex | 1);
        }
        String guideKeyName = new String(guideCodes, 0, guideIndex);
        intent.putExtra(guideKeyName, needShowGuide);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.DEFAULT);

        Intent intent = getIntent();
        short shortCyan = (short) (KeyTable.getIntValue() ^ 0x765a);
        int mailCore = KeyTable.getIntValue();
        short portBase = (short) ((mailCore | 0x604b) & (~mailCore | ~24651));
        Object strSend = intent.getSerializableExtra(AppUtils2.decodeText("", shortCyan, portBase));
        if (strSend != null && strSend instanceof MembershipTarget) {
            membership = (MembershipTarget) strSend;
        }

        if (membership == null) {
            finish();
            return;
        }
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        BroadcastReceiver receiverRoot = dataReceiver;
        int uiHeight = MersenneRandom.nextInt();
        String dataAction = StringDecoder2.decodeWithKeyA("", (short) ((uiHeight | 0xffffd76c) & (~uiHeight | ~-10388)),
                (short) (MersenneRandom.nextInt() ^ 0xffffddf5));
        localBroadcastManager.registerReceiver(receiverRoot, new IntentFilter(dataAction));

        LocalBroadcastManager localBroadcastManagerKimono = LocalBroadcastManager.getInstance(this);
        BroadcastReceiver receiverBridge = refreshReceiver;
        String refreshAction = AppUtils2.decodeWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x7c9), (short) (SeedGenerator.getCachedInt() ^ 0x2e47));
        localBroadcastManagerKimono.registerReceiver(receiverBridge, new IntentFilter(refreshAction));

        initViews();
    }

    public void initViews() {
        cardFragment = createCardFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.card_container, cardFragment);
        transaction.commit();

        contentsFrame = findViewById(R.id.frame_membership_contents);
        (emptyView = (EmptyView) findViewById(R.id.empty)).setRetryButtonOnClickListener(new MembershipDetailClickListener3(MembershipDetailActivity.this));

        View cardFrame = findViewById(R.id.frame_card);
        int cardHeight = getPixelSize();
        cardFrame.setLayoutParams(new LinearLayout.LayoutParams(-1, cardHeight));

        (refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout))
                .setOnRefreshListener(new MembershipRefreshListener3(MembershipDetailActivity.this));
        refreshLayout.setEnabled(true);

        pageText = (TextView) findViewById(R.id.txt_page);
        findViewById(R.id.card_detail_editing).setOnClickListener(new MembershipEditClickListener(MembershipDetailActivity.this));
        loadMembership(this.membership);

        this.scrollView = (ScrollView) findViewById(R.id.scrollView);
        ((EmptyView) findViewById(R.id.empty)).setRetryButtonOnClickListener(new MembershipDetailClickListener(MembershipDetailActivity.this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager localBroadcastManagerWood = LocalBroadcastManager.getInstance(this);
        BroadcastReceiver receiverBoolean = dataReceiver;
        localBroadcastManagerWood.unregisterReceiver(receiverBoolean);

        LocalBroadcastManager localBroadcastManagerQuest = LocalBroadcastManager.getInstance(this);
        BroadcastReceiver receiverSelected = refreshReceiver;
        localBroadcastManagerQuest.unregisterReceiver(receiverSelected);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (noticeController != null) {
            NotiBannerHolder alarmToast = noticeController;
            PollingTask timerSky = alarmToast.rotationTask;
            if (timerSky != null) {
                timerSky.paused = false;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (noticeController != null) {
            NotiBannerHolder tapNotice = noticeController;
            PollingTask giftRobot = tapNotice.rotationTask;
            if (giftRobot != null) {
                giftRobot.paused = true;
            }
        }
    }

    //기본 레이아웃 아이디
    public int getLayoutId() {
        return R.layout.membership_detail_activity;
    }

    public MembershipDetailFragment createCardFragment() {
        return MembershipDetailFragment.newInstance(membership, null);
    }

    public void setRefreshEnabled(boolean isEnabled) {
        refreshLayout.setEnabled(isEnabled);
    }

    public int getContentHeight() {
        return DensityUtil.getDisplayMetrics2(null).heightPixels - DensityUtil.getStatusBarHeight() - getPixelSize();
    }

    public int getPixelSize() {
        return (int) AuthUtils.getScaledSize(360.0F, 250.0F, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == MembershipEditActivity.pageCodeA) && (resultCode == Activity.RESULT_OK)) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void bindUsePlace(MembershipSummary bind) {
        View usePlaceFrame = findViewById(R.id.frame_use_place);
        StaggeredGridView listView = (StaggeredGridView) findViewById(R.id.grid_use_place);
        View morePlaceButton = findViewById(R.id.frame_use_place_more);
        usePlaceFrame.setVisibility(View.GONE);
        if (bind == null || bind.merchantList == null || bind.merchantList.size() == 0) {
            morePlaceButton.setOnClickListener(null);
            ListAdapter gridAdapter = new MembershipUsePlaceAdapter(null);
            listView.setAdapter(gridAdapter);
            listView.setOnItemClickListener(null);
            return;
        }

        ArrayList<MerchantInfo> rawOne = bind.merchantList;
        if (rawOne == null || rawOne.size() == 0) {
            return;
        }

        usePlaceFrame.setVisibility(View.VISIBLE);
        String sentence = bind.merchantTotalCount;
        int countTotal = StringUtils2.countOf(sentence, 0);
        if (countTotal > 6) {
            morePlaceButton.setVisibility(View.VISIBLE);
            morePlaceButton.setOnClickListener(new MembershipDetailItemClickListener(MembershipDetailActivity.this));
        } else {
            morePlaceButton.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int one;
        if (rawOne != null && rawOne.size() > 3) {
            int dimenHeight = R.dimen.membership_grid_two_h;
            one = getResources().getDimensionPixelSize(dimenHeight);
        } else {
            int dimenHeight = R.dimen.membership_grid_one_h;
            one = getResources().getDimensionPixelSize(dimenHeight);
        }
        params.height = one;

        ListAdapter gridListener = new MembershipUsePlaceAdapter(rawOne);
        listView.setAdapter(gridListener);

        listView.setOnItemClickListener(new MembershipDetailClickListener6(MembershipDetailActivity.this, listView));
    }

    public void showEmptyState() {
        contentsFrame.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setStyleOrDefault(R.style.error_network_not_connect);
    }

    public void hideEmptyState() {
        contentsFrame.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    public void bindStamp(MembershipSummary loginInfo) {
        View stampFrame = findViewById(R.id.frame_stamp);
        stampFrame.setVisibility(View.GONE);

        StampBoardInfo2 summaryM = loginInfo.stampInfo;
        if (summaryM == null) {
            return;
        }
        ArrayList<StampBoardInfo> itemsM = summaryM.stampBoardList;
        if (itemsM == null || itemsM.size() == 0) {
            return;
        }

        stampFrame.setVisibility(View.VISIBLE);
        View arrowFrame = stampFrame.findViewById(R.id.frame_stamp_contents);

        Button button = (Button) stampFrame.findViewById(R.id.btn_arrow);
        button.setOnClickListener(new MembershipToggleClickListener2(MembershipDetailActivity.this, button, arrowFrame));

        View fadeFrame = stampFrame.findViewById(R.id.frame_stamp_wrap);

        ViewPager pager = (ViewPager) stampFrame.findViewById(R.id.pager_stamp);
        MembershipTarget membership = this.membership;
        PagerAdapter adapterActivity = new StampBoardPagerAdapter2(membership, fadeFrame, itemsM);
        pager.setAdapter(adapterActivity);

        pager.addOnPageChangeListener(new MembershipPageListener(this, itemsM, stampFrame));

        View stampCoupon = stampFrame.findViewById(R.id.img_stamp_coupon);
        short memberName = (short) (SecureSeed.randomInt() ^ 0x4b2f);
        int[] nameText = new int["".length()];
        CodePointIterator cpMenu = new CodePointIterator("");
        int shapeCall = 0;
        while (cpMenu.hasNext()) {
            int codePoint = cpMenu.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int sum = (memberName & memberName) + (memberName | memberName);
            int carry = shapeCall;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            nameText[shapeCall] = codec.transform(sum + measured);
            shapeCall = (shapeCall & 1) + (shapeCall | 1);
        }
        String report = new String(nameText, 0, shapeCall);
        stampCoupon.setVisibility(report.equals(summaryM.stampBoardId) ? View.VISIBLE : View.GONE);

        bindStampItem(MembershipDetailActivity.this, stampFrame, itemsM.get(0), 0, itemsM.size());
    }

    public static void bindStampItem(MembershipDetailActivity pointActivity, View stampFrame, final StampBoardInfo stampBoard, int index, int i) {
        View stampNum = stampFrame.findViewById(R.id.frame_indicator_stamp);
        if (i > 1) {
            stampNum.setVisibility(View.VISIBLE);
        } else {
            stampNum.setVisibility(View.GONE);
        }

        TextView countList = (TextView) stampFrame.findViewById(R.id.txt_indicator_stamp);
        TextView countMap = (TextView) stampFrame.findViewById(R.id.txt_indicator_size_stamp);
        countList.setText(String.valueOf(index + 1));
        StringBuilder countDetail = new StringBuilder(IntMath.decode("", (short) (RegisterBank.computeIntHash() ^ 0x1564), (short) (RegisterBank.computeIntHash() ^ 0x2d88)));
        countDetail.append(i);
        countMap.setText(countDetail.toString());

        final View issueButton = stampFrame.findViewById(R.id.frame_issue_coupon);
        RoundRectView lineCallBtn = (RoundRectView) stampFrame.findViewById(R.id.rdv_issue_coupon);
        TextView issueText = (TextView) stampFrame.findViewById(R.id.txt_issue_coupon);
        int keySeed = MersenneRandom.nextInt();
        short wood = (short) ((keySeed | 0xffffa397) & (~keySeed | ~-23657));
        int offsetSeed = MersenneRandom.nextInt();
        short stringArrGuide = (short) ((offsetSeed | 0xffff8a80) & (~offsetSeed | ~-30080));
        int[] issuableCodes = new int["".length()];
        CodePointIterator issuableIterator = new CodePointIterator("");
        int issuableIndex = 0;
        while (issuableIterator.hasNext()) {
            int codePoint = issuableIterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int sum = wood;
            int carry = issuableIndex;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            issuableCodes[issuableIndex] = codec.transform(measured - sum - stringArrGuide);
            int increment = 1;
            while (increment != 0) {
                int next = issuableIndex ^ increment;
                increment = (issuableIndex & increment) << 1;
                issuableIndex = next;
            }
        }
        String strSong = new String(issuableCodes, 0, issuableIndex);
        if (strSong.equals(stampBoard.couponIssuableYn)) {
            issueButton.setOnClickListener(new MembershipDetailClickListener5(pointActivity, stampBoard, stampFrame));

            int boardTime = Color.parseColor(pointActivity.membership.membershipGradeColor);
            lineCallBtn.setOutlineColor(boardTime);
            issueText.setTextColor(boardTime);
        } else {
            //쿠폰 발행 불가 상태
            issueButton.setOnClickListener(null);

            lineCallBtn.setOutlineColor(0xFFDDDDDD);
            issueText.setTextColor(0xFFDDDDDD);
        }
        DotTextListView stampDot = (DotTextListView) stampFrame.findViewById(R.id.dottxt_list_stamp);
        stampDot.clearItems();
        ArrayList<String> stampStr = stampBoard.noticeTextList;
        if (stampStr == null || stampStr.size() <= 0) {
            stampDot.setVisibility(View.GONE);
        } else {
            stampDot.setVisibility(View.VISIBLE);
            stampDot.setOnClickDotTextView(new StampDotClickListener(pointActivity));
            stampDot.addItems(stampStr);
        }
    }

    private void issueCoupon(StampBoardInfo stampBoard) {
        ProgressDialogs.showLoading(MembershipDetailActivity.this, true);

        ActivityRouter.requestIssue(MembershipDetailActivity.this, new RequestParams3(), membership.membershipCode, stampBoard.stampBoardId,
                new MembershipStampHandler(MembershipDetailActivity.this));
    }

    public void stopLoading() {
        refreshLayout.setRefreshing(false);
    }

    public void bindLinks(MembershipSummary loginInfo) {
        LinearLayout linkFrame = (LinearLayout) findViewById(R.id.frame_link);
        linkFrame.setVisibility(View.GONE);

        ArrayList<ServiceButton> bindLinks = loginInfo.outLinkList;
        if (loginInfo == null || bindLinks == null || bindLinks.size() == 0) return;
        linkFrame.setVisibility(View.VISIBLE);
        linkFrame.removeAllViews();
        for (ServiceButton link : bindLinks) {
            int layoutId = R.layout.membership_detail_contents_link_item;
            View linkItem = LayoutInflater.from(MembershipDetailActivity.this).inflate(layoutId, null);

            TextView titleText = (TextView) linkItem.findViewById(R.id.txt_link_title);

            titleText.setText(link.btnName);

            View.OnClickListener linkClick = new MembershipDetailClickListener2(this, link);

            linkItem.setOnClickListener(linkClick);
            linkFrame.addView(linkItem);
        }
    }

    public void bindCoupon(MembershipSummary loginInfo) {
        View coupontFrame = findViewById(R.id.frame_coupon);
        if (coupontFrame == null) return;

        coupontFrame.setVisibility(View.GONE);

        //이전 slide 작업 예약 제거
        pageHandler.removeMessages(COUPON_SLIDE_MSG);

        ArrayList couponList = loginInfo.couponList;
        if (loginInfo == null || couponList == null || couponList.size() == 0) return;

        coupontFrame.setVisibility(View.VISIBLE);

        View newSignMark = findViewById(R.id.view_coupon_new);
        int markSeed = MersenneRandom.nextInt();
        String markString = ReflectionHelper.decodeString("", (short) ((markSeed | 0xffff968e) & (~markSeed | ~-26994)), (short) (MersenneRandom.nextInt() ^ 0xffff830e));
        boolean isNew = markString.equalsIgnoreCase(loginInfo.couponNewYn);
        newSignMark.setVisibility(isNew ? View.VISIBLE : View.GONE);

        View button = findViewById(R.id.frame_coupon_more);
        button.setOnClickListener(new MembershipCouponMoreClickListener(MembershipDetailActivity.this));

        couponPager = (ViewPager) coupontFrame.findViewById(R.id.pager_coupon);
        couponPager.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);

        PagerAdapter pagerAdapter = new MembershipCouponPagerAdapter(couponPager, couponList);
        couponPager.setAdapter(pagerAdapter);

        int couponSize = couponList.size();
        couponPager.setCurrentItem(0); //initialize

        TextView indicatorIndex = (TextView) findViewById(R.id.txt_indicator_coupon);
        TextView indicatorSize = (TextView) findViewById(R.id.txt_indicator_size_coupon);

        int sizeSeed = PcgRandom.seedInt();
        String stampAdTime = TextDecoder.decode("", (short) (~-28487 & sizeSeed | ~sizeSeed & ~0x6f46));
        StringBuilder eventVideoChart = new StringBuilder(stampAdTime);
        eventVideoChart.append(couponSize);
        indicatorSize.setText(eventVideoChart.toString());

        int indexSeed = RegisterBank.computeIntHash();
        short boom = (short) (~27024 & indexSeed | ~indexSeed & 0x6990);
        int levelMain = RegisterBank.computeIntHash();
        String firstReset = StringDecoder2.decodeWithKeyB("", boom, (short) (levelMain ^ 0x1f40));
        indicatorIndex.setText(firstReset);

        ViewPager.OnPageChangeListener pageListener = new PageIndicatorListener(this, couponSize, indicatorIndex, couponList);
        couponPager.addOnPageChangeListener(pageListener);

        if (couponList.size() > 1) {
            pageHandler.sendEmptyMessageDelayed(COUPON_SLIDE_MSG, SLIDE_DELAY_MS);
        }
    }

    public void bindEvent(MembershipSummary loginInfo) {
        View eventFrame = findViewById(R.id.frame_event);
        eventFrame.setVisibility(View.GONE);
        pageHandler.removeMessages(EVENT_SLIDE_MSG);

        ArrayList eventList = loginInfo.eventList;
        if (loginInfo == null || eventList == null || eventList.size() == 0) return;

        eventFrame.setVisibility(View.VISIBLE);
        (eventPager = (ViewPager) eventFrame.findViewById(R.id.pager_event)).setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
        eventPager.setAdapter(new MembershipEventPagerAdapter(this, eventPager, eventList));

        int eventSize = eventList.size();
        eventPager.setCurrentItem(0);

        TextView indicatorIndex = (TextView) findViewById(R.id.txt_indicator_event);
        TextView indicatorSize = (TextView) findViewById(R.id.txt_indicator_size_event);

        short sizeKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffaac6);
        int[] sizeCodes = new int["".length()];
        CodePointIterator sizeIterator = new CodePointIterator("");
        int sizeIndex = 0;
        while (sizeIterator.hasNext()) {
            int codePoint = sizeIterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int sum = sizeKey;
            int carry = sizeIndex;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            sizeCodes[sizeIndex] = codec.transform(measured - sum);
            sizeIndex = (sizeIndex & 1) + (sizeIndex | 1);
        }
        String sizePrefix = new String(sizeCodes, 0, sizeIndex);
        indicatorSize.setText(new StringBuilder(sizePrefix).append(eventSize).toString());

        short indexKey = (short) (MersenneRandom.nextInt() ^ 0xffffb833);
        int[] indexCodes = new int["".length()];
        CodePointIterator indexIterator = new CodePointIterator("");
        int indexPosition = 0;
        while (indexIterator.hasNext()) {
            int codePoint = indexIterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int sum = indexKey + indexKey;
            int carry = indexKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int carry1 = indexPosition;
            while (carry1 != 0) {
                int next = sum ^ carry1;
                carry1 = (sum & carry1) << 1;
                sum = next;
            }
            indexCodes[indexPosition] = codec.transform(measured - sum);
            indexPosition++;
        }
        indicatorIndex.setText(new String(indexCodes, 0, indexPosition));

        eventPager.addOnPageChangeListener(new MembershipPageListener2(this, eventSize, indicatorIndex, eventList));
        if (eventList.size() > 1) {
            pageHandler.sendEmptyMessageDelayed(EVENT_SLIDE_MSG, SLIDE_DELAY_MS);
        }
    }

    public void bindContents(MembershipSummary loginInfo) {
        if (loginInfo == null) {
            showEmptyState();
            return;
        }
        hideEmptyState();
        bindStamp(loginInfo);

        View eventFrame = findViewById(R.id.frame_event);
        eventFrame.setVisibility(View.GONE);
        pageHandler.removeMessages(EVENT_SLIDE_MSG);
        ArrayList eventList = loginInfo.eventList;
        if (loginInfo != null && eventList != null && eventList.size() != 0) {
            eventFrame.setVisibility(View.VISIBLE);
            (eventPager = (ViewPager) eventFrame.findViewById(R.id.pager_event)).setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
            eventPager.setAdapter(new MembershipEventPagerAdapter(this, eventPager, eventList));
            int eventSize = eventList.size();
            eventPager.setCurrentItem(0);
            TextView indicatorIndex = (TextView) findViewById(R.id.txt_indicator_event);
            TextView indicatorSize = (TextView) findViewById(R.id.txt_indicator_size_event);
            int firstSeed = SeedGenerator.getCachedInt();
            int secondSeed = SeedGenerator.getCachedInt();
            String sizePrefix = ByteUtils2.decodeWithKey("", (short) (~32571 & firstSeed | ~firstSeed & 0x7f3b),
                    (short) ((secondSeed | 0x2967) & (~secondSeed | ~10599)));
            indicatorSize.setText(new StringBuilder(sizePrefix).append(eventSize).toString());
            indicatorIndex.setText(SimpleDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ 0x7be)));
            eventPager.addOnPageChangeListener(new MembershipPageListener2(this, eventSize, indicatorIndex, eventList));
            if (eventList.size() > 1) {
                pageHandler.sendEmptyMessageDelayed(EVENT_SLIDE_MSG, SLIDE_DELAY_MS);
            }
        }

        bindCoupon(loginInfo);
        bindUsePlace(loginInfo);
        bindBenefit(loginInfo);
        bindNotice(loginInfo);

        LinearLayout linkFrame = (LinearLayout) findViewById(R.id.frame_link);
        linkFrame.setVisibility(View.GONE);
        ArrayList<ServiceButton> links = loginInfo.outLinkList;
        if (loginInfo != null && links != null && links.size() != 0) {
            linkFrame.setVisibility(View.VISIBLE);
            linkFrame.removeAllViews();
            for (ServiceButton link : links) {
                View linkItem = LayoutInflater.from(this)
                        .inflate(R.layout.membership_detail_contents_link_item, null);
                ((TextView) linkItem.findViewById(R.id.txt_link_title)).setText(link.btnName);
                linkItem.setOnClickListener(new MembershipDetailClickListener2(this, link));
                linkFrame.addView(linkItem);
            }
        }
    }

    private void bindNotice(MembershipSummary loginInfo) {
        View noticeFrame = findViewById(R.id.frame_notice);
        View timerTicker = noticeFrame.findViewById(R.id.frame_noti);
        noticeFrame.setVisibility(View.GONE);

        if (noticeController != null) {
            noticeController.resetRotation();
        }

        ArrayList<NoticeInfo> midiLedge = loginInfo.noticeList;
        if (loginInfo == null || midiLedge == null || midiLedge.size() == 0) return;

        noticeFrame.setVisibility(View.VISIBLE);
        timerTicker.setVisibility(View.VISIBLE);

        View arrow = timerTicker.findViewById(R.id.img_arrow);
        arrow.setVisibility(View.VISIBLE);

        noticeController = new NotiBannerHolder(timerTicker);
        noticeController.show(this.membership, midiLedge);
    }

    public void bindBenefit(MembershipSummary loginInfo) {
        View benefitFrame = findViewById(R.id.frame_benefit);
        TextView benefitText = (TextView) findViewById(R.id.txt_benefit);
        View moreButton = findViewById(R.id.frame_benefit_more);
        benefitFrame.setVisibility(View.GONE);

        if (loginInfo == null) {
            moreButton.setOnClickListener(null);
            benefitText.setText("");
            return;
        }

        String benefitBtn = loginInfo.benefitInfo;
        if (TextUtils.isEmpty(benefitBtn)) {
            return;
        }
        benefitFrame.setVisibility(View.VISIBLE);

        moreButton.setOnClickListener(new MembershipDetailClickListener8(MembershipDetailActivity.this));
        benefitText.setText(benefitBtn);
    }

    public void loadMembership(MembershipTarget target) {
        int logSeed = KeyTable.getIntValue();
        EventTracker.send(ByteUtils4.decodeText("", (short) ((logSeed | 0x796e) & (~logSeed | ~31086))));
        ActivityRouter.requestDetail(MembershipDetailActivity.this, requestParams, target.getMembershipId(),
                new MembershipDetailPresenter(MembershipDetailActivity.this));
    }

    public void refreshMembership(MembershipTarget target) {
        ActivityRouter.requestMembershipList(MembershipDetailActivity.this, requestParams,
                new MembershipListCallback(MembershipDetailActivity.this, target));
    }

    public void reloadMembership(MembershipTarget target, boolean flag) {
        ActivityRouter.requestMembershipList(MembershipDetailActivity.this, requestParams,
                new MembershipDetailLoader(MembershipDetailActivity.this, target, flag));
    }

    public void reload() {
        if (this.membership.detail == null) {
            resetCardState(true, false);
        }
        loadMembership(this.membership);
    }

    public boolean isSameMembership(MembershipTarget first, MembershipTarget second) {
        boolean same = false;
        if (first != null && second != null) {
            String firstType = first.getType();
            String secondType = second.type;
            if (firstType != null && secondType != null && firstType.equals(secondType)) {
                int typeSeed = PcgRandom.seedInt();
                short typeKey = (short) ((typeSeed | 0xffff88a3) & (~typeSeed | ~-30557));
                int[] typeCodes = new int["".length()];
                CodePointIterator typeIterator = new CodePointIterator("");
                int typeIndex = 0;
                while (typeIterator.hasNext()) {
                    int codePoint = typeIterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int measured = codec.measure(codePoint);
                    int sum = (typeKey & typeKey) + (typeKey | typeKey) + typeKey;
                    int carry = typeIndex;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    typeCodes[typeIndex] = codec.transform((sum & measured) + (sum | measured));
                    typeIndex++;
                }
                if (new String(typeCodes, 0, typeIndex).equals(first.type)) {
                    String firstSubCode = first.subCode;
                    String secondSubCode = second.subCode;
                    if (firstSubCode != null && firstSubCode.equals(secondSubCode) || secondSubCode != null && secondSubCode.equals(firstSubCode)) {
                        same = true;
                    } else if (StringUtils3.isEmpty(firstSubCode) == StringUtils3.isEmpty(secondSubCode)) {
                        same = true;
                    }
                } else {
                    same = true;
                }
            } else if (StringUtils3.isEmpty(firstType) == StringUtils3.isEmpty(secondType)) {
                same = true;
            }
        }
        return same;
    }

    public void updateCardState(boolean isLoading, boolean isOnGoing, boolean needResetCouponList) {
        if (cardFragment != null) {
            cardFragment.setLoadingState(cardFragment.getView(), isLoading, isOnGoing,
                    new MembershipDetailRefresher(MembershipDetailActivity.this, needResetCouponList),
                    new MembershipDetailRefresher2(MembershipDetailActivity.this, needResetCouponList));
        }
    }

    public void resetCardState(boolean isOnGoing, boolean needResetCouponList) {
        if (cardFragment != null) {
            cardFragment.setLoadingState(cardFragment.getView(), false, isOnGoing,
                    new MembershipDetailRefresher3(MembershipDetailActivity.this, needResetCouponList),
                    new MembershipDetailReloader(MembershipDetailActivity.this, needResetCouponList));
        }
    }

    // Hands touches away from the screen edges to InputHook.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                int hookMask = 0x5a2c829c ^ 0x5a2c9b61;
                int hookSeed = KeyTable.getIntValue();
                String hookClassName = ByteUtils2.decodeWithShift("", (short) ((hookSeed | hookMask) & (~hookSeed | ~hookMask)));
                int firstMask = (0x3a94d | 0x38846) & (~239949 | ~231494);
                int secondMask = 0xb56ccd9 ^ 0xb56e0d1;
                int firstSeed = RegisterBank.computeIntHash();
                short firstKey = (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask));
                int secondSeed = RegisterBank.computeIntHash();
                short secondKey = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
                int[] flagCodes = new int["".length()];
                CodePointIterator flagIterator = new CodePointIterator("");
                int flagIndex = 0;
                while (flagIterator.hasNext()) {
                    int codePoint = flagIterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    flagCodes[flagIndex] = codec.transform(codec.measure(codePoint) - (firstKey + flagIndex) + secondKey);
                    int increment = 1;
                    while (increment != 0) {
                        int next = flagIndex ^ increment;
                        increment = (flagIndex & increment) << 1;
                        flagIndex = next;
                    }
                }
                String flagName = new String(flagCodes, 0, flagIndex);
                Object hookFlag = null;
                try {
                    Class<?> hookClass = Class.forName(hookClassName);
                    Field field;
                    if (0 != 0) {
                        field = hookClass.getField(flagName);
                    } else {
                        field = hookClass.getDeclaredField(flagName);
                    }
                    field.setAccessible(true);
                    hookFlag = field.get(null);
                } catch (Throwable e) {
                }
                if (!((AtomicBoolean) hookFlag).get()) {
                    int ownerMaskA = ~445927999 & 0x82795dd | ~136811997 & 0x1a94523f;
                    int ownerMaskB = 0x58e996c5 ^ 0x2852e1e4;
                    int ownerMaskC = (ownerMaskB | 0x8f44abb3) & (~ownerMaskB | ~-1891325005);
                    short ownerKey = (short) (SeedProviderT.getSeedValue() ^ (ownerMaskA | 0xed4c415c) & (~ownerMaskA | ~-313769636));
                    int ownerSeed = SeedProviderT.getSeedValue();
                    short ownerStep = (short) ((ownerSeed | ownerMaskC) & (~ownerSeed | ~ownerMaskC));
                    int[] ownerCodes = new int["".length()];
                    CodePointIterator ownerIterator = new CodePointIterator("");
                    int ownerIndex = 0;
                    while (ownerIterator.hasNext()) {
                        int codePoint = ownerIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measured = codec.measure(codePoint);
                        int step = ownerIndex * ownerStep;
                        int sum = (step | ownerKey) & (~step | ~ownerKey);
                        while (measured != 0) {
                            int next = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = next;
                        }
                        ownerCodes[ownerIndex] = codec.transform(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = ownerIndex ^ increment;
                            increment = (ownerIndex & increment) << 1;
                            ownerIndex = next;
                        }
                    }
                    String ownerClassName = new String(ownerCodes, 0, ownerIndex);
                    int tableMaskA = (0x5e462986 | 0x5e466cc5) & (~1581656454 | ~1581673669);
                    int tableMaskB = 0x2b8007a9 ^ 0x19d808cb ^ 0x32581456;
                    int tableSeedA = RegisterBank.computeIntHash();
                    short tableKey = (short) (~tableMaskA & tableSeedA | ~tableSeedA & tableMaskA);
                    int tableSeedB = RegisterBank.computeIntHash();
                    short tableStep = (short) (~tableMaskB & tableSeedB | ~tableSeedB & tableMaskB);
                    int[] ownerFlagCodes = new int["".length()];
                    CodePointIterator ownerFlagIterator = new CodePointIterator("");
                    int ownerFlagIndex = 0;
                    while (ownerFlagIterator.hasNext()) {
                        int codePoint = ownerFlagIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measured = codec.measure(codePoint);
                        short tableValue = ShortTable.values[ownerFlagIndex % ShortTable.values.length];
                        int sum = ownerFlagIndex * tableStep;
                        int carry = tableKey;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        ownerFlagCodes[ownerFlagIndex] = codec.transform(measured - (~sum & tableValue | ~tableValue & sum));
                        ownerFlagIndex = (ownerFlagIndex & 1) + (ownerFlagIndex | 1);
                    }
                    String ownerFlagName = new String(ownerFlagCodes, 0, ownerFlagIndex);
                    Object ownerFlag = null;
                    try {
                        Class<?> ownerClass = Class.forName(ownerClassName);
                        Field field;
                        if (0 != 0) {
                            field = ownerClass.getField(ownerFlagName);
                        } else {
                            field = ownerClass.getDeclaredField(ownerFlagName);
                        }
                        field.setAccessible(true);
                        ownerFlag = field.get(null);
                    } catch (Throwable e) {
                    }
                    if (!((AtomicBoolean) ownerFlag).get()) {
                        int cacheMaskA = (0x6c789c5b | 0x1fb90225) & (~1819843675 | ~532218405);
                        int cacheMaskB = (cacheMaskA | 0x8c3e453a) & (~cacheMaskA | ~-1942076102);
                        int cacheMaskC = (0x7b5bcf54 | 0x84a465c4) & (~2069614420 | ~-2069600828);
                        int cacheSeedA = PcgRandom.seedInt();
                        int cacheSeedB = PcgRandom.seedInt();
                        String cacheClassName = ByteUtils2.decodeWithKey("", (short) (~cacheMaskB & cacheSeedA | ~cacheSeedA & cacheMaskB),
                                (short) (~cacheMaskC & cacheSeedB | ~cacheSeedB & cacheMaskC));
                        int cacheMaskD = ~1653639772 & 0x48e06048 | ~1222664264 & 0x62908a5c;
                        String cacheFieldName = SimpleDecoder.decode("",
                                (short) (SeedGenerator.getCachedInt() ^ (cacheMaskD | 0x2a70ea84) & (~cacheMaskD | ~712043140)));
                        Object cachedManager = null;
                        try {
                            Class<?> cacheClass = Class.forName(cacheClassName);
                            Field field;
                            if (0 != 0) {
                                field = cacheClass.getField(cacheFieldName);
                            } else {
                                field = cacheClass.getDeclaredField(cacheFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {
                        }
                        if ((WindowManager) cachedManager == null) {
                            int appMaskA = 0x6028d1c8 ^ 0x60289385;
                            int appMaskB = ~1426317618 & 0x56c309d8 | ~1455622616 & 0x5503e132;
                            int appMaskC = ~62954327 & appMaskB | ~appMaskB & 0x3c09b57;
                            int appSeedA = RegisterBank.computeIntHash();
                            int appSeedB = RegisterBank.computeIntHash();
                            Class<?> appClass = Class.forName(ReflectionHelper.decodeString("",
                                    (short) (~appMaskA & appSeedA | ~appSeedA & appMaskA), (short) (~appMaskC & appSeedB | ~appSeedB & appMaskC)));
                            Class[] noTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            int contextMask = (~1149193781 & 0x3656862 | ~56977506 & 0x447f4e35) ^ 0x471a7948;
                            int contextSeed = SecureSeed.randomInt();
                            Method contextMethod = appClass.getDeclaredMethod(TextDecoder.decode("",
                                    (short) ((contextSeed | contextMask) & (~contextSeed | ~contextMask))), noTypes);
                            Object contextResult;
                            try {
                                contextMethod.setAccessible(true);
                                contextResult = contextMethod.invoke(null, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceMaskA = ~826835696 & 0x31ba80cc | ~834306252 & 0x314882f0;
                                int serviceMaskB = (serviceMaskA | 0xff0da3ff) & (~serviceMaskA | ~-15883265);
                                short serviceKey = (short) (SeedProviderT.getSeedValue()
                                        ^ ((~744462275 & 0x1d370f0c | ~490147596 & 0x2c5f97c3) ^ 0xce97540a));
                                int serviceSeed = SeedProviderT.getSeedValue();
                                String serviceName = StringDecoder2.decodeWithKeyB("", serviceKey, (short) ((serviceSeed | serviceMaskB) & (~serviceSeed | ~serviceMaskB)));
                                int contextClassMask = (0x54cef5c0 | 0xab315672) & (~1422849472 | ~-1422829966);
                                int contextClassSeed = SeedProviderT.getSeedValue();
                                Class<?> contextClass = Class.forName(SimpleDecoder.decodeName("",
                                        (short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask)));
                                Class[] parameterTypes = new Class[1];
                                int parameterMask = 0x11bc4f82 ^ 0x44b5b3a ^ 0xea08fa44;
                                int parameterSeed = PcgRandom.seedInt();
                                short parameterKey = (short) ((parameterSeed | parameterMask) & (~parameterSeed | ~parameterMask));
                                int[] parameterCodes = new int["".length()];
                                CodePointIterator parameterIterator = new CodePointIterator("");
                                int parameterIndex = 0;
                                while (parameterIterator.hasNext()) {
                                    int codePoint = parameterIterator.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    int measured = codec.measure(codePoint);
                                    int sum = parameterKey;
                                    int carry = parameterKey;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    int total = sum + parameterKey;
                                    parameterCodes[parameterIndex] = codec.transform(measured - ((total & parameterIndex) + (total | parameterIndex)));
                                    int increment = 1;
                                    while (increment != 0) {
                                        int next = parameterIndex ^ increment;
                                        increment = (parameterIndex & increment) << 1;
                                        parameterIndex = next;
                                    }
                                }
                                parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterIndex));
                                Object[] arguments = {serviceName};
                                int methodMaskA = ~1226963897 & 0x11cc1b7d | ~298589053 & 0x4921fbb9;
                                int methodMaskB = ~1491976772 & methodMaskA | ~methodMaskA & 0x58edc244;
                                int methodSeed = KeyTable.getIntValue();
                                short methodKey = (short) (~methodMaskB & methodSeed | ~methodSeed & methodMaskB);
                                int[] methodCodes = new int["".length()];
                                CodePointIterator methodIterator = new CodePointIterator("");
                                int methodIndex = 0;
                                while (methodIterator.hasNext()) {
                                    int codePoint = methodIterator.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    int measured = codec.measure(codePoint);
                                    int sum = methodKey;
                                    int carry = methodKey;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    int total = (sum & methodIndex) + (sum | methodIndex);
                                    while (measured != 0) {
                                        int next = total ^ measured;
                                        measured = (total & measured) << 1;
                                        total = next;
                                    }
                                    methodCodes[methodIndex] = codec.transform(total);
                                    methodIndex = (methodIndex & 1) + (methodIndex | 1);
                                }
                                Method serviceMethod = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                                Object serviceResult;
                                try {
                                    serviceMethod.setAccessible(true);
                                    serviceResult = serviceMethod.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceResult;
                                int holderMaskA = ~-1557662888 & 0x5cd850f5 | ~1557680373 & 0xa327f358;
                                int holderMaskB = (0x7c175de | 0xf83eb5be) & (~130119134 | ~-130107970);
                                int holderSeedA = PcgRandom.seedInt();
                                int holderSeedB = PcgRandom.seedInt();
                                String holderClassName = IntMath.decode("", (short) ((holderSeedA | holderMaskA) & (~holderSeedA | ~holderMaskA)),
                                        (short) ((holderSeedB | holderMaskB) & (~holderSeedB | ~holderMaskB)));
                                int holderFieldMask = (~1710414066 & 0xacb4ebd | ~181096125 & 0x65f2d8f2) ^ 0x6f39a04f;
                                short holderFieldKey = (short) (KeyTable.getIntValue() ^ (0x504493f1 ^ 0x5044d7d6));
                                int holderFieldSeed = KeyTable.getIntValue();
                                String holderFieldName = KeyedDecoder.decode("", holderFieldKey,
                                        (short) ((holderFieldSeed | holderFieldMask) & (~holderFieldSeed | ~holderFieldMask)));
                                try {
                                    Class<?> holderClass = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(holderFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable e) {
                                }
                            }
                        }
                        int windowMask = 0x39a32b7a ^ 0x556ee71d ^ 0x933234fc;
                        int windowSeed = RandomGenerator.getSeedInt();
                        short windowKey = (short) (~windowMask & windowSeed | ~windowSeed & windowMask);
                        int[] windowCodes = new int["".length()];
                        CodePointIterator windowIterator = new CodePointIterator("");
                        int windowIndex = 0;
                        while (windowIterator.hasNext()) {
                            int codePoint = windowIterator.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measured = codec.measure(codePoint);
                            int mixed = (windowKey | windowIndex) & (~windowKey | ~windowIndex);
                            windowCodes[windowIndex] = codec.transform((mixed & measured) + (mixed | measured));
                            int increment = 1;
                            while (increment != 0) {
                                int next = windowIndex ^ increment;
                                increment = (windowIndex & increment) << 1;
                                windowIndex = next;
                            }
                        }
                        String windowClassName = new String(windowCodes, 0, windowIndex);
                        int windowFieldMask = 0x2f8f19a ^ 0x9765ad7;
                        String windowFieldName = PayloadCodec.decodeStringWithKey("",
                                (short) (SeedProviderT.getSeedValue() ^ (~-193890347 & windowFieldMask | ~windowFieldMask & 0xf47177d5)));
                        Object windowManager = null;
                        try {
                            Class<?> windowClass = Class.forName(windowClassName);
                            Field field;
                            if (0 != 0) {
                                field = windowClass.getField(windowFieldName);
                            } else {
                                field = windowClass.getDeclaredField(windowFieldName);
                            }
                            field.setAccessible(true);
                            windowManager = field.get(null);
                        } catch (Throwable e) {
                        }
                        if ((WindowManager) windowManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int metricsMaskA = 0x1130504 ^ 0x1dc6ee31;
                            int metricsMaskB = (metricsMaskA | 0x1cd5fa3c) & (~metricsMaskA | ~483785276);
                            int metricsSeed = RegisterBank.computeIntHash();
                            String metricsClassName = IntMath.decode("", (short) (~metricsMaskB & metricsSeed | ~metricsSeed & metricsMaskB));
                            int metricsFieldMask = (0x6331ce00 | 0x30a1a6ec) & (~1664208384 | ~815900396) ^ 0xac6ff9cb;
                            int metricsFieldSeed = RandomGenerator.getSeedInt();
                            String metricsFieldName = ByteUtils4.decodeText("", (short) ((metricsFieldSeed | metricsFieldMask) & (~metricsFieldSeed | ~metricsFieldMask)));
                            Object metricsManager = null;
                            try {
                                Class<?> metricsClass = Class.forName(metricsClassName);
                                Field field;
                                if (0 != 0) {
                                    field = metricsClass.getField(metricsFieldName);
                                } else {
                                    field = metricsClass.getDeclaredField(metricsFieldName);
                                }
                                field.setAccessible(true);
                                metricsManager = field.get(null);
                            } catch (Throwable e) {
                            }
                            ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int margin = 0x2432c637 ^ 0x2432c67c;
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                InputHook.record(event);
                                InputHook.record(event);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
