/*
 * A Kotlin no-argument action that starts an asynchronous login. It passes a string built from the
 * stored str plus a suffix decoded at run time, two false flags, and a CardNavigationImpl for the
 * owner's activity. Any Exception is logged through Log2.e's printSend and not rethrown, so invoke
 * always returns null.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardUseRegisterActivity;
import com.milevo.payapp.toast.logger.Log2;

import kotlin.jvm.functions.Function0;

public final class SendLogAction implements Function0 {
    public final PointCardRegisterCallback owner;
    public final String str;

    public SendLogAction(PointCardRegisterCallback pointCardRegisterCallback, String str) {
        this.owner = pointCardRegisterCallback;
        this.str = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            // The activity is read inside the try, so a null anywhere in the owner-to-activity
            // chain is logged rather than thrown.
            WelfarePointCardUseRegisterActivity activity = this.owner.host.activity;
            StringBuilder sb = new StringBuilder();
            sb.append(this.str);
            StringBuilder sb2 = sb;
            int seedInt = RandomGenerator.getSeedInt();
            // The first key's expression (seed | c) & (~seed | ~c) equals seed XOR c. For example,
            // seed 5 with constant 3 gives 7 & -2 = 6, which is 5 XOR 3.
            sb2.append(ByteUtils2.decodeWithKey("", (short) ((seedInt | -21643) & ((seedInt ^ -1) | (-21643 ^ -1))), (short) (RandomGenerator.getSeedInt() ^ -31872)));
            LoginBridge.startLoginAsync(sb.toString(), false, false, new CardNavigationImpl(activity));
        } catch (Exception e) {
            Log2 log2 = Log2.e;
            int cachedInt = SeedProvider3.getCachedInt();
            log2.printSend(StringDecoder.decode("", (short) (cachedInt ^ 13574)), "", e);
        }
        return null;
    }

    // Routes an encoded call to the member it stands for.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 6662:
                invoke();
                return null;
            default:
                return null;
        }
    }
}
