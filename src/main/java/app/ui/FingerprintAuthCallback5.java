/*
 * Turns fingerprint results into outcomes on an owning FingerprintDialog, reading and driving its
 * fields and its resultListener. onSuccess picks one of three branches by comparing
 * owner.fingerprintMode with strings decoded at runtime. The first branch unpacks a certificate
 * from the payload, creates a key pair and reports a decrypted payload. The second signs the
 * payload and chooses a success callback by display type and card registration. The third starts
 * authentication again. Cancel dismisses and reports; failure and error only show a status on the
 * dialog.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;

public class FingerprintAuthCallback5 implements FingerprintAuthCallback2 {

    public final FingerprintDialog owner;

    public FingerprintAuthCallback5(FingerprintDialog fingerprintDialog) {
        super();
        owner = fingerprintDialog;
    }

    @Override
    public void onSuccess() {
        // Cancels any pending dismissRunnable posted on messageText, so it cannot fire while this
        // path does its own dismissing.
        owner.messageText.removeCallbacks(owner.dismissRunnable);
        int modeSeed = BuildSeed.value();
        int modeSeed2 = BuildSeed.value();
        // equals is called on fingerprintMode, so that field must be non-null before a success
        // arrives.
        if (owner.fingerprintMode.equals(DualKeyDecoder.decode("", (short) (~31074 & modeSeed | ~modeSeed & 0x7962), (short) (~8377 & modeSeed2 | ~modeSeed2 & 0x20b9)))) {
            try {
                byte[] payaload = owner.payload;
                // PackedRecord parses the raw payload. The footer attachment bytes are read as
                // certificate text in the platform default charset.
                byte[] certificateEncodeByte = new PackedRecord(payaload).footer.attachment;
                String certificate = new String(certificateEncodeByte);
                // The key pair is created before the signer is built over the same payload.
                // Whatever getDecryptedPayload returns is reported as the success result.
                ReflectiveKeystoreHelper.createKeyPair(certificate);
                byte[] signedPayload = new KeyStoreSigner(owner.getActivity(), owner.payload).getDecryptedPayload();

                // Dismissing first means the dialog is already closed when the listener reacts.
                owner.dismiss();
                owner.resultListener.onAuthSucceeded(signedPayload);
            } catch (Exception e){
                // Any exception from parsing, key creation or decryption ends here and is reported
                // as AUTH_ERROR. A null message is appended as "null".
                String str = e.getMessage();
                int seed = ModuleSeed.value();
                short key = (short) (~9967 & seed | ~seed & 0x26ef);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toKey(codePoint);
                    // This expression is length XOR key. The loop below then adds value to it
                    // without using +: XOR gives the partial sum and the shifted AND gives the
                    // carry. Example: 5 + 3 goes 6/2, then 4/4, then 0/8, ending at 8.
                    int sum = ~length & key | ~key & length;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[length] = mapper.fromKey(sum);
                    // Same carry loop with addend 1, which increments length by one.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length ^ carry;
                        carry = (length & carry) << 1;
                        length = partial;
                    }
                }
                DebugLog.errorWithCause(FingerprintDialog.LOG_TAG, new String(codes, 0, length) + str, e);

                owner.dismiss();
                owner.resultListener.onAuthFailed(FingerprintErrorStatus.AUTH_ERROR);
            }
        } else {
            int signSeed = BuildSeed.value();
            short signKey = (short) (~26755 & signSeed | ~signSeed & 0x6883);
            int[] signCodes = new int["".length()];
            CodePointReader signReader = new CodePointReader("");
            int signLength = 0;
            while (signReader.hasNext()) {
                int codePoint = signReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toKey(codePoint);
                short tableKey = KeyTable.VALUES[signLength % KeyTable.VALUES.length];
                // sum starts at signKey and the loop adds signKey again, giving 2 * signKey. Then
                // offset adds the index, mixed is KeyTable[i mod size] XOR offset, and the code
                // point value is added last.
                int sum = signKey;
                int addend = signKey;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int offset = sum + signLength;
                int mixed = (tableKey | offset) & (~tableKey | ~offset);
                while (value != 0) {
                    int partial = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = partial;
                }
                signCodes[signLength] = mapper.fromKey(mixed);
                int carry = 1;
                while (carry != 0) {
                    int partial = signLength ^ carry;
                    carry = (signLength & carry) << 1;
                    signLength = partial;
                }
            }
            if (owner.fingerprintMode.equals(new String(signCodes, 0, signLength))) {
                byte[] signature = null;
                try {
                    KeyStoreSigner keyStoreSigner = new KeyStoreSigner(owner.getActivity(), owner.payload);
                    signature = keyStoreSigner.getSignature();

                    // A null signature is logged and treated like an exception: dismiss, then
                    // AUTH_ERROR.
                    if(signature != null) {
                        // BASIC reports a plain success. EXTENDED reports a card success only when
                        // cardRegistered, and otherwise a plain one. Any other display type leaves
                        // the dialog open and notifies nobody.
                        if (owner.displayType == TcDisplayType.BASIC) {
                            owner.dismiss();
                            owner.resultListener.onAuthSucceeded(signature);
                        } else if (owner.displayType == TcDisplayType.EXTENDED) {
                            if (owner.cardRegistered) {
                                owner.dismiss();
                                owner.resultListener.onCardAuthSucceeded(signature);
                            } else {
                                owner.dismiss();
                                owner.resultListener.onAuthSucceeded(signature);
                            }
                        }
                    } else {
                        int seed = SessionSeed.value();
                        DebugLog.error(FingerprintDialog.LOG_TAG, MessageDecoder.decode("", (short) ((seed | 0x24bd) & (~seed | ~9405))));

                        owner.dismiss();
                        owner.resultListener.onAuthFailed(FingerprintErrorStatus.AUTH_ERROR);
                    }
                } catch (Exception e) {
                    String str = e.getMessage();
                    int seed = ClassSeed.value();
                    short key = (short) ((seed | 0xffff88da) & (~seed | ~-30502));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toKey(codePoint);
                        // sum becomes key + index. Then (sum & value) + (sum | value) equals sum +
                        // value, which is the mapped code.
                        int sum = key;
                        int addend = length;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        codes[length] = mapper.fromKey((sum & value) + (sum | value));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length ^ carry;
                            carry = (length & carry) << 1;
                            length = partial;
                        }
                    }
                    DebugLog.errorWithCause(FingerprintDialog.LOG_TAG, new String(codes, 0, length) + str, e);

                    owner.dismiss();
                    owner.resultListener.onAuthFailed(FingerprintErrorStatus.AUTH_ERROR);
                }
            } else {
                int authSeed = SessionSeed.value();
                // The first line makes sum 2 * authKey, and the loop adds authKey once more,
                // giving 3 * authKey. The index and the code point value are then added on top.
                short authKey = (short) (~717 & authSeed | ~authSeed & 0x2cd);
                int[] authCodes = new int["".length()];
                CodePointReader authReader = new CodePointReader("");
                int authLength = 0;
                while (authReader.hasNext()) {
                    int codePoint = authReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toKey(codePoint);
                    int sum = (authKey & authKey) + (authKey | authKey);
                    int addend = authKey;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int offset = sum + authLength;
                    while (value != 0) {
                        int partial = offset ^ value;
                        value = (offset & value) << 1;
                        offset = partial;
                    }
                    authCodes[authLength] = mapper.fromKey(offset);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = authLength ^ carry;
                        carry = (authLength & carry) << 1;
                        authLength = partial;
                    }
                }
                // The third mode restarts authentication on the same dialog without dismissing it.
                // If no mode matches, onSuccess does nothing beyond cancelling the pending
                // dismiss.
                if (owner.fingerprintMode.equals(new String(authCodes, 0, authLength))) {
                    FingerprintDialog.authenticate(owner);
                }
            }
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Every branch returns null. Only the side effect of the matching callback matters.
        switch (id % (0x586c8949 ^ DispatchSeed.value())) {

            case 628:
                onError((FingerprintErrorStatus) args[0]);
                break;

            case 1808:
                onFailure((FingerprintErrorStatus) args[0]);
                break;

            case 2360:
                onSuccess();
                break;

            case 7827:
                onCancel();
                break;

            default:
                return null;
        }
        return null;
    }

    @Override
    public void onCancel() {
        owner.dismiss();
        // Dismissing comes before notifying the listener, matching the order used on the success
        // paths.
        owner.resultListener.onAuthCancelled();
    }

    @Override
    public void onFailure(final FingerprintErrorStatus s) {
        // A failed match is only displayed. This method neither dismisses the dialog nor notifies
        // resultListener, so the user can retry.
        FingerprintDialog.showFingerprintStatus(owner, s);
    }

    @Override
    public void onError(final FingerprintErrorStatus s) {
        FingerprintDialog.showErrorStatus(owner, s);
    }
}
