package com.milevo.payapp.menu.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.widget.EmptyView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityLock;
import app.ui.CertificationLauncher;
import app.ui.CharCodec;
import app.ui.InputHook;
import app.ui.IntMath;
import app.ui.KeySource;
import app.ui.KeyTable;
import app.ui.LoginBridge;
import app.ui.MaskSource;
import app.ui.MealTicketLifecycleObserver;
import app.ui.ModifyInfoChromeClient;
import app.ui.ModifyInfoWebClient;
import app.ui.ModifyInfoWebViewClient;
import app.ui.NonceSource;
import app.ui.OffsetSource;
import app.ui.PdsResources;
import app.ui.ResourceIds6;
import app.ui.SaltSource;
import app.ui.SeedSource;
import app.ui.ShiftSource;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringDeobfuscator;
import app.ui.StringRestorer;
import app.ui.StringUnmasker;
import app.ui.StringUnpacker;
import app.ui.StringUnscrambler;
import app.ui.ToolbarHost;
import app.ui.UserAgentProvider;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class ModifyMyInfoActivity extends PaycoCompatActivity implements ToolbarHost {
    public static final String DECODED_TEXT;
    public PaycoAppBar appBar;
    public MealTicketLifecycleObserver lifecycleObserver;
    public WebView webView;
    public EmptyView emptyView;
    public final ActivityLock lock = new ActivityLock();
    public boolean exitOnBack = false;

    // Decodes the class constant at load time.
    static {
        int salt = SaltSource.get();
        int mask = 0x65b84b63 ^ 0xc2f8a49c;
        short key = (short) (SeedSource.get() ^ (~mask & salt | ~salt & mask));
        short step = (short) (SeedSource.get() ^ (~-1212102567 & 0x483f3223 | ~1212101155 & 0xb7c0c859));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            int offset = index * step;
            codes[index] = codec.encode(code - (~key & offset | ~offset & key));
            index = (index & 1) + (index | 1);
        }
        DECODED_TEXT = new String(codes, 0, index);
    }

    public static Object dispatchTitle(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedSource.get())) {
            case 51:
                {
                    ModifyMyInfoActivity activity = (ModifyMyInfoActivity) args[0];
                    String title = (String) args[1];
                    if (activity.getResources().getString(ResourceIds6.string.webview_error).equals(title.trim())) {
                        activity.appBar.setTitleText(activity.getResources().getString(ResourceIds6.string.payco), null);
                        activity.setTitle(activity.getString(ResourceIds6.string.payco));
                    } else {
                        activity.appBar.setTitleText(title.trim(), null);
                        activity.setTitle(title.trim());
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public static void setAppBarTitle(ModifyMyInfoActivity modifyMyInfoActivity, String str) {
        dispatchTitle(242651, modifyMyInfoActivity, str);
    }

    private void initWebView() {
        dispatch(727853);
    }

    // Member calls are routed here by id; the id is reduced by a runtime modulus to pick the case.
    private Object handleMember(int id, Object... args) {
        try {
            Object result = null;
            int caseId = id % (0x586c8949 ^ SeedSource.get());
            Exception failure;
            switch (caseId) {
                case 47:
                    result = SubGnbType.MY_INFO_MODIFY;
                    break;
                case 48:
                    result = getResources().getString(R.string.auth_modify_my_info_url);
                    break;
                case 49:
                    result = true;
                    break;
                case 53:
                    try {
                        this.webView.setWebViewClient(new ModifyInfoWebViewClient(this));
                        this.webView.getSettings().setJavaScriptEnabled(true);
                        this.webView.getSettings().setDomStorageEnabled(true);
                        this.webView.getSettings().setLoadWithOverviewMode(true);
                        this.webView.getSettings().setUseWideViewPort(true);
                        this.webView.getSettings().setUserAgentString(UserAgentProvider.getBrowserInfo(this.webView.getSettings()));
                        this.webView.getSettings().setSupportMultipleWindows(true);
                        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        this.webView.getSettings().setMixedContentMode(0);
                        CookieManager instance = CookieManager.getInstance();
                        instance.setAcceptCookie(true);
                        instance.setAcceptThirdPartyCookies(this.webView, true);
                        this.webView.setWebChromeClient(new ModifyInfoChromeClient(this));
                        if (shouldLoadAuthUrl()) {
                            LoginBridge.startLoginAsync(getModifyInfoUrl(), false, false, new ModifyInfoWebClient(this));
                            break;
                        }
                        this.webView.loadUrl(getModifyInfoUrl());
                        break;
                    } catch (Exception error) {
                        // Setup failures are ignored.
                        failure = error;
                        break;
                    }
                case 54:
                    {
                        int requestCode = (Integer) args[0];
                        int resultCode = (Integer) args[1];
                        Intent data = (Intent) args[2];
                        super.onActivityResult(requestCode, resultCode, data);
                        PaycoFidoNPassAuthCompatActivity.handleResult(this, requestCode, resultCode, data);
                        CertificationLauncher.handleActivityResult(this.webView, requestCode, resultCode, data);
                        break;
                    }
                case 55:
                    {
                        if (exitOnBack) {
                            super.onBackPressed();
                            break;
                        }
                        WebView current = this.webView;
                        if (current != null && current.canGoBack()) {
                            this.webView.goBack();
                            break;
                        }
                        super.onBackPressed();
                        break;
                    }
                case 56:
                    super.onCreate((Bundle) args[0]);
                    setContentView(ResourceIds6.layout.modify_my_info_activity);
                    appBar = (PaycoAppBar) findViewById(ResourceIds6.id.app_bar);
                    this.webView = (WebView) findViewById(ResourceIds6.id.web_view);
                    this.emptyView = (EmptyView) findViewById(ResourceIds6.id.empty_view);
                    lifecycleObserver = new MealTicketLifecycleObserver(this);
                    getLifecycle().addObserver(lifecycleObserver);
                    appBar.setNavigation(null).setTitleText(getString(ResourceIds6.string.gnb_menu_default))
                            .setTheme(PdsResources.color.pds_payco_white, PdsResources.color.pds_payco_black);
                    initWebView();
                    break;
                case 57:
                    {
                        super.onDestroy();
                        getLifecycle().removeObserver(lifecycleObserver);
                        WebView current = this.webView;
                        if (current != null) {
                            current.clearCache(true);
                        }
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Reports touches inside the screen margin to InputHook, unless its flags are set.
                        synchronized (InputHook.class) {
                            int flagKey1 = (0x7a294efe | 0x85d6cb74) & (~2049527550 | ~-2049520780);
                            int flagKey2 = (0x6fbdc2da | 0x4d5f66f1) & (~1874707162 | ~1298097905) ^ 0xdd1d39b8;
                            int seed1 = SeedSource.get();
                            int seed2 = SeedSource.get();
                            String hookClassName = StringDecoder.decode("", (short) ((seed1 | flagKey1) & (~seed1 | ~flagKey1)),
                                    (short) (~flagKey2 & seed2 | ~seed2 & flagKey2));
                            int fieldKey1 = ~2015305652 & 0x670fc489 | ~1729086601 & 0x781f1fb4;
                            int fieldKey2 = (fieldKey1 | 0x1f10dd02) & (~fieldKey1 | ~521198850);
                            int mask1 = MaskSource.get();
                            short fieldShift = (short) (~fieldKey2 & mask1 | ~mask1 & fieldKey2);
                            int[] codes1 = new int["".length()];
                            StringCursor cursor1 = new StringCursor("");
                            int len1 = 0;
                            while (cursor1.hasNext()) {
                                int ch = cursor1.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.decode(ch);
                                int mix = ~len1 & fieldShift | ~fieldShift & len1;
                                codes1[len1] = codec.encode((mix & code) + (mix | code));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = len1 ^ carry;
                                    carry = (len1 & carry) << 1;
                                    len1 = sum;
                                }
                            }
                            String flagFieldName = new String(codes1, 0, len1);
                            Object flagValue = null;
                            try {
                                Class<?> type = Class.forName(hookClassName);
                                Field field;
                                if (0 != 0) {
                                    field = type.getField(flagFieldName);
                                } else {
                                    field = type.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                flagValue = field.get(null);
                            } catch (Throwable ignored) {}
                            if (!((AtomicBoolean) flagValue).get()) {
                                int guardKey = (~1627009600 & 0x73f3c9a2 | ~1945356706 & 0x60fa3240) ^ 0x1309d5aa;
                                int mask2 = MaskSource.get();
                                short guardShift = (short) ((mask2 | guardKey) & (~mask2 | ~guardKey));
                                int[] codes2 = new int["".length()];
                                StringCursor cursor2 = new StringCursor("");
                                int len2 = 0;
                                while (cursor2.hasNext()) {
                                    int ch = cursor2.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.decode(ch);
                                    short tableKey = KeyTable.KEYS[len2 % KeyTable.KEYS.length];
                                    int sum = (guardShift & guardShift) + (guardShift | guardShift);
                                    int carry = len2;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    codes2[len2] = codec.encode((tableKey ^ sum) + code);
                                    int step = 1;
                                    while (step != 0) {
                                        int next = len2 ^ step;
                                        step = (len2 & step) << 1;
                                        len2 = next;
                                    }
                                }
                                String guardClassName = new String(codes2, 0, len2);
                                int guardFieldKey = ~754938455 & 0x2cff59ef | ~754932207 & 0x2cff7257;
                                int mask3 = MaskSource.get();
                                short guardFieldShift = (short) ((mask3 | guardFieldKey) & (~mask3 | ~guardFieldKey));
                                int[] codes3 = new int["".length()];
                                StringCursor cursor3 = new StringCursor("");
                                int len3 = 0;
                                while (cursor3.hasNext()) {
                                    int ch = cursor3.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.decode(ch);
                                    int sum = guardFieldShift;
                                    int carry = guardFieldShift;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    codes3[len3] = codec.encode(code - ((sum & len3) + (sum | len3)));
                                    int step = 1;
                                    while (step != 0) {
                                        int next = len3 ^ step;
                                        step = (len3 & step) << 1;
                                        len3 = next;
                                    }
                                }
                                String guardFieldName = new String(codes3, 0, len3);
                                Object guardValue = null;
                                try {
                                    Class<?> type = Class.forName(guardClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = type.getField(guardFieldName);
                                    } else {
                                        field = type.getDeclaredField(guardFieldName);
                                    }
                                    field.setAccessible(true);
                                    guardValue = field.get(null);
                                } catch (Throwable ignored) {}
                                if (!((AtomicBoolean) guardValue).get()) {
                                    int holderKeyTmp = 0x57a65fc2 ^ 0x549aa01b;
                                    int holderKey = ~54305114 & holderKeyTmp | ~holderKeyTmp & 0x33ca15a;
                                    int mask4 = SaltSource.get();
                                    short holderShift = (short) (~holderKey & mask4 | ~mask4 & holderKey);
                                    int[] codes4 = new int["".length()];
                                    StringCursor cursor4 = new StringCursor("");
                                    int len4 = 0;
                                    while (cursor4.hasNext()) {
                                        int ch = cursor4.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.decode(ch);
                                        int sum = (holderShift & len4) + (holderShift | len4);
                                        while (code != 0) {
                                            int next = sum ^ code;
                                            code = (sum & code) << 1;
                                            sum = next;
                                        }
                                        codes4[len4] = codec.encode(sum);
                                        len4++;
                                    }
                                    String holderClassName = new String(codes4, 0, len4);
                                    int holderFieldKey = (0x3c4145f6 | 0x663efd00) & (~1010910710 | ~1715404032);
                                    String holderFieldName = StringUnmasker.unmask("\f\f",
                                            (short) (KeySource.get() ^ (holderFieldKey | 0xa5801168) & (~holderFieldKey | ~-1518333592)));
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
                                    } catch (Throwable ignored) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int appKeyTmp = 0x757ceea6 ^ 0xff85f6e;
                                        int appKeyA = (appKeyTmp | 0x7a849df0) & (~appKeyTmp | ~2055511536);
                                        int appKeyB = 0x5f7a79c8 ^ 0x13d3e3f7 ^ 0x4ca980a9;
                                        int mask5 = ShiftSource.get();
                                        int mask6 = ShiftSource.get();
                                        Class<?> appType = Class.forName(StringUnscrambler.unscramble("",
                                                (short) (~appKeyA & mask5 | ~mask5 & appKeyA),
                                                (short) ((mask6 | appKeyB) & (~mask6 | ~appKeyB))));
                                        Class<?>[] noParams = new Class<?>[0];
                                        Object[] noArgs = new Object[0];
                                        int methodKey = ~864640272 & 0x3389369d | ~864630429 & 0x33895d10;
                                        short methodShiftA = (short) (OffsetSource.get()
                                                ^ (~284673137 & 0x10f7b7e0 | ~284669920 & 0x10f7c471));
                                        int mask7 = OffsetSource.get();
                                        short methodShiftB = (short) (~methodKey & mask7 | ~mask7 & methodKey);
                                        int[] codes5 = new int["".length()];
                                        StringCursor cursor5 = new StringCursor("");
                                        int len5 = 0;
                                        while (cursor5.hasNext()) {
                                            int ch = cursor5.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.decode(ch);
                                            int mix = len5 * methodShiftB ^ methodShiftA;
                                            codes5[len5] = codec.encode((mix & code) + (mix | code));
                                            len5 = (len5 & 1) + (len5 | 1);
                                        }
                                        Method contextGetter = appType.getDeclaredMethod(new String(codes5, 0, len5), noParams);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArgs);
                                        } catch (InvocationTargetException error) {
                                            throw error.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceKeyA = 0x4e778083 ^ 0x4e779280;
                                            int serviceKeyTmp = (0x15dfb3fd | 0x2ccc1f9b) & (~366982141 | ~751574939);
                                            int serviceKeyB = (serviceKeyTmp | 0x3913cb70) & (~serviceKeyTmp | ~957598576);
                                            int mask8 = OffsetSource.get();
                                            short serviceShiftA = (short) ((mask8 | serviceKeyA) & (~mask8 | ~serviceKeyA));
                                            int mask9 = OffsetSource.get();
                                            short serviceShiftB = (short) (~serviceKeyB & mask9 | ~mask9 & serviceKeyB);
                                            int[] codes6 = new int["".length()];
                                            StringCursor cursor6 = new StringCursor("");
                                            int len6 = 0;
                                            while (cursor6.hasNext()) {
                                                int ch = cursor6.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.decode(ch);
                                                short tableKey = KeyTable.KEYS[len6 % KeyTable.KEYS.length];
                                                int mix = len6 * serviceShiftB + serviceShiftA;
                                                codes6[len6] = codec.encode(code - ((tableKey | mix) & (~tableKey | ~mix)));
                                                len6 = (len6 & 1) + (len6 | 1);
                                            }
                                            String serviceName = new String(codes6, 0, len6);
                                            int contextKeyA = ~2025847683 & 0x3c1f6ab | ~63043243 & 0x78bffb83;
                                            int contextKeyB = 0x6d09e942 ^ 0x92f65d7f;
                                            short contextShiftA = (short) (NonceSource.get() ^ (contextKeyA | 0x8481e6cf) & (~contextKeyA | ~-2071861553));
                                            int mask10 = NonceSource.get();
                                            short contextShiftB = (short) ((mask10 | contextKeyB) & (~mask10 | ~contextKeyB));
                                            int[] codes7 = new int["".length()];
                                            StringCursor cursor7 = new StringCursor("");
                                            int len7 = 0;
                                            while (cursor7.hasNext()) {
                                                int ch = cursor7.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.decode(ch);
                                                short tableKey = KeyTable.KEYS[len7 % KeyTable.KEYS.length];
                                                int sum = contextShiftA + contextShiftA;
                                                int carry = len7 * contextShiftB;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                int mix = tableKey ^ sum;
                                                codes7[len7] = codec.encode((mix & code) + (mix | code));
                                                len7++;
                                            }
                                            Class<?> contextType = Class.forName(new String(codes7, 0, len7));
                                            Class<?>[] paramTypes = {Class.forName(StringRestorer.restore("",
                                                    (short) (NonceSource.get()
                                                    ^ (~-386723752 & 0x170cd6c9 | ~386717385 & 0xe8f31058))))};
                                            Object[] serviceArgs = {serviceName};
                                            int getterKeyA = 0x332de7d ^ 0x332b268;
                                            int getterKeyTmp = 0x29493a4b ^ 0x3b8f85c;
                                            int getterKeyB = ~720483741 & getterKeyTmp | ~getterKeyTmp & 0x2af1b59d;
                                            int mask11 = ShiftSource.get();
                                            int mask12 = ShiftSource.get();
                                            Method serviceGetter = contextType.getMethod(StringDeobfuscator.deobfuscate("",
                                                    (short) (~getterKeyA & mask11 | ~mask11 & getterKeyA),
                                                    (short) (~getterKeyB & mask12 | ~mask12 & getterKeyB)), paramTypes);
                                            Object serviceResult;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceResult = serviceGetter.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException error) {
                                                throw error.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            String targetClassName = StringUnpacker.unpack("",
                                                    (short) (ShiftSource.get() ^ (0x3a33947a ^ 0x77d6ec2a ^ 0x4de523c4)));
                                            int targetKeyTmp = ~1610556872 & 0x64cee974 | ~1691281780 & 0x5fff25c8;
                                            int targetKeyA = ~993123470 & targetKeyTmp | ~targetKeyTmp & 0x3b31dc8e;
                                            int targetKeyTmp2 = (0x735d3beb | 0x377aeed1) & (~1935490027 | ~930803409);
                                            int targetKeyB = (targetKeyTmp2 | 0x4427d52f) & (~targetKeyTmp2 | ~1143461167);
                                            int mask13 = SaltSource.get();
                                            int mask14 = SaltSource.get();
                                            String targetFieldName = IntMath.decode("\f\f", (short) ((mask13 | targetKeyA) & (~mask13 | ~targetKeyA)),
                                                    (short) ((mask14 | targetKeyB) & (~mask14 | ~targetKeyB)));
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
                                            } catch (Throwable ignored) {}
                                        }
                                    }
                                    int readerClassKey = ~-814739373 & 0x308f8202 | ~814711298 & 0xcf701053;
                                    String readerClassName = StringRestorer.recover("", (short) (KeySource.get() ^ readerClassKey));
                                    int readerFieldTmp = (0x43530eaa | 0x12a4b8b6) & (~1129516714 | ~312785078);
                                    short readerShift = (short) (SaltSource.get() ^ (readerFieldTmp | 0x51f7b025) & (~readerFieldTmp | ~1375186981));
                                    int[] codes8 = new int["".length()];
                                    StringCursor cursor8 = new StringCursor("");
                                    int len8 = 0;
                                    while (cursor8.hasNext()) {
                                        int ch = cursor8.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.decode(ch);
                                        int sum = readerShift;
                                        int carry = readerShift;
                                        while (carry != 0) {
                                            int next = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = next;
                                        }
                                        int mix = (sum & readerShift) + (sum | readerShift);
                                        codes8[len8] = codec.encode(code - ((mix & len8) + (mix | len8)));
                                        len8 = (len8 & 1) + (len8 | 1);
                                    }
                                    String readerFieldName = new String(codes8, 0, len8);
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
                                    } catch (Throwable ignored) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsClassKey = 0x9cf38fe ^ 0xf630a31a;
                                        int mask15 = KeySource.get();
                                        short metricsShift = (short) (~metricsClassKey & mask15 | ~mask15 & metricsClassKey);
                                        int[] codes9 = new int["".length()];
                                        StringCursor cursor9 = new StringCursor("");
                                        int len9 = 0;
                                        while (cursor9.hasNext()) {
                                            int ch = cursor9.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.decode(ch);
                                            int sum = metricsShift;
                                            int carry = metricsShift;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            int remaining = len9;
                                            while (remaining != 0) {
                                                int next = sum ^ remaining;
                                                remaining = (sum & remaining) << 1;
                                                sum = next;
                                            }
                                            while (code != 0) {
                                                int next = sum ^ code;
                                                code = (sum & code) << 1;
                                                sum = next;
                                            }
                                            codes9[len9] = codec.encode(sum);
                                            len9++;
                                        }
                                        String metricsClassName = new String(codes9, 0, len9);
                                        int metricsFieldKey = ~-1467179323 & 0x57735429 | ~1467175977 & 0xa88c9ec5;
                                        short metricsShiftA = (short) (SeedSource.get() ^ (0x2a538ca7 ^ 0xd5ac6dec));
                                        int mask16 = SeedSource.get();
                                        short metricsShiftB = (short) ((mask16 | metricsFieldKey) & (~mask16 | ~metricsFieldKey));
                                        int[] codes10 = new int["".length()];
                                        StringCursor cursor10 = new StringCursor("");
                                        int len10 = 0;
                                        while (cursor10.hasNext()) {
                                            int ch = cursor10.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.decode(ch);
                                            int mix = len10 * metricsShiftB;
                                            codes10[len10] = codec.encode(code - ((mix | metricsShiftA) & (~mix | ~metricsShiftA)));
                                            int step = 1;
                                            while (step != 0) {
                                                int next = len10 ^ step;
                                                step = (len10 & step) << 1;
                                                len10 = next;
                                            }
                                        }
                                        String metricsFieldName = new String(codes10, 0, len10);
                                        Object displayManager = null;
                                        try {
                                            Class<?> type = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = type.getField(metricsFieldName);
                                            } else {
                                                field = type.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable ignored) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = (~1119713305 & 0x48d1715c | ~1221685596 & 0x42bd7819) ^ 0xa6c090e;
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
                case 3159:
                    result = this;
                    break;
                case 5060:
                    result = appBar;
                    break;
                default:
                    return super.dispatch(caseId, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return (Boolean) dispatch(123821, motionEvent);
    }

    @Override
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) dispatch(415579);
    }

    @Override
    public PaycoAppBar getPaycoAppBar() {
        return (PaycoAppBar) dispatch(417480);
    }

    public boolean shouldLoadAuthUrl() {
        return (Boolean) dispatch(582289);
    }

    public String getModifyInfoUrl() {
        return (String) dispatch(667198);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        dispatch(254784, i, i2, intent);
    }

    @Override
    public void onBackPressed() {
        dispatch(934065);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(327566, bundle);
    }

    @Override
    public void onDestroy() {
        dispatch(497387);
    }

    public SubGnbType getSubGnbType() {
        return (SubGnbType) dispatch(1103877);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleMember(i, objArr);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
