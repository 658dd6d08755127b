/*
 * Routes a WebView's page-load errors, certificate errors and URL navigation for a certification
 * screen through one dispatcher picked by a callback number, and acts on the hosting activity's
 * views, result and launching intent. The three overridden callbacks pass their arguments to
 * handleCallback, which casts them back by position and picks a branch from the remainder of the
 * number. Load errors swap the web view for an error view with a retry listener; certificate
 * errors defer to the base class and are logged. Navigation runs an ordered chain of URL prefix
 * tests that opens other apps, broadcasts values, sets the activity result or finishes it, with
 * labels, keys and prefixes each computed from a source text and seed values just before use.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevo.payapp.error.WebViewSslErrorException;
import com.milevo.payapp.menu.auth.AuthPhoneCertiWebActivity;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.widget.EmptyView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * WebViewClient bound to one AuthPhoneCertiWebActivity; it reads and writes that activity's
 * webView, emptyView, titleBar, closeIconShown, certiType, webUrlHandler, intent and result, so
 * those fields must be set before the WebView fires its first callback.
 */
public class AuthPhoneCertiWebViewClient extends WebViewClient {

    /**
     * The activity every branch updates; public and final, so it is fixed at construction and
     * readable by any code holding the client.
     */
    public final AuthPhoneCertiWebActivity activity;

    /**
     * Only stores the activity; no work happens until the WebView invokes one of the overrides.
     */
    public AuthPhoneCertiWebViewClient(AuthPhoneCertiWebActivity activity) {
        this.activity = activity;
    }

