/*
 * Shows one event to the user, either as a tappable image banner or as a WebView page, inside a
 * sub-GNB screen with back and home buttons. start() puts a direct-open flag and an event object
 * into an intent under two shared extra names, and creation reads them back. Creation then sets up
 * the views and either shows the passed event at once or reads the content through EventHolder.
 * Both paths end in the type switch, which adds an image or a WebView to contentContainer or
 * finishes the screen. Every instance method forwards an integer key to handle, and the static
 * start goes through handleStatic.
 */
package com.milevo.payapp.transportation.tmoney.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.tmoney.V2MemberSearchResultTmoneyMainEvent;

import app.ui.BackClickListener;
import app.ui.BannerType;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DebugLog;
import app.ui.EventContent;
import app.ui.EventData;
import app.ui.EventHolder;
import app.ui.HomeClickListener;
import app.ui.ImageClickListener;
import app.ui.ImageLoader;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.MaskCodec;
import app.ui.MaskProvider;
import app.ui.OffsetProvider;
import app.ui.SaltProvider;
import app.ui.ScreenHelper;
import app.ui.SeedProvider;
import app.ui.ShiftCodec;
import app.ui.ShiftProvider;
import app.ui.StringCodec;
import app.ui.UserAgentUtil;
import cq.WebClient;
import app.ui.XorCodec;

/**
 * Screen state is filled in during creation and read by the display cases, so contentContainer
 * must be looked up before any banner or WebView is added.
 */
public class TmoneyMainEventPageActivity extends SubGnbActivity {

    /**
     * Extra name for the event object. start writes it and creation reads it, so both sides must
     * use this one static field, which is assigned in the static block.
     */
    public static String eventExtraKey;
    /**
     * Extra name for the direct-open flag, shared by start and creation in the same way as the
     * event key.
     */
    public static String directOpenExtraKey;
    public static final String decodedTag;
    public View backButton;
    /**
     * Target for every banner and WebView this screen adds. Any background colour is set on this
     * container, not on the added view.
     */
    public LinearLayout contentContainer;
    public View homeButton;
    /**
     * Event supplied by the caller. It is read only when directOpen is true.
     */
    public V2MemberSearchResultTmoneyMainEvent eventInfo;
    /**
     * True when the caller hands over the event itself. False makes creation fetch the content
     * through EventHolder instead.
     */
    public boolean directOpen;

