/*
 * Hosts a JavaScript-enabled WebView inside an inflated layout and routes its work through
 * integer-coded dispatchers. The constructor inflates the layout, finds the WebView and its
 * ConstraintLayout wrapper, and installs touch, scroll and WebViewClient listeners that each
 * receive this view. setColor and initView pass a code and arguments to dispatchCommand, and
 * requestContentHeight passes them to the static dispatchStatic. Each dispatcher picks a branch
 * from the remainder of the code against a value built from MersenneRandom. The height branch runs
 * a script in the WebView and hands its result to a HeightValueCallback bound to this view.
 */
package com.milevo.payapp.menu.giftshop.my.complete.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.AppUtils2;
import app.ui.ByteUtils2;
import app.ui.HeightValueCallback;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PreventCaptureWebViewClient;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.WebViewScrollListener;
import app.ui.WebViewTouchListener;

public class PreventCaptureAnimationView extends FrameLayout {
    /**
     * Public and set once in the constructor; the listeners built with this view can reach the
     * WebView through it.
     */
    public WebView webView;
    public ConstraintLayout webViewWrapper;

    public PreventCaptureAnimationView(Context context) {
        this(context, null);
    }

    public PreventCaptureAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreventCaptureAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls below search those children.
        View view = inflate(context, ResourceIds6.layout.prevent_capture_animation_view, this);
        webView = (WebView) view.findViewById(ResourceIds6.id.webView);
        webViewWrapper = (ConstraintLayout) view.findViewById(ResourceIds6.id.webViewWrapper);
        webView.setOnTouchListener(new WebViewTouchListener());
        // JavaScript must stay enabled for the evaluateJavascript call in dispatchStatic to run
        // its script.
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with the wide viewport lets the page scale to the view's width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setOnScrollChangeListener(new WebViewScrollListener(this));
        webView.setWebViewClient(new PreventCaptureWebViewClient(this));
    }

    public static Object dispatchStatic(int methodCode, Object... args) {
        // The branch depends on methodCode modulo a MersenneRandom-derived value; any remainder
        // without a case returns null and does nothing.
        switch (methodCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                {
                    PreventCaptureAnimationView view = (PreventCaptureAnimationView) args[0];
                    WebView webView = (WebView) args[1];
                    HeightValueCallback valueCallback = new HeightValueCallback(view);
                    int mask = MersenneRandom.nextInt();
                    // The form (a | b) & (~a | ~b) equals a ^ b, and ~-19297 is ~0xffffb49f, so
                    // part is the low 16 bits of mask ^ 0xffffb49f.
                    short part = (short) ((mask | 0xffffb49f) & (~mask | ~-19297));
                    // One slot per source character; only the first idx entries are used to build
                    // the string.
                    int[] codes = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int idx = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // The key changes with position: part ^ idx is added to the measured code
                        // point before transform, so equal characters at different positions give
                        // different results.
                        codes[idx] = strategy.transform(((part | idx) & (~part | ~idx)) + strategy.measure(codePoint));
                        // (idx & 1) + (idx | 1) equals idx + 1; for idx 2 it gives 0 + 3 = 3.
                        idx = (idx & 1) + (idx | 1);
                    }
                    // The built string runs as JavaScript in the page, and its result reaches the
                    // HeightValueCallback asynchronously, after this method has returned null.
                    webView.evaluateJavascript(new String(codes, 0, idx), valueCallback);
                    return null;
                }
            default:
                return null;
        }
    }

    public static void requestContentHeight(PreventCaptureAnimationView view, WebView webView) {
        // The branch reached depends on the runtime modulus in dispatchStatic, not on this
        // constant alone.
        dispatchStatic(339645, view, webView);
    }

    private void initView(Context context) {
        // Forwards the context to the dispatcher, whose setup branch repeats the constructor's
        // inflation and WebView configuration.
        dispatchCommand(1091706, context);
    }

    private Object dispatchCommand(int commandCode, Object... args) {
        switch (commandCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    String colorCode = (String) args[0];
                    // The hash value is discarded, but the call throws NullPointerException for a
                    // null colorCode, so callers must pass a non-null value.
                    colorCode.hashCode();
                    int hash = RegisterBank.computeIntHash();
                    // Three outcomes, each loading one URL: a match with this first string loads
                    // the AppUtils2 result, a match with the string built below loads the
                    // ByteUtils2 result, and anything else loads the URL built in the inner loop.
                    if (!colorCode.equals(PayloadCodec.decode("", (short) (~16459 & hash | ~hash & 0x404b)))) {
                        short key = (short) (KeyTable.getIntValue() ^ 0xc87);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int idx = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // The carry loop adds key to itself without +, so sum ends as 2 * key;
                            // for key 3 the first pass gives partial 0 and carry 6, and the second
                            // pass leaves sum 6.
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each output is the measured code point minus (2 * key + idx).
                            codes[idx] = strategy.transform(measured - (sum + idx));
                            idx = (idx & 1) + (idx | 1);
                        }
                        if (!colorCode.equals(new String(codes, 0, idx))) {
                            WebView target = this.webView;
                            int seed = SeedGenerator.nextSeed();
                            // (~13456 & seed | ~seed & 0x3490) is seed ^ 0x3490, because 13456 is
                            // 0x3490.
                            short urlKey = (short) (~13456 & seed | ~seed & 0x3490);
                            int[] urlCodes = new int[""
                                    .length()];
                            StringCursor urlCursor = new StringCursor("");
                            int urlIdx = 0;
                            while (urlCursor.hasNext()) {
                                int urlCodePoint = urlCursor.nextChar();
                                ShiftStrategy urlStrategy = ShiftStrategy.forCode(urlCodePoint);
                                urlCodes[urlIdx] = urlStrategy.transform(urlKey + urlIdx + urlStrategy.measure(urlCodePoint));
                                // This carry loop adds 1 to urlIdx, moving to the next slot.
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = urlIdx ^ carry;
                                    carry = (urlIdx & carry) << 1;
                                    urlIdx = partial;
                                }
                            }
                            target.loadUrl(new String(urlCodes, 0, urlIdx));
                            break;
                        }
                        WebView target = this.webView;
                        int keySeed = KeyTable.getIntValue();
                        target.loadUrl(ByteUtils2.decode("",
                                (short) ((keySeed | 0x1f28) & (~keySeed | ~7976))));
                        break;
                    }
                    WebView target = this.webView;
                    int firstSeed = RandomGenerator.getSeedInt();
                    int secondSeed = RandomGenerator.getSeedInt();
                    // AppUtils2.decode takes two keys, each the low 16 bits of a separate
                    // RandomGenerator seed XORed with a constant.
                    target.loadUrl(AppUtils2.decode("",
                            (short) ((firstSeed | 0xffffa90f) & (~firstSeed | ~-22257)),
                            (short) ((secondSeed | 0xffffebe2) & (~secondSeed | ~-5150))));
                    break;
                }
            case 6:
                {
                    // Repeats the constructor's setup; running it on a built view inflates a
                    // second copy of the layout into this view and points webView and
                    // webViewWrapper at that copy.
                    View view = inflate((Context) args[0], ResourceIds6.layout.prevent_capture_animation_view, this);
                    this.webView = (WebView) view.findViewById(ResourceIds6.id.webView);
                    webViewWrapper = (ConstraintLayout) view.findViewById(ResourceIds6.id.webViewWrapper);
                    this.webView.setOnTouchListener(new WebViewTouchListener());
                    this.webView.getSettings().setJavaScriptEnabled(true);
                    this.webView.getSettings().setLoadWithOverviewMode(true);
                    this.webView.getSettings().setUseWideViewPort(true);
                    this.webView.setOnScrollChangeListener(new WebViewScrollListener(this));
                    this.webView.setWebViewClient(new PreventCaptureWebViewClient(this));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * The colorCode picks which of the three URLs the WebView loads; see the branch in
     * dispatchCommand.
     */
    public void setColor(String colorCode) {
        dispatchCommand(109171, colorCode);
    }

    /**
     * Publicly exposes the private dispatcher for any code and arguments.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchCommand(i, objArr);
    }
}
