/*
 * Handles the result of an authentication request for an AuthActivity. onFailure and onSuccess
 * each pass a fixed selector and their argument to a private switch, and only two remainders of
 * that selector do any work. On failure it dismisses the progress dialog, resets the shared
 * AuthFlowManager and relaunches login with request code 300, then logs the failure text at error
 * level. On success it stores the encrypted mobile number, the user name and one masked contact
 * value in FeatureFlags, then relaunches login with -1. dispatch gives any caller the same switch
 * with a raw selector.
 */
package app.ui;

import android.text.TextUtils;

import com.milevo.payapp.menu.auth.AuthActivity;
import com.milevo.payapp.toast.logger.Log2;

import cq.FeatureFlags;

public class AuthResultHandler11 implements ScreenHost {
    /**
     * Both acting branches dismiss this activity's progress dialog and launch login through it.
     */
    public final AuthActivity activity;

    public AuthResultHandler11(AuthActivity authActivity) {
        this.activity = authActivity;
    }

    @Override
    public void onFailure(String str) {
        handleAuthResult(396794, str);
    }

    @Override
    public void onSuccess(PersonalInfo personalInfo) {
        handleAuthResult(1027972, personalInfo);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // The switch reads its arguments by position from objArr, so a caller must put the
        // expected type at index 0: a String for the failure case, a PersonalInfo for the success
        // case.
        return handleAuthResult(i, objArr);
    }

    private Object handleAuthResult(int i, Object... objArr) {
        // The divisor is this constant XORed with MersenneRandom.nextInt(), so which case runs
        // depends on that call. Any remainder other than the two listed returns null and changes
        // nothing. A divisor of zero would make the modulo throw ArithmeticException.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8634: {
                String str = (String) objArr[0];
                // The order matters: the dialog is dismissed and the flow state is reset for this
                // activity before login is launched, so the new login screen does not start on
                // stale state.
                this.activity.dismissProgressDialog();
                AuthActivity authActivity = this.activity;
                AuthFlowManager.getInstance().reset(authActivity);
                AuthActivity.launchLogin(authActivity, 300);
                Log2.Level log2 = Log2.e;
                int key = RegisterBank.computeIntHash();
                // The key and offset come from RegisterBank.computeIntHash() and feed the loop
                // below. That loop shifts each code point by prefixKey + index - prefixOffset
                // through its CharCodec.
                short prefixKey = (short) ((key | 0xffffca18) & (~key | ~-13800));
                short prefixOffset = (short) (RegisterBank.computeIntHash() ^ 0xffff8860);
                // The array has the same length as the source text and the loop writes one entry
                // per code point, so prefixIndex ends at the number of characters produced.
                int[] prefixPoints = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixIndex = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixPoints[prefixIndex] = codec.fromInt(prefixKey + prefixIndex + codec.toInt(codePoint) - prefixOffset);
                    prefixIndex++;
                }
                // The message is the decoded prefix followed by the failure text.
                // StringBuilder.append writes "null" when str is null.
                String message = new StringBuilder(new String(prefixPoints, 0, prefixIndex)).append(str).toString();
                short tagKey = (short) (KeyTable.getIntValue() ^ 0x4322);
                int[] tagPoints = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The tag is decoded the same way as the prefix, but each code point is
                    // lowered by tagKey + index.
                    tagPoints[tagIndex] = codec.fromInt(codec.toInt(codePoint) - (tagKey + tagIndex));
                    tagIndex++;
                }
                log2.printSend(new String(tagPoints, 0, tagIndex), message);
                break;
            }
            case 9052: {
                PersonalInfo personalInfo = (PersonalInfo) objArr[0];
                FeatureFlags featureFlags = FeatureFlags.getInstance();
                // The mobile number is encrypted before it is stored. Its key name is decoded by
                // lowering each code point by three times mobileKey plus the index.
                String encryptedMobile = StringDecryptor.encrypt(personalInfo.getMobile());
                short mobileKey = (short) (RegisterBank.computeIntHash() ^ 0xffff9772);
                int[] keyPoints = new int["".length()];
                CodePointIterator keyIterator = new CodePointIterator("");
                int keyIndex = 0;
                while (keyIterator.hasNext()) {
                    int codePoint = keyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    keyPoints[keyIndex] = codec.fromInt(codec.toInt(codePoint) - (mobileKey + mobileKey + mobileKey + keyIndex));
                    keyIndex++;
                }
                featureFlags.putValue(new String(keyPoints, 0, keyIndex), encryptedMobile);
                FeatureFlags.getInstance().setUserName(personalInfo.getName());
                String str2 = personalInfo.getMaskedEmail();
                String str3 = personalInfo.getMaskedMobile();
                // Only one masked contact is stored. The masked email wins, the masked mobile is
                // used only when the email is empty, and when both are empty (TextUtils.isEmpty
                // also treats null as empty) an error is logged and neither is stored.
                if (!TextUtils.isEmpty(str2)) {
                    FeatureFlags flags = FeatureFlags.getInstance();
                    int emailKey = SeedTable.get();
                    flags.putValue(PayloadCodec.decodeString("",
                            (short) (~-14780 & emailKey | ~emailKey & ~0x39bb)), str2);
                } else if (!TextUtils.isEmpty(str3)) {
                    FeatureFlags flags = FeatureFlags.getInstance();
                    int seedInt = RandomGenerator.getSeedInt();
                    // The value (seedInt | c) & (~seedInt | ~c) equals seedInt XOR c, so maskKey
                    // is a seed-derived XOR. Each code point below is lowered by (index * stepKey)
                    // XOR maskKey.
                    short maskKey = (short) ((seedInt | 0xffffc683) & (~seedInt | ~-14717));
                    short stepKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffec4a);
                    int[] maskedPoints = new int["".length()];
                    CodePointIterator maskedIterator = new CodePointIterator("");
                    int maskedIndex = 0;
                    while (maskedIterator.hasNext()) {
                        int codePoint = maskedIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        maskedPoints[maskedIndex] = codec.fromInt(codec.toInt(codePoint) - (maskedIndex * stepKey ^ maskKey));
                        maskedIndex++;
                    }
                    flags.putValue(new String(maskedPoints, 0, maskedIndex), str3);
                } else {
                    Log2.Level log2 = Log2.e;
                    int key1 = KeyTable.getIntValue();
                    int key2 = KeyTable.getIntValue();
                    String decodeString = Sha256Util.decodeString("",
                            (short) ((key1 | 0x3007) & (~key1 | ~12295)),
                            (short) (~11204 & key2 | ~key2 & 0x2bc4));
                    int key3 = RegisterBank.computeIntHash();
                    log2.printSend(decodeString,
                            ByteUtils4.decodeTextAlt("", (short) ((key3 | 0xffffe7c5) & (~key3 | ~-6203))));
                }
                // This runs after all three branches, so login is relaunched with -1 whether or
                // not a contact value was saved.
                this.activity.dismissProgressDialog();
                AuthActivity.launchLogin(this.activity, -1);
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
