/*
 * A LinearLayout that inflates a title text and a button container, then fills the container with
 * one equal-weight PaycoSharingIconView per sharing type in its PaycoSharing model. The icons are
 * rebuilt when the view is attached to a window and whenever the title or model is set. Every icon
 * shares one SharingActionHandler built around this view. Three static helpers take a view and
 * build a message from its sharing title (or a built fallback), separators, and the model's
 * content and link. They pass it to KakaoShareHelper as a share intent, a feed, link or text
 * template, or an SMS.
 */
package com.milevo.payapp.widget.dialog.sharing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.common.sharing.PaycoSharing;
import com.milevo.payapp.model.common.sharing.SHARING_TYPE;

import app.ui.KakaoShareHelper;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SharingActionHandler;
import app.ui.SharingDialogListener;
import app.ui.SharingListener;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.TextDecoder;
import app.ui.ViewVisibility;

public class PaycoSharingView extends LinearLayout {
    /**
     * Set once in the static initializer from a per-character shift of a source string, keyed by a
     * RegisterBank hash.
     */
    public static final String sharingTag;
    /**
     * Set once in the static initializer by PayloadParser.transformString with a key taken from a
     * second RegisterBank hash.
     */
    public static final String sharingKey;
    /**
     * Only stored and returned by its accessor pair; no code in this class calls it.
     */
    public SharingDialogListener onSharingListener;
    /**
     * When null or empty, each share helper builds its own fallback title instead.
     */
    public String sharingTitle;
    /**
     * While null, refreshView draws nothing and every share helper returns at once;
     * setPaycoSharing ignores null, so the setter cannot clear it.
     */
    public PaycoSharing sharing;
    public LinearLayout buttonContainer;
    public TextView titleView;
    public View inflatedView;
    /**
     * Shown as the title text; the title view is hidden when this is null or empty, which includes
     * the three constructors that never set it.
     */
    public String content;
    /**
     * When true, every share helper sends only the model's mContent, with no title, separators or
     * link.
     */
    public boolean useOnlyContent;
    /**
     * One handler instance is given to every icon; each constructor creates it before initViews.
     */
    public SharingListener iconListener;
    /**
     * Assigned the resource id of the default sharing title in the static initializer.
     */
    public static final int defaultSharingTitle;

