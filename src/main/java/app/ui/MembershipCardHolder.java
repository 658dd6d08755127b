package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * View holder for one membership barcode page. The constructor sizes the card and the barcode from
 * the adapter's context resources, then binds the title, barcode image, barcode number and charge
 * button views from the given item layout. Each time, the resources are reached by loading a class
 * by name, finding a no-argument method and invoking it on the context. Any failure, checked or
 * not, leaves the constructor through rethrow.
 */
public class MembershipCardHolder {
    public final MembershipBarcodePagerAdapter owner;
    public ImageView barcodeView;
    public FrameLayout chargeButton;
    public TextView barcodeNumView;
    public TextView titleView;
    public LinearLayout itemLayout;
    /**
     * Card width in pixels, taken as 70% of the display width.
     */
    public final int cardWidth;
    public final int barcodeHeight;

    public MembershipCardHolder(MembershipBarcodePagerAdapter adapter, Object obj) {
        try {
            owner = adapter;
            Context ctx = adapter.context;
            int seed = HashSeed.get();
            Class<?> cls = Class.forName(ShiftStringDecoder.decode("", (short) (~3710 & seed | ~seed & 0xe7e)));
            Class<?>[] noArgs = new Class[0];
            Object[] noParams = new Object[0];
            int seed2 = HashSeed.get();
            // This equals seed2 ^ 9369 (0x2499), since (a | b) & (~a | ~b) is exclusive or.
            short key = (short) ((seed2 | 0x2499) & (~seed2 | ~9369));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // (key & key) + (key | key) is key + key, and the next line's (doubled & index) +
                // (doubled | index) is doubled + index. For example, key 3 and index 2 give 6 and
                // then 8, which is subtracted from the decoded value.
                int doubled = (key & key) + (key | key);
                codes[index] = codec.encode(value - ((doubled & index) + (doubled | index)));
                // This equals index + 1, because (i & 1) + (i | 1) = i + 1; the final index is the
                // character count passed to the String constructor.
                index = (index & 1) + (index | 1);
            }
            Method method = cls.getMethod(new String(codes, 0, index), noArgs);

            Object result;
            try {
                method.setAccessible(true);
                // InvocationTargetException is unwrapped so the caller sees the invoked method's
                // own exception.
                result = method.invoke(ctx, noParams);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Resources res = (Resources) result;
            // Example: a display 1080 pixels wide gives 1080 × 0.7 = 756.
            cardWidth = (int) ((float) res.getDisplayMetrics().widthPixels * 0.7F);
            Context ctx2 = adapter.context;
            int seed3 = HashSeed.get();
            short key2 = (short) ((seed3 | 0x6a89) & (~seed3 | ~27273));
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int codePoint = cursor2.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int sum = key2;
                int carry = index2;
                // Adds index2 to key2 by repeated XOR and shifted carry, so sum ends as key2 +
                // index2.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes2[index2] = codec.encode(sum + value);
                int one = 1;
                // The same carry loop run with 1, which advances index2 by one.
                while (one != 0) {
                    int partial = index2 ^ one;
                    one = (index2 & one) << 1;
                    index2 = partial;
                }
            }
            Class<?> cls2 = Class.forName(new String(codes2, 0, index2));
            Class<?>[] noArgs2 = new Class[0];
            Object[] noParams2 = new Object[0];
            Method method2 = cls2.getMethod(OffsetStringDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ 0x3231)), noArgs2);

            Object result2;
            try {
                method2.setAccessible(true);
                result2 = method2.invoke(ctx2, noParams2);
            } catch (InvocationTargetException e2) {
                throw e2.getCause();
            }
            Resources res2 = (Resources) result2;
            // The dimension is read as a pixel offset truncated to an int.
            int offset = res2.getDimensionPixelOffset(ResourceIds6.dimen.membership_barcode_height);
            barcodeHeight = offset;

            // obj must be a LinearLayout; otherwise the cast throws ClassCastException, which also
            // leaves through rethrow.
            itemLayout = (LinearLayout) obj;
            titleView = (TextView) itemLayout.findViewById(ResourceIds6.id.card_text_view);
            barcodeView = (ImageView) itemLayout.findViewById(ResourceIds6.id.membership_barcode);
            barcodeNumView = (TextView) itemLayout.findViewById(ResourceIds6.id.txt_barcode_num);
            LinearLayout layout = itemLayout;
            chargeButton = (FrameLayout) layout.findViewById(ResourceIds6.id.card_charge_button);
        } catch (Throwable t) {
            // Lets the checked reflection exceptions leave a constructor that declares none.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
