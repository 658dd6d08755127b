/*
 * Decides, for an activity and a membership card, whether to send the user through membership
 * certification or open the card directly. One case checks a static verified flag. The other
 * inspects a CertificationResult, comparing its code, over14 and phone number fields against
 * strings built at run time, then shows an error, the certification dialog, a bundle-carrying
 * activity or the card. Both public methods pass fixed identifiers into one static handler whose
 * case is chosen modulo a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class CertificationHelper {

    /**
     * Static, so it is shared by every caller in the process; while false, the activity-and-card
     * case routes through ActivityRouter instead of opening the card.
     */
    public static boolean membershipVerified;

    private static Object handle(int fid, Object... args) {
        switch (fid % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                Activity activity = (Activity) args[0];
                MembershipTarget card = (MembershipTarget) args[1];
                if (!membershipVerified) {
                    // The break skips openDynamicItem, so an unverified member never reaches the
                    // card in this call.
                    ActivityRouter.route(activity, new RequestParams3(), new ActivityResponseCallback(activity, card));
                    break;
                }
                ActivityLauncher7.openDynamicItem(activity, card);
                break;
            }
            case 4: {
                Activity activity = (Activity) args[0];
                CertificationResult result = (CertificationResult) args[1];
                MembershipTarget card = (MembershipTarget) args[2];
                // A missing result shows a single dialog and stops; no field of result is read on
                // this path.
                if (result == null) {
                    int emptySeed = StringSeed.value();
                    DialogHelper6.showSimple(activity,
                            PayloadCodec.decodeStringWithKey("",
                            (short) (~16008 & emptySeed | ~emptySeed & 0x3e88)));
                    break;
                }
                String code = result.certificationCode;
                int matchSeed = MaskSeed.value();
                short matchKey = (short) (~-22059 & matchSeed | ~matchSeed & ~0x562a);
                int[] matchChars = new int["".length()];
                StringCursor matchCursor = new StringCursor("");
                int matchLength = 0;
                while (matchCursor.hasNext()) {
                    int ch = matchCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    // The carry loop adds the index to twice the key without using +: with key 3
                    // at index 2, offset starts at 6 and ends at 8, which is then subtracted from
                    // the measured character.
                    int offset = matchKey + matchKey;
                    int carry = matchLength;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    matchChars[matchLength] = strategy.transform(measured - offset);
                    // (n & 1) + (n | 1) equals n + 1: for n = 2 it gives 0 + 3 = 3, and for n = 3
                    // it gives 1 + 3 = 4.
                    matchLength = (matchLength & 1) + (matchLength | 1);
                }
                String matchValue = new String(matchChars, 0, matchLength);
                // Both later branches also compare result.over14 against this same built value, so
                // it is the expected value for two fields.
                boolean codeMatches = matchValue.equals(code);
                short messageKey = (short) (XorSeed.value() ^ 0xffff86f3);
                int[] messageChars = new int[""
                        .length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    // (key & n) + (key | n) equals key + n; the loop after it then adds the
                    // measured character to that sum.
                    int sum = (messageKey & messageLength) + (messageKey | messageLength);
                    while (measured != 0) {
                        int partial = sum ^ measured;
                        measured = (sum & measured) << 1;
                        sum = partial;
                    }
                    messageChars[messageLength] = strategy.transform(sum);
                    messageLength = (messageLength & 1) + (messageLength | 1);
                }
                String errorMessage = new String(messageChars, 0, messageLength);
                // A non-matching code does not fail outright: a code equal to either alternative
                // string must still pass the over14 check, which on success falls through to the
                // certification dialog.
                if (!codeMatches) {
                    int altSeed = KeySeed.value();
                    // Codes outside the two alternatives go straight to the certification dialog
                    alternative: {
                        if (!KeyedStringCodec.decode("", (short) (~20346 & altSeed | ~altSeed & 0x4f7a)).equals(code)) {
                            int firstSeed = ShiftSeed.value();
                            short firstKey = (short) (~-10323 & firstSeed | ~firstSeed & ~0x2852);
                            int secondSeed = ShiftSeed.value();
                            short secondKey = (short) (~-22886 & secondSeed | ~secondSeed & ~0x5965);
                            int[] altChars = new int["".length()];
                            StringCursor altCursor = new StringCursor("");
                            int altLength = 0;
                            while (altCursor.hasNext()) {
                                int ch = altCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int shifted = strategy.measure(ch) - ((firstKey & altLength) + (firstKey | altLength));
                                altChars[altLength] = strategy.transform((shifted & secondKey) + (shifted | secondKey));
                                altLength++;
                            }
                            if (!new String(altChars, 0, altLength).equals(code)) {
                                break alternative;
                            }
                        }
                        // The unlabeled break leaves the whole switch, not just the labeled block,
                        // so a failed over14 check shows the error and never reaches the
                        // certification dialog.
                        if (!matchValue.equals(result.over14)) {
                            DialogHelper6.showSimple(activity, errorMessage);
                            break;
                        }
                    }
                    // ReceiverSerializableAction, holding the card and activity, is the only
                    // non-null listener passed to this dialog.
                    DialogHelper6.createFull(activity, activity.getString(ResourceIds6.string.membership_certification_title),
                            activity.getString(ResourceIds6.string.membership_certification_message), true,
                            activity.getString(ResourceIds6.string.auth_certification), activity.getString(ResourceIds6.string.cancel),
                            null, new ReceiverSerializableAction(card, activity), null);
                    break;
                }
                if (!matchValue.equals(result.over14)) {
                    DialogHelper6.showSimple(activity, errorMessage);
                    break;
                }
                short authKey = (short) (StringSeed.value() ^ 0x57b7);
                int stepSeed = StringSeed.value();
                short stepKey = (short) (~5155 & stepSeed | ~stepSeed & 0x1423);
                int[] authChars = new int["".length()];
                StringCursor authCursor = new StringCursor("");
                int authLength = 0;
                while (authCursor.hasNext()) {
                    int ch = authCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    int step = authLength * stepKey;
                    // step is the index times stepKey, and mixed is authKey XOR step; mixed is
                    // added to the measured character, so each position gets its own shift.
                    int mixed = ~authKey & step | ~step & authKey;
                    authChars[authLength] = strategy.transform((mixed & measured) + (mixed | measured));
                    authLength = (authLength & 1) + (authLength | 1);
                }
                // A phone number equal to the built value sends the card in a bundle to another
                // activity; any other number, null included, opens the card directly.
                if (new String(authChars, 0, authLength).equals(result.authPhoneNumber)) {
                    Bundle bundle = new Bundle();
                    int firstOffset = OffsetSeed.value();
                    int secondOffset = OffsetSeed.value();
                    bundle.putSerializable(StringDecoderN.decodeWithKey("",
                            (short) ((firstOffset | 0x7085) & (~firstOffset | ~28805)), (short) (~8605 & secondOffset | ~secondOffset & 0x219d)), card);
                    ActivityLauncher7.startActivityWithExtras2(activity, 219, bundle);
                    break;
                }
                ActivityLauncher7.openDynamicItem(activity, card);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static void verifyAndCertify(Activity activity, CertificationResult result, MembershipTarget card) {
        handle(618634, activity, result, card);
    }

    public static void certify(Activity activity, MembershipTarget card) {
        handle(800583, activity, card);
    }
}
