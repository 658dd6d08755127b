/*
 * An Android bound service that hands clients a billing binder, turns each incoming request bundle
 * into a new request bundle and passes it to a billing requester, and pushes balance and
 * billing-state results back to every registered remote callback. Each lifecycle override and
 * helper in the class goes through one of two switch methods, dispatch for instance work and
 * dispatchStatic for the broadcast helpers, which pick a branch from the remainder of a fixed id.
 * The callback list is created in onCreate, read by the request and broadcast branches, and killed
 * in onDestroy, so onCreate must run before anything broadcasts. Bundle keys, log tags, messages
 * and the public constants are all computed at run time by decoding calls rather than written as
 * literals.
 */
package com.milevo.payapp;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.transportation.tmoney.inapp.TmoneyInAppStatusCode;
import com.fenlera.aidl.ITMoneyBillingService;
import com.fenlera.aidl.ITMoneyBillingServiceCallback;

import java.util.Locale;

import app.ui.BillingRequester;
import app.ui.BillingResultCallback;
import app.ui.BillingServiceBinder;
import app.ui.BroadcastSender;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.ListenerRegistry;
import app.ui.Logger2;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProvider4;
import app.ui.SeedProvider5;
import app.ui.ServiceListener;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;

/**
 * The service's state is the callback list, the binder returned from onBind, the host name taken
 * from the binding intent, and the flag handed to each billing request; no constructor argument is
 * needed because Android creates the service itself.
 */
public class PaycoTmoneyInAppAidlService extends Service {
    /**
     * These constant strings are assigned once, in the static initializer below, from the decoding
     * helpers, so their values exist only after class loading and cannot be read from the source.
     */
    public static final String packageName;
    public static final String actionName;
    public static final String pathName;
    public static final String hostName;
    public static final String schemeName;
    public static final String queryName;
    public static final String typeName;
    public static final String sourceName;
    public static final String modeName;
    public static final String itemCount;
    public static final String analyticsCategory;
    public static final String analyticsAction;
    public static final String keyPrefix;
    public static final String defaultTag;
    public static final String collapsedLimit;
    public static final String displayLimit;
    public static final String analyticsLabel;
    /**
     * Remote clients that receive onBillingState and onBalance calls; it stays null until the
     * onCreate branch assigns it, and every beginBroadcast on it must be matched by
     * finishBroadcast before the next broadcast can begin.
     */
    public RemoteCallbackList<ITMoneyBillingServiceCallback> response;

    /**
     * Bound to the main looper, so any work posted to it runs on the UI thread.
     */
    public Handler templates = new Handler(Looper.getMainLooper());
    /**
     * Passed as the second argument of every billing request; the request branch sets it to true
     * when the request's flag string matches a decoded value, and no code in this class sets it
     * back to false, so it stays true for this instance from then on.
     */
    public boolean context = false;
    /**
     * Holds the host part of the data URI of the intent that last bound the service.
     */
    public String listener;
    /**
     * A single binder stub built once per service instance with a reference back to this service;
     * onBind returns this same object to every client.
     */
    public final ITMoneyBillingService.Stub columnCount = new BillingServiceBinder(this);

