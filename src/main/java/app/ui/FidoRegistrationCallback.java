/*
 * Handles the reply to a FIDO UAF registration request. onSuccess passes the server's JSON string
 * and onFail passes nothing to handleRegistration, which chooses a branch from the signature. On a
 * successful reply it reads the user name and key id from the post data, saves them through
 * CacheManager, creates a secret key store for that user, and finishes the operation through
 * AuthHandler2. A failed header reports the server's status code. An exception, or the fail
 * callback, sets AuthHandler2.pendingResultCode to -1 and reports status 1500 for the original
 * protocol message.
 */
package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.rp.key.GenerateKeyUtil;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.UafMessage;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RegistrationPostData;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpRespResponse;

/**
 * FIDO 등록을 완료한 콜백을 구성
 */
public class FidoRegistrationCallback implements ResultCallback5 {
    /**
     * Auth state handed back to AuthHandler2 when the operation finishes or reports its status.
     */
    public final AuthHandler2 authState;
    public final Activity activity;
    /**
     * Registration request whose UAF protocol message is reused in every failure report.
     */
    public final UafMessage registrationParams;

    public FidoRegistrationCallback(AuthHandler2 authState, Activity activity, UafMessage registrationParams) {
        this.authState = authState;
        this.activity = activity;
        this.registrationParams = registrationParams;
    }

    /**
     * Each path ends in one AuthHandler2 call: finishOperation on success, reportCompletionStatus
     * otherwise.
     */
    private Object handleRegistration(int signature, Object... args) {
        switch (signature % (0x586c8949 ^ DispatchKey.get())) {
            case 677: {
                // 등록 결과 처리
                String result = (String) args[0];
                // Decoded up front so it is ready to prefix the raw reply when the header reports
                // failure.
                int logSeed = LogKey.get();
                String failMessage = KeyedTextDecoder.decode("", (short) ((logSeed | 0x2619) & (~logSeed | ~9753)));
                Exception error;
                // Labelled block: break failed jumps to the shared error handling below with error
                // set, while a plain break leaves the whole switch and skips that handling.
                failed: {
                    RpRespResponse uafResult;
                    String userName;
                    String verifier;
                    CacheManager cacheManager;
                    try {
                        uafResult = JsonUtils2.fromJsonTyped(result, RpRespResponse.class);
                        // On a failed header the header's result code becomes pendingResultCode
                        // and the server's status code is narrowed to short for the report.
                        if (!uafResult.getHeader().isSuccessful()) {
                            DebugLog.error(AuthHandler2.getLogTag(), new StringBuilder(failMessage).append(result).toString());
                            AuthHandler2.pendingResultCode = uafResult.getHeader().getResultCode();
                            AuthHandler2.reportCompletionStatus(authState, activity, registrationParams.getUafProtocolMessage(), uafResult.getServerResponse().getStatusCode().shortValue());
                            break;
                        }
                        // The post data is itself a JSON string, so it is parsed a second time
                        // into RegistrationPostData.
                        RegistrationPostData userSession = JsonUtils2.fromJsonTyped(uafResult.getServerResponse().getPostData(), RegistrationPostData.class);
                        userName = userSession.getUserName();
                        verifier = userSession.getKeyId();
                        cacheManager = CacheManager.getInstance();
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    // Each code point of the store label is shifted down by three times this seed
                    // plus its position.
                    short storeSeed = (short) (StoreKey.get() ^ 0xffffe437);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (storeSeed + storeSeed + storeSeed + count));
                        count++;
                    }
                    String storeLabel = new String(codes, 0, count);
                    // Save, key store creation and finish run in this order; an exception at any
                    // step skips the remaining steps and goes to the error path, so a failed save
                    // means no key store is created.
                    try {
                        cacheManager.save(userName, verifier, storeLabel);
                        GenerateKeyUtil.generateSecretKeyStore(userName, true);
                        AuthHandler2.finishOperation(authState, true, activity, Activity.RESULT_OK, uafResult.getHeader().getResultCode());
                        break;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Shared error path reached from either catch block: logs the exception's message
                // together with its cause.
                String logTag = AuthHandler2.logTag;
                int errorSeed = ErrorKey.get();
                short errorKey = (short) ((errorSeed | 0x78d2) & (~errorSeed | ~30930));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    codes[count] = mapper.fromIndex(errorKey + errorKey + count + index);
                    count++;
                }
                String errorMessage = new String(codes, 0, count);
                DebugLog.errorWithCause(logTag, new StringBuilder(errorMessage).append(error.getMessage()).toString(), error);
                // The same -1 result code and status 1500 are used by the onFail branch below.
                AuthHandler2.pendingResultCode = -1;
                AuthHandler2.reportCompletionStatus(authState, activity, registrationParams.getUafProtocolMessage(), (short) 1500);
                break;
            }
            // onFail branch: logs a decoded message and reports the same -1 and 1500 pair as the
            // exception path.
            case 8054: {
                // 등록 실패
                String logTag = AuthHandler2.getLogTag();
                int firstSeed = FailKey.get();
                int secondSeed = FailKey.get();
                DebugLog.error(logTag,
                        PairedTextDecoder.decode("",
                        (short) ((firstSeed | 0xffff879e) & (~firstSeed | ~-30818)), (short) (~-27696 & secondSeed | ~secondSeed & ~0x6c2f)));
                AuthHandler2.pendingResultCode = -1;
                AuthHandler2.reportCompletionStatus(authState, activity, registrationParams.getUafProtocolMessage(), (short) 1500);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * 등록 성공 시 처리
     *
     * @param result 서버 응답 문자열
     */
    @Override
    public void onSuccess(String result) {
        handleRegistration(534397, result);
    }

    /**
     * 등록 실패 시 처리
     */
    @Override
    public void onFail() {
        handleRegistration(1039104);
    }

    public Object dispatch(int signature, Object... args) {
        return handleRegistration(signature, args);
    }
}
