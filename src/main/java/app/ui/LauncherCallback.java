/*
 * Launcher-screen callback that leaves the launcher in one of two ways. With a message, it starts
 * App2AppBaseActivity and passes the message as an extra under a key built from character codes.
 * When hidden, it starts BridgeActivity with the launcher's own intent extras copied over and
 * records a tracking event whose name is built the same way. Both paths start the next activity
 * and then finish the launcher.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.App2AppBaseActivity;
import com.milevo.payapp.BridgeActivity;
import com.milevo.payapp.PaycoLauncherActivity;

public class LauncherCallback implements SimpleCallback {
    public final PaycoLauncherActivity activity;

    public LauncherCallback(PaycoLauncherActivity paycoLauncherActivity) {
        this.activity = paycoLauncherActivity;
    }

    @Override
    public void hide() {
        handle(815772, new Object[0]);
    }

    @Override
    public void showMessage(String message) {
        handle(243277, message);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 677: {
                String str = (String) objArr[0];
                Intent intent = new Intent(this.activity, App2AppBaseActivity.class);
                intent.addFlags(268468224);
                // The key is a provider value XORed with a fixed constant and cut to 16 bits.
                short key = (short) (SaltProvider.get() ^ 0x4da7);
                int[] codes = new int["".length()];
                CharBuffer buffer = new CharBuffer("");
                int index = 0;
                while (buffer.hasNext()) {
                    int ch = buffer.next();
                    CharFilter filter = CharFilter.forCode(ch);
                    int value = filter.filterChar(ch);
                    short tableKey = ShortTable.values[index % ShortTable.values.length];
                    int sum = key;
                    int carry = key;
                    // This carry loop adds key to itself, giving 2 * key before the position is
                    // added.
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int mixed = sum + index;
                    // ~a & b | ~b & a is a XOR b. Each position's offset is therefore mixed with a
                    // ShortTable key, and those keys repeat every table length.
                    int xored = ~mixed & tableKey | ~tableKey & mixed;
                    // (x & v) + (x | v) equals x + v; for example x 7 and v 9 give 1 + 15 = 16.
                    codes[index] = filter.forsake((xored & value) + (xored | value));
                    index++;
                }
                intent.putExtra(new String(codes, 0, index), str);
                this.activity.startActivity(intent);
                // The launcher is finished only after the next activity has been started.
                this.activity.finish();
                break;
            }
            case 3062: {
                Intent intent2 = new Intent(this.activity, BridgeActivity.class);
                Intent intent3 = this.activity.getIntent();
                // getIntent can return null, so extras are copied only when a launching intent
                // exists.
                if (intent3 != null) {
                    IntentUtils.copyExtras(intent2, intent3);
                }
                EventTracker tracker = EventTracker.getInstance();
                int nonce = NonceProvider.get();
                // (a | b) & (~a | ~b) is a XOR b, so the key is the nonce XORed with a fixed
                // constant and cut to 16 bits.
                short key = (short) ((nonce | 0xffffbfde) & (~nonce | ~-16418));
                int[] codes = new int["".length()];
                CharBuffer buffer = new CharBuffer("");
                int index = 0;
                while (buffer.hasNext()) {
                    int ch = buffer.next();
                    CharFilter filter = CharFilter.forCode(ch);
                    int value = filter.filterChar(ch);
                    // Each position starts from index XOR key, and the carry loop then adds the
                    // filtered character value.
                    int sum = ~index & key | ~key & index;
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    codes[index] = filter.forsake(sum);
                    // This carry loop adds 1 to index. For index 3: 3^1=2 with carry 2, then 2^2=0
                    // with carry 4, then 0^4=4 with carry 0, giving 4.
                    int carry = 1;
                    while (carry != 0) {
                        int next = index ^ carry;
                        carry = (index & carry) << 1;
                        index = next;
                    }
                }
                // The event is recorded before the bridge activity starts.
                tracker.addEvent(new String(codes, 0, index));
                this.activity.startActivity(intent2);
                this.activity.finish();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
