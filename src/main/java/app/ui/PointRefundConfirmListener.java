/*
 * Dialog listener on the point refund selection screen. One button case does nothing, and the
 * other opens the refund confirmation screen. Before the launch it gathers the selected refund
 * points of the exemption, amount and rate types, the point total and a static refund extra from
 * the select activity. Each of these goes into the intent under a key decoded at run time with
 * keys masked by constants. The confirmation screen is started for a result, and a screen
 * transition is applied afterwards.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.point.refund.confirm.PaycoPointRefundConfirmActivity;
import com.milevo.payapp.menu.point.refund.main.PointRefundSelectActivity;

import java.util.ArrayList;

public class PointRefundConfirmListener implements DialogButtonListener2 {
    public final PointRefundSelectActivity activity;

    public PointRefundConfirmListener(PointRefundSelectActivity activity) {
        this.activity = activity;
    }

    private Object launchRefundConfirm(int variant, Object... args) {
        // The case is the variant's remainder modulo 0x586c8949 XOR the DispatchKey value; unknown
        // remainders return null.
        switch (variant % (0x586c8949 ^ DispatchKey.get())) {
            case 7877:
                break;
            case 7879: {
                PointRefundSelectActivity selectActivity = this.activity;
                Intent intent = new Intent(selectActivity, PaycoPointRefundConfirmActivity.class);
                ArrayList<String> exemptionList = selectActivity.getRefundPointList(PointRefundSelectActivity.REFUND_POINT_TYPE.EXEMPTION);
                int exemptionKey = DispatchKey.get();
                int exemptionKey2 = DispatchKey.get();
                // The first key is exemptionKey XOR -13280 (0xffffcc20), and the second is
                // exemptionKey2 XOR -23045 (~0x5a04); each is cut to 16 bits.
                intent.putStringArrayListExtra(StringDecoder.decodeWithKeys("",
                        (short) ((exemptionKey | 0xffffcc20) & (~exemptionKey | ~-13280)), (short) (~-23045 & exemptionKey2 | ~exemptionKey2 & ~0x5a04)),
                        exemptionList);
                ArrayList<String> amountList = selectActivity.getRefundPointList(PointRefundSelectActivity.REFUND_POINT_TYPE.AMOUNT);
                int amountKey = SaltKey.get();
                int amountKey2 = SaltKey.get();
                // The two keys are amountKey XOR 0x557e (21886) and amountKey2 XOR 0x255 (597),
                // each kept to 16 bits.
                intent.putStringArrayListExtra(KeyedStringDecoder.decode("",
                        (short) (~21886 & amountKey | ~amountKey & 0x557e), (short) ((amountKey2 | 0x255) & (~amountKey2 | ~597))), amountList);
                ArrayList<String> rateList = selectActivity.getRefundPointList(PointRefundSelectActivity.REFUND_POINT_TYPE.RATE);
                int maskKey = MaskKey.get();
                // rateKey is maskKey XOR -20734 (equal to ~0x50fd), cut to 16 bits.
                short rateKey = (short) (~-20734 & maskKey | ~maskKey & ~0x50fd);
                // decode the extra key one code point at a time
                int[] rateChars = new int["".length()];
                CodePointIterator rateIterator = new CodePointIterator("");
                int rateLength = 0;
                while (rateIterator.hasNext()) {
                    int codePoint = rateIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each value is raised by rateKey XOR the index before it is mapped back to a
                    // code point.
                    rateChars[rateLength] = mapper.fromValue((~rateLength & rateKey | ~rateKey & rateLength) + mapper.toValue(codePoint));
                    // bitwise increment of rateLength
                    int carry = 1;
                    while (carry != 0) {
                        int sum = rateLength ^ carry;
                        carry = (rateLength & carry) << 1;
                        rateLength = sum;
                    }
                }
                intent.putStringArrayListExtra(new String(rateChars, 0, rateLength), rateList);
                int totalDispatchKey = DispatchKey.get();
                // totalKey is the dispatch key XOR -29698 (0xffff8bfe), cut to 16 bits.
                short totalKey = (short) ((totalDispatchKey | 0xffff8bfe) & (~totalDispatchKey | ~-29698));
                // decode the extra key one code point at a time
                int[] totalChars = new int["".length()];
                CodePointIterator totalIterator = new CodePointIterator("");
                int totalLength = 0;
                while (totalIterator.hasNext()) {
                    int codePoint = totalIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = CipherTable.values[totalLength % CipherTable.values.length];
                    int offset = totalKey;
                    int doubler = totalKey;
                    // Adds totalKey to itself, e.g. a key of 6: sum 0 carry 12, then sum 12 carry
                    // 0, giving 12.
                    while (doubler != 0) {
                        int sum = offset ^ doubler;
                        doubler = (offset & doubler) << 1;
                        offset = sum;
                    }
                    int addend = totalLength;
                    // The index is added next, so offset ends as 2 × totalKey + totalLength.
                    while (addend != 0) {
                        int sum = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = sum;
                    }
                    // XOR with the cycling table entry gives the mask; the loop below adds the
                    // character value to it.
                    int shifted = (tableKey | offset) & (~tableKey | ~offset);
                    while (value != 0) {
                        int sum = shifted ^ value;
                        value = (shifted & value) << 1;
                        shifted = sum;
                    }
                    totalChars[totalLength] = mapper.fromValue(shifted);
                    // bitwise increment of totalLength
                    int carry = 1;
                    while (carry != 0) {
                        int sum = totalLength ^ carry;
                        carry = (totalLength & carry) << 1;
                        totalLength = sum;
                    }
                }
                // The putExtra overload is chosen by the static type of pointTotal.
                intent.putExtra(new String(totalChars, 0, totalLength), selectActivity.pointTotal);
                int extraKey = DispatchKey.get();
                // The last key is extraKey XOR -9998 (0xffffd8f2), cut to 16 bits.
                intent.putExtra(StringDecoder.decodeWithKey("",
                        (short) ((extraKey | 0xffffd8f2) & (~extraKey | ~-9998))), PointRefundSelectActivity.refundExtra);
                // The result returns to selectActivity under request code 10000.
                selectActivity.startActivityForResult(intent, 10000);
                ActivityLauncher7.applyActivityTransition(selectActivity);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        launchRefundConfirm(881237);
    }

    @Override
    public void onClickPositiveButton() {
        launchRefundConfirm(565859);
    }

    @Override
    public Object dispatch(int variant, Object... args) {
        return launchRefundConfirm(variant, args);
    }
}
