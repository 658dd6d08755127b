package com.milevo.payapp.menu.brandhome;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.giftshop.GiftReceiverPerson;
import com.milevo.payapp.model.giftshop.GiftShopProductDetail;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationBase;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationDateSchedule;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationTimeSchedule;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.giftshop.GiftShopGiftMessageView;
import com.milevo.payapp.widget.giftshop.GiftShopProductHeaderView;
import com.milevo.payapp.widget.giftshop.GiftShopPurchasePaymentInfoView;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.PaymentReservePresenter;
import app.ui.StringUtils2;
import app.ui.GiftMessageViewListener;
import app.ui.GiftReceiverListAdapter;
import app.ui.PayloadCodec;
import app.ui.ApiEndpoints;
import app.ui.BrandHomeGiftClickListener;
import app.ui.SeedGenerator;
import app.ui.GiftReceiverListener;
import app.ui.GiftCheckChangeListener;
import app.ui.DialogButtonListener2;
import app.ui.ErrorLogger;
import app.ui.OrderType;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.GiftActivityResultCallback;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.ViewVisibility;
import app.ui.BaseEventHandler;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.GiftOrderCompleteReceiver;
import app.ui.ReflectionHelper;
import app.ui.SaltSource;
import app.ui.SeedSource;
import app.ui.GiftReceiverListAdapter2;
import app.ui.GiftShopApi;
import app.ui.InputHook;
import app.ui.GiftOrderCheckListener2;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.ResultListener11;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.GiftReceiverListener4;
import app.ui.AppUtils2;
import app.ui.AlertDialogHelper;
import app.ui.ByteUtils4;
import app.ui.GiftReceiverListener5;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.PersonalInfoClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class BrandHomeOrderCheckForGiftActivity extends PaycoCompatActivity {

    public static final String constantTextOne;
    public static final String constantTextTwo;
    public static final String constantTextThree;
    public static final String constantTextFour;
    public static final String constantTextFive;

    static {
        int firstKey = RandomGenerator.seed() ^ (0x1c2dd2df ^ 0xaacee328);
        int firstMask = ~-1895154963 & 0x70f5884e | ~1895139406 & 0x8f0a3aed;
        short firstShift = (short) (SeedProviderT.seed() ^ firstKey);
        int firstSeed = SeedProviderT.seed();
        constantTextOne = Sha256Util.decode("", firstShift, (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)));

        {
            int key = SeedSource.seed() ^ 0xa7931365;
            int seed = SeedProviderT.seed();
            short shift = (short) (~key & seed | ~seed & key);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.getForId(ch);
                int encoded = strategy.encode(ch);
                int value = shift ^ index;
                while (encoded != 0) {
                    int sum = value ^ encoded;
                    encoded = (value & encoded) << 1;
                    value = sum;
                }
                codes[index] = strategy.decode(value);
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            constantTextTwo = new String(codes, 0, index);
        }

        {
            short shift = (short) (RegisterBank.seed() ^ (0x19b3f33b ^ 0x19b3901e));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.getForId(ch);
                int encoded = strategy.encode(ch);
                short tableValue = ShortTable.values[index % ShortTable.values.length];
                int offset = shift;
                int carry = shift;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                int indexCarry = index;
                while (indexCarry != 0) {
                    int sum = offset ^ indexCarry;
                    indexCarry = (offset & indexCarry) << 1;
                    offset = sum;
                }
                int value = (tableValue | offset) & (~tableValue | ~offset);
                while (encoded != 0) {
                    int sum = value ^ encoded;
                    encoded = (value & encoded) << 1;
                    value = sum;
                }
                codes[index] = strategy.decode(value);
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            constantTextThree = new String(codes, 0, index);
        }

        int fourthKey = SeedProviderT.seed() ^ (~-49475747 & 0x1ddf66c5 | ~501180101 & 0xfd0d0f5d);
        constantTextFour = ApkCertLoader.decode("", (short) (PcgRandom.seed() ^ fourthKey));

        {
            int key = 0x590a0669 ^ 0x2a1c7b ^ 0xa6dffabe;
            int seed = RandomGenerator.seed();
            short shift = (short) ((seed | key) & (~seed | ~key));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.getForId(ch);
                int encoded = strategy.encode(ch);
                int offset = shift + index;
                codes[index] = strategy.decode((offset & encoded) + (offset | encoded));
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            constantTextFive = new String(codes, 0, index);
        }
    }

    public GiftShopProductDetail productDetail;
    public GiftShopReservationBase dateReservation, timeReservation;
    public GiftReceiverListAdapter giftReceiverController;

    public PaycoAppBar appBar;
    public LinearLayout receiverListContainer;

    public GiftShopGiftMessageView giftMessageView;
    public ActivityResultLauncher<Intent> activityResultLauncher;

    public GiftShopProductHeaderView productHeaderView;
    public GiftShopPurchasePaymentInfoView paymentInfoView;

    public View personalInfoProvideContainer;
    public CheckBox agreementCheckBox;
    public TextView agreementLabelView;
    public View personalInfoLaunchButton;

    public BottomActionButtonBar bottomActionBar;
    public BroadcastReceiver productBroadcastReceiver = new GiftOrderCompleteReceiver(this);

    public BaseEventHandler paymentCallback = new PaymentReservePresenter(this);
    public GiftReceiverListener5 receiverCallback = new GiftReceiverListAdapter2(this);

    public DialogButtonListener2 bottomActionListener = new GiftOrderCheckListener2(this);
    public ResultListener11 messageViewListener = new GiftMessageViewListener(this);
    public GiftReceiverListener receiverEventListener = new GiftReceiverListener4(this);
    public View.OnClickListener personalInfoClickListener = new PersonalInfoClickListener(this);

    public static Intent createBasicIntent(Context context, GiftShopProductDetail productDetail, ArrayList<GiftReceiverPerson> receiverList) {
        return createIntent(context, productDetail, receiverList, null, null);
    }

    public static Intent createIntent(Context context, GiftShopProductDetail productDetail, ArrayList<GiftReceiverPerson> receiverList,
                                      GiftShopReservationBase dateReservation, GiftShopReservationBase timeReservation) {
        Intent intent = new Intent(context, BrandHomeOrderCheckForGiftActivity.class);

        int seed = PcgRandom.seed();
        short extaOne = (short) ((seed | 0xffffa687) & (~seed | ~-22905));
        int seed2 = PcgRandom.seed();
        short extaTwo = (short) ((seed2 | 0xffffaf88) & (~seed2 | ~-20600));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int codePointAt = stringCursor.nextChar();
            ShiftStrategy forStrategyId = ShiftStrategy.getForId(codePointAt);
            int encode = forStrategyId.encode(codePointAt) - (extaOne + i);
            int carry = extaTwo;
            while (carry != 0) {
                int sum = encode ^ carry;
                carry = (encode & carry) << 1;
                encode = sum;
            }
            iArr[i] = forStrategyId.decode(encode);
            i = (i & 1) + (i | 1);
        }
        intent.putExtra(new String(iArr, 0, i), productDetail);
        int receiverSeed = SaltSource.seed();
        int receiverSeed2 = SaltSource.seed();
        intent.putParcelableArrayListExtra(StringDecoder2.decode("",
                (short) (~27318 & receiverSeed | ~receiverSeed & 0x6ab6),
                (short) (~23677 & receiverSeed2 | ~receiverSeed2 & 0x5c7d)), receiverList);

        int dateSeed = PcgRandom.seed();
        int dateSeed2 = PcgRandom.seed();
        intent.putExtra(AppUtils2.decode("", (short) ((dateSeed | 0xffffe0aa) & (~dateSeed | ~-8022)),
                (short) ((dateSeed2 | 0xfffff332) & (~dateSeed2 | ~-3278))), dateReservation);

        int timeSeed = SeedGenerator.seed();
        short extaThree = (short) (~26230 & timeSeed | ~timeSeed & 0x6676);
        short extaFour = (short) (SeedGenerator.seed() ^ 0x4ed);
        int[] iArr2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int j = 0;
        while (stringCursor2.hasNext()) {
            int codePointAt2 = stringCursor2.nextChar();
            ShiftStrategy forStrategyId2 = ShiftStrategy.getForId(codePointAt2);
            int encode2 = forStrategyId2.encode(codePointAt2);
            short s = ShortTable.values[j % ShortTable.values.length];
            int offset = (extaThree & extaThree) + (extaThree | extaThree) + j * extaFour;
            iArr2[j] = forStrategyId2.decode((~offset & s | ~s & offset) + encode2);
            j++;
        }
        String str = new String(iArr2, 0, j);
        intent.putExtra(str, timeReservation);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds6.layout.activity_order_confirmation_for_gift);

        ArrayList<GiftReceiverPerson> receiverList = null;
        if (getIntent() != null) {
            Intent intent = getIntent();
            int detailSeed = RegisterBank.seed();
            int detailSeed2 = RegisterBank.seed();
            String detailKey = ReflectionHelper.decode("", (short) (~9605 & detailSeed | ~detailSeed & 0x2585),
                    (short) ((detailSeed2 | 0x79a0) & (~detailSeed2 | ~31136)));
            if (intent.hasExtra(detailKey)) {
                productDetail = getIntent().getParcelableExtra(detailKey);
            }
            intent = getIntent();
            int receiverSeed = PcgRandom.seed();
            String receiverKey = PayloadParser.decode("", (short) ((receiverSeed | 0xffffe86c) & (~receiverSeed | ~-6036)));
            if (intent.hasExtra(receiverKey)) {
                receiverList = getIntent().getParcelableArrayListExtra(receiverKey);
            }
            intent = getIntent();
            short shortC = (short) (SeedGenerator.seed() ^ 0x1d39);
            int dateSeed = SeedGenerator.seed();
            short shortD = (short) (~11325 & dateSeed | ~dateSeed & 0x2c3d);
            int[] iArr2 = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int i = 0;
            while (stringCursor2.hasNext()) {
                int codePointAt2 = stringCursor2.nextChar();
                ShiftStrategy forStrategyId2 = ShiftStrategy.getForId(codePointAt2);
                iArr2[i] = forStrategyId2.decode((shortC & i) + (shortC | i) + forStrategyId2.encode(codePointAt2) - shortD);
                i = (i & 1) + (i | 1);
            }
            String str = new String(iArr2, 0, i);
            if (intent.hasExtra(str)) {
                dateReservation = getIntent().getParcelableExtra(str);
            }
            intent = getIntent();
            int timeSeed = RegisterBank.seed();
            short shortA = (short) (~13500 & timeSeed | ~timeSeed & 0x34bc);
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int j = 0;
            while (stringCursor.hasNext()) {
                int codePointAt = stringCursor.nextChar();
                ShiftStrategy forStrategyId = ShiftStrategy.getForId(codePointAt);
                iArr[j] = forStrategyId.decode(forStrategyId.encode(codePointAt) - ((shortA & j) + (shortA | j)));
                j = (j & 1) + (j | 1);
            }
            str = new String(iArr, 0, j);
            if (intent.hasExtra(str)) {
                timeReservation = getIntent().getParcelableExtra(str);
            }
        }

        if (productDetail == null || receiverList == null) {
            String reason;
            if (productDetail == null) {
                int seed = PcgRandom.seed();
                short shift = (short) ((seed | 0xffffa260) & (~seed | ~-23968));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.getForId(ch);
                    int encoded = strategy.encode(ch);
                    int value = shift;
                    int carry = shift;
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    codes[index] = strategy.decode(value + index + encoded);
                    index = (index & 1) + (index | 1);
                }
                reason = new String(codes, 0, index);
            } else {
                int seed = KeyTable.seed();
                short shift = (short) (~2692 & seed | ~seed & 0xa84);
                int seed2 = KeyTable.seed();
                short factor = (short) (~31272 & seed2 | ~seed2 & 0x7a28);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.getForId(ch);
                    codes[index] = strategy.decode(strategy.encode(ch) - (index * factor ^ shift));
                    index = (index & 1) + (index | 1);
                }
                reason = new String(codes, 0, index);
            }
            AlertDialogHelper.showWithCancelable(this, getString(ResourceIds6.string.gift_shop_common_error_message), true);
            NeloThrowableEnum throwableEnum = NeloThrowableEnum.GIFT_SHOP_PAYMENT_RESERVE_GIFT_REQUEST_FAIL;
            int labelSeed = KeyTable.seed();
            int labelSeed2 = KeyTable.seed();
            String logMessage = GiftShopApi.formatTwoStrings(Sha256Util.decode("",
                    (short) (~13453 & labelSeed | ~labelSeed & 0x348d),
                    (short) ((labelSeed2 | 0x4901) & (~labelSeed2 | ~18689))), reason);
            int tagSeed = SeedSource.seed();
            ErrorLogger.report(ByteUtils4.decode("", (short) (~-8903 & tagSeed | ~tagSeed & ~0x22c6)), throwableEnum, logMessage);
            return;
        }

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        int filterSeed = SaltSource.seed();
        short filterShift = (short) ((filterSeed | 0x76a8) & (~filterSeed | ~30376));
        int[] filterCodes = new int["".length()];
        StringCursor filterCursor = new StringCursor("");
        int filterIndex = 0;
        while (filterCursor.hasNext()) {
            int ch = filterCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.getForId(ch);
            int encoded = strategy.encode(ch);
            int offset = filterShift + filterShift + filterShift;
            filterCodes[filterIndex] = strategy.decode(encoded - ((offset & filterIndex) + (offset | filterIndex)));
            int step = 1;
            while (step != 0) {
                int next = filterIndex ^ step;
                step = (filterIndex & step) << 1;
                filterIndex = next;
            }
        }
        String filterAction = new String(filterCodes, 0, filterIndex);
        broadcastManager.registerReceiver(productBroadcastReceiver, new IntentFilter(filterAction));

        appBar = findViewById(ResourceIds6.id.payco_app_bar);
        bottomActionBar = findViewById(ResourceIds6.id.payment_bottom_action_view);
        bottomActionBar.setOnBottomActionButtonListener(bottomActionListener);

        productHeaderView = findViewById(ResourceIds6.id.product_view);
        receiverListContainer = findViewById(ResourceIds6.id.gift_receiver_list_container);

        giftMessageView = findViewById(ResourceIds6.id.gift_shop_message_view);
        giftMessageView.setOnMessageViewListener(messageViewListener);

        paymentInfoView = findViewById(ResourceIds6.id.payment_info_view);

        personalInfoProvideContainer = findViewById(ResourceIds6.id.personal_info_provide_container);
        agreementCheckBox = findViewById(ResourceIds6.id.agreement_check_box);
        agreementLabelView = findViewById(ResourceIds6.id.agreement_check_box_label_text_view);
        personalInfoLaunchButton = findViewById(ResourceIds6.id.personal_info_provide_launch_button);
        agreementLabelView.setOnClickListener(new BrandHomeGiftClickListener(this));
        agreementCheckBox.setOnCheckedChangeListener(new GiftCheckChangeListener(this));

        giftReceiverController = new GiftReceiverListAdapter();
        giftReceiverController.receiverListener = receiverCallback;

        appBar.setNavigationListener(null)
                .setTitleText(getString(ResourceIds6.string.gift_shop_order_confirmation_title))
                .setTheme(ResourceIds6.color.white, ResourceIds6.color.payco_black);

        updateProductDetail(productDetail);
        giftReceiverController.setReceivers(receiverList);
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GiftActivityResultCallback(this));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(productBroadcastReceiver);
        if (giftReceiverController != null) {
            giftReceiverController.release();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 상품 메세지 Update
            case 10001: {
                if (resultCode == Activity.RESULT_OK) {
                    int seed = RandomGenerator.seed();
                    short shift = (short) ((seed | 0xffffeff0) & (~seed | ~-4112));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.getForId(ch);
                        codes[index] = strategy.decode(strategy.encode(ch) - ((shift | index) & (~shift | ~index)));
                        index = (index & 1) + (index | 1);
                    }
                    String messsage = data.getStringExtra(new String(codes, 0, index));
                    if (giftMessageView != null) {
                        giftMessageView.setMessage(messsage);
                    }
                }
                break;
            }

            case 201: {
                if (resultCode == 310) {
                    startOrderReservation(this);
                }
                break;
            }
            default:
                break;
        }
    }

    private void updateProductDetail(GiftShopProductDetail productDetail) {
        if (productHeaderView == null) return;

        productHeaderView.setProductDetail(productDetail);

        // 날짜/시간 안내 구성
        if (this.productDetail.isReservationProduct()) {
            String datePrefix = dateReservation != null ? dateReservation.mDisplayLabel : "";
            String timePrefix = timeReservation != null ? timeReservation.mDisplayLabel : "";
            int seed = KeyTable.seed();
            short shift = (short) (~11859 & seed | ~seed & 0x2e53);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.getForId(ch);
                int encoded = strategy.encode(ch);
                int value = (shift & shift) + (shift | shift) + shift;
                int indexCarry = index;
                while (indexCarry != 0) {
                    int sum = value ^ indexCarry;
                    indexCarry = (value & indexCarry) << 1;
                    value = sum;
                }
                while (encoded != 0) {
                    int sum = value ^ encoded;
                    encoded = (value & encoded) << 1;
                    value = sum;
                }
                codes[index] = strategy.decode(value);
                index++;
            }
            String shortTwoText = new String(codes, 0, index);
            productHeaderView.setUsableDate((datePrefix + shortTwoText + timePrefix).trim());
        }

        if (this.productDetail.isTimeLimitActive()) {
            productHeaderView.setUsableDate(this.productDetail.getChannelType());
        }

        if (paymentInfoView == null) return;

        paymentInfoView.setProductDetail(productDetail);
        ViewVisibility.setVisible(personalInfoProvideContainer, this.productDetail.hasContactUs());
        if (this.productDetail.hasContactUs()) {
            agreementLabelView.setText(this.productDetail.mPersonalInfoProvide.mMessage);
            personalInfoLaunchButton.setOnClickListener(personalInfoClickListener);

            bottomActionBar.setPositiveButtonEnable(false);
        }
    }

    private void submitGiftMessage() {
        String giftMessage = giftMessageView.message;
        if (StringUtils2.containsEmoji(giftMessage)) {
            String changeMessage = StringUtils2.removeEmoji(giftMessage);
            giftMessageView.setMessage(changeMessage);
            AlertDialogHelper.showSimple(this, getString(ResourceIds6.string.gift_shop_dont_use_emoji));
            return;
        }
        startOrderReservation(this);
    }

    /**
     * 주문하려는 상품의 최대 구매 수량을 반환한다.
     * 선택된 예약 일자/시간이 있으면 그 잔여 수량과 비교해 적은 쪽을 사용한다.
     */
    public static int getMaxGiftCount(BrandHomeOrderCheckForGiftActivity activity) {
        int maxCount;
        if (activity.dateReservation == null) {
            // 날짜 미선택
            maxCount = activity.productDetail.mLimitGiftCount;
        } else if (activity.timeReservation == null) {
            // 날짜만 선택
            maxCount = Math.min(activity.productDetail.mLimitGiftCount, activity.dateReservation.mRemainCount);
        } else {
            // 날짜/시간 모두 선택
            maxCount = Math.min(activity.productDetail.mLimitGiftCount, activity.timeReservation.mRemainCount);
        }
        return maxCount;
    }

    /**
     * 실제 상품 예약 호출
     */
    public static void startOrderReservation(BrandHomeOrderCheckForGiftActivity activity) {
        if (activity.productDetail == null) return;

        ProgressDialogs.showLoading(activity, false);
        ApiEndpoints.GIFT_SHOP_URL.PAYMENT_RESERVE.getApiUrl();

        String orderId = activity.productDetail.getOrderId();
        OrderType.ORDER_TYPE orderType = OrderType.ORDER_TYPE.GIFT;
        String message = activity.giftMessageView.message;
        int totalAmount = activity.paymentInfoView.totalAmount;
        List<GiftReceiverPerson> receivers = activity.giftReceiverController.receivers;

        // 날짜/시간 예약 상품의 경우
        if (activity.productDetail.isReservationProduct() &&
                activity.dateReservation != null) {
            String reservationDate = ((GiftShopReservationDateSchedule) activity.dateReservation).mDate;
            int dailyOrderNum = 0;
            if (activity.timeReservation != null) {
                dailyOrderNum = ((GiftShopReservationTimeSchedule) activity.timeReservation).mTimetableId;
            }

            GiftShopApi.reserveGiftWithOption(activity, orderId, orderType, message, totalAmount, receivers,
                    reservationDate, dailyOrderNum, new RequestParams3(), activity.paymentCallback);
        } else {
            // 이외 상품은 일반 예약을 동작 시킨다.
            GiftShopApi.reserveGift(activity, orderId, orderType, message, totalAmount, receivers,
                    new RequestParams3(), activity.paymentCallback);
        }
    }

    // 번호로 전달된 정적 호출을 해당 메서드로 연결한다.
    public static Object handleStaticCall(int id, Object... args) {
        Integer result = null;
        switch (id % (0x586c8949 ^ SeedSource.get())) {
            case 52:
                result = getMaxGiftCount((BrandHomeOrderCheckForGiftActivity) args[0]);
                break;
            case 54:
                startOrderReservation((BrandHomeOrderCheckForGiftActivity) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    // 번호로 전달된 호출을 해당 메서드로 연결하고, 그 외 번호는 상위 클래스로 넘긴다.
    @Override
    public Object handleCall(int id, Object... args) {
        int caseId = id % (0x586c8949 ^ SeedSource.get());
        switch (caseId) {
            case 49:
                updateProductDetail((GiftShopProductDetail) args[0]);
                return null;
            case 53:
                submitGiftMessage();
                return null;
            case 55:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                return null;
            case 56:
                onCreate((Bundle) args[0]);
                return null;
            case 57:
                onDestroy();
                return null;
            case 2521:
                return dispatchTouchEvent((MotionEvent) args[0]);
            default:
                return super.handleCall(caseId, args);
        }
    }

    // 조건이 맞으면 화면 가장자리를 제외한 영역의 터치를 InputHook 에 전달한다.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            synchronized (InputHook.class) {
                int flagMask = (0x8d77e61 | 0x15f0f5a1) & (~148340321 | ~368113057);
                int flagKey = ~-489160494 & flagMask | ~flagMask & 0xe2d800d2;
                int flagSeed = RandomGenerator.seed();
                String flagClassName = CertificateUtil.decode("", (short) ((flagSeed | flagKey) & (~flagSeed | ~flagKey)));
                short flagShift = (short) (SeedGenerator.seed() ^ (0x4e04a74b ^ 0x4e04a5b0));
                short flagOffset = (short) (SeedGenerator.seed()
                        ^ ((0xd7d8940 | 0x337fb4f) & (~226330944 | ~54000463) ^ 0xe4a41da));
                int[] flagCodes = new int["".length()];
                StringCursor flagCursor = new StringCursor("");
                int flagIndex = 0;
                while (flagCursor.hasNext()) {
                    int ch = flagCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.getForId(ch);
                    int encoded = strategy.encode(ch);
                    int value = (flagShift & flagIndex) + (flagShift | flagIndex);
                    while (encoded != 0) {
                        int sum = value ^ encoded;
                        encoded = (value & encoded) << 1;
                        value = sum;
                    }
                    flagCodes[flagIndex] = strategy.decode((value & flagOffset) + (value | flagOffset));
                    flagIndex = (flagIndex & 1) + (flagIndex | 1);
                }
                String flagFieldName = new String(flagCodes, 0, flagIndex);
                Object firstFlag = null;
                try {
                    Class<?> flagClass = Class.forName(flagClassName);
                    Field field;
                    if (0 != 0) {
                        field = flagClass.getField(flagFieldName);
                    } else {
                        field = flagClass.getDeclaredField(flagFieldName);
                    }
                    field.setAccessible(true);
                    firstFlag = field.get(null);
                } catch (Throwable ignored) {
                }
                if (!((AtomicBoolean) firstFlag).get()) {
                    int secondMask = (0x741f3d5b | 0x741f537c) & (~1948204379 | ~1948210044);
                    int secondSeed = KeyTable.seed();
                    String secondClassName = PayloadParser.decode("", (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
                    int secondKey = ~-1548504821 & 0x5c4c1ef1 | ~1548492529 & 0xa3b3b10b;
                    int secondKeySeed = SeedProviderT.seed();
                    short secondShift = (short) (~secondKey & secondKeySeed | ~secondKeySeed & secondKey);
                    short secondOffset = (short) (SeedProviderT.seed() ^ (~-1187831274 & 0x46ccc881 | ~1187825793 & 0xb9332216));
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondIndex = 0;
                    while (secondCursor.hasNext()) {
                        int ch = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.getForId(ch);
                        int encoded = strategy.encode(ch);
                        int value = secondShift;
                        int indexCarry = secondIndex;
                        while (indexCarry != 0) {
                            int sum = value ^ indexCarry;
                            indexCarry = (value & indexCarry) << 1;
                            value = sum;
                        }
                        while (encoded != 0) {
                            int sum = value ^ encoded;
                            encoded = (value & encoded) << 1;
                            value = sum;
                        }
                        secondCodes[secondIndex] = strategy.decode(value - secondOffset);
                        int step = 1;
                        while (step != 0) {
                            int next = secondIndex ^ step;
                            step = (secondIndex & step) << 1;
                            secondIndex = next;
                        }
                    }
                    String secondFieldName = new String(secondCodes, 0, secondIndex);
                    Object secondFlag = null;
                    try {
                        Class<?> secondClass = Class.forName(secondClassName);
                        Field field;
                        if (0 != 0) {
                            field = secondClass.getField(secondFieldName);
                        } else {
                            field = secondClass.getDeclaredField(secondFieldName);
                        }
                        field.setAccessible(true);
                        secondFlag = field.get(null);
                    } catch (Throwable ignored) {
                    }
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int managerMask = (0x46026533 | 0x4602377f) & (~1174562099 | ~1174550399);
                        int managerSeed = SaltSource.seed();
                        String managerClassName = CertificateUtil.decodeAlt("", (short) ((managerSeed | managerMask) & (~managerSeed | ~managerMask)));
                        int managerBase = 0x205dd8a7 ^ 0x58fe6023;
                        int managerKey = ~2024000093 & managerBase | ~managerBase & 0x78a3ca5d;
                        int managerKeySeed = KeyTable.seed();
                        short managerShift = (short) (~managerKey & managerKeySeed | ~managerKeySeed & managerKey);
                        int[] managerCodes = new int["".length()];
                        StringCursor managerCursor = new StringCursor("");
                        int managerIndex = 0;
                        while (managerCursor.hasNext()) {
                            int ch = managerCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.getForId(ch);
                            int encoded = strategy.encode(ch);
                            int value = managerShift;
                            int carry = managerShift;
                            while (carry != 0) {
                                int sum = value ^ carry;
                                carry = (value & carry) << 1;
                                value = sum;
                            }
                            managerCodes[managerIndex] = strategy.decode(encoded - ((value & managerShift) + (value | managerShift) + managerIndex));
                            managerIndex = (managerIndex & 1) + (managerIndex | 1);
                        }
                        String managerFieldName = new String(managerCodes, 0, managerIndex);
                        Object cachedManager = null;
                        try {
                            Class<?> managerClass = Class.forName(managerClassName);
                            Field field;
                            if (0 != 0) {
                                field = managerClass.getField(managerFieldName);
                            } else {
                                field = managerClass.getDeclaredField(managerFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if ((WindowManager) cachedManager == null) {
                            int contextKey = 0x6d4666a4 ^ 0x6d465aab;
                            int contextSeed = SeedGenerator.seed();
                            Class<?> contextHolderClass = Class.forName(PayloadCodec.decode("",
                                    (short) (~contextKey & contextSeed | ~contextSeed & contextKey)));
                            Class<?>[] noParameterTypes = new Class[0];
                            Object[] noArguments = new Object[0];
                            int methodKey = (0x718ba6db | 0x718bd01a) & (~1904977627 | ~1904988186);
                            int methodKey2 = (~774269308 & 0x688de569 | ~1754129769 & 0x2e26697c) ^ 0x46aba6f5;
                            int methodSeed = KeyTable.seed();
                            int methodSeed2 = KeyTable.seed();
                            Method contextMethod = contextHolderClass.getDeclaredMethod(ApkCertLoader.decodePair("",
                                    (short) (~methodKey & methodSeed | ~methodSeed & methodKey),
                                    (short) ((methodSeed2 | methodKey2) & (~methodSeed2 | ~methodKey2))), noParameterTypes);
                            Object contextResult;
                            try {
                                contextMethod.setAccessible(true);
                                contextResult = contextMethod.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceKey = 0x42ae515b ^ 0x42ae50b9;
                                int serviceBase = ~2129201612 & 0x34fa3b00 | ~888814336 & 0x7ee909cc;
                                int serviceKey2 = (serviceBase | 0x4a130d59) & (~serviceBase | ~1242762585);
                                int serviceSeed = KeyTable.seed();
                                short serviceShift = (short) ((serviceSeed | serviceKey) & (~serviceSeed | ~serviceKey));
                                int serviceSeed2 = KeyTable.seed();
                                short serviceOffset = (short) ((serviceSeed2 | serviceKey2) & (~serviceSeed2 | ~serviceKey2));
                                int[] serviceCodes = new int["".length()];
                                StringCursor serviceCursor = new StringCursor("");
                                int serviceIndex = 0;
                                while (serviceCursor.hasNext()) {
                                    int ch = serviceCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.getForId(ch);
                                    int encoded = strategy.encode(ch);
                                    int value = serviceShift;
                                    int indexCarry = serviceIndex;
                                    while (indexCarry != 0) {
                                        int sum = value ^ indexCarry;
                                        indexCarry = (value & indexCarry) << 1;
                                        value = sum;
                                    }
                                    serviceCodes[serviceIndex] = strategy.decode(encoded - value - serviceOffset);
                                    serviceIndex = (serviceIndex & 1) + (serviceIndex | 1);
                                }
                                String serviceName = new String(serviceCodes, 0, serviceIndex);
                                short contextClassShift = (short) (SeedSource.seed()
                                        ^ (~-1708627299 & 0x65d7caa5 | ~1708640933 & 0x9a286a9d));
                                int[] contextClassCodes = new int["".length()];
                                StringCursor contextClassCursor = new StringCursor("");
                                int contextClassIndex = 0;
                                while (contextClassCursor.hasNext()) {
                                    int ch = contextClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.getForId(ch);
                                    int encoded = strategy.encode(ch);
                                    int value = contextClassShift ^ contextClassIndex;
                                    contextClassCodes[contextClassIndex] = strategy.decode((value & encoded) + (value | encoded));
                                    contextClassIndex++;
                                }
                                Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassIndex));
                                Class<?>[] serviceParameterTypes = {Class.forName(PayloadCodec.decodeAlt("",
                                        (short) (PcgRandom.seed()
                                        ^ (0x4d61fabe | 0xb29e7065) & (~1298266814 | ~-1298239387))))};
                                Object[] serviceArguments = {serviceName};
                                int getterKey = 0x555a45ba ^ 0xaaa5bc5c;
                                int getterSeed = PcgRandom.seed();
                                Method serviceGetter = contextClass.getMethod(ApkCertLoader.decode("",
                                        (short) (~getterKey & getterSeed | ~getterSeed & getterKey)), serviceParameterTypes);
                                Object serviceResult;
                                try {
                                    serviceGetter.setAccessible(true);
                                    serviceResult = serviceGetter.invoke(context, serviceArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceResult;
                                int holderKey = (0x49a2ea1a | 0x2b4b4c72) & (~1235413530 | ~726355058)
                                        ^ 0x62e9d971;
                                int holderSeed = SeedGenerator.seed();
                                String holderClassName = ByteUtils4.decodeAlt("",
                                        (short) (~holderKey & holderSeed | ~holderSeed & holderKey));
                                int holderBase = (0x1561ce60 | 0x5a76a4c7) & (~358731360 | ~1517724871);
                                short holderShift = (short) (SeedProviderT.seed() ^ (~-1326937921 & holderBase | ~holderBase & 0xb0e888bf));
                                int[] holderCodes = new int["".length()];
                                StringCursor holderCursor = new StringCursor("");
                                int holderIndex = 0;
                                while (holderCursor.hasNext()) {
                                    int ch = holderCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.getForId(ch);
                                    int encoded = strategy.encode(ch);
                                    int value = holderShift;
                                    int carry = holderShift;
                                    while (carry != 0) {
                                        int sum = value ^ carry;
                                        carry = (value & carry) << 1;
                                        value = sum;
                                    }
                                    int tripled = (value & holderShift) + (value | holderShift);
                                    int offset = (tripled & holderIndex) + (tripled | holderIndex);
                                    holderCodes[holderIndex] = strategy.decode((offset & encoded) + (offset | encoded));
                                    int step = 1;
                                    while (step != 0) {
                                        int next = holderIndex ^ step;
                                        step = (holderIndex & step) << 1;
                                        holderIndex = next;
                                    }
                                }
                                String holderFieldName = new String(holderCodes, 0, holderIndex);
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
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        int currentKey = 0x1da1a ^ 0x30220c11 ^ 0xcfdc27f0;
                        int currentKey2 = 0x35b93907 ^ 0xca46d54d;
                        int currentSeed = SeedSource.seed();
                        int currentSeed2 = SeedSource.seed();
                        String currentClassName = AppUtils2.decodeAlt("", (short) ((currentSeed | currentKey) & (~currentSeed | ~currentKey)),
                                (short) ((currentSeed2 | currentKey2) & (~currentSeed2 | ~currentKey2)));
                        int currentFieldKey = ~1693638509 & 0x64f2d0f4 | ~1693634804 & 0x64f2df6d;
                        int currentFieldBase = ~606572460 & 0x47bc9cb1 | ~1203543217 & 0x24278fac;
                        int currentFieldSeed = SeedGenerator.seed();
                        String currentFieldName = StringDecoder2.decode("", (short) ((currentFieldSeed | currentFieldKey) & (~currentFieldSeed | ~currentFieldKey)),
                                (short) (SeedGenerator.seed() ^ (~1671107577 & currentFieldBase | ~currentFieldBase & 0x639b13f9)));
                        Object currentManager = null;
                        try {
                            Class<?> currentClass = Class.forName(currentClassName);
                            Field field;
                            if (0 != 0) {
                                field = currentClass.getField(currentFieldName);
                            } else {
                                field = currentClass.getDeclaredField(currentFieldName);
                            }
                            field.setAccessible(true);
                            currentManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if ((WindowManager) currentManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int displayKey = ~105501393 & 0x649d6cf | ~105502415 & 0x649d2d1;
                            int displayBase = (0xd785c46 | 0x7a34c3e2) & (~225991750 | ~2050278370);
                            int displaySeed = SaltSource.seed();
                            String displayClassName = AppUtils2.decode("", (short) ((displaySeed | displayKey) & (~displaySeed | ~displayKey)),
                                    (short) (SaltSource.seed() ^ (displayBase | 0x774cd869) & (~displayBase | ~2001524841)));
                            int displayFieldBase = 0x58fb050 ^ 0x37084978;
                            int displayFieldKey = ~847749932 & displayFieldBase | ~displayFieldBase & 0x3287a32c;
                            short displayShift = (short) (SaltSource.seed() ^ (~187053640 & 0xb2602e7 | ~187040487 & 0xb263648));
                            int displayFieldSeed = SaltSource.seed();
                            short displayFactor = (short) (~displayFieldKey & displayFieldSeed | ~displayFieldSeed & displayFieldKey);
                            int[] displayCodes = new int["".length()];
                            StringCursor displayCursor = new StringCursor("");
                            int displayIndex = 0;
                            while (displayCursor.hasNext()) {
                                int ch = displayCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.getForId(ch);
                                int encoded = strategy.encode(ch);
                                short tableValue = ShortTable.values[displayIndex % ShortTable.values.length];
                                int doubled = (displayShift & displayShift) + (displayShift | displayShift);
                                int scaled = displayIndex * displayFactor;
                                int offset = (doubled & scaled) + (doubled | scaled);
                                int value = ~offset & tableValue | ~tableValue & offset;
                                while (encoded != 0) {
                                    int sum = value ^ encoded;
                                    encoded = (value & encoded) << 1;
                                    value = sum;
                                }
                                displayCodes[displayIndex] = strategy.decode(value);
                                int step = 1;
                                while (step != 0) {
                                    int next = displayIndex ^ step;
                                    step = (displayIndex & step) << 1;
                                    displayIndex = next;
                                }
                            }
                            String displayFieldName = new String(displayCodes, 0, displayIndex);
                            Object displayManager = null;
                            try {
                                Class<?> displayClass = Class.forName(displayClassName);
                                Field field;
                                if (0 != 0) {
                                    field = displayClass.getField(displayFieldName);
                                } else {
                                    field = displayClass.getDeclaredField(displayFieldName);
                                }
                                field.setAccessible(true);
                                displayManager = field.get(null);
                            } catch (Throwable ignored) {
                            }
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) ev.getX();
                            int y = (int) ev.getY();
                            int marginBase = (0x7ccfa951 | 0x6ce9a6b8) & (~2093984081 | ~1827251896);
                            int margin = (marginBase | 0x10260fa2) & (~marginBase | ~270929826);
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                InputHook.record(ev);
                                InputHook.record(ev);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
