/*
 * Defines the footer entry of the coupon list. The constructor sets its type to the FOOTER list
 * item name and picks a pixel height from one of two dp constants, based on a FeatureFlags
 * boolean. isFullHeight reads a boolean through dispatchItemFooter; that method's own case queries
 * FeatureFlags, and every other case goes to TargetCouponItemBase.
 */
package com.milevo.payapp.model.home.targetcoupon;

import app.ui.CouponCollectionType;
import app.ui.SeedProviderK;
import app.ui.KeyProvider2;
import app.ui.CharCodec;
import cq.FeatureFlags;
import app.ui.CodePointIterator;
import app.ui.StringDecoderM;
import app.DensityUtil;
import app.ui.SeedProvider3;
import app.ui.StringDecoderU;

public class TargetCouponItemFooter extends TargetCouponItemBase {
	public static final String TAG;

	// The tag is decoded when the class is loaded
	static {
		int mask = ~566686974 & 0x26dee281 | ~652141185 & 0x21c6f4fe;
		short seed = (short) (SeedProviderK.getCachedInt() ^ (0x1fd7d399 ^ 0x1fd7cd52));
		short offset = (short) (SeedProviderK.getCachedInt() ^ (mask | 0x7182e69) & (~mask | ~119025257));
		int[] codePoints = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			codePoints[index] = codec.encode(seed + index + codec.decode(codePoint) - offset);
			index++;
		}
		TAG = new String(codePoints, 0, index);
	}

	/**
	 * Heights are in dp; the constructor converts the chosen one to pixels with
	 * DensityUtil.roundPx.
	 */
	public static final float ITEM_FOOTER_HEIGHT_DP = 266.0f;
	public static final float ITEM_FOOTER_FULL_HEIGHT_DP = 347.0f;

    private Object dispatchItemFooter(int opcode, Object... v) {
        int caseId = opcode%(0x586c8949^KeyProvider2.nextInt());

        switch(caseId)
        {
            case 10:
                // The flag defaults to false, so a missing flag reads as false.
                return FeatureFlags.getInstance().getBoolean(StringDecoderU.transformString("", (short)(SeedProviderK.getCachedInt() ^ 0x1dcf)), false);
            default:
                return super.dispatch(caseId,v);
        }
    }

	public TargetCouponItemFooter() {
		super();

		mType = CouponCollectionType.LIST_ITEM_TYPE.FOOTER.getListItemName();

		// A true flag selects the shorter 266 dp height and anything else selects 347 dp; an
		// absent flag counts as false.
		if(FeatureFlags.getInstance().getBoolean(StringDecoderM.decodeStringB("", (short)(SeedProvider3.computeIntHash() ^ 0x7736)), false)){
			mHeight = DensityUtil.roundPx(ITEM_FOOTER_HEIGHT_DP);
		} else {
			mHeight = DensityUtil.roundPx(ITEM_FOOTER_FULL_HEIGHT_DP);
		}
	}
	public boolean isFullHeight(){
	    // Opcode 242610 is reduced by the runtime modulus in dispatchItemFooter, and the cast to
	    // Boolean requires the reduced case to return a boolean.
	    return (Boolean)dispatchItemFooter(242610,new Object[0]);
	}

    @Override
    public Object dispatch(int opcode, Object... v) {
        return dispatchItemFooter(opcode, v);
    }
}
