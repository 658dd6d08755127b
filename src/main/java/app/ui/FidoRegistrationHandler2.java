/*
 * Handles the server's reply to a FIDO registration request. onFail logs a decoded message and
 * reports the stored UAF message as an error through FidoAuthFlow2.notifyError. onSuccess parses
 * the reply into AuthResponse6 and sends the same error report if the result is unsuccessful or
 * parsing throws. Otherwise it reads userKey and keyName from the nested RegistrationData, caches
 * a decoded value under them, generates a secret key store for userKey and reports the result code
 * through session.showError. Both callbacks reach one handler that selects its case from an event
 * code's remainder.
 */
package app.ui;

import com.pridalio.android.fidouaf.rp.key.GenerateKeyUtil;

public class FidoRegistrationHandler2 implements ResultCallback5 {

    public final FidoAuthFlow2 session;
    public final UafProtocolMessage request;

    public FidoRegistrationHandler2(FidoAuthFlow2 session, UafProtocolMessage request) {
        this.session = session;
        this.request = request;
    }

    @Override
    public void onFail() {
        handleEvent(747984);
    }

    @Override
    public void onSuccess(String responseMessage) {
        handleEvent(898297, responseMessage);
    }

    public Object dispatch(int event, Object... args) {
        return handleEvent(event, args);
    }

    private Object handleEvent(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // On the failure path, the log text is decoded with a shift from SeedProviderT plus
            // the character index, and the stored request's message is then passed back to the
            // flow as an error.
            case 8054: {
                String commonTag = session.getScreenName();
                int seed = SeedProviderT.getSeed();
                short shift = (short) (~-22540 & seed | ~seed & ~0x580b);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    chars[index] = strategy.transform(strategy.measure(c) - (shift + index));
                    index++;
                }
                DebugLog.error(commonTag, new String(chars, 0, index));
                FidoAuthFlow2.notifyError(session, this.request.uafProtocolMessage);
                break;
            }
            case 677: {
                String responseMessage = (String) args[0];

                // This prefix is decoded once per call and used in the unsuccessful-result log
                // line, where the raw response is appended to it.
                String errorMessage = PayloadParser.transformString("", (short) (MersenneRandom.nextInt() ^ 0xffffc5a8));
                AuthResponse6 model;
                String userKey;
                String keyName;
                CacheManager cacheManager;
                // 서버 응답을 파싱
                try {
                    model = (AuthResponse6) JsonUtils2.fromJsonTyped(responseMessage, AuthResponse6.class);
                    // An unsuccessful result returns early, so nothing is cached and no key store
                    // is generated.
                    if (!model.result.success) {
                        DebugLog.error(this.session.getScreenName(), errorMessage + responseMessage);
                        FidoAuthFlow2.notifyError(this.session, request.uafProtocolMessage);
                        return null;
                    }

                    // The body's json field is itself JSON and is parsed a second time into
                    // RegistrationData. Any exception thrown in either parse lands in the catch
                    // below.
                    RegistrationData data = (RegistrationData) JsonUtils2.fromJsonTyped(model.body.json, RegistrationData.class);
                    userKey = data.userKey;
                    keyName = data.keyName;
                    cacheManager = CacheManager.getInstance();
                } catch (Exception e) {
                    DebugLog.errorWithCause(this.session.getScreenName(),
                            MessageDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffffb420),
                                    (short) (RandomGenerator.getSeedInt() ^ 0xffffeb40)) + e.getMessage(), e);
                    FidoAuthFlow2.notifyError(this.session, request.uafProtocolMessage);
                    return null;
                }

                // The value to cache is decoded with a per-character offset of twice shift plus
                // the index.
                short shift = (short) (SeedProvider3.computeIntHash() ^ 0x56e5);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    chars[index] = strategy.transform(shift + shift + index + strategy.measure(c));
                    index++;
                }
                String savedValue = new String(chars, 0, index);

                try {
                    // The cache save runs before key generation, so if saving throws,
                    // generateSecretKeyStore is skipped and control falls into the catch.
                    cacheManager.save(userKey, keyName, savedValue);
                    GenerateKeyUtil.generateSecretKeyStore(userKey, true);

                    // Success is reported through showError with true, -1 and the server's result
                    // code. This runs only after the cache save and key generation have both
                    // returned normally.
                    this.session.showError(true, -1, model.result.code);
                } catch (Exception e) {
                    DebugLog.errorWithCause(this.session.getScreenName(),
                            MessageDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffffb420),
                                    (short) (RandomGenerator.getSeedInt() ^ 0xffffeb40)) + e.getMessage(), e);
                    FidoAuthFlow2.notifyError(this.session, request.uafProtocolMessage);
                }
                break;
            }
        }
        return null;
    }
}
