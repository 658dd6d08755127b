/*
 * Parcelable creator for CollectionSwipeBiSavingDiscount. createFromParcel builds one instance
 * from the parcel, and newArray allocates a typed array of the requested length. Both reach handle
 * with a fixed numeric code.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.collection.banner.CollectionSwipeBiSavingDiscount;

public class CollectionSwipeBiSavingDiscountCreator implements Parcelable.Creator {
   
	private Object handle(int code, Object... args) {
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 2250: {
				Parcel parcel = (Parcel)args[0];
				return new CollectionSwipeBiSavingDiscount(parcel);
			}
			case 7491: {
				int size = (int)args[0];
				return new CollectionSwipeBiSavingDiscount[size];
			}
		}
		return null;
	}
	
	@Override
	public Object createFromParcel(Parcel parcel) {
		return handle(172070, parcel);
   }

   @Override
   public Object[] newArray(int size) {
      // The cast works only when handle returns an array; when no case matches, handle returns
      // null and so does newArray.
      return (Object[])handle(626121, size);
   }

	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}
}
