package com.milevo.payapp.menu.payment.mywallet;

import com.milevo.payapp.model.payment.MemberAppWelfarePointInfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.payment.type.ClientType;
import com.milevo.payapp.widget.EmptyView;

import app.ui.UserAgentProvider;
import app.ui.StringUtils2;
import app.ui.LoginBridge;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.EasyPaymentWebViewClient;
import app.ui.ErrorLogger;
import app.ui.ActivityLock;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.AuthFlowManager;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.EasyPaymentAddWebViewCallback;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.AppResources2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

public class EasyPaymentAddWebViewActivity extends BaseActivity {
    public static final int FILE_CHOOSER_REQUEST = 1;
    public static final String EXTRA_TYPE_KEY;
    public static String bridgeTag;
    public static final String EXTRA_RESULT_KEY;
    public static final String EXTRA_URL_KEY;
    public ValueCallback<Uri> fileChooserCallback;
    public SubGnbType subGnbType;
    public EmptyView emptyView;
    public WebView webView;
    public ActivityLock navigationHelper;
    public boolean skipBroadcast;

    // The keys are decoded from obfuscated literals when the class is loaded.
    static {
        {
            short shift = (short) (SeedGenerator.getCachedInt() ^ 0x57f2);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                chars[length] = strategy.fromValue(strategy.toValue(codePoint) + shift + shift + shift + length);
                length++;
            }
            EXTRA_TYPE_KEY = new String(chars, 0, length);
        }
        {
            short offset = (short) (RandomGenerator.getSeedInt() ^ ~0x4fa4);
            short shift = (short) (RandomGenerator.getSeedInt() ^ ~0x258c);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                chars[length] = strategy.fromValue(strategy.toValue(codePoint) - (offset + length) + shift);
                length++;
            }
            bridgeTag = new String(chars, 0, length);
        }
        EXTRA_RESULT_KEY = StringDecoder2.decodeString("", (short) (KeyTable.getIntValue() ^ 0x7056), (short) (KeyTable.getIntValue() ^ 0x794c));
        {
            short base = (short) (SeedGenerator.getCachedInt() ^ 0x5e94);
            short step = (short) (SeedGenerator.getCachedInt() ^ 0x78cb);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                short mask = ShortTable.values[length % ShortTable.values.length];
                int key = length * step + base;
                chars[length] = strategy.fromValue(strategy.toValue(codePoint) - (key ^ mask));
                length++;
            }
            EXTRA_URL_KEY = new String(chars, 0, length);
        }
    }

    public EasyPaymentAddWebViewActivity() {
        this.webView = null;
        this.navigationHelper = new ActivityLock();
        this.skipBroadcast = false;
    }

    public static String getBridgeTag() {
        return bridgeTag;
    }

    public static void setupWebView(EasyPaymentAddWebViewActivity activity, String url) {
        String errorMessage = ReflectionHelper.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xfffff723), (short) (MersenneRandom.nextInt() ^ 0xffff952c));
        if (ClientType.getClientType(url).equals(ClientType.WEB)) {
            try {
                URL webUrl = new URL(url);
                String protocol = webUrl.getProtocol();
                short shift = (short) (MersenneRandom.nextInt() ^ 0xffffe3a3);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                    chars[length] = strategy.fromValue(strategy.toValue(codePoint) - (ShortTable.values[length % ShortTable.values.length] ^ (shift + length)));
                    length++;
                }
                String separator = new String(chars, 0, length);
                String origin = protocol + separator + webUrl.getHost();
                // Only the bill host and the member API host may be opened
                if (!activity.getString(AppResources2.string.bill_web_host).equalsIgnoreCase(origin)
                        && !activity.getString(AppResources2.string.gauth_member_api_url).equalsIgnoreCase(origin)) {
                    Toast.makeText(activity, errorMessage, 0).show();
                    activity.finish();
                } else {
                    activity.webView.loadUrl(url);
                }
            } catch (Exception e) {
                Toast.makeText(activity, errorMessage, 0).show();
                activity.finish();
            }
        } else {
            activity.webView.loadUrl(url);
        }
        activity.webView.setScrollBarStyle(0);
        activity.webView.clearCache(true);
        activity.webView.getSettings().setJavaScriptEnabled(true);
        activity.webView.getSettings().setSupportZoom(false);
        activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        activity.webView.getSettings().setUserAgentString(UserAgentProvider.getBrowserInfo(activity.webView.getSettings()));
        activity.webView.getSettings().setCacheMode(2);
        activity.webView.getSettings().setMixedContentMode(0);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(activity.webView, true);
        activity.webView.setWebViewClient(new EasyPaymentWebViewClient(activity));
        activity.webView.setWebChromeClient(new WebChromeClient());
    }

    public static Intent createIntent(Context context, String url) {
        try {
            Intent intent = new Intent(context, EasyPaymentAddWebViewActivity.class);
            intent.putExtra(StringDecoder2.decodeKey("", (short) (MersenneRandom.nextInt() ^ 0xffff99aa), (short) (MersenneRandom.nextInt() ^ 0xffff9599)), SubGnbType.WEBVIEW);
            int labelResId = ResourceIds6.string.send_main_regist_acc;
            short classShift = (short) (SecureSeed.randomInt() ^ 0x736);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                classChars[classLength] = strategy.fromValue(strategy.toValue(codePoint) - (classShift + classLength));
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
            // The label text is resolved through a reflective call on the context
            Method labelGetter = contextClass.getMethod(PayloadParser.transformString("", (short) (SeedProviderT.getSeedValue() ^ 0xfffff315)), int.class);
            Object label;
            try {
                labelGetter.setAccessible(true);
                label = labelGetter.invoke(context, labelResId);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            short labelShift = (short) (RegisterBank.computeIntHash() ^ 0x1bb7);
            int[] labelKeyChars = new int["".length()];
            StringCursor labelKeyCursor = new StringCursor("");
            int labelKeyLength = 0;
            while (labelKeyCursor.hasNext()) {
                int codePoint = labelKeyCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                labelKeyChars[labelKeyLength] = strategy.fromValue(labelShift + labelShift + labelKeyLength + strategy.toValue(codePoint));
                labelKeyLength++;
            }
            intent.putExtra(new String(labelKeyChars, 0, labelKeyLength), (String) label);
            short urlBase = (short) (SeedGenerator.getCachedInt() ^ 0x5dd6);
            short urlStep = (short) (SeedGenerator.getCachedInt() ^ 0x3f7);
            int[] urlKeyChars = new int["".length()];
            StringCursor urlKeyCursor = new StringCursor("");
            int urlKeyLength = 0;
            while (urlKeyCursor.hasNext()) {
                int codePoint = urlKeyCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                urlKeyChars[urlKeyLength] = strategy.fromValue(strategy.toValue(codePoint) - ((urlKeyLength * urlStep) ^ urlBase));
                urlKeyLength++;
            }
            intent.putExtra(new String(urlKeyChars, 0, urlKeyLength), url);
            return intent;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.webView = null;
        this.webView = new WebView(this);
        getWindow().addFlags(8192);
        super.onCreate(savedInstanceState);
        setContentView(this.webView);
        this.emptyView = new EmptyView(this);
        this.emptyView.setVisibility(8);
        addContentView(this.emptyView, new ViewGroup.LayoutParams(-1, -1));
        Intent intent = getIntent();
        this.subGnbType = (SubGnbType) intent.getSerializableExtra(ByteUtils4.decodeMasked("", (short) (KeyTable.getIntValue() ^ 0x3b98)));
        if (this.subGnbType == SubGnbType.CALL_CENTER) {
            LoginBridge.startLoginAsync(getString(AppResources2.string.callcenter_faq_url), false, false, new EasyPaymentAddWebViewCallback(this));
            return;
        }
        String targetUrl;
        if (savedInstanceState == null) {
            targetUrl = getUrlFromIntent(intent);
        } else {
            targetUrl = savedInstanceState.getString(ByteUtils2.decodeWithShift("", (short) (MersenneRandom.nextInt() ^ 0xfffff3a2)), getUrlFromIntent(intent));
        }
        setupWebView(this, targetUrl);
    }

    private String getUrlFromIntent(Intent intent) {
        int ordinal = this.subGnbType.ordinal();
        switch (ordinal) {
            case 12:
                return getResources().getString(AppResources2.string.notice_url);
            case 42:
                return "";
            default: {
                String urlKey = ByteUtils2.decodePair("", (short) (RandomGenerator.getSeedInt() ^ 0xffffaa43), (short) (RandomGenerator.getSeedInt() ^ 0xffff8d9e));
                switch (ordinal) {
                    case 14: {
                        String targetUrl = intent.getStringExtra(urlKey);
                        intent.getStringExtra(CertificateUtil.decodeStringA("", (short) (KeyTable.getIntValue() ^ 0x5a20)));
                        return targetUrl;
                    }
                    default:
                        return intent.getStringExtra(urlKey);
                }
            }
        }
    }

    @Override
    public void onResume() {
        AuthFlowManager.getInstance().ensureAuthenticated(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        getWindow().clearFlags(8192);
        if (!this.skipBroadcast) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(AppUtils2.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 0x1823), (short) (SeedGenerator.getCachedInt() ^ 0x223e))));
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String url = this.webView.getUrl();
        short base = (short) (PcgRandom.seedInt() ^ 0xffffb6af);
        short step = (short) (PcgRandom.seedInt() ^ 0xffff9f71);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int key = (length * step) ^ base;
            chars[length] = strategy.fromValue(key + strategy.toValue(codePoint));
            length++;
        }
        outState.putString(new String(chars, 0, length), url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 40401 || requestCode == 231) {
            if (resultCode == -1) {
                short offset = (short) (SecureSeed.randomInt() ^ 0x7ab6);
                short shift = (short) (SecureSeed.randomInt() ^ 0x7e61);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                    chars[length] = strategy.fromValue(strategy.toValue(codePoint) - (offset + length) - shift);
                    length++;
                }
                String urlKey = new String(chars, 0, length);
                if (!StringUtils2.isEmpty(data.getStringExtra(urlKey))) {
                    this.webView.loadUrl(data.getStringExtra(urlKey));
                }
            }
            if (resultCode == 0) {
                Toast.makeText(this, ByteUtils4.decode("", (short) (PcgRandom.seedInt() ^ 0xffffcc65)), 0).show();
                finish();
            }
        } else if (requestCode == FILE_CHOOSER_REQUEST && this.fileChooserCallback != null) {
            this.fileChooserCallback.onReceiveValue((data == null || resultCode != -1) ? null : data.getData());
            this.fileChooserCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (this.subGnbType == SubGnbType.CALL_CENTER || this.subGnbType == SubGnbType.COUPON_SEARCH || this.subGnbType == SubGnbType.WEBVIEW) {
            super.onBackPressed();
        } else if (this.subGnbType == SubGnbType.CELL_PHONE_CERTIFICATE) {
            WebView view = this.webView;
            if (view != null) {
                Object[] logArgs = {view.canGoBack()};
                short shift = (short) (SeedProviderT.getSeedValue() ^ 0xfffffa85);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                    short mask = ShortTable.values[length % ShortTable.values.length];
                    int key = (shift + shift + length) ^ mask;
                    chars[length] = strategy.fromValue(key + strategy.toValue(codePoint));
                    length++;
                }
                ErrorLogger.errorf(bridgeTag, new String(chars, 0, length), logArgs);
                if (this.webView.canGoBack()) {
                    this.webView.goBack();
                    Intent intent = getIntent();
                    short keyShift = (short) (MersenneRandom.nextInt() ^ ~0x5884);
                    int[] keyChars = new int["".length()];
                    StringCursor keyCursor = new StringCursor("");
                    int keyLength = 0;
                    while (keyCursor.hasNext()) {
                        int codePoint = keyCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                        keyChars[keyLength] = strategy.fromValue(strategy.toValue(codePoint) - (keyShift + keyShift + keyLength));
                        keyLength++;
                    }
                    intent.getStringExtra(new String(keyChars, 0, keyLength));
                    return;
                }
                super.onBackPressed();
            }
        } else if (this.webView == null || !this.webView.canGoBack()) {
            super.onBackPressed();
        } else {
            this.webView.goBack();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                int firstClassKey = 0x5752c2c5 ^ 0x1b55bf ^ 0x5749d647;
                int firstClassShift = 0x560ca20c ^ 0x386dbdf5 ^ 0x6e615530;
                String firstClassName = Sha256Util.decodeString("", (short) (RegisterBank.computeIntHash() ^ firstClassKey), (short) (RegisterBank.computeIntHash() ^ firstClassShift));
                short firstFieldKey = (short) (SecureSeed.randomInt() ^ (0x220f8964 ^ 0x220ff2e2));
                int[] firstFieldChars = new int["".length()];
                StringCursor firstFieldCursor = new StringCursor("");
                int firstFieldLength = 0;
                while (firstFieldCursor.hasNext()) {
                    int codePoint = firstFieldCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                    firstFieldChars[firstFieldLength] = strategy.fromValue((firstFieldKey ^ firstFieldLength) + strategy.toValue(codePoint));
                    firstFieldLength++;
                }
                String firstFieldName = new String(firstFieldChars, 0, firstFieldLength);
                Object firstGuard = null;
                try {
                    Field field = Class.forName(firstClassName).getDeclaredField(firstFieldName);
                    field.setAccessible(true);
                    firstGuard = field.get(null);
                } catch (Throwable e) {
                }
                if (!((AtomicBoolean) firstGuard).get()) {
                    short secondClassKey = (short) (KeyTable.getIntValue() ^ (0x61d674cb ^ 0x61d645ee));
                    int[] secondClassChars = new int["".length()];
                    StringCursor secondClassCursor = new StringCursor("");
                    int secondClassLength = 0;
                    while (secondClassCursor.hasNext()) {
                        int codePoint = secondClassCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                        short mask = ShortTable.values[secondClassLength % ShortTable.values.length];
                        int key = mask ^ (secondClassKey + secondClassKey + secondClassLength);
                        secondClassChars[secondClassLength] = strategy.fromValue(key + strategy.toValue(codePoint));
                        secondClassLength++;
                    }
                    String secondClassName = new String(secondClassChars, 0, secondClassLength);
                    short secondFieldKey = (short) (SeedGenerator.getCachedInt() ^ (0x11da68be ^ 0x7776c35d ^ 0x66ac8c22));
                    int[] secondFieldChars = new int["".length()];
                    StringCursor secondFieldCursor = new StringCursor("");
                    int secondFieldLength = 0;
                    while (secondFieldCursor.hasNext()) {
                        int codePoint = secondFieldCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                        secondFieldChars[secondFieldLength] = strategy.fromValue(strategy.toValue(codePoint) - (secondFieldKey + secondFieldKey + secondFieldLength));
                        secondFieldLength++;
                    }
                    String secondFieldName = new String(secondFieldChars, 0, secondFieldLength);
                    Object secondGuard = null;
                    try {
                        Field field = Class.forName(secondClassName).getDeclaredField(secondFieldName);
                        field.setAccessible(true);
                        secondGuard = field.get(null);
                    } catch (Throwable e) {
                    }
                    if (!((AtomicBoolean) secondGuard).get()) {
                        String holderClassName = ByteUtils4.decodeMasked("", (short) (PcgRandom.seedInt() ^ (0x56289a ^ 0xffa9a85c)));
                        String holderFieldName = ByteUtils2.decodeWithShift("", (short) (SecureSeed.randomInt() ^ (0x32f72b83 ^ 0x1f0e28cd ^ 0x2df92bae)));
                        Object cachedManager = null;
                        try {
                            Field field = Class.forName(holderClassName).getDeclaredField(holderFieldName);
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {
                        }
                        // Caches the window manager of the current context when none is stored yet
                        if ((WindowManager) cachedManager == null) {
                            Class<?> providerClass = Class.forName(AppUtils2.decodeString("",
                                    (short) (MersenneRandom.nextInt() ^ (0x15b9737f ^ 0xea46df27)),
                                    (short) (MersenneRandom.nextInt() ^ (0x48ec7675 ^ 0x2f2cdaca ^ 0x983f28b8))));
                            Method contextGetter = providerClass.getDeclaredMethod(StringDecoder2.decodeString("",
                                    (short) (RandomGenerator.getSeedInt() ^ (0x55124109 ^ 0xaaed9950)),
                                    (short) (RandomGenerator.getSeedInt() ^ (0x5f786544 ^ 0xa087a2cc))));
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                short serviceBase = (short) (RandomGenerator.getSeedInt() ^ (0x66716947 ^ 0x60623eb4 ^ 0xf9ecc483));
                                short serviceStep = (short) (RandomGenerator.getSeedInt() ^ (0x627019f4 ^ 0x23cd8cf1 ^ 0xbe422905));
                                int[] serviceChars = new int["".length()];
                                StringCursor serviceCursor = new StringCursor("");
                                int serviceLength = 0;
                                while (serviceCursor.hasNext()) {
                                    int codePoint = serviceCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    short mask = ShortTable.values[serviceLength % ShortTable.values.length];
                                    int key = serviceLength * serviceStep + serviceBase;
                                    serviceChars[serviceLength] = strategy.fromValue(strategy.toValue(codePoint) - (key ^ mask));
                                    serviceLength++;
                                }
                                String serviceName = new String(serviceChars, 0, serviceLength);
                                Class<?> contextClass = Class.forName(ByteUtils2.decodePair("",
                                        (short) (SecureSeed.randomInt() ^ (0x230c5190 ^ 0x230c369f)),
                                        (short) (SecureSeed.randomInt() ^ (0xd103bbf ^ 0x48a61f97 ^ 0x45b606ef))));
                                Class<?> parameterType = Class.forName(CertificateUtil.decodeStringA("",
                                        (short) (RegisterBank.computeIntHash() ^ (0x60b94a4b ^ 0x1cf08559 ^ 0x7c49dca9))));
                                short getterBase = (short) (MersenneRandom.nextInt() ^ (0x14e26f16 ^ 0x43aa3e25 ^ 0xa8b7ace4));
                                short getterShift = (short) (MersenneRandom.nextInt() ^ (0x3c62aa79 ^ 0xc39d6523));
                                int[] getterChars = new int["".length()];
                                StringCursor getterCursor = new StringCursor("");
                                int getterLength = 0;
                                while (getterCursor.hasNext()) {
                                    int codePoint = getterCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    getterChars[getterLength] = strategy.fromValue(getterBase + getterLength + strategy.toValue(codePoint) + getterShift);
                                    getterLength++;
                                }
                                Method serviceGetter = contextClass.getMethod(new String(getterChars, 0, getterLength), parameterType);
                                Object service;
                                try {
                                    serviceGetter.setAccessible(true);
                                    service = serviceGetter.invoke(context, serviceName);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) service;
                                short targetClassKey = (short) (KeyTable.getIntValue() ^ (0x1819f3f8 ^ 0x1819b91b));
                                int[] targetClassChars = new int["".length()];
                                StringCursor targetClassCursor = new StringCursor("");
                                int targetClassLength = 0;
                                while (targetClassCursor.hasNext()) {
                                    int codePoint = targetClassCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    targetClassChars[targetClassLength] = strategy.fromValue(strategy.toValue(codePoint)
                                            - (ShortTable.values[targetClassLength % ShortTable.values.length] ^ (targetClassKey + targetClassLength)));
                                    targetClassLength++;
                                }
                                String targetClassName = new String(targetClassChars, 0, targetClassLength);
                                short targetFieldBase = (short) (MersenneRandom.nextInt() ^ (0x6f9b00cc ^ 0x9064a0ba));
                                short targetFieldShift = (short) (MersenneRandom.nextInt() ^ (0x26b6d505 ^ 0xd9495ee3));
                                int[] targetFieldChars = new int["".length()];
                                StringCursor targetFieldCursor = new StringCursor("");
                                int targetFieldLength = 0;
                                while (targetFieldCursor.hasNext()) {
                                    int codePoint = targetFieldCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    targetFieldChars[targetFieldLength] = strategy.fromValue(targetFieldBase + targetFieldLength + strategy.toValue(codePoint) - targetFieldShift);
                                    targetFieldLength++;
                                }
                                String targetFieldName = new String(targetFieldChars, 0, targetFieldLength);
                                try {
                                    Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable e) {
                                }
                            }
                        }
                        short managerClassKey = (short) (RandomGenerator.getSeedInt() ^ (0x184850b8 ^ 0x77031ab8 ^ 0x90b4a236));
                        int[] managerClassChars = new int["".length()];
                        StringCursor managerClassCursor = new StringCursor("");
                        int managerClassLength = 0;
                        while (managerClassCursor.hasNext()) {
                            int codePoint = managerClassCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                            managerClassChars[managerClassLength] = strategy.fromValue(strategy.toValue(codePoint) - (managerClassKey + managerClassLength));
                            managerClassLength++;
                        }
                        String managerClassName = new String(managerClassChars, 0, managerClassLength);
                        short managerFieldKey = (short) (SecureSeed.randomInt() ^ (0x7524e1e1 ^ 0x3f20980 ^ 0x76d6e50f));
                        int[] managerFieldChars = new int["".length()];
                        StringCursor managerFieldCursor = new StringCursor("");
                        int managerFieldLength = 0;
                        while (managerFieldCursor.hasNext()) {
                            int codePoint = managerFieldCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                            managerFieldChars[managerFieldLength] = strategy.fromValue(strategy.toValue(codePoint) - (managerFieldKey + managerFieldKey + managerFieldKey + managerFieldLength));
                            managerFieldLength++;
                        }
                        String managerFieldName = new String(managerFieldChars, 0, managerFieldLength);
                        Object storedManager = null;
                        try {
                            Field field = Class.forName(managerClassName).getDeclaredField(managerFieldName);
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable e) {
                        }
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            short displayClassKey = (short) (SeedProviderT.getSeedValue() ^ (0x3db2b139 ^ 0xc24d5206));
                            int[] displayClassChars = new int["".length()];
                            StringCursor displayClassCursor = new StringCursor("");
                            int displayClassLength = 0;
                            while (displayClassCursor.hasNext()) {
                                int codePoint = displayClassCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                displayClassChars[displayClassLength] = strategy.fromValue(displayClassKey + displayClassKey + displayClassLength + strategy.toValue(codePoint));
                                displayClassLength++;
                            }
                            String displayClassName = new String(displayClassChars, 0, displayClassLength);
                            short displayFieldKey = (short) (KeyTable.getIntValue() ^ (0x78e3ba15 ^ 0x78e3efda));
                            String displayFieldName = ApkCertLoader.decodeString("", displayFieldKey,
                                    (short) (KeyTable.getIntValue() ^ (0x1c2e13e0 ^ 0x20371c41 ^ 0x3c192f0c)));
                            Object displayManager = null;
                            try {
                                Field field = Class.forName(displayClassName).getDeclaredField(displayFieldName);
                                field.setAccessible(true);
                                displayManager = field.get(null);
                            } catch (Throwable e) {
                            }
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            // Touches within this many pixels of a screen edge are not passed to the input hook
                            int edgeMargin = 75;
                            if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                                    && y > edgeMargin && y < metrics.heightPixels - edgeMargin) {
                                InputHook.record(event);
                                InputHook.record(event);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
