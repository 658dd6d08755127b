/*
 * Binder callback stub for a billing service, tied to a PointInputAmountActivity. Each callback
 * method (init, onBalance and onBillingState) forwards a fixed id and its arguments to handleCall,
 * which switches on the id's remainder against a run-time divisor. One branch asks the activity's
 * billingService for the balance and logs any RemoteException. Another hands the balance result to
 * a UiDispatchTask on a new thread. A third only unpacks the state arguments.
 */
package app.ui;

import android.os.Bundle;
import android.os.RemoteException;

import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;
import com.milevo.payapp.toast.logger.Log2;
import com.fenlera.aidl.ITMoneyBillingServiceCallback;

public class BillingCallback extends ITMoneyBillingServiceCallback.Stub {
    public final PointInputAmountActivity activity;

    public BillingCallback(PointInputAmountActivity activity) {
        this.activity = activity;
    }

    /**
     * A branch is chosen by id modulo (a constant XOR MersenneRandom.nextInt()), so the run-time
     * value fixes which case a caller's id maps to. Any remainder without a case returns null.
     */
    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6550:
                try {
                    // The request crosses a process boundary and can throw RemoteException, which
                    // is caught and logged here rather than propagated to the binder caller.
                    this.activity.billingService.sendBalanceRequest(null);
                    break;
                } catch (RemoteException e) {
                    Log2 logger = Log2.e;
                    // key and step both come from RegisterBank.computeIntHash(). Each decoded code
                    // point is its mapped code minus (key XOR index*step), so the offset changes
                    // per position; at index 2 with step 3 the code is reduced by key XOR 6.
                    short key = (short) (RegisterBank.computeIntHash() ^ 0x1ad7);
                    short step = (short) (RegisterBank.computeIntHash() ^ 0x7252);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int code = mapper.toCode(codePoint);
                        int shift = index * step;
                        codes[index] = mapper.fromCode(code - (key ^ shift));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    // The decoded prefix is joined with the exception's toString() to form the
                    // line printed through Log2.e.
                    String message = new StringBuilder(prefix).append(e.toString()).toString();
                    logger.print(Sha256Util.decodeString("", (short) (SecureSeed.randomInt() ^ 0xb1a), (short) (SecureSeed.randomInt() ^ 0x761f)),
                            message);
                    break;
                }
            case 7804:
                {
                    // args must be an Integer and a Bundle in that order, matching onBalance; a
                    // null first argument would throw on unboxing.
                    int value = (Integer) args[0];
                    Bundle bundle = (Bundle) args[1];
                    // Work on the balance result runs on a fresh thread through UiDispatchTask,
                    // not on the binder callback thread; each call starts one new thread.
                    UiDispatchTask task = new UiDispatchTask(this, value, bundle);
                    new Thread(task).start();
                    break;
                }
            case 7810:
                {
                    ((Integer) args[0]).intValue();
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    ((Integer) args[3]).intValue();
                    String text = (String) args[4];
                    Bundle bundle = (Bundle) args[5];
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void init() {
        handleCall(782870);
    }

    @Override
    public void onBalance(int i, Bundle bundle) {
        handleCall(311054, i, bundle);
    }

    @Override
    public void onBillingState(int i, int i1, int i2, int i3, String s, Bundle bundle) {
        handleCall(844780, i, i1, i2, i3, s, bundle);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
