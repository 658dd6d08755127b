/*
 * Parcelable creator that rebuilds PaymentMethodListResult objects from a Parcel and allocates
 * typed arrays for them. Both operations go through handle.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.sendmoney.PaymentMethodListResult;

public class PaymentMethodListResultCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel source) {
      return (Object)this.handle(196330, source);
   }

   @Override
   public Object[] newArray(int size) {
      return (Object[])this.handle(990021, size);
   }

   private Object handle(int what, Object... args) {
      switch(what % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 2250:
         Parcel source = (Parcel)args[0];
         return new PaymentMethodListResult(source);
      case 7491:
         // Allocates a PaymentMethodListResult array of the requested size. A negative size throws
         // NegativeArraySizeException.
         return new PaymentMethodListResult[((Integer)args[0]).intValue()];
      // An unmatched code returns null, and createFromParcel and newArray hand that null straight
      // back.
      default:
         return null;
      }
   }

   public Object dispatch(int what, Object... args) {
      return this.handle(what, args);
   }
}
