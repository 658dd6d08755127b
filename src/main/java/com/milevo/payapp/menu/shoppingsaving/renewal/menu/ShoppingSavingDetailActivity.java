package com.milevo.payapp.menu.shoppingsaving.renewal.menu;

import api.ApiClient4;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.point.card.configuration.widget.C8B1ShadowWrapperView;
import com.milevo.payapp.menu.shoppingsaving.renewal.widget.EventItem;
import com.milevo.payapp.menu.shoppingsaving.renewal.widget.InfoDotTextView;
import com.milevo.payapp.menu.shoppingsaving.renewal.widget.SaleAndEventArrow;
import com.milevo.payapp.menu.shoppingsaving.renewal.widget.SaleItem;
import com.milevo.payapp.widget.DotTextListView;
import com.ixdatro.payco.api.ApiUrlV2;

import app.ui.ActionInfo;
import app.ui.ActivityLauncher7;
import app.ui.ApiCallbackA;
import app.ui.BannerItem8;
import app.ui.BaseSeed;
import app.ui.CashbackNotice;
import app.ui.CodePointMapper;
import app.ui.CustomToast;
import app.ui.DualKeyDecoder;
import app.ui.ErrorDialogHandler2;
import app.ui.EventClickListener;
import app.ui.EventDiscountInfo;
import app.ui.ImageLoader2;
import app.ui.InputHook;
import app.ui.ItemActionHandler;
import app.ui.ItemClickListener28;
import app.ui.KeyDecoder;
import app.ui.MaskDecoder;
import app.ui.MaskSeed;
import app.ui.MersenneRandom;
import app.ui.MixDecoder;
import app.ui.NonceSeed;
import app.ui.NoticeInfo2;
import app.ui.OffsetDecoder;
import app.ui.OffsetSeed;
import app.ui.PairDecoder;
import app.ui.PepperSeed;
import com.milevo.payapp.R;
import app.ui.RequestParams3;
import app.ui.ResultResponse23;
import app.ui.RowClickListener;
import app.ui.SaleAndEventArrowClickListener;
import app.ui.SaltSeed;
import app.ui.SavingRequests;
import app.ui.ShiftSeed;
import app.ui.ShoppingSavingDetailCallback2;
import app.ui.ShoppingSavingDetailClickListener;
import app.ui.ShoppingSavingDetailClickListener2;
import app.ui.ShortTable;
import app.ui.SingleKeyDecoder;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.TableDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ShoppingSavingDetailActivity extends PaycoCompatActivity {
    public ScrollView contentWrapper;
    public ImageFilterView logoImageView;
    public TextView shopTitle;
    public TextView percentTextView;
    public DotTextListView mallDesc;
    public FrameLayout goButtonWrapper;
    public TextView savingExcludeTitle;
    public TextView savingCautionTitle;
    public DotTextListView savingExcludeList;
    public DotTextListView savingCautionList;
    public CustomToast toastPopup;
    public FrameLayout sloganWrapper;
    public TextView sloganTextView;
    public C8B1ShadowWrapperView saleWrapper;
    public LinearLayout saleAndEventWrapper;
    public LinearLayout topItemWrapper;
    public LinearLayout bottomItemWrapper;
    public LinearLayout eventWrapper;
    public FrameLayout arrowWrapper;
    public ImageView savingInformationIcon;
    public TextView savingInformationDesc;
    public ImageView savingInformationNoticeIcon;
    public TextView savingInformationNoticeDesc;
    public ImageView infoAreaArrowImage;
    public ConstraintLayout infoAreaWrapper;
    public TextView infoAreaTitle;
    public ImageView infoAreaClose;
    public LinearLayout infoTextListWrapper;
    public TextView saleAndEventTitle;
    public int detailId;
    public ItemActionHandler itemActionHandler;
    public FrameLayout addFavoriteButton;
    public ImageView favoriteStar;

    public static final String decodedNameOne;
    public static final String decodedNameTwo;
    public static final String decodedNameThree;

    // Decodes the public string constants when the class is loaded.
    static {
        int firstMask = BaseSeed.value() ^ 0x526ad0f4;
        int firstStepMask = BaseSeed.value() ^ 0x526a9e16;
        short firstKey = (short) (SaltSeed.value() ^ firstMask);
        int firstSalt = SaltSeed.value();
        short firstStep = (short) (~firstStepMask & firstSalt | ~firstSalt & firstStepMask);
        int[] firstCodes = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            int shift = firstLength * firstStep ^ firstKey;
            firstCodes[firstLength] = mapper.fromIndex((shift & value) + (shift | value));
            int carry = 1;
            while (carry != 0) {
                int sum = firstLength ^ carry;
                carry = (firstLength & carry) << 1;
                firstLength = sum;
            }
        }
        decodedNameOne = new String(firstCodes, 0, firstLength);
        int secondSalt = SaltSeed.value();
        int secondKeyMask = ~-2098052506 & secondSalt | ~secondSalt & 0x82f24266;
        int secondStepMask = MaskSeed.value() ^ (0x731c9432 ^ 0xc5ffa255);
        int secondKeySalt = SaltSeed.value();
        short secondKey = (short) (~secondKeyMask & secondKeySalt | ~secondKeySalt & secondKeyMask);
        int secondStepSalt = SaltSeed.value();
        short secondStep = (short) (~secondStepMask & secondStepSalt | ~secondStepSalt & secondStepMask);
        int[] secondCodes = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            short tableKey = ShortTable.values[secondLength % ShortTable.values.length];
            int stride = secondLength * secondStep;
            int offset = (stride & secondKey) + (stride | secondKey);
            secondCodes[secondLength] = mapper.fromIndex(value - (~offset & tableKey | ~tableKey & offset));
            secondLength = (secondLength & 1) + (secondLength | 1);
        }
        decodedNameTwo = new String(secondCodes, 0, secondLength);
        int thirdKeyMask = (~1767566435 & 0x157ec39c | ~360629148 & 0x695aec63) ^ 0x83db94e3;
        int thirdStepMask = ~-354258755 & 0x151dbc5a | ~354270298 & 0xeae270bd;
        int thirdKeySeed = NonceSeed.value();
        int thirdStepSeed = NonceSeed.value();
        decodedNameThree = PairDecoder.decode("", (short) ((thirdKeySeed | thirdKeyMask) & (~thirdKeySeed | ~thirdKeyMask)),
                (short) (~thirdStepMask & thirdStepSeed | ~thirdStepSeed & thirdStepMask));
    }

    public static void startDetailActivity(Activity activity, int mallId) {
        dispatchStatic88(266914, activity, mallId);
    }

    private void showNotice(int mallId, String url) {
        dispatchPrivate(400343, mallId, url);
    }

    public static void showRetryDialog(ShoppingSavingDetailActivity activity, int mallId, String url) {
        dispatchStatic88(1067489, activity, mallId, url);
    }

    public static void copyToClipboard(ShoppingSavingDetailActivity activity, String label, String code) {
        dispatchStatic88(982581, activity, label, code);
    }

    public static void showToast(ShoppingSavingDetailActivity activity, String message) {
        dispatchStatic88(279045, activity, message);
    }

    private void requestDetail() {
        dispatchPrivate(157742);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchPrivate(303306, savedInstanceState);
    }

    public void bindDetail(String baseUrl, EventDiscountInfo eventDiscountInfo, NoticeInfo2 noticeInfo) {
        dispatchPrivate(84957, baseUrl, eventDiscountInfo, noticeInfo);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) dispatchPrivate(766711, ev);
    }

    @Override
    public Object invokeMember(int i, Object... obj) {
        return dispatchPrivate(i, obj);
    }

    public static Object dispatchStatic88(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 49: {
                ShoppingSavingDetailActivity activity = (ShoppingSavingDetailActivity) args[0];
                int mallId = (Integer) args[1];
                String mallName = (String) args[2];
                activity.showProgressDialog(false);
                SavingRequests.requestSettingFavorite(activity, mallId, mallName, new RequestParams3(), new ShoppingSavingDetailCallback2(activity, mallName));
                break;
            }
            case 51: {
                ShoppingSavingDetailActivity activity = (ShoppingSavingDetailActivity) args[0];
                String label = (String) args[1];
                String code2 = (String) args[2];
                int offsetSeed = OffsetSeed.value();
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(SingleKeyDecoder.decode("",
                        (short) ((offsetSeed | 0x70ec) & (~offsetSeed | ~28908))));
                ClipData originClip = clipboard.getPrimaryClip();
                int shiftSeed = ShiftSeed.value();
                short descKey = (short) ((shiftSeed | 0x764e) & (~shiftSeed | ~30286));
                short descStep = (short) (ShiftSeed.value() ^ 0x7c48);
                int[] descCodes = new int["".length()];
                StringCursor descCursor = new StringCursor("");
                int descLength = 0;
                while (descCursor.hasNext()) {
                    int codePoint = descCursor.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    int offset = (descKey & descLength) + (descKey | descLength);
                    descCodes[descLength] = mapper.fromIndex((offset & value) + (offset | value) + descStep);
                    descLength = (descLength & 1) + (descLength | 1);
                }
                String descString = new String(descCodes, 0, descLength);

                // The clip is only replaced when it does not already hold the code.
                if (originClip != null) {
                    ClipData.Item firstItem = originClip.getItemAt(0);
                    if (firstItem != null) {
                        CharSequence text = firstItem.getText();
                        if (text != null && text.toString().equals(code2)) {
                            showToast(activity, descString);
                            break;
                        }
                    }
                }
                clipboard.setPrimaryClip(ClipData.newPlainText(label, code2));
                showToast(activity, descString);
                break;
            }
            case 54: {
                Activity activity = (Activity) args[0];
                int mallId = (Integer) args[1];

                Intent intent = new Intent(activity, ShoppingSavingDetailActivity.class);
                int maskSeed = MaskSeed.value();
                intent.putExtra(MaskDecoder.decodeAlternate("", (short) ((maskSeed | 0xffff8a37) & (~maskSeed | ~-30153))), mallId);
                activity.startActivity(intent);
                ActivityLauncher7.applyActivityTransition(activity);
                break;
            }
            case 55: {
                ShoppingSavingDetailActivity activity = (ShoppingSavingDetailActivity) args[0];
                String message = (String) args[1];
                if (activity.toastPopup != null) {
                    activity.toastPopup.cancel();
                }
                activity.toastPopup = CustomToast.makeImpacToast(activity, message, 0);
                activity.toastPopup.show();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    private Object dispatchPrivate(int code, Object... args) {
        try {
            Boolean result = null;
            int member = code % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (member) {
                case 47: {
                    String url = (String) args[0];
                    final EventDiscountInfo eventDiscountInfo = (EventDiscountInfo) args[1];
                    NoticeInfo2 noticeInfo = (NoticeInfo2) args[2];
                    if (noticeInfo != null) {
                        this.savingInformationDesc.setText(noticeInfo.saveExpectedDateMessage);
                        String notice = noticeInfo.notice;
                        if (StringUtils2.isEmpty(notice)) {
                            this.savingInformationNoticeIcon.setVisibility(View.GONE);
                            this.savingInformationNoticeDesc.setVisibility(View.GONE);
                        } else {
                            this.savingInformationNoticeDesc.setText(notice);
                            this.savingInformationNoticeIcon.setVisibility(View.VISIBLE);
                            this.savingInformationNoticeDesc.setVisibility(View.VISIBLE);
                        }

                        CashbackNotice p = noticeInfo.cashbackPopupNotice;
                        if (p != null) {
                            String infoTitle = p.title;
                            List<String> infoList = p.detail;
                            infoAreaTitle.setText(infoTitle);
                            for (String text : infoList) {
                                InfoDotTextView infoTextView = new InfoDotTextView(this);
                                infoTextView.textView.setText(text);
                                infoTextListWrapper.addView(infoTextView);
                            }
                            savingInformationIcon.setVisibility(View.VISIBLE);
                            savingInformationIcon.setOnClickListener(new ShoppingSavingDetailClickListener(this));
                            infoAreaClose.setOnClickListener(new ShoppingSavingDetailClickListener2(this));
                        } else {
                            savingInformationIcon.setVisibility(View.GONE);
                        }
                    }
                    topItemWrapper.removeAllViews();
                    bottomItemWrapper.removeAllViews();
                    arrowWrapper.removeAllViews();
                    if (eventDiscountInfo == null || (eventDiscountInfo.getDiscountCodes().isEmpty() && eventDiscountInfo.getEventBanners().isEmpty())) {
                        sloganTextView.setText(url);
                        saleAndEventWrapper.setVisibility(View.GONE);
                        sloganWrapper.setVisibility(View.VISIBLE);
                    } else {
                        int i;
                        List<ActionInfo> saleList = eventDiscountInfo.getDiscountCodes();
                        List<BannerItem8> bannerList = eventDiscountInfo.getEventBanners();
                        if (!saleList.isEmpty()) {
                            for (i = 0; i < saleList.size(); i = (i & 1) + (i | 1)) {
                                SaleItem saleItem = new SaleItem(this);
                                ActionInfo saleInfo = saleList.get(i);
                                ItemActionHandler itemActionHandler2 = itemActionHandler;
                                if (i == 0) {
                                    saleItem.topLine.setVisibility(View.GONE);
                                }
                                saleItem.titleView.setText(saleInfo.title);
                                String desc = saleInfo.desc;
                                // Decodes the type of an item that opens a link.
                                int baseSeed = BaseSeed.value();
                                short linkTypeKey = (short) ((baseSeed | 0x515a) & (~baseSeed | ~20826));
                                short linkTypeStep = (short) (BaseSeed.value() ^ 0x58a3);
                                int[] linkTypeCodes = new int["".length()];
                                StringCursor linkTypeCursor = new StringCursor("");
                                int linkTypeLength = 0;
                                while (linkTypeCursor.hasNext()) {
                                    int codePoint = linkTypeCursor.next();
                                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                    int value = mapper.toIndex(codePoint);
                                    int shift = linkTypeLength * linkTypeStep;
                                    linkTypeCodes[linkTypeLength] = mapper.fromIndex(value - ((shift | linkTypeKey) & (~shift | ~linkTypeKey)));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = linkTypeLength ^ carry;
                                        carry = (linkTypeLength & carry) << 1;
                                        linkTypeLength = sum;
                                    }
                                }
                                if (new String(linkTypeCodes, 0, linkTypeLength).equals(saleInfo.type)) {
                                    if (StringUtils2.isEmpty(desc)) {
                                        saleItem.descView.setVisibility(View.GONE);
                                    } else {
                                        saleItem.descView.setText(saleInfo.desc);
                                        saleItem.descView.setVisibility(View.VISIBLE);
                                    }
                                    saleItem.linkButton.setText(R.string.quick_link);
                                    saleItem.linkButton.setOnClickListener(new ItemClickListener28(itemActionHandler2, saleInfo));
                                } else {
                                    // Decodes the type of an item whose code is copied.
                                    int maskSeed = MaskSeed.value();
                                    short copyTypeKey = (short) ((maskSeed | 0xffff8188) & (~maskSeed | ~-32376));
                                    int stepSeed = MaskSeed.value();
                                    short copyTypeStep = (short) ((stepSeed | 0xffffd37d) & (~stepSeed | ~-11395));
                                    int[] copyTypeCodes = new int["".length()];
                                    StringCursor copyTypeCursor = new StringCursor("");
                                    int copyTypeLength = 0;
                                    while (copyTypeCursor.hasNext()) {
                                        int codePoint = copyTypeCursor.next();
                                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                        int value = mapper.toIndex(codePoint);
                                        int offset = copyTypeKey;
                                        int carry = copyTypeLength;
                                        while (carry != 0) {
                                            int sum = offset ^ carry;
                                            carry = (offset & carry) << 1;
                                            offset = sum;
                                        }
                                        copyTypeCodes[copyTypeLength] = mapper.fromIndex(value - offset - copyTypeStep);
                                        copyTypeLength = (copyTypeLength & 1) + (copyTypeLength | 1);
                                    }
                                    if (new String(copyTypeCodes, 0, copyTypeLength).equals(saleInfo.type)) {
                                        if (StringUtils2.isEmpty(desc)) {
                                            saleItem.descView.setVisibility(View.GONE);
                                        } else {
                                            saleItem.descView.setText(saleInfo.desc);
                                            saleItem.descView.setVisibility(View.VISIBLE);
                                        }
                                        saleItem.linkButton.setText(R.string.copy_code_link);
                                        saleItem.linkButton.setOnClickListener(new RowClickListener(itemActionHandler2, saleInfo));
                                    } else {
                                        saleItem.linkButton.setVisibility(View.GONE);
                                    }
                                }
                                if (i < 2) {
                                    topItemWrapper.addView(saleItem);
                                } else {
                                    bottomItemWrapper.addView(saleItem);
                                }
                            }
                            if (saleList.size() >= 3) {
                                SaleAndEventArrow saleArrow = new SaleAndEventArrow(this);
                                arrowWrapper.addView(saleArrow);
                                saleArrow.setOnClickListener(new SaleAndEventArrowClickListener(this, saleArrow));
                            }
                            saleAndEventWrapper.setVisibility(View.VISIBLE);
                            saleAndEventTitle.setVisibility(View.VISIBLE);
                            saleWrapper.setVisibility(View.VISIBLE);
                            sloganWrapper.setVisibility(View.GONE);
                        } else {
                            saleAndEventTitle.setVisibility(View.GONE);
                            saleWrapper.setVisibility(View.GONE);
                        }
                        if (!bannerList.isEmpty()) {
                            for (i = 0; i < bannerList.size(); i++) {
                                EventItem eventItem = new EventItem(this);
                                BannerItem8 bannerItem = bannerList.get(i);
                                ItemActionHandler itemActionHandler3 = itemActionHandler;
                                ImageLoader2.getInstance().loadImage(eventItem.getContext(), eventItem.imageView, bannerItem.imgUrl);
                                eventItem.setOnClickListener(new EventClickListener(itemActionHandler3, bannerItem));
                                eventWrapper.addView(eventItem);
                            }
                            saleAndEventWrapper.setVisibility(View.VISIBLE);
                            eventWrapper.setVisibility(View.VISIBLE);
                            sloganWrapper.setVisibility(View.GONE);
                        } else {
                            eventWrapper.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
                case 52: {
                    Intent intent = getIntent();
                    if (intent == null) {
                        finish();
                    } else {
                        detailId = intent.getIntExtra(KeyDecoder.decode("", (short) (OffsetSeed.value() ^ 0x4bfa)), 0);
                        showProgressDialog();

                        final int mshoppingId = detailId;
                        ApiCallbackA createApiCallbackA = new ApiCallbackA(this);

                        HashMap<String, String> requestParam = new HashMap<>();

                        int idKeySeed = SaltSeed.value();
                        int idKeyStepSeed = SaltSeed.value();
                        String idKey = DualKeyDecoder.decode("", (short) (~-28705 & idKeySeed | ~idKeySeed & ~0x7020),
                                (short) (~-12115 & idKeyStepSeed | ~idKeyStepSeed & ~0x2f52));
                        requestParam.put(idKey, String.valueOf(mshoppingId));

                        // Decodes the key of the second request parameter.
                        short extraKeyShift = (short) (ShiftSeed.value() ^ 0x424f);
                        int[] extraKeyCodes = new int["".length()];
                        StringCursor extraKeyCursor = new StringCursor("");
                        int extraKeyLength = 0;
                        while (extraKeyCursor.hasNext()) {
                            int codePoint = extraKeyCursor.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            int value = mapper.toIndex(codePoint);
                            int offset = extraKeyShift;
                            int carry = extraKeyLength;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            extraKeyCodes[extraKeyLength] = mapper.fromIndex(value - offset);
                            extraKeyLength++;
                        }
                        String extraKey = new String(extraKeyCodes, 0, extraKeyLength);
                        int extraValueSeed = BaseSeed.value();
                        String extraValue = KeyDecoder.decodeAlternate("", (short) (~12555 & extraValueSeed | ~extraValueSeed & 0x310b));
                        requestParam.put(extraKey, extraValue);

                        ApiClient4.requestWithType(ApiUrlV2.SHOPPING_SAVING_DETAIL, this, ApiUrlMethodType.GET, requestParam,
                                new ErrorDialogHandler2(ResultResponse23.class, createApiCallbackA, createApiCallbackA, this));
                    }
                    break;
                }
                case 53: {
                    int mallId = (Integer) args[0];
                    String url = (String) args[1];
                    showProgressDialog(false);
                    SavingRequests.requestSettingFavorite(this, mallId, url, new RequestParams3(), new ShoppingSavingDetailCallback2(this, url));
                    break;
                }
                case 56: {
                    super.onCreate((Bundle) args[0]);
                    setContentView(R.layout.activity_shopping_saving_detail);
                    this.logoImageView = (ImageFilterView) findViewById(R.id.logoImageView);
                    this.addFavoriteButton = (FrameLayout) findViewById(R.id.addFavoriteButton);
                    this.favoriteStar = (ImageView) findViewById(R.id.favoriteStar);
                    this.shopTitle = (TextView) findViewById(R.id.shopTitle);
                    this.percentTextView = (TextView) findViewById(R.id.percentTextView);
                    this.mallDesc = (DotTextListView) findViewById(R.id.mallDesc);
                    this.goButtonWrapper = (FrameLayout) findViewById(R.id.goButtonWrapper);
                    this.savingExcludeTitle = (TextView) findViewById(R.id.savingExcludeTitle);
                    this.savingCautionTitle = (TextView) findViewById(R.id.savingCautionTitle);
                    this.savingExcludeList = (DotTextListView) findViewById(R.id.savingExcludeList);
                    this.savingCautionList = (DotTextListView) findViewById(R.id.savingCautionList);
                    this.contentWrapper = (ScrollView) findViewById(R.id.contentWrapper);
                    this.sloganWrapper = (FrameLayout) findViewById(R.id.sloganWrapper);
                    this.sloganTextView = (TextView) findViewById(R.id.sloganTextView);
                    this.saleWrapper = (C8B1ShadowWrapperView) findViewById(R.id.saleWrapper);
                    this.saleAndEventWrapper = (LinearLayout) findViewById(R.id.saleAndEventWrapper);
                    this.topItemWrapper = (LinearLayout) findViewById(R.id.topItemWrapper);
                    this.bottomItemWrapper = (LinearLayout) findViewById(R.id.bottomItemWrapper);
                    this.eventWrapper = (LinearLayout) findViewById(R.id.eventWrapper);
                    this.arrowWrapper = (FrameLayout) findViewById(R.id.arrowWrapper);
                    this.savingInformationIcon = (ImageView) findViewById(R.id.savingInformationIcon);
                    this.savingInformationDesc = (TextView) findViewById(R.id.savingInformationDesc);
                    this.savingInformationNoticeIcon = (ImageView) findViewById(R.id.savingInformationNoticeIcon);
                    this.savingInformationNoticeDesc = (TextView) findViewById(R.id.savingInformationNoticeDesc);
                    this.infoAreaArrowImage = (ImageView) findViewById(R.id.infoAreaArrowImage);
                    this.infoAreaWrapper = (ConstraintLayout) findViewById(R.id.infoAreaWrapper);
                    this.infoAreaTitle = (TextView) findViewById(R.id.infoAreaTitle);
                    this.infoAreaClose = (ImageView) findViewById(R.id.infoAreaClose);
                    this.infoTextListWrapper = (LinearLayout) findViewById(R.id.infoTextListWrapper);
                    this.saleAndEventTitle = (TextView) findViewById(R.id.saleAndEventTitle);
                    requestDetail();
                    break;
                }
                case 2521: {
                    MotionEvent event = (MotionEvent) args[0];
                    // Touches away from the screen edges are passed to InputHook unless its flags are set;
                    // the classes, fields and the WindowManager are all looked up through reflection.
                    synchronized (InputHook.class) {
                        int firstClassMask = ~1010509985 & 0x3c3b6654 | ~1010525780 & 0x3c3b28a1;
                        int offsetSeed = OffsetSeed.value();
                        String firstClassName = OffsetDecoder.decode("", (short) (~firstClassMask & offsetSeed | ~offsetSeed & firstClassMask));
                        int firstFieldBase = ~1730659486 & 0x503aca2c | ~1346030124 & 0x6727c49e;
                        int firstFieldMask = ~924651525 & firstFieldBase | ~firstFieldBase & 0x371d1005;
                        int shiftSeed = ShiftSeed.value();
                        String firstFieldName = MaskDecoder.decode("", (short) (~firstFieldMask & shiftSeed | ~shiftSeed & firstFieldMask));
                        Object firstFlag = null;
                        try {
                            Class<?> holder = Class.forName(firstClassName);
                            Field field;
                            if (0 != 0) {
                                field = holder.getField(firstFieldName);
                            } else {
                                field = holder.getDeclaredField(firstFieldName);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable ignored) {}
                        if (!((AtomicBoolean) firstFlag).get()) {
                            short secondClassKey = (short) (SaltSeed.value() ^ (~-93136486 & 0x58d0269 | ~93127273 & 0xfa72d99a));
                            int[] secondClassCodes = new int["".length()];
                            StringCursor secondClassCursor = new StringCursor("");
                            int secondClassLength = 0;
                            while (secondClassCursor.hasNext()) {
                                int codePoint = secondClassCursor.next();
                                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                int value = mapper.toIndex(codePoint);
                                int offset = (secondClassKey & secondClassKey) + (secondClassKey | secondClassKey);
                                int carry = secondClassLength;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                secondClassCodes[secondClassLength] = mapper.fromIndex(value - offset);
                                secondClassLength = (secondClassLength & 1) + (secondClassLength | 1);
                            }
                            String secondClassName = new String(secondClassCodes, 0, secondClassLength);
                            int secondFieldMask = 0x496f9d33 ^ 0x496fa5cc;
                            int secondFieldSeed = ShiftSeed.value();
                            short secondFieldKey = (short) ((secondFieldSeed | secondFieldMask) & (~secondFieldSeed | ~secondFieldMask));
                            int[] secondFieldCodes = new int["".length()];
                            StringCursor secondFieldCursor = new StringCursor("");
                            int secondFieldLength = 0;
                            while (secondFieldCursor.hasNext()) {
                                int codePoint = secondFieldCursor.next();
                                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                int value = mapper.toIndex(codePoint);
                                int offset = (secondFieldKey & secondFieldLength) + (secondFieldKey | secondFieldLength);
                                while (value != 0) {
                                    int sum = offset ^ value;
                                    value = (offset & value) << 1;
                                    offset = sum;
                                }
                                secondFieldCodes[secondFieldLength] = mapper.fromIndex(offset);
                                secondFieldLength++;
                            }
                            String secondFieldName = new String(secondFieldCodes, 0, secondFieldLength);
                            Object secondFlag = null;
                            try {
                                Class<?> holder = Class.forName(secondClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(secondFieldName);
                                } else {
                                    field = holder.getDeclaredField(secondFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable ignored) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int thirdClassBase = 0x43cc1551 ^ 0x52fcf9c4;
                                short thirdClassKey = (short) (NonceSeed.value() ^ (~-288412459 & thirdClassBase | ~thirdClassBase & 0xeecf2cd5));
                                int[] thirdClassCodes = new int["".length()];
                                StringCursor thirdClassCursor = new StringCursor("");
                                int thirdClassLength = 0;
                                while (thirdClassCursor.hasNext()) {
                                    int codePoint = thirdClassCursor.next();
                                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                    int value = mapper.toIndex(codePoint);
                                    int offset = thirdClassKey + thirdClassKey + thirdClassKey;
                                    int carry = thirdClassLength;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    thirdClassCodes[thirdClassLength] = mapper.fromIndex(offset + value);
                                    thirdClassLength = (thirdClassLength & 1) + (thirdClassLength | 1);
                                }
                                String thirdClassName = new String(thirdClassCodes, 0, thirdClassLength);
                                int thirdFieldFirstMask = ~1128922951 & 0x4349979c | ~1128896412 & 0x4349ff47;
                                int thirdFieldSecondMask = (0x2acab876 | 0x2e6dc3ca) & (~717928566 | ~778945482) ^ 0x4a77967;
                                int thirdFieldKeySeed = OffsetSeed.value();
                                short thirdFieldKey = (short) ((thirdFieldKeySeed | thirdFieldFirstMask) & (~thirdFieldKeySeed | ~thirdFieldFirstMask));
                                int thirdFieldStepSeed = OffsetSeed.value();
                                short thirdFieldStep = (short) (~thirdFieldSecondMask & thirdFieldStepSeed | ~thirdFieldStepSeed & thirdFieldSecondMask);
                                int[] thirdFieldCodes = new int["".length()];
                                StringCursor thirdFieldCursor = new StringCursor("");
                                int thirdFieldLength = 0;
                                while (thirdFieldCursor.hasNext()) {
                                    int codePoint = thirdFieldCursor.next();
                                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                    int value = mapper.toIndex(codePoint);
                                    int offset = thirdFieldKey;
                                    int carry = thirdFieldLength;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    thirdFieldCodes[thirdFieldLength] = mapper.fromIndex(value - offset + thirdFieldStep);
                                    thirdFieldLength++;
                                }
                                String thirdFieldName = new String(thirdFieldCodes, 0, thirdFieldLength);
                                Object cachedManager = null;
                                try {
                                    Class<?> holder = Class.forName(thirdClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holder.getField(thirdFieldName);
                                    } else {
                                        field = holder.getDeclaredField(thirdFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable ignored) {}
                                if ((WindowManager) cachedManager == null) {
                                    int contextClassBase = (0x2d441f97 | 0x11f8dcfc) & (~759439255 | ~301522172);
                                    int contextClassFirstMask = ~-1019015072 & contextClassBase | ~contextClassBase & 0xc3431060;
                                    int contextClassSecondMask = 0x4ff8b0f5 ^ 0xb00759c9;
                                    int contextKeySeed = MaskSeed.value();
                                    int contextStepSeed = MaskSeed.value();
                                    Class<?> contextHolder = Class.forName(DualKeyDecoder.decodeAlternate("",
                                            (short) (~contextClassFirstMask & contextKeySeed | ~contextKeySeed & contextClassFirstMask),
                                            (short) ((contextStepSeed | contextClassSecondMask) & (~contextStepSeed | ~contextClassSecondMask))));
                                    Class[] getterTypes = new Class[0];
                                    Object[] getterArgs = new Object[0];
                                    int getterFirstMask = (0x558fb1cf | 0x558fd110) & (~1435480527 | ~1435488528);
                                    int getterSecondMask = 0x7cb12ef7 ^ 0x59bd3fce ^ 0x250c6b19;
                                    int getterKeySeed = PepperSeed.value();
                                    short getterKey = (short) (~getterFirstMask & getterKeySeed | ~getterKeySeed & getterFirstMask);
                                    int getterStepSeed = PepperSeed.value();
                                    short getterStep = (short) ((getterStepSeed | getterSecondMask) & (~getterStepSeed | ~getterSecondMask));
                                    int[] getterCodes = new int["".length()];
                                    StringCursor getterCursor = new StringCursor("");
                                    int getterLength = 0;
                                    while (getterCursor.hasNext()) {
                                        int codePoint = getterCursor.next();
                                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                        int value = mapper.toIndex(codePoint);
                                        short tableKey = ShortTable.values[getterLength % ShortTable.values.length];
                                        int offset = getterLength * getterStep + getterKey;
                                        getterCodes[getterLength] = mapper.fromIndex(value - ((tableKey | offset) & (~tableKey | ~offset)));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = getterLength ^ carry;
                                            carry = (getterLength & carry) << 1;
                                            getterLength = sum;
                                        }
                                    }
                                    Method contextGetter = contextHolder.getDeclaredMethod(new String(getterCodes, 0, getterLength), getterTypes);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, getterArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        String managerKey = PairDecoder.decode("",
                                                (short) (PepperSeed.value()
                                                ^ (0x403426df | 0x403461ff) & (~1077159647 | ~1077174783)),
                                                (short) (PepperSeed.value() ^ (0x529ee05c ^ 0x80064e7 ^ 0x5a9e948c)));
                                        int managerClassBase = 0x6b145577 ^ 0x6ad9af55;
                                        int managerClassMask = (managerClassBase | 0xfe321608) & (~managerClassBase | ~-30271992);
                                        int managerClassSeed = SaltSeed.value();
                                        short managerClassKey = (short) ((managerClassSeed | managerClassMask) & (~managerClassSeed | ~managerClassMask));
                                        int[] managerClassCodes = new int["".length()];
                                        StringCursor managerClassCursor = new StringCursor("");
                                        int managerClassLength = 0;
                                        while (managerClassCursor.hasNext()) {
                                            int codePoint = managerClassCursor.next();
                                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                            managerClassCodes[managerClassLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (managerClassKey ^ managerClassLength));
                                            managerClassLength = (managerClassLength & 1) + (managerClassLength | 1);
                                        }
                                        Class<?> contextClass = Class.forName(new String(managerClassCodes, 0, managerClassLength));
                                        Class[] lookupTypes = new Class[1];
                                        int paramTypeBase = 0x31ef0242 ^ 0x2777e018;
                                        int paramTypeMask = ~379104698 & paramTypeBase | ~paramTypeBase & 0x1698adba;
                                        short paramTypeKey = (short) (PepperSeed.value() ^ ((~1363278509 & 0x69488fe5
                                                | ~1766363109 & 0x5141faad) ^ 0x38092070));
                                        int paramTypeSeed = PepperSeed.value();
                                        lookupTypes[0] = Class.forName(TableDecoder.decode("", paramTypeKey,
                                                (short) (~paramTypeMask & paramTypeSeed | ~paramTypeSeed & paramTypeMask)));
                                        Object[] lookupArgs = {managerKey};
                                        int lookupNameMask = (0x1137c6a | 0xfeecf765) & (~18054250 | ~-18024603);
                                        int lookupNameSeed = SaltSeed.value();
                                        short lookupNameKey = (short) ((lookupNameSeed | lookupNameMask) & (~lookupNameSeed | ~lookupNameMask));
                                        int[] lookupNameCodes = new int["".length()];
                                        StringCursor lookupNameCursor = new StringCursor("");
                                        int lookupNameLength = 0;
                                        while (lookupNameCursor.hasNext()) {
                                            int codePoint = lookupNameCursor.next();
                                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                            lookupNameCodes[lookupNameLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                                                    - (ShortTable.values[lookupNameLength % ShortTable.values.length] ^ lookupNameKey + lookupNameLength));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = lookupNameLength ^ carry;
                                                carry = (lookupNameLength & carry) << 1;
                                                lookupNameLength = sum;
                                            }
                                        }
                                        Method lookup = contextClass.getMethod(new String(lookupNameCodes, 0, lookupNameLength), lookupTypes);
                                        Object lookupResult;
                                        try {
                                            lookup.setAccessible(true);
                                            lookupResult = lookup.invoke(context, lookupArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) lookupResult;
                                        int cacheClassFirstMask = 0x62f7d249 ^ 0x42ffe71a ^ 0x2008346d;
                                        int cacheClassBase = 0x3e94f0d9 ^ 0x538a55dd;
                                        int cacheClassSecondMask = (cacheClassBase | 0x6d1eb85d) & (~cacheClassBase | ~1830729821);
                                        int cacheClassKeySeed = OffsetSeed.value();
                                        short cacheClassKey = (short) (~cacheClassFirstMask & cacheClassKeySeed | ~cacheClassKeySeed & cacheClassFirstMask);
                                        int cacheClassStepSeed = OffsetSeed.value();
                                        short cacheClassStep = (short) ((cacheClassStepSeed | cacheClassSecondMask) & (~cacheClassStepSeed | ~cacheClassSecondMask));
                                        int[] cacheClassCodes = new int["".length()];
                                        StringCursor cacheClassCursor = new StringCursor("");
                                        int cacheClassLength = 0;
                                        while (cacheClassCursor.hasNext()) {
                                            int codePoint = cacheClassCursor.next();
                                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                            cacheClassCodes[cacheClassLength] = mapper.fromIndex(cacheClassKey + cacheClassLength + mapper.toIndex(codePoint) - cacheClassStep);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = cacheClassLength ^ carry;
                                                carry = (cacheClassLength & carry) << 1;
                                                cacheClassLength = sum;
                                            }
                                        }
                                        String cacheClassName = new String(cacheClassCodes, 0, cacheClassLength);
                                        int cacheFieldMask = (0x5c37895c | 0x24120281) & (~1547143516 | ~605160065)
                                                ^ 0x7825b074;
                                        int cacheFieldSeed = BaseSeed.value();
                                        short cacheFieldKey = (short) (~cacheFieldMask & cacheFieldSeed | ~cacheFieldSeed & cacheFieldMask);
                                        int[] cacheFieldCodes = new int["".length()];
                                        StringCursor cacheFieldCursor = new StringCursor("");
                                        int cacheFieldLength = 0;
                                        while (cacheFieldCursor.hasNext()) {
                                            int codePoint = cacheFieldCursor.next();
                                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                            cacheFieldCodes[cacheFieldLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (cacheFieldKey + cacheFieldLength));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = cacheFieldLength ^ carry;
                                                carry = (cacheFieldLength & carry) << 1;
                                                cacheFieldLength = sum;
                                            }
                                        }
                                        String cacheFieldName = new String(cacheFieldCodes, 0, cacheFieldLength);
                                        try {
                                            Class<?> cacheHolder = Class.forName(cacheClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = cacheHolder.getField(cacheFieldName);
                                            } else {
                                                field = cacheHolder.getDeclaredField(cacheFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable ignored) {}
                                    }
                                }
                                int managerHolderMask = 0xbbc8031 ^ 0x6584ff57 ^ 0x91c78697;
                                short managerHolderKey = (short) (MersenneRandom.nextInt() ^ managerHolderMask);
                                int[] managerHolderCodes = new int["".length()];
                                StringCursor managerHolderCursor = new StringCursor("");
                                int managerHolderLength = 0;
                                while (managerHolderCursor.hasNext()) {
                                    int codePoint = managerHolderCursor.next();
                                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                    int value = mapper.toIndex(codePoint);
                                    int offset = (managerHolderKey & managerHolderKey) + (managerHolderKey | managerHolderKey);
                                    int carry = managerHolderKey;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    managerHolderCodes[managerHolderLength] = mapper.fromIndex(value - (offset + managerHolderLength));
                                    int step = 1;
                                    while (step != 0) {
                                        int sum = managerHolderLength ^ step;
                                        step = (managerHolderLength & step) << 1;
                                        managerHolderLength = sum;
                                    }
                                }
                                String managerHolderClass = new String(managerHolderCodes, 0, managerHolderLength);
                                String managerHolderField = MaskDecoder.decodeAlternate("", (short) (MersenneRandom.nextInt() ^ (0x37710699 ^ 0xc88eaa11)));
                                Object storedManager = null;
                                try {
                                    Class<?> holder = Class.forName(managerHolderClass);
                                    Field field;
                                    if (0 != 0) {
                                        field = holder.getField(managerHolderField);
                                    } else {
                                        field = holder.getDeclaredField(managerHolderField);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable ignored) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    int displayClassBase = ~1965535922 & 0x775d6c83 | ~2002611331 & 0x7527b2b2;
                                    int displayClassFirstMask = ~41587817 & displayClassBase | ~displayClassBase & 0x27a9469;
                                    int displayClassMix = (0x13b25dba | 0x64fde627) & (~330456506 | ~1694361127);
                                    int displayClassSecondMask = (displayClassMix | 0x774fa5eb) & (~displayClassMix | ~2001708523);
                                    int displayKeySeed = PepperSeed.value();
                                    short displayClassKey = (short) ((displayKeySeed | displayClassFirstMask) & (~displayKeySeed | ~displayClassFirstMask));
                                    int displayStepSeed = PepperSeed.value();
                                    short displayClassStep = (short) (~displayClassSecondMask & displayStepSeed | ~displayStepSeed & displayClassSecondMask);
                                    int[] displayClassCodes = new int["".length()];
                                    StringCursor displayClassCursor = new StringCursor("");
                                    int displayClassLength = 0;
                                    while (displayClassCursor.hasNext()) {
                                        int codePoint = displayClassCursor.next();
                                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                        int value = mapper.toIndex(codePoint);
                                        int shift = displayClassLength * displayClassStep;
                                        displayClassCodes[displayClassLength] = mapper.fromIndex(value - (~displayClassKey & shift | ~shift & displayClassKey));
                                        displayClassLength++;
                                    }
                                    String displayClassName = new String(displayClassCodes, 0, displayClassLength);
                                    int displayFieldFirstMask = 0x60467076 ^ 0x6046480f;
                                    int displayFieldBase = 0x8ec2a6f ^ 0x3ad4c4f7;
                                    int displayFieldSeed = OffsetSeed.value();
                                    String displayFieldName = MixDecoder.decode("", (short) ((displayFieldSeed | displayFieldFirstMask) & (~displayFieldSeed | ~displayFieldFirstMask)),
                                            (short) (OffsetSeed.value() ^ (~842588601 & displayFieldBase | ~displayFieldBase & 0x3238e1b9)));
                                    Object windowManagere = null;
                                    try {
                                        Class<?> holder = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(displayFieldName);
                                        } else {
                                            field = holder.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        windowManagere = field.get(null);
                                    } catch (Throwable ignored) {}

                                    ((WindowManager) windowManagere).getDefaultDisplay().getMetrics(displayMetrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int margin = (0x35ae6f37 | 0x35ae6f7c) & (~900624183 | ~900624252);

                                    if (x > margin && x < displayMetrics.widthPixels - margin
                                            && (y > margin && y < displayMetrics.heightPixels - margin)) {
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
                    return super.invokeMember(member, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
