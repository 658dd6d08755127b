package com.milevo.payapp.menu.payment.membership.renewal.detail;


import app.ui.IntMath;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.BaseSwipeRefreshLayout;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.common.appbar.view.EmptyImageView;
import com.milevo.payapp.widget.common.appbar.view.SpaceView;

import app.ui.ActivityUtils;
import app.ui.ApkCertLoader;
import app.ui.AppBarButton;
import app.ui.CertificateUtil;
import app.ui.CharMapper;
import app.ui.CouponListAdapter;
import app.ui.CouponMgr;
import app.ui.CustomToast;
import app.ui.DeviceSettings;
import app.ui.EventMgr;
import app.ui.FinishClickListener17;
import app.ui.FragmentLauncher;
import app.ui.GradeInfo;
import app.ui.InfoMgr;
import app.ui.InputHook;
import app.ui.ItemClickListener14;
import app.ui.KeyDecoder;
import app.ui.KeyTable;
import app.ui.LinkListAdapter;
import app.ui.LinkMgr;
import app.ui.LocalBroadcastReceiver;
import app.ui.LoginBridge;
import app.ui.MembershipBenefitClickListener;
import app.ui.MembershipDetailCallback;
import app.ui.MembershipDetailClickListener7;
import app.ui.MembershipDetailFinishClickListener;
import app.ui.MembershipEventAdapter;
import app.ui.MembershipInfo4;
import app.ui.MembershipInfoRequest3;
import app.ui.MembershipLink;
import app.ui.MembershipRefreshListener;
import app.ui.MembershipRenewalBridge;
import app.ui.MembershipRenewalReceiver;
import app.ui.MemoEditClickListener;
import app.ui.MemoMgr;
import app.ui.MerchantExtraInfo;
import app.ui.MersenneRandom;
import app.ui.MyCardCallback;
import app.ui.MyCardMgr;
import app.ui.NoticeClickListener;
import app.ui.OCBInfoMgr;
import app.ui.OcbActionListener;
import app.ui.OcbCompanyInfoBinder;
import app.ui.OcbNoticeViewBinder;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.PointInfo3;
import app.ui.PointMgr3;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.RenewalInterpolator;
import app.ui.RequestParams3;
import app.ui.ResultPayload;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ServiceConfig2;
import app.ui.Sha256Util;
import app.ui.ShortTable;
import app.ui.StampMgr;
import app.ui.StoreClickListener;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.SwipeGestureTouchListener;
import app.ui.TableDecoder;
import app.ui.ThemeManager2;
import app.ui.TitleCallback;
import app.ui.WebViewFragment;
import app.ui.WithdrawalAccountInfo2;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 멤버십 상세 화면
 */
public class MembershipDetailRenewalActivity extends PaycoCompatActivity implements TitleCallback {
    public static final int REQUEST_CODE_DETAIL = 1318; //상세 조회
    public static final String PRIMARY_KEY;
    public static final String SECONDARY_KEY;
    public static final String TERTIARY_KEY;

    public MembershipInfo4 mDetailData;

    public MyCardMgr mMyCardmgr = new MyCardMgr(); //카드정보설정 객체
    public StampMgr mStampMgr = new StampMgr();
    public CouponMgr mCouponMgr = new CouponMgr(); //쿠폰 관리
    public EventMgr mEventMgr = new EventMgr();
    public LinkMgr mLinkMgr = new LinkMgr();
    public InfoMgr mInfoMgr = new InfoMgr();
    public OCBInfoMgr mOCBMgr = new OCBInfoMgr();
    public MemoMgr mMemoMgr = new MemoMgr(); //메모 관리
    public PointMgr3 pointMgr3 = new PointMgr3();

    public BroadcastReceiver mLocalBroadcastReceiver = new LocalBroadcastReceiver(this);
    public BroadcastReceiver mBroadcastReceiver = new MembershipRenewalReceiver(this);

    public FrameLayout mWebViewContainer;
    public FrameLayout mFrameContainer;
    public BaseSwipeRefreshLayout mSwipeRefreshLayout;
    public WebViewFragment mWebViewFragment;

    public View scrollToTopView;
    public NestedScrollView mScrollView; //scrollview
    public String urlInfoIntent;
    public PaycoAppBar mAppBar;

    public boolean isScrollTopVisible;

    public String url;
    public float screenBrightness;

    static {
        int primarySeed = KeyTable.getIntValue();
        short primaryKey = (short) (PcgRandom.seedInt() ^ (primarySeed | 0xd9138826) & (~primarySeed | ~-653031386));
        int[] primaryCodes = new int["".length()];
        StringCursor primaryCursor = new StringCursor("");
        int primaryIndex = 0;
        while (primaryCursor.hasNext()) {
            int ch = primaryCursor.next();
            CharMapper mapper = CharMapper.get(ch);
            int code = mapper.toCode(ch);
            short tableValue = ShortTable.values[primaryIndex % ShortTable.values.length];
            primaryCodes[primaryIndex] = mapper.fromCode(code - (tableValue ^ (primaryKey + primaryIndex)));
            primaryIndex++;
        }
        PRIMARY_KEY = new String(primaryCodes, 0, primaryIndex);

        int secondarySeed = SeedGenerator.generate();
        SECONDARY_KEY = StringDecoder2.decodeWithKeyB("",
                (short) (RandomGenerator.getSeedInt() ^ ((0x7c7ba6a1 | 0x1fb5b6ab) & (~2088478369 | ~532002475) ^ 0x9c31c9fd)),
                (short) (RandomGenerator.getSeedInt() ^ (~-1226635407 & secondarySeed | ~secondarySeed & 0xb6e30771)));

        int tertiarySeed = SecureSeed.randomInt();
        int tertiaryMask = ~-1382721427 & tertiarySeed | ~tertiarySeed & 0xad95586d;
        int tertiaryKey = KeyTable.getIntValue();
        TERTIARY_KEY = CertificateUtil.decodeString("", (short) (tertiaryKey ^ tertiaryMask));
    }

    /**
     * 멤버십 상세 실행
     *
     * @param context
     * @return
     */
    public static Intent createIntent(Context context, ResultPayload resultPayload) {
        Intent intent = new Intent(context, MembershipDetailRenewalActivity.class);
        if (null != resultPayload) {
            intent.putExtra(PayloadCodec.decodeString("", (short) (SecureSeed.randomInt() ^ 0x6c3)), (Serializable) resultPayload);
        }

        return intent;
    }

