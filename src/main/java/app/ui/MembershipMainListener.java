/*
 * Handles two membership-screen events through one command switch. A close event reports a
 * tracking value and sets the bottom sheet state. A card event reports a tracking value for the
 * card and then opens either a barcode popup or a detail screen. onClose and onEvent each pass a
 * fixed command, and dispatch accepts any command with its arguments.
 */
package app.ui;

import app.MembershipCardInfo;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

public class MembershipMainListener implements EventSink2 {
    public final MembershipMainActivity activity;

    public MembershipMainListener(MembershipMainActivity activity) {
        this.activity = activity;
    }

    // Selects the handler from the command value
    private Object handleEvent(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 320:
                GaTracker.trackError(StringTable.endpointOne());
                // The bottom sheet state is set to 3 after the tracking call.
                this.activity.bottomSheetBehavior.setState(3);
                break;
            case 576: {
                // Argument order matches onEvent: details, regValue, type, then the boxed
                // position.
                String details = (String) args[0];
                String regValue = (String) args[1];
                String type = (String) args[2];
                ((Integer) args[3]).intValue();

                String trackingId = StringTable.endpointFor(details);
                GaTracker.trackError(trackingId);

                // When loadConfig returns card data for these details, the barcode popup opens and
                // the detail screen is skipped. A null result falls through to the detail path.
                MembershipCardInfo cardData = PaymentDialogs.loadConfig(details);
                if (cardData != null) {
                    MembershipMainActivity.startBarcodePopupForResult(this.activity, cardData, details, regValue, type);
                    break;
                }

                MembershipMainActivity act = this.activity;

                // Two shorts mixed from SeedProviderT drive the decoding of the string compared
                // with type.
                short shortVal1 = (short) (SeedProviderT.nextInt() ^ 0xffff8873);
                int shortSeed2 = SeedProviderT.nextInt();
                short shortVal2 = (short) (~-16406 & shortSeed2 | ~shortSeed2 & ~0x4015);

                // Decodes the obfuscated string to compare with the type
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int k = 0;
                while (iterator.hasNext()) {
                    int code = iterator.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int measured = codec.measure(code);
                    // (step | v) & (~step | ~v) is step XOR shortVal1. (mask & m) + (mask | m) is
                    // mask + m. For example, k 2, shortVal2 3 and shortVal1 1 give 6 ^ 1 = 7, so
                    // the code point becomes measured + 7.
                    int step = k * shortVal2;
                    int mask = (step | shortVal1) & (~step | ~shortVal1);
                    chars[k] = codec.transform((mask & measured) + (mask | measured));
                    k++;
                }
                String typeStr = new String(chars, 0, k);
                // The comparison is exact and case-sensitive. Its result tells
                // startMembershipDetail whether type matched the decoded string.
                boolean match = typeStr.equals(type);
                MembershipMainActivity.startMembershipDetail(act, act, details, regValue, match);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClose() {
        handleEvent(946460);
    }

    @Override
    public void onEvent(String details, String regValue, String type, int position) {
        handleEvent(400866, details, regValue, type, position);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
