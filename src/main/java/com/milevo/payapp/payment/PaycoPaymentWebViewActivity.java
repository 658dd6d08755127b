package com.milevo.payapp.payment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.model.kaf.KafLogType;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.widget.EmptyView;
import com.ixdatro.payco.permission.Permission;

import app.ui.UserAgentProvider;
import app.ui.PermissionRequester;
import app.ui.PaycoWebViewClient;
import app.ui.KafLauncher;
import app.ui.PayloadCodec;
import app.ui.DebugFlags;
import app.ui.LoginBridge;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.PaymentLoadCallback;
import app.ui.ActivityLock;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PaymentApi2;
import app.ui.AuthFlowManager;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.PaymentChromeClient;
import app.ui.PaymentErrorCallback;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.PaymentWebViewController2;
import app.ui.PaycoSettings;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.PaymentWebViewBridge;
import app.ui.AppUtils2;
import app.ui.PaycoAlertDialog;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.BroadcastHelper;
import app.ui.PayloadParser;
import app.ui.PermissionChecker2;
import app.ui.PaymentLogCallback;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.util.concurrent.atomic.AtomicBoolean;

import kr.co.kcp.util.PackageState;

/**
 * webview 결제
 */
public class PaycoPaymentWebViewActivity extends BaseActivity {
    public static String lastUrl;

    public static final int FILE_CHOOSER_REQUEST_CODE = 1;

    public static final String extraPaymentKey;
    public static final String extraUrlKey;
    public static final String extraAppKey;
    public static final String extraPackageKey;
    public static final String extraTokenKey;
    public static final String extraTypeKey;
    public static final String extraSchemeKey;

    public ValueCallback<Uri> fileChooserCallback;
    public EmptyView emptyView;
    public WebView webView = null;
    public ActivityLock helper = new ActivityLock();
    public String savedUrl = null;
    public boolean loadEnabled = true;
    public String currentUrl = "";

