/*
 * Handles the activity result for the four authenticator request codes that AuthContext starts,
 * parses the returned bytes, and replies through AuthContext.sendResult on the owner.
 * onActivityResult packs its arguments into dispatch, which holds all the logic; invoke reaches
 * the same dispatch. A registration success stores a RegistrationRecord in PageStore before
 * replying, an authentication success may add one transaction-confirmation entry, a deregistration
 * success is only logged, and the fourth code builds one metadata statement per reported
 * authenticator. Parse or store failures reply with result 0 and status 1, while failures outside
 * the branch try blocks are only logged.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;

import java.util.ArrayList;
import java.util.List;

// AuthResultHandler12: 인증 결과를 처리하는 핸들러
public class AuthResultHandler12 implements ActivityResultListener {

    // AuthContext 인스턴스를 참조하기 위한 멤버 변수
    public final AuthContext owner;

    /**
     * AuthResultHandler12 생성자.
     * @param owner2 AuthContext 인스턴스.
     */
    public AuthResultHandler12(AuthContext owner2) {
        // Every branch replies through this same AuthContext and reads its activity and pending
        // request from it.
        this.owner = owner2;
    }

    @Override // app.ui.ActivityResultListener
    // onActivityResult: 액티비티로부터의 결과를 수신하는 메서드
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent resultData) {
        // The ints are boxed to fit the Object varargs; dispatch casts objs back in exactly this
        // order: activity, request code, result code, intent.
        dispatch(662485, activity, Integer.valueOf(requestCode), Integer.valueOf(resultCode), resultData);
    }

    /**
     * Work happens only when methodId modulo the divisor computed at run time equals 7465; any
     * other value falls to default. Every path returns null, so the effect of a call is only the
     * sendResult reply and the log lines.
     */
    private Object dispatch(int methodId, Object... objs) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7465: {
                // These casts sit outside the try, so wrong argument types or too few arguments
                // throw out of dispatch instead of being logged.
                Activity activity = (Activity) objs[0];
                int requestCode = (Integer) objs[1];
                int resultCode = (Integer) objs[2];
                Intent resultData = (Intent) objs[3];
                // callbackKey is used only as the prefix of the error log when a cancelled result
                // still carries extras.
                String callbackKey = StringDecoderM.decodeStringA("", (short) (PcgRandom.nextLong() ^ 0xffff8956));
                String logTag = AuthContext.getLogTag();
                short headerKey = (short) (SeedProviderH.getIntValue() ^ 0x527b);
                short headerShift = (short) (SeedProviderH.getIntValue() ^ 0x7ebd);
                // 난독화된 로그 접두어를 문자 단위로 복원
                int[] headerChars = new int["".length()];
                CodePointIterator headerReader = new CodePointIterator("");
                int headerLength = 0;
                while (headerReader.hasNext()) {
                    int codePoint = headerReader.nextCodePoint();
                    CharTable table = CharTable.forCodePoint(codePoint);
                    headerChars[headerLength] = table.codePointAt(headerKey + headerLength + table.indexOf(codePoint) + headerShift);
                    headerLength++;
                }
                String header = new String(headerChars, 0, headerLength);
                // Request and result codes are logged for every call, before the request code is
                // checked.
                DebugLog.debugLong(logTag, new StringBuilder(header).append(requestCode).append(PayloadParser.transformStringWithTable("", (short) (SeedProviderH.getIntValue() ^ 0x143e))).append(resultCode).toString());
                try {
                    // Any request code other than the four AuthCallbackRequestCodeOffset values
                    // returns without sending a result to the owner.
                    if (requestCode != AuthCallbackRequestCodeOffset.Jl.VJk() && requestCode != AuthCallbackRequestCodeOffset.qR.VJk() && requestCode != AuthCallbackRequestCodeOffset.xR.VJk() && requestCode != AuthCallbackRequestCodeOffset.Kl.VJk()) {
                        return null;
                    }
                    // Result code 0 is Activity.RESULT_CANCELED; it is checked before the success
                    // value -1 (Activity.RESULT_OK).
                    if (resultCode == 0) {
                        // With no intent or no extras there is nothing to report, so the owner
                        // gets result 0 and a null intent.
                        if (resultData == null || resultData.getExtras() == null) {
                            // 취소 알림 문자열 복원
                            short cancelKey = (short) (SeedProvider3.computeIntHash() ^ 0x585d);
                            int[] cancelChars = new int["".length()];
                            CodePointIterator cancelReader = new CodePointIterator("");
                            int cancelLength = 0;
                            while (cancelReader.hasNext()) {
                                int codePoint = cancelReader.nextCodePoint();
                                CharTable table = CharTable.forCodePoint(codePoint);
                                cancelChars[cancelLength] = table.codePointAt(table.indexOf(codePoint) - (cancelKey + cancelLength));
                                cancelLength++;
                            }
                            String cancelNotice = new String(cancelChars, 0, cancelLength);
                            DebugLog.debugLong(AuthContext.TAG, cancelNotice);
                            AuthContext.sendResult(this.owner, 0, null);
                            return null;
                        }
                        // When a cancelled result does carry extras, the short stored under the
                        // key built here is appended to callbackKey and logged as an error, and
                        // the owner gets result 0 with an intent built from status 1.
                        DebugLog.error(AuthContext.TAG, callbackKey + resultData.getExtras().getShort(StringDecoder2.decodeWithKeyB("", (short) (SeedProvider3.computeIntHash() ^ 0x5eca), (short) (SeedProvider3.computeIntHash() ^ 0xf3e))));
                        AuthContext authContext2 = this.owner;
                        AuthContext.sendResult(authContext2, 0, AuthContext.buildIntent(authContext2, (short) 1));
                        return null;
                    } else if (resultCode != -1) {
                        return null;
                    } else {
                        // The registration code is read once and compared first; the other three
                        // codes are read inline along the else-if chain.
                        int registerCode = AuthCallbackRequestCodeOffset.Jl.VJk();
                        // 모든 요청 코드에서 같은 키로 결과 데이터를 꺼냄
                        String dataKey = PayloadParser.decodeText("", (short) (SeedGenerator.getCachedInt() ^ 0x2113));
                        if (requestCode == registerCode) {
                            // This read is outside the inner try, so a null intent or missing
                            // extras on success throws to the outer catch, which only logs.
                            byte[] registerData = resultData.getExtras().getByteArray(dataKey);
                            AuthContext authContext3 = this.owner;
                            short registerKey = (short) (RandomGenerator.getSeedInt() ^ -15312);
                            int[] registerChars = new int["".length()];
                            CodePointIterator registerReader = new CodePointIterator("");
                            int registerLength = 0;
                            while (registerReader.hasNext()) {
                                int codePoint = registerReader.nextCodePoint();
                                CharTable table = CharTable.forCodePoint(codePoint);
                                registerChars[registerLength] = table.codePointAt(registerKey + registerKey + registerLength + table.indexOf(codePoint));
                                registerLength++;
                            }
                            String registerPrefix = new String(registerChars, 0, registerLength);
                            try {
                                // Parsing comes before logging and storing, so malformed bytes
                                // reach the catch before any record is written.
                                RegisterResponse registerResponse = new RegisterResponse(registerData);
                                DebugLog.debug(AuthContext.TAG, registerPrefix + Base64Helper.bytesToString(registerData));
                                // The table is created before the insert on this path, as the
                                // fourth branch also does before calling exists.
                                PageStore db = new PageStore(authContext3.activity);
                                db.createTable();
                                // The cast requires the pending request to carry a
                                // RegistrationPayload; any other type throws ClassCastException,
                                // which the catch turns into a status-1 reply.
                                RegistrationPayload payload = (RegistrationPayload) authContext3.request.payload;
                                // 등록된 인증기 정보를 로컬 저장소에 기록
                                RegistrationRecord record = new RegistrationRecord();
                                // The record joins the request index, device id and payload id to
                                // the key id and key handle from the response.
                                record.index = String.valueOf(authContext3.request.index);
                                record.deviceId = DeviceIdProvider.getDeviceId(authContext3.activity);
                                record.payloadId = payload.id;
                                // Key id and key handle bytes become Strings through the platform
                                // default charset.
                                record.keyId = new String(((RegistrationAssertion) registerResponse.body.value).keyInfo.keyId.data);
                                record.keyHandle = new String(registerResponse.keyHandle.data);
                                // createdAt holds epoch milliseconds as a decimal string, e.g.
                                // 1234567890123 stored as "1234567890123".
                                record.createdAt = Long.toString(System.currentTimeMillis());
                                db.insert(record);
                                // Only the assertion payload goes into the reply, Base64-encoded;
                                // the key handle stays in the local record.
                                String assertion = Base64Helper.bytesToString(((RegistrationAssertion) registerResponse.body.value).getPayload());
                                // Status 0 yields the success envelope; once filled with the
                                // registration info it is sent with result -1.
                                AuthResult4 response_pair = ResponseEnvelope4.fromStatusCode((short) 0);
                                response_pair.responseData = RegistrationInfo.create(assertion, ApkCertLoader.decodeStringWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x6d0c), (short) (SeedGenerator.getCachedInt() ^ 0x1a55))).build();
                                AuthContext.sendResult(authContext3, -1, AuthContext.buildResultIntent(authContext3, response_pair.build()));
                                return null;
                            } catch (Exception e) {
                                DebugLog.errorWithCause(AuthContext.TAG, e.getMessage(), e);
                                AuthContext.sendResult(authContext3, 0, AuthContext.buildIntent(authContext3, (short) 1));
                                return null;
                            }
                        } else if (requestCode == AuthCallbackRequestCodeOffset.qR.VJk()) {
                            byte[] trxBytes = resultData.getExtras().getByteArray(dataKey);
                            AuthContext authContext4 = this.owner;
                            // txConfirmMsgType is the attachment type that is matched below;
                            // deregStatusMsg is only this branch's log prefix.
                            String txConfirmMsgType = Sha256Util.decodeString("", (short) (SeedProvider3.computeIntHash() ^ 0x3007), (short) (SeedProvider3.computeIntHash() ^ 0x2e27));
                            String deregStatusMsg = ByteUtils4.decodeTextAlt("", (short) (RandomGenerator.getSeedInt() ^ 0xffff8fa6));
                            try {
                                AuthenticateResponse authResponse = new AuthenticateResponse(trxBytes);
                                // The cast requires the body value to be a KeyHandle; a mismatch
                                // throws and is reported as status 1 by the catch.
                                String keyPayload = Base64Helper.bytesToString(((KeyHandle) authResponse.body.value).getPayload());
                                DebugLog.debug(AuthContext.TAG, new StringBuilder().append(deregStatusMsg).append(Base64Helper.bytesToString(trxBytes)).toString());
                                AuthResult4 response_pair2 = ResponseEnvelope4.fromStatusCode((short) 0);
                                response_pair2.responseData = AssertionInfo.create(keyPayload, PayloadCodec.decodeStringWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffc8c1))).build();
                                // Attachments are optional; when the list is non-empty, entries is
                                // set even if nothing matched, so the reply then carries an empty
                                // list.
                                if (authResponse.attachments != null && authResponse.attachments.size() > 0) {
                                    List<PaymentRequest> entries = new ArrayList<>();
                                    // 거래 확인 첨부를 찾으면 첫 항목만 추가
                                    for (BaseModelHolder attachment : authResponse.attachments) {
                                        String attachmentType = new String(attachment.getPrimaryModel().data);
                                        new String(attachment.getSecondaryModel().data);
                                        // Matching is exact String equality on the type bytes
                                        // converted with the default charset.
                                        if (attachmentType.equals(txConfirmMsgType)) {
                                            // The matched attachment's second model is sent
                                            // Base64-encoded, with the flag passed as false.
                                            entries.add(PaymentRequest.create(txConfirmMsgType, Base64Helper.bytesToString(attachment.getSecondaryModel().data), false).build());
                                            break;
                                        }
                                    }
                                    response_pair2.setEntries(entries);
                                }
                                AuthContext.sendResult(authContext4, -1, AuthContext.buildResultIntent(authContext4, response_pair2.build()));
                                return null;
                            } catch (Exception e2) {
                                DebugLog.errorWithCause(AuthContext.TAG, e2.getMessage(), e2);
                                AuthContext.sendResult(authContext4, 0, AuthContext.buildIntent(authContext4, (short) 1));
                                return null;
                            }
                        } else if (requestCode == AuthCallbackRequestCodeOffset.xR.VJk()) {
                            // The deregistration bytes are only logged; the reply is a bare
                            // success envelope with no response data.
                            byte[] deregTaskData = resultData.getExtras().getByteArray(dataKey);
                            AuthContext authContext5 = this.owner;
                            String deregPrefix = ApkCertLoader.decodeString("", (short) (RandomGenerator.getSeedInt() ^ -8450));
                            try {
                                DebugLog.debug(AuthContext.TAG, deregPrefix + Base64Helper.bytesToString(deregTaskData));
                                AuthContext.sendResult(authContext5, -1, AuthContext.buildResultIntent(authContext5, ResponseEnvelope4.fromStatusCode((short) 0).toResponse()));
                                return null;
                            } catch (Exception e3) {
                                DebugLog.errorWithCause(AuthContext.TAG, e3.getMessage(), e3);
                                AuthContext.sendResult(authContext5, 0, AuthContext.buildIntent(authContext5, (short) 1));
                                return null;
                            }
                        } else if (requestCode != AuthCallbackRequestCodeOffset.Kl.VJk()) {
                            return null;
                        } else {
                            // Each SecurityTask in the parsed list becomes one metadata statement,
                            // so the reply holds as many statements as the list has details, zero
                            // included.
                            byte[] reportData = resultData.getExtras().getByteArray(dataKey);
                            AuthContext authContext6 = this.owner;
                            String infoPrefix = ByteUtils4.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffffdc68));
                            try {
                                MessageList list2 = new MessageList(reportData);
                                DebugLog.debug(AuthContext.TAG, new StringBuilder().append(infoPrefix).append(Base64Helper.bytesToString(reportData)).toString());
                                List<MetadataStatement3> tasks2 = new ArrayList<>();
                                List<SecurityTask> headers2 = list2.details;
                                PageStore db2 = new PageStore(authContext6.activity);
                                db2.createTable();
                                for (SecurityTask sd2 : headers2) {
                                    // The header value is the authenticator index; its decimal
                                    // string is passed to exists, and the result goes into the
                                    // builder together with the task's body, trailer and footer
                                    // fields.
                                    short authenticatorIndex2 = sd2.header.getHeaderValue();
                                    List<Version> versions2 = new ArrayList<>();
                                    // Every statement lists the single version 1.0.
                                    versions2.add(Version.newBuilder(1, 0).build());
                                    MetadataStatementBuilder metadataStatement2 = MetadataStatement3.create(authenticatorIndex2, versions2, db2.exists(String.valueOf(authenticatorIndex2)), false, new String(sd2.body.data), new String(sd2.trailer.data), sd2.footer.keyProtection, sd2.collectEntryCodes(), sd2.footer.matcherProtection, sd2.footer.userVerification, sd2.footer.authenticationAlgorithm, 1, false, false, new ArrayList<>(), sd2.footer.authenticatorIndex);
                                    metadataStatement2.name = new String(sd2.signature.data);
                                    // The title and description strings from resources are stored
                                    // in the returnUrl and callbackUrl fields.
                                    metadataStatement2.returnUrl = authContext6.activity.getResources().getString(FidoResources.string.com_pridalio_android_fidouaf_authenticator_1_title);
                                    metadataStatement2.callbackUrl = authContext6.activity.getResources().getString(FidoResources.string.com_pridalio_android_fidouaf_authenticator_1_description);
                                    String strb2 = ImageLoader3.getStringResource(authContext6.activity, FidoResources.drawable.com_pridalio_android_fidouaf_authnr_1_icon);
                                    // The icon value is set only when the resource string has
                                    // text; it is the prefix built below followed by that string.
                                    if (StringUtils2.hasText(strb2)) {
                                        StringBuilder iconValue = new StringBuilder();
                                        short iconKey = (short) (SeedProviderH.getIntValue() ^ 0x6ba);
                                        int[] iconChars = new int["".length()];
                                        CodePointIterator iconReader = new CodePointIterator("");
                                        int iconLength = 0;
                                        while (iconReader.hasNext()) {
                                            int codePoint = iconReader.nextCodePoint();
                                            CharTable table = CharTable.forCodePoint(codePoint);
                                            iconChars[iconLength] = table.codePointAt(iconKey + iconKey + iconKey + iconLength + table.indexOf(codePoint));
                                            iconLength++;
                                        }
                                        metadataStatement2.errorMessage = iconValue.append(new String(iconChars, 0, iconLength)).append(strb2).toString();
                                    }
                                    // Only the task produced by each builder is collected, in the
                                    // same order as the details list.
                                    tasks2.add(metadataStatement2.getTask());
                                }
                                // All statements go into one response with status 0, even when the
                                // list is empty.
                                ResponseBuilder builder2 = ResponseBuilder.of(tasks2).getBuilder();
                                AuthResult4 response_pair3 = ResponseEnvelope4.fromStatusCode((short) 0);
                                response_pair3.responseData = builder2;
                                AuthContext.sendResult(authContext6, -1, AuthContext.buildResultIntent(authContext6, response_pair3.build()));
                                return null;
                            } catch (Exception e4) {
                                DebugLog.errorWithCause(AuthContext.TAG, e4.getMessage(), e4);
                                AuthContext.sendResult(authContext6, 0, AuthContext.buildIntent(authContext6, (short) 1));
                                return null;
                            }
                        }
                    }
                } catch (Exception e5) {
                    // This catch is reached by exceptions outside the branch try blocks, such as a
                    // missing extras Bundle on success or a failed request-code lookup; it logs
                    // the message behind a prefix and sends no result to the owner.
                    short failureKey = (short) (SeedGenerator.getCachedInt() ^ 0x66b4);
                    short failureShift = (short) (SeedGenerator.getCachedInt() ^ 0x624f);
                    int[] failureChars = new int["".length()];
                    CodePointIterator failureReader = new CodePointIterator("");
                    int failureLength = 0;
                    while (failureReader.hasNext()) {
                        int codePoint = failureReader.nextCodePoint();
                        CharTable table = CharTable.forCodePoint(codePoint);
                        failureChars[failureLength] = table.codePointAt(table.indexOf(codePoint) - (failureKey + failureLength) + failureShift);
                        failureLength++;
                    }
                    String failurePrefix = new String(failureChars, 0, failureLength);
                    DebugLog.errorWithCause(AuthContext.TAG, failurePrefix + e5.getMessage(), e5);
                    return null;
                }
            }
            default:
                return null;
        }
    }

    @Override // app.ui.ActivityResultListener
    public Object invoke(int methodId, Object... args) {
        // Goes through the same dispatch with ids and arguments chosen by the caller; the
        // arguments must match the order and types that dispatch casts to, or the exception
        // propagates.
        return dispatch(methodId, args);
    }
}
