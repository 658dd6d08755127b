/*
 * Passes clicks on a target coupon accept view on to the view's accept listener, writing an info
 * log entry first. If no accept listener is set, the click does nothing and nothing is logged.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.targetcoupon.widget.notice.TargetCouponAcceptView;

public class TargetCouponAcceptClickListener implements View.OnClickListener {

    public final TargetCouponAcceptView view;

    public TargetCouponAcceptClickListener(TargetCouponAcceptView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.acceptListener != null) {
            // Each tag code point is rebuilt from its decoded value plus (index * step) XOR base.
            // The amount added therefore changes with each position, unlike a fixed shift.
            short base = (short) (KeySeed.seedInt() ^ 0xffffba1c);
            int seed = KeySeed.seedInt();
            short step = (short) ~(seed ^ 0x1246);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) + ((index * step) ^ base));
                index++;
            }
            String tag = new String(codePoints, 0, index);
            int mask = MaskSeed.seedInt();
            // The message decoder takes two keys, each derived from its own MaskSeed call.
            ErrorLogger.info(tag, PairKeyDecoder.decode("", (short) (mask ^ 0x71ea), (short) (MaskSeed.seedInt() ^ 0x20c2)));
            // The listener is notified only after the log entry is written, and only inside the
            // null check.
            view.acceptListener.onCheckedChanged();
        }
    }
}
