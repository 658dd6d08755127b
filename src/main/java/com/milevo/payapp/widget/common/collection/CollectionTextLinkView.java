/*
 * Shows one line of link text inside a clickable holder and passes the stored link to the template
 * listener when the holder is clicked. Storing a link, and attaching to a window, both run the
 * refresh case, which sets the text only when the text view and the link are present. Storing the
 * listener does not refresh, because the click path reads it at click time. handleClick is static
 * and receives this view and the clicked view. It calls showItem only when both the listener and
 * the link are set.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.model.home.collection.AppHomeTextLink;

import app.ui.StringUtils2;
import app.ui.SeedGenerator;
import app.ui.CollectionLinkClickListener;
import app.ui.RandomGenerator;
import app.ui.MersenneRandom;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.CollectionView;
import app.ui.BaseEventHandler2;

public class CollectionTextLinkView extends FrameLayout implements CollectionView {
    public static final String textValue;
    /**
     * Null until set; while it is null, both refresh and click do nothing.
     */
    public AppHomeTextLink textLink;
    public BaseEventHandler2 viewTemplateListener;
    public View inflatedView;
    /**
     * Inflation assigns inflatedView inside this initializer, and contentTextView's initializer
     * reads it next, so the order matters.
     */
    public View clickableHolder = (inflatedView = inflate(getContext(), ResourceIds6.layout.app_home_text_link_view, this))
            .findViewById(ResourceIds6.id.clickable_holder);
    public TextView contentTextView = (TextView) inflatedView.findViewById(ResourceIds6.id.banner_content_text_view);

    // Decodes the string constant when the class is loaded
    static {
        // Each decimal literal is the signed form of one of the hex constants, so the bracketed
        // term is their XOR. (seed | key) & (~seed | ~key) below is seed XOR key, cut to 16 bits.
        int key = SeedGenerator.seedInt() ^ (~-936196849 & 0x6f727b82 | ~1869773698 & 0xc832c50f);
        int seed = RandomGenerator.getSeedInt();
        textValue = ByteUtils4.decodeText("", (short) ((seed | key) & (~seed | ~key)));
    }

    // Handles a call routed by operation code
    private Object handleCall(int code, Object... args) {
        Object ret = null;
        // The case is the remainder of code against a divisor derived from MersenneRandom at run
        // time. Unlisted remainders return null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ret = textLink;
                break;
            case 2:
                textLink = (AppHomeTextLink) args[0];
                // Storing a link refreshes the text at once, whether or not the view is attached.
                initialize();
                break;
            case 7:
                // Each missing piece exits without touching the text, so a null link leaves
                // whatever text was shown before.
                if (this.inflatedView != null) {
                    TextView textView = this.contentTextView;
                    if (textView == null) {
                        break;
                    }
                    AppHomeTextLink appHomeTextLink = this.textLink;
                    if (appHomeTextLink == null) {
                        break;
                    }
                    textView.setText(StringUtils2.toDisplayText(appHomeTextLink.mBannerText));
                }
                break;
            case 9:
                super.onAttachedToWindow();
                // Android requires the super call; the text is then refreshed from the current
                // link.
                initialize();
                break;
            case 1076:
                ret = viewTemplateListener;
                break;
            case 10366:
                viewTemplateListener = (BaseEventHandler2) args[0];
                // No refresh is needed: handleClick reads viewTemplateListener when a click
                // happens, so a new listener applies from the next click.
                break;
            default:
                return null;
        }
        return ret;
    }

    public static Object handleClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8:
                CollectionTextLinkView linkView = (CollectionTextLinkView) args[0];
                View clickedView = (View) args[1];
                BaseEventHandler2 baseEventHandler2 = linkView.viewTemplateListener;
                // The listener and the link must both be non-null; otherwise a click has no
                // effect.
                if (baseEventHandler2 != null) {
                    AppHomeTextLink textLink = linkView.textLink;
                    if (textLink != null) {
                        baseEventHandler2.showItem(textLink);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public static void onClickHolder(CollectionTextLinkView linkView, View clickedView) {
        handleClick(752068, linkView, clickedView);
    }

    public CollectionTextLinkView(Context context) {
        this(context, null);
    }

    public CollectionTextLinkView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CollectionTextLinkView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Only the click listener is installed here. The text first appears when a link is stored
        // or the view attaches.
        this.clickableHolder.setOnClickListener(new CollectionLinkClickListener(this));
    }

    private void initialize() {
        handleCall(266867);
    }

    @Override
    public void onAttachedToWindow() {
        handleCall(72789);
    }

    public AppHomeTextLink getAppHomeTextLink() {
        return (AppHomeTextLink) handleCall(788451);
    }

    public void setAppHomeTextLink(AppHomeTextLink appHomeTextLink) {
        handleCall(97042, appHomeTextLink);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return (BaseEventHandler2) handleCall(340716);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewEventListener) {
        handleCall(34626, viewEventListener);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}
