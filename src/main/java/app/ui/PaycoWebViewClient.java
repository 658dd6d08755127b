/*
 * Handles the payment web view's callbacks for page finish, load errors, SSL errors and URL
 * overrides, all routed through one private dispatch method that picks a case from an integer id.
 * Each case works on the host activity given to the constructor: finishing a page dismisses its
 * progress dialog, and a load error is logged, replaced by an error view with a retry button and
 * followed by an alert dialog. An SSL error is logged after the base class handles it. A URL
 * override runs an ordered chain of checks that can exit the flow, hand the URL to helpers, start
 * an intent, or let the WebView load the page.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevo.payapp.error.WebViewSslErrorException;
import com.milevo.payapp.menu.ExitActivity;
import com.milevo.payapp.menu.payment.type.ClientType;
import com.milevo.payapp.payment.PaycoPaymentWebViewActivity;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.widget.EmptyView;

/**
 * Holds no state of its own beyond the host activity, whose views and URL fields the callbacks
 * read and write directly.
 */
public class PaycoWebViewClient
extends WebViewClient {

    /**
     * The cases reach this activity's webView, emptyView, helper, loadEnabled, currentUrl and
     * savedUrl fields directly, so renaming or retyping those fields in the activity breaks this
     * class.
     */
    public final PaycoPaymentWebViewActivity activity;

    public PaycoWebViewClient(PaycoPaymentWebViewActivity activity) {
        this.activity = activity;
    }

    // Runs the WebViewClient callbacks by id; the texts they use are decoded at runtime.
    private Object dispatch(int id, Object ... args) {
        // Only the URL-override case assigns this, so the other cases return null from dispatch.
        Boolean result = null;
        // The case is the remainder of id over a divisor computed at runtime from a constant and
        // MersenneRandom.nextInt(). Cases 3 to 6 hold the page-finished, load-error, SSL-error and
        // URL-override bodies, and any other remainder returns null without running anything.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                // The base implementation runs first, and the host's progress dialog is dismissed
                // only after it returns.
                super.onPageFinished((WebView) args[0], (String) args[1]);
                this.activity.dismissProgressDialog();
                break;
            // Steps of the load-error case, in order: build a message and log it with an
            // exception, switch the screen to the error view, show an alert, then write a second
            // warning log.
            case 4: {
                WebView view = (WebView) args[0];
                int errorCode = (Integer) args[1];
                String description = (String) args[2];
                String failingUrl = (String) args[3];
                Log2.Level errorLog = Log2.e;
                short key1 = (short) (SeedGenerator.getCachedInt() ^ 0x7d61);
                int seed = SeedGenerator.getCachedInt();
                String prefix = MessageDecoder.decode("", key1, (short) (~15025 & seed | ~seed & 0x3ab1));
                // The message is assembled as the decoded prefix, the failing URL, a decoded
                // piece, the description, another decoded piece, and finally the numeric error
                // code.
                StringBuilder builder = new StringBuilder(prefix).append(failingUrl);
                int seed1 = KeyTable.getIntValue();
                short base1 = (short) (~680 & seed1 | ~seed1 & 0x2a8);
                short step1 = (short) (KeyTable.getIntValue() ^ 0x31f4);
                // Each loop of this shape walks its source string one code point at a time,
                // decodes it with CharCodec, shifts the value by a key mixed with the position,
                // and stores the re-encoded result. Index ends at the number of code points
                // written, so new String(codes, 0, index) takes exactly the filled slots.
                int[] codes1 = new int["".length()];
                CharIterator iterator1 = new CharIterator("");
                int index1 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // The mask cycles through ShortTable.values by position modulo the table
                    // length, so any position stays in range.
                    short mask = ShortTable.values[index1 % ShortTable.values.length];
                    // The carry loop adds base1 to itself without using +. With base1 = 3, next is
                    // 0 and carry is 6, then next is 6 and carry is 0, which leaves doubled = 6.
                    int doubled = base1;
                    int carry = base1;
                    while (carry != 0) {
                        int next = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = next;
                    }
                    int product = index1 * step1;
                    // (a & b) + (a | b) equals a + b. For 5 and 3 this gives 1 + 7 = 8.
                    int offset = (doubled & product) + (doubled | product);
                    // ~a & b | ~b & a is a XOR b, so the key is offset XOR mask.
                    int key = ~offset & mask | ~mask & offset;
                    codes1[index1] = codec.encode((key & value) + (key | value));
                    // Adds 1 to index1 by carry propagation. From 3, next is 2 with carry 2, then
                    // next is 0 with carry 4, then next is 4 with carry 0, so index1 becomes 4.
                    int increment = 1;
                    while (increment != 0) {
                        int next = index1 ^ increment;
                        increment = (index1 & increment) << 1;
                        index1 = next;
                    }
                }
                StringBuilder builder1 = builder.append(new String(codes1, 0, index1)).append(description);
                int seed2 = SecureSeed.randomInt();
                // (a | b) & (~a | ~b) is also a XOR b, so key2 is seed2 XOR a fixed mask.
                short key2 = (short) ((seed2 | 0x1cb8) & (~seed2 | ~7352));
                int[] codes2 = new int["".length()];
                CharIterator iterator2 = new CharIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each decoded value has key2 XOR its position subtracted from it, so the
                    // shift differs at every index.
                    codes2[index2] = codec.encode(codec.decode(codePoint) - ((key2 | index2) & (~key2 | ~index2)));
                    int increment = 1;
                    while (increment != 0) {
                        int next = index2 ^ increment;
                        increment = (index2 & increment) << 1;
                        index2 = next;
                    }
                }
                String message = builder1.append(new String(codes2, 0, index2)).append(errorCode).toString();
                // The exception is never thrown. It only carries the message and a stack trace
                // into the error log call below.
                Exception error = new Exception(message);
                short key3 = (short) (MersenneRandom.nextInt() ^ 0xffff935e);
                int seed3 = MersenneRandom.nextInt();
                short key4 = (short) (~-9146 & seed3 | ~seed3 & ~0x23b9);
                int[] codes3 = new int["".length()];
                CharIterator iterator3 = new CharIterator("");
                int index3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // The stored value works out to value + key3 + index3 + key4. The first sum
                    // uses the (a & b) + (a | b) identity and the second uses the carry loop, all
                    // in int arithmetic.
                    int offset = key3 + index3;
                    int sum = (offset & value) + (offset | value);
                    int carry = key4;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codes3[index3] = codec.encode(sum);
                    int increment = 1;
                    while (increment != 0) {
                        int next = index3 ^ increment;
                        increment = (index3 & increment) << 1;
                        index3 = next;
                    }
                }
                // The tag is kept for both this case's error log and the warning log at its end.
                String tag = new String(codes3, 0, index3);
                int seed4 = PcgRandom.seedInt();
                short key5 = (short) ((seed4 | 0xffffc19a) & (~seed4 | ~-15974));
                int[] codes4 = new int["".length()];
                CharIterator iterator4 = new CharIterator("");
                int index4 = 0;
                while (iterator4.hasNext()) {
                    int codePoint = iterator4.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short mask = ShortTable.values[index4 % ShortTable.values.length];
                    int offset = key5 + index4;
                    // Each value has mask XOR (key5 + index4) subtracted from it, with the mask
                    // taken cyclically from ShortTable.
                    codes4[index4] = codec.encode(value - ((mask | offset) & (~mask | ~offset)));
                    int increment = 1;
                    while (increment != 0) {
                        int next = index4 ^ increment;
                        increment = (index4 & increment) << 1;
                        index4 = next;
                    }
                }
                // Sends the tag, a decoded text and the exception carrying the full message to the
                // error-level logger.
                errorLog.printSend(tag, new String(codes4, 0, index4), error);
                // Clears the WebView's back/forward list, then hides the WebView (8 is View.GONE)
                // and shows the empty view (0 is View.VISIBLE) in its place.
                this.activity.webView.clearHistory();
                this.activity.webView.setVisibility(8);
                this.activity.emptyView.setVisibility(0);
                this.activity.emptyView.setStyleOrDefault(EmptyView.error404Style);
                // The retry button's listener is built from this client and the failing URL, so
                // the URL of this particular failure is kept for the retry.
                this.activity.emptyView.setRetryButtonOnClickListener(new WebLinkClickListener(this, failingUrl));
                PaycoPaymentWebViewActivity host = this.activity;
                String title = host.getString(R.string.alertdialog_title);
                int seed5 = SeedGenerator.getCachedInt();
                int seed6 = SeedGenerator.getCachedInt();
                // The alert title comes from a string resource, and the message is decoded with
                // two runtime-derived keys. Both boolean flags are passed as false.
                PaycoAlertDialog.showWithCancelFlags(host, title,
                        StringDecoder2.decodeStringWithKeyB("",
                        (short) ((seed5 | 0x252a) & (~seed5 | ~9514)), (short) (~3303 & seed6 | ~seed6 & 0xce7)), false,
                        false);
                short key6 = (short) (PcgRandom.seedInt() ^ 0xffffb37e);
                int[] codes5 = new int["".length()];
                CharIterator iterator5 = new CharIterator("");
                int index5 = 0;
                while (iterator5.hasNext()) {
                    int codePoint = iterator5.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // The carry loop makes offset equal to key6 + index5, and each stored value is
                    // the decoded value minus that offset.
                    int offset = key6;
                    int carry = index5;
                    while (carry != 0) {
                        int next = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = next;
                    }
                    codes5[index5] = codec.encode(value - offset);
                    int increment = 1;
                    while (increment != 0) {
                        int next = index5 ^ increment;
                        increment = (index5 & increment) << 1;
                        index5 = next;
                    }
                }
                // A second log, written at warning level after the screen has switched, that pairs
                // the tag and a decoded format with the raw description.
                ErrorLogger.warnf(tag, new String(codes5, 0, index5), description);
                break;
            }
            case 5: {
                WebView view = (WebView) args[0];
                SslErrorHandler handler = (SslErrorHandler) args[1];
                SslError error = (SslError) args[2];
                // The base WebViewClient implementation cancels the request through the handler,
                // so the page does not load. The rest of this case only reports the error.
                super.onReceivedSslError(view, handler, error);
                int seed = KeyTable.getIntValue();
                String prefix = PayloadParser.transformString("", (short) ((seed | 0x345f) & (~seed | ~13407)));
                // The message is a decoded prefix, the certificate error's URL and a decoded
                // suffix. It is wrapped in WebViewSslErrorException and passed to the logger as a
                // handled exception rather than thrown.
                String message = new StringBuilder(prefix).append(error.getUrl())
                        .append(PayloadCodec.decodeString("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffdf76))).toString();
                ErrorLogger.logHandledException(new WebViewSslErrorException(message));
                break;
            }
            // The chain is tried in order and the first match decides the result: the exit prefix,
            // then the helper, then the payment handler, then rules chosen by ClientType. True
            // stops the WebView from loading the URL, and false lets it load the URL itself.
            case 6: {
                WebView view = (WebView) args[0];
                String url = (String) args[1];
                short key1 = (short) (RegisterBank.computeIntHash() ^ 0x5573);
                int seed = RegisterBank.computeIntHash();
                // This prefix is computed for every URL but read only inside the lastUrl branch
                // further down.
                String messagePrefix = TextDecoder.decodeWithKeys("", key1, (short) ((seed | 0x17fa) & (~seed | ~6138)));
                boolean loadEnabled = this.activity.loadEnabled;
                boolean handled = false;
                // While loadEnabled is set, the first URL that lacks the decoded marker clears the
                // flag and becomes currentUrl. Later URLs leave currentUrl alone until the
                // activity sets the flag again. url must be non-null here, since contains is
                // called on it before the null check below.
                if (loadEnabled) {
                    int seed1 = SecureSeed.randomInt();
                    if (!url.contains(SymbolDecoder.decodeWithKeys("", (short) (~31570 & seed1 | ~seed1 & 0x7b52),
                            (short) (SecureSeed.randomInt() ^ 0x1d10)))) {
                        this.activity.loadEnabled = false;
                        this.activity.currentUrl = url;
                    }
                }
                // savedUrl is overwritten on every call, including with null, before any other
                // check runs.
                this.activity.savedUrl = url;
                // A null URL skips the whole chain, so handled stays false and the WebView keeps
                // its default behavior.
                if (url != null) {
                    int seed2 = SecureSeed.randomInt();
                    short key2 = (short) (~20767 & seed2 | ~seed2 & 0x511f);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode(((key2 | index) & (~key2 | ~index)) + codec.decode(codePoint));
                        // (i & 1) + (i | 1) is i + 1. For 4 this gives 0 + 5 = 5.
                        index = (index & 1) + (index | 1);
                    }
                    // A URL with this prefix launches ExitActivity and finishes the host, and is
                    // consumed so the WebView never loads it.
                    if (url.startsWith(new String(codes, 0, index))) {
                        ExitActivity.launch(this.activity);
                        this.activity.finish();
                        handled = true;
                    } else if (this.activity.helper.handleUrl(view, url)) {
                        handled = true;
                    } else if (PaymentUrlHandler.canHandle(url)) {
                        PaymentUrlHandler paymentUrlHandler = new PaymentUrlHandler();
                        PaycoPaymentWebViewActivity host = this.activity;
                        WebView webView = host.webView;
                        int seed3 = SeedProviderT.currentValue();
                        paymentUrlHandler.handleUrl(host, url, webView,
                                PayloadCodec.decodeStringWithKey("",
                                (short) (~-5610 & seed3 | ~seed3 & ~0x15e9)));
                        handled = true;
                    } else {
                        Log2.Level infoLog = Log2.i;
                        int seed3 = RandomGenerator.getSeedInt();
                        String logPrefix = TextDecoder.decode("",
                                (short) ((seed3 | 0xffffafcc) & (~seed3 | ~-20532)));
                        String logMessage = new StringBuilder(logPrefix).append(url).toString();
                        short key3 = (short) (RandomGenerator.getSeedInt() ^ 0xffffdb0c);
                        int[] codes1 = new int["".length()];
                        CharIterator iterator1 = new CharIterator("");
                        int index1 = 0;
                        while (iterator1.hasNext()) {
                            int codePoint = iterator1.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // offset is key3 + index1 by the (a & b) + (a | b) identity, and the
                            // stored value is the decoded value plus offset.
                            int offset = (key3 & index1) + (key3 | index1);
                            codes1[index1] = codec.encode((offset & value) + (offset | value));
                            index1++;
                        }
                        // Info log of a decoded tag and the prefixed URL, written before the URL
                        // is classified.
                        infoLog.send(new String(codes1, 0, index1), logMessage);
                        ClientType clientType = ClientType.getClientType(url);
                        int seed4 = KeyTable.getIntValue();
                        short key4 = (short) ((seed4 | 0x2116) & (~seed4 | ~8470));
                        int[] codes2 = new int["".length()];
                        CharIterator iterator2 = new CharIterator("");
                        int index2 = 0;
                        while (iterator2.hasNext()) {
                            int codePoint = iterator2.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // doubled is 2 * key4 and offset becomes 3 * key4, and the carry loop
                            // then adds the position. With key4 = 2 and index2 = 1: doubled is 4,
                            // offset is (4 & 2) + (4 | 2) = 6, and the result is 7.
                            int doubled = key4 + key4;
                            int offset = (doubled & key4) + (doubled | key4);
                            int carry = index2;
                            while (carry != 0) {
                                int next = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = next;
                            }
                            codes2[index2] = codec.encode(offset + value);
                            index2++;
                        }
                        // URLs with this decoded prefix, or whose client type is JAVASCRIPT, skip
                        // every rule below and reach the final else. That else marks them handled,
                        // so the WebView does not load them.
                        if (!url.startsWith(new String(codes2, 0, index2)) && !clientType.equals(ClientType.JAVASCRIPT)) {
                            // For WEB URLs, handleIntentUrl decides the result when the URL
                            // contains either of two decoded markers or ends with a decoded
                            // suffix. Any other WEB URL keeps handled false and is loaded by the
                            // WebView.
                            if (clientType.equals(ClientType.WEB)) {
                                int seed5 = PcgRandom.seedInt();
                                short key5 = (short) ((seed5 | 0xffffc3b9) & (~seed5 | ~-15431));
                                short key6 = (short) (PcgRandom.seedInt() ^ 0xffff8077);
                                int[] codes3 = new int["".length()];
                                CharIterator iterator3 = new CharIterator("");
                                int index3 = 0;
                                while (iterator3.hasNext()) {
                                    int codePoint = iterator3.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.decode(codePoint);
                                    // The stored value is value - (key5 + index3) + key6, with
                                    // both additions done through carry loops.
                                    int offset = key5;
                                    int carry = index3;
                                    while (carry != 0) {
                                        int next = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = next;
                                    }
                                    int difference = value - offset;
                                    int addend = key6;
                                    while (addend != 0) {
                                        int next = difference ^ addend;
                                        addend = (difference & addend) << 1;
                                        difference = next;
                                    }
                                    codes3[index3] = codec.encode(difference);
                                    index3++;
                                }
                                if (!url.contains(new String(codes3, 0, index3))) {
                                    int seed6 = SeedGenerator.getCachedInt();
                                    if (!url.contains(StringDecoder2.decodeWithKeyA("",
                                            (short) ((seed6 | 0x2625) & (~seed6 | ~9765)), (short) (SeedGenerator.getCachedInt() ^ 0x2613)))) {
                                        int seed7 = KeyTable.getIntValue();
                                        short key7 = (short) (~16769 & seed7 | ~seed7 & 0x4181);
                                        short key8 = (short) (KeyTable.getIntValue() ^ 0x183f);
                                        int[] codes4 = new int["".length()];
                                        CharIterator iterator4 = new CharIterator("");
                                        int index4 = 0;
                                        while (iterator4.hasNext()) {
                                            int codePoint = iterator4.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            int value = codec.decode(codePoint);
                                            // Each value has mask XOR (index4 * key8 + key7)
                                            // subtracted from it, with the mask taken cyclically
                                            // from ShortTable.
                                            short mask = ShortTable.values[index4 % ShortTable.values.length];
                                            int product = index4 * key8;
                                            int offset = (product & key7) + (product | key7);
                                            codes4[index4] = codec.encode(value - (~offset & mask | ~mask & offset));
                                            index4 = (index4 & 1) + (index4 | 1);
                                        }
                                        if (url.endsWith(new String(codes4, 0, index4))) {
                                            handled = PaycoPaymentWebViewActivity.handleIntentUrl(this.activity, url);
                                        }
                                    } else {
                                        handled = PaycoPaymentWebViewActivity.handleIntentUrl(this.activity, url);
                                    }
                                } else {
                                    handled = PaycoPaymentWebViewActivity.handleIntentUrl(this.activity, url);
                                }
                            } else {
                                // This branch covers URLs that are neither WEB nor JAVASCRIPT and
                                // checks a series of decoded prefixes in order.
                                int seed5 = RandomGenerator.getSeedInt();
                                short key5 = (short) ((seed5 | 0xffffcfe9) & (~seed5 | ~-12311));
                                int seed6 = RandomGenerator.getSeedInt();
                                short key6 = (short) ((seed6 | 0xffffa2d1) & (~seed6 | ~-23855));
                                int[] codes3 = new int["".length()];
                                CharIterator iterator3 = new CharIterator("");
                                int index3 = 0;
                                while (iterator3.hasNext()) {
                                    int codePoint = iterator3.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.decode(codePoint);
                                    short mask = ShortTable.values[index3 % ShortTable.values.length];
                                    // doubled becomes 2 * key5 + index3 * key6, mixed is that
                                    // value XOR the mask, and the last loop adds the decoded value
                                    // to it.
                                    int doubled = key5;
                                    int carry = key5;
                                    while (carry != 0) {
                                        int next = doubled ^ carry;
                                        carry = (doubled & carry) << 1;
                                        doubled = next;
                                    }
                                    int product = index3 * key6;
                                    while (product != 0) {
                                        int next = doubled ^ product;
                                        product = (doubled & product) << 1;
                                        doubled = next;
                                    }
                                    int mixed = mask ^ doubled;
                                    while (value != 0) {
                                        int next = mixed ^ value;
                                        value = (mixed & value) << 1;
                                        mixed = next;
                                    }
                                    codes3[index3] = codec.encode(mixed);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int next = index3 ^ increment;
                                        increment = (index3 & increment) << 1;
                                        index3 = next;
                                    }
                                }
                                // A URL starting with this decoded prefix keeps handled false, so
                                // the WebView loads it.
                                if (!url.startsWith(new String(codes3, 0, index3))) {
                                    int seed7 = SecureSeed.randomInt();
                                    // URLs with this prefix are turned into an Intent carrying a
                                    // decoded action and the parsed URL as data, started from the
                                    // host, and consumed.
                                    if (url.startsWith(CertificateUtil.decodeStringA("", (short) (~27908 & seed7 | ~seed7 & 0x6d04)))) {
                                        short key7 = (short) (RandomGenerator.getSeedInt() ^ 0xfffffd3e);
                                        short key8 = (short) (RandomGenerator.getSeedInt() ^ 0xffffc781);
                                        int[] codes4 = new int["".length()];
                                        CharIterator iterator4 = new CharIterator("");
                                        int index4 = 0;
                                        while (iterator4.hasNext()) {
                                            int codePoint = iterator4.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            int value = codec.decode(codePoint);
                                            // sum becomes key7 + index4 + value through two carry
                                            // loops, then key8 is added with the (a & b) + (a | b)
                                            // identity.
                                            int sum = key7;
                                            int carry = index4;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            while (value != 0) {
                                                int next = sum ^ value;
                                                value = (sum & value) << 1;
                                                sum = next;
                                            }
                                            codes4[index4] = codec.encode((sum & key8) + (sum | key8));
                                            index4 = (index4 & 1) + (index4 | 1);
                                        }
                                        String action = new String(codes4, 0, index4);
                                        Uri uri = Uri.parse(url);
                                        Intent intent = new Intent(action, uri);
                                        // startActivity is not wrapped in a try, so an intent that
                                        // no activity resolves raises ActivityNotFoundException
                                        // out of shouldOverrideUrlLoading.
                                        this.activity.startActivity(intent);
                                        handled = true;
                                    } else if (!TextUtils.isEmpty(PaycoPaymentWebViewActivity.lastUrl)
                                            && url.startsWith(PaycoPaymentWebViewActivity.lastUrl)) {
                                        // Applies when the static lastUrl is non-empty and
                                        // prefixes the URL. The query is read inside the try, and
                                        // the URL is consumed at the end whether or not parsing
                                        // succeeds.
                                        try {
                                            Uri uri = Uri.parse(url);
                                            int seed8 = SecureSeed.randomInt();
                                            String resultKey = PayloadParser.transformStringWithTable("",
                                                    (short) (~25091 & seed8 | ~seed8 & 0x6203));
                                            String resultValue = uri.getQueryParameter(resultKey);
                                            // If the result parameter is absent, the comparison is
                                            // skipped entirely.
                                            if (resultValue != null) {
                                                int seed9 = RandomGenerator.getSeedInt();
                                                String successValue = StringDecoder2.decodeStringWithKeyB("",
                                                        (short) (~-16984 & seed9 | ~seed9 & ~0x4257),
                                                        (short) (RandomGenerator.getSeedInt() ^ 0xffff9e1c));
                                                if (!successValue.equals(resultValue)) {
                                                    int seed10 = RandomGenerator.getSeedInt();
                                                    String messageKey = CertificateUtil.decodeStringB("",
                                                            (short) (~-31099 & seed10 | ~seed10 & ~0x797a));
                                                    new StringBuilder(messagePrefix).append(uri.getQueryParameter(messageKey)).toString();
                                                }
                                            }
                                        } catch (Exception exception) {
                                            // A parse failure is only printed and does not change
                                            // the outcome, because handled is still set to true
                                            // afterwards.
                                            exception.printStackTrace();
                                            PayloadParser.transformString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffb96a));
                                        }
                                        handled = true;
                                    } else if (url.startsWith(PayloadCodec.decodeString("",
                                            (short) (KeyTable.getIntValue() ^ 0x27db)))) {
                                        // URLs with this decoded prefix are consumed without any
                                        // action.
                                        handled = true;
                                    } else {
                                        int seed8 = RegisterBank.computeIntHash();
                                        int seed9 = RegisterBank.computeIntHash();
                                        if (url.startsWith(TextDecoder.decodeWithKeys("",
                                                (short) ((seed8 | 0x3963) & (~seed8 | ~14691)),
                                                (short) (~9950 & seed9 | ~seed9 & 0x26de)))) {
                                            // left to the WebView to load
                                        } else {
                                            // Any URL that no rule above matched is passed to the
                                            // host's handleIntentUrl, whose return value becomes
                                            // the result.
                                            handled = PaycoPaymentWebViewActivity.handleIntentUrl(this.activity, url);
                                        }
                                    }
                                }
                            }
                        } else {
                            handled = true;
                        }
                    }
                }
                // handled is boxed into result, which shouldOverrideUrlLoading casts back to
                // Boolean.
                result = handled;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Each override forwards its arguments in order to dispatch with a fixed id. The case bodies
     * read them back by position and cast them, so the argument order here must match those casts.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        this.dispatch(557983, view, url);
    }

    /**
     * This form passes errorCode, description and failingUrl separately, matching args[1] to
     * args[3] in the load-error case.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        this.dispatch(412424, view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        this.dispatch(824845, view, handler, error);
    }

    /**
     * The result must be a Boolean. True tells the WebView the URL was dealt with here, and false
     * lets it load the URL itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return (Boolean) this.dispatch(157696, view, url);
    }

    /**
     * Gives outside callers a route into dispatch. The args array is passed through unchanged, so
     * callers must supply the positions and types that the selected case casts to.
     */
    public Object invoke(int id, Object ... args) {
        return this.dispatch(id, args);
    }
}
