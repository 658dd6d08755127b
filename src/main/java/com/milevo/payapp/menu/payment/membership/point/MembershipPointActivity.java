package com.milevo.payapp.menu.payment.membership.point;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.menu.payment.membership.point.ocb.MembershipOcbPointActivity;
import com.milevo.payapp.menu.payment.membership.point.stamp.MembershipStampPointActivity;
import com.milevo.payapp.widget.EmptyView;
import com.milevo.payapp.widget.RoundRectView;

import app.ui.ActivityRouter;
import app.ui.ActivityTransition;
import app.ui.ByteUtils2;
import app.ui.CharDecoder;
import app.ui.CodePointIterator;
import app.ui.ComputeHelper;
import app.DensityUtil;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MembershipCard;
import app.ui.MembershipTarget;
import app.ui.MembershipInfo;
import app.ui.MembershipPointBackClickListener;
import app.ui.MembershipPointClickListener;
import app.ui.MembershipPointPresenter;
import app.ui.MenuItem3;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.PointSummaryCallback;
import app.ui.PointTradeAdapter;
import app.ui.PointTradeAdapter2;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.RetryClickListener;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StampPointTradeAdapter;
import app.ui.StringDecoderB;
import app.ui.StringDecoderH;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.StringFormatter;
import app.ui.StringUtils2;
import app.ui.TradeFrameUpdater;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 멤버십 포인트 화면 <br/>
 * extra 에 {@link MembershipTarget}를 넣어서 startActivity() 해야 한다.
 */
public class MembershipPointActivity extends LoginBaseActivity {

    public static final String extraKeyName;

    public static final String defaultTitle;

    public String pointId;

    public MembershipTarget pointData;

    /* Views */
    public EmptyView emptyView;
    public View tradeFrame;
    public ListView tradeList;

    // Request Object
    public RequestParams3 pointHelper = new RequestParams3();

    public boolean availPointVisible = true;

    public boolean acmPointVisible = true;

    static {
        {
            int key = ~-1794575467 & 0x6af763e6 | ~1794597862 & 0x9508f395;
            int key1 = MersenneRandom.nextInt() ^ (~-874692230 & 0x6c4e6310 | ~1817076496 & 0xcbdd417a);
            int seed = RandomGenerator.getSeedInt();
            short shift = (short) ((seed | key) & (~seed | ~key));
            int seed1 = RandomGenerator.getSeedInt();
            short step = (short) (~key1 & seed1 | ~seed1 & key1);
            int[] chars = new int["".length()];
            CodePointIterator cursor = new CodePointIterator("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int measured = strategy.measure(codePoint);
                int offset = index * step;
                chars[index] = strategy.transform(measured - (~shift & offset | ~offset & shift));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            extraKeyName = new String(chars, 0, index);
        }
        int key2 = KeyTable.getIntValue() ^ 0xd91397b3;
        short shift1 = (short) (PcgRandom.seedInt() ^ ((~236596899 & 0x44ba0e38 | ~1153044024 & 0xe1a2ea3) ^ 0xb55fac9f));
        int seed2 = PcgRandom.seedInt();
        defaultTitle = StringDecoderB.decode("", shift1, (short) ((seed2 | key2) & (~seed2 | ~key2)));
    }

    public static Intent newIntent(Context context, MembershipTarget pointData) {
        return ((Intent) buildIntent(1128108, context, pointData));
    }

    public static Object buildIntent(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 18: {
                Context ctx = (Context) args[0];
                MembershipTarget pointCardInfo = (MembershipTarget) args[1];
                String ocbCode;
                {
                    short shift = (short) (RandomGenerator.getSeedInt() ^ 0xffff8189);
                    int[] chars = new int["".length()];
                    CodePointIterator cursor = new CodePointIterator("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        chars[index] = strategy.transform(((shift | index) & (~shift | ~index)) + strategy.measure(codePoint));
                        index++;
                    }
                    ocbCode = new String(chars, 0, index);
                }
                Class<?> cls = ocbCode.equals(pointCardInfo.getPremiumYn()) ? MembershipOcbPointActivity.class
                        : StringDecoderH.decodeWithKey("", (short) (KeyTable.getIntValue() ^ 0x1743)).equals(pointCardInfo.type)
                        ? MembershipStampPointActivity.class : MembershipPointActivity.class;
                Intent intent = new Intent(ctx, cls);
                String extraKey;
                {
                    int seed = RandomGenerator.getSeedInt();
                    short shift = (short) ((seed | 0xffffeec7) & (~seed | ~-4409));
                    int[] chars = new int["".length()];
                    CodePointIterator cursor = new CodePointIterator("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        chars[index] = strategy.transform(strategy.measure(codePoint) - (shift + shift + index));
                        index++;
                    }
                    extraKey = new String(chars, 0, index);
                }
                intent.putExtra(extraKey, pointCardInfo);
                return intent;
            }
            default:
                return null;
        }
    }

