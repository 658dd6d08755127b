/*
 * Broadcast receiver tied to a PaymentMethodDetailActivity: on its receive branch it logs the
 * action of the incoming intent with a decoded tag and format, then asks the activity to reload
 * its wallet list.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentMethodDetailActivity;

public class PaymentMethodUpdateReceiver extends BroadcastReceiver {
    public final PaymentMethodDetailActivity activity;

    public PaymentMethodUpdateReceiver(PaymentMethodDetailActivity paymentMethodDetailActivity) {
        this.activity = paymentMethodDetailActivity;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        // The branch is picked by i modulo 0x586c8949 XOR DispatchKey.value(); only remainder 2
        // does work, and it expects the context and intent in objArr.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
        case 2:
            Context context = (Context) objArr[0];
            // The action is wrapped in an array so it can be passed as the format arguments of the
            // warning log.
            Object[] args = {((Intent) objArr[1]).getAction()};
            // decode the log tag
            int tagSeed = CipherShift.value();
            short tagKey = (short) (tagSeed ^ ~0x455a);
            int[] tagCodes = new int["".length()];
            CharStream tagChars = new CharStream("");
            int tagLength = 0;
            // Each code point is mapped, lowered by the key XORed with its index, and mapped back
            // to build the tag.
            while (tagChars.hasNext()) {
                int codePoint = tagChars.next();
                CharMapper mapper = CharMapper.of(codePoint);
                tagCodes[tagLength] = mapper.fromCode(mapper.toCode(codePoint) - (tagKey ^ tagLength));
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            // decode the log message format
            int formatKeySeed = CipherOffset.value();
            short formatKey = (short) (formatKeySeed ^ 0x5148);
            int formatOffsetSeed = CipherOffset.value();
            short formatOffset = (short) (formatOffsetSeed ^ 0x45b6);
            int[] formatCodes = new int["".length()];
            CharStream formatChars = new CharStream("");
            int formatLength = 0;
            // Same scheme for the format, except each code point is raised by the key, its index
            // and the offset.
            while (formatChars.hasNext()) {
                int codePoint = formatChars.next();
                CharMapper mapper = CharMapper.of(codePoint);
                formatCodes[formatLength] = mapper.fromCode(formatKey + formatLength + mapper.toCode(codePoint) + formatOffset);
                formatLength++;
            }
            Flawchecker2.warnf(tag, new String(formatCodes, 0, formatLength), args);
            // The reload runs after logging, whatever the action is; the action only shows up in
            // the log.
            this.activity.requestWalletList();
            break;
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatchInternal(145562, context, intent);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
