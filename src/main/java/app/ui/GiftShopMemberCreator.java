/*
 * Parcelable creator that rebuilds GiftShopMember objects from a Parcel and allocates
 * GiftShopMember arrays, both through the create switch keyed by the opcode's remainder.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopMember;

/**
 * 기프트샵 멤버 객체 생성자
 */
public class GiftShopMemberCreator implements Parcelable.Creator {
	@Override public Object createFromParcel(Parcel source) { return create(705790, source); }
	@Override public Object[] newArray(int size) { return (Object[]) create(1087061, size); }

	private Object create(int opcode, Object... args) {
		switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 2250:
				return new GiftShopMember((Parcel) args[0]);
			case 7491:
				// A GiftShopMember[] is an Object[], so the cast in newArray succeeds; other
				// remainders return null.
				return new GiftShopMember[(Integer) args[0]];
			default:
				return null;
		}
	}

	public Object dispatch(int opcode, Object... args) {
		return create(opcode, args);
	}
}
