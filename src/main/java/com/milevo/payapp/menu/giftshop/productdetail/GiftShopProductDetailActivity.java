package com.milevo.payapp.menu.giftshop.productdetail;
import app.ui.InputHook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.GiftShopTermsAgreementBaseActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.giftshop.GiftShopProductDetail;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.giftshop.GiftShopDisplayStoreButton;
import com.milevo.payapp.widget.giftshop.GiftShopImageProductDetailView;
import com.milevo.payapp.widget.giftshop.GiftShopProductBasicInfoRowView;
import com.milevo.payapp.widget.giftshop.GiftShopProductCautionInfoRowView;
import com.milevo.payapp.widget.giftshop.GiftShopProductContactInfoRowView;
import com.milevo.payapp.widget.giftshop.GiftShopProductDetailPriceView;
import com.milevo.payapp.widget.giftshop.GiftShopProductNoticeView;
import com.milevo.payapp.widget.giftshop.GiftShopRelativeProductView;
import com.milevo.payapp.widget.giftshop.GiftShopSellerInfoView;
import com.milevo.payapp.widget.giftshop.LifeCommonFooterView;

import app.ui.ApiEndpoints;
import app.ui.ImageLoader2;
import app.ui.GiftShopProductDetailCallback;
import app.ui.SeedGenerator;
import app.ui.TextDecoder;
import app.ui.CardActionListener;
import app.ui.ErrorLogger;
import app.ui.OnContactInfoListener;
import app.ui.ServiceConfig2;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.UpdateLaterListener;
import app.ui.GiftMeTooClickListener;
import app.ui.SecureSeed;
import app.ui.ClassNameDecoder;
import app.ui.ViewVisibility;
import app.ui.SeedProvider;
import app.ui.ShortTable;
import app.ui.KeyDecoder;
import app.ui.PathStack;
import app.ui.SaltProvider;
import app.ui.KeyProvider;
import app.ui.GiftShopDetailClickListener;
import app.ui.GiftShopApi;
import app.ui.TbtClickHandler;
import app.ui.CharCodec;
import app.ui.GiftShopDetailListener;
import app.ui.ProgressCallback3;
import app.ui.HashSeed;
import app.ui.GiftShopDetailCallback;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.ProductDetailCloser;
import app.ui.SymbolDecoder;
import app.DensityUtil;
import app.ui.NameDecoder;
import app.ui.RelativeProductClickListener;
import app.ui.GiftShopProductLookup;
import app.ui.PaycoAlertDialog;
import app.ui.MethodNameDecoder;
import com.milevo.payapp.R;
import app.ui.FieldNameDecoder;
import app.ui.GiftDetailResultCallback;
import app.ui.GiftShopDetailClickListener2;
import app.ui.MessageCallback;
import app.ui.ProgressDialogs;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 선물하기 제품 상세 화면 Activity
 */
public class GiftShopProductDetailActivity extends GiftShopTermsAgreementBaseActivity {
    public static final String decodedText;
    public static final String decodedLabel;

    public ScrollView scrollView;

    public PaycoAppBar appBar;
    public ImageView productImageView;
    public GiftShopProductDetailPriceView priceView;
    public LinearLayout contentHolder;
    public LifeCommonFooterView footerView;

    public View buttonContainer;
    public Button purchaseButton;
    public Button giftMeTooButton;
    public View buttonDivider;
    public View soldOutView;

    public ActivityResultLauncher<Intent> activityResultLauncher;

    /** 선물하기 제품코드 */
    public String productCode;
    /** 제품 상세 내역 */
    public GiftShopProductDetail productDetail;

    /**
     * 백버튼 클릭시 돌아갈 제품코드 스택
     */
    public PathStack backPressController;

