package com.milevo.payapp.menu.channeling.onda;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.webview.widget.PaycoWebViewBridgeView;

import app.ui.ArgCipher;
import app.ui.AuthHandler;
import app.ui.CharCodec;
import app.ui.DebugFlags;
import app.ui.ErrorLogger;
import app.ui.FieldCipher;
import app.ui.HashSeed;
import app.ui.InputHook;
import app.ui.KeyCipher;
import app.ui.KeyTable;
import app.ui.LogCipher;
import app.ui.LoginPresenter;
import app.ui.MaskSeed;
import app.ui.MersenneRandom;
import app.ui.NameCipher;
import app.ui.OndaTaxiWebChromeClient;
import app.ui.PairCipher;
import app.ui.PaycoAlertDialog;
import app.ui.PaymentWebViewClient3;
import app.ui.PcgRandom;
import app.ui.ProgressDialogHelper;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.StateCipher;
import app.ui.StringCursor;
import app.ui.TermsView;
import app.ui.TextCipher;
import app.ui.UserAgentProvider;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class OndaTaxiWebViewActivity extends PaycoCompatActivity implements TermsView {

    public final String CODE;
    public final String KEY_CURRENT_URL;

    public OndaTaxiWebViewActivity() {
        short codeKey = (short) (SeedGenerator.get() ^ 0x6caa);
        int[] codeCodes = new int["".length()];
        StringCursor codeCursor = new StringCursor("");
        int codeLength = 0;
        while (codeCursor.hasNext()) {
            int ch = codeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short tableKey = KeyTable.values[codeLength % KeyTable.values.length];
            codeCodes[codeLength] = codec.fromCode(code - (tableKey ^ (codeKey + codeLength)));
            codeLength++;
        }
        CODE = new String(codeCodes, 0, codeLength);
        int firstSeed = MersenneRandom.get();
        int secondSeed = MersenneRandom.get();
        KEY_CURRENT_URL = PairCipher.decode("", (short) (firstSeed ^ 0x33ee), (short) (secondSeed ^ 0x7ea9));
    }

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, OndaTaxiWebViewActivity.class);
        int seed = PcgRandom.get();
        intent.putExtra(KeyCipher.decodeKey("", (short) (seed ^ 0xffffe716)), url);
        return intent;
    }

    public AuthHandler authHandler;
    public PaycoWebViewBridgeView bridgeView;
    public WebView webView;

    public String targetUrl;
    public Bundle savedInstanceState;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.onda_taxi_web_view_activity);

        targetUrl = getIntent().getStringExtra(TextCipher.decode("", (short) (MersenneRandom.get() ^ 0x368b)));
        if (TextUtils.isEmpty(targetUrl)) {
            showMessage(getString(R.string.empty_error));
            int seed = RandomGenerator.get();
            short tagKey = (short) (seed ^ 0xfffff30f);
            short tagStep = (short) (RandomGenerator.get() ^ 0xffffe24a);
            int[] tagCodes = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                tagCodes[tagLength] = codec.fromCode(code - ((tagLength * tagStep) ^ tagKey));
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            int firstSeed = SecureSeed.get();
            int secondSeed = SecureSeed.get();
            ErrorLogger.report(tag, LogCipher.decode("", (short) (firstSeed ^ 0xffff9692), (short) (secondSeed ^ 0xffffcc10)));
        } else {
            authHandler = new LoginPresenter(this);
            authHandler.start();
            authHandler.onStart(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String currentUrl = webView.getUrl();
        int seed = SecureSeed.get();
        outState.putString(StateCipher.decode("", (short) (seed ^ 0xffffaec7)), currentUrl);
    }

    @Override
    public void initViews() {
        webView = (WebView) findViewById(R.id.onda_taxi_web_view);
        bridgeView = (PaycoWebViewBridgeView) findViewById(R.id.onda_taxi_bridge_view);
    }

    @Override
    public void setAuthHandler(Object authHandler) {
        this.authHandler = (AuthHandler) authHandler;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                short primaryClassKey = (short) (MaskSeed.get() ^ 0x4a29);
                int[] primaryClassCodes = new int["".length()];
                StringCursor primaryClassCursor = new StringCursor("");
                int primaryClassLength = 0;
                while (primaryClassCursor.hasNext()) {
                    int ch = primaryClassCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    primaryClassCodes[primaryClassLength] = codec.fromCode(primaryClassKey + primaryClassKey + primaryClassLength + codec.toCode(ch));
                    primaryClassLength++;
                }
                String primaryClassName = new String(primaryClassCodes, 0, primaryClassLength);
                short primaryFieldKey = (short) (PcgRandom.get() ^ 0xffff8a78);
                short primaryFieldStep = (short) (PcgRandom.get() ^ 0xffffa610);
                int[] primaryFieldCodes = new int["".length()];
                StringCursor primaryFieldCursor = new StringCursor("");
                int primaryFieldLength = 0;
                while (primaryFieldCursor.hasNext()) {
                    int ch = primaryFieldCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    primaryFieldCodes[primaryFieldLength] = codec.fromCode(code - ((primaryFieldLength * primaryFieldStep) ^ primaryFieldKey));
                    primaryFieldLength++;
                }
                String primaryFieldName = new String(primaryFieldCodes, 0, primaryFieldLength);
                Object primaryFlag = null;
                try {
                    Class<?> holder = Class.forName(primaryClassName);
                    Field field = holder.getDeclaredField(primaryFieldName);
                    field.setAccessible(true);
                    primaryFlag = field.get(null);
                } catch (Throwable ignored) {
                }
                if (!((AtomicBoolean) primaryFlag).get()) {
                    short secondaryClassKey = (short) (MersenneRandom.get() ^ 0x48f6);
                    short secondaryClassOffset = (short) (MersenneRandom.get() ^ 0x28e3);
                    int[] secondaryClassCodes = new int["".length()];
                    StringCursor secondaryClassCursor = new StringCursor("");
                    int secondaryClassLength = 0;
                    while (secondaryClassCursor.hasNext()) {
                        int ch = secondaryClassCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        secondaryClassCodes[secondaryClassLength] = codec.fromCode(codec.toCode(ch) - (secondaryClassKey + secondaryClassLength) - secondaryClassOffset);
                        secondaryClassLength++;
                    }
                    String secondaryClassName = new String(secondaryClassCodes, 0, secondaryClassLength);
                    short secondaryFieldKey = (short) (MaskSeed.get() ^ 0x7304);
                    int[] secondaryFieldCodes = new int["".length()];
                    StringCursor secondaryFieldCursor = new StringCursor("");
                    int secondaryFieldLength = 0;
                    while (secondaryFieldCursor.hasNext()) {
                        int ch = secondaryFieldCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        secondaryFieldCodes[secondaryFieldLength] = codec.fromCode((secondaryFieldKey ^ secondaryFieldLength) + codec.toCode(ch));
                        secondaryFieldLength++;
                    }
                    String secondaryFieldName = new String(secondaryFieldCodes, 0, secondaryFieldLength);
                    Object secondaryFlag = null;
                    try {
                        Class<?> holder = Class.forName(secondaryClassName);
                        Field field = holder.getDeclaredField(secondaryFieldName);
                        field.setAccessible(true);
                        secondaryFlag = field.get(null);
                    } catch (Throwable ignored) {
                    }
                    if (!((AtomicBoolean) secondaryFlag).get()) {
                        short managerClassKey = (short) (RandomGenerator.get() ^ 0xffff8da8);
                        int[] managerClassCodes = new int["".length()];
                        StringCursor managerClassCursor = new StringCursor("");
                        int managerClassLength = 0;
                        while (managerClassCursor.hasNext()) {
                            int ch = managerClassCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            short tableKey = KeyTable.values[managerClassLength % KeyTable.values.length];
                            int shifted = managerClassKey + managerClassKey + managerClassLength;
                            managerClassCodes[managerClassLength] = codec.fromCode((shifted ^ tableKey) + code);
                            managerClassLength++;
                        }
                        String managerClassName = new String(managerClassCodes, 0, managerClassLength);
                        String managerFieldName = FieldCipher.decode("", (short) (PcgRandom.get() ^ 0xffffb459));
                        Object currentManager = null;
                        try {
                            Class<?> holder = Class.forName(managerClassName);
                            Field field = holder.getDeclaredField(managerFieldName);
                            field.setAccessible(true);
                            currentManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        // Looks up a window manager through the context when none is cached yet
                        if ((WindowManager) currentManager == null) {
                            short contextClassKey = (short) (SeedProvider.get() ^ 0xffff8e17);
                            int[] contextClassCodes = new int["".length()];
                            StringCursor contextClassCursor = new StringCursor("");
                            int contextClassLength = 0;
                            while (contextClassCursor.hasNext()) {
                                int ch = contextClassCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                contextClassCodes[contextClassLength] = codec.fromCode((contextClassKey + contextClassLength) + code);
                                contextClassLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                            Class[] noParameters = new Class[0];
                            Object[] noArguments = new Object[0];
                            int contextMethodSeed = SeedProvider.get();
                            Method contextMethod = contextClass.getDeclaredMethod(NameCipher.decode("", (short) (contextMethodSeed ^ 0xffff8f34)), noParameters);
                            Object contextResult;
                            try {
                                contextMethod.setAccessible(true);
                                contextResult = contextMethod.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                short serviceKey = (short) (HashSeed.get() ^ 0x3f9b);
                                int serviceSeed = HashSeed.get();
                                String serviceName = ArgCipher.decodeText("", serviceKey, (short) (serviceSeed ^ 0x4a7));
                                short contextTypeKey = (short) (PcgRandom.get() ^ 0xffffa3a7);
                                short contextTypeStep = (short) (PcgRandom.get() ^ 0xffffb7be);
                                int[] contextTypeCodes = new int["".length()];
                                StringCursor contextTypeCursor = new StringCursor("");
                                int contextTypeLength = 0;
                                while (contextTypeCursor.hasNext()) {
                                    int ch = contextTypeCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    contextTypeCodes[contextTypeLength] = codec.fromCode(((contextTypeLength * contextTypeStep) ^ contextTypeKey) + code);
                                    contextTypeLength++;
                                }
                                Class<?> contextType = Class.forName(new String(contextTypeCodes, 0, contextTypeLength));
                                Class[] parameterTypes = new Class[1];
                                int firstSeed = SeedGenerator.get();
                                int secondSeed = SeedGenerator.get();
                                parameterTypes[0] = Class.forName(ArgCipher.decodeClassName("", (short) (firstSeed ^ 0x46d4), (short) (secondSeed ^ 0x3559)));
                                Object[] arguments = {serviceName};
                                int serviceMethodSeed = SeedProvider.get();
                                Method serviceMethod = contextType.getMethod(NameCipher.decodePair("", (short) (serviceMethodSeed ^ 0xfffff384), (short) (SeedProvider.get() ^ 0xffff8652)), parameterTypes);
                                Object service;
                                try {
                                    serviceMethod.setAccessible(true);
                                    service = serviceMethod.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager windowManager = (WindowManager) service;
                                String targetClassName = KeyCipher.decodeClassName("", (short) (MersenneRandom.get() ^ 0x368a));
                                short targetFieldKey = (short) (HashSeed.get() ^ 0x61c7);
                                short targetFieldOffset = (short) (HashSeed.get() ^ 0x413);
                                int[] targetFieldCodes = new int["".length()];
                                StringCursor targetFieldCursor = new StringCursor("");
                                int targetFieldLength = 0;
                                while (targetFieldCursor.hasNext()) {
                                    int ch = targetFieldCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    targetFieldCodes[targetFieldLength] = codec.fromCode(targetFieldKey + targetFieldLength + code + targetFieldOffset);
                                    targetFieldLength++;
                                }
                                String targetFieldName = new String(targetFieldCodes, 0, targetFieldLength);
                                try {
                                    Class<?> holder = Class.forName(targetClassName);
                                    Field field = holder.getDeclaredField(targetFieldName);
                                    field.setAccessible(true);
                                    field.set(null, windowManager);
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        short checkClassKey = (short) (HashSeed.get() ^ 0x36fa);
                        int[] checkClassCodes = new int["".length()];
                        StringCursor checkClassCursor = new StringCursor("");
                        int checkClassLength = 0;
                        while (checkClassCursor.hasNext()) {
                            int ch = checkClassCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            short tableKey = KeyTable.values[checkClassLength % KeyTable.values.length];
                            int shifted = checkClassKey + checkClassLength;
                            checkClassCodes[checkClassLength] = codec.fromCode(code - (shifted ^ tableKey));
                            checkClassLength++;
                        }
                        String checkClassName = new String(checkClassCodes, 0, checkClassLength);
                        int checkSeed = RandomGenerator.get();
                        String checkFieldName = PairCipher.decode("", (short) (checkSeed ^ 0xffffc680), (short) (RandomGenerator.get() ^ 0xffffbc2a));
                        Object checkedManager = null;
                        try {
                            Class<?> holder = Class.forName(checkClassName);
                            Field field = holder.getDeclaredField(checkFieldName);
                            field.setAccessible(true);
                            checkedManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if ((WindowManager) checkedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            short metricsClassKey = (short) (PcgRandom.get() ^ 0xffffb889);
                            int[] metricsClassCodes = new int["".length()];
                            StringCursor metricsClassCursor = new StringCursor("");
                            int metricsClassLength = 0;
                            while (metricsClassCursor.hasNext()) {
                                int ch = metricsClassCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                metricsClassCodes[metricsClassLength] = codec.fromCode(code - (metricsClassKey + metricsClassLength));
                                metricsClassLength++;
                            }
                            String metricsClassName = new String(metricsClassCodes, 0, metricsClassLength);
                            short metricsFieldKey = (short) (PcgRandom.get() ^ 0xffffe8ac);
                            int[] metricsFieldCodes = new int["".length()];
                            StringCursor metricsFieldCursor = new StringCursor("");
                            int metricsFieldLength = 0;
                            while (metricsFieldCursor.hasNext()) {
                                int ch = metricsFieldCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                metricsFieldCodes[metricsFieldLength] = codec.fromCode(code - (metricsFieldKey + metricsFieldKey + metricsFieldKey + metricsFieldLength));
                                metricsFieldLength++;
                            }
                            String metricsFieldName = new String(metricsFieldCodes, 0, metricsFieldLength);
                            Object metricsManager = null;
                            try {
                                Class<?> holder = Class.forName(metricsClassName);
                                Field field = holder.getDeclaredField(metricsFieldName);
                                field.setAccessible(true);
                                metricsManager = field.get(null);
                            } catch (Throwable ignored) {
                            }
                            ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            // Only touches away from the screen edges are passed to the input hook
                            int margin = 75;
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                InputHook.record(event);
                                InputHook.record(event);
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        if (!(webView != null && webView.canGoBack())) {
            super.onBackPressed();
        } else {
            webView.goBack();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PaycoFidoNPassAuthCompatActivity.handleResult(this, requestCode, resultCode, data);
    }

    @Override
    public void showMessage(String message) {
        PaycoAlertDialog.showSimple(this, message, true);
    }

    @Override
    public void showAlert(String message) {
        PaycoAlertDialog.show(this, message);
    }

    @Override
    public void setEnabled(final boolean enable) {
        if (enable) {
            bridgeView.setVisibility(View.GONE);
            authHandler.onMessage(this, targetUrl);
        } else {
            bridgeView.setVisibility(View.VISIBLE);
            showMessage(getString(R.string.onda_taxi_bridge_under_14));
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            ProgressDialogHelper.showProgress(this);
        } else {
            ProgressDialogHelper.dismissProgress();
        }
    }

    @Override
    public void showEmpty() {
        ViewGroup.LayoutParams imageViewLayoutParams = bridgeView.imageView.getLayoutParams();
        imageViewLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        bridgeView.imageView.setLayoutParams(imageViewLayoutParams);

        bridgeView.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        bridgeView.imageView.setImageResource(R.drawable.success_dog);
        if (DebugFlags.isDebug() || DebugFlags.isDebuggerAttached() || DebugFlags.isDev()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);
        settings.setUserAgentString(UserAgentProvider.getBrowserInfo(webView.getSettings()));
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        webView.setWebViewClient(new PaymentWebViewClient3(this, null));
        webView.setWebChromeClient(new OndaTaxiWebChromeClient(this, null));
    }

    @Override
    public void hideEmpty(String url) {
        Map<String, String> headers = authHandler.getHeaders();
        if (savedInstanceState == null) {
            webView.loadUrl(url, headers);
        } else {
            short urlKey = (short) (HashSeed.get() ^ 0x30ed);
            int[] urlKeyCodes = new int["".length()];
            StringCursor urlKeyCursor = new StringCursor("");
            int urlKeyLength = 0;
            while (urlKeyCursor.hasNext()) {
                int ch = urlKeyCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                urlKeyCodes[urlKeyLength] = codec.fromCode(code - (urlKey + urlKey + urlKey + urlKeyLength));
                urlKeyLength++;
            }
            webView.loadUrl(savedInstanceState.getString(new String(urlKeyCodes, 0, urlKeyLength), url), headers);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
