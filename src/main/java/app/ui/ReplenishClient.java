/*
 * Sends token-server requests (enrollment, replenish, replenish acknowledgement, token issue,
 * reperso token, a payment list fetch, a value submission, ODA replenish and DAS enrollment) and
 * hands each server reply to a callback object built around the caller's ResponseCallback. Each
 * named public method packs its arguments into an Object array with a fixed integer code and calls
 * dispatchInternal, which takes the remainder of that code by a seed-derived divisor and runs the
 * matching case there or in dispatchMore. Each case builds a URL from a host text looked up
 * through the shared context, adds fixed path text and usually the device id, builds a JSON body
 * and passes everything to RequestSender.send. Below API level 27, and when any step fails, the
 * case instead reports the network_protocol_error text to the callback with code -1. Exceptions
 * thrown while reading arguments or building the error report leave through rethrow without being
 * declared.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.gson.Gson;
import com.milevo.payapp.network.RequestMethod;
import com.pelvinex.cbp.external.aam.ReplenishAckRequest;
import com.pelvinex.cbp.external.aam.ReplenishRequest;
import com.pelvinex.cbp.external.aam.ReplenishResponse;
import com.pelvinex.cbp.external.common.ChannelInfo;
import com.pelvinex.cbp.external.common.ChannelSecurityContext;
import com.pelvinex.cbp.external.common.DeviceCert;
import com.pelvinex.cbp.external.common.EnrollDeviceCerts;
import com.pelvinex.cbp.external.common.EnrollDeviceRequest;
import com.pelvinex.cbp.external.common.ReplenishODAResponse;
import com.pelvinex.cbp.external.common.VtsCert;
import com.pelvinex.cbp.external.enp.EnrollDeviceResponse;
import com.pelvinex.cbp.external.enp.RepersoTokenResponse;
import com.pelvinex.cbp.sdk.facade.DasDeviceInfo;
import com.pelvinex.cbp.sdk.facade.EnrollDeviceDasRequest;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Client for token server requests: replenish, replenish ack, ODA replenish,
 * token issue, reperso token, device enrollment and DAS device enrollment.
 */
public class ReplenishClient {
    /**
     * Log tag handed to ErrorLogger.logError by each case's failure handler. It is public and not
     * final, so code outside the class can replace it after the constructor has set it.
     */
    public String TAG;

    /**
     * Shared by all cases: it is the object the reflective text lookups are invoked on, the
     * context passed to RequestSender.send, and the argument for the VisaTokenHelper and SDK calls
     * that read certificates and device info.
     */
    public Context context;

    /**
     * Keeps the given context for all later requests and computes TAG once; the constructor does
     * no network work.
     */
    public ReplenishClient(Context context) {
        // The key is the low 16 bits of a bitwise mix of this seed and a constant; casting to
        // short keeps those bits and sign-extends later, so a result of 0x9000 is used as -28672.
        int seed = RandomGenerator.getSeedInt();
        TAG = StringDecoder.decode("", (short) (~-26010 & seed | ~seed & ~0x6599));
        this.context = context;
    }

