package com.milevo.payapp.menu.issuancecreditcard.cardrequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.issuancecard.AvailableIssuanceCard;
import com.milevo.payapp.model.issuancecard.CreditCard;
import com.milevo.payapp.widget.common.banner.swipebanner.PaycoSwipeBannerView;
import com.milevo.payapp.widget.common.banner.swipebanner.widget.PaycoSwipeBannerPageIndicator;

import app.ui.CardRequestCallback;
import app.ui.IssuanceCardView;
import app.ui.PayloadCodec;
import app.ui.IssuanceCardAdapter;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CreditCardCallback2;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.IssuanceCardPresenter2;
import app.ui.PaycoAlertDialog;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.CardIssuanceView;
import app.ui.ProgressDialogs;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CardRequestActivity extends SubGnbActivity implements CardIssuanceView {
    public static final String logTag;

    public IssuanceCardPresenter2 presenter;
    public RecyclerView recyclerView;
    public PaycoSwipeBannerView swipeBannerView;
    public IssuanceCardAdapter adapter;

    public CreditCardCallback2 listener = new CardRequestCallback(this);

    static {
        int salt = MersenneRandom.nextInt() ^ (0x5947dcfa | 0x12b720c) & (~1497881850 | ~19624460);
        int mersenneSeed = MersenneRandom.nextInt();
        int mask = (mersenneSeed | 0x586cba26) & (~mersenneSeed | ~1483520550);
        int firstSeed = SecureSeed.randomInt();
        int secondSeed = SecureSeed.randomInt();
        logTag = AppUtils2.decode("", (short) ((firstSeed | salt) & (~firstSeed | ~salt)),
                (short) (~mask & secondSeed | ~secondSeed & mask));
    }

    // Every member below routes its work through this switch, keyed by the remainder of the given id.
    private Object dispatchInternal(int key, Object... args) {
        try {
            Object result = null;
            int caseId = key % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseId) {
                case 8:
                    result = ResourceIds6.layout.activity_card_request;
                    break;
                case 9:
                    result = SubGnbType.CARD_REQUEST;
                    break;
                case 18: {
                    if (this.swipeBannerView == null) {
                        break;
                    }
                    PaycoSwipeBannerPageIndicator indicator = new PaycoSwipeBannerPageIndicator(this);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    this.swipeBannerView.setPageIndicator(indicator, params);
                    break;
                }
                case 19: {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    super.onActivityResult(requestCode, resultCode, (Intent) args[2]);
                    presenter.scrollToPosition(requestCode, resultCode);
                    break;
                }
                case 20: {
                    super.onCreate((Bundle) args[0]);
                    if (getIntent() == null) {
                        showMessage(getString(ResourceIds6.string.invalidate_information_error_message));
                        break;
                    }
                    Intent intent = getIntent();
                    int baseSeed = SeedGenerator.getCachedInt();
                    short base = (short) (~996 & baseSeed | ~baseSeed & 0x3e4);
                    int stepSeed = SeedGenerator.getCachedInt();
                    short step = (short) (~942 & stepSeed | ~stepSeed & 0x3ae);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int value = strategy.measure(code);
                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                        int sum = base;
                        int carry = base;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = strategy.transform((tableValue ^ sum + index * step) + value);
                        index = (index & 1) + (index | 1);
                    }
                    String domainCode = intent.getStringExtra(new String(codes, 0, index));
                    Intent validationIntent = getIntent();
                    int shiftSeed = SecureSeed.randomInt();
                    short shift = (short) (~1342 & shiftSeed | ~shiftSeed & 0x53e);
                    int[] idCodes = new int["".length()];
                    StringCursor idCursor = new StringCursor("");
                    int idIndex = 0;
                    while (idCursor.hasNext()) {
                        int code = idCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        idCodes[idIndex] = strategy.transform(strategy.measure(code) - (shift ^ idIndex));
                        idIndex++;
                    }
                    String domainValidationId = validationIntent.getStringExtra(new String(idCodes, 0, idIndex));
                    recyclerView = (RecyclerView) findViewById(ResourceIds6.id.recycler_view);
                    this.swipeBannerView = (PaycoSwipeBannerView) findViewById(ResourceIds6.id.payco_swipe_banner_view);
                    initViews();
                    (presenter = new IssuanceCardPresenter2(this, domainCode, domainValidationId)).start();
                    break;
                }
                case 21: {
                    super.onDestroy();
                    IssuanceCardPresenter2 current = presenter;
                    if (current != null) {
                        current.release();
                    }
                    PaycoSwipeBannerView bannerView = this.swipeBannerView;
                    if (bannerView != null) {
                        bannerView.stopAutoSlide();
                    }
                    break;
                }
                case 22: {
                    super.onPause();
                    PaycoSwipeBannerView bannerView = this.swipeBannerView;
                    if (bannerView != null) {
                        bannerView.stopAutoSlide();
                    }
                    break;
                }
                case 23: {
                    super.onResume();
                    PaycoSwipeBannerView bannerView = this.swipeBannerView;
                    if (bannerView != null) {
                        bannerView.notifyBannersChanged();
                    }
                    break;
                }
                case 24: {
                    super.onStop();
                    PaycoSwipeBannerView bannerView = this.swipeBannerView;
                    if (bannerView != null) {
                        bannerView.stopAutoSlide();
                    }
                    break;
                }
                case 371:
                    PaycoAlertDialog.showWithCancelable(this, (String) args[0], true);
                    break;
                case 452: {
                    RecyclerView view = recyclerView;
                    if (view == null) {
                        break;
                    }
                    view.setLayoutManager(new LinearLayoutManager(this));
                    (this.adapter = new IssuanceCardAdapter(this, new ArrayList<>())).listener = listener;
                    recyclerView.setAdapter(this.adapter);
                    IssuanceCardPresenter2 current = presenter;
                    if (current != null) {
                        current.hideLoading();
                    }
                    break;
                }
                case 535:
                    PaycoAlertDialog.showSimple(this, (String) args[0]);
                    break;
                case 721: {
                    if (recyclerView == null) {
                        break;
                    }
                    if (this.adapter == null) {
                        (this.adapter = new IssuanceCardAdapter(this, presenter.getCardItems())).listener = listener;
                        recyclerView.setAdapter(this.adapter);
                    }
                    IssuanceCardAdapter current = this.adapter;
                    current.items = presenter.getCardItems();
                    current.notifyDataSetChanged();
                    break;
                }
                case 1045:
                    finish();
                    break;
                case 1179: {
                    IssuanceCardPresenter2 current = presenter;
                    if (current == null) {
                        break;
                    }
                    current.clearCards();
                    break;
                }
                case 1662:
                    if ((Boolean) args[0]) {
                        ProgressDialogs.showLoading(this, false);
                    } else {
                        ProgressDialogs.hideProgress();
                    }
                    break;
                case 2521: {
                    MotionEvent event = (MotionEvent) args[0];
                    synchronized (InputHook.class) {
                        int baseMask = 0x7cf68e82 ^ 0x1f680e44 ^ 0x9c611050;
                        int stepMask = (0x153619b5 | 0xeac982f0) & (~355867061 | ~-355892496);
                        int baseSeed = RandomGenerator.getSeedInt();
                        short base = (short) (~baseMask & baseSeed | ~baseSeed & baseMask);
                        int stepSeed = RandomGenerator.getSeedInt();
                        short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
                        int[] flagClassCodes = new int["".length()];
                        StringCursor flagClassCursor = new StringCursor("");
                        int flagClassLength = 0;
                        while (flagClassCursor.hasNext()) {
                            int code = flagClassCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int value = strategy.measure(code);
                            short tableValue = ShortTable.values[flagClassLength % ShortTable.values.length];
                            int offset = (base & base) + (base | base) + flagClassLength * step;
                            flagClassCodes[flagClassLength] = strategy.transform((~offset & tableValue | ~tableValue & offset) + value);
                            flagClassLength++;
                        }
                        String flagClassName = new String(flagClassCodes, 0, flagClassLength);
                        int fieldMask = (0x7f10ea3a | 0x82377cc) & (~2131814970 | ~136542156);
                        String flagFieldName = CertificateUtil.decodeStringA("",
                                (short) (SecureSeed.randomInt() ^ (fieldMask | 0x773380c9) & (~fieldMask | ~1999864009)));
                        Object firstFlag = null;
                        try {
                            Class<?> type = Class.forName(flagClassName);
                            Field field;
                            if (0 != 0) {
                                field = type.getField(flagFieldName);
                            } else {
                                field = type.getDeclaredField(flagFieldName);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if (!((AtomicBoolean) firstFlag).get()) {
                            short secondBase = (short) (SecureSeed.randomInt()
                                    ^ (~1176441288 & 0x461f4e6e | ~1176456814 & 0x461f11c8));
                            short secondStep = (short) (SecureSeed.randomInt()
                                    ^ ((~200258827 & 0x6271fc70 | ~1651637360 & 0xbefb50b) ^ 0x699e1b0b));
                            int[] secondClassCodes = new int["".length()];
                            StringCursor secondClassCursor = new StringCursor("");
                            int secondClassLength = 0;
                            while (secondClassCursor.hasNext()) {
                                int code = secondClassCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int value = strategy.measure(code);
                                int sum = secondBase + secondClassLength;
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                secondClassCodes[secondClassLength] = strategy.transform((sum & secondStep) + (sum | secondStep));
                                secondClassLength++;
                            }
                            String secondClassName = new String(secondClassCodes, 0, secondClassLength);
                            short secondFieldSeed = (short) (PcgRandom.seedInt() ^ (0x484ac3f9 ^ 0x7abc0e20 ^ 0xcd096e4c));
                            int[] secondFieldCodes = new int["".length()];
                            StringCursor secondFieldCursor = new StringCursor("");
                            int secondFieldLength = 0;
                            while (secondFieldCursor.hasNext()) {
                                int code = secondFieldCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                secondFieldCodes[secondFieldLength] = strategy.transform(strategy.measure(code)
                                        - (ShortTable.values[secondFieldLength % ShortTable.values.length]
                                                ^ (secondFieldSeed & secondFieldLength) + (secondFieldSeed | secondFieldLength)));
                                secondFieldLength++;
                            }
                            String secondFieldName = new String(secondFieldCodes, 0, secondFieldLength);
                            Object secondFlag = null;
                            try {
                                Class<?> type = Class.forName(secondClassName);
                                Field field;
                                if (0 != 0) {
                                    field = type.getField(secondFieldName);
                                } else {
                                    field = type.getDeclaredField(secondFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable ignored) {
                            }
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int managerClassMask = ~139447024 & 0x84fde60 | ~139452000 & 0x84fcaf0;
                                int managerSeed = RegisterBank.computeIntHash();
                                String managerClassName = StringDecoder2.decodeWithKeyB("",
                                        (short) ((managerSeed | managerClassMask) & (~managerSeed | ~managerClassMask)),
                                        (short) (RegisterBank.computeIntHash()
                                                ^ (0x464b41be | 0x464b259a) & (~1179337150 | ~1179329946)));
                                int managerFieldMix = 0x488044c9 ^ 0xddc11fd;
                                int managerFieldMask = (managerFieldMix | 0x455c34a1) & (~managerFieldMix | ~1163670689);
                                int managerFieldSeed = SeedGenerator.getCachedInt();
                                String managerFieldName = CertificateUtil.decodeStringB("",
                                        (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask));
                                Object cachedManager = null;
                                try {
                                    Class<?> type = Class.forName(managerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = type.getField(managerFieldName);
                                    } else {
                                        field = type.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable ignored) {
                                }
                                if ((WindowManager) cachedManager == null) {
                                    // Looks up the application context and stores its window manager.
                                    int appMix = 0x1fd52b0 ^ 0x49d6e227;
                                    int appMask = ~-1210819107 & appMix | ~appMix & 0xb7d45ddd;
                                    int appSeed = PcgRandom.seedInt();
                                    short appBase = (short) ((appSeed | appMask) & (~appSeed | ~appMask));
                                    int[] appClassCodes = new int["".length()];
                                    StringCursor appClassCursor = new StringCursor("");
                                    int appClassLength = 0;
                                    while (appClassCursor.hasNext()) {
                                        int code = appClassCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int value = strategy.measure(code);
                                        int doubled = (appBase & appBase) + (appBase | appBase);
                                        int sum = (doubled & appBase) + (doubled | appBase);
                                        int carry = appClassLength;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        appClassCodes[appClassLength] = strategy.transform(value - sum);
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = appClassLength ^ increment;
                                            increment = (appClassLength & increment) << 1;
                                            appClassLength = partial;
                                        }
                                    }
                                    Class<?> appClass = Class.forName(new String(appClassCodes, 0, appClassLength));
                                    Class[] noTypes = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    int getterMask = (0x40c70744 | 0x40c707fe) & (~1086785348 | ~1086785534);
                                    int getterSeed = RegisterBank.computeIntHash();
                                    Method contextGetter = appClass.getDeclaredMethod(PayloadCodec.decodeString("",
                                            (short) (~getterMask & getterSeed | ~getterSeed & getterMask)), noTypes);
                                    Object contextObject;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextObject = contextGetter.invoke(null, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextObject;
                                    if (context != null) {
                                        int serviceMix = (0x75a7e662 | 0x7ff490ec) & (~1973937762 | ~2146734316);
                                        int serviceMask = (serviceMix | 0xa535bf4) & (~serviceMix | ~173235188);
                                        short serviceBase = (short) (SeedGenerator.getCachedInt()
                                                ^ (~1616215730 & 0x605537bd | ~1616197565 & 0x60557eb2));
                                        int serviceSeed = SeedGenerator.getCachedInt();
                                        short serviceStep = (short) (~serviceMask & serviceSeed | ~serviceSeed & serviceMask);
                                        int[] serviceCodes = new int["".length()];
                                        StringCursor serviceCursor = new StringCursor("");
                                        int serviceLength = 0;
                                        while (serviceCursor.hasNext()) {
                                            int code = serviceCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            serviceCodes[serviceLength] = strategy.transform(strategy.measure(code)
                                                    - (serviceLength * serviceStep ^ serviceBase));
                                            serviceLength = (serviceLength & 1) + (serviceLength | 1);
                                        }
                                        String serviceName = new String(serviceCodes, 0, serviceLength);
                                        int contextClassMask = ~-1657987418 & 0x62d2d15f | ~1657983327 & 0x9d2d1ea6;
                                        short contextBase = (short) (SeedProviderT.nextSeed()
                                                ^ (0x33c6f7c1 | 0xcc39200f) & (~868677569 | ~-868671473));
                                        int contextSeed = SeedProviderT.nextSeed();
                                        short contextStep = (short) ((contextSeed | contextClassMask) & (~contextSeed | ~contextClassMask));
                                        int[] contextClassCodes = new int["".length()];
                                        StringCursor contextClassCursor = new StringCursor("");
                                        int contextClassLength = 0;
                                        while (contextClassCursor.hasNext()) {
                                            int code = contextClassCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            contextClassCodes[contextClassLength] = strategy.transform(strategy.measure(code)
                                                    - (contextBase + contextClassLength) - contextStep);
                                            contextClassLength = (contextClassLength & 1) + (contextClassLength | 1);
                                        }
                                        Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                        Class[] parameterTypes = {Class.forName(ByteUtils4.decodeTextAlt("",
                                                (short) (KeyTable.getIntValue() ^ (0x1b34f0 ^ 0x116f8cb4 ^ 0x1174f8f0))))};
                                        Object[] serviceArgs = {serviceName};
                                        short methodSeed = (short) (RandomGenerator.getSeedInt() ^ (0x224a6071 ^ 0xddb5c5ad));
                                        int[] methodCodes = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodLength = 0;
                                        while (methodCursor.hasNext()) {
                                            int code = methodCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int value = strategy.measure(code);
                                            short tableValue = ShortTable.values[methodLength % ShortTable.values.length];
                                            int sum = methodSeed;
                                            int carry = methodSeed;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int indexCarry = methodLength;
                                            while (indexCarry != 0) {
                                                int partial = sum ^ indexCarry;
                                                indexCarry = (sum & indexCarry) << 1;
                                                sum = partial;
                                            }
                                            methodCodes[methodLength] = strategy.transform((tableValue ^ sum) + value);
                                            methodLength++;
                                        }
                                        Method serviceGetter = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                                        Object serviceObject;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            serviceObject = serviceGetter.invoke(context, serviceArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) serviceObject;
                                        short holderSeed = (short) (RandomGenerator.getSeedInt() ^ (0x4eb950ad ^ 0x6b6bd050 ^ 0xda2d1262));
                                        int[] holderClassCodes = new int["".length()];
                                        StringCursor holderClassCursor = new StringCursor("");
                                        int holderClassLength = 0;
                                        while (holderClassCursor.hasNext()) {
                                            int code = holderClassCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int value = strategy.measure(code);
                                            int doubled = (holderSeed & holderSeed) + (holderSeed | holderSeed);
                                            holderClassCodes[holderClassLength] = strategy.transform(value
                                                    - ((doubled & holderClassLength) + (doubled | holderClassLength)));
                                            holderClassLength = (holderClassLength & 1) + (holderClassLength | 1);
                                        }
                                        String holderClassName = new String(holderClassCodes, 0, holderClassLength);
                                        int holderMask = (0xdac1e4c | 0x7bade912) & (~229383756 | ~2074994962) ^ 0x7601bc59;
                                        int holderFieldSeed = RegisterBank.computeIntHash();
                                        short holderBase = (short) ((holderFieldSeed | holderMask) & (~holderFieldSeed | ~holderMask));
                                        int[] holderFieldCodes = new int["".length()];
                                        StringCursor holderFieldCursor = new StringCursor("");
                                        int holderFieldLength = 0;
                                        while (holderFieldCursor.hasNext()) {
                                            int code = holderFieldCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int value = strategy.measure(code);
                                            int sum = holderBase;
                                            int carry = holderFieldLength;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            while (value != 0) {
                                                int partial = sum ^ value;
                                                value = (sum & value) << 1;
                                                sum = partial;
                                            }
                                            holderFieldCodes[holderFieldLength] = strategy.transform(sum);
                                            int increment = 1;
                                            while (increment != 0) {
                                                int partial = holderFieldLength ^ increment;
                                                increment = (holderFieldLength & increment) << 1;
                                                holderFieldLength = partial;
                                            }
                                        }
                                        String holderFieldName = new String(holderFieldCodes, 0, holderFieldLength);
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
                                int displayMask = 0x6ef9291e ^ 0x91069228;
                                int displaySeed = MersenneRandom.nextInt();
                                String displayClassName = ByteUtils2.decodeTextAlt("",
                                        (short) (~displayMask & displaySeed | ~displaySeed & displayMask));
                                String displayFieldName = AppUtils2.decode("",
                                        (short) (MersenneRandom.nextInt() ^ (0x44304971 ^ 0x9ff113c ^ 0xb230f7a3)),
                                        (short) (MersenneRandom.nextInt() ^ (0x407e4ead ^ 0xbf81f050)));
                                Object displayManager = null;
                                try {
                                    Class<?> type = Class.forName(displayClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = type.getField(displayFieldName);
                                    } else {
                                        field = type.getDeclaredField(displayFieldName);
                                    }
                                    field.setAccessible(true);
                                    displayManager = field.get(null);
                                } catch (Throwable ignored) {
                                }
                                if ((WindowManager) displayManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int metricsMask = (0x76258e6f | 0x4f8bd296) & (~1982172783 | ~1334563478) ^ 0x39ae30d8;
                                    int metricsStepMask = (0xfad638b | 0xfad0072) & (~263021451 | ~262996082);
                                    int metricsSeed = RegisterBank.computeIntHash();
                                    int metricsStepSeed = RegisterBank.computeIntHash();
                                    String metricsClassName = StringDecoder2.decodeWithKeyA("",
                                            (short) (~metricsMask & metricsSeed | ~metricsSeed & metricsMask),
                                            (short) ((metricsStepSeed | metricsStepMask) & (~metricsStepSeed | ~metricsStepMask)));
                                    int metricsFieldMix = ~265532146 & 0x73e4acd6 | ~1944366294 & 0xfd3b2f2;
                                    short metricsBase = (short) (RandomGenerator.getSeedInt()
                                            ^ (0x4ca880d2 | 0xb357415b) & (~1286111442 | ~-1286127269));
                                    short metricsStep = (short) (RandomGenerator.getSeedInt()
                                            ^ (~-2083999292 & metricsFieldMix | ~metricsFieldMix & 0x83c8b1c4));
                                    int[] metricsFieldCodes = new int["".length()];
                                    StringCursor metricsFieldCursor = new StringCursor("");
                                    int metricsFieldLength = 0;
                                    while (metricsFieldCursor.hasNext()) {
                                        int code = metricsFieldCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int value = strategy.measure(code);
                                        short tableValue = ShortTable.values[metricsFieldLength % ShortTable.values.length];
                                        int offset = metricsFieldLength * metricsStep + metricsBase;
                                        metricsFieldCodes[metricsFieldLength] = strategy.transform(value
                                                - ((tableValue | offset) & (~tableValue | ~offset)));
                                        metricsFieldLength++;
                                    }
                                    String metricsFieldName = new String(metricsFieldCodes, 0, metricsFieldLength);
                                    Object metricsManager = null;
                                    try {
                                        Class<?> type = Class.forName(metricsClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(metricsFieldName);
                                        } else {
                                            field = type.getDeclaredField(metricsFieldName);
                                        }
                                        field.setAccessible(true);
                                        metricsManager = field.get(null);
                                    } catch (Throwable ignored) {
                                    }
                                    ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                    int touchX = (int) event.getX();
                                    int touchY = (int) event.getY();
                                    int margin = ~290641914 & 0x1152d7b1 | ~290641841 & 0x1152d7fa;
                                    // Only touches away from the screen edges are passed on.
                                    if (touchX > margin && touchX < metrics.widthPixels - margin
                                            && (touchY > margin && touchY < metrics.heightPixels - margin)) {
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
                case 3045: {
                    IssuanceCardPresenter2 current = presenter;
                    if (current == null) {
                        break;
                    }
                    current.showLoading();
                    break;
                }
                case 7467:
                    presenter = (IssuanceCardPresenter2) (IssuanceCardView) args[0];
                    break;
                case 8626: {
                    Object[] formatArgs = {(String) args[0]};
                    titleMenu.setTitleText(getString(ResourceIds6.string.card_request_title, formatArgs));
                    break;
                }
                case 11482: {
                    CreditCard creditCard = (CreditCard) args[0];
                    IssuanceCardPresenter2 current = presenter;
                    if (current == null) {
                        break;
                    }
                    current.addCard(creditCard);
                    break;
                }
                default:
                    return super.dispatch(caseId, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initViews() {
        dispatchInternal(1055328);
    }

    public static Intent newIntent(Context context, String domainCode, String domainValidationId) {
        return (Intent) dispatchStatic(970417, context, domainCode, domainValidationId);
    }

    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 17: {
                Context context = (Context) args[0];
                String domainCode = (String) args[1];
                String domainValidationId = (String) args[2];
                Intent intent = new Intent(context, CardRequestActivity.class);
                short base = (short) (SeedGenerator.getCachedInt() ^ 0x4e90);
                short step = (short) (SeedGenerator.getCachedInt() ^ 0x767c);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int value = strategy.measure(code);
                    int scaled = index * step;
                    int mixed = (scaled | base) & (~scaled | ~base);
                    codes[index] = strategy.transform((mixed & value) + (mixed | value));
                    index++;
                }
                intent.putExtra(new String(codes, 0, index), domainCode);
                int firstSeed = RegisterBank.computeIntHash();
                int secondSeed = RegisterBank.computeIntHash();
                intent.putExtra(AppUtils2.decodeAlt("", (short) ((firstSeed | 0x59cc) & (~firstSeed | ~22988)),
                        (short) ((secondSeed | 0x5802) & (~secondSeed | ~22530))), domainValidationId);
                return intent;
            }
            default:
                return null;
        }
    }

    @Override
    public void showMessage(String message) {
        dispatchInternal(594741, message);
    }

    @Override
    public void bindItem() {
        dispatchInternal(1177062);
    }

    @Override
    public void showAlert(String message) {
        dispatchInternal(849635, message);
    }

    @Override
    public void showAvailableCard(AvailableIssuanceCard availableCard) {
        dispatchInternal(1007511, availableCard);
    }

    @Override
    public void showBanners(List<Banner> banners) {
        if (banners != null && banners.size() > 0) {
            swipeBannerView.setBanners(banners);
            swipeBannerView.setVisibility(View.VISIBLE);
        } else {
            swipeBannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return (Integer) dispatchInternal(424558);
    }

    @Override
    public void showEmpty() {
        dispatchInternal(765235);
    }

    @Override
    public void hideLoading() {
        dispatchInternal(1068619);
    }

    @Override
    public void setLoading(boolean load) {
        dispatchInternal(1093362, load);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) dispatchInternal(815231, ev);
    }

    @Override
    public void showLoading() {
        dispatchInternal(536765);
    }

    @Override
    public void setPresenter(Object presenter) {
        dispatchInternal(844437, presenter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchInternal(1043199, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchInternal(327530, bundle);
    }

    @Override
    public void onDestroy() {
        dispatchInternal(788471);
    }

    @Override
    public void onPause() {
        dispatchInternal(679302);
    }

    @Override
    public void onResume() {
        dispatchInternal(921903);
    }

    @Override
    public void onStop() {
        dispatchInternal(72804);
    }

    @Override
    public void showTitle(String title) {
        dispatchInternal(590866, title);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchInternal(278999);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }

    @Override
    public void showCreditCard(CreditCard creditCard) {
        dispatchInternal(266212, creditCard);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