    /**
     * 멤버십 상세 실행
     *
     * @param context
     * @param resultPayload
     * @return
     */
    public static Intent createIntent(Context context, ResultPayload resultPayload, String urlInfo) {
        Intent intent = new Intent(context, MembershipDetailRenewalActivity.class);
        if (null != resultPayload) {
            resultPayload.getResult().loginInfo.url = urlInfo;

            short payloadKey = (short) (RegisterBank.computeIntHash() ^ 0x65ad);
            short payloadStep = (short) (RegisterBank.computeIntHash() ^ 0x15ee);
            int[] payloadCodes = new int["".length()];
            StringCursor payloadCursor = new StringCursor("");
            int payloadIndex = 0;
            while (payloadCursor.hasNext()) {
                int ch = payloadCursor.next();
                CharMapper mapper = CharMapper.get(ch);
                payloadCodes[payloadIndex] = mapper.fromCode(mapper.toCode(ch) - (payloadIndex * payloadStep ^ payloadKey));
                payloadIndex++;
            }
            intent.putExtra(new String(payloadCodes, 0, payloadIndex), (Serializable) resultPayload);
        }
        int urlKeySeed = SecureSeed.randomInt();
        int urlStepSeed = SecureSeed.randomInt();
        intent.putExtra(Sha256Util.decodeString("", (short) (urlKeySeed ^ 0x5ccb), (short) (urlStepSeed ^ 0x6c2d)), urlInfo);
        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.membership_detail_renewal_activity);

        screenBrightness = getWindow().getAttributes().screenBrightness;

        mWebViewContainer = (FrameLayout) findViewById(R.id.frame_webview_container);
        mFrameContainer = (FrameLayout) findViewById(R.id.frame_container);
        mSwipeRefreshLayout = (BaseSwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new MembershipRefreshListener(this));
        mOCBMgr.scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        scrollToTopView = findViewById(R.id.scroll_to_top);
        scrollToTopView.setOnClickListener(new MembershipDetailClickListener7(this));

        mAppBar = (PaycoAppBar) findViewById(R.id.payco_app_bar);

        //멤버쉽 상세 화면 -- 스크롤 이벤트
        mScrollView = (NestedScrollView) findViewById(R.id.scrollView);

        int minScrollUnit = (int) (getResources().getDisplayMetrics().density * 3.0F); //1unit 은 3dp
        mScrollView.setOnTouchListener(new SwipeGestureTouchListener(this, minScrollUnit));

        isScrollTopVisible = false;
        int scrollYSize = getResources().getDimensionPixelSize(R.dimen.membership_scroll_to_top_icon_animate_scroll_y);
        scrollToTopView.setTranslationY(scrollYSize);
        scrollToTopView.setAlpha(0.0F);

