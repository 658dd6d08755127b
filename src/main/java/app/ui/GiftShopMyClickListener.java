/*
 * Handles a click in the gift shop brand home screen. onClick forwards the view to route, whose
 * handler decodes an event label and sends it to GaTracker, then marks the "my" section as visited
 * in the shared GiftShopState singleton. Only after that does it start the renewal "my" activity
 * and apply the open animation. Because these steps run in that order within one call, tracking
 * and the visited flag are set before the new screen starts.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.brandhome.GiftShopBrandHomeActivity;
import com.milevo.payapp.menu.giftshop.renewal.my.GiftShopMyRenewalActivity;

public final class GiftShopMyClickListener implements View.OnClickListener {
    public final GiftShopBrandHomeActivity activity;

    public GiftShopMyClickListener(GiftShopBrandHomeActivity activity) {
        this.activity = activity;
    }

    // Routes a call index to its handler.
    private Object route(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 7872:
                {
                    View view = (View) os[0];
                    GiftShopBrandHomeActivity activity = this.activity;
                    // base and offset are derived from MaskSource on every click, so the decoded
                    // label depends on that source's current value.
                    short base = (short) (MaskSource.getValue() ^ 0xffff985f);
                    int mask = MaskSource.getValue();
                    short offset = (short) ((mask | 0xffffbca7) & (~mask | ~-17241));
                    // The buffer is sized to the source text's length; each code point fills one
                    // slot, and position counts how many slots were written.
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int position = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (base & position) + (base | position) equals base + position, so each
                        // code is lowered by that amount and then raised by offset through the
                        // same identity.
                        int shifted = codec.toCode(codePoint) - ((base & position) + (base | position));
                        chars[position] = codec.fromCode((shifted & offset) + (shifted | offset));
                        // This carry loop adds 1 to position using XOR and shifted carries, the
                        // same as position++.
                        int carry = 1;
                        while (carry != 0) {
                            int next = position ^ carry;
                            carry = (position & carry) << 1;
                            position = next;
                        }
                    }
                    // Only the first position entries are used, which is the number of code points
                    // read.
                    GaTracker.trackEvent(new String(chars, 0, position));
                    GiftShopState.getInstance().markMyVisited();
                    activity.startActivity(GiftShopMyRenewalActivity.createIntent(activity));
                    ActivityTransitions.applyOpenAnimation(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        route(1111702, view);
    }

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
