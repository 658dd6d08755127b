/*
 * Connects the point-charge screen to a billing service. When the system binds, the binder is
 * wrapped as the service interface and stored on the activity, and the activity's callback is
 * registered through it. On disconnect the stored reference is cleared. The activity's
 * billingService field is the state shared with the rest of the screen.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;
import com.milevo.payapp.toast.logger.Log2;
import com.fenlera.aidl.ITMoneyBillingService;

public class BillingServiceConnection implements ServiceConnection {
    public final PointInputAmountActivity activity;

    public BillingServiceConnection(PointInputAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        String tag = SymbolDecoder.decode("", (short) (ShiftProvider.value() ^ 0x17ab));

        // decodes the prefix of the registration log line
        short key = (short) (SeedProvider.value() ^ 0xffffc2e8);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            short mask = KeyTable.values[index % KeyTable.values.length];
            // Each output code point is the input's codec offset plus the cycled KeyTable entry
            // XORed with twice the key plus the position.
            codes[index] = codec.fromOffset((mask ^ (key + key + index)) + offset);
            index++;
        }
        String resultPrefix = new String(codes, 0, index);

        // This must be assigned before registerCallback, because that call goes through this
        // stored reference.
        activity.billingService = ITMoneyBillingService.Stub.asInterface(service);
        try {
            boolean result = activity.billingService.registerCallback(activity.billingCallback);
            Log2.d.print(tag, resultPrefix + String.valueOf(result));
        } catch (RemoteException re) {
            Log2.d.print(tag, LiteralDecoder.decode("", (short) (PadProvider.value() ^ 0x2c60)) + re.toString());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Nulling the field lets activity code see that the connection is gone before making
        // calls; the next onServiceConnected sets it again.
        activity.billingService = null;
    }
}