    // Selects the request case from the remainder of the request code.
    // Resource texts are looked up by id through reflection; on failure the
    // callback receives -1 with the error text.
    private Object dispatchInternal(int code, Object... args) {
        try {
            // Java's remainder takes the sign of the dividend, so the positive codes used by the
            // named methods give a non-negative index whenever the divisor is positive; a divisor
            // of zero would throw ArithmeticException, which the outer catch rethrows.
            int caseIndex = code % (0x586c8949 ^ SeedProvider.getSeedInt());
            switch (caseIndex) {
                // Builds a device enrollment request from the SDK's certificates and device info
                // and posts it to host + path + device id, with EnrollDeviceCallback receiving the
                // reply.
                case 7: {
                    // Arguments are read by position before the inner try, so a missing or wrongly
                    // typed argument throws here and leaves through rethrow without reaching the
                    // callback.
                    String deviceId = (String) args[0];
                    ResponseCallback callback = (ResponseCallback) args[1];
                    int certSeed = SeedHolder.getSeedInt();
                    // The form (~C & s) | (~s & C) is s XOR C; for example with s = 0b1100 and C =
                    // 0b1010 it gives 0b0110.
                    short certKey = (short) (~29162 & certSeed | ~certSeed & 0x71ea);
                    // The buffer has one slot per char of the source text; the loop below fills
                    // one slot per code point and counts them in certIndex, which then bounds the
                    // String built from it.
                    int[] certCodes = new int["".length()];
                    CharIterator certIterator = new CharIterator("");
                    int certIndex = 0;
                    while (certIterator.hasNext()) {
                        int point = certIterator.next();
                        CharCodec codec = CharCodec.of(point);
                        // Each output code is the input code plus (key XOR position); with key 5
                        // the char at position 2 is shifted by 7, and at position 3 by 6.
                        certCodes[certIndex] = codec.fromCode((certKey ^ certIndex) + codec.toCode(point));
                        // Adds 1 to certIndex by repeated carry: from 3, next = 2 with carry 2,
                        // then next = 0 with carry 4, then next = 4 with carry 0, so the loop ends
                        // at 4.
                        int carry = 1;
                        while (carry != 0) {
                            int next = certIndex ^ carry;
                            carry = (certIndex & carry) << 1;
                            certIndex = next;
                        }
                    }
                    // This name labels the integrity key twice below, once in the device
                    // certificate list and once in the VTS certificate list, so both entries carry
                    // the same text.
                    String integrityCertName = new String(certCodes, 0, certIndex);
                    int nameSeed = SeedStore.getSeedInt();
                    // (s | C) & (~s | ~C) is another form of s XOR C; the result keys the
                    // confidentiality name, which is likewise reused for the device and VTS
                    // confidentiality entries.
                    String confidentialityCertName = TextDecoder.decode("",
                            (short) ((nameSeed | 0x4632) & (~nameSeed | ~17970)));
                    // One try covers both branches, so any failure in the API check branch or in
                    // building and sending the request lands in the catch below and is reported to
                    // the callback.
                    try {
                        // On API levels below 27 no request is built; the callback receives the
                        // network_protocol_error text with code -1 instead.
                        if (Build.VERSION.SDK_INT < 27) {
                            Context errorContext = this.context;
                            int messageRes = CommonR.string.network_protocol_error;
                            short key = (short) (SeedStore.getSeedInt() ^ 0x33de);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int point = iterator.next();
                                CharCodec codec = CharCodec.of(point);
                                // Each output code is the input code minus (2 × key + position);
                                // with key 3 the char at position 1 is reduced by 7.
                                codes[index] = codec.fromCode(codec.toCode(point) - (key + key + index));
                                int carry = 1;
                                while (carry != 0) {
                                    int next = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = next;
                                }
                            }
                            // Class.forName throws ClassNotFoundException when no class has the
                            // decoded name; that is caught by the catch below, which tries the
                            // same kind of lookup again.
                            Class<?> targetClass = Class.forName(new String(codes, 0, index));
                            Class<?>[] parameterTypes = {int.class};
                            Object[] arguments = {messageRes};
                            // getMethod finds only public methods, including inherited ones, whose
                            // single parameter is int, matching the parameterTypes array above.
                            String methodName = MaskDecoder.decode("", (short) (SeedSource.getSeedInt() ^ 0x6cd5));
                            Method method = targetClass.getMethod(methodName, parameterTypes);
                            Object message;
                            try {
                                // The method is invoked on the context with the resource id as its
                                // only argument; the result is taken as the text for the error
                                // report.
                                method.setAccessible(true);
                                message = method.invoke(errorContext, arguments);
                            } catch (InvocationTargetException invocationError) {
                                // Unwrapping the cause makes the real exception from the invoked
                                // method propagate instead of the reflection wrapper, so the catch
                                // below logs the underlying failure.
                                throw invocationError.getCause();
                            }
                            // The cast fails with ClassCastException if the invoked method
                            // returned something other than a String; a null result is passed on
                            // as null. The Bundle sent is always new and empty.
                            callback.onError(-1, (String) message, new Bundle());
                        } else {
                            // The SDK instance is taken before the URL is built, so a failure in
                            // getting it also skips the request and goes to the error report.
                            VisaPaymentSDK sdk = VisaTokenHelper.getSdk();
                            StringBuilder builder = new StringBuilder();
                            Context hostContext = this.context;
                            // The host text is read from this resource through the same reflective
                            // lookup used for error texts, but invoked with hostRes instead of
                            // messageRes.
                            int hostRes = ApiR.string.finhub_api_host;
                            String className = LiteralDecoder.decode("",
                                    (short) (RandomGenerator.getSeedInt() ^ 0xffffc486));
                            Class<?> targetClass = Class.forName(className);
                            Class<?>[] parameterTypes = {int.class};
                            Object[] arguments = {hostRes};
                            int seed = SeedSupplier.getSeedInt();
                            int seed1 = SeedSupplier.getSeedInt();
                            String methodName = KeyedDecoder.decode("",
                                    (short) (~-28973 & seed | ~seed & ~0x712c),
                                    (short) ((seed1 | 0xffffa812) & (~seed1 | ~-22510)));
                            Method method = targetClass.getMethod(methodName, parameterTypes);
                            Object host;
                            try {
                                method.setAccessible(true);
                                // The host value is the first part of the URL; if the lookup
                                // returns null, StringBuilder.append adds the four chars "null"
                                // instead of failing.
                                host = method.invoke(hostContext, arguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            builder.append((String) host);
                            int seed2 = SeedHolder.getSeedInt();
                            int seed3 = SeedHolder.getSeedInt();
                            String pathSegment = PairDecoder.decode("",
                                    (short) (~4690 & seed2 | ~seed2 & 0x1252), (short) (~2920 & seed3 | ~seed3 & 0xb68));
                            // The URL is host, then a fixed path text, then the device id with no
                            // separator added; with host "H", path "S" and device id "D" it is
                            // "HSD".
                            String url = builder.append(pathSegment).append(deviceId).toString();

                            EnrollDeviceRequest request = new EnrollDeviceRequest();
                            // Certificate keys come from the SDK for this context; each key below
                            // is Base64-encoded by VisaTokenHelper before it is stored in a
                            // DeviceCert.
                            EnrollDeviceCerts enrollDeviceCerts = sdk.getCerts(this.context);
                            request.setDeviceInfo(VisaTokenHelper.getDeviceInfo(this.context));

                            ChannelInfo channelInfo = new ChannelInfo();
                            // init is called on the fresh ChannelInfo before it is placed in the
                            // security context; the request gets no other channel settings here.
                            channelInfo.init();

                            // Three DeviceCert objects are created, but the list order is
                            // confidentiality then integrity, with the root entry appended last
                            // and only when a root key exists.
                            List<DeviceCert> deviceCertList = new ArrayList<>();
                            DeviceCert confidentialityCert = new DeviceCert();
                            DeviceCert integrityCert = new DeviceCert();
                            DeviceCert deviceRootCert = new DeviceCert();

                            confidentialityCert.init(confidentialityCertName, VisaTokenHelper.encodeBase64(enrollDeviceCerts.getConfidentialityKey()));
                            integrityCert.init(integrityCertName, VisaTokenHelper.encodeBase64(enrollDeviceCerts.getIntegrityKey()));
                            int rootSeed = SeedSource.getSeedInt();
                            // The root certificate name is decoded here, after the other two
                            // names, with two seed-derived keys.
                            String rootCertName = KeyedDecoder.decodeText("", (short) ((rootSeed | 0xccb) & (~rootSeed | ~3275)),
                                    (short) (SeedSource.getSeedInt() ^ 0x6190));
                            // The root entry is initialised before the null check, so
                            // getDeviceRootKey is read and passed to encodeBase64 even when it is
                            // null.
                            deviceRootCert.init(rootCertName, VisaTokenHelper.encodeBase64(enrollDeviceCerts.getDeviceRootKey()));
                            deviceCertList.add(confidentialityCert);
                            deviceCertList.add(integrityCert);
                            // With a null root key the list holds two entries; otherwise it holds
                            // three.
                            if (enrollDeviceCerts.getDeviceRootKey() != null) {
                                deviceCertList.add(deviceRootCert);
                            }

                            List<VtsCert> vtsCertList = new ArrayList<>();
                            VtsCert vtsConfidentialityCert = new VtsCert();
                            // Each VTS entry pairs the SDK's Visa certificate id with the same
                            // name used for the matching device entry, so both lists refer to one
                            // name per key kind.
                            vtsConfidentialityCert.init(enrollDeviceCerts.getVisaConfidentialityCertId(), confidentialityCertName);
                            vtsCertList.add(vtsConfidentialityCert);

                            VtsCert vtsIntegrityCert = new VtsCert();
                            vtsIntegrityCert.init(enrollDeviceCerts.getVisaIntegrityCertId(), integrityCertName);
                            vtsCertList.add(vtsIntegrityCert);

                            ChannelSecurityContext channelSecurityContext = new ChannelSecurityContext();
                            // The security context receives the VTS list, the channel info and the
                            // device list in that order; it is attached to the request before
                            // serialization.
                            channelSecurityContext.init(vtsCertList, channelInfo, deviceCertList);

                            request.setChannelSecurityContext(channelSecurityContext);

                            // Gson turns the request into JSON text and JSONObject parses it
                            // again, because RequestSender.send takes a JSONObject; a
                            // JSONException from parsing goes to the catch below.
                            String json = new Gson().toJson(request);
                            JSONObject jsonBody = new JSONObject(json);
                            // The request is a POST carrying the built body; EnrollDeviceCallback
                            // is given this client and the caller's callback, and the case returns
                            // as soon as send returns.
                            new RequestSender().send(this.context, RequestMethod.POST, url, jsonBody, "", true, new EnrollDeviceCallback(this, callback));
                        }
                    } catch (Exception e) {
                        ErrorLogger.logError(TAG,
                                LiteralDecoder.decode("",
                                (short) (RandomGenerator.getSeedInt() ^ 0xffffa028), (short) (RandomGenerator.getSeedInt() ^ 0xffffbbf3)), e);
                        Context errorContext = this.context;
                        int messageRes = CommonR.string.network_protocol_error;
                        // The class name is decoded from a string with a single seed-derived key
                        // before the method name is built below.
                        Class<?> targetClass = Class.forName(StringDecoder.decodeText("", (short) (SeedSource.getSeedInt() ^ 0x4405)));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {messageRes};
                        int seed = SeedStore.getSeedInt();
                        short key = (short) (~25227 & seed | ~seed & 0x628b);
                        int seed1 = SeedStore.getSeedInt();
                        short key1 = (short) (~17205 & seed1 | ~seed1 & 0x4335);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int point = iterator.next();
                            CharCodec codec = CharCodec.of(point);
                            // The inner loop adds (key + index) to charCode by carries, then key1
                            // is added; with charCode 100, key 2, index 1 and key1 4 the output
                            // code is 107.
                            int charCode = codec.toCode(point);
                            int sum = key + index;
                            while (charCode != 0) {
                                int next = sum ^ charCode;
                                charCode = (sum & charCode) << 1;
                                sum = next;
                            }
                            codes[index] = codec.fromCode(sum + key1);
                            index++;
                        }
                        Method method = targetClass.getMethod(new String(codes, 0, index), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(errorContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        callback.onError(-1, (String) message, new Bundle());
                    }
                    // Leaving the switch reaches the return null below; results only ever reach
                    // the caller through the callback.
                    break;
                }
                // Fetches a list for the device with a GET request to host + path + device id +
                // suffix, with PaymentListCallbackHandler receiving the reply.
                case 8: {
                    String deviceId = (String) args[0];
                    ResponseCallback callback = (ResponseCallback) args[1];
                    try {
                        // Same API level rule as the other cases: below 27 only the error text is
                        // reported.
                        if (Build.VERSION.SDK_INT < 27) {
                            Context errorContext = this.context;
                            int messageRes = CommonR.string.network_protocol_error;
                            int seed = SeedSupplier.getSeedInt();
                            short key = (short) (~-2553 & seed | ~seed & ~0x9f8);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int point = iterator.next();
                                CharCodec codec = CharCodec.of(point);
                                int charCode = codec.toCode(point);
                                // The table key cycles by position; with a table of 4 entries,
                                // position 5 uses entry 1.
                                short tableKey = KeyTable.values[index % KeyTable.values.length];
                                int offset = key + index;
                                // The subtracted amount is (key + index) XOR tableKey, written in
                                // the a&~b | ~a&b form of XOR.
                                codes[index] = codec.fromCode(charCode - (~offset & tableKey | ~tableKey & offset));
                                // (i & 1) + (i | 1) equals i + 1: for 2 it is 0 + 3 = 3, for 3 it
                                // is 1 + 3 = 4.
                                index = (index & 1) + (index | 1);
                            }
                            Class<?> targetClass = Class.forName(new String(codes, 0, index));
                            Class<?>[] parameterTypes = {int.class};
                            Object[] arguments = {messageRes};
                            int seed1 = SeedTable.getSeedInt();
                            short key1 = (short) (~-341 & seed1 | ~seed1 & ~0x154);
                            int seed2 = SeedTable.getSeedInt();
                            short key2 = (short) ((seed2 | 0xffffe0a7) & (~seed2 | ~-8025));
                            int[] methodCodes = new int["".length()];
                            CharIterator methodIterator = new CharIterator("");
                            int methodIndex = 0;
                            while (methodIterator.hasNext()) {
                                int point = methodIterator.next();
                                CharCodec codec = CharCodec.of(point);
                                int charCode = codec.toCode(point);
                                // (a & b) + (a | b) equals a + b; with key1 6 and position 3 it is
                                // 2 + 7 = 9, which is then added to charCode by the carry loop.
                                int sum = (key1 & methodIndex) + (key1 | methodIndex);
                                while (charCode != 0) {
                                    int next = sum ^ charCode;
                                    charCode = (sum & charCode) << 1;
                                    sum = next;
                                }
                                // key2 is subtracted after the carry addition, so each output code
                                // is charCode + key1 + position - key2.
                                methodCodes[methodIndex] = codec.fromCode(sum - key2);
                                methodIndex = (methodIndex & 1) + (methodIndex | 1);
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(errorContext, arguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            callback.onError(-1, (String) message, new Bundle());
                        } else {
                            StringBuilder builder = new StringBuilder();
                            Context hostContext = this.context;
                            int hostRes = ApiR.string.finhub_api_host;
                            int seed = SeedSource.getSeedInt();
                            String className = StringDecoder.decode("",
                                    (short) (~13075 & seed | ~seed & 0x3313));
                            Class<?> targetClass = Class.forName(className);
                            Class<?>[] parameterTypes = {int.class};
                            Object[] arguments = {hostRes};
                            int seed1 = SeedValue.getSeedInt();
                            short key = (short) ((seed1 | 0x4f26) & (~seed1 | ~20262));
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int point = iterator.next();
                                CharCodec codec = CharCodec.of(point);
                                int charCode = codec.toCode(point);
                                int sum = key;
                                int addend = key;
                                // Adding key to itself by carries doubles it; with key 5 sum ends
                                // at 10, and the subtracted amount is then 10 + 5 + index = 3 ×
                                // key + index.
                                while (addend != 0) {
                                    int next = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = next;
                                }
                                codes[index] = codec.fromCode(charCode - (sum + key + index));
                                index++;
                            }
                            Method method = targetClass.getMethod(new String(codes, 0, index), parameterTypes);
                            Object host;
                            try {
                                method.setAccessible(true);
                                host = method.invoke(hostContext, arguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            builder.append((String) host);
                            int seed2 = SeedTable.getSeedInt();
                            short key2 = (short) (~-2382 & seed2 | ~seed2 & ~0x94d);
                            int[] segmentCodes = new int["".length()];
                            CharIterator segmentIterator = new CharIterator("");
                            int segmentIndex = 0;
                            while (segmentIterator.hasNext()) {
                                int point = segmentIterator.next();
                                CharCodec codec = CharCodec.of(point);
                                int charCode = codec.toCode(point);
                                int sum = key2;
                                int addend = key2;
                                while (addend != 0) {
                                    int next = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = next;
                                }
                                // The offset is 2 × key2 + position and is added to charCode
                                // through the (a & b) + (a | b) form of addition.
                                int offset = sum + segmentIndex;
                                segmentCodes[segmentIndex] = codec.fromCode((offset & charCode) + (offset | charCode));
                                int carry = 1;
                                while (carry != 0) {
                                    int next = segmentIndex ^ carry;
                                    carry = (segmentIndex & carry) << 1;
                                    segmentIndex = next;
                                }
                            }
                            String pathSegment = new String(segmentCodes, 0, segmentIndex);
                            // Unlike the enrollment case, the device id sits between two fixed
                            // texts: host, path, device id, then pathSuffix appended below.
                            builder.append(pathSegment).append(deviceId);
                            short key3 = (short) (SeedStore.getSeedInt() ^ 0x46cb);
                            int seed3 = SeedStore.getSeedInt();
                            String pathSuffix = OffsetDecoder.decode("", key3,
                                    (short) ((seed3 | 0x6c47) & (~seed3 | ~27719)));
                            String url = builder.append(pathSuffix).toString();
                            // The GET request carries an empty JSONObject as its body argument.
                            JSONObject jsonBody = new JSONObject();
                            new RequestSender().send(this.context, RequestMethod.GET, url, jsonBody, "", true, new PaymentListCallbackHandler(this, callback));
                        }
                    } catch (Exception e) {
                        // The logged message is decoded with two keys from SeedStore; the error
                        // text reported afterwards comes from the same resource id as the other
                        // branch.
                        String tag = TAG;
                        int seed = SeedStore.getSeedInt();
                        ErrorLogger.logError(tag,
                                ShiftDecoder.decode("", (short) ((seed | 0x7afb) & (~seed | ~31483)),
                                (short) (SeedStore.getSeedInt() ^ 0x570d)), e);
                        Context errorContext = this.context;
                        int messageRes = CommonR.string.network_protocol_error;
                        int seed1 = SeedSupplier.getSeedInt();
                        Class<?> targetClass = Class.forName(MaskDecoder.decodeText("",
                                (short) ((seed1 | 0xffffa775) & (~seed1 | ~-22667))));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {messageRes};
                        int seed2 = RandomGenerator.getSeedInt();
                        Method method = targetClass.getMethod(TextDecoder.decode("", (short) (~-16920 & seed2 | ~seed2 & ~0x4217)), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(errorContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        callback.onError(-1, (String) message, new Bundle());
                    }
                    break;
                }
                // Requests a reperso token for the device with a POST to host + path + device id +
                // suffix and an empty JSON body, with RepersoTokenCallback receiving the reply.
                case 9: {
                    String deviceId = (String) args[0];
                    ResponseCallback callback = (ResponseCallback) args[1];
                    try {
                        if (Build.VERSION.SDK_INT < 27) {
                            Context errorContext = this.context;
                            int messageRes = CommonR.string.network_protocol_error;
                            int seed = RandomGenerator.getSeedInt();
                            short key = (short) (~-27551 & seed | ~seed & ~0x6b9e);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int point = iterator.next();
                                CharCodec codec = CharCodec.of(point);
                                int charCode = codec.toCode(point);
                                // sum starts at 2 × key and the carry loop adds the position, so
                                // each output code is charCode - (2 × key + position).
                                int sum = key + key;
                                int addend = index;
                                while (addend != 0) {
                                    int next = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = next;
                                }
                                codes[index] = codec.fromCode(charCode - sum);
                                int carry = 1;
                                while (carry != 0) {
                                    int next = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = next;
                                }
                            }
                            Class<?> targetClass = Class.forName(new String(codes, 0, index));
                            Class<?>[] parameterTypes = {int.class};
                            Object[] arguments = {messageRes};
                            String methodName = MaskDecoder.decode("", (short) (SeedHolder.getSeedInt() ^ 0x13ef));
                            Method method = targetClass.getMethod(methodName, parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(errorContext, arguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            callback.onError(-1, (String) message, new Bundle());
                        } else {
                            StringBuilder builder = new StringBuilder();
                            Context hostContext = this.context;
                            int hostRes = ApiR.string.finhub_api_host;
                            int seed = SeedSource.getSeedInt();
                            short key = (short) (~28357 & seed | ~seed & 0x6ec5);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int point = iterator.next();
                                CharCodec codec = CharCodec.of(point);
                                int charCode = codec.toCode(point);
                                // The carry loop doubles key, and the next line adds key once
                                // more, so tripled is 3 × key; with key 4 and position 2 the added
                                // amount is 12 + 2 = 14.
                                int doubled = key;
                                int addend = key;
                                while (addend != 0) {
                                    int next = doubled ^ addend;
                                    addend = (doubled & addend) << 1;
                                    doubled = next;
                                }
                                int tripled = (doubled & key) + (doubled | key);
                                int sum = (tripled & index) + (tripled | index);
                                while (charCode != 0) {
                                    int next = sum ^ charCode;
                                    charCode = (sum & charCode) << 1;
                                    sum = next;
                                }
                                // The carry loop above has added charCode to sum, so the stored
                                // code is charCode + 3 × key + position.
                                codes[index] = codec.fromCode(sum);
                                int carry = 1;
                                while (carry != 0) {
                                    int next = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = next;
                                }
                            }
                            Class<?> targetClass = Class.forName(new String(codes, 0, index));
                            Class<?>[] parameterTypes = {int.class};
                            Object[] arguments = {hostRes};
                            int seed1 = SeedSource.getSeedInt();
                            int seed2 = SeedSource.getSeedInt();
                            String methodName = KeyedDecoder.decode("", (short) ((seed1 | 0x4958) & (~seed1 | ~18776)),
                                    (short) ((seed2 | 0x5bbb) & (~seed2 | ~23483)));
                            Method method = targetClass.getMethod(methodName, parameterTypes);
                            Object host;
                            try {
                                method.setAccessible(true);
                                host = method.invoke(hostContext, arguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            builder.append((String) host);
                            int seed3 = SeedProvider.getSeedInt();
                            short key1 = (short) (~-28067 & seed3 | ~seed3 & ~0x6da2);
                            int seed4 = SeedProvider.getSeedInt();
                            short key2 = (short) ((seed4 | 0xffff9715) & (~seed4 | ~-26859));
                            int[] segmentCodes = new int["".length()];
                            CharIterator segmentIterator = new CharIterator("");
                            int segmentIndex = 0;
                            while (segmentIterator.hasNext()) {
                                int point = segmentIterator.next();
                                CharCodec codec = CharCodec.of(point);
                                int charCode = codec.toCode(point);
                                // The offset is (position × key2) XOR key1, then added to
                                // charCode; with key1 1, key2 2 at position 3 it is 6 XOR 1 = 7.
                                int product = segmentIndex * key2;
                                int mixed = ~key1 & product | ~product & key1;
                                segmentCodes[segmentIndex] = codec.fromCode((mixed & charCode) + (mixed | charCode));
                                segmentIndex = (segmentIndex & 1) + (segmentIndex | 1);
                            }
                            String pathSegment = new String(segmentCodes, 0, segmentIndex);
                            builder.append(pathSegment).append(deviceId);
                            int seed5 = SeedProvider.getSeedInt();
                            int seed6 = SeedProvider.getSeedInt();
                            String pathSuffix = KeyedDecoder.decodeText("", (short) (~-470 & seed5 | ~seed5 & ~0x1d5),
                                    (short) (~-20670 & seed6 | ~seed6 & ~0x50bd));
                            String url = builder.append(pathSuffix).toString();
                            JSONObject jsonBody = new JSONObject();
                            // The POST body is an empty JSONObject; only the URL identifies the
                            // device.
                            new RequestSender().send(this.context, RequestMethod.POST, url, jsonBody, "", true, new RepersoTokenCallback(this, callback));
                        }
                    } catch (Exception e) {
                        String tag = TAG;
                        int seed = SeedTable.getSeedInt();
                        int seed1 = SeedTable.getSeedInt();
                        ErrorLogger.logError(tag,
                                LiteralDecoder.decode("",
                                (short) (~-21128 & seed | ~seed & ~0x5287), (short) (~-16525 & seed1 | ~seed1 & ~0x408c)), e);
                        Context errorContext = this.context;
                        int messageRes = CommonR.string.network_protocol_error;
                        // The key is the seed XOR a constant, narrowed to 16 bits.
                        short key = (short) (SeedHolder.getSeedInt() ^ 0x406d);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int point = iterator.next();
                            CharCodec codec = CharCodec.of(point);
                            // (k | i) & (~k | ~i) is k XOR i, so with key 6 the char at position 3
                            // is reduced by 5.
                            codes[index] = codec.fromCode(codec.toCode(point) - ((key | index) & (~key | ~index)));
                            index++;
                        }
                        Class<?> targetClass = Class.forName(new String(codes, 0, index));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {messageRes};
                        short key1 = (short) (SeedProvider.getSeedInt() ^ 0xfffff4dd);
                        int seed2 = SeedProvider.getSeedInt();
                        Method method = targetClass.getMethod(TableDecoder.decode("", key1,
                                (short) (~-31756 & seed2 | ~seed2 & ~0x7c0b)), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(errorContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        callback.onError(-1, (String) message, new Bundle());
                    }
                    break;
                }
                // Remainders that no case here handles go to dispatchMore with the already reduced
                // index.
                default:
                    return dispatchMore(caseIndex, args);
            }
            // Reached after cases 7, 8 and 9; the public wrappers discard this value.
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles the remaining cases; it reduces the value it receives again with the same divisor
     * expression, and any Throwable it throws is caught and rethrown by dispatchInternal.
     */
    private Object dispatchMore(int code, Object... args) throws Throwable {
        switch (code % (0x586c8949 ^ SeedProvider.getSeedInt())) {
            // Issues a token: POST to host + path + device id + suffix with a body built from the
            // optional ids and the default-program flag, answered through IssueCallback.
            case 1: {
                String deviceId = (String) args[0];
                String clientAppId = (String) args[1];
                String tokenReferenceId = (String) args[2];
                // Unboxing happens before the inner try; a null at this position throws
                // NullPointerException that escapes to the caller rather than reaching the
                // callback.
                boolean defaultProgram = (Boolean) args[3];
                ResponseCallback callback = (ResponseCallback) args[4];
                try {
                    if (Build.VERSION.SDK_INT < 27) {
                        Context errorContext = this.context;
                        int messageRes = CommonR.string.network_protocol_error;
                        int seed = SeedStore.getSeedInt();
                        String className = CharDecoder.decode("",
                                (short) ((seed | 0x468) & (~seed | ~1128)));
                        Class<?> targetClass = Class.forName(className);
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {messageRes};
                        int seed1 = SeedValue.getSeedInt();
                        String methodName = TextDecoder.decodeText("", (short) (~20035 & seed1 | ~seed1 & 0x4e43));
                        Method method = targetClass.getMethod(methodName, parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(errorContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        callback.onError(-1, (String) message, new Bundle());
                    } else {
                        StringBuilder builder = new StringBuilder();
                        Context hostContext = this.context;
                        int hostRes = ApiR.string.finhub_api_host;
                        int seed = SeedHolder.getSeedInt();
                        short key = (short) ((seed | 0x751c) & (~seed | ~29980));
                        int seed1 = SeedHolder.getSeedInt();
                        short key1 = (short) (~15481 & seed1 | ~seed1 & 0x3c79);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int point = iterator.next();
                            CharCodec codec = CharCodec.of(point);
                            int charCode = codec.toCode(point);
                            // The subtracted offset is (position × key1) XOR key, written in the
                            // (a | b) & (~a | ~b) form.
                            int product = index * key1;
                            codes[index] = codec.fromCode(charCode - ((product | key) & (~product | ~key)));
                            index = (index & 1) + (index | 1);
                        }
                        Class<?> targetClass = Class.forName(new String(codes, 0, index));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {hostRes};
                        int seed2 = SeedStore.getSeedInt();
                        int seed3 = SeedStore.getSeedInt();
                        String methodName = ShiftDecoder.decode("", (short) ((seed2 | 0x252c) & (~seed2 | ~9516)),
                                (short) ((seed3 | 0x16e2) & (~seed3 | ~5858)));
                        Method method = targetClass.getMethod(methodName, parameterTypes);
                        Object host;
                        try {
                            method.setAccessible(true);
                            host = method.invoke(hostContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        builder.append((String) host);
                        short key2 = (short) (RandomGenerator.getSeedInt() ^ 0xffffad46);
                        int[] segmentCodes = new int["".length()];
                        CharIterator segmentIterator = new CharIterator("");
                        int segmentIndex = 0;
                        while (segmentIterator.hasNext()) {
                            int point = segmentIterator.next();
                            CharCodec codec = CharCodec.of(point);
                            // Each path code is the input code plus (key2 XOR position).
                            segmentCodes[segmentIndex] = codec.fromCode((key2 ^ segmentIndex) + codec.toCode(point));
                            segmentIndex = (segmentIndex & 1) + (segmentIndex | 1);
                        }
                        String pathSegment = new String(segmentCodes, 0, segmentIndex);
                        builder.append(pathSegment).append(deviceId);
                        int seed4 = SeedStore.getSeedInt();
                        short key3 = (short) (~7740 & seed4 | ~seed4 & 0x1e3c);
                        int[] suffixCodes = new int["".length()];
                        CharIterator suffixIterator = new CharIterator("");
                        int suffixIndex = 0;
                        while (suffixIterator.hasNext()) {
                            int point = suffixIterator.next();
                            CharCodec codec = CharCodec.of(point);
                            int charCode = codec.toCode(point);
                            // The table entry is combined by XOR with 2 × key3 + position, and the
                            // result is added to charCode through the (a & b) + (a | b) form.
                            short tableKey = KeyTable.values[suffixIndex % KeyTable.values.length];
                            int sum = key3 + key3;
                            int addend = suffixIndex;
                            while (addend != 0) {
                                int next = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = next;
                            }
                            int mixed = ~sum & tableKey | ~tableKey & sum;
                            suffixCodes[suffixIndex] = codec.fromCode((mixed & charCode) + (mixed | charCode));
                            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
                        }
                        String pathSuffix = new String(suffixCodes, 0, suffixIndex);
                        String url = builder.append(pathSuffix).toString();
                        // The body starts empty; each id is added under its own key only when
                        // StringUtils2.isEmpty reports it as not empty, so an absent id leaves its
                        // key out instead of sending an empty value.
                        JSONObject jsonBody = new JSONObject();
                        if (!StringUtils2.isEmpty(clientAppId)) {
                            int keySeed = SeedProvider.getSeedInt();
                            short fieldKey = (short) ((keySeed | 0xffffd118) & (~keySeed | ~-12008));
                            int[] keyCodes = new int["".length()];
                            CharIterator keyIterator = new CharIterator("");
                            int keyIndex = 0;
                            while (keyIterator.hasNext()) {
                                int point = keyIterator.next();
                                CharCodec codec = CharCodec.of(point);
                                int charCode = codec.toCode(point);
                                // (k & k) + (k | k) is k + k, so the subtracted amount is 2 ×
                                // fieldKey + position; with key 3 at position 1 that is 7.
                                int doubled = (fieldKey & fieldKey) + (fieldKey | fieldKey);
                                keyCodes[keyIndex] = codec.fromCode(charCode - ((doubled & keyIndex) + (doubled | keyIndex)));
                                keyIndex++;
                            }
                            jsonBody.put(new String(keyCodes, 0, keyIndex), clientAppId);
                        }
                        if (!StringUtils2.isEmpty(tokenReferenceId)) {
                            int keySeed = SeedStore.getSeedInt();
                            short fieldKey = (short) (~26483 & keySeed | ~keySeed & 0x6773);
                            int[] keyCodes = new int["".length()];
                            CharIterator keyIterator = new CharIterator("");
                            int keyIndex = 0;
                            while (keyIterator.hasNext()) {
                                int point = keyIterator.next();
                                CharCodec codec = CharCodec.of(point);
                                int charCode = codec.toCode(point);
                                // The offset is fieldKey + position and is added, not subtracted,
                                // to each code.
                                int offset = fieldKey + keyIndex;
                                keyCodes[keyIndex] = codec.fromCode((offset & charCode) + (offset | charCode));
                                int carry = 1;
                                while (carry != 0) {
                                    int next = keyIndex ^ carry;
                                    carry = (keyIndex & carry) << 1;
                                    keyIndex = next;
                                }
                            }
                            jsonBody.put(new String(keyCodes, 0, keyIndex), tokenReferenceId);
                        }
                        int flagSeed = SeedValue.getSeedInt();
                        String flagKey = LiteralDecoder.decode("", (short) (~8181 & flagSeed | ~flagSeed & 0x1ff5));
                        // The flag is always put, unlike the two ids above, so every issue body
                        // carries it.
                        jsonBody.put(flagKey, defaultProgram);
                        // IssueCallback is given this client and the caller's callback; the case
                        // then returns without waiting for a reply.
                        new RequestSender().send(this.context, RequestMethod.POST, url, jsonBody, "", true, new IssueCallback(this, callback));
                    }
                } catch (Exception e) {
                    String tag = TAG;
                    int seed = SeedStore.getSeedInt();
                    int seed1 = SeedStore.getSeedInt();
                    ErrorLogger.logError(tag,
                            KeyedDecoder.decode("",
                            (short) ((seed | 0x1bc2) & (~seed | ~7106)), (short) (~15263 & seed1 | ~seed1 & 0x3b9f)), e);
                    Context errorContext = this.context;
                    int messageRes = CommonR.string.network_protocol_error;
                    int seed2 = SeedValue.getSeedInt();
                    Class<?> targetClass = Class.forName(PairDecoder.decode("",
                            (short) (~15850 & seed2 | ~seed2 & 0x3dea), (short) (SeedValue.getSeedInt() ^ 0x687)));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] arguments = {messageRes};
                    short key = (short) (SeedStore.getSeedInt() ^ 0x7abf);
                    int seed3 = SeedStore.getSeedInt();
                    Method method = targetClass.getMethod(KeyedDecoder.decodeText("", key, (short) (~17965 & seed3 | ~seed3 & 0x462d)),
                            parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(errorContext, arguments);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    callback.onError(-1, (String) message, new Bundle());
                }
                break;
            }
            // Acknowledges a replenish: the ReplenishAckRequest at position 1 is serialized as the
            // body and posted to host + path + device id + suffix, answered through
            // ReplenishAckCallback.
            case 2: {
                String deviceId = (String) args[0];
                // A wrong type here throws ClassCastException before the try and leaves through
                // rethrow without reaching the callback.
                ReplenishAckRequest request = (ReplenishAckRequest) args[1];
                ResponseCallback callback = (ResponseCallback) args[2];
                try {
                    if (Build.VERSION.SDK_INT < 27) {
                        Context errorContext = this.context;
                        int messageRes = CommonR.string.network_protocol_error;
                        int seed = SeedStore.getSeedInt();
                        int seed1 = SeedStore.getSeedInt();
                        String className = LiteralDecoder.decode("",
                                (short) ((seed | 0x8b6) & (~seed | ~2230)), (short) ((seed1 | 0x4953) & (~seed1 | ~18771)));
                        Class<?> targetClass = Class.forName(className);
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {messageRes};
                        String methodName = StringDecoder.decodeText("", (short) (SeedSource.getSeedInt() ^ 0x7395));
                        Method method = targetClass.getMethod(methodName, parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(errorContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        callback.onError(-1, (String) message, new Bundle());
                    } else {
                        StringBuilder builder = new StringBuilder();
                        Context hostContext = this.context;
                        int hostRes = ApiR.string.finhub_api_host;
                        int seed = RandomGenerator.getSeedInt();
                        int seed1 = RandomGenerator.getSeedInt();
                        String className = TableDecoder.decode("",
                                (short) ((seed | 0xffff8884) & (~seed | ~-30588)),
                                (short) ((seed1 | 0xffff8c47) & (~seed1 | ~-29625)));
                        Class<?> targetClass = Class.forName(className);
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {hostRes};
                        int seed2 = SeedProvider.getSeedInt();
                        String methodName = CharDecoder.decodeText("", (short) ((seed2 | 0xffffa585) & (~seed2 | ~-23163)));
                        Method method = targetClass.getMethod(methodName, parameterTypes);
                        Object host;
                        try {
                            method.setAccessible(true);
                            host = method.invoke(hostContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        builder.append((String) host);
                        int seed3 = SeedSupplier.getSeedInt();
                        short key = (short) ((seed3 | 0xffffa4bb) & (~seed3 | ~-23365));
                        int seed4 = SeedSupplier.getSeedInt();
                        short key1 = (short) (~-26899 & seed4 | ~seed4 & ~0x6912);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int point = iterator.next();
                            CharCodec codec = CharCodec.of(point);
                            int charCode = codec.toCode(point);
                            int sum = key;
                            int addend = index;
                            while (addend != 0) {
                                int next = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = next;
                            }
                            // sum is key + position from the carry loop, so each output code is
                            // charCode + key + position - key1.
                            codes[index] = codec.fromCode(sum + charCode - key1);
                            index = (index & 1) + (index | 1);
                        }
                        String pathSegment = new String(codes, 0, index);
                        builder.append(pathSegment).append(deviceId);
                        String pathSuffix = StringDecoder.decode("",
                                (short) (SeedTable.getSeedInt() ^ 0xffffedd1));
                        String url = builder.append(pathSuffix).toString();
                        // The caller's request object is serialized as it is; nothing is added to
                        // it before sending.
                        String json = new Gson().toJson(request);
                        JSONObject jsonBody = new JSONObject(json);
                        new RequestSender().send(this.context, RequestMethod.POST, url, jsonBody, "", true, new ReplenishAckCallback(this, callback));
                    }
                } catch (Exception e) {
                    String tag = TAG;
                    int seed = SeedHolder.getSeedInt();
                    short key = (short) ((seed | 0x76c1) & (~seed | ~30401));
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int point = iterator.next();
                        CharCodec codec = CharCodec.of(point);
                        int charCode = codec.toCode(point);
                        // doubled + key is 3 × key, so each code is reduced by 3 × key + position;
                        // with key 2 at position 1 that is 7.
                        int doubled = key + key;
                        codes[index] = codec.fromCode(charCode - ((doubled & key) + (doubled | key) + index));
                        index++;
                    }
                    // The log message is the string built just above; the exception is passed as
                    // the last argument.
                    ErrorLogger.logError(tag, new String(codes, 0, index), e);
                    Context errorContext = this.context;
                    int messageRes = CommonR.string.network_protocol_error;
                    Class<?> targetClass = Class.forName(TextDecoder.decodeText("", (short) (RandomGenerator.getSeedInt() ^ 0xffffdd9d)));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] arguments = {messageRes};
                    int seed1 = RandomGenerator.getSeedInt();
                    int seed2 = RandomGenerator.getSeedInt();
                    Method method = targetClass.getMethod(OffsetDecoder.decode("",
                            (short) ((seed1 | 0xffff9122) & (~seed1 | ~-28382)), (short) (~-3745 & seed2 | ~seed2 & ~0xea0)),
                            parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(errorContext, arguments);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    callback.onError(-1, (String) message, new Bundle());
                }
                break;
            }
            // Submits a single value: POST to host + path with no device id in the URL and a body
            // holding the value under one key, answered through SubmitValueCallback.
            case 3: {
                // The first argument is a value, not a device id; it is only placed in the JSON
                // body.
                String value = (String) args[0];
                ResponseCallback callback = (ResponseCallback) args[1];
                try {
                    if (Build.VERSION.SDK_INT < 27) {
                        Context errorContext = this.context;
                        int messageRes = CommonR.string.network_protocol_error;
                        String className = ShiftDecoder.decode("",
                                (short) (SeedSupplier.getSeedInt() ^ 0xffff90cb), (short) (SeedSupplier.getSeedInt() ^ 0xffffd87d));
                        Class<?> targetClass = Class.forName(className);
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {messageRes};
                        int seed = SeedSource.getSeedInt();
                        short key = (short) (~14013 & seed | ~seed & 0x36bd);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int point = iterator.next();
                            CharCodec codec = CharCodec.of(point);
                            int charCode = codec.toCode(point);
                            // The offset is position XOR key and is added through the (a & b) + (a
                            // | b) form; with key 5 at position 2 it is 7.
                            int mixed = ~index & key | ~key & index;
                            codes[index] = codec.fromCode((mixed & charCode) + (mixed | charCode));
                            index++;
                        }
                        Method method = targetClass.getMethod(new String(codes, 0, index), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(errorContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        callback.onError(-1, (String) message, new Bundle());
                    } else {
                        StringBuilder builder = new StringBuilder();
                        Context hostContext = this.context;
                        int hostRes = ApiR.string.finhub_api_host;
                        int seed = SeedStore.getSeedInt();
                        short key = (short) ((seed | 0x5886) & (~seed | ~22662));
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int point = iterator.next();
                            CharCodec codec = CharCodec.of(point);
                            int charCode = codec.toCode(point);
                            short tableKey = KeyTable.values[index % KeyTable.values.length];
                            // The table entry is XORed with 2 × key + position and the carry loop
                            // then adds charCode.
                            int offset = key + key + index;
                            int sum = ~offset & tableKey | ~tableKey & offset;
                            while (charCode != 0) {
                                int next = sum ^ charCode;
                                charCode = (sum & charCode) << 1;
                                sum = next;
                            }
                            codes[index] = codec.fromCode(sum);
                            index = (index & 1) + (index | 1);
                        }
                        Class<?> targetClass = Class.forName(new String(codes, 0, index));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {hostRes};
                        int seed1 = SeedStore.getSeedInt();
                        short key1 = (short) (~30931 & seed1 | ~seed1 & 0x78d3);
                        int[] methodCodes = new int["".length()];
                        CharIterator methodIterator = new CharIterator("");
                        int methodIndex = 0;
                        while (methodIterator.hasNext()) {
                            int point = methodIterator.next();
                            CharCodec codec = CharCodec.of(point);
                            int charCode = codec.toCode(point);
                            // doubled is 2 × key1, so each method-name code is reduced by 2 × key1
                            // + position.
                            int doubled = (key1 & key1) + (key1 | key1);
                            methodCodes[methodIndex] = codec.fromCode(charCode - ((doubled & methodIndex) + (doubled | methodIndex)));
                            int carry = 1;
                            while (carry != 0) {
                                int next = methodIndex ^ carry;
                                carry = (methodIndex & carry) << 1;
                                methodIndex = next;
                            }
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        Object host;
                        try {
                            method.setAccessible(true);
                            host = method.invoke(hostContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        builder.append((String) host);
                        String pathSegment = MaskDecoder.decode("",
                                (short) (RandomGenerator.getSeedInt() ^ 0xffff9ff2));
                        // The URL ends right after the path text; this case appends neither a
                        // device id nor a suffix.
                        String url = builder.append(pathSegment).toString();
                        JSONObject jsonBody = new JSONObject();
                        int seed2 = SeedProvider.getSeedInt();
                        short key2 = (short) (~-6448 & seed2 | ~seed2 & ~0x192f);
                        int[] fieldCodes = new int["".length()];
                        CharIterator fieldIterator = new CharIterator("");
                        int fieldIndex = 0;
                        while (fieldIterator.hasNext()) {
                            int point = fieldIterator.next();
                            CharCodec codec = CharCodec.of(point);
                            int charCode = codec.toCode(point);
                            // The carry loop doubles key2 and the next line adds key2 again, so
                            // each field-name code is increased by 3 × key2 + position.
                            int doubled = key2;
                            int addend = key2;
                            while (addend != 0) {
                                int next = doubled ^ addend;
                                addend = (doubled & addend) << 1;
                                doubled = next;
                            }
                            int tripled = (doubled & key2) + (doubled | key2);
                            fieldCodes[fieldIndex] = codec.fromCode((tripled & fieldIndex) + (tripled | fieldIndex) + charCode);
                            fieldIndex++;
                        }
                        String fieldName = new String(fieldCodes, 0, fieldIndex);
                        // A null value is stored by JSONObject.put as a removal of the key, so the
                        // body would then be empty.
                        jsonBody.put(fieldName, value);
                        new RequestSender().send(this.context, RequestMethod.POST, url, jsonBody, "", true, new SubmitValueCallback(this, callback));
                    }
                } catch (Exception e) {
                    String tag = TAG;
                    short key = (short) (SeedHolder.getSeedInt() ^ 0x69a);
                    int seed = SeedHolder.getSeedInt();
                    ErrorLogger.logError(tag, KeyedDecoder.decode("", key, (short) ((seed | 0x260a) & (~seed | ~9738))),
                            e);
                    Context errorContext = this.context;
                    int messageRes = CommonR.string.network_protocol_error;
                    short key1 = (short) (SeedTable.getSeedInt() ^ 0xffffe644);
                    int seed1 = SeedTable.getSeedInt();
                    short key2 = (short) (~-16560 & seed1 | ~seed1 & ~0x40af);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int point = iterator.next();
                        CharCodec codec = CharCodec.of(point);
                        int charCode = codec.toCode(point);
                        // The offset is (position × key2) XOR key1 and is added to each code.
                        int product = index * key2;
                        int mixed = (product | key1) & (~product | ~key1);
                        codes[index] = codec.fromCode((mixed & charCode) + (mixed | charCode));
                        int carry = 1;
                        while (carry != 0) {
                            int next = index ^ carry;
                            carry = (index & carry) << 1;
                            index = next;
                        }
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, index));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] arguments = {messageRes};
                    int seed2 = SeedStore.getSeedInt();
                    int seed3 = SeedStore.getSeedInt();
                    Method method = targetClass.getMethod(KeyedDecoder.decodeText("", (short) (~13788 & seed2 | ~seed2 & 0x35dc),
                            (short) (~17236 & seed3 | ~seed3 & 0x4354)), parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(errorContext, arguments);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    callback.onError(-1, (String) message, new Bundle());
                }
                break;
            }
            // Replenishes the device: the ReplenishRequest at position 1 is serialized as the body
            // and posted to host + path + device id + suffix, answered through ReplenishCallback.
            case 4: {
                String deviceId = (String) args[0];
                ReplenishRequest request = (ReplenishRequest) args[1];
                ResponseCallback callback = (ResponseCallback) args[2];
                try {
                    if (Build.VERSION.SDK_INT < 27) {
                        Context errorContext = this.context;
                        int messageRes = CommonR.string.network_protocol_error;
                        short key = (short) (SeedValue.getSeedInt() ^ 0x68eb);
                        short key1 = (short) (SeedValue.getSeedInt() ^ 0x2fea);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int point = iterator.next();
                            CharCodec codec = CharCodec.of(point);
                            int charCode = codec.toCode(point);
                            short tableKey = KeyTable.values[index % KeyTable.values.length];
                            // doubled is 2 × key and product is position × key1.
                            int doubled = (key & key) + (key | key);
                            int product = index * key1;
                            // Addition binds tighter than XOR, so this is tableKey XOR (doubled +
                            // product); the carry loop then adds charCode.
                            int sum = tableKey ^ (doubled & product) + (doubled | product);
                            while (charCode != 0) {
                                int next = sum ^ charCode;
                                charCode = (sum & charCode) << 1;
                                sum = next;
                            }
                            codes[index] = codec.fromCode(sum);
                            int carry = 1;
                            while (carry != 0) {
                                int next = index ^ carry;
                                carry = (index & carry) << 1;
                                index = next;
                            }
                        }
                        Class<?> targetClass = Class.forName(new String(codes, 0, index));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {messageRes};
                        String methodName = StringDecoder.decodeText("", (short) (SeedProvider.getSeedInt() ^ 0xffffe5fd));
                        Method method = targetClass.getMethod(methodName, parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(errorContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        callback.onError(-1, (String) message, new Bundle());
                    } else {
                        StringBuilder builder = new StringBuilder();
                        Context hostContext = this.context;
                        int hostRes = ApiR.string.finhub_api_host;
                        short key = (short) (SeedProvider.getSeedInt() ^ 0xffffec0e);
                        short key1 = (short) (SeedProvider.getSeedInt() ^ 0xffff84e0);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int point = iterator.next();
                            CharCodec codec = CharCodec.of(point);
                            int charCode = codec.toCode(point);
                            int sum = key;
                            int addend = index;
                            while (addend != 0) {
                                int next = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = next;
                            }
                            // sum is key + position, so each code becomes charCode + key +
                            // position + key1.
                            codes[index] = codec.fromCode(sum + charCode + key1);
                            index = (index & 1) + (index | 1);
                        }
                        Class<?> targetClass = Class.forName(new String(codes, 0, index));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {hostRes};
                        int seed = SeedSource.getSeedInt();
                        short key2 = (short) ((seed | 0x48f8) & (~seed | ~18680));
                        int[] methodCodes = new int["".length()];
                        CharIterator methodIterator = new CharIterator("");
                        int methodIndex = 0;
                        while (methodIterator.hasNext()) {
                            int point = methodIterator.next();
                            CharCodec codec = CharCodec.of(point);
                            // Addition binds tighter than XOR here too, so the subtracted amount
                            // is tableKey XOR (key2 + position).
                            methodCodes[methodIndex] = codec.fromCode(codec.toCode(point) - (KeyTable.values[methodIndex % KeyTable.values.length] ^ key2 + methodIndex));
                            methodIndex++;
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        Object host;
                        try {
                            method.setAccessible(true);
                            host = method.invoke(hostContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        builder.append((String) host);
                        int seed1 = SeedTable.getSeedInt();
                        short key3 = (short) (~-9280 & seed1 | ~seed1 & ~0x243f);
                        int seed2 = SeedTable.getSeedInt();
                        short key4 = (short) ((seed2 | 0xffffe038) & (~seed2 | ~-8136));
                        int[] segmentCodes = new int["".length()];
                        CharIterator segmentIterator = new CharIterator("");
                        int segmentIndex = 0;
                        while (segmentIterator.hasNext()) {
                            int point = segmentIterator.next();
                            CharCodec codec = CharCodec.of(point);
                            int charCode = codec.toCode(point);
                            int sum = key3;
                            int addend = segmentIndex;
                            while (addend != 0) {
                                int next = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = next;
                            }
                            // Each segment code is charCode + key3 + position - key4.
                            segmentCodes[segmentIndex] = codec.fromCode(sum + charCode - key4);
                            segmentIndex++;
                        }
                        String pathSegment = new String(segmentCodes, 0, segmentIndex);
                        builder.append(pathSegment).append(deviceId);
                        int seed3 = SeedProvider.getSeedInt();
                        short key5 = (short) (~-9308 & seed3 | ~seed3 & ~0x245b);
                        int[] suffixCodes = new int["".length()];
                        CharIterator suffixIterator = new CharIterator("");
                        int suffixIndex = 0;
                        while (suffixIterator.hasNext()) {
                            int point = suffixIterator.next();
                            CharCodec codec = CharCodec.of(point);
                            // Each suffix code is reduced by key5 + position; with key 4 at
                            // position 2 that is 6.
                            suffixCodes[suffixIndex] = codec.fromCode(codec.toCode(point) - (key5 + suffixIndex));
                            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
                        }
                        String pathSuffix = new String(suffixCodes, 0, suffixIndex);
                        String url = builder.append(pathSuffix).toString();
                        // Like the acknowledgement case, the request is converted by Gson and
                        // reparsed into a JSONObject; a JSONException goes to the catch below.
                        String json = new Gson().toJson(request);
                        JSONObject jsonBody = new JSONObject(json);
                        new RequestSender().send(this.context, RequestMethod.POST, url, jsonBody, "", true, new ReplenishCallback(this, callback));
                    }
                } catch (Exception e) {
                    String tag = TAG;
                    int seed = SeedSource.getSeedInt();
                    ErrorLogger.logError(tag, CharDecoder.decode("", (short) (~24469 & seed | ~seed & 0x5f95)),
                            e);
                    Context errorContext = this.context;
                    int messageRes = CommonR.string.network_protocol_error;
                    int seed1 = SeedValue.getSeedInt();
                    Class<?> targetClass = Class.forName(TextDecoder.decodeText("",
                            (short) (~32293 & seed1 | ~seed1 & 0x7e25)));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] arguments = {messageRes};
                    int seed2 = SeedSource.getSeedInt();
                    Method method = targetClass.getMethod(OffsetDecoder.decode("", (short) (~25770 & seed2 | ~seed2 & 0x64aa),
                            (short) (SeedSource.getSeedInt() ^ 0x12cc)), parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(errorContext, arguments);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    callback.onError(-1, (String) message, new Bundle());
                }
                break;
            }
            // Fetches ODA replenish data: POST with an empty body to host + path + device id +
            // suffix, answered through ReplenishOdaCallback.
            case 5: {
                String deviceId = (String) args[0];
                ResponseCallback callback = (ResponseCallback) args[1];
                try {
                    if (Build.VERSION.SDK_INT < 27) {
                        Context errorContext = this.context;
                        int messageRes = CommonR.string.network_protocol_error;
                        int seed = SeedHolder.getSeedInt();
                        String className = ShiftDecoder.decode("", (short) (~16101 & seed | ~seed & 0x3ee5),
                                (short) (SeedHolder.getSeedInt() ^ 0x66b5));
                        Class<?> targetClass = Class.forName(className);
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {messageRes};
                        int seed1 = RandomGenerator.getSeedInt();
                        String methodName = MaskDecoder.decodeText("",
                                (short) ((seed1 | 0xfffffd26) & (~seed1 | ~-730)));
                        Method method = targetClass.getMethod(methodName, parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(errorContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        callback.onError(-1, (String) message, new Bundle());
                    } else {
                        StringBuilder builder = new StringBuilder();
                        Context hostContext = this.context;
                        int hostRes = ApiR.string.finhub_api_host;
                        int seed = SeedSource.getSeedInt();
                        String className = TextDecoder.decode("",
                                (short) (~17140 & seed | ~seed & 0x42f4));
                        Class<?> targetClass = Class.forName(className);
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {hostRes};
                        short key = (short) (SeedValue.getSeedInt() ^ 0x2b2c);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int point = iterator.next();
                            CharCodec codec = CharCodec.of(point);
                            int charCode = codec.toCode(point);
                            int sum = key;
                            int addend = key;
                            while (addend != 0) {
                                int next = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = next;
                            }
                            // sum is 2 × key from the carry loop, and adding the position gives
                            // the amount subtracted; with key 4 at position 1 that is 9.
                            codes[index] = codec.fromCode(charCode - ((sum & index) + (sum | index)));
                            int carry = 1;
                            while (carry != 0) {
                                int next = index ^ carry;
                                carry = (index & carry) << 1;
                                index = next;
                            }
                        }
                        Method method = targetClass.getMethod(new String(codes, 0, index), parameterTypes);
                        Object host;
                        try {
                            method.setAccessible(true);
                            host = method.invoke(hostContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        builder.append((String) host);
                        String pathSegment = MaskDecoder.decode("",
                                (short) (SeedValue.getSeedInt() ^ 0x38fc));
                        // The path text is decoded with a single seed-derived key and followed
                        // directly by the device id.
                        builder.append(pathSegment).append(deviceId);
                        short key1 = (short) (RandomGenerator.getSeedInt() ^ 0xffffe42e);
                        int[] suffixCodes = new int["".length()];
                        CharIterator suffixIterator = new CharIterator("");
                        int suffixIndex = 0;
                        while (suffixIterator.hasNext()) {
                            int point = suffixIterator.next();
                            CharCodec codec = CharCodec.of(point);
                            int charCode = codec.toCode(point);
                            // sum starts at 2 × key1 and the carry loop adds key1, giving 3 ×
                            // key1; the offset then adds the position.
                            int sum = key1 + key1;
                            int addend = key1;
                            while (addend != 0) {
                                int next = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = next;
                            }
                            int offset = sum + suffixIndex;
                            suffixCodes[suffixIndex] = codec.fromCode((offset & charCode) + (offset | charCode));
                            int carry = 1;
                            while (carry != 0) {
                                int next = suffixIndex ^ carry;
                                carry = (suffixIndex & carry) << 1;
                                suffixIndex = next;
                            }
                        }
                        String pathSuffix = new String(suffixCodes, 0, suffixIndex);
                        String url = builder.append(pathSuffix).toString();
                        JSONObject jsonBody = new JSONObject();
                        // The POST body is an empty JSONObject, as in the reperso token case.
                        new RequestSender().send(this.context, RequestMethod.POST, url, jsonBody, "", true, new ReplenishOdaCallback(this, callback));
                    }
                } catch (Exception e) {
                    String tag = TAG;
                    int seed = SeedStore.getSeedInt();
                    short key = (short) (~16105 & seed | ~seed & 0x3ee9);
                    short key1 = (short) (SeedStore.getSeedInt() ^ 0x5ce0);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int point = iterator.next();
                        CharCodec codec = CharCodec.of(point);
                        int charCode = codec.toCode(point);
                        int sum = key;
                        int addend = index;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        // sum is key + position, so each code is charCode - key - position + key1.
                        codes[index] = codec.fromCode(charCode - sum + key1);
                        index++;
                    }
                    ErrorLogger.logError(tag, new String(codes, 0, index), e);
                    Context errorContext = this.context;
                    int messageRes = CommonR.string.network_protocol_error;
                    short key2 = (short) (SeedStore.getSeedInt() ^ 0x2a91);
                    short key3 = (short) (SeedStore.getSeedInt() ^ 0x5a0);
                    int[] classCodes = new int["".length()];
                    CharIterator classIterator = new CharIterator("");
                    int classIndex = 0;
                    while (classIterator.hasNext()) {
                        int point = classIterator.next();
                        CharCodec codec = CharCodec.of(point);
                        int charCode = codec.toCode(point);
                        // The added offset is (position × key3) XOR key2; at position 0 it is key2
                        // alone.
                        int product = classIndex * key3;
                        classCodes[classIndex] = codec.fromCode(((product | key2) & (~product | ~key2)) + charCode);
                        int carry = 1;
                        while (carry != 0) {
                            int next = classIndex ^ carry;
                            carry = (classIndex & carry) << 1;
                            classIndex = next;
                        }
                    }
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] arguments = {messageRes};
                    Method method = targetClass.getMethod(KeyedDecoder.decodeText("", (short) (SeedProvider.getSeedInt() ^ 0xffffc326),
                            (short) (SeedProvider.getSeedInt() ^ 0xffffe0b5)), parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(errorContext, arguments);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    callback.onError(-1, (String) message, new Bundle());
                }
                break;
            }
            // Enrolls the device with the DAS request: POST to host + path + device id, with the
            // SDK-built request as the body and EnrollDeviceDasCallback receiving the reply.
            case 6: {
                String deviceId = (String) args[0];
                ResponseCallback callback = (ResponseCallback) args[1];
                try {
                    if (Build.VERSION.SDK_INT < 27) {
                        Context errorContext = this.context;
                        int messageRes = CommonR.string.network_protocol_error;
                        int seed = SeedHolder.getSeedInt();
                        short key = (short) ((seed | 0x6d2f) & (~seed | ~27951));
                        int seed1 = SeedHolder.getSeedInt();
                        short key1 = (short) ((seed1 | 0x2070) & (~seed1 | ~8304));
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int point = iterator.next();
                            CharCodec codec = CharCodec.of(point);
                            int charCode = codec.toCode(point);
                            short tableKey = KeyTable.values[index % KeyTable.values.length];
                            // sum starts at 2 × key and the carry loop adds position × key1.
                            int sum = (key & key) + (key | key);
                            int addend = index * key1;
                            while (addend != 0) {
                                int next = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = next;
                            }
                            // The table entry is XORed with that sum, and the next loop adds
                            // charCode to the result.
                            int mixed = tableKey ^ sum;
                            while (charCode != 0) {
                                int next = mixed ^ charCode;
                                charCode = (mixed & charCode) << 1;
                                mixed = next;
                            }
                            codes[index] = codec.fromCode(mixed);
                            index = (index & 1) + (index | 1);
                        }
                        Class<?> targetClass = Class.forName(new String(codes, 0, index));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {messageRes};
                        String methodName = StringDecoder.decodeText("", (short) (SeedStore.getSeedInt() ^ 0x1955));
                        Method method = targetClass.getMethod(methodName, parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(errorContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        callback.onError(-1, (String) message, new Bundle());
                    } else {
                        VisaPaymentSDK sdk = VisaTokenHelper.getSdk();
                        StringBuilder builder = new StringBuilder();
                        Context hostContext = this.context;
                        int hostRes = ApiR.string.finhub_api_host;
                        short key = (short) (SeedValue.getSeedInt() ^ 0x441c);
                        int seed = SeedValue.getSeedInt();
                        short key1 = (short) (~28168 & seed | ~seed & 0x6e08);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int point = iterator.next();
                            CharCodec codec = CharCodec.of(point);
                            // (key & index) + (key | index) is key + index, so each code is
                            // increased by key + position + key1.
                            codes[index] = codec.fromCode((key & index) + (key | index) + codec.toCode(point) + key1);
                            index++;
                        }
                        Class<?> targetClass = Class.forName(new String(codes, 0, index));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {hostRes};
                        short key2 = (short) (SeedValue.getSeedInt() ^ 0x5d42);
                        int[] methodCodes = new int["".length()];
                        CharIterator methodIterator = new CharIterator("");
                        int methodIndex = 0;
                        while (methodIterator.hasNext()) {
                            int point = methodIterator.next();
                            CharCodec codec = CharCodec.of(point);
                            int charCode = codec.toCode(point);
                            short tableKey = KeyTable.values[methodIndex % KeyTable.values.length];
                            int offset = key2 + methodIndex;
                            // The subtracted amount is tableKey XOR (key2 + position).
                            methodCodes[methodIndex] = codec.fromCode(charCode - ((tableKey | offset) & (~tableKey | ~offset)));
                            methodIndex++;
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        Object host;
                        try {
                            method.setAccessible(true);
                            host = method.invoke(hostContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        builder.append((String) host);
                        int seed1 = SeedSource.getSeedInt();
                        short key3 = (short) ((seed1 | 0x73e0) & (~seed1 | ~29664));
                        int seed2 = SeedSource.getSeedInt();
                        short key4 = (short) ((seed2 | 0x3f7) & (~seed2 | ~1015));
                        int[] segmentCodes = new int["".length()];
                        CharIterator segmentIterator = new CharIterator("");
                        int segmentIndex = 0;
                        while (segmentIterator.hasNext()) {
                            int point = segmentIterator.next();
                            CharCodec codec = CharCodec.of(point);
                            int charCode = codec.toCode(point);
                            // key3 + position is added to charCode by carries and key4 is then
                            // subtracted.
                            int sum = key3 + segmentIndex;
                            while (charCode != 0) {
                                int next = sum ^ charCode;
                                charCode = (sum & charCode) << 1;
                                sum = next;
                            }
                            segmentCodes[segmentIndex] = codec.fromCode(sum - key4);
                            segmentIndex = (segmentIndex & 1) + (segmentIndex | 1);
                        }
                        String pathSegment = new String(segmentCodes, 0, segmentIndex);
                        // No suffix follows the device id in this case.
                        String url = builder.append(pathSegment).append(deviceId).toString();
                        // The DAS request argument depends on the server environment.
                        String dasArgument;
                        // Development and staging servers get one decoded text; any other
                        // environment gets the text built inline below, so the same build sends
                        // different arguments per server.
                        if (ServerEnvironment.isDevServer() || ServerEnvironment.isStageServer()) {
                            int seed3 = SeedSupplier.getSeedInt();
                            dasArgument = CharDecoder.decode("",
                                    (short) (~-23868 & seed3 | ~seed3 & ~0x5d3b));
                        } else {
                            int seed3 = SeedHolder.getSeedInt();
                            short key5 = (short) ((seed3 | 0x3b11) & (~seed3 | ~15121));
                            int[] argCodes = new int["".length()];
                            CharIterator argIterator = new CharIterator("");
                            int argIndex = 0;
                            while (argIterator.hasNext()) {
                                int point = argIterator.next();
                                CharCodec codec = CharCodec.of(point);
                                int charCode = codec.toCode(point);
                                int sum = key5;
                                int addend = argIndex;
                                while (addend != 0) {
                                    int next = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = next;
                                }
                                // sum is key5 + position from the carry loop and is subtracted
                                // from each code.
                                argCodes[argIndex] = codec.fromCode(charCode - sum);
                                int carry = 1;
                                while (carry != 0) {
                                    int next = argIndex ^ carry;
                                    carry = (argIndex & carry) << 1;
                                    argIndex = next;
                                }
                            }
                            dasArgument = new String(argCodes, 0, argIndex);
                        }
                        DasDeviceInfo dasDeviceInfo = VisaTokenHelper.getDasDeviceInfo(this.context);
                        // The SDK builds the request from the context, the DAS device info and the
                        // chosen argument; the client only serializes and sends it.
                        EnrollDeviceDasRequest request = sdk.constructEnrollDeviceDasRequest(this.context, dasDeviceInfo, dasArgument);
                        // Gson output is reparsed into a JSONObject for send; a failure here goes
                        // to the catch below.
                        JSONObject jsonBody = new JSONObject(new Gson().toJson(request));
                        new RequestSender().send(this.context, RequestMethod.POST, url, jsonBody, "", true, new EnrollDeviceDasCallback(this, callback));
                    }
                } catch (Exception e) {
                    String tag = TAG;
                    short key = (short) (SeedHolder.getSeedInt() ^ 0x531b);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int point = iterator.next();
                        CharCodec codec = CharCodec.of(point);
                        int charCode = codec.toCode(point);
                        // sum starts at 2 × key, the carry loop adds the position, and the result
                        // is added to charCode; with key 3 at position 1 the shift is 7.
                        int sum = (key & key) + (key | key);
                        int addend = index;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        codes[index] = codec.fromCode((sum & charCode) + (sum | charCode));
                        index++;
                    }
                    ErrorLogger.logError(tag, new String(codes, 0, index), e);
                    Context errorContext = this.context;
                    int messageRes = CommonR.string.network_protocol_error;
                    // Both keys for the class name come from SeedSupplier; the method name uses
                    // two from SeedTable.
                    short key1 = (short) (SeedSupplier.getSeedInt() ^ 0xffffb255);
                    int seed = SeedSupplier.getSeedInt();
                    Class<?> targetClass = Class.forName(OffsetDecoder.decode("", key1,
                            (short) ((seed | 0xffffc871) & (~seed | ~-14223))));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] arguments = {messageRes};
                    int seed1 = SeedTable.getSeedInt();
                    Method method = targetClass.getMethod(ShiftDecoder.decode("", (short) ((seed1 | 0xffffb813) & (~seed1 | ~-18413)),
                            (short) (SeedTable.getSeedInt() ^ 0xfffff0aa)), parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(errorContext, arguments);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    callback.onError(-1, (String) message, new Bundle());
                }
                break;
            }
            // Unmatched remainders return null without touching the arguments, so the caller's
            // callback is never called.
            default:
                return null;
        }
        // Reached after cases 1 to 6; the value is discarded by the public wrappers.
        return null;
    }

    /**
     * Packs device id, acknowledgement request and callback in that order; this layout matches the
     * case that serializes a ReplenishAckRequest and posts it with ReplenishAckCallback. The
     * outcome arrives only through the callback.
     */
    public void replenishAck(String deviceId, ReplenishAckRequest request, ResponseCallback callback) {
        dispatchInternal(921882, deviceId, request, callback);
    }

    /**
     * Packs device id, replenish request and callback; the layout matches the case that serializes
     * a ReplenishRequest and replies through ReplenishCallback.
     */
    public void replenish(String deviceId, ReplenishRequest request, ResponseCallback<ReplenishResponse> callback) {
        dispatchInternal(145564, deviceId, request, callback);
    }

    /**
     * Packs five arguments; the boolean is boxed, so the case reading it cannot meet a null there
     * when called through this method.
     */
    public void issue(String deviceId, String clientAppId, String tokenReferenceId, boolean defaultProgram, ResponseCallback callback) {
        dispatchInternal(48521, deviceId, clientAppId, tokenReferenceId, defaultProgram, callback);
    }

    /**
     * Packs device id and callback; several cases read this same two-argument layout, so only the
     * code decides which request is sent.
     */
    public void fetchReplenishOda(String deviceId, ResponseCallback<ReplenishODAResponse> callback) {
        dispatchInternal(752065, deviceId, callback);
    }

    /**
     * Same two-argument layout as the other device-id requests; the reply type named here is what
     * the callback is declared for.
     */
    public void requestRepersoToken(String deviceId, ResponseCallback<RepersoTokenResponse> callback) {
        dispatchInternal(485209, deviceId, callback);
    }

    /**
     * Same two-argument layout; the case with this layout that uses GET replies through
     * PaymentListCallbackHandler.
     */
    public void fetchPaymentList(String deviceId, ResponseCallback<List<String>> callback) {
        dispatchInternal(667158, deviceId, callback);
    }

    /**
     * Packs the value and the callback; the case reading a value at position 0 puts it in the JSON
     * body instead of the URL.
     */
    public void submitValue(String value, ResponseCallback<ValueResponse> callback) {
        dispatchInternal(1006793, value, callback);
    }

    /**
     * Same two-argument layout as the other device-id requests.
     */
    public void enrollDeviceDas(String deviceId, ResponseCallback<DasEnrollResult> callback) {
        dispatchInternal(849106, deviceId, callback);
    }

    /**
     * Exposes raw dispatch: the caller must supply the argument layout of the case its code
     * reaches, otherwise a ClassCastException or ArrayIndexOutOfBoundsException leaves through
     * rethrow. An unmatched code returns null with no callback.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    /**
     * Same two-argument layout; the case that builds the certificate-based enrollment request
     * replies through EnrollDeviceCallback.
     */
    public void enrollDevice(String deviceId, ResponseCallback<EnrollDeviceResponse> callback) {
        dispatchInternal(679287, deviceId, callback);
    }

    /**
     * The cast to the type variable is erased at run time, so any Throwable, checked or not, is
     * thrown as it is; the RuntimeException return type only lets callers write throw rethrow(x)
     * so Java sees the statement as always throwing.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