    // 난독화된 상수 문자열 복원
    static {
        int textSeed = HashSeed.value();
        int textMask = (0xe4a3fc4 | 0xd759f506) & (~239747012 | ~-681970426);
        int textKeyMask = (textSeed | textMask) & (~textSeed | ~textMask);
        int textStepMask = 0x77c85737 ^ 0x8837e59e;
        int textKeySeed = SecureSeed.value();
        short textKey = (short) ((textKeySeed | textKeyMask) & (~textKeySeed | ~textKeyMask));
        int textStepSeed = SecureSeed.value();
        short textStep = (short) (~textStepMask & textStepSeed | ~textStepSeed & textStepMask);
        int[] textCodes = new int["".length()];
        StringCursor textCursor = new StringCursor("");
        int textPos = 0;
        while (textCursor.hasNext()) {
            int ch = textCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short pad = ShortTable.values[textPos % ShortTable.values.length];
            int offset = textPos * textStep;
            int shift = (offset & textKey) + (offset | textKey);
            textCodes[textPos] = codec.fromValue(value - (~shift & pad | ~pad & shift));
            textPos++;
        }
        decodedText = new String(textCodes, 0, textPos);
        int labelSeed = SecureSeed.value();
        int labelMask = (labelSeed | 0xe0d25f3a) & (~labelSeed | ~-523083974);
        int labelStepMask = HashSeed.value() ^ (0x28620579 ^ 0xf171c824);
        int labelKeySeed = RandomGenerator.value();
        int labelStepSeed = RandomGenerator.value();
        decodedLabel = TextDecoder.decode("", (short) ((labelKeySeed | labelMask) & (~labelKeySeed | ~labelMask)),
                (short) (~labelStepMask & labelStepSeed | ~labelStepSeed & labelStepMask));
    }

    public static Intent createIntent(Context context, String productCode) {
        return (Intent) dispatchStatic(788605, context, productCode);
    }

