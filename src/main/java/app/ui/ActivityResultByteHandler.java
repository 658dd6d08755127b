/*
 * Turns an activity result into a byte-array response for the presenter's host. onActivityResult
 * and dispatch both pass into one private switch. The branch that runs is the case id modulo a
 * divisor derived from MersenneRandom.nextInt(). The handling branch rebuilds an extra key from
 * code points, reads that byte-array extra from the returned Intent, and hands it to
 * presenter.host.onResponse with a FidoAuthCallback3 bound to this handler.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmRequest;
import android.content.Intent;

public class ActivityResultByteHandler implements ActivityResultListener4 {
    public final ActivityResultHandler13 presenter;
    public final AsmRequest router;
    public final CardItemType callbackHolder;

    public ActivityResultByteHandler(ActivityResultHandler13 presenter, AsmRequest router, CardItemType callbackHolder) {
        this.presenter = presenter;
        this.router = router;
        this.callbackHolder = callbackHolder;
    }

    private Object dispatchActivityResult(int caseId, Object... args) {
        // The remainder picks the branch, not the raw case id, so the divisor decides which case a
        // given id reaches.
        switch (caseId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10868:
                {
                    ((Integer) args[0]).intValue();
                    Intent intent = (Intent) args[1];
                    short base = (short) (SecureSeed.randomInt() ^ 0x24b6);
                    short addend = (short) (SecureSeed.randomInt() ^ 0xf10);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    // Rebuilds the extra's key one code point at a time
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int total = strategy.measure(codePoint) - (base + index);
                        int carry = addend;
                        // Adds addend to total without the + operator: XOR gives the sum without
                        // carries, and AND shifted left gives the carries, repeated until none
                        // remain. For total 5 and addend 3 the pairs run 6/2, 4/4, 0/8, ending at
                        // 8.
                        while (carry != 0) {
                            int sum = total ^ carry;
                            carry = (total & carry) << 1;
                            total = sum;
                        }
                        codePoints[index] = strategy.encode(total);
                        int indexCarry = 1;
                        // Runs the same carry loop with a carry of 1, so index grows by exactly
                        // one: from 3 the pairs run 2/2, 0/4, ending at 4.
                        while (indexCarry != 0) {
                            int indexSum = index ^ indexCarry;
                            indexCarry = (index & indexCarry) << 1;
                            index = indexSum;
                        }
                    }
                    // Only the first index code points form the key. A missing extra makes
                    // getByteArrayExtra return null, which is passed on unchanged.
                    byte[] out = intent.getByteArrayExtra(new String(codePoints, 0, index));
                    presenter.host.onResponse(out, new FidoAuthCallback3(this));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, Intent intent) {
        dispatchActivityResult(969138, requestCode, intent);
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return dispatchActivityResult(caseId, args);
    }
}