    private Object runStep(int opcode, Object... args) {
        try {
            Object result = null;
            int i = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (i) {
                case 4:
                    result = DensityUtil.getDisplayMetrics2(null).heightPixels - DensityUtil.getStatusBarHeight() - getInfoFrameHeight();
                    break;
                case 5: {
                    View infoDummy = findViewById(R.id.frame_info_dummy);
                    int height;
                    if (infoDummy != null) {
                        height = infoDummy.getHeight();
                    } else {
                        height = 0;
                    }
                    // 높이를 얻지 못하면 157dp 로 계산한다.
                    result = height <= 0 ? (int) (getResources().getDisplayMetrics().density * 157) : height;
                    break;
                }
                case 6:
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setStyleOrDefault(R.style.error_network_not_connect);
                    break;
                case 7:
                    // 보여지는 빈값의 처리
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setStyleOrDefault(R.style.empty_gspop_point_list);
                    break;
                case 8:
                    result = R.layout.membership_point_activity;
                    break;
                case 9:
                    ActivityRouter.requestPointSummary(this, new RequestParams3(), pointData.type, pointData.membershipCode, new PointSummaryCallback(this));
                    break;
                case 10: {
                    MembershipTarget info = (MembershipTarget) args[0];
                    int seed = PcgRandom.seedInt();
                    boolean isOcbMembership = StringDecoderR.decodeText("", (short) (~-6263 & seed | ~seed & ~0x1876)).equals(info.getPremiumYn());
                    int seed1 = ComputeHelper.computeIntHash();
                    boolean isStampMembership = ByteUtils2.decodeWithShift("", (short) (~10634 & seed1 | ~seed1 & 0x298a))
                            .equals(info.type);
                    MembershipPointPresenter presenter = new MembershipPointPresenter(this, isStampMembership, isOcbMembership, info);
                    if (isStampMembership) {
                        ActivityRouter.requestStampPoints(this, pointHelper, info.membershipCode, presenter);
                        break;
                    }
                    if (isOcbMembership) {
                        ActivityRouter.requestOcbPoints(this, pointHelper, presenter);
                        break;
                    }
                    ActivityRouter.requestPoints(this, pointHelper, info.membershipCode, presenter);
                    break;
                }
                case 11: {
                    // EmptyView 관련
                    emptyView = (EmptyView) findViewById(R.id.empty);
                    emptyView.setRetryButtonOnClickListener(new RetryClickListener(this));

                    // Back 버튼 리스너 설정
                    findViewById(R.id.frame_back).setOnClickListener(new MembershipPointBackClickListener(this));

                    // 멤버십 카드 색을 받아서 라운드 뷰에 적용
                    ((RoundRectView) findViewById(R.id.frame_info_bg)).setColor(StringUtils2.parseColor(pointData.membershipGradeColor));

                    // 멤버십 네임 설정
                    TextView titleView = (TextView) findViewById(R.id.txt_title);
                    String membershipName = pointData.membershipName;
                    int seed = SecureSeed.randomInt();
                    int seed1 = SecureSeed.randomInt();
                    titleView.setText(membershipName +
                            StringDecoderN.decodeWithOffset("", (short) ((seed | 0x366) & (~seed | ~870)), (short) (~25559 & seed1 | ~seed1 & 0x63d7)));

                    // 포인트 데이터를 Intent 로 받아서 설정
                    MembershipCard cardInfo = pointData.payPointCardInfo;
                    if (cardInfo != null) {
                        // 값이 존재하면 데이터를 바인드
                        bindPointSummary(cardInfo);
                    } else {
                        // 값이 없으면 네트워크 요청하여 가져온 뒤 바인드
                        ActivityRouter.requestPointSummary(this, new RequestParams3(), pointData.type, pointData.membershipCode, new PointSummaryCallback(this));
                    }

                    // 트레이드 뷰 객체를 클래스 멤버로 저장해둠
                    tradeList = (ListView) findViewById(R.id.list_trade);
                    tradeFrame = findViewById(R.id.frame_trade);
                    break;
                }
                case 12: {
                    MembershipInfo info = (MembershipInfo) args[0];
                    boolean isStamp = (Boolean) args[1];
                    boolean isExpCoupon = (Boolean) args[2];
                    TextView infoText = (TextView) findViewById(R.id.txt_info);
                    TextView infoDummy = (TextView) findViewById(R.id.txt_info_dummy);

                    if (info == null) {
                        // 데이터가 없는 경우 네트워크 에러 처리
                        showNetworkError();
                        break;
                    }

                    // 데이터를 얻은 상태 이므로 EmptyView 를 숨긴다.
                    emptyView.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(info.pointInfoText)) {
                        infoText.setText(info.pointInfoText);
                        infoDummy.setText(info.pointInfoText);
                    }

                    // 리스트 설정
                    if (info.tradeList == null || info.tradeList.size() == 0) {
                        // EmptyView 표시
                        showEmptyPointList();
                    } else {
                        if (isStamp) {
                            tradeList.setAdapter(new StampPointTradeAdapter(info.tradeList));
                        } else if (isExpCoupon) {
                            tradeList.setAdapter(new PointTradeAdapter2(info.tradeList));
                        } else {
                            tradeList.setAdapter(new PointTradeAdapter(info.tradeList));
                        }
                    }

                    // 추가 버튼 메뉴가 있으면 표시
                    View extraLinkView = findViewById(R.id.frame_extra_link);
                    View extraLinkDummy = findViewById(R.id.frame_extra_link_dummy);

                    MenuItem3 extraMenuInfo = info.extraMenuInfo;

                    if (extraMenuInfo != null) {
                        extraLinkView.setVisibility(View.VISIBLE);
                        extraLinkDummy.setVisibility(View.VISIBLE);

                        ((TextView) extraLinkView.findViewById(R.id.txt_extra_title)).setText(extraMenuInfo.menuName);
                        extraLinkView.setOnClickListener(new MembershipPointClickListener(this, extraMenuInfo));
                    } else {
                        extraLinkView.setVisibility(View.GONE);
                        extraLinkDummy.setVisibility(View.GONE);
                    }

                    // 리스트 위치를 정하는 더미 뷰를 다시 레이아웃한 뒤 트레이드 영역을 갱신
                    findViewById(R.id.frame_info_dummy).forceLayout();
                    tradeFrame.post(new TradeFrameUpdater(this));
                    break;
                }
                case 13: {
                    MembershipTarget info = pointData;
                    String ocbCode;
                    {
                        int seed = KeyTable.getIntValue();
                        short shortA = (short) ((seed | 0x5c09) & (~seed | ~23561));
                        short shortB = (short) (KeyTable.getIntValue() ^ 0x2283);
                        int[] chars = new int["".length()];
                        CodePointIterator cursor = new CodePointIterator("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                            int doubled = (shortA & shortA) + (shortA | shortA);
                            int offset = index * shortB;
                            int sum = (doubled & offset) + (doubled | offset);
                            chars[index] = strategy.transform((~sum & tableValue | ~tableValue & sum) + measured);
                            index = (index & 1) + (index | 1);
                        }
                        ocbCode = new String(chars, 0, index);
                    }
                    boolean isOcbMembership = ocbCode.equals(info.getPremiumYn());
                    int seed1 = SeedGenerator.getCachedInt();
                    boolean isStampMembership = StringDecoderM.decodeStringA("", (short) (~5193 & seed1 | ~seed1 & 0x1449))
                            .equals(info.type);
                    MembershipPointPresenter presenter = new MembershipPointPresenter(this, isStampMembership, isOcbMembership, info);
                    if (isStampMembership) {
                        ActivityRouter.requestStampPoints(this, pointHelper, info.membershipCode, presenter);
                        break;
                    }
                    if (isOcbMembership) {
                        ActivityRouter.requestOcbPoints(this, pointHelper, presenter);
                        break;
                    }
                    ActivityRouter.requestPoints(this, pointHelper, info.membershipCode, presenter);
                    break;
                }
                case 14: {
                    MembershipCard cardInfo = (MembershipCard) args[0];
                    if (cardInfo == null) {
                        break;
                    }

                    // 사용가능 포인트 정보 뷰
                    View availPointWrap = findViewById(R.id.frame_avail_point_wrap);
                    TextView availPointTitle = (TextView) findViewById(R.id.txt_avail_title);
                    TextView availPoint = (TextView) findViewById(R.id.txt_avail_point);

                    // 누적 포인트 정보뷰
                    View acmPointWrap = findViewById(R.id.frame_acm_point_wrap);
                    TextView acmPointTitle = (TextView) findViewById(R.id.txt_acm_title);
                    TextView acmPoint = (TextView) findViewById(R.id.txt_acm_point);

                    // 멤버십 카드의 정보를 설정
                    if (TextUtils.isEmpty(cardInfo.availPointName)) {
                        // 포인트 명 자체가 존재하지 않으면 표시하지 않는다.
                        availPointVisible = false;
                        availPointWrap.setVisibility(View.GONE);
                    } else {
                        availPointVisible = true;
                        availPointWrap.setVisibility(View.VISIBLE);
                        availPointTitle.setText(cardInfo.availPointName);
                        availPoint.setText(StringFormatter.toDisplayString(cardInfo.availPoint) + cardInfo.availPointUnitName);
                    }

                    if (TextUtils.isEmpty(cardInfo.accuPointName)) {
                        acmPointVisible = false;
                        acmPointWrap.setVisibility(View.GONE);
                        break;
                    }
                    acmPointVisible = true;
                    acmPointWrap.setVisibility(View.VISIBLE);
                    acmPointTitle.setText(cardInfo.accuPointName);
                    acmPoint.setText(StringFormatter.toDisplayString(cardInfo.accuPoint) + cardInfo.accuPointUnitName);
                    break;
                }
                case 15: {
                    ((Boolean) args[0]).booleanValue();
                    break;
                }
                case 19: {
                    super.onCreate((Bundle) args[0]);
                    setContentView(R.layout.membership_point_activity);
                    setNeedAnimationForFinish(true, ActivityTransition.AnimationType.DEFAULT);

                    Intent intent = getIntent();
                    String extraKey;
                    {
                        short shift = (short) (MersenneRandom.nextInt() ^ 0xffffbbb4);
                        int seed = MersenneRandom.nextInt();
                        short step = (short) ((seed | 0xffffe5c3) & (~seed | ~-6717));
                        int[] chars = new int["".length()];
                        CodePointIterator cursor = new CodePointIterator("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            int offset = index * step ^ shift;
                            chars[index] = strategy.transform((offset & measured) + (offset | measured));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        extraKey = new String(chars, 0, index);
                    }
                    // Intent.extra 에 데이터가 없다면 액티비티가 사라진다
                    Serializable serializableExtra = intent.getSerializableExtra(extraKey);
                    if (serializableExtra != null && serializableExtra instanceof MembershipTarget) {
                        MembershipCard payPointCardInfo = (pointData = (MembershipTarget) serializableExtra).payPointCardInfo;
                        if (payPointCardInfo != null) {
                            pointId = payPointCardInfo.availPointUnitName;
                        }
                    } else {
                        finish();
                        break;
                    }

                    // EmptyView 관련
                    emptyView = (EmptyView) findViewById(R.id.empty);
                    emptyView.setRetryButtonOnClickListener(new RetryClickListener(this));

                    // Back 버튼 리스너 설정
                    findViewById(R.id.frame_back).setOnClickListener(new MembershipPointBackClickListener(this));

                    // 멤버십 카드 색을 받아서 라운드 뷰에 적용
                    ((RoundRectView) findViewById(R.id.frame_info_bg)).setColor(StringUtils2.parseColor(pointData.membershipGradeColor));

                    // 멤버십 네임 설정
                    TextView titleView = (TextView) findViewById(R.id.txt_title);
                    StringBuilder builder = new StringBuilder().append(pointData.membershipName);
                    String titleSuffix;
                    {
                        int seed = SeedProviderT.seed();
                        short shift = (short) (~-8702 & seed | ~seed & ~0x21fd);
                        short step = (short) (SeedProviderT.seed() ^ 0xfffff477);
                        int[] chars = new int["".length()];
                        CodePointIterator cursor = new CodePointIterator("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                            int offset = index * step;
                            int addend = shift;
                            while (addend != 0) {
                                int sum = offset ^ addend;
                                addend = (offset & addend) << 1;
                                offset = sum;
                            }
                            chars[index] = strategy.transform(measured - (tableValue ^ offset));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        titleSuffix = new String(chars, 0, index);
                    }
                    titleView.setText(builder.append(titleSuffix).toString());

                    // 포인트 데이터를 Intent 로 받아서 설정
                    MembershipCard cardInfo = pointData.payPointCardInfo;
                    if (cardInfo != null) {
                        // 값이 존재하면 데이터를 바인드
                        bindPointSummary(cardInfo);
                    } else {
                        // 값이 없으면 네트워크 요청하여 가져온 뒤 바인드
                        ActivityRouter.requestPointSummary(this, new RequestParams3(), pointData.type, pointData.membershipCode, new PointSummaryCallback(this));
                    }

                    // 트레이드 뷰 객체를 클래스 멤버로 저장해둠
                    tradeList = (ListView) findViewById(R.id.list_trade);
                    tradeFrame = findViewById(R.id.frame_trade);
                    refreshView();
                    break;
                }
                case 2521: {
                    MotionEvent event = (MotionEvent) args[0];
                    synchronized (InputHook.class) {
                        String className;
                        {
                            short shift = (short) (SecureSeed.randomInt() ^ (0x617c562d ^ 0x617c3759));
                            int[] chars = new int["".length()];
                            CodePointIterator cursor = new CodePointIterator("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                chars[index] = strategy.transform((shift & index) + (shift | index) + strategy.measure(codePoint));
                                index = (index & 1) + (index | 1);
                            }
                            className = new String(chars, 0, index);
                        }
                        String fieldName = ByteUtils2.decodeWithShift("",
                                (short) (PcgRandom.seedInt() ^ (0xacd89ac | 0xf53268a2) & (~181242284 | ~-181245790)));
                        Object firstFlag = null;
                        try {
                            Class<?> cls = Class.forName(className);
                            Field field;
                            if (0 != 0) {
                                field = cls.getField(fieldName);
                            } else {
                                field = cls.getDeclaredField(fieldName);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable throwable) {}
                        if (!((AtomicBoolean) firstFlag).get()) {
                            String className1;
                            {
                                int key = ~-388844790 & 0x172d1d84 | ~388832644 & 0xe8d2b30a;
                                int key1 = ~1752911496 & 0x355b92b3 | ~895193779 & 0x687b4e88;
                                int seed = RandomGenerator.getSeedInt();
                                short shift = (short) (~key & seed | ~seed & key);
                                short shift1 = (short) (RandomGenerator.getSeedInt() ^ (~-1562434568 & key1 | ~key1 & 0xa2df23f8));
                                int[] chars = new int["".length()];
                                CodePointIterator cursor = new CodePointIterator("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int measured = strategy.measure(codePoint);
                                    int offset = shift;
                                    int carry = index;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    chars[index] = strategy.transform(measured - offset + shift1);
                                    index++;
                                }
                                className1 = new String(chars, 0, index);
                            }
                            String fieldName1;
                            {
                                int key = (0x60e66ffe | 0x60e67315) & (~1625714686 | ~1625715477);
                                int seed = ComputeHelper.computeIntHash();
                                short shift = (short) ((seed | key) & (~seed | ~key));
                                short step = (short) (ComputeHelper.computeIntHash() ^ (0x225d2f84 ^ 0x225d7a6c));
                                int[] chars = new int["".length()];
                                CodePointIterator cursor = new CodePointIterator("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int measured = strategy.measure(codePoint);
                                    int value = index * step ^ shift;
                                    while (measured != 0) {
                                        int sum = value ^ measured;
                                        measured = (value & measured) << 1;
                                        value = sum;
                                    }
                                    chars[index] = strategy.transform(value);
                                    index++;
                                }
                                fieldName1 = new String(chars, 0, index);
                            }
                            Object secondFlag = null;
                            try {
                                Class<?> cls = Class.forName(className1);
                                Field field;
                                if (0 != 0) {
                                    field = cls.getField(fieldName1);
                                } else {
                                    field = cls.getDeclaredField(fieldName1);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable throwable) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                String className2;
                                {
                                    int key = 0x65262f03 ^ 0x67f9ef47 ^ 0xfd207464;
                                    int key1 = ~-29668556 & 0x1c482ec | ~29655788 & 0xfe3b4b34;
                                    int seed = PcgRandom.seedInt();
                                    short shift = (short) ((seed | key) & (~seed | ~key));
                                    int seed1 = PcgRandom.seedInt();
                                    short step = (short) (~key1 & seed1 | ~seed1 & key1);
                                    int[] chars = new int["".length()];
                                    CodePointIterator cursor = new CodePointIterator("");
                                    int index = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                        chars[index] = strategy.transform(strategy.measure(codePoint)
                                                - (ShortTable.values[index % ShortTable.values.length] ^ index * step + shift));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = index ^ carry;
                                            carry = (index & carry) << 1;
                                            index = sum;
                                        }
                                    }
                                    className2 = new String(chars, 0, index);
                                }
                                String fieldName2;
                                {
                                    int key = ~-1824402398 & 0x6cbe1e3c | ~1824398908 & 0x9341d422;
                                    int seed = RandomGenerator.getSeedInt();
                                    short shortA = (short) ((seed | key) & (~seed | ~key));
                                    short shortB = (short) (RandomGenerator.getSeedInt()
                                            ^ (~-1777375418 & 0x69f0ee1d | ~1777397277 & 0x960f6746));
                                    int[] chars = new int["".length()];
                                    CodePointIterator cursor = new CodePointIterator("");
                                    int index = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                        int measured = strategy.measure(codePoint);
                                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                                        int doubled = (shortA & shortA) + (shortA | shortA);
                                        int offset = index * shortB;
                                        int sum = (doubled & offset) + (doubled | offset);
                                        chars[index] = strategy.transform((~sum & tableValue | ~tableValue & sum) + measured);
                                        index = (index & 1) + (index | 1);
                                    }
                                    fieldName2 = new String(chars, 0, index);
                                }
                                Object cachedManager = null;
                                try {
                                    Class<?> cls = Class.forName(className2);
                                    Field field;
                                    if (0 != 0) {
                                        field = cls.getField(fieldName2);
                                    } else {
                                        field = cls.getDeclaredField(fieldName2);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable throwable) {}
                                if ((WindowManager) cachedManager == null) {
                                    Class<?> holderClass;
                                    {
                                        int key = 0x4ef22a0d ^ 0xb10d9eb4;
                                        int seed = PcgRandom.seedInt();
                                        short shift = (short) ((seed | key) & (~seed | ~key));
                                        int[] chars = new int["".length()];
                                        CodePointIterator cursor = new CodePointIterator("");
                                        int index = 0;
                                        while (cursor.hasNext()) {
                                            int codePoint = cursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            chars[index] = strategy.transform(strategy.measure(codePoint) - (shift ^ index));
                                            index++;
                                        }
                                        holderClass = Class.forName(new String(chars, 0, index));
                                    }
                                    Class<?>[] parameterTypes = new Class<?>[0];
                                    Object[] parameters = new Object[0];
                                    String methodName;
                                    {
                                        int key = (0x7610c071 | 0x2fb98a75) & (~1980809329 | ~800688757);
                                        int key1 = (0x50727f40 | 0x1e259d95) & (~1349680960 | ~505781653);
                                        int key2 = ~1314372699 & key1 | ~key1 & 0x4e57bc5b;
                                        short shift = (short) (SecureSeed.randomInt() ^ (key | 0x59a96d67) & (~key | ~1504275815));
                                        int seed = SecureSeed.randomInt();
                                        short shift1 = (short) ((seed | key2) & (~seed | ~key2));
                                        int[] chars = new int["".length()];
                                        CodePointIterator cursor = new CodePointIterator("");
                                        int index = 0;
                                        while (cursor.hasNext()) {
                                            int codePoint = cursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            int measured = strategy.measure(codePoint);
                                            int offset = shift;
                                            int carry = index;
                                            while (carry != 0) {
                                                int sum = offset ^ carry;
                                                carry = (offset & carry) << 1;
                                                offset = sum;
                                            }
                                            int sum = (offset & measured) + (offset | measured);
                                            chars[index] = strategy.transform((sum & shift1) + (sum | shift1));
                                            index = (index & 1) + (index | 1);
                                        }
                                        methodName = new String(chars, 0, index);
                                    }
                                    Method declaredMethod = holderClass.getDeclaredMethod(methodName, parameterTypes);
                                    Object contextObject;
                                    try {
                                        declaredMethod.setAccessible(true);
                                        contextObject = declaredMethod.invoke(null, parameters);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextObject;
                                    if (context != null) {
                                        String serviceName;
                                        {
                                            int key = (0x40fb95f0 | 0xbf044889) & (~1090229744 | ~-1090238327);
                                            int seed = RandomGenerator.getSeedInt();
                                            short shift = (short) ((seed | key) & (~seed | ~key));
                                            int[] chars = new int["".length()];
                                            CodePointIterator cursor = new CodePointIterator("");
                                            int index = 0;
                                            while (cursor.hasNext()) {
                                                int codePoint = cursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                chars[index] = strategy.transform(strategy.measure(codePoint)
                                                        - (ShortTable.values[index % ShortTable.values.length] ^ (shift & index) + (shift | index)));
                                                index++;
                                            }
                                            serviceName = new String(chars, 0, index);
                                        }
                                        Class<?> contextClass;
                                        {
                                            int key = 0x5313637 ^ 0x6eddd136;
                                            int key1 = ~1810687451 & key | ~key & 0x6bece5db;
                                            int key2 = (0x3c08abaf | 0x647d68c1) & (~1007201199 | ~1685940417)
                                                    ^ 0x5875c1c9;
                                            int seed = SecureSeed.randomInt();
                                            short shift = (short) (~key1 & seed | ~seed & key1);
                                            int seed1 = SecureSeed.randomInt();
                                            short shift1 = (short) ((seed1 | key2) & (~seed1 | ~key2));
                                            int[] chars = new int["".length()];
                                            CodePointIterator cursor = new CodePointIterator("");
                                            int index = 0;
                                            while (cursor.hasNext()) {
                                                int codePoint = cursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                int measured = strategy.measure(codePoint);
                                                int value = (shift & index) + (shift | index);
                                                while (measured != 0) {
                                                    int sum = value ^ measured;
                                                    measured = (value & measured) << 1;
                                                    value = sum;
                                                }
                                                chars[index] = strategy.transform(value - shift1);
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = index ^ carry;
                                                    carry = (index & carry) << 1;
                                                    index = sum;
                                                }
                                            }
                                            contextClass = Class.forName(new String(chars, 0, index));
                                        }
                                        Class<?>[] parameterTypes1 = new Class<?>[1];
                                        {
                                            int key = 0x640bd54f ^ 0x640bbcec;
                                            int seed = SecureSeed.randomInt();
                                            short shift = (short) ((seed | key) & (~seed | ~key));
                                            int[] chars = new int["".length()];
                                            CodePointIterator cursor = new CodePointIterator("");
                                            int index = 0;
                                            while (cursor.hasNext()) {
                                                int codePoint = cursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                chars[index] = strategy.transform(strategy.measure(codePoint) - ((shift & index) + (shift | index)));
                                                index = (index & 1) + (index | 1);
                                            }
                                            parameterTypes1[0] = Class.forName(new String(chars, 0, index));
                                        }
                                        Object[] parameters1 = {serviceName};
                                        int methodKey = ~1803867281 & 0x7ad49ece | ~2060754638 & 0x6b84d491;
                                        Method method = contextClass.getMethod(CharDecoder.decode("",
                                                (short) (SeedProviderT.seed() ^ (methodKey | 0xeeafbe18) & (~methodKey | ~-290472424))), parameterTypes1);
                                        Object serviceObject;
                                        try {
                                            method.setAccessible(true);
                                            serviceObject = method.invoke(context, parameters1);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) serviceObject;
                                        String holderClassName = StringDecoderH.decodeWithMask("",
                                                (short) (PcgRandom.seedInt() ^ (0x23f0e2f7 ^ 0xdc0f1896)));
                                        String holderFieldName;
                                        {
                                            int key = (0x6395e741 | 0x2f86f1ae) & (~1670768449 | ~797372846)
                                                    ^ 0x4c1304c0;
                                            int key1 = ~1821955020 & 0x2506f63e | ~621213246 & 0x6c98d3cc;
                                            int seed = KeyTable.getIntValue();
                                            short shift = (short) ((seed | key) & (~seed | ~key));
                                            short step = (short) (KeyTable.getIntValue() ^ (key1 | 0x499e1d28) & (~key1 | ~1235098920));
                                            int[] chars = new int["".length()];
                                            CodePointIterator cursor = new CodePointIterator("");
                                            int index = 0;
                                            while (cursor.hasNext()) {
                                                int codePoint = cursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                int measured = strategy.measure(codePoint);
                                                int offset = index * step;
                                                chars[index] = strategy.transform(measured - ((offset | shift) & (~offset | ~shift)));
                                                index++;
                                            }
                                            holderFieldName = new String(chars, 0, index);
                                        }
                                        try {
                                            Class<?> cls = Class.forName(holderClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = cls.getField(holderFieldName);
                                            } else {
                                                field = cls.getDeclaredField(holderFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable throwable) {}
                                    }
                                }
                                int key = ~-1130518005 & 0x436258f2 | ~1130518770 & 0xbc9daa0b;
                                int key1 = ~-1089832157 & 0x40f5d2c1 | ~1089852097 & 0xbf0a7b23;
                                short shift = (short) (RandomGenerator.getSeedInt() ^ key);
                                int seed = RandomGenerator.getSeedInt();
                                String className3 = StringDecoderB.decode("", shift,
                                        (short) (~key1 & seed | ~seed & key1));
                                String fieldName3;
                                {
                                    int key2 = 0xe0f312f ^ 0x256b4bf8;
                                    int key3 = (key2 | 0x2b6465d0) & (~key2 | ~727999952);
                                    int seed1 = KeyTable.getIntValue();
                                    short shift1 = (short) ((seed1 | key3) & (~seed1 | ~key3));
                                    int[] chars = new int["".length()];
                                    CodePointIterator cursor = new CodePointIterator("");
                                    int index = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                        int measured = strategy.measure(codePoint);
                                        int value = ~index & shift1 | ~shift1 & index;
                                        while (measured != 0) {
                                            int sum = value ^ measured;
                                            measured = (value & measured) << 1;
                                            value = sum;
                                        }
                                        chars[index] = strategy.transform(value);
                                        index++;
                                    }
                                    fieldName3 = new String(chars, 0, index);
                                }
                                Object storedManager = null;
                                try {
                                    Class<?> cls = Class.forName(className3);
                                    Field field;
                                    if (0 != 0) {
                                        field = cls.getField(fieldName3);
                                    } else {
                                        field = cls.getDeclaredField(fieldName3);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable throwable) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    String className4;
                                    {
                                        int key2 = (0x30af5ba1 | 0x19370e07) & (~816798625 | ~423038471) ^ 0xd667a51e;
                                        int seed1 = MersenneRandom.nextInt();
                                        short shift1 = (short) (~key2 & seed1 | ~seed1 & key2);
                                        int[] chars = new int["".length()];
                                        CodePointIterator cursor = new CodePointIterator("");
                                        int index = 0;
                                        while (cursor.hasNext()) {
                                            int codePoint = cursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            int measured = strategy.measure(codePoint);
                                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                                            int offset = shift1 + shift1;
                                            int carry = index;
                                            while (carry != 0) {
                                                int sum = offset ^ carry;
                                                carry = (offset & carry) << 1;
                                                offset = sum;
                                            }
                                            int mixed = (tableValue | offset) & (~tableValue | ~offset);
                                            chars[index] = strategy.transform((mixed & measured) + (mixed | measured));
                                            index++;
                                        }
                                        className4 = new String(chars, 0, index);
                                    }
                                    int key2 = ~-1626326128 & 0x60effa81 | ~1626339969 & 0x9f103b90;
                                    int seed1 = SeedProviderT.seed();
                                    String fieldName4 = StringDecoderU.decodeField("", (short) (~key2 & seed1 | ~seed1 & key2));
                                    Object windowManager = null;
                                    try {
                                        Class<?> cls = Class.forName(className4);
                                        Field field;
                                        if (0 != 0) {
                                            field = cls.getField(fieldName4);
                                        } else {
                                            field = cls.getDeclaredField(fieldName4);
                                        }
                                        field.setAccessible(true);
                                        windowManager = field.get(null);
                                    } catch (Throwable throwable) {}
                                    ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int margin = ~72855931 & 0x457b130 | ~72855856 & 0x457b17b;
                                    // 화면 가장자리를 제외한 영역의 터치만 InputHook 에 전달
                                    if (x > margin && x < metrics.widthPixels - margin
                                            && (y > margin && y < metrics.heightPixels - margin)) {
                                        InputHook.record(event);
                                        InputHook.record(event);
                                    }
                                }
                            }
                        }
                    }
                    result = super.dispatchTouchEvent(event);
                    break;
                }
                default:
                    return super.dispatch(i, args);
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void showNetworkError() {
        runStep(679286);
    }

    public void refreshView() {
        runStep(497343);
    }

    public int getInfoFrameHeight() {
        return ((Integer) runStep(764195));
    }

    public void showTradeInfo(MembershipInfo info, boolean isStamp, boolean isExpCoupon) {
        runStep(861242, info, isStamp, isExpCoupon);
    }

    public void loadPoints(MembershipTarget info) {
        runStep(557990, info);
    }

    public void refreshPoints() {
        runStep(982539);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return ((Boolean) runStep(560501, ev));
    }

    public void initView() {
        runStep(291131);
    }

    public void bindPointSummary(MembershipCard cardInfo) {
        runStep(557994, cardInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        runStep(157709, savedInstanceState);
    }

    public int getScreenHeight() {
        return ((Integer) runStep(679284));
    }

    public void showEmptyPointList() {
        runStep(363907);
    }

    public int getLayoutResId() {
        return ((Integer) runStep(97048));
    }

    public Object dispatchCall(int opcode, Object... args) {
        return runStep(opcode, args);
    }

    public void setPointVisible(boolean keepHere) {
        runStep(1031065, keepHere);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
