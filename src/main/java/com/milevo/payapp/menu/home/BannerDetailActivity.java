package com.milevo.payapp.menu.home;
import app.ui.InputHook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.EmptyView;

import app.ui.AppResources2;
import app.ui.BannerJsAlertClient;
import app.ui.BannerWebClient;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.UserAgentProvider;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.ResourceIds6;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderW;
import app.ui.StringDecoderH;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.StringDecoderW;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class BannerDetailActivity extends SubGnbActivity {
    public static String sharedText;

    public WebView webView = null;
    public boolean defaultTitleUsed = false;
    public EmptyView emptyView;

    static {
        sharedText = "";
        short sharedTextKey = (short) (SeedProviderW.getSeed() ^ 0x52b7);
        int sharedTextSeed = SeedProviderW.getSeed();
        sharedText = StringDecoderL.decodeWithOffset("", sharedTextKey,
                (short) ((sharedTextSeed | 0x2f07) & (~sharedTextSeed | ~12039)));
    }

    public static String getSharedText() {
        return (String) dispatchStatic(485215);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 15:
                return sharedText;
            default:
                return null;
        }
    }

    private void setupContent() {
        dispatch(1140238);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) dispatch(511981, ev);
    }

    @Override
    public void onBackPressed() {
        dispatch(279009);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(1006810, savedInstanceState);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatch(521599);
    }

    public Object dispatchFallback(int id, Object... args) {
        return dispatch(id, args);
    }

    public Object dispatch(int id, Object... args) {
        try {
            Object result = null;
            int action = id % (0x586c8949 ^ KeyProvider2.nextInt());
            switch (action) {
                case 9:
                    result = SubGnbType.NEWS_DETAIL;
                    break;
                case 18:
                    {
                        Intent titleIntent = getIntent();
                        short titleKey = (short) (SeedProviderK.getCachedInt() ^ 0x28a5);
                        int[] titleChars = new int["".length()];
                        CodePointIterator titleIterator = new CodePointIterator("");
                        int titleLength = 0;
                        while (titleIterator.hasNext()) {
                            int codePoint = titleIterator.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            titleChars[titleLength] = codec.transform(codec.measure(codePoint) - (titleKey ^ titleLength));
                            titleLength++;
                        }
                        String title = titleIntent.getStringExtra(new String(titleChars, 0, titleLength));
                        Intent paramIntent = getIntent();
                        short paramKey = (short) (SeedProvider.getSeed() ^ 0xffffacee);
                        short paramOffset = (short) (SeedProvider.getSeed() ^ 0xffffb373);
                        int[] paramChars = new int["".length()];
                        CodePointIterator paramIterator = new CodePointIterator("");
                        int paramLength = 0;
                        while (paramIterator.hasNext()) {
                            int codePoint = paramIterator.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int sum = (paramKey & paramLength) + (paramKey | paramLength) + codec.measure(codePoint);
                            int carry = paramOffset;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            paramChars[paramLength] = codec.transform(sum);
                            paramLength = (paramLength & 1) + (paramLength | 1);
                        }
                        String detailParam = paramIntent.getStringExtra(new String(paramChars, 0, paramLength));
                        Intent rollingIntent = getIntent();
                        int rollingSeed = SeedProviderQ.getSeedInt();
                        String rollingParam = rollingIntent.getStringExtra(StringDecoderU.transformString("",
                                (short) (~-10713 & rollingSeed | ~rollingSeed & ~0x29d8)));
                        String url = !TextUtils.isEmpty(rollingParam)
                                ? String.format(getResources().getString(AppResources2.string.banner_rolling_detail_url),
                                detailParam, rollingParam)
                                : String.format(getResources().getString(AppResources2.string.banner_detail_url), detailParam);
                        int markerSeed = SeedProviderH.getIntValue();
                        short markerKey = (short) (~6125 & markerSeed | ~markerSeed & 0x17ed);
                        int markerSeed2 = SeedProviderH.getIntValue();
                        short markerOffset = (short) (~9873 & markerSeed2 | ~markerSeed2 & 0x2691);
                        int[] markerChars = new int["".length()];
                        CodePointIterator markerIterator = new CodePointIterator("");
                        int markerLength = 0;
                        while (markerIterator.hasNext()) {
                            int codePoint = markerIterator.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measured = codec.measure(codePoint);
                            int shifted = markerKey + markerLength;
                            markerChars[markerLength] = codec.transform((shifted & measured) + (shifted | measured) - markerOffset);
                            markerLength = (markerLength & 1) + (markerLength | 1);
                        }
                        if (new String(markerChars, 0, markerLength).equals(title)) {
                            this.defaultTitleUsed = true;
                        } else if (!TextUtils.isEmpty(title)) {
                            this.titleMenu.setTitleText(title);
                        }
                        this.webView.setWebViewClient(new BannerWebClient(this));
                        this.webView.getSettings().setJavaScriptEnabled(true);
                        this.webView.getSettings().setDomStorageEnabled(true);
                        this.webView.getSettings().setLoadWithOverviewMode(true);
                        this.webView.getSettings().setUseWideViewPort(true);
                        this.webView.getSettings().setUserAgentString(UserAgentProvider.getBrowserInfo(this.webView.getSettings()));
                        this.webView.getSettings().setMixedContentMode(0);
                        CookieManager instance = CookieManager.getInstance();
                        instance.setAcceptCookie(true);
                        instance.setAcceptThirdPartyCookies(this.webView, true);
                        this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                        this.webView.setWebChromeClient(new BannerJsAlertClient(this));
                        this.webView.loadUrl(url);
                        break;
                    }
                case 19:
                    {
                        WebView view = this.webView;
                        if (view != null && view.canGoBack()) {
                            this.webView.goBack();
                            break;
                        }
                        super.onBackPressed();
                        break;
                    }
                case 20:
                    {
                        Bundle bundle = (Bundle) args[0];
                        this.webView = null;
                        this.webView = new WebView(this);
                        super.onCreate(bundle);
                        FrameLayout frameLayout = (FrameLayout) findViewById(ResourceIds6.id.content_frame);
                        frameLayout.addView(this.webView);
                        this.emptyView = new EmptyView(this);
                        this.emptyView.setVisibility(View.GONE);
                        frameLayout.addView(this.emptyView);
                        Intent titleIntent = getIntent();
                        int titleSeed = SeedProvider.getSeed();
                        short titleKey = (short) (~-15763 & titleSeed | ~titleSeed & ~0x3d92);
                        int[] titleChars = new int["".length()];
                        CodePointIterator titleIterator = new CodePointIterator("");
                        int titleLength = 0;
                        while (titleIterator.hasNext()) {
                            int codePoint = titleIterator.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measured = codec.measure(codePoint);
                            int sum = titleKey;
                            int carry = titleLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            titleChars[titleLength] = codec.transform(measured - sum);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = titleLength ^ increment;
                                increment = (titleLength & increment) << 1;
                                titleLength = partial;
                            }
                        }
                        String title = titleIntent.getStringExtra(new String(titleChars, 0, titleLength));
                        Intent paramIntent = getIntent();
                        int paramSeed = SeedProviderH.getIntValue();
                        short paramKey = (short) (~3166 & paramSeed | ~paramSeed & 0xc5e);
                        int[] paramChars = new int["".length()];
                        CodePointIterator paramIterator = new CodePointIterator("");
                        int paramLength = 0;
                        while (paramIterator.hasNext()) {
                            int codePoint = paramIterator.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measured = codec.measure(codePoint);
                            int doubled = paramKey;
                            int carry = paramKey;
                            while (carry != 0) {
                                int partial = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = partial;
                            }
                            int sum = (doubled & paramKey) + (doubled | paramKey);
                            int addend = paramLength;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            paramChars[paramLength] = codec.transform(measured - sum);
                            paramLength = (paramLength & 1) + (paramLength | 1);
                        }
                        String detailParam = paramIntent.getStringExtra(new String(paramChars, 0, paramLength));
                        Intent rollingIntent = getIntent();
                        int rollingSeed = SeedProviderW.getSeed();
                        short rollingKey = (short) (~24008 & rollingSeed | ~rollingSeed & 0x5dc8);
                        int[] rollingChars = new int["".length()];
                        CodePointIterator rollingIterator = new CodePointIterator("");
                        int rollingLength = 0;
                        while (rollingIterator.hasNext()) {
                            int codePoint = rollingIterator.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measured = codec.measure(codePoint);
                            int sum = rollingKey;
                            int carry = rollingKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int addend = rollingLength;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            rollingChars[rollingLength] = codec.transform(sum + measured);
                            rollingLength = (rollingLength & 1) + (rollingLength | 1);
                        }
                        String rollingParam = rollingIntent.getStringExtra(new String(rollingChars, 0, rollingLength));
                        String url = !TextUtils.isEmpty(rollingParam)
                                ? String.format(getResources().getString(AppResources2.string.banner_rolling_detail_url),
                                detailParam, rollingParam)
                                : String.format(getResources().getString(AppResources2.string.banner_detail_url), detailParam);
                        int markerSeed = SeedProvider3.getSeed();
                        short markerKey = (short) ((markerSeed | 0x27f) & (~markerSeed | ~639));
                        int markerSeed2 = SeedProvider3.getSeed();
                        short markerStep = (short) (~9636 & markerSeed2 | ~markerSeed2 & 0x25a4);
                        int[] markerChars = new int["".length()];
                        CodePointIterator markerIterator = new CodePointIterator("");
                        int markerLength = 0;
                        while (markerIterator.hasNext()) {
                            int codePoint = markerIterator.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            markerChars[markerLength] = codec.transform(codec.measure(codePoint) - (markerLength * markerStep ^ markerKey));
                            markerLength = (markerLength & 1) + (markerLength | 1);
                        }
                        if (new String(markerChars, 0, markerLength).equals(title)) {
                            this.defaultTitleUsed = true;
                        } else if (!TextUtils.isEmpty(title)) {
                            this.titleMenu.setTitleText(title);
                        }
                        this.webView.setWebViewClient(new BannerWebClient(this));
                        this.webView.getSettings().setJavaScriptEnabled(true);
                        this.webView.getSettings().setDomStorageEnabled(true);
                        this.webView.getSettings().setLoadWithOverviewMode(true);
                        this.webView.getSettings().setUseWideViewPort(true);
                        this.webView.getSettings().setUserAgentString(UserAgentProvider.getBrowserInfo(this.webView.getSettings()));
                        this.webView.getSettings().setMixedContentMode(0);
                        CookieManager instance2 = CookieManager.getInstance();
                        instance2.setAcceptCookie(true);
                        instance2.setAcceptThirdPartyCookies(this.webView, true);
                        this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                        this.webView.setWebChromeClient(new BannerJsAlertClient(this));
                        this.webView.loadUrl(url);
                        break;
                    }
                case 2521:
                    {
                        MotionEvent motionEvent = (MotionEvent) args[0];
                        // The touch is forwarded only when both reflected flags are off and it lies inside the screen margin
                        synchronized (InputHook.class) {
                            String firstClassName = StringDecoderM.decodeMixed("",
                                    (short) (SeedProviderH.getIntValue() ^ (0x49aa658b ^ 0x49aa4819)));
                            int firstFieldMask = ~1476502116 & 0x5801dad7 | ~1476516567 & 0x5801a264;
                            int firstFieldSeed = SeedProviderH.getIntValue();
                            short firstFieldKey = (short) ((firstFieldSeed | firstFieldMask) & (~firstFieldSeed | ~firstFieldMask));
                            int[] firstFieldChars = new int["".length()];
                            CodePointIterator firstFieldIterator = new CodePointIterator("");
                            int firstFieldLength = 0;
                            while (firstFieldIterator.hasNext()) {
                                int codePoint = firstFieldIterator.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int measured = codec.measure(codePoint);
                                int sum = (firstFieldKey & firstFieldKey) + (firstFieldKey | firstFieldKey);
                                int carry = firstFieldKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                firstFieldChars[firstFieldLength] = codec.transform(measured - ((sum & firstFieldLength) + (sum | firstFieldLength)));
                                firstFieldLength++;
                            }
                            String firstFieldName = new String(firstFieldChars, 0, firstFieldLength);
                            Object firstFlag = null;
                            try {
                                Class<?> flagClass = Class.forName(firstClassName);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(firstFieldName);
                                } else {
                                    field = flagClass.getDeclaredField(firstFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable ignored) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                short secondClassKey = (short) (SeedProviderK.getCachedInt()
                                        ^ ((0x6847332c | 0x729ce847) & (~1749496620 | ~1922885703) ^ 0x1adbb7cc));
                                int[] secondClassChars = new int["".length()];
                                CodePointIterator secondClassIterator = new CodePointIterator("");
                                int secondClassLength = 0;
                                while (secondClassIterator.hasNext()) {
                                    int codePoint = secondClassIterator.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    int measured = codec.measure(codePoint);
                                    int sum = secondClassKey;
                                    int carry = secondClassKey;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int total = sum + secondClassLength;
                                    while (measured != 0) {
                                        int partial = total ^ measured;
                                        measured = (total & measured) << 1;
                                        total = partial;
                                    }
                                    secondClassChars[secondClassLength] = codec.transform(total);
                                    secondClassLength++;
                                }
                                String secondClassName = new String(secondClassChars, 0, secondClassLength);
                                int secondFieldKeyMask = (0xfb18a35 | 0xf04e2a96) & (~263293493 | ~-263312746);
                                int secondFieldStepMask = 0x2f1f42b1 ^ 0xd0e0992d;
                                int secondFieldSeed = SeedProvider2.seedInt();
                                short secondFieldKey = (short) ((secondFieldSeed | secondFieldKeyMask) & (~secondFieldSeed | ~secondFieldKeyMask));
                                int secondFieldSeed2 = SeedProvider2.seedInt();
                                short secondFieldStep = (short) ((secondFieldSeed2 | secondFieldStepMask) & (~secondFieldSeed2 | ~secondFieldStepMask));
                                int[] secondFieldChars = new int["".length()];
                                CodePointIterator secondFieldIterator = new CodePointIterator("");
                                int secondFieldLength = 0;
                                while (secondFieldIterator.hasNext()) {
                                    int codePoint = secondFieldIterator.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    int measured = codec.measure(codePoint);
                                    int scaled = secondFieldLength * secondFieldStep;
                                    secondFieldChars[secondFieldLength] = codec.transform(measured - ((scaled | secondFieldKey) & (~scaled | ~secondFieldKey)));
                                    secondFieldLength++;
                                }
                                String secondFieldName = new String(secondFieldChars, 0, secondFieldLength);
                                Object secondFlag = null;
                                try {
                                    Class<?> flagClass = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = flagClass.getField(secondFieldName);
                                    } else {
                                        field = flagClass.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable ignored) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int storedClassMask = ~2114074244 & 0x6a58761b | ~1784182299 & 0x7e023684;
                                    int storedClassKeyMask = ~-341461488 & storedClassMask | ~storedClassMask & 0xeba5b610;
                                    int storedClassOffsetMask = 0x3f7c45a2 ^ 0x24b3538e ^ 0xe430ce1c;
                                    int storedClassSeed = SeedProviderQ.getSeedInt();
                                    short storedClassKey = (short) ((storedClassSeed | storedClassKeyMask) & (~storedClassSeed | ~storedClassKeyMask));
                                    int storedClassSeed2 = SeedProviderQ.getSeedInt();
                                    short storedClassOffset = (short) (~storedClassOffsetMask & storedClassSeed2 | ~storedClassSeed2 & storedClassOffsetMask);
                                    int[] storedClassChars = new int["".length()];
                                    CodePointIterator storedClassIterator = new CodePointIterator("");
                                    int storedClassLength = 0;
                                    while (storedClassIterator.hasNext()) {
                                        int codePoint = storedClassIterator.nextChar();
                                        CharCodec codec = CharCodec.forCode(codePoint);
                                        storedClassChars[storedClassLength] = codec.transform(codec.measure(codePoint) - (storedClassKey + storedClassLength) - storedClassOffset);
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = storedClassLength ^ increment;
                                            increment = (storedClassLength & increment) << 1;
                                            storedClassLength = partial;
                                        }
                                    }
                                    String storedClassName = new String(storedClassChars, 0, storedClassLength);
                                    short storedFieldKey = (short) (KeyProvider2.nextInt() ^ (0x205796e5 ^ 0xdfa86b24));
                                    int[] storedFieldChars = new int["".length()];
                                    CodePointIterator storedFieldIterator = new CodePointIterator("");
                                    int storedFieldLength = 0;
                                    while (storedFieldIterator.hasNext()) {
                                        int codePoint = storedFieldIterator.nextChar();
                                        CharCodec codec = CharCodec.forCode(codePoint);
                                        storedFieldChars[storedFieldLength] = codec.transform(((storedFieldKey | storedFieldLength) & (~storedFieldKey | ~storedFieldLength)) + codec.measure(codePoint));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = storedFieldLength ^ increment;
                                            increment = (storedFieldLength & increment) << 1;
                                            storedFieldLength = partial;
                                        }
                                    }
                                    String storedFieldName = new String(storedFieldChars, 0, storedFieldLength);
                                    Object storedManager = null;
                                    try {
                                        Class<?> holderClass = Class.forName(storedClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holderClass.getField(storedFieldName);
                                        } else {
                                            field = holderClass.getDeclaredField(storedFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable ignored) {}
                                    if ((WindowManager) storedManager == null) {
                                        int providerMask = ~1159214458 & 0x45182c55 | ~1159212117 & 0x4518357a;
                                        int providerSeed = SeedProviderH.getIntValue();
                                        Class<?> providerClass = Class.forName(StringDecoderH.decode("",
                                                (short) (~providerMask & providerSeed | ~providerSeed & providerMask)));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        short providerMethodKey = (short) (SeedProviderQ.getSeedInt() ^ (0x78903860 ^ 0x876faa6e));
                                        int[] providerMethodChars = new int["".length()];
                                        CodePointIterator providerMethodIterator = new CodePointIterator("");
                                        int providerMethodLength = 0;
                                        while (providerMethodIterator.hasNext()) {
                                            int codePoint = providerMethodIterator.nextChar();
                                            CharCodec codec = CharCodec.forCode(codePoint);
                                            int measured = codec.measure(codePoint);
                                            int sum = providerMethodKey;
                                            int carry = providerMethodKey;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int addend = providerMethodLength;
                                            while (addend != 0) {
                                                int partial = sum ^ addend;
                                                addend = (sum & addend) << 1;
                                                sum = partial;
                                            }
                                            providerMethodChars[providerMethodLength] = codec.transform(measured - sum);
                                            providerMethodLength = (providerMethodLength & 1) + (providerMethodLength | 1);
                                        }
                                        Method providerMethod = providerClass.getDeclaredMethod(
                                                new String(providerMethodChars, 0, providerMethodLength), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            providerMethod.setAccessible(true);
                                            contextResult = providerMethod.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            String serviceName = StringDecoderR.decodeBytes("",
                                                    (short) (SeedProvider2.seedInt()
                                                    ^ (~-968120530 & 0x39b401d2 | ~968098258 & 0xc64ba72e)));
                                            int contextClassMask = ~487539417 & 0x3563eaef | ~895740655 & 0x1d0f42d9;
                                            int contextClassKeyMask = ~-678228729 & contextClassMask | ~contextClassMask & 0xd7930d07;
                                            int contextClassSeed = KeyProvider2.nextInt();
                                            Class<?> contextClass = Class.forName(StringDecoderL.decode("",
                                                    (short) (~contextClassKeyMask & contextClassSeed | ~contextClassSeed & contextClassKeyMask)));
                                            Class[] serviceParameterTypes = new Class[1];
                                            int parameterClassMask = ~1470448190 & 0x16fa1dd | ~24093149 & 0x57a5423e;
                                            serviceParameterTypes[0] = Class.forName(StringDecoderN.decodeChars("",
                                                    (short) (SeedProviderK.getCachedInt()
                                                    ^ (0x71040088 | 0x71041df7) & (~1896087688 | ~1896095223)),
                                                    (short) (SeedProviderK.getCachedInt() ^ (parameterClassMask | 0x56cadada) & (~parameterClassMask | ~1456134874))));
                                            Object[] serviceArguments = {serviceName};
                                            int serviceMethodMask = 0x293e396 ^ 0x5fe1279e;
                                            int serviceMethodKeyMask = ~1567798142 & serviceMethodMask | ~serviceMethodMask & 0x5d72b37e;
                                            int serviceMethodStepMask = (0x352a28ef | 0x352a62dc) & (~891955439 | ~891970268);
                                            int serviceMethodSeed = SeedProviderH.getIntValue();
                                            short serviceMethodKey = (short) ((serviceMethodSeed | serviceMethodKeyMask) & (~serviceMethodSeed | ~serviceMethodKeyMask));
                                            int serviceMethodSeed2 = SeedProviderH.getIntValue();
                                            short serviceMethodStep = (short) (~serviceMethodStepMask & serviceMethodSeed2 | ~serviceMethodSeed2 & serviceMethodStepMask);
                                            int[] serviceMethodChars = new int["".length()];
                                            CodePointIterator serviceMethodIterator = new CodePointIterator("");
                                            int serviceMethodLength = 0;
                                            while (serviceMethodIterator.hasNext()) {
                                                int codePoint = serviceMethodIterator.nextChar();
                                                CharCodec codec = CharCodec.forCode(codePoint);
                                                int measured = codec.measure(codePoint);
                                                int scaled = serviceMethodLength * serviceMethodStep;
                                                int mixed = ~serviceMethodKey & scaled | ~scaled & serviceMethodKey;
                                                serviceMethodChars[serviceMethodLength] = codec.transform((mixed & measured) + (mixed | measured));
                                                serviceMethodLength++;
                                            }
                                            Method serviceMethod = contextClass.getMethod(
                                                    new String(serviceMethodChars, 0, serviceMethodLength), serviceParameterTypes);
                                            Object serviceResult;
                                            try {
                                                serviceMethod.setAccessible(true);
                                                serviceResult = serviceMethod.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager windowManager = (WindowManager) serviceResult;
                                            int targetClassKeyMask = (0x5af33acc | 0x156251b9) & (~1525889740 | ~358764985);
                                            int targetClassStepMask = ~-686603852 & 0x28ecc4af | ~686605487 & 0xd71341b4;
                                            short targetClassKey = (short) (SeedProvider.getSeed() ^ (targetClassKeyMask | 0xb06e88e8) & (~targetClassKeyMask | ~-1334933272));
                                            int targetClassSeed = SeedProvider.getSeed();
                                            short targetClassStep = (short) ((targetClassSeed | targetClassStepMask) & (~targetClassSeed | ~targetClassStepMask));
                                            int[] targetClassChars = new int["".length()];
                                            CodePointIterator targetClassIterator = new CodePointIterator("");
                                            int targetClassLength = 0;
                                            while (targetClassIterator.hasNext()) {
                                                int codePoint = targetClassIterator.nextChar();
                                                CharCodec codec = CharCodec.forCode(codePoint);
                                                int measured = codec.measure(codePoint);
                                                short tableValue = KeyTable.table[targetClassLength % KeyTable.table.length];
                                                int sum = targetClassLength * targetClassStep;
                                                int carry = targetClassKey;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                targetClassChars[targetClassLength] = codec.transform(measured - ((tableValue | sum) & (~tableValue | ~sum)));
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int partial = targetClassLength ^ increment;
                                                    increment = (targetClassLength & increment) << 1;
                                                    targetClassLength = partial;
                                                }
                                            }
                                            String targetClassName = new String(targetClassChars, 0, targetClassLength);
                                            int targetFieldMask = (0x6498cfb5 | 0x6498be04) & (~1687736245 | ~1687731716);
                                            short targetFieldKey = (short) (SeedProviderH.getIntValue() ^ (0x62093862 ^ 0x620950cc));
                                            int targetFieldSeed = SeedProviderH.getIntValue();
                                            String targetFieldName = StringDecoderL.decodeWithOffset("", targetFieldKey,
                                                    (short) (~targetFieldMask & targetFieldSeed | ~targetFieldSeed & targetFieldMask));
                                            try {
                                                Class<?> targetClass = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = targetClass.getField(targetFieldName);
                                                } else {
                                                    field = targetClass.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, windowManager);
                                            } catch (Throwable ignored) {}
                                        }
                                    }
                                    int registeredClassMask = ~-1367120466 & 0x517cc5e0 | ~1367131616 & 0xae8365ae;
                                    short registeredClassKey = (short) (SeedProvider.getSeed() ^ registeredClassMask);
                                    int[] registeredClassChars = new int["".length()];
                                    CodePointIterator registeredClassIterator = new CodePointIterator("");
                                    int registeredClassLength = 0;
                                    while (registeredClassIterator.hasNext()) {
                                        int codePoint = registeredClassIterator.nextChar();
                                        CharCodec codec = CharCodec.forCode(codePoint);
                                        registeredClassChars[registeredClassLength] = codec.transform(codec.measure(codePoint)
                                                - (~registeredClassLength & registeredClassKey | ~registeredClassKey & registeredClassLength));
                                        registeredClassLength++;
                                    }
                                    String registeredClassName = new String(registeredClassChars, 0, registeredClassLength);
                                    int registeredFieldMask = (0x44107df3 | 0x44105abf) & (~1141931507 | ~1141922495);
                                    short registeredFieldKey = (short) (SeedProviderW.getSeed()
                                            ^ (0x48ef35f2 | 0x48ef27c0) & (~1223636466 | ~1223632832));
                                    int registeredFieldSeed = SeedProviderW.getSeed();
                                    String registeredFieldName = StringDecoderW.decode("", registeredFieldKey,
                                            (short) (~registeredFieldMask & registeredFieldSeed | ~registeredFieldSeed & registeredFieldMask));
                                    Object registeredManager = null;
                                    try {
                                        Class<?> holderClass = Class.forName(registeredClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holderClass.getField(registeredFieldName);
                                        } else {
                                            field = holderClass.getDeclaredField(registeredFieldName);
                                        }
                                        field.setAccessible(true);
                                        registeredManager = field.get(null);
                                    } catch (Throwable ignored) {}
                                    if ((WindowManager) registeredManager != null) {
                                        DisplayMetrics displayMetrics = new DisplayMetrics();
                                        int metricsClassMask = ~-1517991900 & 0x5a7ad5e7 | ~1517999591 & 0xa5854824;
                                        int metricsClassSeed = KeyProvider2.nextInt();
                                        String metricsClassName = StringDecoderU.transformString("",
                                                (short) ((metricsClassSeed | metricsClassMask) & (~metricsClassSeed | ~metricsClassMask)));
                                        int metricsFieldKeyMask = 0x719a8c91 ^ 0x8e657957;
                                        int metricsFieldOffsetMask = ~-608923762 & 0x244b19b3 | ~608901555 & 0xdbb48f8e;
                                        int metricsFieldSeed = KeyProvider2.nextInt();
                                        short metricsFieldKey = (short) (~metricsFieldKeyMask & metricsFieldSeed | ~metricsFieldSeed & metricsFieldKeyMask);
                                        int metricsFieldSeed2 = KeyProvider2.nextInt();
                                        short metricsFieldOffset = (short) ((metricsFieldSeed2 | metricsFieldOffsetMask) & (~metricsFieldSeed2 | ~metricsFieldOffsetMask));
                                        int[] metricsFieldChars = new int["".length()];
                                        CodePointIterator metricsFieldIterator = new CodePointIterator("");
                                        int metricsFieldLength = 0;
                                        while (metricsFieldIterator.hasNext()) {
                                            int codePoint = metricsFieldIterator.nextChar();
                                            CharCodec codec = CharCodec.forCode(codePoint);
                                            int measured = codec.measure(codePoint);
                                            int sum = metricsFieldKey;
                                            int carry = metricsFieldLength;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            while (measured != 0) {
                                                int partial = sum ^ measured;
                                                measured = (sum & measured) << 1;
                                                sum = partial;
                                            }
                                            metricsFieldChars[metricsFieldLength] = codec.transform(sum - metricsFieldOffset);
                                            metricsFieldLength++;
                                        }
                                        String metricsFieldName = new String(metricsFieldChars, 0, metricsFieldLength);
                                        Object metricsManager = null;
                                        try {
                                            Class<?> holderClass = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = holderClass.getField(metricsFieldName);
                                            } else {
                                                field = holderClass.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable ignored) {}
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(displayMetrics);
                                        int x = (int) motionEvent.getX();
                                        int y = (int) motionEvent.getY();
                                        int marginMask = (0x4cd87fa2 | 0x54da8ce5) & (~1289256866 | ~1423609061);
                                        int margin = ~402846476 & marginMask | ~marginMask & 0x1802f30c;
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
                    return super.dispatch(action, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
