/*
 * Handles the result an Android activity returns for a UAF client request and turns it into the
 * outcome that the shared UafRequestHandler reports back. onActivityResult forwards to one
 * dispatch method. That method unpacks the activity, request code, result code and intent, logs
 * the two codes, and routes control through nested labeled blocks: checks at the top pick a
 * branch, set that branch's locals and break out to the handler code placed after the block. A
 * canceled result ends with result code 0 and an error intent. An OK result is parsed from a JSON
 * envelope in the intent extras and then either completed with result -1 or passed on to the
 * handler's verification step. An exception in any branch jumps to one shared block that logs it
 * with its cause and returns null.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixdatro.payco.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state besides the handler it reports to, so every result is written into that handler's
 * fields or completed through UafRequestHandler's static helpers.
 */
public class UafResultHandler implements ActivityResultCallback {

    /**
     * Every branch reads this handler (operation state, current request, activity, intent type)
     * and updates it (keyHandles, policyList, the final result); being final, one UafResultHandler
     * always serves the same handler.
     */
    public final UafRequestHandler processor;

    public UafResultHandler(UafRequestHandler processor) {
        this.processor = processor;
    }

    /**
     * Returns null on every path, so callers see its effect only through the handler. For the
     * handling case the arguments must be the activity, the boxed request code, the boxed result
     * code and the intent; a shorter array or other types make the casts below throw before any
     * try block, so those errors escape instead of reaching the failure log.
     */
    private Object call(int id, Object... args) {
        // The id is reduced modulo a value made from a constant and KeyTable, and only a remainder
        // of 7465 reaches result handling; Java's % keeps the dividend's sign, so a negative id
        // can never produce 7465 and falls to the default case.
        switch (id % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7465:
                {
                    Activity activity = (Activity) args[0];
                    int requestCode = (Integer) args[1];
                    int resultCode = (Integer) args[2];
                    Intent data = (Intent) args[3];
                    // Mask and offset come from the cached seed; the loop below lowers each code
                    // point by the mask plus its index, then adds the offset.
                    short messageMask = (short) (SeedGenerator.getCachedInt() ^ 0xffff9373);
                    int messageSeed = SeedGenerator.getCachedInt();
                    short messageOffset = (short) (~-9986 & messageSeed | ~messageSeed & ~0x2701);
                    // Sized by the source string's char count; a string never holds more code
                    // points than chars, so the index in the loop stays inside the array.
                    int[] messagePoints = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (mask & n) + (mask | n) equals mask + n for any ints, so each code point
                        // is lowered by the mask plus its position, e.g. mask 5 at index 3
                        // subtracts 8.
                        int value = codec.toValue(codePoint) - ((messageMask & messageLength) + (messageMask | messageLength));
                        int carry = messageOffset;
                        // Adds carry to value using XOR for the sum bits and a left-shifted AND
                        // for the carries, repeating until no carry is left; the result equals
                        // value + offset with int wraparound.
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        messagePoints[messageLength] = codec.fromValue(value);
                        // (n & 1) + (n | 1) equals n + 1: for n = 2 it gives 0 + 3 = 3, for n = 3
                        // it gives 1 + 3 = 4.
                        messageLength = (messageLength & 1) + (messageLength | 1);
                    }
                    // Prefix of the error log line written later when a canceled result carries
                    // extras.
                    String extrasMessage = new String(messagePoints, 0, messageLength);
                    String logTag = UafRequestHandler.getLogTag();
                    int requestSeed = SeedProviderT.nextValue();
                    int requestSeed2 = SeedProviderT.nextValue();
                    // Both key arguments have the form (s | k) & (~s | ~k), which is s XOR k,
                    // using two successive seed values.
                    String requestLabel = StringDecoder2.decodeWithKeyA("",
                            (short) ((requestSeed | 0x3ec3) & (~requestSeed | ~16067)), (short) ((requestSeed2 | 0x1cea) & (~requestSeed2 | ~7402)));
                    StringBuilder builder = new StringBuilder(requestLabel).append(requestCode);
                    short resultMask = (short) (SeedGenerator.getCachedInt() ^ 0xffffb035);
                    int resultSeed = SeedGenerator.getCachedInt();
                    // Writes the request-code label, request code, a second label and the result
                    // code before any filtering, so request codes that are ignored further down
                    // still appear in the debug log.
                    DebugLog.debug(logTag,
                            builder.append(TextDecoder.decode("", resultMask,
                            (short) ((resultSeed | 0xffffb1df) & (~resultSeed | ~-20001)))).append(resultCode).toString());
                    // Each labeled block is left with a break to the handler code that follows it.
                    Exception failure;
                    // The catches below store their exception in failure and break here, so the
                    // code after this block runs only for errors; successful paths return null
                    // inside the blocks.
                    handleFailure: {
                        String canceledTag;
                        // Entered for a canceled result whose intent is null or has no extras;
                        // canceledTag is the only value it needs.
                        handleCanceled: {
                            String extrasTag;
                            StringBuilder extrasBuilder;
                            Bundle extras;
                            // Entered for a canceled result that has extras; the tag, a builder
                            // seeded with the message text and the bundle are all set before the
                            // break.
                            handleCanceledWithExtras: {
                                UafRequestHandler registrationHandler;
                                // Registration branch: the handler is copied into a local so the
                                // code placed after this block can use it.
                                handleRegistration: {
                                    UafRequestHandler authHandler;
                                    // Authentication branch, which turns the returned assertion
                                    // into an authentication response.
                                    handleAuthentication: {
                                        UafRequestHandler clientInfoHandler;
                                        // Client-info branch, which answers the caller with the
                                        // supported versions and authenticator statements.
                                        handleClientInfo: {
                                            UafRequestHandler policyHandler;
                                            // Policy-list branch, which stores returned metadata
                                            // items on the handler and resumes verification.
                                            handlePolicyList: {
                                                UafRequestHandler registrationsHandler;
                                                // This try holds only the routing decisions; an
                                                // exception from the VJk() calls or from reading
                                                // intentType is logged through the failure block.
                                                try {
                                                    // Exactly five request codes are accepted; any other
                                                    // code returns null with no result set, after the
                                                    // codes were already logged.
                                                    if (requestCode != AuthCallbackRequestCodeOffset.ZR.VJk()
                                                            && requestCode != AuthCallbackRequestCodeOffset.LR.VJk()
                                                            && requestCode != AuthCallbackRequestCodeOffset.VR.VJk()
                                                            && requestCode != AuthCallbackRequestCodeOffset.zR.VJk()
                                                            && requestCode != AuthCallbackRequestCodeOffset.XR.VJk()) {
                                                        return null;
                                                    }
                                                    // 0 is Activity.RESULT_CANCELED; both cancel paths
                                                    // finish with result code 0 and differ only in error
                                                    // code and log level.
                                                    if (resultCode == 0) {
                                                        // A null intent or a missing extras bundle selects
                                                        // the plain cancel path.
                                                        if (data != null && data.getExtras() != null) {
                                                            extrasTag = UafRequestHandler.TAG;
                                                            extrasBuilder = new StringBuilder(extrasMessage);
                                                            extras = data.getExtras();
                                                            break handleCanceledWithExtras;
                                                        }
                                                        canceledTag = UafRequestHandler.TAG;
                                                        break handleCanceled;
                                                    }
                                                    // -1 is Activity.RESULT_OK; any other custom result
                                                    // code leaves the handler untouched.
                                                    if (resultCode != -1) {
                                                        return null;
                                                    }
                                                    // From here the request code picks one branch; each
                                                    // check either breaks to its block or returns, so at
                                                    // most one branch runs per call.
                                                    if (requestCode == AuthCallbackRequestCodeOffset.ZR.VJk()) {
                                                        registrationHandler = this.processor;
                                                        break handleRegistration;
                                                    }
                                                    if (requestCode == AuthCallbackRequestCodeOffset.LR.VJk()) {
                                                        authHandler = this.processor;
                                                        break handleAuthentication;
                                                    }
                                                    // Completes at once with RESULT_OK and an error
                                                    // intent built for QR_2, without reading the
                                                    // returned intent.
                                                    if (requestCode == AuthCallbackRequestCodeOffset.VR.VJk()) {
                                                        UafRequestHandler cancelHandler = this.processor;
                                                        UafRequestHandler.setResult(cancelHandler, -1, UafRequestHandler.buildResultIntent(cancelHandler, UafErrorCodeType.QR_2));
                                                        return null;
                                                    }
                                                    // This request code serves two flows, and the
                                                    // handler's stored intent type decides between them;
                                                    // any type other than XR, kR and QR_2 returns null
                                                    // with no result set. Every case breaks or returns,
                                                    // so the check below is never reached for this code.
                                                    if (requestCode == AuthCallbackRequestCodeOffset.zR.VJk()) {
                                                        switch (this.processor.intentType) {
                                                            case XR:
                                                            case kR:
                                                                policyHandler = this.processor;
                                                                break handlePolicyList;
                                                            case QR_2:
                                                                clientInfoHandler = this.processor;
                                                                break handleClientInfo;
                                                            default:
                                                                return null;
                                                        }
                                                    }
                                                    // After the earlier checks, the only code left is
                                                    // the one handled by the registrations branch.
                                                    if (requestCode != AuthCallbackRequestCodeOffset.XR.VJk()) {
                                                        return null;
                                                    }
                                                    // Leaving the try normally skips every labeled
                                                    // break, so control runs straight into the
                                                    // registrations code that follows.
                                                    registrationsHandler = this.processor;
                                                } catch (Exception e) {
                                                    failure = e;
                                                    break handleFailure;
                                                }
                                                // Registrations branch: builds the extra name, reads
                                                // the JSON envelope from the intent and maps the
                                                // returned app registrations to key handles.
                                                int keySeed = SeedSource.getValue();
                                                short keyMask = (short) (~3875 & keySeed | ~keySeed & 0xf23);
                                                int[] keyPoints = new int["".length()];
                                                CodePointReader keyReader = new CodePointReader("");
                                                int keyLength = 0;
                                                while (keyReader.hasNext()) {
                                                    int codePoint = keyReader.next();
                                                    CharCodec codec = CharCodec.of(codePoint);
                                                    int value = codec.toValue(codePoint);
                                                    // (m & m) + (m | m) equals 2 × m, so each code point
                                                    // is lowered by twice the mask plus its index, e.g.
                                                    // mask 4 at index 1 subtracts 9.
                                                    int shift = (keyMask & keyMask) + (keyMask | keyMask);
                                                    keyPoints[keyLength] = codec.fromValue(value - ((shift & keyLength) + (shift | keyLength)));
                                                    keyLength = (keyLength & 1) + (keyLength | 1);
                                                }
                                                String extraKey = new String(keyPoints, 0, keyLength);
                                                ResponseEnvelope4 envelope;
                                                String responseData;
                                                String tag;
                                                try {
                                                    // getStringExtra returns null when the extra is
                                                    // missing; any exception from parsing the envelope
                                                    // goes to the failure log.
                                                    envelope = ResponseEnvelope4.fromJson(data.getStringExtra(extraKey));
                                                    responseData = envelope.getResponseDataJson();
                                                    tag = UafRequestHandler.TAG;
                                                } catch (Exception e) {
                                                    failure = e;
                                                    break handleFailure;
                                                }
                                                int labelSeed = SeedHolder.getValue();
                                                String responseLabel = PayloadParser.transformStringWithTable("",
                                                        (short) (~3055 & labelSeed | ~labelSeed & 0xbef));
                                                try {
                                                    // Logs the whole envelope at verbose level before
                                                    // the response data is parsed.
                                                    DebugLog.verbose(tag, new StringBuilder(responseLabel).append(envelope.toJson()).toString());
                                                    List<AppRegistration> registrations = JsonUtils2.fromJsonTyped(responseData, AppRegsResponse.class).appRegs;
                                                    // LinkedHashMap keeps response order; a repeated
                                                    // appId overwrites the earlier entry, so the last
                                                    // ids list for an app wins.
                                                    Map map = new LinkedHashMap<>();
                                                    for (AppRegistration registration : registrations) {
                                                        map.put(registration.appId, registration.ids);
                                                    }
                                                    // keyHandles changes only when the response lists
                                                    // the app key held in the operation state; otherwise
                                                    // it keeps its previous value and verification still
                                                    // runs.
                                                    if (map.containsKey(registrationsHandler.operationState.appKey)) {
                                                        registrationsHandler.keyHandles = (List) map.get(registrationsHandler.operationState.appKey);
                                                    }
                                                    // Hands control back to the handler's verification
                                                    // step with the stored verifier and policies; this
                                                    // branch sets no activity result itself.
                                                    UafRequestHandler.handleVerification(registrationsHandler, registrationsHandler.operationState.verifier, registrationsHandler.operationState.policies);
                                                    return null;
                                                } catch (Exception e) {
                                                    failure = e;
                                                    break handleFailure;
                                                }
                                            }
                                            // Policy-list branch: its extra name uses a mask taken
                                            // from the SeedSource value XOR a constant.
                                            short keyMask = (short) (SeedSource.getValue() ^ 0x6785);
                                            int[] keyPoints = new int["".length()];
                                            CodePointReader keyReader = new CodePointReader("");
                                            int keyLength = 0;
                                            while (keyReader.hasNext()) {
                                                int codePoint = keyReader.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int value = codec.toValue(codePoint);
                                                // ~n & m | ~m & n is n XOR m, and the inner loop
                                                // then adds the code point to it, e.g. mask 1 at
                                                // index 2 adds 3.
                                                int shifted = ~keyLength & keyMask | ~keyMask & keyLength;
                                                while (value != 0) {
                                                    int sum = shifted ^ value;
                                                    value = (shifted & value) << 1;
                                                    shifted = sum;
                                                }
                                                keyPoints[keyLength] = codec.fromValue(shifted);
                                                keyLength = (keyLength & 1) + (keyLength | 1);
                                            }
                                            String extraKey = new String(keyPoints, 0, keyLength);
                                            ResponseEnvelope4 envelope;
                                            String responseData;
                                            String tag;
                                            try {
                                                // Same envelope handling as the registrations
                                                // branch; a parse error breaks to the failure log.
                                                envelope = ResponseEnvelope4.fromJson(data.getStringExtra(extraKey));
                                                responseData = envelope.getResponseDataJson();
                                                tag = UafRequestHandler.TAG;
                                            } catch (Exception e) {
                                                failure = e;
                                                break handleFailure;
                                            }
                                            String responseLabel = ByteUtils2.decodeWithShift("",
                                                    (short) (SeedSource.getValue() ^ 0x1054));
                                            try {
                                                DebugLog.verbose(tag, new StringBuilder(responseLabel).append(envelope.toJson()).toString());
                                                List list = new ArrayList<>();
                                                // Each item's boxed numeric and boolean fields are
                                                // unboxed below, so a missing one throws
                                                // NullPointerException and ends in the failure
                                                // block.
                                                List<MetadataStatement3> items = JsonUtils2.fromJsonTyped(responseData, ResponseBuilder.class).items;
                                                for (MetadataStatement3 item : items) {
                                                    // Each statement built here gets a one-entry version
                                                    // list holding DEFAULT_VERSION.
                                                    List<Version> versions = new ArrayList<>();
                                                    versions.add(PaymentConstants2.DEFAULT_VERSION);
                                                    list.add(MetadataStatement2.create(item.title, item.aaid, item.description, versions, item.assertionScheme,
                                                            item.authenticationAlgorithm.shortValue(), item.attestationTypes, item.userVerification.intValue(),
                                                            item.keyProtection.shortValue(), item.matcherProtection.shortValue(),
                                                            item.attachmentHint.intValue(), item.isSecondFactorOnly.booleanValue(),
                                                            item.tcDisplay.shortValue(), item.tcDisplayContentType, item.tcDisplayPngCharacteristics, item.icon, item.supportedExtensionIDs).build());
                                                }
                                                // The handler receives the parsed items, then
                                                // verification resumes with the stored verifier and
                                                // policies, as in the registrations branch.
                                                policyHandler.policyList = items;
                                                UafRequestHandler.handleVerification(policyHandler, policyHandler.operationState.verifier, policyHandler.operationState.policies);
                                                return null;
                                            } catch (Exception e) {
                                                failure = e;
                                                break handleFailure;
                                            }
                                        }
                                        // Client-info branch: the extra name is built from two
                                        // successive SeedCounter values.
                                        int keySeed = SeedCounter.getValue();
                                        int keySeed2 = SeedCounter.getValue();
                                        String extraKey = KeyedDecoder.decode("", (short) (~-14956 & keySeed | ~keySeed & ~0x3a6b),
                                                (short) ((keySeed2 | 0xffffdf1f) & (~keySeed2 | ~-8417)));
                                        List<MetadataStatement2> statements;
                                        List<Version> versions;
                                        try {
                                            String responseData = ResponseEnvelope4.fromJson(data.getStringExtra(extraKey)).getResponseDataJson();
                                            statements = new ArrayList<>();
                                            // Maps items in the same way as the policy-list
                                            // branch, but each statement's version list holds a
                                            // new 1.0 version built here instead of
                                            // DEFAULT_VERSION.
                                            for (MetadataStatement3 item : JsonUtils2.fromJsonTyped(responseData, ResponseBuilder.class).items) {
                                                List<Version> itemVersions = new ArrayList<>();
                                                itemVersions.add(Version.newBuilder(1, 0).build());
                                                statements.add(MetadataStatement2.create(item.title, item.aaid, item.description, itemVersions, item.assertionScheme, item.authenticationAlgorithm.shortValue(),
                                                        item.attestationTypes, item.userVerification.intValue(), item.keyProtection.shortValue(), item.matcherProtection.shortValue(),
                                                        item.attachmentHint.intValue(), item.isSecondFactorOnly.booleanValue(), item.tcDisplay.shortValue(),
                                                        item.tcDisplayContentType, item.tcDisplayPngCharacteristics, item.icon, item.supportedExtensionIDs).build());
                                            }
                                            // A separate supported-versions list for the client
                                            // info that contains only DEFAULT_VERSION.
                                            versions = new ArrayList<>();
                                            versions.add(PaymentConstants2.DEFAULT_VERSION);
                                        } catch (Exception e) {
                                            failure = e;
                                            break handleFailure;
                                        }
                                        int textSeed = KeyTable.getIntValue();
                                        // Both mask and offset are a seed XOR a constant; the loop
                                        // lowers each code point by mask + index + offset, e.g.
                                        // mask 3, offset 2 at index 1 subtracts 6.
                                        short textMask = (short) ((textSeed | 0xffffd054) & (~textSeed | ~-12204));
                                        int textSeed2 = KeyTable.getIntValue();
                                        short textOffset = (short) ((textSeed2 | 0xffffa597) & (~textSeed2 | ~-23145));
                                        int[] textPoints = new int[""
                                                .length()];
                                        CodePointReader textReader = new CodePointReader("");
                                        int textLength = 0;
                                        while (textReader.hasNext()) {
                                            int codePoint = textReader.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            textPoints[textLength] = codec.fromValue(codec.toValue(codePoint) - (textMask + textLength) - textOffset);
                                            textLength++;
                                        }
                                        String clientText = new String(textPoints, 0, textLength);
                                        try {
                                            // Combines the supported versions, the text built
                                            // above, DEFAULT_VERSION and the built statements; the
                                            // JSON form of the result goes into subtitleText.
                                            UafClientInfo clientInfo = UafClientInfo.createBuilder(versions, clientText, PaymentConstants2.DEFAULT_VERSION, statements).build();
                                            PaymentIntentData result = new PaymentIntentData();
                                            // Marks the reply with intent type VR and the QR_2
                                            // error code; detailText carries the caller name
                                            // derived from the handler's activity.
                                            result.titleText = UafIntentType.VR.lR;
                                            result.errorCode = UafErrorCodeType.QR_2.KR;
                                            result.detailText = CallerInfoHelper.getCallerName(clientInfoHandler.activity);
                                            result.subtitleText = clientInfo.toJson();
                                            // Reports RESULT_OK (-1) through the handler together
                                            // with the packed intent.
                                            UafRequestHandler.setResult(clientInfoHandler, -1, result.toIntent());
                                            return null;
                                        } catch (Exception e) {
                                            failure = e;
                                            break handleFailure;
                                        }
                                    }
                                    // Authentication branch: the extra-name loop adds the index to
                                    // the mask and subtracts the sum from each code point.
                                    int keySeed = SeedGenerator.getCachedInt();
                                    short keyMask = (short) (~-32616 & keySeed | ~keySeed & ~0x7f67);
                                    int[] keyPoints = new int["".length()];
                                    CodePointReader keyReader = new CodePointReader("");
                                    int keyLength = 0;
                                    while (keyReader.hasNext()) {
                                        int codePoint = keyReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int value = codec.toValue(codePoint);
                                        int shift = keyMask;
                                        int carry = keyLength;
                                        // Carry loop that computes keyMask + keyLength with XOR
                                        // and shifted AND, e.g. mask 2 at index 3 gives 5.
                                        while (carry != 0) {
                                            int sum = shift ^ carry;
                                            carry = (shift & carry) << 1;
                                            shift = sum;
                                        }
                                        keyPoints[keyLength] = codec.fromValue(value - shift);
                                        keyLength++;
                                    }
                                    String extraKey = new String(keyPoints, 0, keyLength);
                                    ResponseEnvelope4 envelope;
                                    String responseData;
                                    String tag;
                                    try {
                                        envelope = ResponseEnvelope4.fromJson(data.getStringExtra(extraKey));
                                        responseData = envelope.getResponseDataJson();
                                        tag = UafRequestHandler.TAG;
                                    } catch (Exception e) {
                                        failure = e;
                                        break handleFailure;
                                    }
                                    String responseLabel = ByteUtils4.decodeText("",
                                            (short) (SeedHolder.getValue() ^ 0x1ebf));
                                    List<AssertionDocument> documents;
                                    try {
                                        DebugLog.verbose(tag, new StringBuilder(responseLabel).append(envelope.toJson()).toString());
                                        // The response data holds a single assertion, which is
                                        // wrapped into a one-element list for the document
                                        // builder.
                                        Assertion assertion = Assertion.parse(responseData);
                                        List<Assertion> assertions = new ArrayList<>();
                                        assertions.add(assertion);
                                        // The document is tied to the current request's presenter
                                        // and the stored request builder, so both must be set
                                        // before this result arrives.
                                        AssertionDocument document = AssertionDocument.newDocumentFromUri(authHandler.currentRequest.getPresenter(), authHandler.authRequestBuilder, assertions).build();
                                        documents = new ArrayList<>();
                                        documents.add(document);
                                    } catch (Exception e) {
                                        failure = e;
                                        break handleFailure;
                                    }
                                    short labelMask = (short) (SeedHolder.getValue() ^ 0x6b63);
                                    int[] labelPoints = new int[""
                                            .length()];
                                    CodePointReader labelReader = new CodePointReader("");
                                    int labelLength = 0;
                                    while (labelReader.hasNext()) {
                                        int codePoint = labelReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int value = codec.toValue(codePoint);
                                        // shift is twice the mask, and (shift & n) + (shift | n)
                                        // adds the index, so mask 1 at index 2 raises a code point
                                        // by 4.
                                        int shift = labelMask + labelMask;
                                        labelPoints[labelLength] = codec.fromValue((shift & labelLength) + (shift | labelLength) + value);
                                        labelLength++;
                                    }
                                    String documentsLabel = new String(labelPoints, 0, labelLength);
                                    try {
                                        // Logs the serialized documents before the response is
                                        // built, so the output is visible even if a later step
                                        // fails.
                                        DebugLog.verbose(tag, new StringBuilder(documentsLabel).append(JsonUtils2.gson().toJson(documents)).toString());
                                        UafAuthResponses authenticationResponse = UafAuthResponses.of(documents).build();
                                        PaymentIntentData result = new PaymentIntentData();
                                        result.titleText = UafIntentType.ZR.lR;
                                        // Reparses the authentication response JSON into a
                                        // protocol message so that its payload can be replaced.
                                        UafProtocolMessage message = UafProtocolMessages.parseRequest(authenticationResponse.toJson());
                                        // Extensions from the envelope replace the payload only
                                        // when they are present and non-empty; otherwise the
                                        // payload stays as parseRequest produced it.
                                        if (envelope.exts != null && envelope.exts.size() > 0) {
                                            message.payload = JsonUtils2.gson.toJson(envelope.exts);
                                        }
                                        result.errorCode = UafErrorCodeType.QR_2.KR;
                                        result.detailText = CallerInfoHelper.getCallerName(authHandler.activity);
                                        // noticeText carries the request JSON and linkUrl the
                                        // handler's facets JSON, along with the caller name and
                                        // the QR_2 code.
                                        result.noticeText = message.createRequest().toJson();
                                        result.linkUrl = authHandler.facetsJson;
                                        UafRequestHandler.setResult(authHandler, -1, result.toIntent());
                                        return null;
                                    } catch (Exception e) {
                                        failure = e;
                                        break handleFailure;
                                    }
                                }
                                // Registration branch: each code point of the extra name is raised
                                // by mask + index and then by the offset.
                                int keySeed = SeedCounter.getValue();
                                short keyMask = (short) ((keySeed | 0xfffff58c) & (~keySeed | ~-2676));
                                int keySeed2 = SeedCounter.getValue();
                                short keyOffset = (short) (~-20377 & keySeed2 | ~keySeed2 & ~0x4f98);
                                int[] keyPoints = new int["".length()];
                                CodePointReader keyReader = new CodePointReader("");
                                int keyLength = 0;
                                while (keyReader.hasNext()) {
                                    int codePoint = keyReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.toValue(codePoint);
                                    int shift = keyMask;
                                    int carry = keyLength;
                                    while (carry != 0) {
                                        int sum = shift ^ carry;
                                        carry = (shift & carry) << 1;
                                        shift = sum;
                                    }
                                    // (shift & value) + (shift | value) is shift + value, and the
                                    // following loop adds keyOffset, e.g. mask 1, index 2, offset
                                    // 1 raise a code point by 4.
                                    int shifted = (shift & value) + (shift | value);
                                    int offsetCarry = keyOffset;
                                    while (offsetCarry != 0) {
                                        int sum = shifted ^ offsetCarry;
                                        offsetCarry = (shifted & offsetCarry) << 1;
                                        shifted = sum;
                                    }
                                    keyPoints[keyLength] = codec.fromValue(shifted);
                                    keyLength++;
                                }
                                String extraKey = new String(keyPoints, 0, keyLength);
                                ResponseEnvelope4 envelope;
                                String responseData;
                                String tag;
                                try {
                                    envelope = ResponseEnvelope4.fromJson(data.getStringExtra(extraKey));
                                    responseData = envelope.getResponseDataJson();
                                    tag = UafRequestHandler.TAG;
                                } catch (Exception e) {
                                    failure = e;
                                    break handleFailure;
                                }
                                int labelSeed = SeedValue.getValue();
                                String responseLabel = ByteUtils4.decodeTextShifted("",
                                        (short) (~16385 & labelSeed | ~labelSeed & 0x4001));
                                List<RegistrationDocument> documents;
                                try {
                                    DebugLog.verbose(tag, new StringBuilder(responseLabel).append(envelope.toJson()).toString());
                                    // Parses the single registration assertion and wraps it with
                                    // the current request's presenter and the stored request
                                    // builder.
                                    RegAssertion assertion = RegAssertion.parse(responseData);
                                    List<RegAssertion> assertions = new ArrayList<>();
                                    assertions.add(assertion);
                                    RegistrationDocument document = RegistrationDocument.create(registrationHandler.currentRequest.getPresenter(), registrationHandler.authRequestBuilder, assertions).build();
                                    documents = new ArrayList<>();
                                    documents.add(document);
                                } catch (Exception e) {
                                    failure = e;
                                    break handleFailure;
                                }
                                int documentsSeed = SeedProviderT.nextValue();
                                String documentsLabel = StringDecoder2.decodeWithKeyB("",
                                        (short) (~25616 & documentsSeed | ~documentsSeed & 0x6410), (short) (SeedProviderT.nextValue() ^ 0x3e49));
                                try {
                                    DebugLog.verbose(tag, new StringBuilder(documentsLabel).append(JsonUtils2.gson().toJson(documents)).toString());
                                    // Unlike the authentication branch, no envelope extensions are
                                    // copied into the message here.
                                    RegResponses registrationResponse = new RegResponsesBuilder(documents).build();
                                    PaymentIntentData result = new PaymentIntentData();
                                    result.titleText = UafIntentType.ZR.lR;
                                    result.errorCode = UafErrorCodeType.QR_2.KR;
                                    result.detailText = CallerInfoHelper.getCallerName(registrationHandler.activity);
                                    // The registration response is serialized, reparsed as a
                                    // protocol message, and its request JSON goes into noticeText.
                                    result.noticeText = UafProtocolMessages.parseRequest(registrationResponse.toJson()).createRequest().toJson();
                                    result.linkUrl = registrationHandler.facetsJson;
                                    UafRequestHandler.setResult(registrationHandler, -1, result.toIntent());
                                    return null;
                                } catch (Exception e) {
                                    failure = e;
                                    break handleFailure;
                                }
                            }
                            // Canceled-with-extras path: builds the bundle key whose short value
                            // is logged as the error code.
                            int keySeed = SeedValue.getValue();
                            short keyMask = (short) ((keySeed | 0x538) & (~keySeed | ~1336));
                            int keySeed2 = SeedValue.getValue();
                            short keyStep = (short) ((keySeed2 | 0x51d9) & (~keySeed2 | ~20953));
                            int[] keyPoints = new int["".length()];
                            CodePointReader keyReader = new CodePointReader("");
                            int keyLength = 0;
                            while (keyReader.hasNext()) {
                                int codePoint = keyReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                // Table entries are picked cyclically by index modulo the table
                                // length, so the key may be longer than the table.
                                short tableValue = ShortTable.values[keyLength % ShortTable.values.length];
                                int shift = (keyMask & keyMask) + (keyMask | keyMask);
                                int step = keyLength * keyStep;
                                int combined = (shift & step) + (shift | step);
                                // (t | c) & (~t | ~c) is t XOR c, so each code point is raised by
                                // the table entry XOR (2 × mask + index × step).
                                keyPoints[keyLength] = codec.fromValue(((tableValue | combined) & (~tableValue | ~combined)) + value);
                                keyLength++;
                            }
                            String errorCodeKey = new String(keyPoints, 0, keyLength);
                            try {
                                // Bundle.getShort returns 0 when the key is missing or holds
                                // another type, so the log line still gets a number; the handler
                                // then answers with result 0 and error XR.
                                DebugLog.error(extrasTag, extrasBuilder.append(extras.getShort(errorCodeKey)).toString());
                                UafRequestHandler errorHandler = this.processor;
                                UafRequestHandler.setResult(errorHandler, 0, UafRequestHandler.buildResultIntent(errorHandler, UafErrorCodeType.XR));
                                return null;
                            } catch (Exception e) {
                                failure = e;
                                break handleFailure;
                            }
                        }
                        // Plain cancel path: the message loop lowers each code point by the mask
                        // XOR its index.
                        short textMask = (short) (KeyTable.getIntValue() ^ 0xfffff11b);
                        int[] textPoints = new int[""
                                .length()];
                        CodePointReader textReader = new CodePointReader("");
                        int textLength = 0;
                        while (textReader.hasNext()) {
                            int codePoint = textReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            textPoints[textLength] = codec.fromValue(codec.toValue(codePoint) - (textMask ^ textLength));
                            // Index step of n + 1, as in the first message loop.
                            textLength = (textLength & 1) + (textLength | 1);
                        }
                        String canceledMessage = new String(textPoints, 0, textLength);
                        try {
                            DebugLog.debug(canceledTag, canceledMessage);
                            UafRequestHandler canceledHandler = this.processor;
                            // Reports RESULT_CANCELED with error vR; this path logs only at debug
                            // level.
                            UafRequestHandler.setResult(canceledHandler, 0, UafRequestHandler.buildResultIntent(canceledHandler, UafErrorCodeType.vR));
                            return null;
                        } catch (Exception e) {
                            // No break is needed because this catch is the last statement in
                            // handleFailure, so control falls straight into the failure logging.
                            failure = e;
                        }
                    }
                    // Shared failure path: logs a label, the exception message and the exception
                    // itself; a null message is appended by StringBuilder as "null".
                    String failureTag = UafRequestHandler.TAG;
                    String failureLabel = PayloadCodec.decodeStringWithKey("",
                            (short) (SeedValue.getValue() ^ 0x411d));
                    DebugLog.errorWithCause(failureTag, new StringBuilder(failureLabel).append(failure.getMessage()).toString(), failure);
                    // Like every other path it returns null; no setResult call is made here, so
                    // the handler gets no result for a failed branch.
                    return null;
                }
            // Ids with any other remainder do nothing.
            default:
                return null;
        }
    }

    /**
     * Callback entry: passes a fixed id and autoboxes the two codes to Integer to match the casts
     * in call; the return value is dropped.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        call(1014255, activity, requestCode, resultCode, data);
    }

    /**
     * Routes any id and arguments into call; the id is reduced the same way, so only ids that land
     * on the handling remainder do work, and their arguments must follow onActivityResult's order.
     */
    public Object dispatch(int id, Object... args) {
        return call(id, args);
    }
}
