/*
 * Runs one bank account certification step for a payment and turns its outcome into a call on a
 * PaymentTaskController. start saves the activity and controller, subscribes to EventBus, shows a
 * loading dialog and sends the request. The result arrives later as a PaymentResult6 event on the
 * main thread. onResult unsubscribes before it acts, so each registration handles one result, and
 * then maps the result type to a controller call. The static dispatch posts START_FAIL results
 * onto the same bus.
 */
package app.ui;

import android.app.Activity;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentResultHandler4 {
    public static final String tag = AppUtils2.decodeWithOffset("", (short) (SeedProviderT.nextSeed() ^ (~-2077749006 & 0x7bd7ba86 | ~2077735558 & 0x842810f2)));
    public Activity activity;
    public PaymentTaskController callback;
    /**
     * Any PaymentResult6 posted while this object is registered reaches this method on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(PaymentResult6 result){
        // The result type is the single format argument passed to CMAFlavorUtil2.getFlavor,
        // together with a tag and message built by TagDecoder and MessageDecoder.
        Object[] objArr = new Object[1];
        objArr[0] = result.resType;
        int messageKey = MessageKeySource.key();
        String message = MessageDecoder.decode("",
                (short) ((messageKey | 0xffffad95) & (~messageKey | ~-21099)), (short) (MessageKeySource.key() ^ 0xffffb8f3));
        int tagKey = TagKeySource.key();
        int tagMask = TagKeySource.key();
        CMAFlavorUtil2.getFlavor(TagDecoder.decode("", (short) ((tagKey | 0x34e2) & (~tagKey | ~13538)),
                (short) (~18097 & tagMask | ~tagMask & 0x46b1)), message, objArr);
        // Because it unregisters before the switch, a second posted result does not reach this
        // handler until start registers it again.
        EventBus.getDefault().unregister(this);

        // SUCCESS maps to pause, START_FAIL to resume, CONFIRM_FAIL to finish and CANCEL to
        // cancel; any other type does nothing, and so does a null callback.
        switch (result.resType){
            case SUCCESS:
                if(callback!=null) callback.pause();
                break;
            case START_FAIL:
                if(callback!=null) callback.resume();
                break;
            case CONFIRM_FAIL:
                if(callback!=null) callback.finish();
                break;
            case CANCEL:
                if(callback!=null) callback.cancel();
                break;
        }
    }
    /**
     * Registration comes before the request so that a result posted during the request is not
     * missed. EventBus throws if the same object is registered twice, so start must not run again
     * before onResult.
     */
    public void start(Activity activity, String pgOrderKey, PaymentTaskController callback){
        this.activity = activity;
        this.callback = callback;

        EventBus.getDefault().register(this);
        ProgressDialogs.showLoading(this.activity, false);
        // The callback receives this handler and the pgOrderKey.
        BankRequestClient.request(this.activity, pgOrderKey, new AccountCertiCallback2(this, pgOrderKey));
    }
    /**
     * Sends the request again without registering, so it relies on the registration from start
     * still being active.
     */
    private void retry(String pgOrderKey){
        ProgressDialogs.showLoading(this.activity, false);
        BankRequestClient.request(this.activity, pgOrderKey, new AccountCertiCallback2(this, pgOrderKey));
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onResult((PaymentResult6) args[0]);
                break;
            case 2:
                start((Activity) args[0], (String) args[1], (PaymentTaskController) args[2]);
                break;
            case 7:
                retry((String) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Calls dispatchStatic with a fixed id and casts the result to Unit; every shown branch
     * returns null.
     */
    public static Unit getUnitValue() {
        return ((Unit) dispatchStatic(921885));
    }
    public static Object dispatchStatic(int n, Object... objectArray) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            default: {
                return null;
            }
            // Remainders 5 and 6 both post a START_FAIL result, which a registered handler turns
            // into callback.resume().
            case 6: {
                EventBus.getDefault().post(new PaymentResult6(PaymentResult6.ResType.START_FAIL));
                return null;
            }
            case 5: {
                EventBus.getDefault().post(new PaymentResult6(PaymentResult6.ResType.START_FAIL));
                return null;
            }
        }
    }

    public static Unit getUnit() {
        return ((Unit) dispatchStatic(133436));
    }
}
