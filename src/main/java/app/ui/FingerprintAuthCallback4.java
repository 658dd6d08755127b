/*
 * Turns fingerprint callbacks into actions on the host handler through one private switch. Two
 * branches pass an error status to the host's error handler, and one reports the start through the
 * host callback. The last branch acts on the host's state: one state creates a key pair and
 * returns a registration response, another builds an authentication response and delivers it as
 * bytes or as a chunk, and a third hands off to processAuthResult. Each delivery hides the host's
 * progress first, and each caught exception is logged, after which progress is hidden and onFinish
 * ends the flow.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorKeyHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorResponseProcessor;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvRegisterCommand;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;

public class FingerprintAuthCallback4 implements FingerprintAuthCallback2 {
    /**
     * Supplies the state, payload, activity, display type, registration flag and the callback that
     * receives results.
     */
    public final FingerprintAuthHandler3 host;

    public FingerprintAuthCallback4(FingerprintAuthHandler3 host) {
        this.host = host;
    }

    private Object dispatchAuth(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // The two status branches do the same thing: each casts args[0] to a status and passes
            // it, with the host, to handleFingerprintError.
            case 628:
                FingerprintErrorStatus status = (FingerprintErrorStatus) args[0];
                FingerprintAuthHandler3.handleFingerprintError(this.host, status);
                return null;
            case 1808:
                FingerprintErrorStatus status2 = (FingerprintErrorStatus) args[0];
                FingerprintAuthHandler3.handleFingerprintError(this.host, status2);
                return null;
            case 2360: {
                // Only a host state equal to this computed name takes the registration path.
                if (this.host.state.equals(StringDecoderR.decodeText("", (short) (SeedProvider.getSeed() ^ 0xffffda4e)))) {
                    try {
                        byte[] challenge = this.host.payload;
                        // The user name in the TLV registration command names the new key pair;
                        // new String uses the platform default charset for those bytes.
                        byte[] keyName = new TlvRegisterCommand(challenge).getTlvUserName().getUserName();
                        AuthenticatorKeyHelper.createKeyPair(new String(keyName));
                        // The key pair is created before the registration response is built from
                        // the same payload.
                        AuthenticatorResponseProcessor signer = new AuthenticatorResponseProcessor(this.host.activity, this.host.payload);
                        byte[] signature = signer.getTlvRegisterCommandResponse();
                        this.host.hideProgress();
                        this.host.callback.onBytes(signature);
                        return null;
                    } catch (Exception e) {
                        // Decode the obfuscated log message prefix
                        short key = (short) (RandomGenerator.getSeedInt() ^ 0xffffe403);
                        // One slot per char is enough, because a string never has more code points
                        // than chars.
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int code = mapper.toCode(codePoint);
                            codes[index] = mapper.fromCode(code + key + key + key + index);
                            index++;
                        }
                        String prefix = new String(codes, 0, index);
                        Logger2.errorWithCause(FingerprintAuthHandler3.logTag, prefix + e.getMessage(), e);
                        this.host.hideProgress();
                        this.host.callback.onFinish();
                        return null;
                    }
                }
                int stateSeed = SeedGenerator.getCachedInt();
                if (this.host.state.equals(StringDecoderN.decodeWithOffset("", (short) (~12152 & stateSeed | ~stateSeed & 0x2f78), (short) (SeedGenerator.getCachedInt() ^ 0x1c0a)))) {
                    Exception failure = null;
                    try {
                        AuthenticatorResponseProcessor signer2 = new AuthenticatorResponseProcessor(this.host.activity, this.host.payload);
                        byte[] signature2 = signer2.getTlvAuthenticateCommandResponse();
                        // A null response skips delivery and falls through to the no-response
                        // logging below, with no exception set.
                        if (signature2 != null) {
                            // EMBED always delivers bytes. EXTERNAL delivers a chunk when the host
                            // is registered and bytes otherwise. Any other display type returns
                            // here with no callback.
                            if (this.host.displayType == TcDisplayType.EMBED) {
                                this.host.hideProgress();
                                this.host.callback.onBytes(signature2);
                            } else if (this.host.displayType == TcDisplayType.EXTERNAL) {
                                if (this.host.isRegistered) {
                                    this.host.hideProgress();
                                    this.host.callback.onChunk(signature2);
                                } else {
                                    this.host.hideProgress();
                                    this.host.callback.onBytes(signature2);
                                }
                            }
                            return null;
                        }
                    } catch (Exception e2) {
                        failure = e2;
                    }
                    // failure is still null only when no response was produced; then a message is
                    // logged and the flow finishes, and if that throws, the exception goes to the
                    // logging below.
                    if (failure == null) {
                        // No signature was produced
                        short messageKey = (short) (MersenneRandom.nextInt() ^ 0xffff9734);
                        int messageSeed = MersenneRandom.nextInt();
                        String message = StringDecoder2.decodeWithKeyA("", messageKey, (short) (~-15196 & messageSeed | ~messageSeed & ~0x3b5b));
                        try {
                            Logger2.error(FingerprintAuthHandler3.logTag, message);
                            this.host.hideProgress();
                            this.host.callback.onFinish();
                            return null;
                        } catch (Exception e3) {
                            failure = e3;
                        }
                    }
                    // Decode the obfuscated log message prefix
                    short logKey = (short) (SeedGenerator.getCachedInt() ^ 0x3d44);
                    int logSeed = SeedGenerator.getCachedInt();
                    short logStep = (short) (~10341 & logSeed | ~logSeed & 0x2865);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        // Masks are taken in turn by position, so with four masks, index 5 uses
                        // KEYS[1].
                        short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        codes[index] = mapper.fromCode(code - ((index * logStep + logKey) ^ mask));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    Logger2.errorWithCause(FingerprintAuthHandler3.logTag, prefix + failure.getMessage(), failure);
                    this.host.hideProgress();
                    this.host.callback.onFinish();
                    return null;
                }
                // Neither earlier state matched; a third state name, built by adding a masked,
                // position-dependent key to each code, selects processAuthResult, and any other
                // state does nothing.
                String currentState = this.host.state;
                // Decode the obfuscated state name to compare against
                short stepKey = (short) (PcgRandom.seedInt() ^ 0xffffdb7e);
                short indexKey = (short) (PcgRandom.seedInt() ^ 0xffff9ccd);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    codes[index] = mapper.fromCode(code + (mask ^ (stepKey + stepKey + index * indexKey)));
                    index++;
                }
                if (currentState.equals(new String(codes, 0, index))) {
                    FingerprintAuthHandler3.processAuthResult(this.host);
                }
                return null;
            }
            // This branch only signals the start to the host callback.
            case 7827:
                this.host.callback.onStart();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onError(FingerprintErrorStatus fingerprintErrorStatus) {
        dispatchAuth(316008, fingerprintErrorStatus);
    }

    @Override
    public void onFailure(FingerprintErrorStatus fingerprintErrorStatus) {
        dispatchAuth(571918, fingerprintErrorStatus);
    }

    @Override
    public void onSuccess() {
        dispatchAuth(620990, new Object[0]);
    }

    @Override
    public void onCancel() {
        dispatchAuth(626457, new Object[0]);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchAuth(op, args);
    }
}
