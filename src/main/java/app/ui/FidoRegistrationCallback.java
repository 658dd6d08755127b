package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.rp.key.GenerateKeyUtil;

/**
 * FIDO 등록을 완료한 콜백을 구성
 */
public class FidoRegistrationCallback implements ResultCallback {
    public final AuthHandler authState;
    public final Activity activity;
    public final UafProtocolMessage registrationParams;

    public FidoRegistrationCallback(AuthHandler authState, Activity activity, UafProtocolMessage registrationParams) {
        this.authState = authState;
        this.activity = activity;
        this.registrationParams = registrationParams;
    }

    private Object handleRegistration(int signature, Object... args) {
        switch (signature % (0x586c8949 ^ DispatchKey.get())) {
            case 677: {
                // 등록 결과 처리
                String result = (String) args[0];
                int logSeed = LogKey.get();
                String failMessage = KeyedTextDecoder.decode("", (short) ((logSeed | 0x2619) & (~logSeed | ~9753)));
                Exception error;
                failed: {
                    AuthResponse uafResult;
                    String userName;
                    String verifier;
                    CacheManager cacheManager;
                    try {
                        uafResult = (AuthResponse) JsonUtils.fromJsonType(result, AuthResponse.class);
                        if (!uafResult.status.success) {
                            AppLogger.log(AuthHandler.getLogTag(), new StringBuilder(failMessage).append(result).toString());
                            AuthHandler.pendingResultCode = uafResult.status.code;
                            AuthHandler.showToast(authState, activity, registrationParams.uafProtocolMessage, uafResult.payload.errorCode.shortValue());
                            break;
                        }
                        RegistrationData userSession = (RegistrationData) JsonUtils.fromJsonType(uafResult.payload.data, RegistrationData.class);
                        userName = userSession.username;
                        verifier = userSession.verifier;
                        cacheManager = CacheManager.getInstance();
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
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
                    try {
                        cacheManager.save(userName, verifier, storeLabel);
                        GenerateKeyUtil.generateSecretKeyStore(userName, true);
                        AuthHandler.finishOperation(authState, true, activity, Activity.RESULT_OK, uafResult.status.code);
                        break;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                String logTag = AuthHandler.logTag;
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
                AppLogger.logError(logTag, new StringBuilder(errorMessage).append(error.getMessage()).toString(), error);
                AuthHandler.pendingResultCode = -1;
                AuthHandler.showToast(authState, activity, registrationParams.uafProtocolMessage, (short) 1500);
                break;
            }
            case 8054: {
                // 등록 실패
                String logTag = AuthHandler.getLogTag();
                int firstSeed = FailKey.get();
                int secondSeed = FailKey.get();
                AppLogger.log(logTag,
                        PairedTextDecoder.decode("",
                        (short) ((firstSeed | 0xffff879e) & (~firstSeed | ~-30818)), (short) (~-27696 & secondSeed | ~secondSeed & ~0x6c2f)));
                AuthHandler.pendingResultCode = -1;
                AuthHandler.showToast(authState, activity, registrationParams.uafProtocolMessage, (short) 1500);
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

    @Override
    public Object dispatch(int signature, Object... args) {
        return handleRegistration(signature, args);
    }
}