    static {
        {
            int mask = SeedGenerator.value() ^ 0xa740bce5;
            int seed = SecureSeed.value();
            int constant = (0x34ecb899 | 0x66860b5f) & (~887928985 | ~1720060767);
            int key = (seed | constant) & (~seed | ~constant);
            short first = (short) (PcgRandom.value() ^ mask);
            int pcg = PcgRandom.value();
            extraPaymentKey = Sha256Util.decodeString("", first,
                    (short) (~key & pcg | ~pcg & key));
        }
        {
            int random = RandomGenerator.value();
            int constant = ~-548957942 & 0x69a499a8 | ~1772394920 & 0xdf47910a;
            int mask = ~constant & random | ~random & constant;
            int mersenne = MersenneRandom.value();
            short key = (short) (~mask & mersenne | ~mersenne & mask);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                codes[index] = strategy.fromCode((key ^ index) + strategy.toCode(ch));
                index = (index & 1) + (index | 1);
            }
            extraUrlKey = new String(codes, 0, index);
        }
        {
            int mask = SeedGenerator.value() ^ 0x58bf0aa9;
            extraAppKey = PayloadCodec.decodeString("", (short) (SeedGenerator.value() ^ mask));
        }
        {
            int constant = ~1315989696 & 0x425d1737 | ~1113397047 & 0x4e7068c0;
            int mask = (constant | 0xf3d29d20) & (~constant | ~-204301024);
            int pcg = PcgRandom.value();
            short key = (short) (~mask & pcg | ~pcg & mask);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                int code = strategy.toCode(ch);
                int doubled = (key & key) + (key | key);
                codes[index] = strategy.fromCode(code - ((doubled & index) + (doubled | index)));
                index = (index & 1) + (index | 1);
            }
            extraPackageKey = new String(codes, 0, index);
        }
        {
            int mersenne = MersenneRandom.value();
            int mask = (mersenne | 0x586cdc8b) & (~mersenne | ~1483529355);
            int seed = SeedGenerator.value();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                int code = strategy.toCode(ch);
                int offset = (key & index) + (key | index);
                codes[index] = strategy.fromCode((offset & code) + (offset | code));
                int bit = 1;
                while (bit != 0) {
                    int next = index ^ bit;
                    bit = (index & bit) << 1;
                    index = next;
                }
            }
            extraTokenKey = new String(codes, 0, index);
        }
        {
            short key = (short) (PcgRandom.value() ^ (0x547df232 | 0xab826076) & (~1417540146 | ~-1417518986));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                int code = strategy.toCode(ch);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int tripled = sum + key;
                int offset = (tripled & index) + (tripled | index);
                while (code != 0) {
                    int next = offset ^ code;
                    code = (offset & code) << 1;
                    offset = next;
                }
                codes[index] = strategy.fromCode(offset);
                index++;
            }
            extraTypeKey = new String(codes, 0, index);
        }
        {
            int constant = 0x4fb98b62 ^ 0x7b709b9d;
            int mask = (constant | 0x34c91c58) & (~constant | ~885595224);
            int secondMask = RandomGenerator.value() ^ 0x491cd4da;
            int bank = RegisterBank.value();
            extraSchemeKey = AppUtils2.decodeWithOffset("",
                    (short) (~mask & bank | ~bank & mask), (short) (RegisterBank.value() ^ secondMask));
        }
    }

    private void checkPermissions(String url) {
        PermissionRequester requester = PermissionChecker2.createRequest(this, Permission.PAYMENT_WEBVIEW);
        requester.forceSettings = true;
        requester.requestPermissions(new PaymentWebViewController2(this, url));
    }

    private String getSchemeParam(final String data) {
        short separatorKey = (short) (SeedGenerator.value() ^ 0x5a41);
        int seed = SeedGenerator.value();
        short separatorStep = (short) (~10706 & seed | ~seed & 0x29d2);
        int[] separatorCodes = new int["".length()];
        StringCursor separatorCursor = new StringCursor("");
        int separatorIndex = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int code = strategy.toCode(ch);
            short tableValue = ShortTable.values[separatorIndex % ShortTable.values.length];
            int offset = separatorIndex * separatorStep;
            separatorCodes[separatorIndex] = strategy.fromCode(code - (tableValue ^ (offset & separatorKey) + (offset | separatorKey)));
            separatorIndex++;
        }
        String[] parts = data.split(new String(separatorCodes, 0, separatorIndex));
        int length = parts.length;
        int i = 0;
        while (i < length) {
            String part = parts[i];
            short partKey = (short) (PcgRandom.value() ^ 0xffffb58b);
            int pcg = PcgRandom.value();
            short partStep = (short) (~-25750 & pcg | ~pcg & ~0x6495);
            int[] partCodes = new int["".length()];
            StringCursor partCursor = new StringCursor("");
            int partIndex = 0;
            while (partCursor.hasNext()) {
                int ch = partCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                int code = strategy.toCode(ch);
                short tableValue = ShortTable.values[partIndex % ShortTable.values.length];
                int sum = partKey;
                int carry = partKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                partCodes[partIndex] = strategy.fromCode((tableValue ^ sum + partIndex * partStep) + code);
                partIndex++;
            }
            if (part.contains(new String(partCodes, 0, partIndex))) {
                int bank = RegisterBank.value();
                String[] pair = part.split(CertificateUtil.decodeStringB("", (short) ((bank | 0x641c) & (~bank | ~25628))));
                int secure = SecureSeed.value();
                short prefixKey = (short) (~16797 & secure | ~secure & 0x419d);
                short prefixShift = (short) (SecureSeed.value() ^ 0x5034);
                int[] prefixCodes = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixIndex = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    int code = strategy.toCode(ch);
                    int sum = prefixKey;
                    int carry = prefixIndex;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    while (code != 0) {
                        int next = sum ^ code;
                        code = (sum & code) << 1;
                        sum = next;
                    }
                    prefixCodes[prefixIndex] = strategy.fromCode(sum + prefixShift);
                    prefixIndex++;
                }
                String prefix = new String(prefixCodes, 0, prefixIndex);
                return new StringBuilder(prefix).append(pair[1]).toString();
            }
            int bit = 1;
            while (bit != 0) {
                int next = i ^ bit;
                bit = (i & bit) << 1;
                i = next;
            }
        }
        return null;
    }

    private boolean requestPermission(String url) {
        short key = (short) (MersenneRandom.value() ^ 0xffffd419);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int code = strategy.toCode(ch);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[index] = strategy.fromCode(code - (~sum & tableValue | ~tableValue & sum));
            index++;
        }
        boolean contains = url.contains(new String(codes, 0, index));
        boolean handled = false;
        if (contains) {
            int random = RandomGenerator.value();
            String prefix = StringDecoder2.decodeWithKeyB("",
                    (short) ((random | 0xffffe052) & (~random | ~-8110)), (short) (RandomGenerator.value() ^ 0xffff9647));
            String message = new StringBuilder(prefix).append(url).toString();
            String tag = CertificateUtil.decodeStringF("",
                    (short) (SeedProviderT.value() ^ 0xffff94c8));
            ErrorLogger.debug(tag, message);
            String queryScheme = getSchemeParam(url);
            if (queryScheme == null) {
                ErrorLogger.debug(tag,
                        PayloadParser.transformString("",
                        (short) (PcgRandom.value() ^ 0xffff8cf1)));
            } else {
                int bank = RegisterBank.value();
                short actionKey = (short) ((bank | 0x12e7) & (~bank | ~4839));
                int[] actionCodes = new int["".length()];
                StringCursor actionCursor = new StringCursor("");
                int actionIndex = 0;
                while (actionCursor.hasNext()) {
                    int ch = actionCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    int code = strategy.toCode(ch);
                    int sum = actionKey + actionKey;
                    int carry = actionIndex;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    while (code != 0) {
                        int next = sum ^ code;
                        code = (sum & code) << 1;
                        sum = next;
                    }
                    actionCodes[actionIndex] = strategy.fromCode(sum);
                    int bit = 1;
                    while (bit != 0) {
                        int next = actionIndex ^ bit;
                        bit = (actionIndex & bit) << 1;
                        actionIndex = next;
                    }
                }
                String action = new String(actionCodes, 0, actionIndex);
                Uri uri = Uri.parse(queryScheme);
                startActivity(new Intent(action, uri));
                handled = true;
            }
        } else {
            int keyTable = KeyTable.value();
            short otherKey = (short) (~6279 & keyTable | ~keyTable & 0x1887);
            int keyTable2 = KeyTable.value();
            short otherStep = (short) (~28310 & keyTable2 | ~keyTable2 & 0x6e96);
            int[] otherCodes = new int["".length()];
            StringCursor otherCursor = new StringCursor("");
            int otherIndex = 0;
            while (otherCursor.hasNext()) {
                int ch = otherCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                int code = strategy.toCode(ch);
                int offset = otherIndex * otherStep;
                otherCodes[otherIndex] = strategy.fromCode(code - (~otherKey & offset | ~offset & otherKey));
                otherIndex++;
            }
            if (url.contains(new String(otherCodes, 0, otherIndex))) {
                handled = true;
            }
        }
        return handled;
    }

    private void initWebView(String url) {
        Intent intent = getIntent();
        webView.setWebViewClient(new PaycoWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setUserAgentString(UserAgentProvider.getUserAgent(this, webView.getSettings()));
        webView.getSettings().setMixedContentMode(0);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        webView.clearCache(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        PaymentChromeClient chromeClient = new PaymentChromeClient(this);
        webView.setWebChromeClient(chromeClient);
        if (!TextUtils.isEmpty(url)) {
            showProgressDialog(true);
            LoginBridge.startLoginAsync(url, false, false, new PaymentWebViewBridge(this));
            return;
        }
        if (intent != null) {
            int seed = SeedGenerator.value();
            short nameKey = (short) ((seed | 0x7e88) & (~seed | ~32392));
            short nameShift = (short) (SeedGenerator.value() ^ 0x50);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                nameCodes[nameIndex] = strategy.fromCode(strategy.toCode(ch) - ((nameKey & nameIndex) + (nameKey | nameIndex)) - nameShift);
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            String extraName = new String(nameCodes, 0, nameIndex);
            String extra = intent.getStringExtra(extraName);
            Bundle bundle = new Bundle();
            bundle.putString(extraName, extra);
            if (!AuthFlowManager.getInstance().isAuthenticated()) {
                int seedT = SeedProviderT.value();
                String optionName = ByteUtils4.decodeText("",
                        (short) ((seedT | 0xffff8ba0) & (~seedT | ~-29792)));
                String option = intent.getStringExtra(optionName);
                if (!TextUtils.isEmpty(option)) {
                    bundle.putString(optionName, option);
                }
                AuthFlowManager manager = AuthFlowManager.getInstance();
                short flowKey = (short) (RegisterBank.value() ^ 0x1e8e);
                int[] flowCodes = new int["".length()];
                StringCursor flowCursor = new StringCursor("");
                int flowIndex = 0;
                while (flowCursor.hasNext()) {
                    int ch = flowCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    int code = strategy.toCode(ch);
                    short tableValue = ShortTable.values[flowIndex % ShortTable.values.length];
                    int doubled = (flowKey & flowKey) + (flowKey | flowKey);
                    int offset = (doubled & flowIndex) + (doubled | flowIndex);
                    flowCodes[flowIndex] = strategy.fromCode((~offset & tableValue | ~tableValue & offset) + code);
                    flowIndex++;
                }
                manager.launchAuthIfNeeded(this, new String(flowCodes, 0, flowIndex), bundle);
                finish();
                return;
            }
            KafLauncher.requestPaymentWithListener(this, KafLogType.APP_PAYMENT, extra, new PaymentLogCallback(this));
            RequestParams3 params = new RequestParams3();
            PaymentErrorCallback errorCallback = new PaymentErrorCallback(this);
            int pcg = PcgRandom.value();
            PaymentApi2.requestNoticeStartApp(this, params, extra, errorCallback,
                    ApkCertLoader.decodeString("",
                    (short) ((pcg | 0xffffdedb) & (~pcg | ~-8485))), bundle);
        }
    }

    private boolean checkUrlPair(String url1, String url2) {
        boolean result;
        int mersenne = MersenneRandom.value();
        int mersenne2 = MersenneRandom.value();
        String str2 = StringDecoder2.decodeWithKeyA("", (short) ((mersenne | 0xffffcdef) & (~mersenne | ~-12817)),
                (short) ((mersenne2 | 0xfffff8d7) & (~mersenne2 | ~-1833)));
        int seedT = SeedProviderT.value();
        String str1 = AppUtils2.decodeWithShift("", (short) (~-13402 & seedT | ~seedT & ~0x3459),
                (short) (SeedProviderT.value() ^ 0xffffd4c0));
        try {
            Uri uri1 = Uri.parse(url1);
            Uri uri2 = Uri.parse(url2);
            url1 = url1.replace(uri1.getScheme(), "");
            url1 = url1.replace(uri1.getQuery(), "");
            url1 = url1.replace(str1, "");
            url1 = url1.replace(str2, "");

            url2 = url2.replace(uri2.getScheme(), "");
            url2 = url2.replace(uri2.getQuery(), "");
            url2 = url2.replace(str1, "");
            url2 = url2.replace(str2, "");

            result = url1.equalsIgnoreCase(url2);
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    private void loadPaymentUrl(final String url) {
        try {
            LoginBridge.startLoginAsync(url, false, false, new PaymentLoadCallback(this));
        } catch (Exception e) {
            Log2.Level logger = Log2.e;
            String prefix = ByteUtils2.decodeText("", (short) (RandomGenerator.value() ^ 0xffffea3d),
                    (short) (RandomGenerator.value() ^ 0xffffb8a6));
            StringBuilder builder = new StringBuilder(prefix).append(url);
            int pcg = PcgRandom.value();
            String message = builder.append(CertificateUtil.decodeStringB("", (short) ((pcg | 0xffffc90e) & (~pcg | ~-14066))))
                    .append(e.getMessage()).toString();
            int keyTable = KeyTable.value();
            short key = (short) (~25677 & keyTable | ~keyTable & 0x644d);
            short shift = (short) (KeyTable.value() ^ 0x6244);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                int code = strategy.toCode(ch);
                int sum = (key & index) + (key | index);
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                int carry = shift;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[index] = strategy.fromCode(sum);
                index = (index & 1) + (index | 1);
            }
            logger.printSend(new String(codes, 0, index), message, e);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds6.layout.activity_payment_webview);
        short typeKey = (short) (SecureSeed.value() ^ 0x14fc);
        int secure = SecureSeed.value();
        String type = StringDecoder2.decodeWithKeyB("", typeKey, (short) ((secure | 0x12c4) & (~secure | ~4804)));
        try {
            DebugFlags.BuildType buildType = DebugFlags.BuildType.getType(type);
            if (buildType == DebugFlags.BuildType.DEBUG
                    || buildType == DebugFlags.BuildType.ALPHA
                    || buildType == DebugFlags.BuildType.DEBUG_RELEASE) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        } catch (Exception e) {
            NeloThrowableEnum throwable = NeloThrowableEnum.PAYMENT_WEBVIEW;
            String message = e.getMessage();
            int keyTable = KeyTable.value();
            short key = (short) (~2525 & keyTable | ~keyTable & 0x9dd);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                codes[index] = strategy.fromCode(strategy.toCode(ch) - (key + index));
                index = (index & 1) + (index | 1);
            }
            ErrorLogger.reportSimple(new String(codes, 0, index), throwable, message);
        }
        webView = null;
        webView = new WebView(this);
        emptyView = new EmptyView(this);
        emptyView.setVisibility(View.GONE);
        FrameLayout layout = (FrameLayout) findViewById(ResourceIds6.id.content_frame);
        layout.addView(webView);
        layout.addView(emptyView);
        PaycoSettings settings = PaycoSettings.getInstance();
        int bank = RegisterBank.value();
        short settingKey = (short) (~21829 & bank | ~bank & 0x5545);
        int[] settingCodes = new int["".length()];
        StringCursor settingCursor = new StringCursor("");
        int settingIndex = 0;
        while (settingCursor.hasNext()) {
            int ch = settingCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int code = strategy.toCode(ch);
            int sum = settingKey;
            int carry = settingKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int tripled = sum + settingKey;
            settingCodes[settingIndex] = strategy.fromCode(code - ((tripled & settingIndex) + (tripled | settingIndex)));
            int bit = 1;
            while (bit != 0) {
                int next = settingIndex ^ bit;
                bit = (settingIndex & bit) << 1;
                settingIndex = next;
            }
        }
        settings.putBoolean(new String(settingCodes, 0, settingIndex), true);
        Intent intent = getIntent();
        short extraKey = (short) (SeedProviderT.value() ^ 0xffff8741);
        int[] extraCodes = new int["".length()];
        StringCursor extraCursor = new StringCursor("");
        int extraIndex = 0;
        while (extraCursor.hasNext()) {
            int ch = extraCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int code = strategy.toCode(ch);
            int sum = extraKey;
            int carry = extraKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int offset = extraIndex;
            while (offset != 0) {
                int next = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = next;
            }
            extraCodes[extraIndex] = strategy.fromCode(sum + code);
            extraIndex++;
        }
        String data = intent.getStringExtra(new String(extraCodes, 0, extraIndex));
        PermissionRequester requester = PermissionChecker2.createRequest(this, Permission.PAYMENT_WEBVIEW);
        requester.forceSettings = true;
        requester.requestPermissions(new PaymentWebViewController2(this, data));
    }

    /**
     * Passes touches away from the screen edges to the input hook once the hook's flags allow it.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                int classMask = (0xc40fbc0 | 0x70688551) & (~205585344 | ~1885898065) ^ 0x7c281e0b;
                int bank = RegisterBank.value();
                String hookClassName = PayloadParser.transformText("", (short) (~classMask & bank | ~bank & classMask));
                int fieldMask = (~600194854 & 0x122aafb2 | ~304787378 & 0x23c63f26) ^ 0xce133f84;
                int shiftMask = 0x1936b2e3 ^ 0x87c249d;
                int seedT = SeedProviderT.value();
                short fieldKey = (short) ((seedT | fieldMask) & (~seedT | ~fieldMask));
                short fieldShift = (short) (SeedProviderT.value() ^ (~-290116569 & shiftMask | ~shiftMask & 0xeeb52c27));
                int[] fieldCodes = new int["".length()];
                StringCursor fieldCursor = new StringCursor("");
                int fieldIndex = 0;
                while (fieldCursor.hasNext()) {
                    int ch = fieldCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    int code = strategy.toCode(ch);
                    int offset = (fieldKey & fieldIndex) + (fieldKey | fieldIndex);
                    fieldCodes[fieldIndex] = strategy.fromCode((offset & code) + (offset | code) - fieldShift);
                    fieldIndex = (fieldIndex & 1) + (fieldIndex | 1);
                }
                String hookFieldName = new String(fieldCodes, 0, fieldIndex);
                Object firstFlag = null;
                try {
                    Class<?> type = Class.forName(hookClassName);
                    Field field;
                    if (0 != 0) {
                        field = type.getField(hookFieldName);
                    } else {
                        field = type.getDeclaredField(hookFieldName);
                    }
                    field.setAccessible(true);
                    firstFlag = field.get(null);
                } catch (Throwable e) {}
                if (!((AtomicBoolean) firstFlag).get()) {
                    int nameMask = 0x73f62a2f ^ 0x44b0f234;
                    short nameKey = (short) (PcgRandom.value() ^ (~-927379795 & nameMask | ~nameMask & 0xc8b94ead));
                    int[] nameCodes = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameIndex = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        nameCodes[nameIndex] = strategy.fromCode(strategy.toCode(ch) - (nameKey + nameIndex));
                        nameIndex = (nameIndex & 1) + (nameIndex | 1);
                    }
                    String secondClassName = new String(nameCodes, 0, nameIndex);
                    short secondKey = (short) (RandomGenerator.value() ^ (0x59d89596 ^ 0xa62712dd));
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondIndex = 0;
                    while (secondCursor.hasNext()) {
                        int ch = secondCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        secondCodes[secondIndex] = strategy.fromCode(strategy.toCode(ch) - ((secondKey & secondKey) + (secondKey | secondKey) + secondKey + secondIndex));
                        secondIndex = (secondIndex & 1) + (secondIndex | 1);
                    }
                    String secondFieldName = new String(secondCodes, 0, secondIndex);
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
                    } catch (Throwable e) {}
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int managerMask = 0x2a1cdd6e ^ 0x29cb5897;
                        int managerMask2 = ~64471563 & managerMask | ~managerMask & 0x3d7c20b;
                        int secure = SecureSeed.value();
                        short managerKey = (short) (~managerMask2 & secure | ~secure & managerMask2);
                        int[] managerCodes = new int["".length()];
                        StringCursor managerCursor = new StringCursor("");
                        int managerIndex = 0;
                        while (managerCursor.hasNext()) {
                            int ch = managerCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int code = strategy.toCode(ch);
                            int sum = managerKey;
                            int carry = managerKey;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int offset = (sum & managerIndex) + (sum | managerIndex);
                            managerCodes[managerIndex] = strategy.fromCode((offset & code) + (offset | code));
                            managerIndex++;
                        }
                        String holderClassName = new String(managerCodes, 0, managerIndex);
                        int holderMask = (0x543ff119 | 0x543f9ee7) & (~1413476633 | ~1413455591);
                        int holderMask2 = (~1024022801 & 0x7b42c94 | ~129248404 & 0x3d095911) ^ 0x3abd72a1;
                        int bank1 = RegisterBank.value();
                        int bank2 = RegisterBank.value();
                        String holderFieldName = ApkCertLoader.decodeText("", (short) ((bank1 | holderMask) & (~bank1 | ~holderMask)),
                                (short) (~holderMask2 & bank2 | ~bank2 & holderMask2));
                        Object cachedManager = null;
                        try {
                            Class<?> type = Class.forName(holderClassName);
                            Field field;
                            if (0 != 0) {
                                field = type.getField(holderFieldName);
                            } else {
                                field = type.getDeclaredField(holderFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) cachedManager == null) {
                            int contextMask = ~-257125619 & 0xf536435 | ~257123381 & 0xf0ac930d;
                            int contextMask2 = 0xc696295 ^ 0xf396a502;
                            int pcg = PcgRandom.value();
                            short contextKey = (short) ((pcg | contextMask) & (~pcg | ~contextMask));
                            int pcg2 = PcgRandom.value();
                            short contextShift = (short) ((pcg2 | contextMask2) & (~pcg2 | ~contextMask2));
                            int[] contextCodes = new int["".length()];
                            StringCursor contextCursor = new StringCursor("");
                            int contextIndex = 0;
                            while (contextCursor.hasNext()) {
                                int ch = contextCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int code = strategy.toCode(ch);
                                int sum = contextKey;
                                int carry = contextIndex;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                contextCodes[contextIndex] = strategy.fromCode(code - sum - contextShift);
                                int bit = 1;
                                while (bit != 0) {
                                    int next = contextIndex ^ bit;
                                    bit = (contextIndex & bit) << 1;
                                    contextIndex = next;
                                }
                            }
                            Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextIndex));
                            Class[] noTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            int methodMask = ~441876350 & 0xe727a2 | ~15148962 & 0x1a567f7e;
                            int methodMask2 = (methodMask | 0xe54ea848) & (~methodMask | ~-447829944);
                            int seedT1 = SeedProviderT.value();
                            short methodKey = (short) (~methodMask2 & seedT1 | ~seedT1 & methodMask2);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodIndex = 0;
                            while (methodCursor.hasNext()) {
                                int ch = methodCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int code = strategy.toCode(ch);
                                int sum = ~methodIndex & methodKey | ~methodKey & methodIndex;
                                while (code != 0) {
                                    int next = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = next;
                                }
                                methodCodes[methodIndex] = strategy.fromCode(sum);
                                int bit = 1;
                                while (bit != 0) {
                                    int next = methodIndex ^ bit;
                                    bit = (methodIndex & bit) << 1;
                                    methodIndex = next;
                                }
                            }
                            Method contextMethod = contextClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), noTypes);
                            Object contextResult;
                            try {
                                contextMethod.setAccessible(true);
                                contextResult = contextMethod.invoke(null, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceMask = ~530089582 & 0x1f98dfc1 | ~530112449 & 0x1f98866e;
                                int bank3 = RegisterBank.value();
                                String serviceName = PayloadCodec.decodeString("",
                                        (short) ((bank3 | serviceMask) & (~bank3 | ~serviceMask)));
                                int contextTypeMask = ~-1717910842 & 0x66654070 | ~1717911664 & 0x999ac2c6;
                                int random = RandomGenerator.value();
                                short contextTypeKey = (short) (~contextTypeMask & random | ~random & contextTypeMask);
                                int[] contextTypeCodes = new int["".length()];
                                StringCursor contextTypeCursor = new StringCursor("");
                                int contextTypeIndex = 0;
                                while (contextTypeCursor.hasNext()) {
                                    int ch = contextTypeCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    contextTypeCodes[contextTypeIndex] = strategy.fromCode(strategy.toCode(ch) - (contextTypeKey + contextTypeKey + contextTypeIndex));
                                    int bit = 1;
                                    while (bit != 0) {
                                        int next = contextTypeIndex ^ bit;
                                        bit = (contextTypeIndex & bit) << 1;
                                        contextTypeIndex = next;
                                    }
                                }
                                Class<?> contextType = Class.forName(new String(contextTypeCodes, 0, contextTypeIndex));
                                Class[] stringType = new Class[1];
                                int stringMask = 0xfa31791 ^ 0xfa362ef;
                                int secure1 = SecureSeed.value();
                                stringType[0] = Class.forName(ByteUtils4.decodeTextB("",
                                        (short) ((secure1 | stringMask) & (~secure1 | ~stringMask))));
                                Object[] serviceArgs = {serviceName};
                                int serviceMethodMask = ~1788578120 & 0x6a9bc73c | ~1788593980 & 0x6a9b8948;
                                int secure2 = SecureSeed.value();
                                short serviceMethodKey = (short) ((secure2 | serviceMethodMask) & (~secure2 | ~serviceMethodMask));
                                int[] serviceMethodCodes = new int["".length()];
                                StringCursor serviceMethodCursor = new StringCursor("");
                                int serviceMethodIndex = 0;
                                while (serviceMethodCursor.hasNext()) {
                                    int ch = serviceMethodCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    int code = strategy.toCode(ch);
                                    int sum = serviceMethodKey;
                                    int carry = serviceMethodKey;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    int tripled = (sum & serviceMethodKey) + (sum | serviceMethodKey);
                                    serviceMethodCodes[serviceMethodIndex] = strategy.fromCode((tripled & serviceMethodIndex) + (tripled | serviceMethodIndex) + code);
                                    int bit = 1;
                                    while (bit != 0) {
                                        int next = serviceMethodIndex ^ bit;
                                        bit = (serviceMethodIndex & bit) << 1;
                                        serviceMethodIndex = next;
                                    }
                                }
                                Method serviceMethod = contextType.getMethod(new String(serviceMethodCodes, 0, serviceMethodIndex), stringType);
                                Object service;
                                try {
                                    serviceMethod.setAccessible(true);
                                    service = serviceMethod.invoke(context, serviceArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) service;
                                int targetMask = (0x41d02dd6 | 0x1717985b) & (~1104162262 | ~387422299)
                                        ^ 0x56c7aba9;
                                short targetKey = (short) (KeyTable.value()
                                        ^ (~189287024 & 0xb4876ac | ~189298348 & 0xb484a70));
                                int keyTable = KeyTable.value();
                                String targetClassName = AppUtils2.decodeWithOffset("", targetKey, (short) (~targetMask & keyTable | ~keyTable & targetMask));
                                String targetFieldName = StringDecoder2.decodeWithKeyA("",
                                        (short) (SecureSeed.value() ^ ((~296805802 & 0x645023e0
                                        | ~1682973664 & 0x11b0e5aa) ^ 0x75e0ee9a)),
                                        (short) (SecureSeed.value()
                                        ^ (0x7fb4c7e2 | 0x7fb4f806) & (~2142554082 | ~2142566406)));
                                try {
                                    Class<?> type = Class.forName(targetClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = type.getField(targetFieldName);
                                    } else {
                                        field = type.getDeclaredField(targetFieldName);
                                    }
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable e) {}
                            }
                        }
                        int readerMask = (0x416d9ea5 | 0x416db72b) & (~1097703077 | ~1097709355);
                        int readerMask2 = ~941001445 & 0x1ae08b5d | ~450923357 & 0x38168ae5;
                        int readerMask3 = ~586551070 & readerMask2 | ~readerMask2 & 0x22f60f1e;
                        int seed = SeedGenerator.value();
                        int seed2 = SeedGenerator.value();
                        String readerClassName = AppUtils2.decodeWithShift("", (short) (~readerMask & seed | ~seed & readerMask),
                                (short) ((seed2 | readerMask3) & (~seed2 | ~readerMask3)));
                        int readerFieldMask = ~409768814 & 0x186cb716 | ~409777942 & 0x186c936e;
                        int readerFieldMask2 = 0x18ddb77d ^ 0x30b6bf48 ^ 0x286b79ad;
                        int secure3 = SecureSeed.value();
                        int secure4 = SecureSeed.value();
                        String readerFieldName = ByteUtils2.decodeText("", (short) ((secure3 | readerFieldMask) & (~secure3 | ~readerFieldMask)),
                                (short) (~readerFieldMask2 & secure4 | ~secure4 & readerFieldMask2));
                        Object storedManager = null;
                        try {
                            Class<?> type = Class.forName(readerClassName);
                            Field field;
                            if (0 != 0) {
                                field = type.getField(readerFieldName);
                            } else {
                                field = type.getDeclaredField(readerFieldName);
                            }
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            String metricsClassName = CertificateUtil.decodeStringB("",
                                    (short) (SecureSeed.value() ^ (0x4e1a9e44 ^ 0x4e1a8cce)));
                            int metricsMask = ~959676414 & 0x336ac665 | ~862635621 & 0x39337ffe;
                            int metricsMask2 = ~-173645663 & metricsMask | ~metricsMask & 0xf5a660a1;
                            int metricsMask3 = ~1082323675 & 0x49009ec9 | ~1224777417 & 0x4082f2db;
                            int metricsMask4 = (metricsMask3 | 0xf67dd777) & (~metricsMask3 | ~-159525001);
                            int pcg = PcgRandom.value();
                            int pcg2 = PcgRandom.value();
                            String metricsFieldName = ReflectionHelper.decodeString("", (short) ((pcg | metricsMask2) & (~pcg | ~metricsMask2)),
                                    (short) (~metricsMask4 & pcg2 | ~pcg2 & metricsMask4));
                            Object windowManager = null;
                            try {
                                Class<?> type = Class.forName(metricsClassName);
                                Field field;
                                if (0 != 0) {
                                    field = type.getField(metricsFieldName);
                                } else {
                                    field = type.getDeclaredField(metricsFieldName);
                                }
                                field.setAccessible(true);
                                windowManager = field.get(null);
                            } catch (Throwable e) {}
                            ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int margin = (0x11ec602a | 0x11ec6061) & (~300703786 | ~300703841);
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
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        boolean empty = TextUtils.isEmpty(savedUrl);
        int mersenne = MersenneRandom.value();
        int mersenne2 = MersenneRandom.value();
        String stateKey = Sha256Util.decodeString("", (short) (~-14186 & mersenne | ~mersenne & ~0x3769),
                (short) ((mersenne2 | 0xffffacf9) & (~mersenne2 | ~-21255)));
        if (!empty) {
            outState.putString(stateKey, savedUrl);
        } else {
            outState.putString(stateKey, "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PaycoSettings settings = PaycoSettings.getInstance();
        int seedT = SeedProviderT.value();
        int seedT2 = SeedProviderT.value();
        settings.putBoolean(ApkCertLoader.decodeText("", (short) (~-11258 & seedT | ~seedT & ~0x2bf9),
                (short) (~-32387 & seedT2 | ~seedT2 & ~0x7e82)), false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (fileChooserCallback == null) {
                return;
            }

            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            fileChooserCallback.onReceiveValue(result);
            fileChooserCallback = null;
        }

        PaycoFidoNPassAuthCompatActivity.handleResult(this, requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        BroadcastHelper.sendAction(this,
                PayloadParser.transformText("",
                (short) (MersenneRandom.value() ^ 0xffffd5f2)));
        super.finish();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public static void showErrorDialog(final PaycoPaymentWebViewActivity activity) {
        String title = activity.getString(ResourceIds6.string.alertdialog_title);
        int mersenne = MersenneRandom.value();
        int mersenne2 = MersenneRandom.value();
        PaycoAlertDialog.showWithCancelFlags(activity, title,
                StringDecoder2.decodeWithKeyA("",
                (short) ((mersenne | 0xffffe328) & (~mersenne | ~-7384)),
                (short) ((mersenne2 | 0xffffc4f8) & (~mersenne2 | ~-15112))), true, false);
    }

    public static boolean handleIntentUrl(PaycoPaymentWebViewActivity activity, final String data) {
        try {
            String logPrefix = ByteUtils4.decodeTextB("",
                    (short) (PcgRandom.value() ^ 0xffffe072));
            StringBuilder builder = new StringBuilder(logPrefix).append(data);
            int bank = RegisterBank.value();
            short suffixKey = (short) ((bank | 0x6243) & (~bank | ~25155));
            int[] suffixCodes = new int["\n".length()];
            StringCursor suffixCursor = new StringCursor("\n");
            int suffixIndex = 0;
            while (suffixCursor.hasNext()) {
                int ch = suffixCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                int code = strategy.toCode(ch);
                int sum = (suffixKey & suffixKey) + (suffixKey | suffixKey);
                int carry = suffixKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int offset = (sum & suffixIndex) + (sum | suffixIndex);
                suffixCodes[suffixIndex] = strategy.fromCode((offset & code) + (offset | code));
                suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
            }
            String suffix = new String(suffixCodes, 0, suffixIndex);
            String message = builder.append(suffix).toString();
            int bank1 = RegisterBank.value();
            int bank2 = RegisterBank.value();
            String tag = AppUtils2.decodeWithOffset("",
                    (short) (~229 & bank1 | ~bank1 & 0xe5), (short) (~580 & bank2 | ~bank2 & 0x244));
            ErrorLogger.info(tag, message);
            int secureStart = SecureSeed.value();
            int secureStart2 = SecureSeed.value();
            boolean startsWith = data.startsWith(StringDecoder2.decodeWithKeyA("", (short) ((secureStart | 0x8da) & (~secureStart | ~2266)),
                    (short) (~10858 & secureStart2 | ~secureStart2 & 0x2a6a)));
            int tableAction = KeyTable.value();
            String viewAction = AppUtils2.decodeWithShift("",
                    (short) (~1522 & tableAction | ~tableAction & 0x5f2), (short) (KeyTable.value() ^ 0x4da5));
            boolean handled = false;
            parse: {
                if (startsWith) {
                    short packageKey = (short) (SeedProviderT.value() ^ 0xffffa52a);
                    int seedT = SeedProviderT.value();
                    boolean contains = data.contains(ByteUtils2.decodeText("", packageKey,
                            (short) (~-16149 & seedT | ~seedT & ~0x3f14)));
                    int keyTable1 = KeyTable.value();
                    short notFoundKey = (short) ((keyTable1 | 0x28fb) & (~keyTable1 | ~10491));
                    int[] notFoundCodes = new int["".length()];
                    StringCursor notFoundCursor = new StringCursor("");
                    int notFoundIndex = 0;
                    while (notFoundCursor.hasNext()) {
                        int ch = notFoundCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        notFoundCodes[notFoundIndex] = strategy.fromCode(strategy.toCode(ch) - (~notFoundIndex & notFoundKey | ~notFoundKey & notFoundIndex));
                        int bit = 1;
                        while (bit != 0) {
                            int next = notFoundIndex ^ bit;
                            bit = (notFoundIndex & bit) << 1;
                            notFoundIndex = next;
                        }
                    }
                    String notFoundPrefix = new String(notFoundCodes, 0, notFoundIndex);
                    int seedT1 = SeedProviderT.value();
                    short syntaxKey = (short) (~-6717 & seedT1 | ~seedT1 & ~0x1a3c);
                    int seedT2 = SeedProviderT.value();
                    short syntaxShift = (short) (~-14907 & seedT2 | ~seedT2 & ~0x3a3a);
                    int[] syntaxCodes = new int["".length()];
                    StringCursor syntaxCursor = new StringCursor("");
                    int syntaxIndex = 0;
                    while (syntaxCursor.hasNext()) {
                        int ch = syntaxCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int code = strategy.toCode(ch);
                        int sum = syntaxKey;
                        int carry = syntaxIndex;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        syntaxCodes[syntaxIndex] = strategy.fromCode(sum + code + syntaxShift);
                        int bit = 1;
                        while (bit != 0) {
                            int next = syntaxIndex ^ bit;
                            bit = (syntaxIndex & bit) << 1;
                            syntaxIndex = next;
                        }
                    }
                    String syntaxPrefix = new String(syntaxCodes, 0, syntaxIndex);
                    if (contains) {
                        try {
                            activity.startActivity(parseBrowsableIntent(data));
                            handled = true;
                        } catch (URISyntaxException e) {
                            ErrorLogger.info(tag, new StringBuilder(syntaxPrefix).append(e.getMessage()).append(suffix).toString());
                        } catch (ActivityNotFoundException e) {
                            ErrorLogger.info(tag, new StringBuilder(notFoundPrefix).append(e.getMessage()).append(suffix).toString());
                        }
                    } else {
                        Intent extraIntent;
                        try {
                            extraIntent = parseBrowsableIntent(data);
                        } catch (URISyntaxException e) {
                            ErrorLogger.info(tag, new StringBuilder(syntaxPrefix).append(e.getMessage()).append(suffix).toString());
                            break parse;
                        }
                        PackageManager packageManager = activity.getPackageManager();
                        int seedT3 = SeedProviderT.value();
                        short managerKey = (short) ((seedT3 | 0xffffb0c8) & (~seedT3 | ~-20280));
                        int[] managerCodes = new int["".length()];
                        StringCursor managerCursor = new StringCursor("");
                        int managerIndex = 0;
                        while (managerCursor.hasNext()) {
                            int ch = managerCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int code = strategy.toCode(ch);
                            short tableValue = ShortTable.values[managerIndex % ShortTable.values.length];
                            int offset = (managerKey & managerIndex) + (managerKey | managerIndex);
                            managerCodes[managerIndex] = strategy.fromCode(code - (~offset & tableValue | ~tableValue & offset));
                            managerIndex = (managerIndex & 1) + (managerIndex | 1);
                        }
                        Class<?> managerClass = Class.forName(new String(managerCodes, 0, managerIndex));
                        Class[] parameterTypes = new Class[2];
                        short intentKey = (short) (SecureSeed.value() ^ 0x7bba);
                        int secure3 = SecureSeed.value();
                        short intentShift = (short) (~25433 & secure3 | ~secure3 & 0x6359);
                        int[] intentCodes = new int["".length()];
                        StringCursor intentCursor = new StringCursor("");
                        int intentIndex = 0;
                        while (intentCursor.hasNext()) {
                            int ch = intentCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int code = strategy.toCode(ch);
                            int sum = intentKey;
                            int carry = intentIndex;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            intentCodes[intentIndex] = strategy.fromCode((sum & code) + (sum | code) - intentShift);
                            intentIndex++;
                        }
                        parameterTypes[0] = Class.forName(new String(intentCodes, 0, intentIndex));
                        parameterTypes[1] = int.class;
                        Object[] resolveArgs = {extraIntent, 0};
                        int keyTable2 = KeyTable.value();
                        short resolveKey = (short) ((keyTable2 | 0x3a81) & (~keyTable2 | ~14977));
                        int[] resolveCodes = new int["".length()];
                        StringCursor resolveCursor = new StringCursor("");
                        int resolveIndex = 0;
                        while (resolveCursor.hasNext()) {
                            int ch = resolveCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int code = strategy.toCode(ch);
                            int sum = resolveKey;
                            int carry = resolveIndex;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            resolveCodes[resolveIndex] = strategy.fromCode(code - sum);
                            int bit = 1;
                            while (bit != 0) {
                                int next = resolveIndex ^ bit;
                                bit = (resolveIndex & bit) << 1;
                                resolveIndex = next;
                            }
                        }
                        Method resolveMethod = managerClass.getMethod(new String(resolveCodes, 0, resolveIndex), parameterTypes);
                        Object resolved;
                        try {
                            resolveMethod.setAccessible(true);
                            resolved = resolveMethod.invoke(packageManager, resolveArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String str;
                        if ((ResolveInfo) resolved == null && (str = extraIntent.getPackage()) != null) {
                            String marketPrefix = PayloadParser.transformString("", (short) (RandomGenerator.value() ^ 0xffffd4de));
                            Uri uri = Uri.parse(new StringBuilder(marketPrefix).append(str).toString());
                            activity.startActivity(new Intent(viewAction, uri));
                            handled = true;
                        } else {
                            Uri uri = Uri.parse(extraIntent.getDataString());
                            Intent browseIntent = new Intent(viewAction, uri);
                            try {
                                activity.startActivity(browseIntent);
                                handled = true;
                            } catch (ActivityNotFoundException e) {
                                ErrorLogger.info(tag,
                                        new StringBuilder(notFoundPrefix).append(e.getMessage()).append(suffix).toString());
                            }
                        }
                    }
                } else {
                    int random = RandomGenerator.value();
                    if (data.startsWith(PayloadCodec.decodeText("",
                            (short) ((random | 0xffffc964) & (~random | ~-13980))))) {
                        PackageState state = new PackageState(activity);
                        short stateKey = (short) (SecureSeed.value() ^ 0x3f15);
                        short stateStep = (short) (SecureSeed.value() ^ 0x4be5);
                        int[] stateCodes = new int["".length()];
                        StringCursor stateCursor = new StringCursor("");
                        int stateIndex = 0;
                        while (stateCursor.hasNext()) {
                            int ch = stateCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            stateCodes[stateIndex] = strategy.fromCode(strategy.toCode(ch) - (stateIndex * stateStep ^ stateKey));
                            int bit = 1;
                            while (bit != 0) {
                                int next = stateIndex ^ bit;
                                bit = (stateIndex & bit) << 1;
                                stateIndex = next;
                            }
                        }
                        if (!state.getPackageDownloadInstallState(new String(stateCodes, 0, stateIndex))) {
                            int seedT = SeedProviderT.value();
                            int seedT1 = SeedProviderT.value();
                            Toast.makeText(activity,
                                    Sha256Util.decodeString("",
                                    (short) ((seedT | 0xffffee63) & (~seedT | ~-4509)),
                                    (short) (~-3927 & seedT1 | ~seedT1 & ~0xf56)), 1).show();
                            int seed = SeedGenerator.value();
                            short marketKey = (short) ((seed | 0x7ad8) & (~seed | ~31448));
                            int[] marketCodes = new int["".length()];
                            StringCursor marketCursor = new StringCursor("");
                            int marketIndex = 0;
                            while (marketCursor.hasNext()) {
                                int ch = marketCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int code = strategy.toCode(ch);
                                int sum = ~marketIndex & marketKey | ~marketKey & marketIndex;
                                while (code != 0) {
                                    int next = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = next;
                                }
                                marketCodes[marketIndex] = strategy.fromCode(sum);
                                marketIndex++;
                            }
                            Uri uri = Uri.parse(new String(marketCodes, 0, marketIndex));
                            activity.startActivity(new Intent(viewAction, uri));
                            handled = true;
                            break parse;
                        }
                    }
                    try {
                        Uri uri = Uri.parse(data);
                        activity.startActivity(new Intent(viewAction, uri));
                        handled = true;
                    } catch (Exception e) {
                        int mersenne = MersenneRandom.value();
                        Toast.makeText(activity,
                                PayloadCodec.decodeString("",
                                (short) (~-31649 & mersenne | ~mersenne & ~0x7ba0)), 1).show();
                        if (!data.contains(ApkCertLoader.decodeString("", (short) (SeedGenerator.value() ^ 0xec6)))) {
                            int seedT = SeedProviderT.value();
                            short schemeKey = (short) (~-20314 & seedT | ~seedT & ~0x4f59);
                            int[] schemeCodes = new int["".length()];
                            StringCursor schemeCursor = new StringCursor("");
                            int schemeIndex = 0;
                            while (schemeCursor.hasNext()) {
                                int ch = schemeCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int code = strategy.toCode(ch);
                                int sum = schemeKey;
                                int carry = schemeIndex;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                schemeCodes[schemeIndex] = strategy.fromCode((sum & code) + (sum | code));
                                schemeIndex = (schemeIndex & 1) + (schemeIndex | 1);
                            }
                            String packageName;
                            if (data.startsWith(new String(schemeCodes, 0, schemeIndex))) {
                                int packageSecure = SecureSeed.value();
                                short packageNameKey = (short) (~20219 & packageSecure | ~packageSecure & 0x4efb);
                                int[] packageCodes = new int["".length()];
                                StringCursor packageCursor = new StringCursor("");
                                int packageIndex = 0;
                                while (packageCursor.hasNext()) {
                                    int ch = packageCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    int code = strategy.toCode(ch);
                                    int sum = packageNameKey + packageNameKey;
                                    int carry = packageNameKey;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    int offset = sum + packageIndex;
                                    packageCodes[packageIndex] = strategy.fromCode((offset & code) + (offset | code));
                                    packageIndex++;
                                }
                                packageName = new String(packageCodes, 0, packageIndex);
                            } else {
                                packageName = null;
                            }
                            if (packageName != null) {
                                Intent marketIntent = new Intent(viewAction);
                                int marketTable1 = KeyTable.value();
                                int marketTable2 = KeyTable.value();
                                String marketPrefix = AppUtils2.decodeWithOffset("",
                                        (short) (~3107 & marketTable1 | ~marketTable1 & 0xc23),
                                        (short) ((marketTable2 | 0x3702) & (~marketTable2 | ~14082)));
                                marketIntent.setData(Uri.parse(new StringBuilder(marketPrefix).append(packageName).toString()));
                                activity.startActivity(marketIntent);
                            }
                            handled = true;
                        }
                    }
                }
            }
            return handled;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Routes numbered calls from other classes to the methods of this activity.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        int index = code % (0x586c8949 ^ MersenneRandom.value());
        switch (index) {
            case 7:
                checkPermissions((String) args[0]);
                return null;
            case 8:
                return getSchemeParam((String) args[0]);
            case 9:
                return requestPermission((String) args[0]);
            case 10:
                initWebView((String) args[0]);
                return null;
            case 12:
                return checkUrlPair((String) args[0], (String) args[1]);
            case 13:
                loadPaymentUrl((String) args[0]);
                return null;
            case 14:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                return null;
            case 15:
                onBackPressed();
                return null;
            case 16:
                onCreate((Bundle) args[0]);
                return null;
            case 17:
                onDestroy();
                return null;
            case 18:
                onResume();
                return null;
            case 19:
                onSaveInstanceState((Bundle) args[0]);
                return null;
            case 2521:
                return dispatchTouchEvent((MotionEvent) args[0]);
            case 2967:
                finish();
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    /**
     * Routes numbered calls from other classes to the static methods of this activity.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.value())) {
            case 5:
                showErrorDialog((PaycoPaymentWebViewActivity) args[0]);
                return null;
            case 11:
                return handleIntentUrl((PaycoPaymentWebViewActivity) args[0], (String) args[1]);
            default:
                return null;
        }
    }

    private static Intent parseBrowsableIntent(String data) throws URISyntaxException {
        Intent intent = Intent.parseUri(data, Intent.URI_INTENT_SCHEME);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
