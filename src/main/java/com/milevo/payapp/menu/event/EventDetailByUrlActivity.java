/*
 * Opens an event page in a WebView from an Intent. createIntent packs three values into an Intent
 * whose extra keys are rebuilt at run time character by character. onCreate and the other
 * overrides route through dispatchLocal, whose case is picked from the remainder of a fixed code.
 * One branch reads the event id and title, configures the WebView and cookies, then shows or
 * fetches the event. Another reads a page address from the Intent and loads it, and codes it
 * doesn't match go to the parent's dispatch.
 */
package com.milevo.payapp.menu.event;

import app.ui.PaycoWebViewClient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ui.DebugFlags;
import app.ui.EventDetailCallback;
import app.ui.EventDetailChromeClient;
import app.ui.EventInfo;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.RegisterBank;
import app.ui.SeedProvider;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.UserAgentProvider;

public class EventDetailByUrlActivity extends EventDetailActivity {

    /**
     * Static counterpart of dispatchLocal: args are read by position and cast, so callers must
     * pass a Context, a String, an EventInfo and a String in that order; an unmatched code yields
     * null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        // The divisor is a fixed constant XORed with MersenneRandom.nextInt(), so which case a
        // code reaches depends on that generator's value.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 164: {
                Context context = (Context) args[0];
                String firstValue = (String) args[1];
                EventInfo eventInfo = (EventInfo) args[2];
                String lastValue = (String) args[3];
                Intent intent = new Intent(context, EventDetailByUrlActivity.class);

                // decode the key of the first extra
                int key1 = PcgRandom.nextInt();
                // A 16-bit base built by mixing key1 bitwise with a fixed constant; it offsets
                // every character of the decoded key.
                short base1 = (short) (~-1276 & key1 | ~key1 & ~0x4fb);
                int[] codes1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int index1 = 0;
                // Each character is turned into a number by its ShiftStrategy, shifted by an
                // index-dependent amount, and turned back with the same strategy.
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    int code = strategy.toValue(ch);
                    short mask = ShortTable.values[index1 % ShortTable.values.length];
                    int sum = base1;
                    int carry = index1;
                    // Adds carry into sum without the + operator: XOR gives the bits without
                    // carries and AND shifted left gives the carries, e.g. 5 and 3 go 6/2, 4/4,
                    // 0/8, 8/0, ending at 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Subtracts the table entry XORed with (base1 + index1); the table index wraps
                    // by its length.
                    codes1[index1] = strategy.fromValue(code - (mask ^ sum));
                    int step = 1;
                    // Same carry loop with step 1, so it just adds one to index1.
                    while (step != 0) {
                        int next = index1 ^ step;
                        step = (index1 & step) << 1;
                        index1 = next;
                    }
                }
                // index1 equals the count of characters written, so the key uses exactly the
                // decoded prefix of codes1.
                intent.putExtra(new String(codes1, 0, index1), firstValue);

                // decode the key of the event info extra
                int key2 = MersenneRandom.nextInt();
                short base2 = (short) ((key2 | 0xffff818e) & (~key2 | ~-32370));
                short shift2 = (short) (MersenneRandom.nextInt() ^ 0xffffea66);
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    int code = strategy.toValue(ch);
                    // (a & b) + (a | b) equals a + b, e.g. base 6 and index 3 give 2 + 7 = 9.
                    int sum = (base2 & index2) + (base2 | index2);
                    // Again the same sum trick: the character value plus (base2 + index2), minus
                    // shift2.
                    codes2[index2] = strategy.fromValue((sum & code) + (sum | code) - shift2);
                    int step = 1;
                    while (step != 0) {
                        int next = index2 ^ step;
                        step = (index2 & step) << 1;
                        index2 = next;
                    }
                }
                intent.putExtra(new String(codes2, 0, index2), eventInfo);

                // decode the key of the last extra
                int key3 = PcgRandom.nextInt();
                short base3 = (short) ((key3 | 0xffffd821) & (~key3 | ~-10207));
                int[] codes3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    // Here the shift is only base3 plus the position.
                    codes3[index3] = strategy.fromValue(strategy.toValue(ch) - (base3 + index3));
                    int step = 1;
                    while (step != 0) {
                        int next = index3 ^ step;
                        step = (index3 & step) << 1;
                        index3 = next;
                    }
                }
                intent.putExtra(new String(codes3, 0, index3), lastValue);
                return intent;
            }
            default:
                return null;
        }
    }

    public static Intent createIntent(Context context, String firstValue, EventInfo eventInfo, String lastValue) {
        // Returns null when the code misses case 164, so callers should not assume a non-null
        // Intent.
        return (Intent) dispatchStatic(776484, context, firstValue, eventInfo, lastValue);
    }

    /**
     * Instance dispatcher behind onCreate, setupAppBar and resetState; the cases read and write
     * the parent's webView, eventId, eventTitle and eventItem.
     */
    private Object dispatchLocal(int i, Object... args) {
        int index = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 50: {
                Intent intent = getIntent();

                // decode the key of the extra read into eventId
                int key = PcgRandom.nextInt();
                short base = (short) ((key | 0xffffd655) & (~key | ~-10667));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int position = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    int code = strategy.toValue(ch);
                    int sum = base;
                    int carry = base;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // sum starts as base and gets base added, so the total shift is three times
                    // base plus the position.
                    codes[position] = strategy.fromValue(code - (sum + base + position));
                    // (position & 1) + (position | 1) equals position + 1.
                    position = (position & 1) + (position | 1);
                }
                // eventId is null if the Intent lacks this extra.
                eventId = intent.getStringExtra(new String(codes, 0, position));
                // The title key comes from PayloadCodec with a 16-bit value mixed from
                // RegisterBank.
                eventTitle = getIntent().getStringExtra(PayloadCodec.decodeString("", (short) (RegisterBank.nextInt() ^ 0xffffc6c5)));
                webView.setWebViewClient(new PaycoWebViewClient());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                // The user agent string is derived from the current settings by UserAgentProvider.
                webView.getSettings().setUserAgentString(UserAgentProvider.getBrowserInfo(webView.getSettings()));

                // Lets the page load http content on https pages, and the cookie calls below
                // accept first- and third-party cookies for this WebView.
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                final CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.setAcceptThirdPartyCookies(webView, true);

                webView.getSettings().setPluginState(WebSettings.PluginState.ON);

                // The chrome client is given this activity so it can call back into it.
                EventDetailChromeClient eventWebChromeClient = new EventDetailChromeClient(this);
                webView.setWebChromeClient(eventWebChromeClient);

                // An event already held is shown at once; otherwise the details are fetched and
                // EventDetailCallback receives the result.
                if (eventItem != null) {
                    showEventItem();
                } else {
                    loadEventDetail(new EventDetailCallback(this));
                }

                // Runs after showing or fetching starts: resetState when the page can't be loaded,
                // otherwise reloadPage.
                if (!isLoadable()) {
                    resetState();
                } else {
                    reloadPage();
                }
                break;
            }
            case 52: {
                Intent intentLoadUrl = getIntent();

                // decode the key of the extra holding the page address
                short base = (short) (MersenneRandom.nextInt() ^ 0xffffccbc);
                int key = MersenneRandom.nextInt();
                short factor = (short) ((key | 0xfffffada) & (~key | ~-1318));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int position = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    int code = strategy.toValue(ch);
                    int product = position * factor;
                    // The shift is base XORed with position times factor, so it changes for each
                    // character.
                    codes[position] = strategy.fromValue(code - (~base & product | ~product & base));
                    position++;
                }
                String url = intentLoadUrl.getStringExtra(new String(codes, 0, position));
                webView.loadUrl(url);
                break;
            }
            case 165:
                // The parent's onCreate runs first; content debugging is turned on only when
                // DebugFlags reports a non-release build.
                super.onCreate((Bundle) args[0]);
                if(!DebugFlags.isRelease())
                    WebView.setWebContentsDebuggingEnabled(true);
                break;
            default:
                // Passes the already reduced index, not i, so the parent switches on the
                // remainder.
                return super.dispatch(index, args);
        }
        return null;
    }

    /**
     * Built once in the static block below from two SeedProvider values and the same per-character
     * decoding.
     */
    public static final String DEFAULT_TAG;

    static {
        int seed = SeedProvider.nextInt();
        short offset = (short) ((seed | 0x7509) & (~seed | ~29961));
        int seed2 = SeedProvider.nextInt();
        short shift = (short) (~22130 & seed2 | ~seed2 & 0x5672);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int position = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int code = strategy.toValue(ch);
            // offset + position, then the inner loop adds the character value to it.
            int sum = (offset & position) + (offset | position);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[position] = strategy.fromValue(sum + shift);
            position = (position & 1) + (position | 1);
        }
        DEFAULT_TAG = new String(codes, 0, position);
    }

    @Override
    public void setupAppBar() {
        // Both this and resetState run only through dispatchLocal, which picks the case from the
        // code.
        dispatchLocal(667200);
        return;
    }

    @Override
    public void resetState() {
        dispatchLocal(1164532);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = 1164645;
        // The saved state is passed as args[0], where the onCreate branch reads it.
        dispatchLocal(i, savedInstanceState);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Routes the parent's dispatch calls into this class first; dispatchLocal falls back to
        // super.dispatch.
        return dispatchLocal(i, args);
    }
}