    static {
        directOpenExtraKey = "";
        TmoneyMainEventPageActivity.eventExtraKey = "";
        String previousEventExtraKey = TmoneyMainEventPageActivity.eventExtraKey;
        // Both extra names are computed here once, when the class loads, so they are ready before
        // start or onCreate can use them.
        TmoneyMainEventPageActivity.eventExtraKey = StringCodec.decodePair("",
                (short) (KeyProvider.value() ^ 0xbe3), (short) (KeyProvider.value() ^ 0x2267));
        String previousDirectOpenExtraKey = directOpenExtraKey;
        short directKey = (short) XorCodec.mix(MaskProvider.value(), -12280);
        // There is one output slot per input code point, and directIndex counts the filled slots,
        // so the String below takes exactly those.
        int[] directChars = new int["".length()];
        CodePointIterator directIterator = new CodePointIterator("");
        int directIndex = 0;
        while (directIterator.hasNext()) {
            int codePoint = directIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int doubledKey = directKey + directKey;
            // (a & b) + (a | b) equals a + b, so each code point is lowered by twice the key plus
            // its position. For example, key 3 at index 2 gives (6 & 2) + (6 | 2) = 2 + 6 = 8.
            directChars[directIndex] = codec.toCodePoint(value - ((doubledKey & directIndex) + (doubledKey | directIndex)));
            directIndex++;
        }
        directOpenExtraKey = new String(directChars, 0, directIndex);
        short tagKey = (short) StringCodec.mix(SaltProvider.value(), 23971);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagIndex = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Here the shift runs the other way: twice the key plus the position is added to each
            // value.
            tagChars[tagIndex] = codec.toCodePoint(IntMath.add(IntMath.add(tagKey, tagKey) + tagIndex, value));
            tagIndex = IntMath.add(tagIndex, 1);
        }
        decodedTag = new String(tagChars, 0, tagIndex);
    }

    private void loadEventData () {
        handle(284181);
    }

    private void addImageBanner (final String imageUrl, final String eventPage, final String bgColor) {
        handle(668166, imageUrl, eventPage, bgColor);
    }

    // Dispatches the keyed calls of this screen.
    private Object handle (int key, Object... args) {
        // The remainder of key divided by a divisor derived from SeedProvider picks the case. Each
        // wrapper's constant therefore works only together with that provider's value, and a
        // remainder with no case here goes to the superclass dispatch.
        int caseId = key % (0xa00ffc5f ^ SeedProvider.value());
        switch (caseId) {
            // Adds one image banner: an optional background colour, a wrap-content image stretched
            // to its bounds and loaded by ImageLoader, and a click listener bound to eventPage.
            case 6: {
                String imageUrl = (String) args[0];
                String eventPage = (String) args[1];
                String bgColor = (String) args[2];
                // An empty colour keeps the current background. A non-empty string that
                // Color.parseColor cannot read makes it throw IllegalArgumentException.
                if (!TextUtils.isEmpty(bgColor)) {
                    contentContainer.setBackgroundColor(Color.parseColor(bgColor));
                }
                ImageView imageView = new ImageView(this);
                // -2 is WRAP_CONTENT for both width and height.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.getInstance().load(imageView, imageUrl);
                imageView.setOnClickListener(new ImageClickListener(this, eventPage));
                contentContainer.addView(imageView);
                return null;
            }
            // View setup on its own. Both buttons and the container must be found before listeners
            // are attached or banners added, or those calls hit null.
            case 7:
                ScreenHelper.setup(this);
                hideDisplayTitleMenu();
                homeButton = findViewById(R.id.homeButton);
                backButton = findViewById(R.id.backButton);
                contentContainer = (LinearLayout) findViewById(R.id.contentContainer);
                backButton.setOnClickListener(new BackClickListener(this));
                homeButton.setOnClickListener(new HomeClickListener(this));
                return null;
            // Shows content by type. IMAGE adds a banner, WEB adds a full-size WebView, and any
            // other value finishes the screen.
            case 8: {
                String type = (String) args[0];
                String url = (String) args[1];
                String eventPage = (String) args[2];
                String bgColor = (String) args[3];
                Object[] logArgs = {type, url, eventPage, bgColor};
                int seed = SeedProvider.value();
                short firstKey = (short) (~-6401 & seed | ~seed & ~0x1900);
                short secondKey = (short) (SeedProvider.value() ^ 0xffffb91b);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // This adds index to firstKey without '+'. The xor gives the sum without
                    // carries, and the and-shift moves the carries up until none remain. For
                    // example, 5 + 3 goes (6, carry 2), (4, carry 4), (0, carry 8), (8, carry 0)
                    // and gives 8.
                    int sum = firstKey;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.toCodePoint(MaskCodec.mix(value - sum, secondKey));
                    index = IntMath.add(index, 1);
                }
                DebugLog.log(new String(chars, 0, index),
                        StringCodec.decode("",
                        (short) StringCodec.mix(MaskProvider.value(), -32714)), logArgs);
                if (TextUtils.isEmpty(type)) {
                    finishNotNeedAnimation();
                }
                // Types are compared with the enum constant names, so a match must be exact,
                // including letter case.
                if (BannerType.IMAGE.name().equals(type)) {
                    if (!TextUtils.isEmpty(bgColor)) {
                        contentContainer.setBackgroundColor(Color.parseColor(bgColor));
                    }
                    ImageView imageView = new ImageView(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    ImageLoader.getInstance().load(imageView, url);
                    imageView.setOnClickListener(new ImageClickListener(this, eventPage));
                    contentContainer.addView(imageView);
                    return null;
                }
                if (BannerType.WEB.name().equals(type)) {
                    if (!TextUtils.isEmpty(bgColor)) {
                        contentContainer.setBackgroundColor(Color.parseColor(bgColor));
                    }
                    WebView webView = new WebView(this);
                    // -1 is MATCH_PARENT, so the WebView fills the container. It is attached
                    // first, then configured, and only then given the URL to load.
                    webView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                    contentContainer.addView(webView);
                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.getSettings().setUseWideViewPort(true);
                    webView.setWebViewClient(new WebClient(this, null));
                    webView.getSettings().setUserAgentString(UserAgentUtil.getUserAgent(webView.getSettings()));
                    // setMixedContentMode and setAcceptThirdPartyCookies exist only from API 21,
                    // so older devices skip the mixed-content and cookie settings.
                    if (Build.VERSION.SDK_INT >= 21) {
                        webView.getSettings().setMixedContentMode(0);
                        CookieManager instance = CookieManager.getInstance();
                        instance.setAcceptCookie(true);
                        instance.setAcceptThirdPartyCookies(webView, true);
                    }
                    webView.loadUrl(url);
                    return null;
                }
                // Reached for any type other than IMAGE or WEB, including null.
                finishNotNeedAnimation();
                return null;
            }
            // Returns the layout resource id as a boxed Integer. The callers cast the result back,
            // so this case and the SubGnbType case below must keep those return types.
            case 13:
                return R.layout.tmoney_main_event_page_activity;
            case 14:
                return SubGnbType.NONE;
            // Reads the content through EventHolder. A null holder, null event data or null
            // content finishes the screen without animation, so an empty page is never shown.
            case 21: {
                EventHolder eventHolder = EventHolder.from(this);
                if (eventHolder == null) {
                    finishNotNeedAnimation();
                    return null;
                }
                EventData eventData = eventHolder.eventData;
                if (eventData == null) {
                    finishNotNeedAnimation();
                    return null;
                }
                EventContent eventContent = eventData.content;
                if (eventContent == null) {
                    finishNotNeedAnimation();
                    return null;
                }
                String type = eventContent.type;
                String url = eventContent.url;
                String eventPage = eventContent.eventPage;
                String bgColor = eventContent.bgColor;
                Object[] logArgs = {type, url, eventPage, bgColor};
                short firstKey = (short) StringCodec.mix(OffsetProvider.value(), -8595);
                int seed = OffsetProvider.value();
                short secondKey = (short) (~-17111 & seed | ~seed & ~0x42d6);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = firstKey;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.toCodePoint(sum + value - secondKey);
                    // (index & 1) + (index | 1) is index + 1. For example, index 2 gives 0 + 3 =
                    // 3.
                    index = (index & 1) + (index | 1);
                }
                String format = new String(chars, 0, index);
                int shift = ShiftProvider.value();
                DebugLog.log(format,
                        MaskCodec.decode("",
                        (short) ((shift | 0x103c) & (~shift | ~4156))), logArgs);
                // All four fields go to the type switch unchanged, even when some of them are
                // null.
                showEventContent(type, url, eventPage, bgColor);
                return null;
            }
            // Creation runs the superclass onCreate first, then reads the two extras, sets up the
            // views and chooses where the content comes from.
            case 23: {
                super.onCreate((Bundle) args[0]);
                // A missing flag defaults to false, so the content is then fetched rather than
                // taken from the intent.
                directOpen = getIntent().getBooleanExtra(directOpenExtraKey, false);
                eventInfo = (V2MemberSearchResultTmoneyMainEvent) getIntent().getParcelableExtra(eventExtraKey);
                Object[] logArgs = {directOpen};
                int seed = OffsetProvider.value();
                short firstKey = (short) ((seed | 0xffffdc35) & (~seed | ~-9163));
                int secondSeed = OffsetProvider.value();
                short secondKey = (short) (~-11799 & secondSeed | ~secondSeed & ~0x2e16);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = firstKey;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.toCodePoint(IntMath.add(sum, value) + secondKey);
                    index = IntMath.add(index, 1);
                }
                DebugLog.log(new String(chars, 0, index),
                        ShiftCodec.decode("", (short) StringCodec.mix(KeyProvider.value(), 16490)), logArgs);
                // Same setup as the view-setup case. It must run before any content is shown,
                // because banners go into contentContainer.
                ScreenHelper.setup(this);
                hideDisplayTitleMenu();
                homeButton = findViewById(R.id.homeButton);
                backButton = findViewById(R.id.backButton);
                contentContainer = (LinearLayout) findViewById(R.id.contentContainer);
                backButton.setOnClickListener(new BackClickListener(this));
                homeButton.setOnClickListener(new HomeClickListener(this));
                // Direct open reads the four fields of the event passed by start, so eventInfo
                // must be non-null on this path.
                if (directOpen) {
                    showEventContent(eventInfo.type, eventInfo.url, eventInfo.eventPage, eventInfo.bgColor);
                    return null;
                }
                loadEventData();
                return null;
            }
            default:
                return super.dispatch(caseId, args);
        }
    }

    private void showEventContent (final String type, final String url, final String eventPage, final String bgColor) {
        handle(153608, type, url, eventPage, bgColor);
    }

    private void initViews () {
        handle(629767);
    }

    /**
     * Opens this screen from activity with the flag and the event stored under the shared extra
     * names.
     */
    public static void start (Activity activity, boolean directOpen, V2MemberSearchResultTmoneyMainEvent eventInfo) {
        handleStatic(376342, activity, directOpen, eventInfo);
    }

    /**
     * Uses the same remainder rule as handle. An unmatched remainder returns null here, because a
     * static method has no superclass dispatch to fall back on.
     */
    public static Object handleStatic (int key, Object... args) {
        switch (key % (0xa00ffc5f ^ SeedProvider.value())) {
            case 22: {
                Activity activity = (Activity) args[0];
                boolean booleanValue = (Boolean) args[1];
                V2MemberSearchResultTmoneyMainEvent event = (V2MemberSearchResultTmoneyMainEvent) args[2];
                Intent intent = new Intent(activity, TmoneyMainEventPageActivity.class);
                intent.putExtra(directOpenExtraKey, booleanValue);
                intent.putExtra(eventExtraKey, event);
                activity.startActivity(intent);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public int getNoFragmentResId () {
        return (Integer) handle(376333);
    }

    @Override
    public SubGnbType getSubGnbType () {
        return (SubGnbType) handle(483854);
    }

    @Override
    public void onCreate (Bundle bundle) {
        handle(629783, bundle);
    }

    /**
     * Lets the superclass send keyed calls back into this class's handle, where any key without
     * its own case goes back up to super.dispatch.
     */
    @Override
    public Object dispatch (int key, Object... args) {
        return handle(key, args);
    }
}