    public PaycoSharingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.iconListener = new SharingActionHandler(this);
        this.initViews();
    }

    public PaycoSharingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.iconListener = new SharingActionHandler(this);
        this.initViews();
    }

    public PaycoSharingView(Context context) {
        super(context);
        this.iconListener = new SharingActionHandler(this);
        this.initViews();
    }

    /**
     * The empty content string makes refreshView hide the title view.
     */
    public PaycoSharingView(Context context, PaycoSharing sharing) {
        super(context);
        this.iconListener = new SharingActionHandler(this);
        this.sharing = sharing;
        this.content = "";
        this.initViews();
    }

    /**
     * Neither data-taking constructor draws icons itself, because refreshView only runs on attach
     * or through the setters.
     */
    public PaycoSharingView(Context context, PaycoSharing sharing, String content) {
        super(context);
        this.iconListener = new SharingActionHandler(this);
        this.sharing = sharing;
        this.content = content;
        this.initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated children to this view, so inflatedView
        // refers to this view itself.
        this.inflatedView = inflate(this.getContext(), ResourceIds6.layout.payco_sharing_view, this);
        this.titleView = (TextView)this.inflatedView.findViewById(ResourceIds6.id.title_text_view);
        this.buttonContainer = (LinearLayout)this.inflatedView.findViewById(ResourceIds6.id.sharing_button_container);
    }

    private void refreshView() {
        // Returns silently if inflation has not finished or no model is set, so the setters are
        // harmless before either is ready.
        if (this.inflatedView != null && this.titleView != null && this.buttonContainer != null) {
            if (this.sharing == null) {
                return;
            }

            ViewVisibility.setVisible(this.titleView, !StringUtils2.isNullOrEmpty(this.content));
            this.titleView.setText(this.content);
            // Clearing old icons first keeps repeated refreshes from adding duplicates.
            if (this.buttonContainer.getChildCount() > 0) {
                this.buttonContainer.removeAllViews();
            }

            // Icons are added only when the model reports an image URL; otherwise the container
            // stays empty even if sharing types are listed.
            if (this.sharing.hasImageUrl()) {
                int buttonCount = this.sharing.mSharingTypeList.size();

                for(SHARING_TYPE sharingType : this.sharing.mSharingTypeList) {
                    PaycoSharingIconView buttonImage = new PaycoSharingIconView(this.getContext(), sharingType);
                    buttonImage.listener = this.iconListener;
                    this.buttonContainer.addView(buttonImage);
                    // Width 0, height -2 (WRAP_CONTENT) and weight 1 give icons equal shares along
                    // a horizontal container; with three types, each gets a third.
                    buttonImage.setLayoutParams(new LayoutParams(0, -2, 1.0F));
                }
            }

        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attachment is the first point where a model passed to a constructor becomes visible
        // icons.
        this.refreshView();
    }

    public String getSharingTitle() {
        return this.sharingTitle;
    }

    public void setSharingTitle(String sharingTitle) {
        this.sharingTitle = sharingTitle;
    }

    public SharingDialogListener getOnSharingListener() {
        return this.onSharingListener;
    }

    public void setOnPaycoSharingListener(SharingDialogListener listener) {
        this.onSharingListener = listener;
    }

    public String getTitle() {
        return this.content;
    }

    public void setTitle(String content) {
        this.content = content;
        // Rebuilds the icons as well as the title text, not just the text.
        this.refreshView();
    }

    public PaycoSharing getPaycoSharing() {
        return this.sharing;
    }

    public void setPaycoSharing(PaycoSharing sharing) {
        // A null model is ignored, so the previous model and icons stay.
        if (sharing == null) {
            return;
        }
        this.sharing = sharing;
        this.refreshView();
    }

    public void setUseOnlyContentOnSharingMessage(boolean useOnlyContent) {
        // Triggers no redraw; the flag is read only when a share helper runs.
        this.useOnlyContent = useOnlyContent;
    }

    /**
     * Picks a target from two model checks. With neither a type list nor a link, it sends a plain
     * share intent. With both, it sends a feed template with image and link. With exactly one, it
     * sends a link template only when mKakaoLinkExtra is set; otherwise nothing is sent.
     */
    public static void shareContent(PaycoSharingView view) {
        if (view.getPaycoSharing() == null) {
            return;
        }
        String title = null;
        if (StringUtils2.isNullOrEmpty(view.getSharingTitle())) {
            // decode the fallback title
            int seed = SecureSeed.randomInt();
            // Each character of the source is moved by twice this key plus its position; the key
            // changes with every random seed.
            short key = (short) ~(seed ^ 0x6e2f);
            // The array is sized by char count, which never exceeds the code-point count, and
            // index records how many slots were filled.
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                int value = strategy.toValue(codePoint);
                codes[index] = strategy.toCodePoint(key + key + index + value);
                index++;
            }
            title = new String(codes, 0, index);
        } else {
            title = view.getSharingTitle();
        }

        StringBuilder shareContentBuilder = new StringBuilder();
        if (view.useOnlyContent) {
            shareContentBuilder.append(view.getPaycoSharing().mContent);
        } else {
            int seed = SecureSeed.randomInt();
            int seed2 = SecureSeed.randomInt();
            // Title and content are joined by a separator that StringDecoder produces from two
            // random-seeded keys.
            shareContentBuilder.append(title)
                    .append(StringDecoder.decode("", (short) ~(seed ^ 0x1f90), (short) (seed2 ^ 0xfffffbda)))
                    .append(view.getPaycoSharing().mContent);
        }

        if (!(view.getPaycoSharing().hasSharingTypeList() || view.getPaycoSharing().hasLinkUrl())) {
            KakaoShareHelper.shareUrlIntent(view.getContext(), shareContentBuilder.toString());
        } else if (view.getPaycoSharing().hasSharingTypeList() && view.getPaycoSharing().hasLinkUrl()) {
            KakaoShareHelper.shareFeedTemplate(view.getContext(), shareContentBuilder.toString(), view.getPaycoSharing().mImageUrl, view.getPaycoSharing().mLinkUrl);
        } else if (view.getPaycoSharing().mKakaoLinkExtra != null) {
            KakaoShareHelper.shareLinkTemplate(view.getContext(), shareContentBuilder.toString(), view.getPaycoSharing().mKakaoLinkExtra.mButtonTitle, view.getPaycoSharing().mKakaoLinkExtra.mButtonLink);
        }
    }

    /**
     * Always ends in a text template. Unless only content is used, the message is title,
     * separator, content, the same separator again, then the link URL.
     */
    public static void shareTextMessage(PaycoSharingView view) {
        if (view.getPaycoSharing() == null) {
            return;
        }
        String title = null;
        if (StringUtils2.isNullOrEmpty(view.getSharingTitle())) {
            int seed = MersenneRandom.nextInt();
            // The fallback title comes from TextDecoder using two successive MersenneRandom values
            // as keys.
            title = TextDecoder.decode("", (short) ~(seed ^ 0x58c3),
                    (short) (MersenneRandom.nextInt() ^ 0xffffb5cd));
        } else {
            title = view.getSharingTitle();
        }

        StringBuilder shareContentBuilder = new StringBuilder();
        if (view.useOnlyContent) {
            shareContentBuilder.append(view.getPaycoSharing().mContent);
        } else {
            // decode the separator placed between title, content and link
            int seed = RegisterBank.computeIntHash();
            short key = (short) (seed ^ 0x4ffd);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                int value = strategy.toValue(codePoint);
                // Each character's offset here is the key XORed with its position, not added to
                // it.
                codes[index] = strategy.toCodePoint((key ^ index) + value);
                index++;
            }
            String separator = new String(codes, 0, index);
            shareContentBuilder.append(title).append(separator).append(view.getPaycoSharing().mContent)
                    .append(separator)
                    .append(view.getPaycoSharing().mLinkUrl);
        }

        KakaoShareHelper.shareTextTemplate(view.getContext(), shareContentBuilder.toString());
    }

    /**
     * Always ends in an SMS share, whichever branch built the text. Unless only content is used,
     * the message is title, a first separator, content, a second separator, then the link URL.
     */
    public static void shareWithLink(PaycoSharingView view) {
        if (view.getPaycoSharing() == null) {
            return;
        }
        String title = null;
        if (StringUtils2.isNullOrEmpty(view.getSharingTitle())) {
            // decode the fallback title
            short key = (short) (SecureSeed.randomInt() ^ 0xfffff06d);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                int value = strategy.toValue(codePoint);
                // Cycling through ShortTable by position modulo its length gives a mask for any
                // source length.
                short mask = ShortTable.values[index % ShortTable.values.length];
                int shifted = key + key + index;
                codes[index] = strategy.toCodePoint((shifted ^ mask) + value);
                index++;
            }
            title = new String(codes, 0, index);
        } else {
            title = view.getSharingTitle();
        }

        StringBuilder shareContentBuilder = new StringBuilder();
        if (view.useOnlyContent) {
            shareContentBuilder.append(view.getPaycoSharing().mContent);
        } else {
            // decode the separator placed after the title
            int seed = PcgRandom.nextInt();
            short key = (short) ~(seed ^ 0x1ad);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                int value = strategy.toValue(codePoint);
                // This separator subtracts the key-based offset from each character, unlike the
                // title loops that add it.
                codes[index] = strategy.toCodePoint(value - (key + key + index));
                index++;
            }
            // StringBuilder.append returns the same builder, so contentPart and
            // shareContentBuilder are one object and later appends extend the sent message.
            StringBuilder contentPart = shareContentBuilder.append(title).append(new String(codes, 0, index))
                    .append(view.getPaycoSharing().mContent);

            // decode the separator placed before the link
            short linkKey = (short) (SeedProviderT.nextInt() ^ 0x1cea);
            int[] linkCodes = new int["".length()];
            StringCursor linkCursor = new StringCursor("");
            int linkIndex = 0;
            while (linkCursor.hasNext()) {
                int codePoint = linkCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                int value = strategy.toValue(codePoint);
                linkCodes[linkIndex] = strategy.toCodePoint(linkKey + linkIndex + value);
                linkIndex++;
            }
            contentPart.append(new String(linkCodes, 0, linkIndex)).append(view.getPaycoSharing().mLinkUrl);
        }
        KakaoShareHelper.shareViaSms(view.getContext(), shareContentBuilder.toString());
    }


    static {
        // Static fields are computed once when the class loads, before any instance or share
        // helper can read them.
        int seed = RegisterBank.computeIntHash();
        short key = (short) (seed ^ 0x25c6);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            // Subtracts key plus position from each character's value, a different step from any
            // instance-side loop.
            codes[index] = strategy.toCodePoint(value - (key + index));
            index++;
        }
        sharingTag = new String(codes, 0, index);
        int keySeed = RegisterBank.computeIntHash();
        sharingKey = PayloadParser.transformString("", (short) (keySeed ^ 0x3867));
        defaultSharingTitle = ResourceIds6.string.default_sharing_title;
    }
}