    // 콜백 번호에 따라 처리할 동작을 선택함.
    private Object handleCallback(int id, Object... args) {
        // Arguments arrive in the order the matching override passed them and are cast back by
        // position, so a wrong count or type fails with a cast or index exception that the outer
        // catch rethrows unchanged. The URL branch returns its Boolean decision; the two error
        // branches and any unmatched number return null.
        try {
            // Only the URL branch assigns this; the error branches break with it still null, which
            // their void callers ignore.
            Boolean result = null;
            // The divisor is a seed XOR a constant, and only remainders 3, 4 and 5 do work. In
            // Java a negative id gives a remainder that is zero or negative, which falls to
            // default, and a zero divisor throws ArithmeticException, rethrown by the outer catch.
            switch (id % (0x586c8949 ^ BaseSeed.value())) {
                // Load-error branch, reached from onReceivedError with view, error code,
                // description and failing URL in that order.
                case 3: {
                    WebView view = (WebView) args[0];
                    int errorCode = (Integer) args[1];
                    String description = (String) args[2];
                    String failingUrl = (String) args[3];
                    Log2.Level errorLog = Log2.e;
                    String tag = AuthPhoneCertiWebActivity.logTag();
                    // Key for the URL label: a seed XOR a constant, cut to 16 bits by the short
                    // cast.
                    short urlLabelKey = (short) (SaltSeed.value() ^ 0x217e);
                    // Buffer sized by the source's char length; the loop writes one entry per
                    // value the reader returns, and only the first index entries become the
                    // string.
                    int[] urlLabelCodes = new int["".length()];
                    CodePointReader urlLabelReader = new CodePointReader("");
                    int urlLabelIndex = 0;
                    // Each code point becomes code + (index XOR key), mapped back through the
                    // codec chosen for that code point; with key 5, index 2 and code 100 the entry
                    // is 100 + (2 XOR 5) = 107.
                    while (urlLabelReader.hasNext()) {
                        int codePoint = urlLabelReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        urlLabelCodes[urlLabelIndex] = codec.fromCode((~urlLabelIndex & urlLabelKey | ~urlLabelKey & urlLabelIndex) + codec.toCode(codePoint));
                        urlLabelIndex++;
                    }
                    // Only the filled part of the buffer, up to the final index, is turned into
                    // the label.
                    String urlLabel = new String(urlLabelCodes, 0, urlLabelIndex);
                    // The message is the label, the failing URL, a second computed piece, the
                    // description, a third computed piece and the numeric error code, appended in
                    // that order.
                    StringBuilder builder = new StringBuilder(urlLabel).append(failingUrl);
                    int descriptionSeed = MaskSeed.value();
                    // The decoder key is descriptionSeed XOR 0x451a: ~17690 is ~0x451a, so the
                    // expression keeps the bits set on exactly one side.
                    StringBuilder withDescription = builder.append(TextDecoder.decode("",
                            (short) (~17690 & descriptionSeed | ~descriptionSeed & 0x451a))).append(description);
                    int codeSeed = XorSeed.value();
                    // Same XOR pattern, since 9530 equals 0x253a.
                    String message = withDescription.append(LabelDecoder.decode("",
                            (short) (~9530 & codeSeed | ~codeSeed & 0x253a))).append(errorCode).toString();
                    // Built only to carry the message and a stack trace into the log call; it is
                    // never thrown.
                    Exception error = new Exception(message);
                    int messageSeed = BaseSeed.value();
                    // ~-7634 equals 0x1dd1, so this keeps the bits where seed and constant agree,
                    // which is the complement of seed XOR 0x1dd1.
                    short messageKey = (short) (~-7634 & messageSeed | ~messageSeed & ~0x1dd1);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageIndex = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // (a & b) + (a | b) equals a + b, so shift is key + index and the entry is
                        // code + key + index; key 10, index 3 and code 65 give 78.
                        int shift = (messageKey & messageIndex) + (messageKey | messageIndex);
                        messageCodes[messageIndex] = codec.fromCode((shift & code) + (shift | code));
                        messageIndex++;
                    }
                    // Logs the computed text together with the exception through the level taken
                    // from Log2.
                    errorLog.printSend(tag, new String(messageCodes, 0, messageIndex), error);

                    // 잘못된 페이지 혹은 로딩에 실패한 경우 404 에러페이지 표시함.
                    activity.webView.clearHistory(); // 히스토리 삭제.
                    // Hiding the web view and showing the empty view with the missing-page style
                    // leaves only the error page on screen.
                    activity.webView.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.emptyView.setStyleOrDefault(EmptyView.error404Style);

                    // 404 에러페이지에서 재시도 버튼 누를 경우 reload.
                    activity.emptyView.setRetryButtonOnClickListener(new WebViewUrlClickListener(this, failingUrl));

                    String logTag = AuthPhoneCertiWebActivity.LOG_TAG;
                    int warnSeed = ShiftSeed.value();
                    // ~-16684 equals 0x412b, so this is again the complement of seed XOR the
                    // constant.
                    short warnKey = (short) (~-16684 & warnSeed | ~warnSeed & ~0x412b);
                    int[] warnCodes = new int["".length()];
                    CodePointReader warnReader = new CodePointReader("");
                    int warnIndex = 0;
                    while (warnReader.hasNext()) {
                        int codePoint = warnReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // The carry loops add without the + operator: XOR gives the sum without
                        // carries, AND shifted left gives the carries, repeated until none remain.
                        // Here sum ends as 3 * key.
                        int sum = warnKey + warnKey;
                        int carry = warnKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Index and code point are then added, giving code + 3*key + index; key 2,
                        // index 1 and code 80 give 87.
                        int total = sum + warnIndex;
                        while (code != 0) {
                            int partial = total ^ code;
                            code = (total & code) << 1;
                            total = partial;
                        }
                        warnCodes[warnIndex] = codec.fromCode(total);
                        warnIndex++;
                    }
                    // Warning with the computed format and the description as its argument.
                    ErrorLogger.warnf(logTag, new String(warnCodes, 0, warnIndex), description);
                    break;
                }
                // Certificate-error branch, reached from onReceivedSslError with view, handler and
                // error.
                case 4: {
                    WebView view = (WebView) args[0];
                    SslErrorHandler handler = (SslErrorHandler) args[1];
                    SslError error = (SslError) args[2];
                    // The base WebViewClient implementation cancels the request through the
                    // handler, so the page does not load over the failed certificate; the rest of
                    // the branch only logs.
                    super.onReceivedSslError(view, handler, error);
                    int prefixSeed = OffsetSeed.value();
                    // (seed | c) & (~seed | ~c) is seed XOR c, and -29949 and 0xffff8b03 are the
                    // same int; the other key expressions of this form in this method pair their
                    // constants the same way, so each is a seed XOR a constant.
                    short prefixKey = (short) ((prefixSeed | 0xffff8b03) & (~prefixSeed | ~-29949));
                    int prefixStepSeed = OffsetSeed.value();
                    short prefixStep = (short) ((prefixStepSeed | 0xffffd8cc) & (~prefixStepSeed | ~-10036));
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixIndex = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The entry is code - (key + index) + step, the step added by the carry
                        // loop; code 90, key 4, index 1 and step 2 give 87.
                        int total = codec.toCode(codePoint) - ((prefixKey & prefixIndex) + (prefixKey | prefixIndex));
                        int carry = prefixStep;
                        while (carry != 0) {
                            int partial = total ^ carry;
                            carry = (total & carry) << 1;
                            total = partial;
                        }
                        prefixCodes[prefixIndex] = codec.fromCode(total);
                        // (i & 1) + (i | 1) equals i + 1, a plain increment.
                        prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
                    }
                    String sslPrefix = new String(prefixCodes, 0, prefixIndex);
                    // The SSL message is the prefix, the URL the SslError reports, then a suffix
                    // from PairDecoder.
                    StringBuilder builder = new StringBuilder(sslPrefix).append(error.getUrl());
                    int suffixSeed = StepSeed.value();
                    int suffixStepSeed = StepSeed.value();
                    String message = builder.append(PairDecoder.decode("",
                            (short) ((suffixSeed | 0xffffdfce) & (~suffixSeed | ~-8242)),
                            (short) ((suffixStepSeed | 0xfffff350) & (~suffixStepSeed | ~-3248)))).toString();
                    // Reported as a handled exception rather than thrown, so the callback returns
                    // normally after the cancel.
                    ErrorLogger.logHandledException(new WebViewSslErrorException(message));
                    break;
                }
                // Navigation branch from shouldOverrideUrlLoading; its Boolean is the override's
                // return value, where true means this client has dealt with the URL and the
                // WebView must not load it.
                case 5: {
                    WebView view = (WebView) args[0];
                    String url = (String) args[1];
                    // Key and step for the event-name text, each a seed XOR a constant.
                    short eventNameKey = (short) (OffsetSeed.value() ^ 0xffffbf6f);
                    short eventNameStep = (short) (OffsetSeed.value() ^ 0xffff847e);
                    int[] eventNameCodes = new int["".length()];
                    CodePointReader eventNameReader = new CodePointReader("");
                    int eventNameIndex = 0;
                    while (eventNameReader.hasNext()) {
                        int codePoint = eventNameReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // KeyTable entries repeat by index modulo the table length, so the table
                        // must be non-empty; each entry is code - ((index*step + key) XOR table
                        // value).
                        short tableValue = KeyTable.values[eventNameIndex % KeyTable.values.length];
                        int shift = eventNameIndex * eventNameStep;
                        int carry = eventNameKey;
                        while (carry != 0) {
                            int partial = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = partial;
                        }
                        // With index 2, step 3 and key 1 the shift is 7; with table value 4 the
                        // amount taken off is 7 XOR 4 = 3, so code 70 becomes 67.
                        eventNameCodes[eventNameIndex] = codec.fromCode(code - (~shift & tableValue | ~tableValue & shift));
                        eventNameIndex = (eventNameIndex & 1) + (eventNameIndex | 1);
                    }
                    // eventName is later the extra name for a bundle that is rebroadcast after a
                    // successful result.
                    String eventName = new String(eventNameCodes, 0, eventNameIndex);
                    // extInfo names a bundle extra copied from the launching intent into the
                    // return intent.
                    String extInfo = KeyDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffc8b6), (short) (ShiftSeed.value() ^ 0xffff975a));
                    int resultLabelSeed = MaskSeed.value();
                    // Label put in front of the extracted result in the info log.
                    String resultLabel = NameDecoder.decode("", (short) ((resultLabelSeed | 0x4d99) & (~resultLabelSeed | ~19865)));
                    int fallbackSeed = ShiftSeed.value();
                    int fallbackStepSeed = ShiftSeed.value();
                    // Prefix that, followed by a package name, forms the fallback address when the
                    // reflected lookup for an intent URL returns null.
                    String fallbackUrlPrefix = PathDecoder.decode("",
                            (short) ((fallbackSeed | 0xfffffca1) & (~fallbackSeed | ~-863)),
                            (short) ((fallbackStepSeed | 0xffffc84d) & (~fallbackStepSeed | ~-14259)));
                    String tag = AuthPhoneCertiWebActivity.logTag();
                    int loadSeed = OffsetSeed.value();
                    short loadKey = (short) (~-18018 & loadSeed | ~loadSeed & ~0x4661);
                    int[] loadCodes = new int["".length()];
                    CodePointReader loadReader = new CodePointReader("");
                    int loadIndex = 0;
                    while (loadReader.hasNext()) {
                        int codePoint = loadReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        short tableValue = KeyTable.values[loadIndex % KeyTable.values.length];
                        // shift is key + index, XORed with the table value before being
                        // subtracted; key 5, index 0 and table value 3 take 5 XOR 3 = 6 off the
                        // code.
                        int shift = loadKey + loadIndex;
                        loadCodes[loadIndex] = codec.fromCode(code - (~shift & tableValue | ~tableValue & shift));
                        loadIndex = (loadIndex & 1) + (loadIndex | 1);
                    }
                    // Each URL reaching this branch is logged before any decision, a null URL
                    // included.
                    ErrorLogger.warnf(tag, new String(loadCodes, 0, loadIndex), url);