        // Bind Data
        Intent intent = getIntent();
        int urlKeySeed = RandomGenerator.getSeedInt();
        urlInfoIntent = intent.getStringExtra(PayloadParser.transformString("", (short) ((urlKeySeed | 0xfffffffc) & (~urlKeySeed | ~-4))));
        Serializable serializableExtra = getIntent().getSerializableExtra(PayloadCodec.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x22e4)));
        if (serializableExtra instanceof ResultPayload) {
            ResultPayload resultPayloadIntent = (ResultPayload) serializableExtra;
            if (!StringUtils2.isEmpty(urlInfoIntent)) {
                resultPayloadIntent.result.loginInfo.url = urlInfoIntent;
            }
            bindData(this, resultPayloadIntent.result);
        }
        loadDetail();

        LocalBroadcastManager localManager = LocalBroadcastManager.getInstance(this);
        BroadcastReceiver localReceiver = mLocalBroadcastReceiver;
        int localKeySeed = RandomGenerator.getSeedInt();
        short localKey = (short) ((localKeySeed | 0xfffff8c1) & (~localKeySeed | ~-1855));
        int localStepSeed = RandomGenerator.getSeedInt();
        short localStep = (short) (~-22091 & localStepSeed | ~localStepSeed & ~0x564a);
        int[] localCodes = new int["".length()];
        StringCursor localCursor = new StringCursor("");
        int localIndex = 0;
        while (localCursor.hasNext()) {
            int ch = localCursor.next();
            CharMapper mapper = CharMapper.get(ch);
            localCodes[localIndex] = mapper.fromCode(mapper.toCode(ch) - (localIndex * localStep ^ localKey));
            localIndex++;
        }
        localManager.registerReceiver(localReceiver, new IntentFilter(new String(localCodes, 0, localIndex)));

        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        BroadcastReceiver receiver = mBroadcastReceiver;
        int receiverKeySeed = SecureSeed.randomInt();
        short receiverKey = (short) (~14175 & receiverKeySeed | ~receiverKeySeed & 0x375f);
        int receiverOffsetSeed = SecureSeed.randomInt();
        short receiverOffset = (short) (~32708 & receiverOffsetSeed | ~receiverOffsetSeed & 0x7fc4);
        int[] receiverCodes = new int["".length()];
        StringCursor receiverCursor = new StringCursor("");
        int receiverIndex = 0;
        while (receiverCursor.hasNext()) {
            int ch = receiverCursor.next();
            CharMapper mapper = CharMapper.get(ch);
            receiverCodes[receiverIndex] = mapper.fromCode(mapper.toCode(ch) - (receiverKey + receiverIndex) - receiverOffset);
            receiverIndex++;
        }
        manager.registerReceiver(receiver, new IntentFilter(new String(receiverCodes, 0, receiverIndex)));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        CouponListAdapter couponAdapter = mCouponMgr.adapter;
        if (null != couponAdapter) {
            couponAdapter.activity = null;
        }
        MembershipEventAdapter eventAdapter = mEventMgr.adapter;
        if (null != eventAdapter) {
            eventAdapter.activity = null;
        }
        LinkListAdapter linkAdapter = mLinkMgr.adapter;
        if (null != linkAdapter) {
            linkAdapter.activity = null;
        }
        super.onDestroy();
    }

    /**
     * 화면 밝기 조정
     */
    @Override
    public void onResume() {
        super.onResume();

        if (View.VISIBLE == findViewById(R.id.frame_mycard).findViewById(R.id.frame_barcode_wrap).getVisibility()) {
            //멤버십 바코드 영역 노출 시, 최대 밝기로 수정
            setScreenBrightness(MembershipDetailRenewalActivity.this, 1.0F);
        }
    }

    /**
     * 원복 밝기 조정
     */
    @Override
    public void onPause() {
        super.onPause();
        setScreenBrightness(MembershipDetailRenewalActivity.this, screenBrightness);
    }

    /**
     * 화면 밝기 설정
     *
     * @param curBrightnessValue 화면 밝기 값 (0 ~ 1)
     */
    public static void setScreenBrightness(MembershipDetailRenewalActivity activity, float curBrightnessValue) {
        if (DeviceSettings.getInstance().isSupported()) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.screenBrightness = curBrightnessValue;
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * 정보 조회
     */
    private void loadDetail() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        MembershipInfoRequest3.loadMembershipInfo3(MembershipDetailRenewalActivity.this, new RequestParams3(), url,
                new MembershipDetailCallback(MembershipDetailRenewalActivity.this));
    }

    /**
     * 웹뷰 화면 표시
     */
    public static void showWebViewFragment(MembershipDetailRenewalActivity activity, String webUrl) {
        activity.mWebViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        int keySeed = SeedGenerator.generate();
        bundle.putString(PayloadParser.transformString("", (short) (~-12824 & keySeed | ~keySeed & ~0x3217)), webUrl);
        activity.mWebViewFragment.setArguments(bundle);
        FragmentLauncher.addFragment(activity, activity.mWebViewFragment, R.id.frame_webview_container);
    }

    /**
     * 맨 위로 버튼 노출 여부
     */
    public static void setScrollTopVisible(MembershipDetailRenewalActivity activity, boolean visible, boolean animate) {
        if (!ActivityUtils.isAlive(activity)) {
            return;
        }
        if (animate && visible != activity.isScrollTopVisible) {
            int scrollYSize = activity.getResources().getDimensionPixelSize(R.dimen.membership_scroll_to_top_icon_animate_scroll_y);
            activity.scrollToTopView.animate().setInterpolator(new RenewalInterpolator()).setDuration(600L)
                    .alpha(visible ? 1.0F : 0.0F)
                    .translationY(!visible ? scrollYSize : 0.0F).start();
        }
        activity.isScrollTopVisible = visible;
    }

    /**
     * 새로 고침: 웹뷰 타입은 웹뷰를 다시 읽고, 그 외에는 상세 재조회
     */
    public static void refresh(MembershipDetailRenewalActivity activity) {
        String membershipType = activity.mDetailData.membershipType;
        short webKey = (short) (SecureSeed.randomInt() ^ 0x5019);
        int[] webCodes = new int["".length()];
        StringCursor webCursor = new StringCursor("");
        int webIndex = 0;
        while (webCursor.hasNext()) {
            int ch = webCursor.next();
            CharMapper mapper = CharMapper.get(ch);
            webCodes[webIndex] = mapper.fromCode((webIndex ^ webKey) + mapper.toCode(ch));
            webIndex++;
        }
        if (new String(webCodes, 0, webIndex).equals(membershipType)) {
            WebViewFragment fragment = activity.mWebViewFragment;
            if (fragment != null) {
                fragment.webView.reload();
            }
            return;
        }
        activity.loadDetail();
    }

    /**
     * 맨 위로 버튼 애니메이션 보간
     */
    public static float interpolate(float input) {
        float doubled = input * 2.0F;
        float result;
        if (input < 0.5F) {
            result = 0.5F * doubled * doubled * doubled * doubled * doubled;
        } else {
            float shifted = (input - 0.5F) * 2.0F - 1.0F;
            result = 0.5F * shifted * shifted * shifted * shifted * shifted + 1.0F;
        }
        return result;
    }

    /**
     * 조회 데이타 연동.
     *
     * @param callback
     */
    public static void bindData(MembershipDetailRenewalActivity activity, MembershipInfo4 callback) {
        activity.mDetailData = callback;

        if (null == callback) {
            return;
        }

        activity.url = callback.url;

        //톱바
        View topBarSub = activity.findViewById(R.id.frame_topbar_sub);

        //포인트 & 적립등급
        PointMgr3 proceeds = activity.pointMgr3;
        PaycoAppBar appBar = activity.mAppBar;

        boolean themeWithLightBackground = StringUtils2.parseIntOrDefault(callback.themeFlag, -1) != -1;

        appBar.clearItems().setBackListener(null)
                .setCloseButton(activity.getString(R.string.close), new FinishClickListener17(activity));

        TextView txtPoint_title = (TextView) topBarSub.findViewById(R.id.txt_point_title); //적립율, 적립포인트
        TextView txtPoint = (TextView) topBarSub.findViewById(R.id.txt_point);

        View pointArrow = topBarSub.findViewById(R.id.point_arrow);

        //경우에 따라 타이틀 바 -- 적립+등급 영역
        TextView txtGradeTitle = (TextView) topBarSub.findViewById(R.id.txt_member_grade_title);
        TextView txtGrade = (TextView) topBarSub.findViewById(R.id.txt_member_grade);
        TextView txtGradeInfo = (TextView) topBarSub.findViewById(R.id.txt_member_grade_desc);

        final String callbackMembershipType = callback.membershipType;

        //먼저 숨김...
        topBarSub.setVisibility(View.GONE);
        int titleSeed = RandomGenerator.getSeedInt();
        short titleKey = (short) (~-25549 & titleSeed | ~titleSeed & ~0x63cc);
        int[] titleCodes = new int["".length()];
        StringCursor titleCursor = new StringCursor("");
        int titleIndex = 0;
        while (titleCursor.hasNext()) {
            int ch = titleCursor.next();
            CharMapper mapper = CharMapper.get(ch);
            int code = mapper.toCode(ch);
            short tableValue = ShortTable.values[titleIndex % ShortTable.values.length];
            int shift = tableValue ^ (titleKey + titleKey + titleIndex);
            titleCodes[titleIndex] = mapper.fromCode(shift + code);
            titleIndex++;
        }
        if (new String(titleCodes, 0, titleIndex).equals(callbackMembershipType)) {
            appBar.setTitle(callback.title);
        } else {
            int imageSeed = SeedProvider.provide();
            short imageKey = (short) (~7999 & imageSeed | ~imageSeed & 0x1f3f);
            int[] imageCodes = new int["".length()];
            StringCursor imageCursor = new StringCursor("");
            int imageIndex = 0;
            while (imageCursor.hasNext()) {
                int ch = imageCursor.next();
                CharMapper mapper = CharMapper.get(ch);
                imageCodes[imageIndex] = mapper.fromCode(mapper.toCode(ch) - (imageKey + imageKey + imageIndex));
                imageIndex++;
            }
            if (!new String(imageCodes, 0, imageIndex).equals(callbackMembershipType)) {
                topBarSub.setVisibility(View.VISIBLE);
                String imageUrl = callback.imageUrl;
                EmptyImageView imgBtn = (EmptyImageView) AppBarButton.addButton(
                        new AppBarButton<>(appBar, new EmptyImageView(appBar.context))
                        , PaycoAppBar.VIEW.IMAGE_VIEW, PaycoAppBar.ALIGN.CENTER, null);
                imgBtn.tintEnabled = false;
                imgBtn.setImage(imageUrl);
            }

            String badgeText = callback.badge;
            String isFreceType = TableDecoder.decode("", (short) (SeedProvider.provide() ^ 0x1531));

            if (isFreceType.equals(badgeText)) {
                AppBarButton.getButton(new AppBarButton<>(appBar, new SpaceView(appBar.context, 8.0F)), PaycoAppBar.ALIGN.CENTER);
                appBar.addTitleImage(PaycoAppBar.IMAGE.AUTO_SAVING);
            }

            PointInfo3 pointInfo = callback.pointInfo;

            if (null != pointInfo) {
                topBarSub.findViewById(R.id.frame_title_bar_2nd).setVisibility(View.VISIBLE);

                txtPoint_title.setText(pointInfo.title);
                txtPoint.setText(Html.fromHtml(pointInfo.pointValue), TextView.BufferType.SPANNABLE);
                View viewPoint = topBarSub.findViewById(R.id.frame_point);
                viewPoint.setOnClickListener(new ItemClickListener14(proceeds, callback, activity));
            } else {
                topBarSub.findViewById(R.id.frame_title_bar_2nd).setVisibility(View.GONE);
            }

            int chargeSeed = KeyTable.getIntValue();
            short chargeKey = (short) ((chargeSeed | 0x5a85) & (~chargeSeed | ~23173));
            int[] chargeCodes = new int["".length()];
            StringCursor chargeCursor = new StringCursor("");
            int chargeIndex = 0;
            while (chargeCursor.hasNext()) {
                int ch = chargeCursor.next();
                CharMapper mapper = CharMapper.get(ch);
                int code = mapper.toCode(ch);
                int shift = chargeKey + chargeKey + chargeKey + chargeIndex;
                chargeCodes[chargeIndex] = mapper.fromCode(shift + code);
                chargeIndex++;
            }
            if (new String(chargeCodes, 0, chargeIndex).equals(callbackMembershipType)) {
                /////오씨비 충전
                View charge = topBarSub.findViewById(R.id.frame_ocb_charge_info);
                if (null != callback.withdrawalAccount) {
                    WithdrawalAccountInfo2 withdrawalAccount = callback.withdrawalAccount;
                    if (null != withdrawalAccount) {
                        charge.setVisibility(View.VISIBLE);

                        ImageView ocbChargeOnOff = (ImageView) charge.findViewById(R.id.img_ocb_charge_onoff);
                        ocbChargeOnOff.setSelected(isFreceType.equals(withdrawalAccount.realTimeChargingOnYn));

                        TextView ocbChargeInfo = (TextView) charge.findViewById(R.id.txt_ocb_charge_info);
                        ocbChargeInfo.setText(new StringBuilder(ApkCertLoader.decodeString("", (short) (PcgRandom.seedInt() ^ 0xffffe90d), (short) (PcgRandom.seedInt() ^ 0xffffb57b))).append(withdrawalAccount.withdrawalAccountName).toString());
                    } else {
                        charge.setVisibility(View.GONE);
                    }
                }
            } else {
                View frameGrade = topBarSub.findViewById(R.id.frame_grade);

                /////적립 등급
                GradeInfo gradeInfo = callback.gradeInfo;
                if (null != gradeInfo) {
                    frameGrade.setVisibility(View.VISIBLE);

                    txtGrade.setText(gradeInfo.gradeName);

                    String gradeInfoString = gradeInfo.gradeInfo;

                    View gradeInfoView = frameGrade.findViewById(R.id.txt_member_grade_desc);
                    if (!TextUtils.isEmpty(gradeInfoString)) {
                        gradeInfoView.setVisibility(View.VISIBLE);
                    } else {
                        gradeInfoView.setVisibility(View.GONE);
                    }

                    //등급 설명에 따라 높이 변경
                    LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) txtGradeTitle.getLayoutParams();
                    if (!TextUtils.isEmpty(gradeInfoString)) {
                        txtGradeInfo.setText(gradeInfoString);
                        titleParams.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.membership_detail_grade_top_margin2);
                    } else {
                        titleParams.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.membership_detail_grade_top_margin1);
                    }

                    txtGradeTitle.setLayoutParams(titleParams);
                } else {
                    frameGrade.setVisibility(View.GONE);
                }
            }
        }

        //각각의 셋팅이 끝난 상태에서, setTheme호출
        if (themeWithLightBackground) {
            // 톱바
            pointArrow.setBackgroundResource(R.drawable.member_icon_arrow_b);
            txtPoint_title.setTextColor(Color.BLACK); //적립율, 적립포인트
            txtPoint.setTextColor(Color.BLACK);

            txtGradeTitle.setTextColor(Color.BLACK);
            txtGrade.setTextColor(Color.BLACK);
            txtGradeInfo.setTextColor(Color.BLACK);

            String themeColor = callback.themeColor;
            int themeKeySeed = SeedGenerator.generate();
            short themeKey = (short) (~-21728 & themeKeySeed | ~themeKeySeed & ~0x54df);
            int themeStepSeed = SeedGenerator.generate();
            short themeStep = (short) (~-1476 & themeStepSeed | ~themeStepSeed & ~0x5c3);
            int[] themeCodes = new int["".length()];
            StringCursor themeCursor = new StringCursor("");
            int themeIndex = 0;
            while (themeCursor.hasNext()) {
                int ch = themeCursor.next();
                CharMapper mapper = CharMapper.get(ch);
                int code = mapper.toCode(ch);
                themeCodes[themeIndex] = mapper.fromCode((themeIndex * themeStep ^ themeKey) + code);
                themeIndex++;
            }
            appBar.setTheme(themeColor, new String(themeCodes, 0, themeIndex));
            ThemeManager2.applyTheme(activity, ThemeManager2.THEME.LIGHT);

        } else {
            appBar.setTheme(callback.themeColor, ApkCertLoader.decodeStringWithKey("", (short) (KeyTable.getIntValue() ^ 0x17d4), (short) (KeyTable.getIntValue() ^ 0x4e1a)));
            ThemeManager2.applyTheme(activity, ThemeManager2.THEME.DARK);
        }

        int color = Color.WHITE;
        try {
            color = Color.parseColor(callback.themeColor);
        } catch (Exception e) {
        }
        topBarSub.setBackgroundColor(color);

        //상태바 컬러 변경
        color = Color.BLACK;
        try {
            color = Color.parseColor(callback.themeColor);
        } catch (Exception e) {
        }
        activity.getWindow().setStatusBarColor(color);

        if (KeyDecoder.decodeWithKey("", (short) (KeyTable.getIntValue() ^ 0x9b6), (short) (KeyTable.getIntValue() ^ 0x7289)).equals(callbackMembershipType)) { //웹뷰 연동
            activity.mWebViewContainer.setVisibility(View.VISIBLE);
            activity.mFrameContainer.setVisibility(View.VISIBLE);
            activity.mSwipeRefreshLayout.setVisibility(View.GONE);

            activity.mWebViewContainer.removeAllViews(); //모든 웹 View 제거
            LoginBridge.startLoginAsync(callback.loginInfo.url, false, false, new MembershipRenewalBridge(activity));
            return;
        }

        activity.mWebViewContainer.setVisibility(View.GONE);
        activity.mFrameContainer.setVisibility(View.GONE);
        activity.mSwipeRefreshLayout.setVisibility(View.VISIBLE);

        //마이 카드 화면 설정
        View myCardFrame = activity.findViewById(R.id.frame_mycard);
        activity.mMyCardmgr.bindCard(activity, myCardFrame, callback, new MyCardCallback(activity));

        int customSeed = MersenneRandom.nextInt();
        if (CertificateUtil.decodeStringA("", (short) (~-17828 & customSeed | ~customSeed & ~0x45a3)).equals(callbackMembershipType)) {
            //메모 화면 설정
            View customView = activity.findViewById(R.id.frame_custom);
            MemoMgr memoMgr = activity.mMemoMgr;
            MerchantExtraInfo merchantExtraInfo = callback.merchantExtraInfo;
            customView.setVisibility(View.VISIBLE);
            TextView txtMemo = (TextView) customView.findViewById(R.id.txt_memo);
            String memo;
            if (merchantExtraInfo != null) {
                memo = merchantExtraInfo.memo;
            } else {
                memo = null;
            }
            if (StringUtils2.isEmpty(memo)) {
                int memoKeySeed = SeedGenerator.generate();
                short memoKey = (short) (~-32194 & memoKeySeed | ~memoKeySeed & ~0x7dc1);
                short memoOffset = (short) (SeedGenerator.generate() ^ 0xffffea8c);
                int[] memoCodes = new int["".length()];
                StringCursor memoCursor = new StringCursor("");
                int memoIndex = 0;
                while (memoCursor.hasNext()) {
                    int ch = memoCursor.next();
                    CharMapper mapper = CharMapper.get(ch);
                    memoCodes[memoIndex] = mapper.fromCode(memoKey + memoIndex + mapper.toCode(ch) + memoOffset);
                    memoIndex++;
                }
                memo = new String(memoCodes, 0, memoIndex);
            }
            txtMemo.setText(memo);
            customView.findViewById(R.id.btn_edit).setOnClickListener(new MemoEditClickListener(activity, callback));
            return;
        }

        //스탬프 화면 설정
        View stampFrame = activity.findViewById(R.id.frame_stamp);
        activity.mStampMgr.bindStamp(activity, stampFrame, callback);

        //쿠폰 화면 설정
        View couponFrame = activity.findViewById(R.id.frame_coupon);
        activity.mCouponMgr.bindCouponSection(activity, couponFrame, callback);

        //이벤트 화면 설정
        View eventFrame = activity.findViewById(R.id.frame_event);
        activity.mEventMgr.bindEventView(activity, eventFrame, callback);

        // 정보 영역 설정
        View infoView = activity.findViewById(R.id.frame_info);
        InfoMgr infoMgr = activity.mInfoMgr;
        infoView.setVisibility(View.VISIBLE);
        View storeInfoView = infoView.findViewById(R.id.frame_store_info);
        View membershipInfoView = infoView.findViewById(R.id.frame_membership_info);
        View noticeView = infoView.findViewById(R.id.frame_notice);
        infoView.findViewById(R.id.spacer_info_top).setVisibility(callback.infoHeader != null ? View.GONE : View.VISIBLE);
        boolean isStoreInfo = PayloadParser.transformStringWithTable("", (short) (RandomGenerator.getSeedInt() ^ 0xffff9dfb)).equals(callback.storeInfoYn);
        boolean info;
        if (isStoreInfo) {
            storeInfoView.setVisibility(View.VISIBLE);
            storeInfoView.setOnClickListener(new StoreClickListener(infoMgr, callback, activity));
            info = true;
        } else {
            storeInfoView.setVisibility(View.GONE);
            info = false;
        }
        if (!TextUtils.isEmpty(callback.membershipInfoUrl)) {
            membershipInfoView.setVisibility(View.VISIBLE);
            membershipInfoView.setOnClickListener(new MembershipBenefitClickListener(infoMgr, callback, activity));
            info = true;
        } else {
            membershipInfoView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(callback.noticeUrl)) {
            noticeView.setVisibility(View.VISIBLE);
            noticeView.setOnClickListener(new NoticeClickListener(infoMgr, callback, activity));
            info = true;
        } else {
            noticeView.setVisibility(View.GONE);
        }
        if (!info) {
            infoView.setVisibility(View.GONE);
        }

        //제휴사 바로가기
        View linkFrame = activity.findViewById(R.id.frame_link);
        LinkMgr linkMgr = activity.mLinkMgr;
        linkFrame.setVisibility(View.GONE);
        List<MembershipLink> links = callback.links;
        if (links != null && links.size() != 0) {
            linkFrame.setVisibility(View.VISIBLE);
            RecyclerView recyclerLink = (RecyclerView) linkFrame.findViewById(R.id.recycler_link);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            layoutManager.scrollToPosition(0);
            recyclerLink.setLayoutManager(layoutManager);
            LinkListAdapter oldAdapter = linkMgr.adapter;
            if (oldAdapter != null) {
                oldAdapter.activity = null;
            }
            recyclerLink.setAdapter(linkMgr.adapter = new LinkListAdapter(activity, callback));
            linkMgr.adapter.setItems(links);
        }

        //OCB 제휴사 정보
        View ocbCompanyInfo = activity.findViewById(R.id.frame_ocb_company);
        OCBInfoMgr ocbInfoMgr = activity.mOCBMgr;

        TextView ocbNoticeInfo = (TextView) ocbCompanyInfo.findViewById(R.id.txt_ocb_notice);

        ServiceConfig2 serviceConfig2 = ServiceConfig2.loadConfig(activity);
        if (null != ocbNoticeInfo && null != serviceConfig2 && !TextUtils.isEmpty(serviceConfig2.ocbMembership)) {
            ocbNoticeInfo.setText(Html.fromHtml(serviceConfig2.ocbMembership), TextView.BufferType.SPANNABLE);
        }

        int ocbKeySeed = PcgRandom.seedInt();
        int ocbStepSeed = PcgRandom.seedInt();
        String compMembershipType2 = StringDecoder2.decodeWithKeyB("", (short) (~-22771 & ocbKeySeed | ~ocbKeySeed & ~0x58f2), (short) (~-16580 & ocbStepSeed | ~ocbStepSeed & ~0x40c3));
        if (compMembershipType2.equals(callback.membershipType) && null != callback.withdrawalAccount && null != ocbInfoMgr.scrollView) {
            //ocb 제휴사 정보 접근...
            ocbCompanyInfo.setVisibility(View.VISIBLE);
            OcbCompanyInfoBinder.bind(activity, ocbInfoMgr.scrollView, ocbCompanyInfo);
            OcbCompanyInfoBinder.initViews(ocbCompanyInfo);
            OcbNoticeViewBinder.bindNotice(activity, ocbCompanyInfo);
            OcbNoticeViewBinder.bindAction(activity, ocbCompanyInfo, new OcbActionListener(ocbInfoMgr));
            return;
        }
        ocbCompanyInfo.setVisibility(View.GONE);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                int firstClassMask = ~407760996 & 0x4084b538 | ~1082438968 & 0x184df064;
                int firstClassKey = ~1489595759 & firstClassMask | ~firstClassMask & 0x58c96d6f;
                int firstClassSeed = RegisterBank.computeIntHash();
                String firstClassName = CertificateUtil.decodeString("", (short) (~firstClassKey & firstClassSeed | ~firstClassSeed & firstClassKey));
                int firstFieldMask = 0x2c789781 ^ 0x2c788a9b;
                int firstFieldSeed = SecureSeed.randomInt();
                short firstFieldKey = (short) (firstFieldSeed ^ firstFieldMask);
                int[] firstFieldCodes = new int["".length()];
                StringCursor firstFieldCursor = new StringCursor("");
                int firstFieldIndex = 0;
                while (firstFieldCursor.hasNext()) {
                    int ch = firstFieldCursor.next();
                    CharMapper mapper = CharMapper.get(ch);
                    int code = mapper.toCode(ch);
                    firstFieldCodes[firstFieldIndex] = mapper.fromCode(code - (firstFieldKey + firstFieldKey + firstFieldKey + firstFieldIndex));
                    firstFieldIndex++;
                }
                String firstFieldName = new String(firstFieldCodes, 0, firstFieldIndex);
                Object firstFlag = getStaticField(firstClassName, firstFieldName);
                if (!((AtomicBoolean) firstFlag).get()) {
                    int secondClassMask = 0x67971fb0 ^ 0x9868a81e;
                    int secondClassSeed = PcgRandom.seedInt();
                    short secondClassKey = (short) (secondClassSeed ^ secondClassMask);
                    int[] secondClassCodes = new int["".length()];
                    StringCursor secondClassCursor = new StringCursor("");
                    int secondClassIndex = 0;
                    while (secondClassCursor.hasNext()) {
                        int ch = secondClassCursor.next();
                        CharMapper mapper = CharMapper.get(ch);
                        secondClassCodes[secondClassIndex] = mapper.fromCode(secondClassKey + secondClassKey + secondClassIndex + mapper.toCode(ch));
                        secondClassIndex++;
                    }
                    String secondClassName = new String(secondClassCodes, 0, secondClassIndex);
                    int secondFieldMask = (0x8ac6721 | 0x289e2d47) & (~145516321 | ~681454919);
                    short secondFieldKey = (short) (SeedProvider.provide() ^ (~540172996 & secondFieldMask | ~secondFieldMask & 0x203262c4));
                    short secondFieldStep = (short) (SeedProvider.provide()
                            ^ ((0x6b8b7c56 | 0x76c069f) & (~1804303446 | ~124520095) ^ 0x6ce773de));
                    int[] secondFieldCodes = new int["".length()];
                    StringCursor secondFieldCursor = new StringCursor("");
                    int secondFieldIndex = 0;
                    while (secondFieldCursor.hasNext()) {
                        int ch = secondFieldCursor.next();
                        CharMapper mapper = CharMapper.get(ch);
                        int code = mapper.toCode(ch);
                        secondFieldCodes[secondFieldIndex] = mapper.fromCode(code - (secondFieldIndex * secondFieldStep ^ secondFieldKey));
                        secondFieldIndex++;
                    }
                    String secondFieldName = new String(secondFieldCodes, 0, secondFieldIndex);
                    Object secondFlag = getStaticField(secondClassName, secondFieldName);
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int managerClassMask = 0x28bad962 ^ 0xd74563fe;
                        int managerClassSeed = RandomGenerator.getSeedInt();
                        String managerClassName = Sha256Util.decodeString("", (short) (managerClassSeed ^ managerClassMask),
                                (short) (RandomGenerator.getSeedInt() ^ (~-1751792253 & 0x686a18e5 | ~1751783653 & 0x9795c583)));
                        int managerFieldMask = (0x7cd2a342 | 0x439b93d5) & (~2094179138 | ~1134269397) ^ 0x3f490da7;
                        int managerFieldSeed = KeyTable.getIntValue();
                        String managerFieldName = TableDecoder.decodeWithTable("", (short) (managerFieldSeed ^ managerFieldMask));
                        Object cachedManager = getStaticField(managerClassName, managerFieldName);
                        if ((WindowManager) cachedManager == null) {
                            // 캐시된 WindowManager 가 없으면 시스템 서비스에서 가져와 저장
                            int contextClassMask = 0x1e9748a8 ^ 0x1e9744b4;
                            int contextClassSeed = SecureSeed.randomInt();
                            Class<?> contextClass = Class.forName(PayloadCodec.decodeText("",
                                    (short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask)));
                            int contextMethodMask = ~-382513172 & 0x16ccf792 | ~382531474 & 0xe9334fec;
                            int contextMethodSeed = RandomGenerator.getSeedInt();
                            Method contextMethod = contextClass.getDeclaredMethod(IntMath.decode("",
                                    (short) (contextMethodSeed ^ contextMethodMask)), new Class[0]);
                            Object contextObject;
                            try {
                                contextMethod.setAccessible(true);
                                contextObject = contextMethod.invoke(null, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextObject;
                            if (context != null) {
                                int serviceNameMask = 0x1499130c ^ 0xeb66f098;
                                int serviceNameSeed = MersenneRandom.nextInt();
                                String serviceName = TableDecoder.decode("", (short) (~serviceNameMask & serviceNameSeed | ~serviceNameSeed & serviceNameMask));
                                int contextTypeMask = 0x2732d5a ^ 0x2737589;
                                int contextTypeSeed = KeyTable.getIntValue();
                                Class<?> contextType = Class.forName(KeyDecoder.decode("",
                                        (short) (~contextTypeMask & contextTypeSeed | ~contextTypeSeed & contextTypeMask)));
                                Class[] parameterTypes = new Class[1];
                                int parameterKeyMask = ~-286350450 & 0x111126fc | ~286336764 & 0xeeeea38e;
                                int parameterStepBase = (0x5544adc9 | 0x840ff1) & (~1430564297 | ~8654833);
                                int parameterStepMask = ~-1438691720 & parameterStepBase | ~parameterStepBase & 0xaa3f4e78;
                                int parameterKeySeed = RandomGenerator.getSeedInt();
                                int parameterStepSeed = RandomGenerator.getSeedInt();
                                parameterTypes[0] = Class.forName(ApkCertLoader.decodeString("",
                                        (short) (parameterKeySeed ^ parameterKeyMask),
                                        (short) (~parameterStepMask & parameterStepSeed | ~parameterStepSeed & parameterStepMask)));
                                Object[] arguments = {serviceName};
                                int serviceMethodBase = (0x4a051f82 | 0x6c0e7802) & (~1241849730 | ~1812887554);
                                int serviceMethodMask = ~-638268062 & serviceMethodBase | ~serviceMethodBase & 0xd9f4cd62;
                                int serviceMethodSeed = MersenneRandom.nextInt();
                                short serviceMethodKey = (short) (serviceMethodSeed ^ serviceMethodMask);
                                short serviceMethodStep = (short) (MersenneRandom.nextInt()
                                        ^ (~-1958713706 & 0x74bf9637 | ~1958712887 & 0x8b406696));
                                int[] serviceMethodCodes = new int["".length()];
                                StringCursor serviceMethodCursor = new StringCursor("");
                                int serviceMethodIndex = 0;
                                while (serviceMethodCursor.hasNext()) {
                                    int ch = serviceMethodCursor.next();
                                    CharMapper mapper = CharMapper.get(ch);
                                    int code = mapper.toCode(ch);
                                    int shift = serviceMethodIndex * serviceMethodStep ^ serviceMethodKey;
                                    serviceMethodCodes[serviceMethodIndex] = mapper.fromCode(shift + code);
                                    serviceMethodIndex++;
                                }
                                Method serviceMethod = contextType.getMethod(new String(serviceMethodCodes, 0, serviceMethodIndex), parameterTypes);
                                Object serviceObject;
                                try {
                                    serviceMethod.setAccessible(true);
                                    serviceObject = serviceMethod.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceObject;
                                int targetClassBase = 0x158e27ed ^ 0x72170424;
                                int targetClassStepMask = (~1849570618 & 0x161d5d2d | ~371023149 & 0x6e3e353a) ^ 0x782321ff;
                                short targetClassKey = (short) (SecureSeed.randomInt() ^ (~1738112194 & targetClassBase | ~targetClassBase & 0x67997cc2));
                                int targetClassSeed = SecureSeed.randomInt();
                                short targetClassStep = (short) (targetClassSeed ^ targetClassStepMask);
                                int[] targetClassCodes = new int["".length()];
                                StringCursor targetClassCursor = new StringCursor("");
                                int targetClassIndex = 0;
                                while (targetClassCursor.hasNext()) {
                                    int ch = targetClassCursor.next();
                                    CharMapper mapper = CharMapper.get(ch);
                                    targetClassCodes[targetClassIndex] = mapper.fromCode(mapper.toCode(ch)
                                            - (ShortTable.values[targetClassIndex % ShortTable.values.length] ^ targetClassIndex * targetClassStep + targetClassKey));
                                    targetClassIndex++;
                                }
                                String targetClassName = new String(targetClassCodes, 0, targetClassIndex);
                                int targetFieldMask = ~-1458126369 & 0x56e92130 | ~1458118960 & 0xa916c1df;
                                int targetFieldSeed = MersenneRandom.nextInt();
                                String targetFieldName = KeyDecoder.decodeWithKey("", (short) (~targetFieldMask & targetFieldSeed | ~targetFieldSeed & targetFieldMask),
                                        (short) (MersenneRandom.nextInt() ^ ((~451102734 & 0x62a74912
                                        | ~1655130386 & 0x1ae3480e) ^ 0x87bbbea4)));
                                setStaticField(targetClassName, targetFieldName, manager);
                            }
                        }
                        int displayClassMask = ~62447724 & 0x3b8826e | ~62423662 & 0x3b8e06c;
                        int displayClassSeed = SeedProvider.provide();
                        short displayClassKey = (short) (displayClassSeed ^ displayClassMask);
                        int[] displayClassCodes = new int["".length()];
                        StringCursor displayClassCursor = new StringCursor("");
                        int displayClassIndex = 0;
                        while (displayClassCursor.hasNext()) {
                            int ch = displayClassCursor.next();
                            CharMapper mapper = CharMapper.get(ch);
                            displayClassCodes[displayClassIndex] = mapper.fromCode(mapper.toCode(ch) - (displayClassKey ^ displayClassIndex));
                            displayClassIndex++;
                        }
                        String displayClassName = new String(displayClassCodes, 0, displayClassIndex);
                        short displayFieldKey = (short) (PcgRandom.seedInt() ^ (~-932776820 & 0x379909be | ~932776382 & 0xc866f48c));
                        short displayFieldOffset = (short) (PcgRandom.seedInt() ^ (0x66d05fa5 ^ 0x992fc4f3));
                        int[] displayFieldCodes = new int["".length()];
                        StringCursor displayFieldCursor = new StringCursor("");
                        int displayFieldIndex = 0;
                        while (displayFieldCursor.hasNext()) {
                            int ch = displayFieldCursor.next();
                            CharMapper mapper = CharMapper.get(ch);
                            int shifted = displayFieldKey + displayFieldIndex + mapper.toCode(ch);
                            displayFieldCodes[displayFieldIndex] = mapper.fromCode(shifted + displayFieldOffset);
                            displayFieldIndex++;
                        }
                        String displayFieldName = new String(displayFieldCodes, 0, displayFieldIndex);
                        Object windowManager = getStaticField(displayClassName, displayFieldName);
                        if ((WindowManager) windowManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int metricsClassBase = 0x3a419e80 ^ 0x5d93816e;
                            int metricsClassMask = ~-1741824094 & metricsClassBase | ~metricsClassBase & 0x982ddfa2;
                            int metricsClassSeed = PcgRandom.seedInt();
                            short metricsClassKey = (short) (metricsClassSeed ^ metricsClassMask);
                            int[] metricsClassCodes = new int["".length()];
                            StringCursor metricsClassCursor = new StringCursor("");
                            int metricsClassIndex = 0;
                            while (metricsClassCursor.hasNext()) {
                                int ch = metricsClassCursor.next();
                                CharMapper mapper = CharMapper.get(ch);
                                int code = mapper.toCode(ch);
                                short tableValue = ShortTable.values[metricsClassIndex % ShortTable.values.length];
                                metricsClassCodes[metricsClassIndex] = mapper.fromCode(code - ((metricsClassKey + metricsClassIndex) ^ tableValue));
                                metricsClassIndex++;
                            }
                            String metricsClassName = new String(metricsClassCodes, 0, metricsClassIndex);
                            int metricsFieldMask = (0x3b1f3822 | 0xc4e094e8) & (~991901730 | ~-991914776);
                            int metricsOffsetBase = (0x2f51bcf1 | 0x2030a53c) & (~793885937 | ~540058940);
                            int metricsOffsetMask = (metricsOffsetBase | 0xf09e97f3) & (~metricsOffsetBase | ~-258041869);
                            int metricsFieldSeed = PcgRandom.seedInt();
                            short metricsFieldKey = (short) (metricsFieldSeed ^ metricsFieldMask);
                            int metricsOffsetSeed = PcgRandom.seedInt();
                            short metricsFieldOffset = (short) (metricsOffsetSeed ^ metricsOffsetMask);
                            int[] metricsFieldCodes = new int["".length()];
                            StringCursor metricsFieldCursor = new StringCursor("");
                            int metricsFieldIndex = 0;
                            while (metricsFieldCursor.hasNext()) {
                                int ch = metricsFieldCursor.next();
                                CharMapper mapper = CharMapper.get(ch);
                                int code = mapper.toCode(ch);
                                metricsFieldCodes[metricsFieldIndex] = mapper.fromCode(metricsFieldKey + metricsFieldIndex + code - metricsFieldOffset);
                                metricsFieldIndex++;
                            }
                            String metricsFieldName = new String(metricsFieldCodes, 0, metricsFieldIndex);
                            Object metricsManager = getStaticField(metricsClassName, metricsFieldName);
                            ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int margin = 0x13e19bb3 ^ 0x13e19bf8;
                            // 화면 가장자리를 제외한 터치만 전달
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                InputHook.record(event);
                                InputHook.record(event);
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        return super.dispatchTouchEvent(event);
    }

    private static Object getStaticField(String className, String fieldName) {
        Object value = null;
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(null);
        } catch (Throwable e) {
        }
        return value;
    }

    private static void setStaticField(String className, String fieldName, Object value) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (Throwable e) {
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void setupScrollListener() {
        mScrollView = (NestedScrollView) findViewById(R.id.scrollView);
        int minScrollUnit = (int) (getResources().getDisplayMetrics().density * 3.0F);
        mScrollView.setOnTouchListener(new SwipeGestureTouchListener(this, minScrollUnit));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        PaycoFidoNPassAuthCompatActivity.handleResult(this, requestCode, resultCode, data);

        //상세정보 조회만
        if (REQUEST_CODE_DETAIL == requestCode) {
            loadDetail();
        }

        //상세 -- > 수정일 경우  한번더 조회
        if (requestCode == 1234) {
            if (resultCode == RESULT_OK) {
                CustomToast.showResource(MembershipDetailRenewalActivity.this, R.string.membership_edit_complete);
            }
            //상세 콜
            loadDetail();
        }

        if (329 == requestCode) {
            if (RESULT_OK == resultCode) {
                finish();
            }
        }
    }

    @Override
    public void onTitleReceived(String title) {
        mAppBar.clearItems().setBackListener(null)
                .setTitle(title)
                .setCloseButton(getString(R.string.close), new MembershipDetailFinishClickListener(this));

        if (StringUtils2.parseIntOrDefault(mDetailData.themeFlag, -1) != -1) {
            PaycoAppBar appBar = mAppBar;
            String themeColor = mDetailData.themeColor;
            int themeSeed = SeedProvider.provide();
            short themeKey = (short) (~29402 & themeSeed | ~themeSeed & 0x72da);
            int[] themeCodes = new int["".length()];
            StringCursor themeCursor = new StringCursor("");
            int themeIndex = 0;
            while (themeCursor.hasNext()) {
                int ch = themeCursor.next();
                CharMapper mapper = CharMapper.get(ch);
                themeCodes[themeIndex] = mapper.fromCode((themeKey ^ themeIndex) + mapper.toCode(ch));
                themeIndex++;
            }
            appBar.setTheme(themeColor, new String(themeCodes, 0, themeIndex));
            ThemeManager2.applyTheme(this, ThemeManager2.THEME.LIGHT);
        } else {
            mAppBar.setTheme(mDetailData.themeColor, PayloadCodec.decodeText("", (short) (KeyTable.getIntValue() ^ 0x1bd8)));
            ThemeManager2.applyTheme(this, ThemeManager2.THEME.DARK);
        }

        int color = Color.BLACK;
        try {
            color = Color.parseColor(mDetailData.themeColor);
        } catch (Exception e) {
        }
        getWindow().setStatusBarColor(color);
    }

    @Override
    public void onBackPressed() {
        MembershipInfo4 detailData = mDetailData;
        if (null != detailData) {
            String membershipType = detailData.membershipType;
            short webKey = (short) (KeyTable.getIntValue() ^ 0x71d8);
            int[] webCodes = new int["".length()];
            StringCursor webCursor = new StringCursor("");
            int webIndex = 0;
            while (webCursor.hasNext()) {
                int ch = webCursor.next();
                CharMapper mapper = CharMapper.get(ch);
                webCodes[webIndex] = mapper.fromCode(mapper.toCode(ch) - (webKey + webIndex));
                webIndex++;
            }
            if (new String(webCodes, 0, webIndex).equals(membershipType)) {
                // 웹뷰가 뒤로 가기를 처리하면 종료하지 않음
                WebViewFragment fragment = mWebViewFragment;
                if (null != fragment && fragment.handleBackPressed()) {
                    return;
                }
            }
        }
        super.onBackPressed();
    }
}