    private void renderProductDetail(GiftShopProductDetail productDetail) {
        appBar.clearTitle();
        appBar.setTitleText(productDetail.getUsableMerchantUrl());

        ImageLoader2.getInstance().loadImage(this, productImageView, productDetail.getProductImgUrl());

        if (this.productDetail.hasUsableMerchant()) {
            ViewVisibility.setVisible(buttonContainer, true);
            ViewVisibility.setVisible(soldOutView, false);
            ViewVisibility.setVisible(purchaseButton, productDetail.isLimitedGift());
            ViewVisibility.setVisible(giftMeTooButton, productDetail.isTimeLimitDisplayed());
        } else {
            ViewVisibility.setVisible(buttonContainer, false);
            ViewVisibility.setVisible(soldOutView, true);
        }

        ViewVisibility.setVisible(buttonDivider, productDetail.isDiscountRateExposed());

        priceView.setProductName(this.productDetail.getProductName());
        priceView.setSellingPrice(this.productDetail.mSellingPrice);
        priceView.setProductionCost(this.productDetail.mProductionCost);
        priceView.setDisplayDiscountRate(this.productDetail.hasPersonalInfo());
        priceView.setDiscountRate(this.productDetail.mDiscountRate);

        scrollView.scrollTo(0, 0);

        if (contentHolder != null) {
            contentHolder.removeAllViews();
        }

        // 제품 소개 정보
        if (this.productDetail.isReservable()) {
            String title = getString(R.string.gift_shop_product_introduction_title);
            View divider = new GiftShopProductBasicInfoRowView(this, title, this.productDetail.mProductIntroText);
            contentHolder.addView(divider);
        }

        // 선물 유효시간 정보
        if (this.productDetail.hasCaution()) {
            String title = getString(R.string.gift_shop_available_time_label);
            View divider = new GiftShopProductBasicInfoRowView(this, title, this.productDetail.mTimeLimitInfo.getMessage());
            contentHolder.addView(divider);
        }

        if (this.productDetail.hasProductIntro()) {
            String title = getString(R.string.gift_shop_product_using_info_title);
            View divider = new GiftShopProductBasicInfoRowView(this, title, this.productDetail.mInformationUseText);
            contentHolder.addView(divider);
        }
        if (this.productDetail.hasDetailImage()) {
            String title = getString(R.string.gift_shop_product_usable_merchant_title);
            View divider = new GiftShopProductBasicInfoRowView(this, title, this.productDetail.mUsableMerchantText);
            contentHolder.addView(divider);
        }

        if (this.productDetail.isProductSaleable()) {
            GiftShopDisplayStoreButton comp = new GiftShopDisplayStoreButton(this);
            contentHolder.addView(comp);
            comp.setOnClickListener(new GiftShopDetailClickListener2(this));
        }
        if (this.productDetail.isGiftable()) {
            String title = getString(R.string.gift_shop_product_unusable_merchant_title);
            View divider = new GiftShopProductBasicInfoRowView(this, title, this.productDetail.mUnusableMerchantText);
            contentHolder.addView(divider);
        }

        // 주의사항
        if (this.productDetail.hasInformationUse()) {
            View section = new GiftShopProductCautionInfoRowView(this.productDetail.mCautionList, this);
            contentHolder.addView(section);
        }

        // 고객센터
        if (this.productDetail.hasRelativeProducts()) {
            GiftShopProductContactInfoRowView component
                    = new GiftShopProductContactInfoRowView(this, this.productDetail.mContactUs, this.productDetail.mContactUsTel);
            component.setOnContactInfoListener(contactInfoListener);
            contentHolder.addView(component);
        }

        // Just space
        if (this.productDetail.hasSellerInfo() || this.productDetail.isPersonalInfoProvided()) {
            Space space = new Space(this);
            space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.roundPx(19.5f)));
            space.invalidate();
            contentHolder.addView(space);
        }

        // 제품상세이미지
        if (this.productDetail.isTimeLimited()) {
            GiftShopImageProductDetailView imageDetailView = new GiftShopImageProductDetailView(this);
            imageDetailView.setProductDetailImageUrl(this.productDetail.mProductDetailImgUrl);

            contentHolder.addView(imageDetailView);
        }

        // 안내
        if (this.productDetail.hasSellerInfo()) {
            GiftShopProductNoticeView view = new GiftShopProductNoticeView(this.productDetail.mNoticeList, this);
            contentHolder.addView(view);
        }

        // 판매자정보
        if (this.productDetail.isPersonalInfoProvided()) {
            GiftShopSellerInfoView view = new GiftShopSellerInfoView(this.productDetail.mSellerInfoList, this);
            contentHolder.addView(view);
        }

        // 관련상품
        if (this.productDetail.hasNoticeList()) {
            GiftShopRelativeProductView view = new GiftShopRelativeProductView(this.productDetail.mRelativeProductList, this);
            view.setOnGiftShopRelativeProductListener(relativeProductListener);

            contentHolder.addView(view);
        }

        if (!GiftShopProductLookup.isProductType(this.productDetail.mProductType)) {
            String title = getString(R.string.gift_shop_update_title);
            String message = getString(R.string.gift_shop_update_message);
            String appUpdate = getString(R.string.app_update);
            String updateLater = getString(R.string.gift_shop_update_later);

            PaycoAlertDialog.createFull(this, title, message, false, appUpdate, updateLater, null,
                    new UpdateLaterListener(this),
                    new ProductDetailCloser(this)
            );
        }
    }

    @Override
    public void onAgreementComplete() {
        dispatch(1164530);
    }

    // 연관상품 클릭
    public final MessageCallback relativeProductListener = new RelativeProductClickListener(this);

    // 가격 영역 리스너
    public CardActionListener priceViewListener = new TbtClickHandler(this);

    // 고객센터 연락 처리
    public OnContactInfoListener contactInfoListener = new GiftShopDetailCallback(this);

    // 구매하기 버튼 핸들러
    public final View.OnClickListener purchaseClickListener = new GiftShopDetailClickListener(this);

    // 기프트미투 버튼 핸들러
    public final View.OnClickListener giftClickListener = new GiftMeTooClickListener(this);

    // Footer 클릭 처리
    public final ProgressCallback3 footerListener = new GiftShopDetailListener(this);

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatch(1167001, event);
    }

    @Override
    public void onBackPressed() {
        dispatch(133588);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(861389, savedInstanceState);
    }

    @Override
    public SubGnbType getSubGnbType() {
        return (SubGnbType) dispatch(279039);
    }

    @Override
    public Object route(int id, Object... args) {
        return dispatch(id, args);
    }

    private void initViews() {
        dispatch(667306);
    }

    public static void requestProductDetail(GiftShopProductDetailActivity giftShopProductDetailActivity, String productCode, boolean backPress) {
        dispatchStatic(909907, giftShopProductDetailActivity, productCode, backPress);
    }

    private Object dispatch(int id, Object... args) {
        try {
            Object result = null;
            int methodId = id % (0x586c8949 ^ KeyProvider.value());
            switch (methodId) {
                case 49:
                    result = SubGnbType.GIFT_SHOP_PRODUCT_DETAIL;
                    break;
                case 50:
                    requestProductDetail(this, productCode, false);
                    break;
                case 60:
                    renderProductDetail((GiftShopProductDetail) args[0]);
                    break;
                case 156: {
                    if (footerView == null) {
                        break;
                    }

                    ServiceConfig2 serviceConfig = ServiceConfig2.loadConfig(this);
                    if (serviceConfig != null) {
                        footerView.setNotice(serviceConfig.giftShop);
                    } else {
                        footerView.setNotice(null);
                    }

                    break;
                }
                case 158:
                    if (backPressController.hasParent()) {
                        String pop = backPressController.pop();
                        requestProductDetail(this, pop, true);
                    } else {
                        super.onBackPressed();
                    }

                    break;
                case 159:
                    super.onCreate((Bundle) args[0]);

                    setContentView(R.layout.activity_gift_shop_product_detail);

                    backPressController = new PathStack();

                    if (getIntent() != null) {
                        Intent intent1 = getIntent();
                        int extraKeySeed = SaltProvider.value();
                        int extraStepSeed = SaltProvider.value();
                        productCode = intent1.getStringExtra(KeyDecoder.decode("",
                                (short) (~18320 & extraKeySeed | ~extraKeySeed & 0x4790),
                                (short) ((extraStepSeed | 0x2415) & (~extraStepSeed | ~9237))));
                    }

                    if (TextUtils.isEmpty(productCode)) {
                        String message = getString(R.string.gift_shop_common_error_message);
                        PaycoAlertDialog.showWithCancelable(this, message, true);

                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.GIFT_SHOP_PRODUCT_DETAIL_REQUEST_FAIL;
                        int prefixSeed = SecureSeed.value();
                        short prefixKey = (short) ((prefixSeed | 0xffffafb0) & (~prefixSeed | ~-20560));
                        int[] prefixCodes = new int["".length()];
                        StringCursor prefixCursor = new StringCursor("");
                        int prefixPos = 0;
                        while (prefixCursor.hasNext()) {
                            int ch = prefixCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            short pad = ShortTable.values[prefixPos % ShortTable.values.length];
                            int shift = (prefixKey & prefixPos) + (prefixKey | prefixPos);
                            prefixCodes[prefixPos] = codec.fromValue(value - ((pad | shift) & (~pad | ~shift)));
                            prefixPos = (prefixPos & 1) + (prefixPos | 1);
                        }
                        String prefix = new String(prefixCodes, 0, prefixPos);
                        int detailKeySeed = SeedProvider.value();
                        int detailStepSeed = SeedProvider.value();
                        String detail = GiftShopApi.formatTwoStrings(prefix,
                                StringDecoder2.decode("",
                                        (short) (~-13050 & detailKeySeed | ~detailKeySeed & ~0x32f9),
                                        (short) (~-3273 & detailStepSeed | ~detailStepSeed & ~0xcc8)));
                        int categorySeed = SeedGenerator.value();
                        short categoryKey = (short) ((categorySeed | 0x6b1b) & (~categorySeed | ~27419));
                        int[] categoryCodes = new int["".length()];
                        StringCursor categoryCursor = new StringCursor("");
                        int categoryPos = 0;
                        while (categoryCursor.hasNext()) {
                            int ch = categoryCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            int sum = categoryKey;
                            int carry = categoryPos;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            categoryCodes[categoryPos] = codec.fromValue(value - sum);
                            categoryPos++;
                        }
                        ErrorLogger.reportSimple(new String(categoryCodes, 0, categoryPos), throwableEnum, detail);

                        break;
                    }

                    appBar = (PaycoAppBar) findViewById(R.id.payco_app_bar);
                    productImageView = (ImageView) findViewById(R.id.product_image_view);
                    priceView = (GiftShopProductDetailPriceView) findViewById(R.id.price_view);
                    contentHolder = (LinearLayout) findViewById(R.id.content_holder);
                    footerView = (LifeCommonFooterView) findViewById(R.id.common_footer);
                    scrollView = (ScrollView) findViewById(R.id.scroll_view);

                    purchaseButton = (Button) findViewById(R.id.purchase_button);
                    giftMeTooButton = (Button) findViewById(R.id.gift_me_too_button);
                    buttonContainer = findViewById(R.id.button_container);
                    soldOutView = findViewById(R.id.sold_out_view);
                    buttonDivider = findViewById(R.id.button_divider);

                    appBar.setup(null).setTheme(R.color.payco_white, R.color.payco_black);

                    priceView.setOnProductDetailPriceViewListener(priceViewListener);
                    purchaseButton.setOnClickListener(purchaseClickListener);
                    giftMeTooButton.setOnClickListener(giftClickListener);
                    footerView.setOnFooterListener(footerListener);

                    initViews();

                    if (isAgreed()) {
                        onAgreementComplete();
                    } else {
                        loadTerms();
                    }
                    activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GiftDetailResultCallback(this));
                    break;
                case 2521: {
                    MotionEvent motionEvent = (MotionEvent) args[0];
                    synchronized (InputHook.class) {
                        // 리플렉션으로 읽는 클래스/필드 이름 복원
                        int classMask = ~746981888 & 0x2c863d4a | ~746995018 & 0x2c860a00;
                        int classSeed = SeedGenerator.value();
                        short classKey = (short) (~classMask & classSeed | ~classSeed & classMask);
                        short classOffset = (short) (SeedGenerator.value()
                                ^ ((~1621406756 & 0x57b084d4 | ~1471186132 & 0x60a4b424) ^ 0x371456be));
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classPos = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            int shift = (classKey & classPos) + (classKey | classPos);
                            classCodes[classPos] = codec.fromValue((shift & value) + (shift | value) + classOffset);
                            classPos++;
                        }
                        String flagClassName = new String(classCodes, 0, classPos);
                        int fieldMask = (0x443f6892 | 0x443f7cd7) & (~1145006226 | ~1145011415);
                        int fieldSeed = SeedGenerator.value();
                        String flagFieldName = FieldNameDecoder.decode("", (short) (~fieldMask & fieldSeed | ~fieldSeed & fieldMask));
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
                        } catch (Throwable e) {}
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int secondClassMask = ~1335705949 & 0x77985bdd | ~2006473693 & 0x4f9d415d;
                            short secondClassKey = (short) (HashSeed.value() ^ (secondClassMask | 0x38050c22) & (~secondClassMask | ~939854882));
                            short secondClassOffset = (short) (HashSeed.value() ^ (~110787905 & 0x69a4949 | ~110774601 & 0x69a7d41));
                            int[] secondClassCodes = new int["".length()];
                            StringCursor secondClassCursor = new StringCursor("");
                            int secondClassPos = 0;
                            while (secondClassCursor.hasNext()) {
                                int ch = secondClassCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int value = codec.toValue(ch);
                                int sum = secondClassKey;
                                int carry = secondClassPos;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                while (value != 0) {
                                    int next = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = next;
                                }
                                secondClassCodes[secondClassPos] = codec.fromValue(sum - secondClassOffset);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = secondClassPos ^ increment;
                                    increment = (secondClassPos & increment) << 1;
                                    secondClassPos = next;
                                }
                            }
                            String secondClassName = new String(secondClassCodes, 0, secondClassPos);
                            int secondFieldMask = (0x9d506f1 | 0x5ddfda41) & (~164955889 | ~1574951489) ^ 0xabf53dc1;
                            int secondFieldSeed = KeyProvider.value();
                            short secondFieldKey = (short) ((secondFieldSeed | secondFieldMask) & (~secondFieldSeed | ~secondFieldMask));
                            int[] secondFieldCodes = new int["".length()];
                            StringCursor secondFieldCursor = new StringCursor("");
                            int secondFieldPos = 0;
                            while (secondFieldCursor.hasNext()) {
                                int ch = secondFieldCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                secondFieldCodes[secondFieldPos] = codec.fromValue(codec.toValue(ch) - (secondFieldKey + secondFieldPos));
                                secondFieldPos = (secondFieldPos & 1) + (secondFieldPos | 1);
                            }
                            String secondFieldName = new String(secondFieldCodes, 0, secondFieldPos);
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
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int managerBase = (0x2d4fe077 | 0x60fe5213) & (~760209527 | ~1627279891);
                                int managerMask = (managerBase | 0xb24e644c) & (~managerBase | ~-1303485364);
                                int managerSeed = SecureSeed.value();
                                short managerKey = (short) (~managerMask & managerSeed | ~managerSeed & managerMask);
                                int[] managerCodes = new int["".length()];
                                StringCursor managerCursor = new StringCursor("");
                                int managerPos = 0;
                                while (managerCursor.hasNext()) {
                                    int ch = managerCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int value = codec.toValue(ch);
                                    int sum = managerKey + managerKey;
                                    int carry = managerKey;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    managerCodes[managerPos] = codec.fromValue(value - (sum + managerPos));
                                    managerPos++;
                                }
                                String managerClassName = new String(managerCodes, 0, managerPos);
                                int managerFieldBase = 0x4083aefb ^ 0x27277aeb;
                                int managerFieldMask = (managerFieldBase | 0x67a48ed4) & (~managerFieldBase | ~1738837716);
                                int managerFieldSeed = SeedGenerator.value();
                                short managerFieldKey = (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask);
                                int[] managerFieldCodes = new int["".length()];
                                StringCursor managerFieldCursor = new StringCursor("");
                                int managerFieldPos = 0;
                                while (managerFieldCursor.hasNext()) {
                                    int ch = managerFieldCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int value = codec.toValue(ch);
                                    int sum = managerFieldKey;
                                    int carry = managerFieldKey;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    int shift = (sum & managerFieldPos) + (sum | managerFieldPos);
                                    managerFieldCodes[managerFieldPos] = codec.fromValue((shift & value) + (shift | value));
                                    managerFieldPos++;
                                }
                                String managerFieldName = new String(managerFieldCodes, 0, managerFieldPos);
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
                                } catch (Throwable e) {}
                                // WindowManager 가 아직 없으면 Context 에서 구해 저장
                                if ((WindowManager) cachedManager == null) {
                                    int contextClassMask = (0x3d38d7af | 0xc2c7515f) & (~1027135407 | ~-1027124897);
                                    int contextClassSeed = SeedProvider.value();
                                    Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
                                            (short) ((contextClassSeed | contextClassMask) & (~contextClassSeed | ~contextClassMask)),
                                            (short) (SeedProvider.value() ^ (0x7d9bad9c ^ 0x82647087))));
                                    Class[] noParamTypes = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    int contextMethodBase = (0x426b685a | 0x5a87b22f) & (~1114335322 | ~1518842415);
                                    int contextMethodMask = 0x1bd7e39 ^ 0x6b05ee55;
                                    short contextMethodKey = (short) (HashSeed.value() ^ (contextMethodBase | 0x18ecbdb8) & (~contextMethodBase | ~418168248));
                                    short contextMethodOffset = (short) (HashSeed.value() ^ (~1790504424 & contextMethodMask | ~contextMethodMask & 0x6ab8ede8));
                                    int[] contextMethodCodes = new int["".length()];
                                    StringCursor contextMethodCursor = new StringCursor("");
                                    int contextMethodPos = 0;
                                    while (contextMethodCursor.hasNext()) {
                                        int ch = contextMethodCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        contextMethodCodes[contextMethodPos] = codec.fromValue(codec.toValue(ch) - (contextMethodKey + contextMethodPos) - contextMethodOffset);
                                        contextMethodPos = (contextMethodPos & 1) + (contextMethodPos | 1);
                                    }
                                    Method getterMethod = contextClass.getDeclaredMethod(new String(contextMethodCodes, 0, contextMethodPos), noParamTypes);
                                    Object contextResult;
                                    try {
                                        getterMethod.setAccessible(true);
                                        contextResult = getterMethod.invoke(null, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int argBase = ~393999305 & 0x4ab58fc5 | ~1253412805 & 0x177bf3c9;
                                        short argKey = (short) (KeyProvider.value() ^ (argBase | 0xa2319b07) & (~argBase | ~-1573807353));
                                        int[] argCodes = new int["".length()];
                                        StringCursor argCursor = new StringCursor("");
                                        int argPos = 0;
                                        while (argCursor.hasNext()) {
                                            int ch = argCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            argCodes[argPos] = codec.fromValue(((argKey | argPos) & (~argKey | ~argPos)) + codec.toValue(ch));
                                            argPos = (argPos & 1) + (argPos | 1);
                                        }
                                        String lookupArg = new String(argCodes, 0, argPos);
                                        int receiverBase = ~1188178910 & 0xfba18ae | ~263854254 & 0x46d22bde;
                                        short receiverKey = (short) (SecureSeed.value() ^ (receiverBase | 0xb697c9ff) & (~receiverBase | ~-1231566337));
                                        int[] receiverCodes = new int["".length()];
                                        StringCursor receiverCursor = new StringCursor("");
                                        int receiverPos = 0;
                                        while (receiverCursor.hasNext()) {
                                            int ch = receiverCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int value = codec.toValue(ch);
                                            short pad = ShortTable.values[receiverPos % ShortTable.values.length];
                                            int sum = receiverKey;
                                            int carry = receiverKey;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            int offset = sum + receiverPos;
                                            int shift = (pad | offset) & (~pad | ~offset);
                                            receiverCodes[receiverPos] = codec.fromValue((shift & value) + (shift | value));
                                            receiverPos++;
                                        }
                                        Class<?> receiverClass = Class.forName(new String(receiverCodes, 0, receiverPos));
                                        Class[] paramTypes = new Class[1];
                                        int paramMask = (0x4179f4d7 | 0xbe862c4a) & (~1098511575 | ~-1098503094);
                                        int paramSeed = RandomGenerator.value();
                                        paramTypes[0] = Class.forName(ClassNameDecoder.decode("",
                                                (short) (~paramMask & paramSeed | ~paramSeed & paramMask)));
                                        Object[] methodArgs = {lookupArg};
                                        int methodBase = (0x35ea6a6f | 0x228c91c3) & (~904555119 | ~579637699);
                                        int methodMask = (methodBase | 0x1766e947) & (~methodBase | ~392620359);
                                        int methodSeed = SaltProvider.value();
                                        Method lookupMethod = receiverClass.getMethod(MethodNameDecoder.decode("",
                                                (short) (~methodMask & methodSeed | ~methodSeed & methodMask)), paramTypes);
                                        Object lookupResult;
                                        try {
                                            lookupMethod.setAccessible(true);
                                            lookupResult = lookupMethod.invoke(context, methodArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) lookupResult;
                                        int storeClassMask = (~189098583 & 0x1d08f8bc | ~487127228 & 0xb456a57) ^ 0x164de239;
                                        int storeClassSeed = HashSeed.value();
                                        short storeClassKey = (short) ((storeClassSeed | storeClassMask) & (~storeClassSeed | ~storeClassMask));
                                        int[] storeClassCodes = new int["".length()];
                                        StringCursor storeClassCursor = new StringCursor("");
                                        int storeClassPos = 0;
                                        while (storeClassCursor.hasNext()) {
                                            int ch = storeClassCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int value = codec.toValue(ch);
                                            int sum = (storeClassKey & storeClassKey) + (storeClassKey | storeClassKey);
                                            int carry = storeClassKey;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            int shift = (sum & storeClassPos) + (sum | storeClassPos);
                                            storeClassCodes[storeClassPos] = codec.fromValue((shift & value) + (shift | value));
                                            int increment = 1;
                                            while (increment != 0) {
                                                int next = storeClassPos ^ increment;
                                                increment = (storeClassPos & increment) << 1;
                                                storeClassPos = next;
                                            }
                                        }
                                        String storeClassName = new String(storeClassCodes, 0, storeClassPos);
                                        int storeFieldMask = 0x6822dfbe ^ 0x248a3d9b ^ 0x4ca891f5;
                                        int storeFieldStepMask = ~1018361894 & 0x3cb2ebd8 | ~1018358744 & 0x3cb2f826;
                                        int storeFieldSeed = SaltProvider.value();
                                        int storeFieldStepSeed = SaltProvider.value();
                                        String storeFieldName = NameDecoder.decode("", (short) (~storeFieldMask & storeFieldSeed | ~storeFieldSeed & storeFieldMask),
                                                (short) ((storeFieldStepSeed | storeFieldStepMask) & (~storeFieldStepSeed | ~storeFieldStepMask)));
                                        try {
                                            Class<?> storeClass = Class.forName(storeClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = storeClass.getField(storeFieldName);
                                            } else {
                                                field = storeClass.getDeclaredField(storeFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable e) {}
                                    }
                                }
                                int readClassBase = 0x5a045f72 ^ 0x57ad42ff;
                                int readClassMask = ~-229196131 & readClassBase | ~readClassBase & 0xf256be9d;
                                int readClassStepMask = (0x5beacf83 | 0xa41510b7) & (~1542115203 | ~-1542123337);
                                int readClassSeed = SecureSeed.value();
                                int readClassStepSeed = SecureSeed.value();
                                String readClassName = StringDecoder2.decodeAlt("", (short) (~readClassMask & readClassSeed | ~readClassSeed & readClassMask),
                                        (short) (~readClassStepMask & readClassStepSeed | ~readClassStepSeed & readClassStepMask));
                                int readFieldMask = (0x149c63b4 | 0xeb63bfe2) & (~345793460 | ~-345784350);
                                short readFieldKey = (short) (KeyProvider.value()
                                        ^ (~-1893548656 & 0x70dd301d | ~1893543965 & 0x8f22bd90));
                                int readFieldSeed = KeyProvider.value();
                                String readFieldName = NameDecoder.decodeAlt("", readFieldKey, (short) (~readFieldMask & readFieldSeed | ~readFieldSeed & readFieldMask));
                                Object storedManager = null;
                                try {
                                    Class<?> readClass = Class.forName(readClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = readClass.getField(readFieldName);
                                    } else {
                                        field = readClass.getDeclaredField(readFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    int metricsClassMask = ~-896622865 & 0x35710c27 | ~896601127 & 0xca8e9eef;
                                    int metricsClassBase = ~162506102 & 0x65de255a | ~1709057370 & 0x9afa576;
                                    int metricsClassSeed = RandomGenerator.value();
                                    short metricsClassKey = (short) ((metricsClassSeed | metricsClassMask) & (~metricsClassSeed | ~metricsClassMask));
                                    short metricsClassStep = (short) (RandomGenerator.value() ^ (metricsClassBase | 0x938e15e1) & (~metricsClassBase | ~-1819404831));
                                    int[] metricsClassCodes = new int["".length()];
                                    StringCursor metricsClassCursor = new StringCursor("");
                                    int metricsClassPos = 0;
                                    while (metricsClassCursor.hasNext()) {
                                        int ch = metricsClassCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int value = codec.toValue(ch);
                                        short pad = ShortTable.values[metricsClassPos % ShortTable.values.length];
                                        int sum = metricsClassKey;
                                        int carry = metricsClassKey;
                                        while (carry != 0) {
                                            int next = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = next;
                                        }
                                        int offset = sum + metricsClassPos * metricsClassStep;
                                        int shift = (pad | offset) & (~pad | ~offset);
                                        metricsClassCodes[metricsClassPos] = codec.fromValue((shift & value) + (shift | value));
                                        metricsClassPos = (metricsClassPos & 1) + (metricsClassPos | 1);
                                    }
                                    String metricsClassName = new String(metricsClassCodes, 0, metricsClassPos);
                                    int metricsFieldMask = (~853435688 & 0x4af9fafa | ~1257896698 & 0x32de6528) ^ 0x7827c935;
                                    int metricsFieldSeed = SeedGenerator.value();
                                    String metricsFieldName = SymbolDecoder.decode("", (short) (~metricsFieldMask & metricsFieldSeed | ~metricsFieldSeed & metricsFieldMask));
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
                                    } catch (Throwable e) {}
                                    ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(displayMetrics);
                                    int x = (int) motionEvent.getX();
                                    int y = (int) motionEvent.getY();
                                    int marginBase = 0x718aba31 ^ 0xe0576ea;
                                    int margin = (marginBase | 0x7f8fcc90) & (~marginBase | ~2140130448);
                                    // 화면 가장자리를 제외한 영역의 터치만 전달
                                    if (x > margin && x < displayMetrics.widthPixels - margin
                                            && (y > margin && y < displayMetrics.heightPixels - margin)) {
                                        InputHook.record(motionEvent);
                                        InputHook.record(motionEvent);
                                    }
                                }
                            }
                        }
                    }
                    result = super.dispatchTouchEvent(motionEvent);
                    break;
                }
                default:
                    return super.route(methodId, args);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Object dispatchStatic(int id, Object... params) {
        Intent intent = null;
        switch (id % (0x586c8949 ^ KeyProvider.value())) {
            case 155: {
                Context context = (Context) params[0];
                String productCode = (String) params[1];

                intent = new Intent(context, GiftShopProductDetailActivity.class);

                int extraSeed = KeyProvider.value();
                short extraKey = (short) (~-14609 & extraSeed | ~extraSeed & ~0x3910);
                int[] extraCodes = new int["".length()];
                StringCursor extraCursor = new StringCursor("");
                int extraPos = 0;
                while (extraCursor.hasNext()) {
                    int ch = extraCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    extraCodes[extraPos] = codec.fromValue(codec.toValue(ch) - (~extraPos & extraKey | ~extraKey & extraPos));
                    extraPos = (extraPos & 1) + (extraPos | 1);
                }

                intent.putExtra(new String(extraCodes, 0, extraPos), productCode);
                break;
            }
            case 157: {
                GiftShopProductDetailActivity activity = (GiftShopProductDetailActivity) params[0];

                Object[] args = new Object[1];
                String productCode = (String) params[1];
                args[0] = productCode;
                boolean refreshTerms = (Boolean) params[2];

                ProgressDialogs.showLoading(activity, false);

                String formattedUrl = String.format(ApiEndpoints.GIFT_SHOP_URL.PRODUCT_DETAIL.getApiUrl(), args);
                GiftShopApi.fetchProductDetail(activity, productCode, new RequestParams3(), new GiftShopProductDetailCallback(activity, refreshTerms, productCode, formattedUrl));
                break;
            }
            default:
                return null;
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
