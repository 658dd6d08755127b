package com.ixdatro.payco.fidouaf.uaf.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.pridalio.android.fidouaf.uaf.client.auth.ClientBaseActivity;
import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;

import app.ui.UafProtocolMessage;
import app.ui.DebugLog;
import app.ui.Version;
import app.ui.UafAuthResponses;
import app.ui.CallerInfoHelper;
import app.ui.UafClientActivity;
import app.ui.PayloadCodec;
import app.ui.AppRegsResponse;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.AssertionEnvelope;
import app.ui.UafRegResponse;
import app.ui.RandomGenerator;
import app.ui.ResponseBuilder;
import app.ui.PaymentConstants2;
import app.ui.SeedProviderT;
import app.ui.PaymentIntentData;
import app.ui.ItemListWrapper;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.RequestFactory;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ApiRequest4;
import app.ui.InputHook;
import app.ui.AssertionDocument;
import app.ui.UafClientInfo;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.JsonUtils2;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.ResponseEnvelope4;
import app.ui.AppUtils2;
import app.ui.AppIdConfig;
import app.ui.Assertion;
import app.ui.ByteUtils4;
import app.ui.RegisterBank;
import app.ui.MetadataStatement2;
import app.ui.PayloadParser;
import app.ui.MetadataStatement3;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class ToastFidoUafClientActivity extends ClientBaseActivity {

    public static String tag;

    public UafClientActivity session = null;

    static {
        tag = "";
        short key = (short) (SeedProviderT.nextSeed() ^ 0xffffc864);
        short offset = (short) (SeedProviderT.nextSeed() ^ 0xffffa97b);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            int sum = key + index + strategy.toValue(ch);
            int carry = offset;
            // adds carry into sum bit by bit
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = strategy.fromValue(sum);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        tag = new String(codes, 0, index);
    }

    // Routes the overridden callbacks by command id.
    private Object handleCommand(int command, Object... args) {
        try {
            Boolean result = null;
            int commandIndex = command % (0x586c8949 ^ MersenneRandom.nextInt());
            commands: switch (commandIndex) {
                case 11:
                    {
                        int requestCode = (Integer) args[0];
                        int resultCode = (Integer) args[1];
                        Intent data = (Intent) args[2];
                        String activityTag = tag;
                        int prefixSeed = MersenneRandom.nextInt();
                        short prefixKey = (short) ((prefixSeed | 0xffffa376) & (~prefixSeed | ~-23690));
                        int[] prefixCodes = new int["".length()];
                        StringCursor prefixCursor = new StringCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int ch = prefixCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                            int value = strategy.toValue(ch);
                            short mask = ShortTable.values[prefixLength % ShortTable.values.length];
                            int shift = prefixKey + prefixLength;
                            prefixCodes[prefixLength] = strategy.fromValue(value - (~shift & mask | ~mask & shift));
                            prefixLength++;
                        }
                        String logPrefix = new String(prefixCodes, 0, prefixLength);
                        StringBuilder builder = new StringBuilder(logPrefix).append(requestCode);
                        int separatorSeed = SecureSeed.randomInt();
                        short separatorKey = (short) ((separatorSeed | 0x3d47) & (~separatorSeed | ~15687));
                        short separatorOffset = (short) (SecureSeed.randomInt() ^ 0x6d98);
                        int[] separatorCodes = new int["".length()];
                        StringCursor separatorCursor = new StringCursor("");
                        int separatorLength = 0;
                        while (separatorCursor.hasNext()) {
                            int ch = separatorCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                            separatorCodes[separatorLength] = strategy.fromValue(separatorKey + separatorLength + strategy.toValue(ch) - separatorOffset);
                            separatorLength = (separatorLength & 1) + (separatorLength | 1);
                        }
                        DebugLog.debug(activityTag, builder.append(new String(separatorCodes, 0, separatorLength)).append(resultCode).toString());
                        super.onActivityResult(requestCode, resultCode, data);
                        UafClientActivity client = session;
                        if (client != null) {
                            int cancelSeed = SeedGenerator.getCachedInt();
                            short cancelKey = (short) (~32485 & cancelSeed | ~cancelSeed & 0x7ee5);
                            int[] cancelCodes = new int["".length()];
                            StringCursor cancelCursor = new StringCursor("");
                            int cancelLength = 0;
                            while (cancelCursor.hasNext()) {
                                int ch = cancelCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                cancelCodes[cancelLength] = strategy.fromValue(strategy.toValue(ch) - ((cancelKey & cancelLength) + (cancelKey | cancelLength)));
                                int increment = 1;
                                while (increment != 0) {
                                    int next = cancelLength ^ increment;
                                    increment = (cancelLength & increment) << 1;
                                    cancelLength = next;
                                }
                            }
                            String cancelPrefix = new String(cancelCodes, 0, cancelLength);
                            String clientTag = UafClientActivity.logTag;
                            int resultPrefixSeed = MersenneRandom.nextInt();
                            String resultPrefix = PayloadParser.decodeWithKey("",
                                    (short) ((resultPrefixSeed | 0xffffd8ab) & (~resultPrefixSeed | ~-10069)));
                            StringBuilder resultBuilder = new StringBuilder(resultPrefix).append(requestCode);
                            int resultSeparatorSeed = KeyTable.getIntValue();
                            DebugLog.debug(clientTag,
                                    resultBuilder.append(PayloadCodec.decodeWithKey("",
                                    (short) (~10124 & resultSeparatorSeed | ~resultSeparatorSeed & 0x278c))).append(resultCode).toString());
                            Exception failure;
                            handling: {
                                nonRegistration: {
                                    nonAuthentication: {
                                        int registrationsCode;
                                        nonRegistrationsQuery: {
                                            int intentTypeOrdinal;
                                            nonDiscovery: {
                                                withExtras: {
                                                    StringBuilder cancelMessage;
                                                    Bundle extras;
                                                    try {
                                                        if (requestCode != AuthCallbackRequestCodeOffset.ASM_REGISTER.toRequestCode()
                                                                && requestCode != AuthCallbackRequestCodeOffset.ASM_AUTHENTICATE.toRequestCode()
                                                                && requestCode != AuthCallbackRequestCodeOffset.ASM_DEREGISTER.toRequestCode()
                                                                && requestCode != AuthCallbackRequestCodeOffset.ASM_GET_INFO.toRequestCode()
                                                                && requestCode != AuthCallbackRequestCodeOffset.ASM_GET_APPREGISTRATION.toRequestCode()) {
                                                            break;
                                                        }
                                                        if (resultCode != 0) {
                                                            if (resultCode == -1) {
                                                                if (requestCode == AuthCallbackRequestCodeOffset.ASM_REGISTER.toRequestCode()) {
                                                                    break nonRegistration;
                                                                }
                                                                if (requestCode == AuthCallbackRequestCodeOffset.ASM_AUTHENTICATE.toRequestCode()) {
                                                                    break nonAuthentication;
                                                                }
                                                                if (requestCode == AuthCallbackRequestCodeOffset.ASM_DEREGISTER.toRequestCode()) {
                                                                    UafClientActivity.setResultAndFinish(client, -1,
                                                                            UafClientActivity.buildErrorIntent(client, UafErrorCodeType.NO_ERROR));
                                                                    break;
                                                                }
                                                                if (requestCode == AuthCallbackRequestCodeOffset.ASM_GET_INFO.toRequestCode()) {
                                                                    intentTypeOrdinal = client.intentType.ordinal();
                                                                    break nonDiscovery;
                                                                }
                                                                registrationsCode = AuthCallbackRequestCodeOffset.ASM_GET_APPREGISTRATION.toRequestCode();
                                                                break nonRegistrationsQuery;
                                                            }
                                                            break;
                                                        }
                                                        if (data == null || data.getExtras() == null) {
                                                            break withExtras;
                                                        }
                                                        cancelMessage = new StringBuilder(cancelPrefix);
                                                        extras = data.getExtras();
                                                    } catch (Exception e) {
                                                        failure = e;
                                                        break handling;
                                                    }
                                                    short errorKeyBase = (short) (SeedGenerator.getCachedInt() ^ 0x68bc);
                                                    int errorKeySeed = SeedGenerator.getCachedInt();
                                                    short errorKeyFactor = (short) (~32756 & errorKeySeed | ~errorKeySeed & 0x7ff4);
                                                    int[] errorKeyCodes = new int["".length()];
                                                    StringCursor errorKeyCursor = new StringCursor("");
                                                    int errorKeyLength = 0;
                                                    while (errorKeyCursor.hasNext()) {
                                                        int ch = errorKeyCursor.next();
                                                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                        int value = strategy.toValue(ch);
                                                        int shift = errorKeyLength * errorKeyFactor;
                                                        errorKeyCodes[errorKeyLength] = strategy.fromValue(value - (~errorKeyBase & shift | ~shift & errorKeyBase));
                                                        int increment = 1;
                                                        while (increment != 0) {
                                                            int next = errorKeyLength ^ increment;
                                                            increment = (errorKeyLength & increment) << 1;
                                                            errorKeyLength = next;
                                                        }
                                                    }
                                                    String errorCodeKey = new String(errorKeyCodes, 0, errorKeyLength);
                                                    try {
                                                        DebugLog.info(clientTag, cancelMessage.append(extras.getShort(errorCodeKey)).toString());
                                                        UafClientActivity.setResultAndFinish(client, 0,
                                                                UafClientActivity.buildErrorIntent(client, UafErrorCodeType.CANCELED_WITH_ERROR));
                                                        break;
                                                    } catch (Exception e) {
                                                        failure = e;
                                                        break handling;
                                                    }
                                                }
                                                int canceledSeed = KeyTable.getIntValue();
                                                short canceledKey = (short) ((canceledSeed | 0x5e9d) & (~canceledSeed | ~24221));
                                                int canceledOffsetSeed = KeyTable.getIntValue();
                                                short canceledOffset = (short) ((canceledOffsetSeed | 0x67d) & (~canceledOffsetSeed | ~1661));
                                                int[] canceledCodes = new int["".length()];
                                                StringCursor canceledCursor = new StringCursor("");
                                                int canceledLength = 0;
                                                while (canceledCursor.hasNext()) {
                                                    int ch = canceledCursor.next();
                                                    ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                    canceledCodes[canceledLength] = strategy.fromValue(strategy.toValue(ch)
                                                            - ((canceledKey & canceledLength) + (canceledKey | canceledLength)) - canceledOffset);
                                                    canceledLength++;
                                                }
                                                String canceledMessage = new String(canceledCodes, 0, canceledLength);
                                                try {
                                                    DebugLog.debug(clientTag, canceledMessage);
                                                    UafClientActivity.setResultAndFinish(client, 0,
                                                            UafClientActivity.buildErrorIntent(client, UafErrorCodeType.USER_CANCELLED));
                                                    break;
                                                } catch (Exception e) {
                                                    failure = e;
                                                    break handling;
                                                }
                                            }
                                            switch (intentTypeOrdinal) {
                                                case 4:
                                                case 2:
                                                    {
                                                        int extraKeySeed = KeyTable.getIntValue();
                                                        short extraKeyBase = (short) (~31291 & extraKeySeed | ~extraKeySeed & 0x7a3b);
                                                        int extraFactorSeed = KeyTable.getIntValue();
                                                        short extraFactor = (short) (~24980 & extraFactorSeed | ~extraFactorSeed & 0x6194);
                                                        int[] extraCodes = new int["".length()];
                                                        StringCursor extraCursor = new StringCursor("");
                                                        int extraLength = 0;
                                                        while (extraCursor.hasNext()) {
                                                            int ch = extraCursor.next();
                                                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                            int value = strategy.toValue(ch);
                                                            short mask = ShortTable.values[extraLength % ShortTable.values.length];
                                                            int sum = extraKeyBase;
                                                            int carry = extraKeyBase;
                                                            while (carry != 0) {
                                                                int partial = sum ^ carry;
                                                                carry = (sum & carry) << 1;
                                                                sum = partial;
                                                            }
                                                            int mixed = mask ^ sum + extraLength * extraFactor;
                                                            extraCodes[extraLength] = strategy.fromValue((mixed & value) + (mixed | value));
                                                            extraLength++;
                                                        }
                                                        String extraKey = new String(extraCodes, 0, extraLength);
                                                        ResponseEnvelope4 response;
                                                        String message;
                                                        String responseTag;
                                                        try {
                                                            response = ResponseEnvelope4.fromJson(data.getStringExtra(extraKey));
                                                            message = response.getResponseDataJson();
                                                            responseTag = UafClientActivity.logTag;
                                                        } catch (Exception e) {
                                                            failure = e;
                                                            break;
                                                        }
                                                        int payloadLogSeed = MersenneRandom.nextInt();
                                                        short payloadLogKey = (short) (~-16835 & payloadLogSeed | ~payloadLogSeed & ~0x41c2);
                                                        int[] payloadLogCodes = new int["".length()];
                                                        StringCursor payloadLogCursor = new StringCursor("");
                                                        int payloadLogLength = 0;
                                                        while (payloadLogCursor.hasNext()) {
                                                            int ch = payloadLogCursor.next();
                                                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                            payloadLogCodes[payloadLogLength] = strategy.fromValue(strategy.toValue(ch)
                                                                    - (~payloadLogLength & payloadLogKey | ~payloadLogKey & payloadLogLength));
                                                            payloadLogLength++;
                                                        }
                                                        String payloadLogPrefix = new String(payloadLogCodes, 0, payloadLogLength);
                                                        try {
                                                            DebugLog.debugLong(responseTag,
                                                                    new StringBuilder(payloadLogPrefix).append(response.toJson()).toString());
                                                            List authenticatorInfos = new ArrayList<>();
                                                            List<MetadataStatement3> statements = JsonUtils2.fromJson(message, ResponseBuilder.class).authenticators;
                                                            for (MetadataStatement3 statement : statements) {
                                                                List<Version> versions = new ArrayList<>();
                                                                versions.add(PaymentConstants2.DEFAULT_VERSION);
                                                                authenticatorInfos.add(MetadataStatement2.create(statement.title, statement.aaid,
                                                                        statement.description, versions, statement.assertionScheme,
                                                                        statement.authenticationAlgorithm.shortValue(), statement.attestationTypes,
                                                                        statement.userVerification.intValue(),
                                                                        statement.keyProtection.shortValue(), statement.matcherProtection.shortValue(),
                                                                        statement.attachmentHint.intValue(), statement.isSecondFactorOnly.booleanValue(),
                                                                        statement.tcDisplay.shortValue(), statement.tcDisplayContentType,
                                                                        statement.tcDisplayPngCharacteristics, statement.icon,
                                                                        statement.supportedExtensionIDs).createView());
                                                            }
                                                            client.policies = statements;
                                                            UafClientActivity.checkAndSend(client, client.authState.operation, client.authState.payload);
                                                            break commands;
                                                        } catch (Exception e) {
                                                            failure = e;
                                                            break;
                                                        }
                                                    }
                                                case 0:
                                                    {
                                                        int extraKeySeed = SeedProviderT.nextSeed();
                                                        short extraKeyBase = (short) (~-11450 & extraKeySeed | ~extraKeySeed & ~0x2cb9);
                                                        int extraFactorSeed = SeedProviderT.nextSeed();
                                                        short extraFactor = (short) (~-27992 & extraFactorSeed | ~extraFactorSeed & ~0x6d57);
                                                        int[] extraCodes = new int["".length()];
                                                        StringCursor extraCursor = new StringCursor("");
                                                        int extraLength = 0;
                                                        while (extraCursor.hasNext()) {
                                                            int ch = extraCursor.next();
                                                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                            int value = strategy.toValue(ch);
                                                            int product = extraLength * extraFactor;
                                                            int sum = (product | extraKeyBase) & (~product | ~extraKeyBase);
                                                            while (value != 0) {
                                                                int partial = sum ^ value;
                                                                value = (sum & value) << 1;
                                                                sum = partial;
                                                            }
                                                            extraCodes[extraLength] = strategy.fromValue(sum);
                                                            int increment = 1;
                                                            while (increment != 0) {
                                                                int next = extraLength ^ increment;
                                                                increment = (extraLength & increment) << 1;
                                                                extraLength = next;
                                                            }
                                                        }
                                                        String extraKey = new String(extraCodes, 0, extraLength);
                                                        List<MetadataStatement2> authenticatorInfos;
                                                        List<Version> versions;
                                                        try {
                                                            String message = ResponseEnvelope4.fromJson(data.getStringExtra(extraKey)).getResponseDataJson();
                                                            authenticatorInfos = new ArrayList<>();
                                                            for (MetadataStatement3 statement : JsonUtils2.fromJson(message, ResponseBuilder.class).authenticators) {
                                                                List<Version> supportedVersions = new ArrayList<>();
                                                                supportedVersions.add(Version.newBuilder(1, 0).build());
                                                                authenticatorInfos.add(MetadataStatement2.create(statement.title, statement.aaid,
                                                                        statement.description, supportedVersions, statement.assertionScheme,
                                                                        statement.authenticationAlgorithm.shortValue(), statement.attestationTypes,
                                                                        statement.userVerification.intValue(),
                                                                        statement.keyProtection.shortValue(), statement.matcherProtection.shortValue(),
                                                                        statement.attachmentHint.intValue(), statement.isSecondFactorOnly.booleanValue(),
                                                                        statement.tcDisplay.shortValue(), statement.tcDisplayContentType,
                                                                        statement.tcDisplayPngCharacteristics, statement.icon,
                                                                        statement.supportedExtensionIDs)
                                                                        .createView());
                                                            }
                                                            versions = new ArrayList<>();
                                                            versions.add(PaymentConstants2.DEFAULT_VERSION);
                                                        } catch (Exception e) {
                                                            failure = e;
                                                            break;
                                                        }
                                                        int clientInfoKeySeed = RegisterBank.computeIntHash();
                                                        int clientInfoOffsetSeed = RegisterBank.computeIntHash();
                                                        String clientInfoText = AppUtils2.decodeWithKeys("",
                                                                (short) (~5197 & clientInfoKeySeed | ~clientInfoKeySeed & 0x144d),
                                                                (short) (~23765 & clientInfoOffsetSeed | ~clientInfoOffsetSeed & 0x5cd5));
                                                        try {
                                                            UafClientInfo clientInfo = UafClientInfo.createBuilder(versions, clientInfoText,
                                                                    PaymentConstants2.DEFAULT_VERSION, authenticatorInfos).getDetail();
                                                            PaymentIntentData intentData = new PaymentIntentData();
                                                            intentData.intentType = UafIntentType.DISCOVER_RESULT.value;
                                                            intentData.errorCode = UafErrorCodeType.NO_ERROR.code;
                                                            intentData.callerInfo = CallerInfoHelper.getCallerInfo(client.activity);
                                                            intentData.discoveryData = clientInfo.toJson();
                                                            UafClientActivity.setResultAndFinish(client, -1, intentData.toIntent());
                                                            break commands;
                                                        } catch (Exception e) {
                                                            failure = e;
                                                            break;
                                                        }
                                                    }
                                                default:
                                                    break commands;
                                            }
                                            break handling;
                                        }
                                        if (requestCode == registrationsCode) {
                                            short extraKeyBase = (short) (MersenneRandom.nextInt() ^ 0xffff8ced);
                                            int extraOffsetSeed = MersenneRandom.nextInt();
                                            short extraOffset = (short) ((extraOffsetSeed | 0xffff9fbc) & (~extraOffsetSeed | ~-24644));
                                            int[] extraCodes = new int["".length()];
                                            StringCursor extraCursor = new StringCursor("");
                                            int extraLength = 0;
                                            while (extraCursor.hasNext()) {
                                                int ch = extraCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                int sum = (extraKeyBase & extraLength) + (extraKeyBase | extraLength) + strategy.toValue(ch);
                                                int carry = extraOffset;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                extraCodes[extraLength] = strategy.fromValue(sum);
                                                extraLength++;
                                            }
                                            String extraKey = new String(extraCodes, 0, extraLength);
                                            ResponseEnvelope4 response;
                                            String message;
                                            String responseTag;
                                            try {
                                                response = ResponseEnvelope4.fromJson(data.getStringExtra(extraKey));
                                                message = response.getResponseDataJson();
                                                responseTag = UafClientActivity.logTag;
                                            } catch (Exception e) {
                                                failure = e;
                                                break handling;
                                            }
                                            int payloadLogSeed = MersenneRandom.nextInt();
                                            String payloadLogPrefix = PayloadParser.decodeWithOffset("",
                                                    (short) ((payloadLogSeed | 0xffffa06b) & (~payloadLogSeed | ~-24469)));
                                            try {
                                                DebugLog.debugLong(responseTag, new StringBuilder(payloadLogPrefix).append(response.toJson()).toString());
                                                List<AppIdConfig> appRegs = JsonUtils2.fromJson(message, AppRegsResponse.class).appRegs;
                                                Map map = new LinkedHashMap<>();
                                                for (AppIdConfig appReg : appRegs) {
                                                    map.put(appReg.appId, appReg.registrations);
                                                }
                                                if (map.containsKey(client.authState.appId)) {
                                                    client.registrations = (List) map.get(client.authState.appId);
                                                }
                                                UafClientActivity.checkAndSend(client, client.authState.operation, client.authState.payload);
                                            } catch (Exception e) {
                                                failure = e;
                                                break handling;
                                            }
                                        }
                                        break;
                                    }
                                    int extraKeySeed = MersenneRandom.nextInt();
                                    short extraKeyBase = (short) ((extraKeySeed | 0xffffab7f) & (~extraKeySeed | ~-21633));
                                    int[] extraCodes = new int["".length()];
                                    StringCursor extraCursor = new StringCursor("");
                                    int extraLength = 0;
                                    while (extraCursor.hasNext()) {
                                        int ch = extraCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                        extraCodes[extraLength] = strategy.fromValue((extraKeyBase & extraLength) + (extraKeyBase | extraLength) + strategy.toValue(ch));
                                        extraLength = (extraLength & 1) + (extraLength | 1);
                                    }
                                    String extraKey = new String(extraCodes, 0, extraLength);
                                    ResponseEnvelope4 response;
                                    String message;
                                    String responseTag;
                                    try {
                                        response = ResponseEnvelope4.fromJson(data.getStringExtra(extraKey));
                                        message = response.getResponseDataJson();
                                        responseTag = UafClientActivity.logTag;
                                    } catch (Exception e) {
                                        failure = e;
                                        break handling;
                                    }
                                    short payloadLogKey = (short) (MersenneRandom.nextInt() ^ 0xffffb7f0);
                                    int[] payloadLogCodes = new int["".length()];
                                    StringCursor payloadLogCursor = new StringCursor("");
                                    int payloadLogLength = 0;
                                    while (payloadLogCursor.hasNext()) {
                                        int ch = payloadLogCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                        int value = strategy.toValue(ch);
                                        int doubled = payloadLogKey;
                                        int carry = payloadLogKey;
                                        while (carry != 0) {
                                            int partial = doubled ^ carry;
                                            carry = (doubled & carry) << 1;
                                            doubled = partial;
                                        }
                                        int shift = (doubled & payloadLogKey) + (doubled | payloadLogKey);
                                        int indexCarry = payloadLogLength;
                                        while (indexCarry != 0) {
                                            int partial = shift ^ indexCarry;
                                            indexCarry = (shift & indexCarry) << 1;
                                            shift = partial;
                                        }
                                        payloadLogCodes[payloadLogLength] = strategy.fromValue(shift + value);
                                        int increment = 1;
                                        while (increment != 0) {
                                            int next = payloadLogLength ^ increment;
                                            increment = (payloadLogLength & increment) << 1;
                                            payloadLogLength = next;
                                        }
                                    }
                                    String payloadLogPrefix = new String(payloadLogCodes, 0, payloadLogLength);
                                    List<ApiRequest4> authResponses;
                                    try {
                                        DebugLog.debugLong(responseTag, new StringBuilder(payloadLogPrefix).append(response.toJson()).toString());
                                        AssertionEnvelope envelope = AssertionEnvelope.of(message);
                                        List<AssertionEnvelope> envelopes = new ArrayList<>();
                                        envelopes.add(envelope);
                                        ApiRequest4 authResponse = ApiRequest4.of(client.operationHeader.build(), client.finalChallenge, envelopes).build();
                                        authResponses = new ArrayList<>();
                                        authResponses.add(authResponse);
                                    } catch (Exception e) {
                                        failure = e;
                                        break handling;
                                    }
                                    int responseLogKeySeed = SecureSeed.randomInt();
                                    short responseLogKey = (short) ((responseLogKeySeed | 0x5818) & (~responseLogKeySeed | ~22552));
                                    int responseLogOffsetSeed = SecureSeed.randomInt();
                                    short responseLogOffset = (short) ((responseLogOffsetSeed | 0x45fd) & (~responseLogOffsetSeed | ~17917));
                                    int[] responseLogCodes = new int["".length()];
                                    StringCursor responseLogCursor = new StringCursor("");
                                    int responseLogLength = 0;
                                    while (responseLogCursor.hasNext()) {
                                        int ch = responseLogCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                        int value = strategy.toValue(ch);
                                        int sum = responseLogKey;
                                        int indexCarry = responseLogLength;
                                        while (indexCarry != 0) {
                                            int partial = sum ^ indexCarry;
                                            indexCarry = (sum & indexCarry) << 1;
                                            sum = partial;
                                        }
                                        int difference = value - sum;
                                        responseLogCodes[responseLogLength] = strategy.fromValue((difference & responseLogOffset) + (difference | responseLogOffset));
                                        responseLogLength++;
                                    }
                                    String responseLogPrefix = new String(responseLogCodes, 0, responseLogLength);
                                    try {
                                        DebugLog.debugLong(responseTag, new StringBuilder(responseLogPrefix).append(JsonUtils2.getGson().toJson(authResponses)).toString());
                                        UafAuthResponses responses = UafAuthResponses.of(authResponses).build();
                                        PaymentIntentData intentData = new PaymentIntentData();
                                        intentData.intentType = UafIntentType.UAF_OPERATION_RESULT.value;
                                        RequestFactory protocolMessage = UafProtocolMessage.of(responses.toJson());
                                        if (response.exts != null && response.exts.size() > 0) {
                                            protocolMessage.extensionsJson = JsonUtils2.gson.toJson(response.exts);
                                        }
                                        intentData.errorCode = UafErrorCodeType.NO_ERROR.code;
                                        intentData.callerInfo = CallerInfoHelper.getCallerInfo(client.activity);
                                        intentData.message = protocolMessage.build().toJson();
                                        intentData.responseData = client.responseData;
                                        UafClientActivity.setResultAndFinish(client, -1, intentData.toIntent());
                                        break;
                                    } catch (Exception e) {
                                        failure = e;
                                        break handling;
                                    }
                                }
                                String extraKey = ByteUtils4.decodeWithKey("", (short) (PcgRandom.nextInt() ^ 0xffffa59d));
                                ResponseEnvelope4 response;
                                String message;
                                String responseTag;
                                try {
                                    response = ResponseEnvelope4.fromJson(data.getStringExtra(extraKey));
                                    message = response.getResponseDataJson();
                                    responseTag = UafClientActivity.logTag;
                                } catch (Exception e) {
                                    failure = e;
                                    break handling;
                                }
                                int payloadLogSeed = PcgRandom.nextInt();
                                short payloadLogKey = (short) ((payloadLogSeed | 0xffff84f2) & (~payloadLogSeed | ~-31502));
                                int[] payloadLogCodes = new int["".length()];
                                StringCursor payloadLogCursor = new StringCursor("");
                                int payloadLogLength = 0;
                                while (payloadLogCursor.hasNext()) {
                                    int ch = payloadLogCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                    int value = strategy.toValue(ch);
                                    int sum = ShortTable.values[payloadLogLength % ShortTable.values.length]
                                            ^ (payloadLogKey & payloadLogKey) + (payloadLogKey | payloadLogKey) + payloadLogLength;
                                    while (value != 0) {
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    payloadLogCodes[payloadLogLength] = strategy.fromValue(sum);
                                    payloadLogLength = (payloadLogLength & 1) + (payloadLogLength | 1);
                                }
                                String payloadLogPrefix = new String(payloadLogCodes, 0, payloadLogLength);
                                registrationResponse: {
                                    List<AssertionDocument> regResponses;
                                    try {
                                        DebugLog.debugLong(responseTag, new StringBuilder(payloadLogPrefix).append(response.toJson()).toString());
                                        Assertion assertion = Assertion.parse(message);
                                        List<Assertion> assertions = new ArrayList<>();
                                        assertions.add(assertion);
                                        AssertionDocument regResponse = AssertionDocument.of(client.operationHeader.build(), client.finalChallenge, assertions).build();
                                        regResponses = new ArrayList<>();
                                        regResponses.add(regResponse);
                                    } catch (Exception e) {
                                        failure = e;
                                        break registrationResponse;
                                    }
                                    int responseLogSeed = PcgRandom.nextInt();
                                    String responseLogPrefix = ApkCertLoader.decodeWithKey("",
                                            (short) (~-24371 & responseLogSeed | ~responseLogSeed & ~0x5f32));
                                    try {
                                        DebugLog.debugLong(responseTag, new StringBuilder(responseLogPrefix).append(JsonUtils2.getGson().toJson(regResponses)).toString());
                                        UafRegResponse regResult = new ItemListWrapper(regResponses).build();
                                        PaymentIntentData intentData = new PaymentIntentData();
                                        intentData.intentType = UafIntentType.UAF_OPERATION_RESULT.value;
                                        intentData.errorCode = UafErrorCodeType.NO_ERROR.code;
                                        intentData.callerInfo = CallerInfoHelper.getCallerInfo(client.activity);
                                        intentData.message = UafProtocolMessage.of(regResult.toJson()).build().toJson();
                                        intentData.responseData = client.responseData;
                                        UafClientActivity.setResultAndFinish(client, -1, intentData.toIntent());
                                        break;
                                    } catch (Exception e) {
                                        failure = e;
                                    }
                                }
                            }
                            String errorTag = UafClientActivity.logTag;
                            int errorSeed = RandomGenerator.getIntValue();
                            short errorKey = (short) (~-32673 & errorSeed | ~errorSeed & ~0x7fa0);
                            int errorOffsetSeed = RandomGenerator.getIntValue();
                            short errorOffset = (short) (~-25000 & errorOffsetSeed | ~errorOffsetSeed & ~0x61a7);
                            int[] errorCodes = new int["".length()];
                            StringCursor errorCursor = new StringCursor("");
                            int errorLength = 0;
                            while (errorCursor.hasNext()) {
                                int ch = errorCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                int value = strategy.toValue(ch);
                                int sum = errorKey + errorLength;
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                errorCodes[errorLength] = strategy.fromValue(sum - errorOffset);
                                errorLength = (errorLength & 1) + (errorLength | 1);
                            }
                            String errorPrefix = new String(errorCodes, 0, errorLength);
                            DebugLog.error(errorTag, new StringBuilder(errorPrefix).append(failure.getMessage()).toString(), failure);
                        }
                        break;
                    }
                case 12:
                    {
                        super.onCreate((Bundle) args[0]);
                        getWindow().addFlags(6815872);
                        long startTime = System.currentTimeMillis();
                        UafClientActivity created = new UafClientActivity(this, getIntent());
                        session = created;
                        created.message = "";
                        created.origin = "";
                        created.intentType = null;
                        created.responseData = "";
                        created.request = null;
                        created.response = null;
                        created.authState = null;
                        created.appId = "";
                        created.facetId = "";
                        created.finalChallenge = null;
                        created.registrations = null;
                        created.finished = false;
                        UafClientActivity.processRequest(created);
                        String activityTag = tag;
                        short key = (short) (SeedProviderT.nextSeed() ^ 0xffff8bb7);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                            codes[length] = strategy.fromValue(strategy.toValue(ch) - (key + length));
                            int increment = 1;
                            while (increment != 0) {
                                int next = length ^ increment;
                                increment = (length & increment) << 1;
                                length = next;
                            }
                        }
                        String logPrefix = new String(codes, 0, length);
                        DebugLog.debug(activityTag,
                                new StringBuilder(logPrefix).append((System.currentTimeMillis() - startTime) / 1000.0)
                                .toString());
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Forwards touches inside the screen margin to InputHook once the reflected state allows it.
                        synchronized (InputHook.class) {
                            String firstClassName = PayloadParser.decodeWithOffset("",
                                    (short) (PcgRandom.nextInt() ^ (~-1317458442 & 0x4e86f05b | ~1317466203 & 0xb1792df6)));
                            int firstMaskBase = (0x48a17b3 | 0x5f4e3b7c) & (~76158899 | ~1598962556);
                            int firstKeyMask = (firstMaskBase | 0x5bc45252) & (~firstMaskBase | ~1539592786);
                            int firstOffsetMask = ~1669780124 & 0x21f6141e | ~569775134 & 0x6386d29c;
                            int firstSeed = KeyTable.getIntValue();
                            String firstFieldName = StringDecoder2.decodeWithKeys("", (short) (~firstKeyMask & firstSeed | ~firstSeed & firstKeyMask),
                                    (short) (KeyTable.getIntValue() ^ (~1114699382 & firstOffsetMask | ~firstOffsetMask & 0x4270f676)));
                            Object firstFlag = null;
                            try {
                                Class<?> holder = Class.forName(firstClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(firstFieldName);
                                } else {
                                    field = holder.getDeclaredField(firstFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable ignored) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondClassMask = 0x18b710ee ^ 0x18b71253;
                                int secondClassSeed = SeedGenerator.getCachedInt();
                                short secondClassKey = (short) (~secondClassMask & secondClassSeed | ~secondClassSeed & secondClassMask);
                                int[] secondClassCodes = new int["".length()];
                                StringCursor secondClassCursor = new StringCursor("");
                                int secondClassLength = 0;
                                while (secondClassCursor.hasNext()) {
                                    int ch = secondClassCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                    secondClassCodes[secondClassLength] = strategy.fromValue(strategy.toValue(ch)
                                            - ((secondClassKey & secondClassLength) + (secondClassKey | secondClassLength)));
                                    secondClassLength++;
                                }
                                String secondClassName = new String(secondClassCodes, 0, secondClassLength);
                                int secondFieldMask = 0x2f0939eb ^ 0x2f0949e3;
                                int secondFieldSeed = RegisterBank.computeIntHash();
                                short secondFieldKey = (short) (~secondFieldMask & secondFieldSeed | ~secondFieldSeed & secondFieldMask);
                                int[] secondFieldCodes = new int["".length()];
                                StringCursor secondFieldCursor = new StringCursor("");
                                int secondFieldLength = 0;
                                while (secondFieldCursor.hasNext()) {
                                    int ch = secondFieldCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                    int value = strategy.toValue(ch);
                                    int sum = (secondFieldKey & secondFieldKey) + (secondFieldKey | secondFieldKey);
                                    int carry = secondFieldKey;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int indexCarry = secondFieldLength;
                                    while (indexCarry != 0) {
                                        int partial = sum ^ indexCarry;
                                        indexCarry = (sum & indexCarry) << 1;
                                        sum = partial;
                                    }
                                    secondFieldCodes[secondFieldLength] = strategy.fromValue(value - sum);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int next = secondFieldLength ^ increment;
                                        increment = (secondFieldLength & increment) << 1;
                                        secondFieldLength = next;
                                    }
                                }
                                String secondFieldName = new String(secondFieldCodes, 0, secondFieldLength);
                                Object secondFlag = null;
                                try {
                                    Class<?> holder = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holder.getField(secondFieldName);
                                    } else {
                                        field = holder.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable ignored) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int holderClassMask = 0x4897c656 ^ 0x48979868;
                                    int holderClassSeed = SecureSeed.randomInt();
                                    short holderClassKey = (short) (~holderClassMask & holderClassSeed | ~holderClassSeed & holderClassMask);
                                    int[] holderClassCodes = new int["".length()];
                                    StringCursor holderClassCursor = new StringCursor("");
                                    int holderClassLength = 0;
                                    while (holderClassCursor.hasNext()) {
                                        int ch = holderClassCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                        int value = strategy.toValue(ch);
                                        int shift = holderClassKey + holderClassKey + holderClassLength;
                                        holderClassCodes[holderClassLength] = strategy.fromValue((shift & value) + (shift | value));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int next = holderClassLength ^ increment;
                                            increment = (holderClassLength & increment) << 1;
                                            holderClassLength = next;
                                        }
                                    }
                                    String holderClassName = new String(holderClassCodes, 0, holderClassLength);
                                    int holderFieldKeyMask = 0x6ace4230 ^ 0x6ace443b;
                                    int holderFieldOffsetMask = (0x38f842cc | 0x38f84510) & (~955794124 | ~955794704);
                                    int holderFieldKeySeed = SecureSeed.randomInt();
                                    int holderFieldOffsetSeed = SecureSeed.randomInt();
                                    String holderFieldName = ApkCertLoader.decodeWithKeys("",
                                            (short) (~holderFieldKeyMask & holderFieldKeySeed | ~holderFieldKeySeed & holderFieldKeyMask),
                                            (short) ((holderFieldOffsetSeed | holderFieldOffsetMask) & (~holderFieldOffsetSeed | ~holderFieldOffsetMask)));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(holderFieldName);
                                        } else {
                                            field = holder.getDeclaredField(holderFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable ignored) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int providerKeyMask = ~220659394 & 0xd26843e | ~220628030 & 0xd26fec2;
                                        int providerMaskBase = (0x6e7d3b9b | 0xe1001c8) & (~1853701019 | ~235930056);
                                        int providerOffsetMask = (providerMaskBase | 0x606d0494) & (~providerMaskBase | ~1617757332);
                                        int providerKeySeed = KeyTable.getIntValue();
                                        short providerKey = (short) ((providerKeySeed | providerKeyMask) & (~providerKeySeed | ~providerKeyMask));
                                        int providerOffsetSeed = KeyTable.getIntValue();
                                        short providerOffset = (short) ((providerOffsetSeed | providerOffsetMask) & (~providerOffsetSeed | ~providerOffsetMask));
                                        int[] providerCodes = new int["".length()];
                                        StringCursor providerCursor = new StringCursor("");
                                        int providerLength = 0;
                                        while (providerCursor.hasNext()) {
                                            int ch = providerCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                            providerCodes[providerLength] = strategy.fromValue(strategy.toValue(ch) - (providerKey + providerLength) - providerOffset);
                                            int increment = 1;
                                            while (increment != 0) {
                                                int next = providerLength ^ increment;
                                                increment = (providerLength & increment) << 1;
                                                providerLength = next;
                                            }
                                        }
                                        Class<?> providerClass = Class.forName(new String(providerCodes, 0, providerLength));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int getterMask = 0x5ef7ee5e ^ 0x5ef7f62f;
                                        int getterSeed = KeyTable.getIntValue();
                                        short getterKey = (short) (~getterMask & getterSeed | ~getterSeed & getterMask);
                                        int[] getterCodes = new int["".length()];
                                        StringCursor getterCursor = new StringCursor("");
                                        int getterLength = 0;
                                        while (getterCursor.hasNext()) {
                                            int ch = getterCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                            int value = strategy.toValue(ch);
                                            int sum = (getterKey | getterLength) & (~getterKey | ~getterLength);
                                            while (value != 0) {
                                                int partial = sum ^ value;
                                                value = (sum & value) << 1;
                                                sum = partial;
                                            }
                                            getterCodes[getterLength] = strategy.fromValue(sum);
                                            getterLength++;
                                        }
                                        Method declaredMethod = providerClass.getDeclaredMethod(new String(getterCodes, 0, getterLength), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextResult = declaredMethod.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            short argumentKey = (short) (SeedProviderT.nextSeed() ^ (0x29ddca5 ^ 0xfd62420d));
                                            int[] argumentCodes = new int["".length()];
                                            StringCursor argumentCursor = new StringCursor("");
                                            int argumentLength = 0;
                                            while (argumentCursor.hasNext()) {
                                                int ch = argumentCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                int value = strategy.toValue(ch);
                                                short mask = ShortTable.values[argumentLength % ShortTable.values.length];
                                                int sum = argumentKey + argumentKey;
                                                int indexCarry = argumentLength;
                                                while (indexCarry != 0) {
                                                    int partial = sum ^ indexCarry;
                                                    indexCarry = (sum & indexCarry) << 1;
                                                    sum = partial;
                                                }
                                                int mixed = ~sum & mask | ~mask & sum;
                                                argumentCodes[argumentLength] = strategy.fromValue((mixed & value) + (mixed | value));
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int next = argumentLength ^ increment;
                                                    increment = (argumentLength & increment) << 1;
                                                    argumentLength = next;
                                                }
                                            }
                                            String methodArgument = new String(argumentCodes, 0, argumentLength);
                                            int contextClassMask = ~-1990421071 & 0x76a33be7 | ~1990409191 & 0x895c95b1;
                                            int contextClassSeed = MersenneRandom.nextInt();
                                            short contextClassKey = (short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask);
                                            int[] contextClassCodes = new int["".length()];
                                            StringCursor contextClassCursor = new StringCursor("");
                                            int contextClassLength = 0;
                                            while (contextClassCursor.hasNext()) {
                                                int ch = contextClassCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                int value = strategy.toValue(ch);
                                                int sum = contextClassKey;
                                                int carry = contextClassKey;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                contextClassCodes[contextClassLength] = strategy.fromValue(value - ((sum & contextClassLength) + (sum | contextClassLength)));
                                                contextClassLength++;
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterClassMask = ~443231641 & 0x10b56c5d | ~280325213 & 0x1a6b2d99;
                                            short parameterClassKey = (short) (SecureSeed.randomInt() ^ (~182332205 & parameterClassMask | ~parameterClassMask & 0xade2b2d));
                                            int[] parameterClassCodes = new int["".length()];
                                            StringCursor parameterClassCursor = new StringCursor("");
                                            int parameterClassLength = 0;
                                            while (parameterClassCursor.hasNext()) {
                                                int ch = parameterClassCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                parameterClassCodes[parameterClassLength] = strategy.fromValue((parameterClassKey & parameterClassLength)
                                                        + (parameterClassKey | parameterClassLength) + strategy.toValue(ch));
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int next = parameterClassLength ^ increment;
                                                    increment = (parameterClassLength & increment) << 1;
                                                    parameterClassLength = next;
                                                }
                                            }
                                            parameterTypes[0] = Class.forName(new String(parameterClassCodes, 0, parameterClassLength));
                                            Object[] arguments = {methodArgument};
                                            Method method = contextClass.getMethod(ByteUtils2.decodeWithKey("",
                                                    (short) (SeedGenerator.getCachedInt() ^ (0x58cb7653 ^ 0x58cb6f60))), parameterTypes);
                                            Object managerResult;
                                            try {
                                                method.setAccessible(true);
                                                managerResult = method.invoke(context, arguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) managerResult;
                                            int targetKeyMask = 0x325de0a6 ^ 0x325d8eaa;
                                            int targetOffsetMask = 0x6e055817 ^ 0x6e05234e;
                                            int targetKeySeed = RegisterBank.computeIntHash();
                                            int targetOffsetSeed = RegisterBank.computeIntHash();
                                            String targetClassName = AppUtils2.decodeWithSeeds("",
                                                    (short) (~targetKeyMask & targetKeySeed | ~targetKeySeed & targetKeyMask),
                                                    (short) ((targetOffsetSeed | targetOffsetMask) & (~targetOffsetSeed | ~targetOffsetMask)));
                                            int targetFieldMaskBase = ~1703275728 & 0x79ac0c75 | ~2041318517 & 0x6585ecd0;
                                            int targetFieldKeyMask = (targetFieldMaskBase | 0xe3d6349c) & (~targetFieldMaskBase | ~-472501092);
                                            int targetFieldSeed = PcgRandom.nextInt();
                                            short targetFieldKey = (short) ((targetFieldSeed | targetFieldKeyMask) & (~targetFieldSeed | ~targetFieldKeyMask));
                                            short targetFieldFactor = (short) (PcgRandom.nextInt()
                                                    ^ (0x373bee2c | 0xc8c430ac) & (~926674476 | ~-926666580));
                                            int[] targetFieldCodes = new int["".length()];
                                            StringCursor targetFieldCursor = new StringCursor("");
                                            int targetFieldLength = 0;
                                            while (targetFieldCursor.hasNext()) {
                                                int ch = targetFieldCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                int value = strategy.toValue(ch);
                                                int product = targetFieldLength * targetFieldFactor;
                                                int sum = ~targetFieldKey & product | ~product & targetFieldKey;
                                                while (value != 0) {
                                                    int partial = sum ^ value;
                                                    value = (sum & value) << 1;
                                                    sum = partial;
                                                }
                                                targetFieldCodes[targetFieldLength] = strategy.fromValue(sum);
                                                targetFieldLength++;
                                            }
                                            String targetFieldName = new String(targetFieldCodes, 0, targetFieldLength);
                                            try {
                                                Class<?> targetClass = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = targetClass.getField(targetFieldName);
                                                } else {
                                                    field = targetClass.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable ignored) {}
                                        }
                                    }
                                    int managerClassKeyMask = 0x3b293f53 ^ 0x3b2910be;
                                    int managerClassFactorMask = 0x2a8f24bb ^ 0x2a8f0259;
                                    int managerClassKeySeed = KeyTable.getIntValue();
                                    short managerClassKey = (short) ((managerClassKeySeed | managerClassKeyMask) & (~managerClassKeySeed | ~managerClassKeyMask));
                                    int managerClassFactorSeed = KeyTable.getIntValue();
                                    short managerClassFactor = (short) (~managerClassFactorMask & managerClassFactorSeed | ~managerClassFactorSeed & managerClassFactorMask);
                                    int[] managerClassCodes = new int["".length()];
                                    StringCursor managerClassCursor = new StringCursor("");
                                    int managerClassLength = 0;
                                    while (managerClassCursor.hasNext()) {
                                        int ch = managerClassCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                        int value = strategy.toValue(ch);
                                        short mask = ShortTable.values[managerClassLength % ShortTable.values.length];
                                        int sum = managerClassLength * managerClassFactor;
                                        int carry = managerClassKey;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        managerClassCodes[managerClassLength] = strategy.fromValue(value - (mask ^ sum));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int next = managerClassLength ^ increment;
                                            increment = (managerClassLength & increment) << 1;
                                            managerClassLength = next;
                                        }
                                    }
                                    String managerClassName = new String(managerClassCodes, 0, managerClassLength);
                                    int managerFieldMask = ~1720287817 & 0x79a8fb08 | ~2041117448 & 0x66898249;
                                    short managerFieldKey = (short) (RegisterBank.computeIntHash() ^ (managerFieldMask | 0x1f213dd4) & (~managerFieldMask | ~522272212));
                                    short managerFieldFactor = (short) (RegisterBank.computeIntHash() ^ (0x6855873 ^ 0x36da9968 ^ 0x305ff03d));
                                    int[] managerFieldCodes = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldLength = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int ch = managerFieldCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                        int value = strategy.toValue(ch);
                                        short mask = ShortTable.values[managerFieldLength % ShortTable.values.length];
                                        int shift = managerFieldKey + managerFieldKey + managerFieldLength * managerFieldFactor;
                                        managerFieldCodes[managerFieldLength] = strategy.fromValue(((mask | shift) & (~mask | ~shift)) + value);
                                        managerFieldLength++;
                                    }
                                    String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
                                    Object windowManager = null;
                                    try {
                                        Class<?> holder = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(managerFieldName);
                                        } else {
                                            field = holder.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        windowManager = field.get(null);
                                    } catch (Throwable ignored) {}
                                    if ((WindowManager) windowManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int displayClassMask = ~115807333 & 0x6e72bc5 | ~115813317 & 0x6e71465;
                                        int displayClassSeed = SecureSeed.randomInt();
                                        String displayClassName = CertificateUtil.decodeWithKey("",
                                                (short) (~displayClassMask & displayClassSeed | ~displayClassSeed & displayClassMask));
                                        int displayFieldMask = 0x255ee04c ^ 0xdaa14fe8;
                                        short displayFieldKey = (short) (MersenneRandom.nextInt()
                                                ^ (~-483048698 & 0x1ccae6a4 | ~483059364 & 0xe3354306));
                                        int displayFieldSeed = MersenneRandom.nextInt();
                                        short displayFieldOffset = (short) (~displayFieldMask & displayFieldSeed | ~displayFieldSeed & displayFieldMask);
                                        int[] displayFieldCodes = new int["".length()];
                                        StringCursor displayFieldCursor = new StringCursor("");
                                        int displayFieldLength = 0;
                                        while (displayFieldCursor.hasNext()) {
                                            int ch = displayFieldCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                            int value = strategy.toValue(ch);
                                            int sum = displayFieldKey + displayFieldLength;
                                            while (value != 0) {
                                                int partial = sum ^ value;
                                                value = (sum & value) << 1;
                                                sum = partial;
                                            }
                                            int carry = displayFieldOffset;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            displayFieldCodes[displayFieldLength] = strategy.fromValue(sum);
                                            displayFieldLength = (displayFieldLength & 1) + (displayFieldLength | 1);
                                        }
                                        String displayFieldName = new String(displayFieldCodes, 0, displayFieldLength);
                                        Object displayManager = null;
                                        try {
                                            Class<?> holder = Class.forName(displayClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = holder.getField(displayFieldName);
                                            } else {
                                                field = holder.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable ignored) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = 0x5663b3c1 ^ 0x5663b38a;
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        result = super.dispatchTouchEvent(event);
                        break;
                    }
                default:
                    return super.dispatch(commandIndex, args);
            }
            return result;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) handleCommand(536241, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleCommand(169831, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleCommand(1079582, savedInstanceState);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return handleCommand(command, args);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
