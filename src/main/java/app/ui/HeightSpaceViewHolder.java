/*
 * Holds the Space view of a list row, found by id once when the holder is built, plus a coupon
 * item field that the owner sets and reads back. TAG is fixed once, when the class loads.
 */
package app.ui;

import android.view.View;
import android.widget.Space;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemSpace;

public class HeightSpaceViewHolder extends SimpleItemViewHolder {
    public static final String TAG;
	public Space heightSpace;
	public TargetCouponItemSpace targetCouponItem;

    static {
        int mixed = ~1304951353 & 0x432767b7 | ~1126655927 & 0x4dc7fa39;
        int mask = (mixed | 0xee0b4b7) & (~mixed | ~249607351);
        int seed = MaskSeed.value();
        // The expression ~mask & seed | ~seed & mask equals seed XOR mask, so the decode key
        // changes with whatever MaskSeed.value() returns.
        TAG = PcgRandom.decode("", (short) (~mask & seed | ~seed & mask));
    }

    public HeightSpaceViewHolder(View itemView) {
        super(itemView);
        heightSpace = (Space)itemView.findViewById(ResourceIds6.id.height_space);
    }

	public TargetCouponItemSpace getTargetCouponItem() {
		return targetCouponItem;
	}
}
