/*
 * LinearLayout that inflates a navigation bar with backward, forward, reload and home buttons, and
 * routes all four clicks through one NavigatorClickListener built with this view. Callers register
 * a WebViewNavigatorListener and turn the backward and forward buttons on or off. Those setters
 * and getListener each pass a selector to handleCall, whose case is picked by the selector's
 * remainder against a divisor derived from DispatchSeed.seed().
 */
package com.milevo.payapp.webview.navigator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ui.DispatchSeed;
import app.ui.IntMixer;
import app.ui.MaskSource;
import app.ui.NavigatorClickListener;
import app.ui.TextDecoder;
import app.ui.WebViewNavigatorListener;

/**
 * WebView Navigator(back, forward, reload, home)
 */
public class WebViewNavigator extends LinearLayout {
    /**
     * Computed at class load by TextDecoder from a fixed string and a key mixed from
     * MaskSource.get().
     */
    public static final String TAG = TextDecoder.decode("Q^ZM_ZkASgYVOa[]", (short) IntMixer.mix(MaskSource.get(), 0x38567c3 ^ 0x38550e1));

    /**
     * Null until setOnWebViewNavigatorListener is called.
     */
    public WebViewNavigatorListener listener;

    /**
     * Inflating with this as the root attaches the layout and returns that root, so this field
     * refers to this view itself.
     */
    public View navigatorView;

    public Button backwardButton;

    public Button forwardButton;

    public Button reloadButton;

    public Button homeButton;

    /**
     * One shared instance serves all four buttons, so its handler must tell them apart by view.
     */
    public View.OnClickListener clickListener;

    public WebViewNavigator(Context context) {
        this(context, null);
    }

    public WebViewNavigator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewNavigator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created before the buttons are looked up so that each button can be given the same
        // instance below.
        clickListener = new NavigatorClickListener(this);
        navigatorView = inflate(getContext(), 2131495264, this);
        // findViewById returns null if the inflated layout has no such id, and setOnClickListener
        // below would then throw.
        backwardButton = (Button) navigatorView.findViewById(2131296772);
        forwardButton = (Button) navigatorView.findViewById(2131298988);
        reloadButton = (Button) navigatorView.findViewById(2131302415);
        homeButton = (Button) navigatorView.findViewById(2131297707);
        backwardButton.setOnClickListener(clickListener);
        forwardButton.setOnClickListener(clickListener);
        reloadButton.setOnClickListener(clickListener);
        homeButton.setOnClickListener(clickListener);
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                return listener;
            case 2:
                boolean booleanValue = ((Boolean) objArr[0]).booleanValue();
                // The null check lets the call pass quietly if the button was not found.
                if (backwardButton != null) {
                    backwardButton.setEnabled(booleanValue);
                }
                return null;
            case 3:
                boolean booleanValue2 = ((Boolean) objArr[0]).booleanValue();
                if (forwardButton != null) {
                    forwardButton.setEnabled(booleanValue2);
                }
                return null;
            case 4:
                listener = (WebViewNavigatorListener) objArr[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * Reads the stored listener through the switch; returns null before one is set.
     */
    public WebViewNavigatorListener getListener() {
        return (WebViewNavigatorListener) handleCall(414721);
    }

    public void setBackwardEnabled(boolean b) {
        handleCall(168962, b);
    }

    public void setForwardEnabled(boolean b) {
        handleCall(130563, b);
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnWebViewNavigatorListener(WebViewNavigatorListener listener) {
        handleCall(407044, listener);
    }

    /**
     * Public entry into handleCall with a raw selector and argument array.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
