package com.milevo.payapp.menu.brandhome;
import app.ui.ProgressDialogHelper2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.GiftShopTermsAgreementBaseActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.giftshop.CommonFooter;
import com.milevo.payapp.model.giftshop.GiftShopItemBase;
import com.milevo.payapp.model.giftshop.GiftShopSortType;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.StringUtils2;
import app.ui.PayloadCodec;
import app.ui.ApiEndpoints;
import app.ui.CategoryLoader;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.BrandHomeScrollListener;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.BrandHomeItemClickListener;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.GiftShopApi;
import app.ui.ItemClickListener;
import app.ui.InputHook;
import app.ui.BrandProductResponseHandler;
import app.ui.Sha256Util;
import app.ui.CharCodec;
import app.ui.KeyTable;
import app.ui.BrandHomeClickListener;
import app.ui.CodePointIterator;
import app.ui.StringDecoder2;
import app.ui.BrandHomeSortTypeCallback;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.BrandHomeReceiver;
import app.ui.PaycoAlertDialog;
import app.ui.ByteUtils4;
import app.ui.BrandProductAdapter2;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.BrandHomeResultCallback3;
import app.ui.Hashtag;
import app.ui.BrandHomeClickListener2;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class BrandHomeActivity extends GiftShopTermsAgreementBaseActivity {
    public static final String keyPrefix;
    public static final String keySuffix;

    public List<GiftShopSortType> sortTypes;
    public int pageNumber = 1;
    public LinearLayoutManager layoutManager;
    public BrandProductAdapter2 adapter;
    public static final int PAGE_SIZE = 30;
    public PaycoAppBar appBar;
    public Button scrollToTopButton;    public RecyclerView recyclerView;
    public List<GiftShopItemBase> productItems;
    public List<Hashtag> footerItems;

    public int sortIndex = 0;    public String brandHashTag;
    public final BroadcastReceiver broadcastReceiver = new BrandHomeReceiver(this);
    public ActivityResultLauncher<Intent> activityResultLauncher;

    public final ItemClickListener itemClickListener = new BrandHomeItemClickListener(this);

    public final RecyclerView.OnScrollListener scrollListener = new BrandHomeScrollListener(this);

    public final View.OnClickListener scrollToTopListener = new BrandHomeClickListener(this);

    static {
        int prefixMask = 0x19c2390b ^ 0x18e0b226;
        keyPrefix = CertificateUtil.decodeStringB("",
                (short) (SeedProviderT.getSeed() ^ (prefixMask | 0xfedd6e8c) & (~prefixMask | ~-19042676)));
        int tableValue = KeyTable.getIntValue();
        int suffixMask = ~-653023181 & tableValue | ~tableValue & 0xd913a833;
        int providerSeed = SeedProviderT.getSeed();
        keySuffix = PayloadParser.transformString("",
                (short) ((providerSeed | suffixMask) & (~providerSeed | ~suffixMask)));
    }

    public static void requestBrandHome(BrandHomeActivity activity) {        dispatchStatic6(266920, activity);
    }

    public static Object dispatchStatic6(int code, Object... args) {
        Intent intent = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 60:
                {
                    Object[] formatArgs = new Object[1];
                    BrandHomeActivity activity = (BrandHomeActivity) args[0];
                    ProgressDialogHelper2.showProgressDialog(activity, false);
                    String apiUrl = ApiEndpoints.GIFT_SHOP_URL.BRAND_HASH_TAG.getApiUrl();
                    formatArgs[0] = activity.brandHashTag;
                    String url = String.format(apiUrl, formatArgs);
                    if (StringUtils2.isNullOrEmpty(activity.brandHashTag)) {
                        ProgressDialogHelper2.dismissProgress();
                        setLoading(activity, false);
                        break;
                    }
                    GiftShopApi.fetchRefundDetail(activity, activity.brandHashTag, new RequestParams3(),
                            new CategoryLoader(activity, url));
                    break;
                }
            case 155:
                {
                    BrandHomeActivity activity = (BrandHomeActivity) args[0];
                    if (activity.sortTypes != null) {
                        setLoading(activity, false);
                        break;
                    }
                    ProgressDialogHelper2.showProgressDialog(activity, false);
                    String apiUrl = ApiEndpoints.GIFT_SHOP_URL.SORT_TYPE.getApiUrl();
                    GiftShopApi.fetchValidCount(activity, new RequestParams3(),
                            new BrandHomeSortTypeCallback(activity, apiUrl));
                    break;
                }
            case 156:
                {
                    Object[] formatArgs = new Object[1];
                    BrandHomeActivity activity = (BrandHomeActivity) args[0];
                    boolean isLoading = (Boolean) args[1];
                    ProgressDialogHelper2.showProgressDialog(activity, false);
                    String apiUrl = ApiEndpoints.GIFT_SHOP_URL.BRAND_PRODUCTS.getApiUrl();
                    formatArgs[0] = activity.brandHashTag;
                    String url = String.format(apiUrl, formatArgs);
                    if (!StringUtils2.isNullOrEmpty(activity.brandHashTag)) {
                        BrandProductAdapter2 adapter = activity.adapter;
                        if (adapter != null && adapter.sortType != null) {
                            if (!isLoading) {
                                activity.pageNumber = 1;
                            }
                            Hashtag selectedHashtag = activity.adapter.selectedHashtag;
                            int hashtagId = selectedHashtag != null ? selectedHashtag.hashtagId : -1;
                            GiftShopApi.fetchBrandProductsByName(activity, activity.brandHashTag, activity.pageNumber,
                                    PAGE_SIZE, activity.adapter.sortType, hashtagId, new RequestParams3(),
                                    new BrandProductResponseHandler(activity, isLoading, url));
                        }
                    }
                    break;
                }
            case 157:
                {
                    Context context = (Context) args[0];
                    String brandHashTag = (String) args[1];
                    intent = new Intent(context, BrandHomeActivity.class);
                    intent.putExtra(PayloadCodec.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x6d96)),
                            brandHashTag);
                    break;
                }
            default:
                return null;
        }
        return intent;
    }

    public static void loadFirstPage(BrandHomeActivity activity) {        dispatchStatic6(1152505, activity);
    }

    public static void setLoading(BrandHomeActivity activity, boolean isLoading) {        dispatchStatic6(873516, activity, isLoading);
    }

    public static Intent createIntent(Context context, String brandHashTag) {
        return (Intent) dispatchStatic6(861387, context, brandHashTag);
    }

    public static List createFooterList(BrandHomeActivity activity) {
        List list2 = new ArrayList();
        list2.add(new CommonFooter());
        return list2;
    }

    @Override
    public SubGnbType getSubGnbType() {        return (SubGnbType) dispatch13(84959);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatch13(730321, event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch13(727959, bundle);
    }

    @Override
    public void onDestroy() {
        dispatch13(351930);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        dispatch13(1152511, bundle);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatch13(code, args);
    }

    @Override
    public void onAgreementComplete() {        dispatch13(909800);
    }

    private Object dispatch13(int code, Object... args) {
        try {
            Object result = null;
            int caseCode = code % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseCode) {
                case 49:
                    result = SubGnbType.GIFT_SHOP_BRAND_HOME;
                    break;
                case 50:
                    loadFirstPage(this);
                    break;
                case 159:
                    {
                        Bundle bundle = (Bundle) args[0];
                        super.onCreate(bundle);
                        setContentView(ResourceIds6.layout.activity_giftshop_brand_home);
                        int keySeed = PcgRandom.nextInt();
                        int offsetSeed = PcgRandom.nextInt();
                        String extraKey = ApkCertLoader.decodeStringWithKey("",
                                (short) (~-5632 & keySeed | ~keySeed & ~0x15ff),
                                (short) (~-11854 & offsetSeed | ~offsetSeed & ~0x2e4d));
                        if (bundle != null) {
                            this.brandHashTag = getIntent().getStringExtra(extraKey);
                        }
                        if (getIntent() != null && getIntent().hasExtra(extraKey)) {
                            this.brandHashTag = getIntent().getStringExtra(extraKey);
                        }
                        if (TextUtils.isEmpty(this.brandHashTag)) {
                            PaycoAlertDialog.showWithCancelable(this,
                                    getString(ResourceIds6.string.gift_shop_common_error_message), true);
                            NeloThrowableEnum throwableEnum = NeloThrowableEnum.GIFT_SHOP_BRAND_PRODUCT_REQUEST_FAIL;
                            // Decodes the two parts of the error log message
                            short headKey = (short) (RandomGenerator.getSeedInt() ^ 0xfffff4cb);
                            short headOffset = (short) (RandomGenerator.getSeedInt() ^ 0xffffb038);
                            int[] headCodes = new int["".length()];
                            CodePointIterator headIterator = new CodePointIterator("");
                            int headIndex = 0;
                            while (headIterator.hasNext()) {
                                int codePoint = headIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                headCodes[headIndex] = codec.fromValue(codec.toValue(codePoint) - (headKey + headIndex) - headOffset);
                                headIndex = (headIndex & 1) + (headIndex | 1);
                            }
                            String messageHead = new String(headCodes, 0, headIndex);
                            short tailKey = (short) (RegisterBank.computeIntHash() ^ 0x79ff);
                            int[] tailCodes = new int["".length()];
                            CodePointIterator tailIterator = new CodePointIterator("");
                            int tailIndex = 0;
                            while (tailIterator.hasNext()) {
                                int codePoint = tailIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                int sum = tailKey ^ tailIndex;
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                tailCodes[tailIndex] = codec.fromValue(sum);
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = tailIndex ^ carry;
                                    carry = (tailIndex & carry) << 1;
                                    tailIndex = partial;
                                }
                            }
                            String message = GiftShopApi.formatTwoStrings(messageHead, new String(tailCodes, 0, tailIndex));
                            int logSeed = RandomGenerator.getSeedInt();
                            ErrorLogger.reportSimple(PayloadCodec.decodeStringWithKey("",
                                    (short) ((logSeed | 0xffffd51c) & (~logSeed | ~-10980))), throwableEnum, message);
                            break;
                        }
                        this.productItems = createFooterList(this);
                        this.appBar = (PaycoAppBar) findViewById(ResourceIds6.id.payco_app_bar);
                        this.recyclerView = (RecyclerView) findViewById(ResourceIds6.id.recycler_view);
                        this.scrollToTopButton = (Button) findViewById(ResourceIds6.id.scroll_to_top_button);
                        this.scrollToTopButton.setOnClickListener(this.scrollToTopListener);
                        this.appBar.setLeftButton(null)
                                .setRightTextButton(getString(ResourceIds6.string.gift_shop_my_title),
                                        new BrandHomeClickListener2(this))
                                .setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);
                        this.layoutManager = new LinearLayoutManager(this);
                        List footerList = createFooterList(this);
                        this.adapter = new BrandProductAdapter2(this, footerList);
                        this.adapter.clickListener = this.itemClickListener;
                        this.recyclerView.setLayoutManager(this.layoutManager);
                        this.recyclerView.setAdapter(this.adapter);
                        this.recyclerView.addOnScrollListener(this.scrollListener);
                        if (isAgreed()) {
                            onAgreementComplete();
                        } else {
                            loadTerms();
                        }
                        LocalBroadcastManager localBroadcastManager =
                                LocalBroadcastManager.getInstance(this);
                        BroadcastReceiver broadcastReceiver = this.broadcastReceiver;
                        // Decodes the broadcast action to listen for
                        int actionSeed = SecureSeed.randomInt();
                        short actionKey = (short) ((actionSeed | 0x6c82) & (~actionSeed | ~27778));
                        int[] actionCodes = new int["".length()];
                        CodePointIterator actionIterator = new CodePointIterator("");
                        int actionIndex = 0;
                        while (actionIterator.hasNext()) {
                            int codePoint = actionIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int doubledKey = actionKey;
                            int addend = actionKey;
                            while (addend != 0) {
                                int partial = doubledKey ^ addend;
                                addend = (doubledKey & addend) << 1;
                                doubledKey = partial;
                            }
                            actionCodes[actionIndex] = codec.fromValue(value - ((doubledKey & actionIndex) + (doubledKey | actionIndex)));
                            actionIndex = (actionIndex & 1) + (actionIndex | 1);
                        }
                        String action = new String(actionCodes, 0, actionIndex);
                        localBroadcastManager.registerReceiver(broadcastReceiver, new IntentFilter(action));
                        this.activityResultLauncher = registerForActivityResult(
                                new ActivityResultContracts.StartActivityForResult(), new BrandHomeResultCallback3(this));
                        break;
                    }
                case 160:
                    if (this.broadcastReceiver != null) {
                        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.broadcastReceiver);
                    }
                    super.onDestroy();
                    break;
                case 161:
                    {
                        Bundle bundle = (Bundle) args[0];
                        super.onSaveInstanceState(bundle);
                        int keySeed = SeedGenerator.getCachedInt();
                        bundle.putString(ByteUtils4.decodeText("", (short) ((keySeed | 0x3c4b) & (~keySeed | ~15435))),
                                this.brandHashTag);
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Touches are handed to InputHook only while both of its flags are off
                        // and the touch lies inside the screen margin
                        synchronized (InputHook.class) {
                            int hookClassMask = ~-495110245 & 0x1d82c962 | ~495110498 & 0xe27d379b;
                            short hookClassKey = (short) (MersenneRandom.nextInt()
                                    ^ (0x4450daa8 | 0xbbaf1c3b) & (~1146149544 | ~-1146151877));
                            int hookClassSeed = MersenneRandom.nextInt();
                            String hookClassName = ApkCertLoader.decodeStringWithKey("", hookClassKey,
                                    (short) (~hookClassMask & hookClassSeed | ~hookClassSeed & hookClassMask));
                            int firstFlagMask = ~1006256740 & 0x3bfa75ea | ~1006269930 & 0x3bfa4264;
                            int firstFlagOffsetMask = (0x6dfed791 | 0x6dfe802b) & (~1845417873 | ~1845395499);
                            int firstFlagSeed = SeedGenerator.getCachedInt();
                            int firstFlagOffsetSeed = SeedGenerator.getCachedInt();
                            String firstFlagName = Sha256Util.decodeString("",
                                    (short) ((firstFlagSeed | firstFlagMask) & (~firstFlagSeed | ~firstFlagMask)),
                                    (short) (~firstFlagOffsetMask & firstFlagOffsetSeed | ~firstFlagOffsetSeed & firstFlagOffsetMask));
                            Object firstFlag = null;
                            try {
                                Class<?> hookClass = Class.forName(hookClassName);
                                Field field;
                                if (0 != 0) {
                                    field = hookClass.getField(firstFlagName);
                                } else {
                                    field = hookClass.getDeclaredField(firstFlagName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondClassMask = 0x24584ce3 ^ 0xdba7e29d;
                                int secondClassSeed = RandomGenerator.getSeedInt();
                                short secondClassKey = (short) (~secondClassMask & secondClassSeed | ~secondClassSeed & secondClassMask);
                                int[] secondClassCodes = new int["".length()];
                                CodePointIterator secondClassIterator = new CodePointIterator("");
                                int secondClassIndex = 0;
                                while (secondClassIterator.hasNext()) {
                                    int codePoint = secondClassIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    int sum = secondClassKey ^ secondClassIndex;
                                    while (value != 0) {
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    secondClassCodes[secondClassIndex] = codec.fromValue(sum);
                                    secondClassIndex++;
                                }
                                String secondClassName = new String(secondClassCodes, 0, secondClassIndex);
                                String secondFlagName = PayloadCodec.decodeStringWithKey("",
                                        (short) (SeedGenerator.getCachedInt()
                                        ^ ((0x57ce87b1 | 0x74925ede) & (~1473152945 | ~1955749598) ^ 0x235cbce8)));
                                Object secondFlag = null;
                                try {
                                    Class<?> secondClass = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = secondClass.getField(secondFlagName);
                                    } else {
                                        field = secondClass.getDeclaredField(secondFlagName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int holderClassMask = (~1167113666 & 0x749c4b63 | ~1956399971 & 0x4590bdc2) ^ 0x310cee9c;
                                    int holderClassSeed = RegisterBank.computeIntHash();
                                    short holderClassKey = (short) ((holderClassSeed | holderClassMask) & (~holderClassSeed | ~holderClassMask));
                                    int[] holderClassCodes = new int["".length()];
                                    CodePointIterator holderClassIterator = new CodePointIterator("");
                                    int holderClassIndex = 0;
                                    while (holderClassIterator.hasNext()) {
                                        int codePoint = holderClassIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        holderClassCodes[holderClassIndex] = codec.fromValue(codec.toValue(codePoint) - (holderClassKey + holderClassKey + holderClassIndex));
                                        holderClassIndex = (holderClassIndex & 1) + (holderClassIndex | 1);
                                    }
                                    String holderClassName = new String(holderClassCodes, 0, holderClassIndex);
                                    String holderFieldName = ByteUtils4.decodeText("",
                                            (short) (PcgRandom.nextInt() ^ (0x3dc6347f | 0xc239950c) & (~1036399743 | ~-1036413684)));
                                    Object storedManager = null;
                                    try {
                                        Class<?> holderClass = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holderClass.getField(holderFieldName);
                                        } else {
                                            field = holderClass.getDeclaredField(holderFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    // Looks up the window manager once and stores it for later touches
                                    if ((WindowManager) storedManager == null) {
                                        int ownerBaseMask = 0x70969a66 ^ 0x22473cce;
                                        int ownerMask = ~-1389468808 & ownerBaseMask | ~ownerBaseMask & 0xad2e6378;
                                        int ownerSeed = SeedProviderT.getSeed();
                                        Class<?> contextOwner = Class.forName(ByteUtils2.decodeString("",
                                                (short) ((ownerSeed | ownerMask) & (~ownerSeed | ~ownerMask))));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int getterBaseMask = (0x50d1aec1 | 0x2106468d) & (~1355919041 | ~554059405);
                                        int getterMask = (getterBaseMask | 0x71d7b9ed) & (~getterBaseMask | ~1909963245);
                                        int getterOffsetBaseMask = 0x22b25826 ^ 0x3796482c;
                                        int getterOffsetMask = ~354704438 & getterOffsetBaseMask | ~getterOffsetBaseMask & 0x15245c36;
                                        int getterSeed = SecureSeed.randomInt();
                                        int getterOffsetSeed = SecureSeed.randomInt();
                                        Method contextGetter = contextOwner.getDeclaredMethod(AppUtils2.decodeString("",
                                                (short) (~getterMask & getterSeed | ~getterSeed & getterMask),
                                                (short) (~getterOffsetMask & getterOffsetSeed | ~getterOffsetSeed & getterOffsetMask)),
                                                noParameterTypes);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceBaseMask = (0x366f5391 | 0x7708993) & (~913265553 | ~124815763);
                                            int serviceMask = ~824176387 & serviceBaseMask | ~serviceBaseMask & 0x311fef03;
                                            int serviceStepMask = (0x745681db | 0x7da974f2) & (~1951826395 | ~2108257522);
                                            int serviceSeed = SeedGenerator.getCachedInt();
                                            short serviceKey = (short) (~serviceMask & serviceSeed | ~serviceSeed & serviceMask);
                                            short serviceStep = (short) (SeedGenerator.getCachedInt() ^ (~167739712 & serviceStepMask | ~serviceStepMask & 0x9ff8140));
                                            int[] serviceCodes = new int["".length()];
                                            CodePointIterator serviceIterator = new CodePointIterator("");
                                            int serviceIndex = 0;
                                            while (serviceIterator.hasNext()) {
                                                int codePoint = serviceIterator.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                int value = codec.toValue(codePoint);
                                                int shift = serviceIndex * serviceStep ^ serviceKey;
                                                serviceCodes[serviceIndex] = codec.fromValue((shift & value) + (shift | value));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int partial = serviceIndex ^ carry;
                                                    carry = (serviceIndex & carry) << 1;
                                                    serviceIndex = partial;
                                                }
                                            }
                                            String serviceName = new String(serviceCodes, 0, serviceIndex);
                                            int contextClassMask = (~836404757 & 0x29af3215 | ~699347477 & 0x31da8615) ^ 0x187586b0;
                                            short contextClassOffset = (short) (SeedGenerator.getCachedInt()
                                                    ^ (~1185630413 & 0x46ab0186 | ~1185612166 & 0x46ab48cd));
                                            int contextClassSeed = SeedGenerator.getCachedInt();
                                            short contextClassStep = (short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask);
                                            int[] contextClassCodes = new int["".length()];
                                            CodePointIterator contextClassIterator = new CodePointIterator("");
                                            int contextClassIndex = 0;
                                            while (contextClassIterator.hasNext()) {
                                                int codePoint = contextClassIterator.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                int value = codec.toValue(codePoint);
                                                short tableKey = ShortTable.values[contextClassIndex % ShortTable.values.length];
                                                int shift = contextClassIndex * contextClassStep;
                                                int addend = contextClassOffset;
                                                while (addend != 0) {
                                                    int partial = shift ^ addend;
                                                    addend = (shift & addend) << 1;
                                                    shift = partial;
                                                }
                                                contextClassCodes[contextClassIndex] = codec.fromValue(value - ((tableKey | shift) & (~tableKey | ~shift)));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int partial = contextClassIndex ^ carry;
                                                    carry = (contextClassIndex & carry) << 1;
                                                    contextClassIndex = partial;
                                                }
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassIndex));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterMask = 0x1a05ed9a ^ 0x13ab396b ^ 0x9ae9bcf;
                                            int parameterBaseStepMask = ~272443613 & 0x604e1da7 | ~1615732135 & 0x103d28dd;
                                            int parameterStepMask = (parameterBaseStepMask | 0x7073439c) & (~parameterBaseStepMask | ~1886602140);
                                            int parameterSeed = SeedGenerator.getCachedInt();
                                            short parameterKey = (short) (~parameterMask & parameterSeed | ~parameterSeed & parameterMask);
                                            int parameterStepSeed = SeedGenerator.getCachedInt();
                                            short parameterStep = (short) (~parameterStepMask & parameterStepSeed | ~parameterStepSeed & parameterStepMask);
                                            int[] parameterCodes = new int["".length()];
                                            CodePointIterator parameterIterator = new CodePointIterator("");
                                            int parameterIndex = 0;
                                            while (parameterIterator.hasNext()) {
                                                int codePoint = parameterIterator.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                int value = codec.toValue(codePoint);
                                                short tableKey = ShortTable.values[parameterIndex % ShortTable.values.length];
                                                int shift = parameterKey + parameterKey;
                                                int addend = parameterIndex * parameterStep;
                                                while (addend != 0) {
                                                    int partial = shift ^ addend;
                                                    addend = (shift & addend) << 1;
                                                    shift = partial;
                                                }
                                                int mixed = ~shift & tableKey | ~tableKey & shift;
                                                parameterCodes[parameterIndex] = codec.fromValue((mixed & value) + (mixed | value));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int partial = parameterIndex ^ carry;
                                                    carry = (parameterIndex & carry) << 1;
                                                    parameterIndex = partial;
                                                }
                                            }
                                            parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterIndex));
                                            Object[] serviceArguments = {serviceName};
                                            int serviceGetterMask = (0x68c4809d | 0x145b8d87) & (~1757708445 | ~341544327)
                                                    ^ 0x7c9f3b0f;
                                            int serviceGetterSeed = KeyTable.getIntValue();
                                            Method serviceGetter = contextClass.getMethod(CertificateUtil.decodeStringA("",
                                                    (short) (~serviceGetterMask & serviceGetterSeed | ~serviceGetterSeed & serviceGetterMask)), parameterTypes);
                                            Object service;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                service = serviceGetter.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) service;
                                            int targetBaseMask = (0x6e4a8511 | 0x52a3e2a9) & (~1850377489 | ~1386472105);
                                            int targetMask = (targetBaseMask | 0xc316eb4e) & (~targetBaseMask | ~-1021908146);
                                            int targetOffsetMask = 0x19cb5ee6 ^ 0x2a461b1d ^ 0xcc72d619;
                                            int targetSeed = PcgRandom.nextInt();
                                            int targetOffsetSeed = PcgRandom.nextInt();
                                            String targetClassName = ReflectionHelper.decodeString("",
                                                    (short) (~targetMask & targetSeed | ~targetSeed & targetMask),
                                                    (short) ((targetOffsetSeed | targetOffsetMask) & (~targetOffsetSeed | ~targetOffsetMask)));
                                            int targetFieldMask = 0x36c60a9c ^ 0x36c63d84;
                                            int targetFieldSeed = KeyTable.getIntValue();
                                            short targetFieldKey = (short) ((targetFieldSeed | targetFieldMask) & (~targetFieldSeed | ~targetFieldMask));
                                            int[] targetFieldCodes = new int["".length()];
                                            CodePointIterator targetFieldIterator = new CodePointIterator("");
                                            int targetFieldIndex = 0;
                                            while (targetFieldIterator.hasNext()) {
                                                int codePoint = targetFieldIterator.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                int value = codec.toValue(codePoint);
                                                short tableKey = ShortTable.values[targetFieldIndex % ShortTable.values.length];
                                                int shift = (targetFieldKey & targetFieldIndex) + (targetFieldKey | targetFieldIndex);
                                                targetFieldCodes[targetFieldIndex] = codec.fromValue(value - ((tableKey | shift) & (~tableKey | ~shift)));
                                                targetFieldIndex++;
                                            }
                                            String targetFieldName = new String(targetFieldCodes, 0, targetFieldIndex);
                                            try {
                                                Class<?> targetClass = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = targetClass.getField(targetFieldName);
                                                } else {
                                                    field = targetClass.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int checkMask = (0x66aa035b | 0x9955a3b4) & (~1722418011 | ~-1722440780);
                                    int checkOffsetMask = ~-1665601867 & 0x63471149 | ~1665601865 & 0x9cb8eeb5;
                                    int checkSeed = RandomGenerator.getSeedInt();
                                    int checkOffsetSeed = RandomGenerator.getSeedInt();
                                    String checkClassName = StringDecoder2.decodeString("",
                                            (short) ((checkSeed | checkMask) & (~checkSeed | ~checkMask)),
                                            (short) ((checkOffsetSeed | checkOffsetMask) & (~checkOffsetSeed | ~checkOffsetMask)));
                                    int checkFieldMask = ~1754267432 & 0x688ff8a0 | ~1754265760 & 0x688fff28;
                                    int checkFieldSeed = SeedGenerator.getCachedInt();
                                    short checkFieldKey = (short) ((checkFieldSeed | checkFieldMask) & (~checkFieldSeed | ~checkFieldMask));
                                    int[] checkFieldCodes = new int["".length()];
                                    CodePointIterator checkFieldIterator = new CodePointIterator("");
                                    int checkFieldIndex = 0;
                                    while (checkFieldIterator.hasNext()) {
                                        int codePoint = checkFieldIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.toValue(codePoint);
                                        int shift = checkFieldKey;
                                        int addend = checkFieldIndex;
                                        while (addend != 0) {
                                            int partial = shift ^ addend;
                                            addend = (shift & addend) << 1;
                                            shift = partial;
                                        }
                                        checkFieldCodes[checkFieldIndex] = codec.fromValue(value - shift);
                                        checkFieldIndex++;
                                    }
                                    String checkFieldName = new String(checkFieldCodes, 0, checkFieldIndex);
                                    Object currentManager = null;
                                    try {
                                        Class<?> checkClass = Class.forName(checkClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = checkClass.getField(checkFieldName);
                                        } else {
                                            field = checkClass.getDeclaredField(checkFieldName);
                                        }
                                        field.setAccessible(true);
                                        currentManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) currentManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int displayClassMask = 0x6af57a71 ^ 0x3d6c3ce0 ^ 0xa86693e8;
                                        int displayClassSeed = PcgRandom.nextInt();
                                        short displayClassKey = (short) ((displayClassSeed | displayClassMask) & (~displayClassSeed | ~displayClassMask));
                                        int[] displayClassCodes = new int["".length()];
                                        CodePointIterator displayClassIterator = new CodePointIterator("");
                                        int displayClassIndex = 0;
                                        while (displayClassIterator.hasNext()) {
                                            int codePoint = displayClassIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.toValue(codePoint);
                                            int doubledKey = displayClassKey + displayClassKey;
                                            displayClassCodes[displayClassIndex] = codec.fromValue(value - ((doubledKey & displayClassKey) + (doubledKey | displayClassKey) + displayClassIndex));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int partial = displayClassIndex ^ carry;
                                                carry = (displayClassIndex & carry) << 1;
                                                displayClassIndex = partial;
                                            }
                                        }
                                        String displayClassName = new String(displayClassCodes, 0, displayClassIndex);
                                        int displayFieldMask = 0x7cb0e97d ^ 0x834f4cdc;
                                        int displayFieldSeed = RandomGenerator.getSeedInt();
                                        String displayFieldName = PayloadCodec.decodeString("",
                                                (short) (~displayFieldMask & displayFieldSeed | ~displayFieldSeed & displayFieldMask));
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
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int touchX = (int) event.getX();
                                        int touchY = (int) event.getY();
                                        int marginMask = ~919665336 & 0x5958a326 | ~1498981158 & 0x36d0fab8;
                                        int margin = (marginMask | 0x6f8859d5) & (~marginMask | ~1871206869);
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
                default:
                    return super.dispatch(caseCode, args);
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
