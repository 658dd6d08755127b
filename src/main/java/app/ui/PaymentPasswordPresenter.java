/*
 * Relays payment callbacks into a point-card payment-password activity through one numeric
 * dispatch. Each interface method forwards its arguments under a fixed id, and the branch is
 * picked from that id's remainder against a runtime value. The request branch shows a loading
 * indicator, builds a PointCardPasswordCallback from the entered password and user number, builds
 * two argument strings at runtime, and calls PaymentApi4.saveRecord with all of them. Another
 * branch finishes the activity.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.PointCardConfigurePaymentPasswordActivity;

public class PaymentPasswordPresenter implements PaymentCallback5 {
    /**
     * The activity is used for the loading dialog, as the API context and by the finishing branch.
     */
    public final PointCardConfigurePaymentPasswordActivity activity;

    public PaymentPasswordPresenter(PointCardConfigurePaymentPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaymentResult(String recordHash, String inSign, String outSign, long totalAmount) {
        dispatch(401102, recordHash, inSign, outSign, totalAmount);
    }

    @Override
    public void onStatusChanged(String statusCode, long totalAmount) {
        dispatch(411732, statusCode, totalAmount);
    }

    @Override
    public void onClose() {
        dispatch(637815);
    }

    @Override
    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11442: {
                //send request
                final String userInputPwd = (String) args[0];
                // Unboxing args[1] throws NullPointerException if it is null, before the loading
                // indicator appears.
                final long userNo = (Long) args[1];
                ProgressDialogs.showLoading(activity, false);
                PointCardPasswordCallback callback = new PointCardPasswordCallback(this, userInputPwd, userNo);
                // request arguments are decoded at runtime
                int dispatchValue = MersenneRandom.nextInt();
                short firstSeed = (short) ((dispatchValue | 0xffffe100) & (~dispatchValue | ~-7936));
                int stepValue = MersenneRandom.nextInt();
                // ~-14179 is 14178, which is 0x3762, so this is ~(stepValue ^ 0x3762).
                short firstStep = (short) (~-14179 & stepValue | ~stepValue & ~0x3762);
                int[] firstCodePoints = new int["".length()];
                CodePointCursor firstCursor = new CodePointCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int codePoint = firstCursor.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    firstCodePoints[firstLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                            - (firstLength * firstStep ^ firstSeed));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = firstLength ^ carry;
                        carry = (firstLength & carry) << 1;
                        firstLength = sum;
                    }
                }
                String firstValue = new String(firstCodePoints, 0, firstLength);
                int offsetValue = OffsetTable.current();
                // ~-26470 is 0x6765, so this is the complement of offsetValue ^ 0x6765.
                short secondSeed = (short) (~-26470 & offsetValue | ~offsetValue & ~0x6765);
                short secondStep = (short) (OffsetTable.current() ^ 0xffffb1ef);
                int[] secondCodePoints = new int["".length()];
                CodePointCursor secondCursor = new CodePointCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int ordinal = mapper.toOrdinal(codePoint);
                    int offset = secondSeed;
                    int indexCarry = secondLength;
                    while (indexCarry != 0) {
                        int sum = offset ^ indexCarry;
                        indexCarry = (offset & indexCarry) << 1;
                        offset = sum;
                    }
                    // Each code point becomes ordinal minus (seed + index) minus step.
                    secondCodePoints[secondLength] = mapper.fromOrdinal(ordinal - offset - secondStep);
                    // (x & 1) + (x | 1) adds 1 to the index.
                    secondLength = (secondLength & 1) + (secondLength | 1);
                }
                // The callback built above receives the saveRecord result, together with the
                // password and the user number.
                PaymentApi4.saveRecord(activity, firstValue, new String(secondCodePoints, 0, secondLength),
                        userInputPwd, userNo, callback);
                break;
            }
            case 812: {
                String recordHash = (String) args[0];
                String inSign = (String) args[1];
                String outSign = (String) args[2];
                long totalAmount = (Long) args[3];
                break;
            }
            case 7055:
                // Closes the password activity.
                activity.finish();
                break;
            default:
                return null;
        }
        return null;
    }
}