    /**
     * Runs a branch chosen by id modulo a divisor computed at run time from a seed provider, so
     * which case a given id reaches depends on that provider's value. With the positive ids the
     * wrappers pass, the remainder is never negative, because Java's % takes the sign of the
     * dividend. The method returns null for branches that produce nothing and for any remainder
     * without a case.
     */
    private Object dispatch(int id, Object... args) {
        Object result = null;
        switch (id % (0xa00ffc5f ^ SeedProvider5.get())) {
            case 5:
                // Creates a new registry each time and registers a listener that holds a reference
                // to this service.
                new ListenerRegistry().register(new ServiceListener(this));
                break;
            case 6:
                {
                    // The client's request bundle; its values are looked up under the upper-case
                    // form of each key, while the new bundle stores them under the key as decoded.
                    Bundle bundle = (Bundle) args[0];
                    Bundle billingBundle = new Bundle();
                    BillingRequester requester = new BillingRequester();
                    int seed = SeedProvider4.get();
                    // The pattern ~k & s | ~s & k equals s XOR k, and here the decimal and hex
                    // constants are the same value, so the shift is the seed XOR that constant,
                    // cut to 16 bits by the short cast, which keeps the low 16 bits and
                    // sign-extends them.
                    short shift = (short) (~30066 & seed | ~seed & 0x7572);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by twice the shift plus its position, so with
                        // a shift of 3 the character at index 2 drops by 3 + 3 + 2 = 8.
                        chars[index] = codec.fromValue(codec.toValue(codePoint) - StringDecoder2.add(StringDecoder2.add(shift, shift), index));
                        index++;
                    }
                    // The first entry of the new bundle is a fixed int 2 under the first decoded
                    // key, set before any value is copied from the client's bundle.
                    billingBundle.putInt(new String(chars, 0, index), 2);
                    int seed1 = KeyProvider2.get();
                    String intKey = IntMath2.decode("", (short) (~-17019 & seed1 | ~seed1 & ~0x427a),
                            (short) IntMath.xor(KeyProvider2.get(), -8549));
                    // Unboxing the looked-up value means a missing or null entry throws a
                    // NullPointerException here, and a non-Integer value throws a
                    // ClassCastException, before any request is sent.
                    billingBundle.putInt(intKey, (Integer) bundle.get(intKey.toUpperCase()));
                    int seed2 = KeyProvider2.get();
                    short shift2 = (short) (~-4364 & seed2 | ~seed2 & ~0x110b);
                    int[] chars2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Three times the shift plus the index is subtracted, so a shift of 2 at
                        // index 1 takes 7 off the code point.
                        chars2[index2] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(IntMath.add(shift2 + shift2, shift2), index2));
                        index2 = IntMath.add(index2, 1);
                    }
                    String key2 = new String(chars2, 0, index2);
                    billingBundle.putString(key2, (String) bundle.get(key2.toUpperCase()));
                    // The same client value is read a second time so that it can be stored under
                    // two keys in the new bundle.
                    String value2 = (String) bundle.get(key2.toUpperCase());
                    int seed3 = SeedProvider4.get();
                    // The expression (s | k) & (~s | ~k) is another way of writing s XOR k; the
                    // result is the second key that the value is stored under.
                    billingBundle.putString(StringDecoder3.unscramble("", (short) ((seed3 | 0x6371) & (~seed3 | ~25457))), value2);
                    String key3 = IntMath.decode("", (short) IntMath2.xor(SecretKeys.get(), -7693));
                    billingBundle.putString(key3, (String) bundle.get(key3.toUpperCase()));
                    short shift4 = (short) StringDecoder.xor(KeyProvider2.get(), -29751);
                    short offset4 = (short) (KeyProvider2.get() ^ 0xffffb2c5);
                    int[] chars4 = new int["".length()];
                    CodePointIterator iterator4 = new CodePointIterator("");
                    int index4 = 0;
                    while (iterator4.hasNext()) {
                        int codePoint = iterator4.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts shift plus index and then the separate offset, so with shift
                        // 5, offset 1 and index 2 the code point falls by 8.
                        chars4[index4] = codec.fromValue(codec.toValue(codePoint) - StringDecoder3.add(shift4, index4) - offset4);
                        index4 = StringDecoder2.add(index4, 1);
                    }
                    String key4 = new String(chars4, 0, index4);
                    billingBundle.putString(key4, (String) bundle.get(key4.toUpperCase()));
                    String key5 = StringDecoder2.decode("", (short) IntMath.xor(KeyProvider.get(), 5659));
                    billingBundle.putString(key5, (String) bundle.get(key5.toUpperCase()));
                    short shift6 = (short) (SeedProvider2.get() ^ 0x202f);
                    short offset6 = (short) IntMath.xor(SeedProvider2.get(), 19116);
                    int[] chars6 = new int["".length()];
                    CodePointIterator iterator6 = new CodePointIterator("");
                    int index6 = 0;
                    while (iterator6.hasNext()) {
                        int codePoint = iterator6.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Adds the offset after subtracting shift plus index, the inverse
                        // direction of the previous loop's offset.
                        chars6[index6] = codec.fromValue(IntMath.add(codec.toValue(codePoint) - StringDecoder3.add(shift6, index6), offset6));
                        index6 = StringDecoder3.add(index6, 1);
                    }
                    String key6 = new String(chars6, 0, index6);
                    billingBundle.putString(key6, (String) bundle.get(key6.toUpperCase()));
                    String key7 = IntMath2.unscramble("", (short) IntMath2.xor(SeedProvider.get(), 27397));
                    billingBundle.putString(key7, (String) bundle.get(key7.toUpperCase()));
                    int seed8 = SeedProvider5.get();
                    short shift8 = (short) (~-31006 & seed8 | ~seed8 & ~0x791d);
                    int seed9 = SeedProvider5.get();
                    // The mask 0xffffd0ea and -12054 are the same 32-bit value, so this is again
                    // the seed XOR that value before the 16-bit cast.
                    short offset8 = (short) ((seed9 | 0xffffd0ea) & (~seed9 | ~-12054));
                    int[] chars8 = new int["".length()];
                    CodePointIterator iterator8 = new CodePointIterator("");
                    int index8 = 0;
                    while (iterator8.hasNext()) {
                        int codePoint = iterator8.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // Here the shift and index are added to the code point and the offset is
                        // taken away, so shift 4, index 1 and offset 2 raise it by 3.
                        chars8[index8] = codec.fromValue(StringDecoder3.add(StringDecoder2.add(shift8, index8), value) - offset8);
                        index8++;
                    }
                    String key8 = new String(chars8, 0, index8);
                    billingBundle.putString(key8, (String) bundle.get(key8.toUpperCase()));
                    short shift9 = (short) (SeedProvider3.get() ^ 0xffff980c);
                    int[] chars9 = new int["".length()];
                    CodePointIterator iterator9 = new CodePointIterator("");
                    int index9 = 0;
                    while (iterator9.hasNext()) {
                        int codePoint = iterator9.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int doubled = StringDecoder2.add(shift9, shift9);
                        // (a & b) + (a | b) always equals a + b, because the AND counts shared
                        // bits that the OR counts only once; with a = 6 and b = 3 it gives 2 + 7 =
                        // 9.
                        chars9[index9] = codec.fromValue(value - ((doubled & index9) + (doubled | index9)));
                        index9++;
                    }
                    String key9 = new String(chars9, 0, index9);
                    billingBundle.putString(key9, (String) bundle.get(key9.toUpperCase()));
                    short shift10 = (short) StringDecoder.xor(SeedProvider.get(), 15517);
                    int seed10 = SeedProvider.get();
                    String flagKey = IntMath2.decode("", shift10,
                            (short) ((seed10 | 0x408d) & (~seed10 | ~16525)));
                    billingBundle.putString(flagKey, (String) bundle.get(flagKey.toUpperCase()));
                    // Report type attached to the info log that records the outgoing request
                    // bundle.
                    NeloThrowableEnum neloType = NeloThrowableEnum.TMONEY_INAPP_AIDL_INFO_BILLING_REQUEST_BUNDLE;
                    short shift11 = (short) IntMath2.xor(SeedProvider4.get(), 10254);
                    int[] chars11 = new int[""
                            .length()];
                    CodePointIterator iterator11 = new CodePointIterator("");
                    int index11 = 0;
                    while (iterator11.hasNext()) {
                        int codePoint = iterator11.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = IntMath.add(IntMath.add(shift11, shift11), shift11);
                        int addend = index11;
                        // Adds index to sum using only bit operations: XOR gives the sum without
                        // carries and the shifted AND gives the carries, repeating until no carry
                        // is left; for 5 + 3 this goes to 6 with carry 2, then 4 with carry 4,
                        // then 0 with carry 8, ending at 8.
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        chars11[index11] = codec.fromValue(value - sum);
                        index11++;
                    }
                    // The next two ints and nine strings are read back from the new bundle, not
                    // from the client's, so the log shows exactly what will be sent.
                    int logValue1 = billingBundle.getInt(new String(chars11, 0, index11));
                    int seed12 = SecretKeys.get();
                    // getInt returns 0 when the key is absent, so a missing entry logs as zero
                    // instead of failing.
                    int logValue2 = billingBundle.getInt(StringDecoder3.unscramble("", (short) ((seed12 | 0xfffffe4e) & (~seed12 | ~-434))));
                    short shift13 = (short) IntMath2.xor(KeyProvider2.get(), -32362);
                    int[] chars13 = new int["".length()];
                    CodePointIterator iterator13 = new CodePointIterator("");
                    int index13 = 0;
                    while (iterator13.hasNext()) {
                        int codePoint = iterator13.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        chars13[index13] = codec.fromValue(IntMath.add(IntMath.add(StringDecoder2.add(StringDecoder2.add(shift13, shift13), shift13), index13), value));
                        index13 = StringDecoder3.add(index13, 1);
                    }
                    String logString1 = billingBundle.getString(new String(chars13, 0, index13));
                    short shift14 = (short) IntMath2.xor(SecretKeys.get(), -21213);
                    int seed14 = SecretKeys.get();
                    String logString2 = billingBundle.getString(StringDecoder.decode("", shift14,
                            (short) (~-32235 & seed14 | ~seed14 & ~0x7dea)));
                    int seed15 = KeyProvider2.get();
                    String logString3 = billingBundle.getString(StringDecoder2.decode("", (short) (~-3736 & seed15 | ~seed15 & ~0xe97)));
                    String logString4 = billingBundle.getString(StringDecoder.unscramble("", (short) IntMath2.xor(SeedProvider3.get(), -10380),
                            (short) StringDecoder.xor(SeedProvider3.get(), -31905)));
                    short shift16 = (short) StringDecoder.xor(SeedProvider2.get(), 7398);
                    int[] chars16 = new int["".length()];
                    CodePointIterator iterator16 = new CodePointIterator("");
                    int index16 = 0;
                    while (iterator16.hasNext()) {
                        int codePoint = iterator16.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // The sum starts at the shift, then the first carry loop adds the index
                        // and the second adds the code point's value, giving shift + index +
                        // value.
                        int sum = shift16;
                        int addend = index16;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        chars16[index16] = codec.fromValue(sum);
                        // Equals index + 1 by the same AND-plus-OR identity, since 1 is added to
                        // index.
                        index16 = (index16 & 1) + (index16 | 1);
                    }
                    String logString5 = billingBundle.getString(new String(chars16, 0, index16));
                    String logString6 = billingBundle.getString(StringDecoder3.decode("", (short) IntMath2.xor(SeedProvider4.get(), 30165),
                            (short) StringDecoder.xor(SeedProvider4.get(), 26739)));
                    String logString7 = billingBundle.getString(StringDecoder2.unscramble("", (short) (KeyProvider.get() ^ 0x3a56)));
                    String logString8 = billingBundle.getString(IntMath2.decode("", (short) (SecretKeys.get() ^ 0xffffbcac),
                            (short) IntMath.xor(SecretKeys.get(), -8813)));
                    short shift17 = (short) IntMath.xor(SeedProvider5.get(), -12919);
                    int[] chars17 = new int["".length()];
                    CodePointIterator iterator17 = new CodePointIterator("");
                    int index17 = 0;
                    while (iterator17.hasNext()) {
                        int codePoint = iterator17.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars17[index17] = codec.fromValue(codec.toValue(codePoint) - StringDecoder3.add(IntMath.add(IntMath.add(shift17, shift17), shift17), index17));
                        index17++;
                    }
                    String logString9 = billingBundle.getString(new String(chars17, 0, index17));
                    // Formatting uses the Korean locale, so number formatting follows that locale
                    // whatever the device's default is.
                    Locale locale = Locale.KOREA;
                    // The order of these eleven values has to match the placeholders of the
                    // decoded format string; reordering either side mislabels the log fields.
                    Object[] formatArgs = {logValue1, logValue2, logString1, logString2, logString3, logString4, logString5, logString6, logString7,
                            logString8, logString9};
                    short shift18 = (short) StringDecoder.xor(SeedProvider5.get(), -20665);
                    int[] chars18 = new int[""
                            .length()];
                    CodePointIterator iterator18 = new CodePointIterator("");
                    int index18 = 0;
                    while (iterator18.hasNext()) {
                        int codePoint = iterator18.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = shift18;
                        int addend = index18;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // Subtracts shift plus index, one shift only, unlike the doubled and
                        // tripled shifts of the other loops.
                        chars18[index18] = codec.fromValue(value - sum);
                        index18 = IntMath.add(index18, 1);
                    }
                    String message = String.format(locale, new String(chars18, 0, index18), formatArgs);
                    short shift19 = (short) (KeyProvider.get() ^ 0x716e);
                    int[] chars19 = new int["".length()];
                    CodePointIterator iterator19 = new CodePointIterator("");
                    int index19 = 0;
                    while (iterator19.hasNext()) {
                        int codePoint = iterator19.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int doubled = StringDecoder3.add(shift19, shift19);
                        // The doubled shift plus the shift gives three times the shift, then the
                        // index and the code point are added.
                        chars19[index19] = codec.fromValue(StringDecoder2.add(StringDecoder2.add((doubled & shift19) + (doubled | shift19), index19), value));
                        index19 = (index19 & 1) + (index19 | 1);
                    }
                    // Logs the formatted request description with the decoded tag and the
                    // billing-request report type before any callback is told about the request.
                    Logger2.reportInfo(new String(chars19, 0, index19), neloType, message);
                    // Read from the new bundle with a plain get and unbox; this value travels to
                    // the result callback so the reply can carry it.
                    int intValue = (Integer) billingBundle.get(intKey);
                    String flag = (String) billingBundle.get(flagKey);
                    short shift20 = (short) StringDecoder.xor(SeedProvider.get(), 2414);
                    int seed20 = SeedProvider.get();
                    // Calling equals on the decoded constant keeps a missing flag from throwing: a
                    // null flag simply does not match and the flag field keeps its current value.
                    if (StringDecoder.decode("", shift20, (short) (~493 & seed20 | ~seed20 & 0x1ed)).equals(flag)) {
                        context = true;
                    }
                    // beginBroadcast returns how many callbacks are registered right now; indices
                    // from 0 up to that count are valid for getBroadcastItem until
                    // finishBroadcast.
                    int beginBroadcast = response.beginBroadcast();
                    int callbackIndex = 0;
                    while (callbackIndex < beginBroadcast) {
                        try {
                            // Every callback is sent two state calls in order, first with 0 and
                            // then with 1 as the second argument, both with an empty message and a
                            // null bundle.
                            response.getBroadcastItem(callbackIndex).onBillingState(0, 0, 0, 0, "", null);
                            response.getBroadcastItem(callbackIndex).onBillingState(0, 1, 0, 0, "", null);
                            int carry = 1;
                            // Bitwise increment of callbackIndex; for 3 (binary 11) the carry
                            // ripples to give 4.
                            while (carry != 0) {
                                int partial = callbackIndex ^ carry;
                                carry = (callbackIndex & carry) << 1;
                                callbackIndex = partial;
                            }
                            // A successful callback jumps back to the loop test, so the break
                            // below is reached only after a RemoteException.
                            continue;
                        } catch (RemoteException e) {
                            // A failing client ends the loop, so callbacks after the first failure
                            // receive no state calls for this request.
                            Object[] errorArgs = {e.getMessage()};
                            String tag = StringDecoder2.decode("", (short) IntMath2.xor(KeyProvider2.get(), -26538));
                            int seed21 = SeedProvider4.get();
                            int seed22 = SeedProvider4.get();
                            Logger2.logFormatted(tag,
                                    StringDecoder.unscramble("",
                                    (short) (~19742 & seed21 | ~seed21 & 0x4d1e), (short) (~16298 & seed22 | ~seed22 & 0x3faa)),
                                    errorArgs);
                        }
                        break;
                    }
                    // Must run after every beginBroadcast, including when the loop stopped early,
                    // or the next beginBroadcast on this list fails.
                    response.finishBroadcast();
                    // The request goes out only after all callbacks have been told, and the result
                    // callback holds this service and the int read above.
                    requester.request(billingBundle, context, new BillingResultCallback(this, intValue));
                    break;
                }
            case 7:
                // Keeps the host of the binding intent's data URI; an intent with no data makes
                // getData return null and this line throws.
                listener = ((Intent) args[0]).getData().getHost();
                // Every bind gets the same binder instance.
                result = columnCount;
                break;
            case 8:
                // Calls the framework's onCreate before creating the callback list that the
                // request and broadcast branches rely on.
                super.onCreate();
                response = new RemoteCallbackList<>();
                break;
            case 9:
                {
                    int seed = SeedProvider3.get();
                    short shift = (short) ((seed | 0xffffdea7) & (~seed | ~-8537));
                    int[] chars = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // Builds shift plus index, then the carry loop below adds the code point's
                        // value.
                        int sum = StringDecoder2.add(shift, index);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        chars[index] = codec.fromValue(sum);
                        index = StringDecoder2.add(index, 1);
                    }
                    String tag = new String(chars, 0, index);
                    short shift2 = (short) IntMath2.xor(KeyProvider2.get(), -24989);
                    int seed2 = KeyProvider2.get();
                    short offset2 = (short) (~-12976 & seed2 | ~seed2 & ~0x32af);
                    int[] chars2 = new int[""
                            .length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = shift2 + index2;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        // Takes the offset off after adding shift, index and value, so shift 2,
                        // index 1, value 10 and offset 4 give 9.
                        chars2[index2] = codec.fromValue(sum - offset2);
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    Logger2.log(tag, new String(chars2, 0, index2));
                    // kill unregisters every callback and makes the list refuse new registrations,
                    // so no broadcast after this reaches any client.
                    response.kill();
                    // The framework's onDestroy runs last, after the log and the list teardown.
                    super.onDestroy();
                    break;
                }
            case 10:
                {
                    Intent intent = (Intent) args[0];
                    short shift = (short) (SeedProvider5.get() ^ 0xffffcb11);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Same transform as the first request key: the code point minus twice the
                        // shift plus the index.
                        chars[index] = codec.fromValue(codec.toValue(codePoint) - StringDecoder2.add(StringDecoder2.add(shift, shift), index));
                        index++;
                    }
                    String tag = new String(chars, 0, index);
                    short shift2 = (short) (SeedProvider5.get() ^ 0xfffff9a3);
                    short offset2 = (short) IntMath.xor(SeedProvider5.get(), -10707);
                    int[] chars2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Shift plus index, written with the AND-plus-OR identity, plus the code
                        // point and then the offset.
                        chars2[index2] = codec.fromValue(StringDecoder3.add(IntMath.add((shift2 & index2) + (shift2 | index2), codec.toValue(codePoint)), offset2));
                        index2++;
                    }
                    Logger2.log(tag, new String(chars2, 0, index2));
                    // The framework's result is boxed into the Object return; the onUnbind
                    // override unboxes it back to a boolean.
                    result = super.onUnbind(intent);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Static counterpart of dispatch for the broadcast helpers: args[0] is always the target
     * service and the remaining args depend on the branch; every path returns null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0xa00ffc5f ^ SeedProvider5.get())) {
            case 3:
                {
                    PaycoTmoneyInAppAidlService service = (PaycoTmoneyInAppAidlService) args[0];
                    TmoneyInAppStatusCode code = (TmoneyInAppStatusCode) args[1];
                    String messageArg = (String) args[2];
                    // The broadcast is opened before the bundle is built, so the callbacks counted
                    // are the ones registered at this moment.
                    int beginBroadcast = service.response.beginBroadcast();
                    Bundle bundle = new Bundle();
                    short shift = (short) IntMath.xor(SeedProvider4.get(), 1545);
                    int seed = SeedProvider4.get();
                    // The first entry is an empty string stored under a decoded key.
                    bundle.putString(IntMath2.decode("", shift, (short) ((seed | 0x5b5b) & (~seed | ~23387))), "");
                    short shift2 = (short) IntMath2.xor(SeedProvider.get(), 1094);
                    int[] chars2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int doubled = IntMath.add(shift2, shift2);
                        // doubled plus shift gives three times the shift, then the index is added
                        // and the total is subtracted, so shift 2 at index 1 lowers the code point
                        // by 7.
                        int tripled = (doubled & shift2) + (doubled | shift2);
                        chars2[index2] = codec.fromValue(value - ((tripled & index2) + (tripled | index2)));
                        index2 = StringDecoder2.add(index2, 1);
                    }
                    // A fixed -1 goes under this decoded key in every balance bundle.
                    bundle.putInt(new String(chars2, 0, index2), -1);
                    String statusCode = code.getStatusCode();
                    int seed3 = SeedProvider2.get();
                    short shift3 = (short) ((seed3 | 0x2ea) & (~seed3 | ~746));
                    int[] chars3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int index3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars3[index3] = codec.fromValue(codec.toValue(codePoint) - StringDecoder2.add(shift3, index3));
                        index3 = StringDecoder2.add(index3, 1);
                    }
                    bundle.putString(new String(chars3, 0, index3), statusCode);
                    // The status code's message resource is formatted with the caller's string
                    // argument, so the resource needs a matching placeholder for the text to
                    // appear in it.
                    String message = service.getString(code.getResMessage(), messageArg);
                    int seed4 = SecretKeys.get();
                    short shift4 = (short) (~-20701 & seed4 | ~seed4 & ~0x50dc);
                    int[] chars4 = new int["".length()];
                    CodePointIterator iterator4 = new CodePointIterator("");
                    int index4 = 0;
                    while (iterator4.hasNext()) {
                        int codePoint = iterator4.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // The carry loop adds shift4 to itself, the next call adds it once more
                        // for three times the shift, and then the index and the code point are
                        // added.
                        int sum = shift4;
                        int addend = shift4;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int tripled = StringDecoder2.add(sum, shift4);
                        int total = (tripled & index4) + (tripled | index4);
                        while (value != 0) {
                            int partial = total ^ value;
                            value = (total & value) << 1;
                            total = partial;
                        }
                        chars4[index4] = codec.fromValue(total);
                        // Bitwise increment of index4 by one.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index4 ^ carry;
                            carry = (index4 & carry) << 1;
                            index4 = partial;
                        }
                    }
                    bundle.putString(new String(chars4, 0, index4), message);
                    int callbackIndex = 0;
                    // One bundle object is shared by every callback in this broadcast.
                    while (callbackIndex < beginBroadcast) {
                        int step;
                        try {
                            // Each client receives the status code's result code together with the
                            // shared bundle.
                            service.response.getBroadcastItem(callbackIndex).onBalance(code.getResultCode(), bundle);
                            step = 1;
                        } catch (RemoteException e) {
                            NeloThrowableEnum neloType = NeloThrowableEnum.TMONEY_INAPP_AIDL_REMOTE_EXCEPTION;
                            Object[] errorArgs = {e.getMessage()};
                            int seed5 = SeedProvider5.get();
                            // The exception message is formatted into the error report and then
                            // logged a second time through logFormatted with the same tag.
                            String errorMessage = String.format(StringDecoder.decode("",
                                    (short) ((seed5 | 0xffffb850) & (~seed5 | ~-18352)), (short) IntMath2.xor(SeedProvider5.get(), -1212)),
                                    errorArgs);
                            String tag = StringDecoder2.decode("",
                                    (short) IntMath2.xor(SeedProvider2.get(), 7645));
                            Logger2.reportError(tag, neloType, errorMessage);
                            Object[] logArgs = {e.getMessage()};
                            int seed6 = SeedProvider2.get();
                            short shift6 = (short) ((seed6 | 0x32c9) & (~seed6 | ~13001));
                            short offset6 = (short) IntMath2.xor(SeedProvider2.get(), 2800);
                            int[] chars6 = new int[""
                                    .length()];
                            CodePointIterator iterator6 = new CodePointIterator("");
                            int index6 = 0;
                            while (iterator6.hasNext()) {
                                int codePoint = iterator6.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                chars6[index6] = codec.fromValue(StringDecoder3.add(codec.toValue(codePoint) - StringDecoder2.add(shift6, index6), offset6));
                                index6 = StringDecoder2.add(index6, 1);
                            }
                            Logger2.logFormatted(tag, new String(chars6, 0, index6), logArgs);
                            // Leaves the loop at the first failing client, so later clients
                            // receive no balance.
                            break;
                        }
                        // step is 1 only after a successful call, and this bitwise loop adds it to
                        // callbackIndex.
                        while (step != 0) {
                            int partial = callbackIndex ^ step;
                            step = (callbackIndex & step) << 1;
                            callbackIndex = partial;
                        }
                    }
                    // Closes the broadcast opened above, on both the normal path and the early
                    // exit.
                    service.response.finishBroadcast();
                    break;
                }
            case 4:
                {
                    PaycoTmoneyInAppAidlService service = (PaycoTmoneyInAppAidlService) args[0];
                    // The int handed in by the billing result path; it goes into the state bundle
                    // unchanged.
                    int intValue = (Integer) args[1];
                    TmoneyInAppStatusCode code = (TmoneyInAppStatusCode) args[2];
                    Bundle bundle = new Bundle();
                    int seed = SeedProvider2.get();
                    bundle.putInt(IntMath2.unscramble("", (short) (~26482 & seed | ~seed & 0x6772)),
                            intValue);
                    // Two int fields are fixed at 0 in every state bundle.
                    bundle.putInt(StringDecoder3.decode("", (short) StringDecoder.xor(KeyProvider2.get(), -20302),
                            (short) IntMath2.xor(KeyProvider2.get(), -28296)), 0);
                    short shift = (short) StringDecoder.xor(SeedProvider5.get(), -5521);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[index] = codec.fromValue(codec.toValue(codePoint) - (StringDecoder3.add(shift, shift) + index));
                        index++;
                    }
                    bundle.putInt(new String(chars, 0, index), 0);
                    int seed2 = SeedProvider5.get();
                    short shift2 = (short) (~-1847 & seed2 | ~seed2 & ~0x736);
                    short offset2 = (short) IntMath.xor(SeedProvider5.get(), -4392);
                    int[] chars2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // Shift plus index first, then the carry loops add the code point and then
                        // the offset.
                        int sum = IntMath.add(shift2, index2);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        int addend = offset2;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        chars2[index2] = codec.fromValue(sum);
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    // This and the next three string fields are always empty; only the status code
                    // string and the first int vary between calls.
                    bundle.putString(new String(chars2, 0, index2), "");
                    short shift3 = (short) IntMath.xor(SeedProvider5.get(), -13509);
                    int[] chars3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int index3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = shift3;
                        int addend = shift3;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // sum is twice the shift, so the code point is lowered by three times the
                        // shift plus the index.
                        chars3[index3] = codec.fromValue(value - IntMath.add(IntMath.add(sum, shift3), index3));
                        index3 = StringDecoder2.add(index3, 1);
                    }
                    bundle.putString(new String(chars3, 0, index3), "");
                    bundle.putString(StringDecoder3.unscramble("", (short) IntMath2.xor(SeedProvider3.get(), -25538)), "");
                    short shift4 = (short) IntMath2.xor(KeyProvider2.get(), -28556);
                    int[] chars4 = new int["".length()];
                    CodePointIterator iterator4 = new CodePointIterator("");
                    int index4 = 0;
                    while (iterator4.hasNext()) {
                        int codePoint = iterator4.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = shift4;
                        int addend = shift4;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // sum is twice the shift, and the identity adds the shift once more,
                        // giving three times the shift before the index is added.
                        int total = (sum & shift4) + (sum | shift4);
                        int carry = index4;
                        while (carry != 0) {
                            int partial = total ^ carry;
                            carry = (total & carry) << 1;
                            total = partial;
                        }
                        chars4[index4] = codec.fromValue(StringDecoder3.add(total, value));
                        index4 = StringDecoder3.add(index4, 1);
                    }
                    bundle.putString(new String(chars4, 0, index4), "");
                    String statusCode = code.getStatusCode();
                    bundle.putString(StringDecoder.decode("", (short) IntMath.xor(SeedProvider4.get(), 13687),
                            (short) IntMath.xor(SeedProvider4.get(), 31425)), statusCode);
                    int resultCode = code.getResultCode();
                    // Unlike the balance path, the message resource is read with no format
                    // arguments.
                    String message = service.getString(code.getResMessage());
                    int beginBroadcast = service.response.beginBroadcast();
                    // Each callback gets onBillingState with 2 as the state argument, the status
                    // code's result code, its message and the shared bundle.
                    for (int callbackIndex = 0; callbackIndex < beginBroadcast; callbackIndex = StringDecoder2.add(callbackIndex, 1)) {
                        try {
                            service.response.getBroadcastItem(callbackIndex).onBillingState(0, 2, 0, resultCode, message, bundle);
                        } catch (RemoteException e) {
                            NeloThrowableEnum neloType = NeloThrowableEnum.TMONEY_INAPP_AIDL_REMOTE_EXCEPTION;
                            Object[] errorArgs = {e.getMessage()};
                            int seed5 = SeedProvider3.get();
                            String errorMessage = String.format(StringDecoder2.decode("",
                                    (short) ((seed5 | 0xffffa154) & (~seed5 | ~-24236))), errorArgs);
                            String tag = StringDecoder.unscramble("",
                                    (short) (KeyProvider.get() ^ 0x140f), (short) IntMath.xor(KeyProvider.get(), 29212));
                            Logger2.reportError(tag, neloType, errorMessage);
                            Object[] logArgs = {e.getMessage()};
                            short shift6 = (short) IntMath.xor(KeyProvider2.get(), -23738);
                            int[] chars6 = new int[""
                                    .length()];
                            CodePointIterator iterator6 = new CodePointIterator("");
                            int index6 = 0;
                            while (iterator6.hasNext()) {
                                int codePoint = iterator6.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                // Shift plus index plus the code point; the bitwise loop below
                                // then increments index6.
                                chars6[index6] = codec.fromValue(IntMath.add(StringDecoder3.add(shift6, index6), value));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = index6 ^ carry;
                                    carry = (index6 & carry) << 1;
                                    index6 = partial;
                                }
                            }
                            Logger2.logFormatted(tag, new String(chars6, 0, index6), logArgs);
                            // The first failing client ends the loop, but the broadcast is still
                            // closed and the app broadcast below still goes out.
                            break;
                        }
                    }
                    // The list is released before the app-wide broadcast, so that send does not
                    // hold the callback list open.
                    service.response.finishBroadcast();
                    // After the remote clients are told, an app broadcast is sent with a decoded
                    // string as its argument.
                    BroadcastSender.send(service,
                            StringDecoder3.decode("",
                            (short) IntMath2.xor(SeedProvider3.get(), -14479), (short) IntMath2.xor(SeedProvider3.get(), -32121)));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    private void handleBundle(Bundle bundle) {
        // Sends the request bundle through the instance dispatcher with a fixed id; the branch
        // reached depends on the runtime divisor.
        dispatch(192006, bundle);
    }

    public static void broadcastBalance(PaycoTmoneyInAppAidlService paycoTmoneyInAppAidlService, TmoneyInAppStatusCode tmoneyInAppStatusCode, String str) {
        // Static entry for pushing a balance result; the service, status code and message argument
        // are passed in that order, the order the balance branch casts them.
        dispatchStatic(53763, paycoTmoneyInAppAidlService, tmoneyInAppStatusCode, str);
    }

    private void registerListener() {
        // Routes to the instance dispatcher with no arguments, so whichever branch this id reaches
        // must not read args.
        dispatch(5);
    }

    public static void broadcastBillingState(PaycoTmoneyInAppAidlService paycoTmoneyInAppAidlService, int i, TmoneyInAppStatusCode tmoneyInAppStatusCode) {
        // Boxes the int so that it can travel through the Object varargs; the state branch unboxes
        // it as args[1].
        dispatchStatic(637444, paycoTmoneyInAppAidlService, Integer.valueOf(i), tmoneyInAppStatusCode);
    }

    public PaycoTmoneyInAppAidlService() {
    }

    static {
        // The static initializer derives each public constant from seed providers and fixed
        // numbers, and each call on a seed provider may be evaluated separately, so the order of
        // these statements follows the order in which the providers are read.
        int packageNameSeed = StringDecoder.xor(287215461, 1012958027);
        // (p | k) & (~p | ~k) is p XOR k, so the shift is the seed XOR a mask built from p,
        // truncated to 16 bits.
        packageName = IntMath.decode("", (short) StringDecoder.xor(SeedProvider.get(), (packageNameSeed | 0x2d7e181e) & (~packageNameSeed | ~763238430)));
        int actionNameKey = IntMath2.xor(724775133, -724794227);
        int actionNameKey2 = SeedProvider3.get() ^ 0xfe642da7;
        actionName = StringDecoder.decode("", (short) StringDecoder.xor(SeedProvider3.get(), actionNameKey), (short) StringDecoder.xor(SeedProvider3.get(), actionNameKey2));
        pathName = StringDecoder2.decode("", (short) IntMath2.xor(SeedProvider5.get(), 0xd8ed413 ^ 0xf2710aa3));
        int hostNameKey = IntMath2.xor(KeyProvider2.get(), StringDecoder.xor(549174925, 773792930));
        int hostNameKey2 = IntMath.xor(2091027020, 2091056051);
        int hostNameSeed = SeedProvider2.get();
        // ~k & s | ~s & k is s XOR k again; the second short comes from a separate read of the
        // same provider.
        hostName = StringDecoder.unscramble("", (short) (~hostNameKey & hostNameSeed | ~hostNameSeed & hostNameKey), (short) (SeedProvider2.get() ^ hostNameKey2));
        int schemeNameKey = IntMath2.xor(1619172765, 1619193371);
        short schemeNameShift = (short) (SeedProvider2.get() ^ schemeNameKey);
        int[] schemeNameChars = new int["".length()];
        CodePointIterator schemeNameIterator = new CodePointIterator("");
        int schemeNameIndex = 0;
        while (schemeNameIterator.hasNext()) {
            int codePoint = schemeNameIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Adds shift and index with the AND-plus-OR identity, then the carry loop adds the
            // code point.
            int sum = (schemeNameShift & schemeNameIndex) + (schemeNameShift | schemeNameIndex);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            schemeNameChars[schemeNameIndex] = codec.fromValue(sum);
            // Equals the index plus one.
            schemeNameIndex = (schemeNameIndex & 1) + (schemeNameIndex | 1);
        }
        schemeName = new String(schemeNameChars, 0, schemeNameIndex);
        int queryNameKey = StringDecoder.xor(SeedProvider5.get(), -1609592430);
        // The mask is itself an XOR of two numbers and is XORed once more with a third inside the
        // decode call's second argument.
        int queryNameMask = 0x25cb2aa ^ 0x2d198086;
        int queryNameSeed = SeedProvider2.get();
        queryName = StringDecoder3.decode("", (short) ((queryNameSeed | queryNameKey) & (~queryNameSeed | ~queryNameKey)),
                (short) IntMath.xor(SeedProvider2.get(), (queryNameMask | 0x2f4548b7) & (~queryNameMask | ~793069751)));
        // ~a & x | ~b & y with these paired constants mixes two masks into one key, which is then
        // XORed with the seed.
        int typeNameKey = SeedProvider4.get() ^ (~749698992 & 0x237798c0 | ~595040448 & 0x2caf7fb0);
        typeName = StringDecoder2.unscramble("", (short) IntMath.xor(SeedProvider3.get(), typeNameKey));
        int sourceNameKey = SeedProvider.get() ^ (~1070848680 & 0x36a18bf0 | ~916556784 & 0x3fd3daa8);
        int sourceNameKey2 = IntMath2.xor(~2103603038 & 0x47b06644 | ~1202742852 & 0x7d626f5e, 986847983);
        sourceName = IntMath2.decode("", (short) IntMath2.xor(SeedProvider2.get(), sourceNameKey), (short) StringDecoder.xor(SeedProvider2.get(), sourceNameKey2));
        int modeNameKey = SeedProvider5.get() ^ 0xa00fe428;
        int modeNameSeed = SeedProvider.get();
        // The key is XORed with a second provider's value through the ~k & s | ~s & k form.
        modeName = IntMath.decode("", (short) (~modeNameKey & modeNameSeed | ~modeNameSeed & modeNameKey));
        int itemCountMask = 0x61843348 ^ 0x2228399f;
        int itemCountKey = (itemCountMask | 0x43ac562b) & (~itemCountMask | ~1135367723);
        int itemCountSeed = SeedProvider.get();
        // (s | k) & (~s | ~k) is s XOR k, so this is one XOR of a seed with a derived key.
        itemCount = StringDecoder3.unscramble("", (short) ((itemCountSeed | itemCountKey) & (~itemCountSeed | ~itemCountKey)));
        int analyticsCategoryKey = StringDecoder.xor(1519102451, 1519099408);
        short analyticsCategoryShift = (short) StringDecoder.xor(SeedProvider2.get(), analyticsCategoryKey);
        int[] analyticsCategoryChars = new int["".length()];
        CodePointIterator analyticsCategoryIterator = new CodePointIterator("");
        int analyticsCategoryIndex = 0;
        while (analyticsCategoryIterator.hasNext()) {
            int codePoint = analyticsCategoryIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Three times the shift plus the index plus the code point, so shift 1 at index 4
            // raises it by 7.
            analyticsCategoryChars[analyticsCategoryIndex] = codec.fromValue(IntMath.add(StringDecoder2.add(analyticsCategoryShift, analyticsCategoryShift) + analyticsCategoryShift + analyticsCategoryIndex, value));
            analyticsCategoryIndex = StringDecoder2.add(analyticsCategoryIndex, 1);
        }
        analyticsCategory = new String(analyticsCategoryChars, 0, analyticsCategoryIndex);
        int analyticsActionKey = ~-1996201367 & 0x76fbd49d | ~1996215453 & 0x89046269;
        int analyticsActionMask = (0x496dcf1a | 0x2df2b5cf) & (~1231933210 | ~770880975);
        int analyticsActionSeed = SecretKeys.get();
        short analyticsActionShift = (short) (~analyticsActionKey & analyticsActionSeed | ~analyticsActionSeed & analyticsActionKey);
        // The offset comes from a second read of the same provider that gives the shift, each
        // XORed with a different key.
        short analyticsActionOffset = (short) IntMath2.xor(SecretKeys.get(), (analyticsActionMask | 0x9b60effc) & (~analyticsActionMask | ~-1688145924));
        int[] analyticsActionChars = new int["".length()];
        CodePointIterator analyticsActionIterator = new CodePointIterator("");
        int analyticsActionIndex = 0;
        while (analyticsActionIterator.hasNext()) {
            int codePoint = analyticsActionIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts shift plus index and then the offset, as in the request branch's offset
            // loop.
            analyticsActionChars[analyticsActionIndex] = codec.fromValue(codec.toValue(codePoint) - StringDecoder3.add(analyticsActionShift, analyticsActionIndex) - analyticsActionOffset);
            analyticsActionIndex++;
        }
        analyticsAction = new String(analyticsActionChars, 0, analyticsActionIndex);
        int keyPrefixSeed = SeedProvider.get();
        short keyPrefixShift = (short) IntMath.xor(SecretKeys.get(), (keyPrefixSeed | 0xf68de646) & (~keyPrefixSeed | ~-158472634));
        int[] keyPrefixChars = new int["".length()];
        CodePointIterator keyPrefixIterator = new CodePointIterator("");
        int keyPrefixIndex = 0;
        while (keyPrefixIterator.hasNext()) {
            int codePoint = keyPrefixIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // (x & x) + (x | x) is x + x, which doubles the shift before the index is added.
            int doubled = (keyPrefixShift & keyPrefixShift) + (keyPrefixShift | keyPrefixShift);
            int sum = (doubled & keyPrefixIndex) + (doubled | keyPrefixIndex);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            keyPrefixChars[keyPrefixIndex] = codec.fromValue(sum);
            keyPrefixIndex = (keyPrefixIndex & 1) + (keyPrefixIndex | 1);
        }
        keyPrefix = new String(keyPrefixChars, 0, keyPrefixIndex);
        int defaultTagKey = StringDecoder.xor(552382614, 552401509);
        short defaultTagShift = (short) IntMath2.xor(SeedProvider4.get(), 0x19e8006a ^ 0x19e8293b);
        int defaultTagSeed = SeedProvider4.get();
        short defaultTagOffset = (short) ((defaultTagSeed | defaultTagKey) & (~defaultTagSeed | ~defaultTagKey));
        int[] defaultTagChars = new int["".length()];
        CodePointIterator defaultTagIterator = new CodePointIterator("");
        int defaultTagIndex = 0;
        while (defaultTagIterator.hasNext()) {
            int codePoint = defaultTagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Starts from the code point minus shift plus index, then the carry loop adds the
            // offset back, so shift 3, index 1 and offset 2 give value - 2.
            int sum = codec.toValue(codePoint) - ((defaultTagShift & defaultTagIndex) + (defaultTagShift | defaultTagIndex));
            int addend = defaultTagOffset;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            defaultTagChars[defaultTagIndex] = codec.fromValue(sum);
            defaultTagIndex = IntMath.add(defaultTagIndex, 1);
        }
        defaultTag = new String(defaultTagChars, 0, defaultTagIndex);
        int collapsedLimitKey = IntMath.xor(SeedProvider2.get(), 1659533669);
        short collapsedLimitShift = (short) StringDecoder.xor(SeedProvider2.get(), collapsedLimitKey);
        int[] collapsedLimitChars = new int["".length()];
        CodePointIterator collapsedLimitIterator = new CodePointIterator("");
        int collapsedLimitIndex = 0;
        while (collapsedLimitIterator.hasNext()) {
            int codePoint = collapsedLimitIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = collapsedLimitShift;
            int addend = collapsedLimitIndex;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // shift plus index from the carry loop, plus the code point, so every character rises
            // by a growing amount.
            collapsedLimitChars[collapsedLimitIndex] = codec.fromValue(sum + value);
            collapsedLimitIndex = (collapsedLimitIndex & 1) + (collapsedLimitIndex | 1);
        }
        collapsedLimit = new String(collapsedLimitChars, 0, collapsedLimitIndex);
        int displayLimitKey = IntMath2.xor(SeedProvider4.get(), IntMath2.xor(1075362499, 1337996563));
        int displayLimitKey2 = IntMath2.xor(934271159, 781678797) ^ 0xe6c71fb9;
        short displayLimitShift = (short) StringDecoder.xor(KeyProvider2.get(), displayLimitKey);
        short displayLimitOffset = (short) IntMath.xor(KeyProvider2.get(), displayLimitKey2);
        int[] displayLimitChars = new int["".length()];
        CodePointIterator displayLimitIterator = new CodePointIterator("");
        int displayLimitIndex = 0;
        while (displayLimitIterator.hasNext()) {
            int codePoint = displayLimitIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Adds shift plus index to the code point and takes away the offset.
            displayLimitChars[displayLimitIndex] = codec.fromValue(StringDecoder3.add(displayLimitShift, displayLimitIndex) + value - displayLimitOffset);
            displayLimitIndex = StringDecoder2.add(displayLimitIndex, 1);
        }
        displayLimit = new String(displayLimitChars, 0, displayLimitIndex);
        int analyticsLabelSeed = KeyProvider.get();
        // The key passed to the XOR is itself the provider seed XORed with a constant, written in
        // the ~k & s | ~s & k form.
        short analyticsLabelShift = (short) StringDecoder.xor(SecretKeys.get(), ~-803688056 & analyticsLabelSeed | ~analyticsLabelSeed & 0xd018b188);
        int[] analyticsLabelChars = new int["".length()];
        CodePointIterator analyticsLabelIterator = new CodePointIterator("");
        int analyticsLabelIndex = 0;
        while (analyticsLabelIterator.hasNext()) {
            int codePoint = analyticsLabelIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The code point minus twice the shift plus the index, the same shape as the first
            // request key.
            analyticsLabelChars[analyticsLabelIndex] = codec.fromValue(codec.toValue(codePoint) - StringDecoder3.add(IntMath.add(analyticsLabelShift, analyticsLabelShift), analyticsLabelIndex));
            analyticsLabelIndex = StringDecoder2.add(analyticsLabelIndex, 1);
        }
        analyticsLabel = new String(analyticsLabelChars, 0, analyticsLabelIndex);
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return (IBinder) dispatch(675847, intent);
    }

    @Override // android.app.Service
    public void onCreate() {
        dispatch(476168);
    }

    @Override // android.app.Service
    public void onDestroy() {
        dispatch(614409);
    }

    @Override // android.app.Service
    public boolean onUnbind(Intent intent) {
        // Unboxing the result means a branch that returns null would throw a NullPointerException
        // here.
        return ((Boolean) dispatch(691210, intent)).booleanValue();
    }

    /**
     * Forwards to the private dispatcher; because args is already an Object array, Java passes it
     * on as the varargs array itself, not wrapped as one element.
     */
    public Object call(int id, Object... args) {
        return dispatch(id, args);
    }
}