                    // 쿼리 값이 일치하면 타이틀바에 닫기 아이콘을 표시함.
                    try {
                        // A parse failure, a missing parameter or a mismatch leaves the title bar
                        // unchanged; exceptions are logged and routing continues below.
                        Uri uri = Uri.parse(url);
                        int closeParamSeed = KeySeed.value();
                        short closeParamKey = (short) (~25139 & closeParamSeed | ~closeParamSeed & 0x6233);
                        int closeParamStepSeed = KeySeed.value();
                        short closeParamStep = (short) (~10717 & closeParamStepSeed | ~closeParamStepSeed & 0x29dd);
                        int[] closeParamCodes = new int["".length()];
                        CodePointReader closeParamReader = new CodePointReader("");
                        int closeParamIndex = 0;
                        while (closeParamReader.hasNext()) {
                            int codePoint = closeParamReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            // sum is key + index from the carry loop and the entry is code + sum -
                            // step; key 6, index 2, step 3 and code 50 give 55.
                            int sum = closeParamKey;
                            int carry = closeParamIndex;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            closeParamCodes[closeParamIndex] = codec.fromCode((sum & code) + (sum | code) - closeParamStep);
                            // This inner carry loop adds one to the index.
                            int increment = 1;
                            while (increment != 0) {
                                int partial = closeParamIndex ^ increment;
                                increment = (closeParamIndex & increment) << 1;
                                closeParamIndex = partial;
                            }
                        }
                        String closeParam = new String(closeParamCodes, 0, closeParamIndex);
                        // Null when the URL lacks the parameter, which skips the comparison.
                        String queryParameter = uri.getQueryParameter(closeParam);
                        if (queryParameter != null) {
                            int closeValueSeed = SaltSeed.value();
                            short closeValueKey = (short) ((closeValueSeed | 0x6b34) & (~closeValueSeed | ~27444));
                            int[] closeValueCodes = new int["".length()];
                            CodePointReader closeValueReader = new CodePointReader("");
                            int closeValueIndex = 0;
                            while (closeValueReader.hasNext()) {
                                int codePoint = closeValueReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // The entry is code - (key + index); key 1, index 4 and code 100
                                // give 95.
                                closeValueCodes[closeValueIndex] = codec.fromCode(codec.toCode(codePoint) - (closeValueKey + closeValueIndex));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = closeValueIndex ^ increment;
                                    increment = (closeValueIndex & increment) << 1;
                                    closeValueIndex = partial;
                                }
                            }
                            String closeValue = new String(closeValueCodes, 0, closeValueIndex);
                            // A case-sensitive exact match between the computed value and the
                            // query value.
                            if (closeValue.equals(queryParameter)) {
                                activity.titleBar.setRightIcon(R.drawable.ic_close_black_2);
                                activity.titleBar.setRightButtonVisible(true);
                                activity.closeIconShown = true;
                            }
                        }
                    } catch (Exception e) {
                        // Logged with an empty message; the exception itself still reaches the
                        // log.
                        ErrorLogger.logError(AuthPhoneCertiWebActivity.LOG_TAG, "", e);
                    }

                    // False lets the WebView load the URL itself when no rule below claims it; a
                    // null URL keeps this value.
                    boolean ret = false;
                    if (url != null) {
                        // The activity's own handler is asked first; when it returns true no later
                        // rule runs.
                        if (activity.webUrlHandler.shouldOverrideUrl(view, url)) {
                            ret = true;
                        } else {
                            int intentSchemeSeed = BaseSeed.value();
                            short intentSchemeKey = (short) (~-2977 & intentSchemeSeed | ~intentSchemeSeed & ~0xba0);
                            int[] intentSchemeCodes = new int["".length()];
                            CodePointReader intentSchemeReader = new CodePointReader("");
                            int intentSchemeIndex = 0;
                            while (intentSchemeReader.hasNext()) {
                                int codePoint = intentSchemeReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.toCode(codePoint);
                                int sum = intentSchemeKey;
                                int carry = intentSchemeKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // sum is 2 * key, so each entry is code - (3*key + index); key 2,
                                // index 0 and code 105 give 99.
                                intentSchemeCodes[intentSchemeIndex] = codec.fromCode(code - (sum + intentSchemeKey + intentSchemeIndex));
                                intentSchemeIndex++;
                            }
                            // Selects the intent-URL path; every other URL goes to the scheme and
                            // prefix tests.
                            boolean isIntentScheme = url.startsWith(new String(intentSchemeCodes, 0, intentSchemeIndex));
                            int defaultActionSeed = MaskSeed.value();
                            // Action for the external intents built below, used both for the
                            // fallback address and for URLs outside the prefix chain.
                            String defaultAction = TextDecoder.decodeMasked("",
                                    (short) (~6617 & defaultActionSeed | ~defaultActionSeed & 0x19d9));
                            if (isIntentScheme) {
                                // intent 스킴이면 패키지의 실행 Intent를 확인하여 실행하거나 대체 주소로 이동함.
                                try {
                                    // Parsing with URI_INTENT_SCHEME reads the intent's action,
                                    // package, extras and other fields out of the URL.
                                    Intent pkgIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                                    // With CATEGORY_BROWSABLE added and component and selector
                                    // cleared, the page cannot name a specific component; the
                                    // intent resolves only to activities that accept browsable
                                    // intents.
                                    pkgIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                                    pkgIntent.setComponent(null);
                                    pkgIntent.setSelector(null);
                                    // The PackageManager on which the reflected method is invoked.
                                    PackageManager manager = activity.getPackageManager();
                                    // Package named in the URL, null if it names none; it is the
                                    // single argument of the reflected call and the suffix of the
                                    // fallback address.
                                    String pkgName = pkgIntent.getPackage();
                                    int classSeed = OffsetSeed.value();
                                    short classKey = (short) (~-19268 & classSeed | ~classSeed & ~0x4b43);
                                    int classStepSeed = OffsetSeed.value();
                                    short classStep = (short) (~-14633 & classStepSeed | ~classStepSeed & ~0x3928);
                                    int[] classCodes = new int["".length()];
                                    CodePointReader classReader = new CodePointReader("");
                                    int classIndex = 0;
                                    while (classReader.hasNext()) {
                                        int codePoint = classReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        // Precedence makes this (index*step) XOR key, subtracted
                                        // from the code; index 2, step 3 and key 1 give 7, so code
                                        // 110 becomes 103.
                                        classCodes[classIndex] = codec.fromCode(codec.toCode(codePoint) - (classIndex * classStep ^ classKey));
                                        classIndex++;
                                    }
                                    String className = new String(classCodes, 0, classIndex);
                                    // Class and method are found by name at run time;
                                    // ClassNotFoundException or NoSuchMethodException land in the
                                    // catch below and leave ret false.
                                    Class<?> packageManagerClz = Class.forName(className);
                                    Class<?>[] parameterTypes = new Class<?>[1];
                                    int typeSeed = ShiftSeed.value();
                                    int typeStepSeed = ShiftSeed.value();
                                    String typeName = TypeDecoder.decode("",
                                            (short) ((typeSeed | 0xffffe0d4) & (~typeSeed | ~-7980)),
                                            (short) ((typeStepSeed | 0xffffae36) & (~typeStepSeed | ~-20938)));
                                    // The method is looked up with exactly one parameter of this
                                    // type, matching the one-element argument array.
                                    parameterTypes[0] = Class.forName(typeName);
                                    Object[] arguments = new Object[]{pkgName};
                                    int methodSeed = OffsetSeed.value();
                                    short methodKey = (short) (~-31227 & methodSeed | ~methodSeed & ~0x79fa);
                                    int[] methodCodes = new int["".length()];
                                    CodePointReader methodReader = new CodePointReader("");
                                    int methodIndex = 0;
                                    while (methodReader.hasNext()) {
                                        int codePoint = methodReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int code = codec.toCode(codePoint);
                                        // (key | i) & (~key | ~i) is key XOR index, and the carry
                                        // loop then adds the code.
                                        int total = (methodKey | methodIndex) & (~methodKey | ~methodIndex);
                                        while (code != 0) {
                                            int partial = total ^ code;
                                            code = (total & code) << 1;
                                            total = partial;
                                        }
                                        methodCodes[methodIndex] = codec.fromCode(total);
                                        methodIndex++;
                                    }
                                    String methodName = new String(methodCodes, 0, methodIndex);
                                    // getMethod finds only public methods, inherited ones
                                    // included.
                                    Method launchMethod = packageManagerClz.getMethod(methodName, parameterTypes);
                                    Object realLaunch;
                                    try {
                                        // An exception thrown inside the invoked method arrives
                                        // wrapped in InvocationTargetException.
                                        launchMethod.setAccessible(true);
                                        realLaunch = launchMethod.invoke(manager, arguments);
                                    } catch (InvocationTargetException invocationError) {
                                        // Unwrapping rethrows the method's own exception; an
                                        // Exception is caught below, while an Error passes to the
                                        // outer catch and is rethrown from there.
                                        throw invocationError.getCause();
                                    }
                                    // The cast means a non-Intent result throws ClassCastException
                                    // into the catch below; non-null starts the parsed intent,
                                    // null opens the fallback address with the package name
                                    // appended.
                                    if ((Intent) realLaunch != null) {
                                        activity.startActivity(pkgIntent);
                                    } else {
                                        Intent intent = new Intent(defaultAction);
                                        intent.setData(Uri.parse(new StringBuilder(fallbackUrlPrefix).append(pkgIntent.getPackage()).toString()));
                                        activity.startActivity(intent);
                                    }
                                    // Reached only when one of the two startActivity calls returns
                                    // normally.
                                    ret = true;
                                } catch (Exception e) {
                                    // On any failure the trace is printed and ret stays false, so
                                    // the WebView gets the URL.
                                    e.printStackTrace();
                                }
                            } else {
                                int schemeSeed = ShiftSeed.value();
                                // URLs with this computed prefix, and web URLs, skip the prefix
                                // chain and go to an external activity in the final else.
                                if (!url.startsWith(TextDecoder.decode("",
                                        (short) ((schemeSeed | 0xfffff7ff) & (~schemeSeed | ~-2049)))) && !StringUtils2.isWebUrl(url)) {
                                    int firstPrefixSeed = KeySeed.value();
                                    short firstPrefixKey = (short) ((firstPrefixSeed | 0x1c4d) & (~firstPrefixSeed | ~7245));
                                    int[] firstPrefixCodes = new int["".length()];
                                    CodePointReader firstPrefixReader = new CodePointReader("");
                                    int firstPrefixIndex = 0;
                                    while (firstPrefixReader.hasNext()) {
                                        int codePoint = firstPrefixReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        // The entry is code - (2*key + index).
                                        firstPrefixCodes[firstPrefixIndex] = codec.fromCode(codec.toCode(codePoint) - (firstPrefixKey + firstPrefixKey + firstPrefixIndex));
                                        firstPrefixIndex++;
                                    }
                                    // A first-prefix match opens the URL in another activity with
                                    // the default action.
                                    if (url.startsWith(new String(firstPrefixCodes, 0, firstPrefixIndex))) {
                                        Uri uri = Uri.parse(url);
                                        Intent intent = new Intent(defaultAction, uri);
                                        activity.startActivity(intent);

                                        ret = true;
                                    } else {
                                        short secondPrefixKey = (short) (StepSeed.value() ^ 0xfffff979);
                                        int[] secondPrefixCodes = new int["".length()];
                                        CodePointReader secondPrefixReader = new CodePointReader("");
                                        int secondPrefixIndex = 0;
                                        while (secondPrefixReader.hasNext()) {
                                            int codePoint = secondPrefixReader.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            // (key & i) + (key | i) is key + i, so the entry is
                                            // code + key + index.
                                            secondPrefixCodes[secondPrefixIndex] = codec.fromCode((secondPrefixKey & secondPrefixIndex) + (secondPrefixKey | secondPrefixIndex) + codec.toCode(codePoint));
                                            secondPrefixIndex++;
                                        }
                                        if (url.startsWith(new String(secondPrefixCodes, 0, secondPrefixIndex))) {
                                            int actionSeed = BaseSeed.value();
                                            short actionKey = (short) ((actionSeed | 0xffffddc1) & (~actionSeed | ~-8767));
                                            int[] actionCodes = new int["".length()];
                                            CodePointReader actionReader = new CodePointReader("");
                                            int actionIndex = 0;
                                            while (actionReader.hasNext()) {
                                                int codePoint = actionReader.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int code = codec.toCode(codePoint);
                                                // (k & k) + (k | k) is 2*k, so shift becomes 3*key +
                                                // index and the entry is code + shift; key 1, index
                                                // 2 and code 60 give 65.
                                                int doubled = (actionKey & actionKey) + (actionKey | actionKey);
                                                int shift = (doubled & actionKey) + (doubled | actionKey) + actionIndex;
                                                actionCodes[actionIndex] = codec.fromCode((shift & code) + (shift | code));
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int partial = actionIndex ^ increment;
                                                    increment = (actionIndex & increment) << 1;
                                                    actionIndex = partial;
                                                }
                                            }
                                            String action = new String(actionCodes, 0, actionIndex);
                                            Uri uri = Uri.parse(url);
                                            // Same as the first-prefix case, but with the action
                                            // computed here instead of the default one.
                                            Intent intent = new Intent(action, uri);
                                            activity.startActivity(intent);

                                            ret = true;
                                        } else {
                                            int homeSeed = ShiftSeed.value();
                                            int homeStepSeed = ShiftSeed.value();
                                            // home is a URL prefix that ends the screen and is
                                            // also forwarded as a broadcast value.
                                            String home = IntMath.decode("",
                                                    (short) ((homeSeed | 0xffff8db6) & (~homeSeed | ~-29258)),
                                                    (short) (~-885 & homeStepSeed | ~homeStepSeed & ~0x374));
                                            boolean isHome = url.startsWith(home);
                                            int keySeed = ShiftSeed.value();
                                            short keyKey = (short) (~-3223 & keySeed | ~keySeed & ~0xc96);
                                            int keyStepSeed = ShiftSeed.value();
                                            short keyStep = (short) ((keyStepSeed | 0xffffd787) & (~keyStepSeed | ~-10361));
                                            int[] keyCodes = new int["".length()];
                                            CodePointReader keyReader = new CodePointReader("");
                                            int keyIndex = 0;
                                            while (keyReader.hasNext()) {
                                                int codePoint = keyReader.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int code = codec.toCode(codePoint);
                                                // The entry is code + ((index*step) XOR key) from
                                                // the carry loop; index 1, step 4 and key 2 give 6,
                                                // so code 100 becomes 106.
                                                int product = keyIndex * keyStep;
                                                int total = ~keyKey & product | ~product & keyKey;
                                                while (code != 0) {
                                                    int partial = total ^ code;
                                                    code = (total & code) << 1;
                                                    total = partial;
                                                }
                                                keyCodes[keyIndex] = codec.fromCode(total);
                                                keyIndex = (keyIndex & 1) + (keyIndex | 1);
                                            }
                                            // key names a string extra of the launching intent;
                                            // the broadcasts below forward that value only when it
                                            // is non-empty.
                                            String key = new String(keyCodes, 0, keyIndex);
                                            // For the home prefix the broadcast goes out before
                                            // finish, and the activity finishes even when it has
                                            // no intent or the extra is empty.
                                            if (isHome) {
                                                Intent intent = activity.getIntent();
                                                if (intent != null) {
                                                    String extraValue = intent.getStringExtra(key);
                                                    if (!TextUtils.isEmpty(extraValue)) {
                                                        BroadcastHelper.sendWithTwoExtras(activity, key, extraValue, home);
                                                    }
                                                }
                                                activity.finish();

                                                ret = true;
                                            } else {
                                                int successSeed = KeySeed.value();
                                                int successStepSeed = KeySeed.value();
                                                // Second result prefix; it is tested before the
                                                // type-one prefix, so a URL matching both takes this
                                                // path.
                                                String successResultUrl = IntMath.decode("",
                                                        (short) ((successSeed | 0x2f9a) & (~successSeed | ~12186)),
                                                        (short) ((successStepSeed | 0x4460) & (~successStepSeed | ~17504)));
                                                // Like the home case, but the broadcast carries this
                                                // prefix as its third value.
                                                if (url.startsWith(successResultUrl)) {
                                                    Intent intent = activity.getIntent();
                                                    if (intent != null) {
                                                        String extraValue = intent.getStringExtra(key);
                                                        if (!TextUtils.isEmpty(extraValue)) {
                                                            BroadcastHelper.sendWithTwoExtras(activity, key, extraValue, successResultUrl);
                                                        }
                                                    }

                                                    activity.finish();
                                                    ret = true;
                                                } else {
                                                    int certiSeed = OffsetSeed.value();
                                                    short certiKey = (short) ((certiSeed | 0xffff9d71) & (~certiSeed | ~-25231));
                                                    short certiStep = (short) (OffsetSeed.value() ^ 0xffff8074);
                                                    int[] certiCodes = new int["".length()];
                                                    CodePointReader certiReader = new CodePointReader("");
                                                    int certiIndex = 0;
                                                    while (certiReader.hasNext()) {
                                                        int codePoint = certiReader.next();
                                                        CharCodec codec = CharCodec.of(codePoint);
                                                        int code = codec.toCode(codePoint);
                                                        short tableValue = KeyTable.values[certiIndex % KeyTable.values.length];
                                                        // doubled is 2*key and shift adds index*step; the
                                                        // entry is code + (table value XOR shift). Key 1,
                                                        // index 1, step 2 give shift 4, and table value 5
                                                        // gives 5 XOR 4 = 1.
                                                        int doubled = (certiKey & certiKey) + (certiKey | certiKey);
                                                        int product = certiIndex * certiStep;
                                                        int shift = (doubled & product) + (doubled | product);
                                                        int mixed = (tableValue | shift) & (~tableValue | ~shift);
                                                        certiCodes[certiIndex] = codec.fromCode((mixed & code) + (mixed | code));
                                                        certiIndex++;
                                                    }
                                                    String successResultType1Url = new String(certiCodes, 0, certiIndex);
                                                    // Type-one result: pull the value out of the URL
                                                    // query and hand it back to the caller.
                                                    if (url.startsWith(successResultType1Url)) {

                                                        try {
                                                            Uri uri = Uri.parse(url);
                                                            Intent returnIntent = new Intent();
                                                            // returnType names the extra that holds the
                                                            // certification type's name.
                                                            String returnType = NameDecoder.decode("", (short) (StepSeed.value() ^ 0xffffea1f));
                                                            int emailParamSeed = KeySeed.value();
                                                            String emailParam = PathDecoder.decode("",
                                                                    (short) ((emailParamSeed | 0x71ff) & (~emailParamSeed | ~29183)),
                                                                    (short) (KeySeed.value() ^ 0x64fb));
                                                            int resultParamSeed = ShiftSeed.value();
                                                            String resultParam = ParamDecoder.decode("",
                                                                    (short) (~-2355 & resultParamSeed | ~resultParamSeed & ~0x932));
                                                            // The query parameter read depends on certiType;
                                                            // EMAIL and CELLPHONE also put their type name in
                                                            // the return intent, while any other type adds no
                                                            // type extra.
                                                            String returnResultName;
                                                            // 이메일 전달
                                                            if (activity.certiType == AuthPhoneCertiWebActivity.CertiType.EMAIL) {
                                                                returnResultName = uri.getQueryParameter(emailParam);
                                                                returnIntent.putExtra(returnType, AuthPhoneCertiWebActivity.CertiType.EMAIL.name());
                                                            // 본인인증 전달
                                                            } else if (activity.certiType == AuthPhoneCertiWebActivity.CertiType.CELLPHONE) {
                                                                returnResultName = uri.getQueryParameter(resultParam);
                                                                returnIntent.putExtra(returnType, AuthPhoneCertiWebActivity.CertiType.CELLPHONE.name());

                                                            // 그 외에는 휴대폰 결과를 먼저, 없으면 이메일 결과를 사용함.
                                                            } else {
                                                                returnResultName = uri.getQueryParameter(resultParam);
                                                                if (TextUtils.isEmpty(returnResultName)) {
                                                                    returnResultName = uri.getQueryParameter(emailParam);
                                                                }
                                                            }

                                                            // Logged before the blank check, so blank and null
                                                            // results appear in the log too.
                                                            ErrorLogger.info(AuthPhoneCertiWebActivity.LOG_TAG, new StringBuilder(resultLabel).append(returnResultName).toString());

                                                            // A blank or missing value ends with result 312 and
                                                            // no return intent; returning here skips the rest,
                                                            // broadcasts included.
                                                            if (StringUtils2.isBlank(returnResultName)) {
                                                                activity.setResult(312);
                                                                activity.finish();
                                                                return true;
                                                            }

                                                            // The trimmed value goes under resultParam's name
                                                            // whichever parameter it came from, so the caller
                                                            // reads one key for both types.
                                                            String trimmedResult = returnResultName.trim();
                                                            returnIntent.putExtra(resultParam, trimmedResult);

                                                            Intent extractedIntent = activity.getIntent();
                                                            if (extractedIntent != null) {
                                                                // The launching intent's extInfo bundle passes
                                                                // unchanged to the caller.
                                                                Bundle extInfoBundle = extractedIntent.getBundleExtra(extInfo);
                                                                if (extInfoBundle != null) {
                                                                    returnIntent.putExtra(extInfo, extInfoBundle);
                                                                }

                                                                String extraValue = extractedIntent.getStringExtra(key);
                                                                if (!TextUtils.isEmpty(extraValue)) {
                                                                    BroadcastHelper.sendWithTwoExtras(activity, key, extraValue, trimmedResult);
                                                                }
                                                            }

                                                            // setResult comes before finish so the caller
                                                            // receives 310 with the return intent.
                                                            activity.setResult(310, returnIntent);
                                                            activity.finish();

                                                            // finish does not stop this method, so the event
                                                            // broadcast below still goes out after it.
                                                            if (extractedIntent != null) {
                                                                // Present only when the launcher supplied a bundle
                                                                // under eventName; it is resent under the same name
                                                                // with a computed action.
                                                                Bundle eventPackage = extractedIntent.getBundleExtra(eventName);
                                                                if (eventPackage != null) {
                                                                    int eventActionSeed = StepSeed.value();
                                                                    int eventActionStepSeed = StepSeed.value();
                                                                    String eventAction = PairDecoder.decodeMasked("",
                                                                            (short) (~-18816 & eventActionSeed | ~eventActionSeed & ~0x497f),
                                                                            (short) ((eventActionStepSeed | 0xffff92e6) & (~eventActionStepSeed | ~-27930)));
                                                                    Intent resultIntent = new Intent(eventAction);
                                                                    resultIntent.putExtra(eventName, eventPackage);
                                                                    BroadcastHelper.sendIntent(activity, resultIntent);
                                                                }
                                                            }

                                                            // Returns at once, bypassing the shared ret
                                                            // assignment at the end.
                                                            return true;
                                                        } catch (Exception e) {
                                                            // Any failure during extraction also finishes with
                                                            // 312 and claims the URL.
                                                            ErrorLogger.logError(AuthPhoneCertiWebActivity.LOG_TAG, e.getMessage(), e);
                                                            activity.setResult(312);
                                                            activity.finish();
                                                            return true;
                                                        }

                                                    } else if (url.startsWith(NameDecoder.decodeMasked("", (short) (SaltSeed.value() ^ 0x36c1)))) {
                                                        // A URL with the masked prefix ends the screen with
                                                        // 312 and no data.
                                                        activity.setResult(312);
                                                        activity.finish();
                                                        ret = true;
                                                    } else {
                                                        int nextUrlSeed = KeySeed.value();
                                                        short nextUrlKey = (short) ((nextUrlSeed | 0x6795) & (~nextUrlSeed | ~26517));
                                                        int[] nextUrlCodes = new int["".length()];
                                                        CodePointReader nextUrlReader = new CodePointReader("");
                                                        int nextUrlIndex = 0;
                                                        while (nextUrlReader.hasNext()) {
                                                            int codePoint = nextUrlReader.next();
                                                            CharCodec codec = CharCodec.of(codePoint);
                                                            int code = codec.toCode(codePoint);
                                                            // sum is 3*key from the carry loop; the entry is
                                                            // code - (3*key + index).
                                                            int sum = nextUrlKey + nextUrlKey;
                                                            int carry = nextUrlKey;
                                                            while (carry != 0) {
                                                                int partial = sum ^ carry;
                                                                carry = (sum & carry) << 1;
                                                                sum = partial;
                                                            }
                                                            nextUrlCodes[nextUrlIndex] = codec.fromCode(code - (sum + nextUrlIndex));
                                                            nextUrlIndex++;
                                                        }
                                                        String nextUrl = new String(nextUrlCodes, 0, nextUrlIndex);
                                                        // This prefix only finishes the activity; no result
                                                        // is set here.
                                                        if (url.startsWith(nextUrl)) {
                                                            activity.finish();

                                                            ret = true;
                                                        } else if (UrlHandler.handleUrl(activity, view, url)) {
                                                            // UrlHandler gets the last chance; if it declines,
                                                            // ret stays false and the WebView loads the URL.
                                                            ret = true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // URLs outside the chain open in another activity with the
                                    // default action and the URL as data; FLAG_ACTIVITY_NEW_TASK
                                    // starts it in a new task.
                                    Intent intent = new Intent(defaultAction);
                                    intent.setData(Uri.parse(url));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    try {
                                        activity.startActivity(intent);
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                        // The retry sets the same data and starts the same intent
                                        // once more; a second failure is only logged.
                                        try {
                                            intent.setData(Uri.parse(url));
                                            activity.startActivity(intent);
                                        } catch (Exception ex) {
                                            ErrorLogger.logError(AuthPhoneCertiWebActivity.LOG_TAG, ex.getMessage(), ex);
                                        }
                                    }
                                    // Claimed even when both starts fail, so the WebView never
                                    // loads these URLs itself.
                                    ret = true;
                                }
                            }
                        }
                    }
                    // Boxed into result, which the URL override unboxes.
                    result = ret;
                    break;
                }
                default:
                    // Unmatched numbers return null; the void callbacks ignore it, but the URL
                    // override's unboxing needs a Boolean.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
            // callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the four error arguments in the order the load-error branch casts them.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        handleCallback(776323, view, errorCode, description, failingUrl);
    }

    /**
     * Passes the arguments the certificate branch expects; that branch calls the base method, so
     * the request is cancelled as in a plain WebViewClient.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handleCallback(800584, view, handler, error);
    }

    /**
     * Unboxes the dispatcher's Boolean, so the number must select the URL branch; a null result
     * would throw NullPointerException here.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return (Boolean) handleCallback(1152355, view, url);
    }

    /**
     * Public entry to the same dispatcher; the caller must pass arguments in the order the chosen
     * branch casts them.
     */
    public Object dispatch(int id, Object... args) {
        return handleCallback(id, args);
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...) so
        // that path ends there.
        throw (T) thrown;
    }
}
