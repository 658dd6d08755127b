/*
 * Parcelable creator for PaycoCouponSearchResult: createFromParcel and newArray both go through
 * routeCreator, which builds one instance read from the Parcel or an empty typed array of the
 * requested size, and returns null when the reduced opcode matches neither case.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchResult;

public class CouponSearchResultCreator implements Parcelable.Creator
{
    private Object routeCreator(int opcode,Object ...args){
        switch(opcode%(0x586c8949^MersenneRandom.nextInt())){
            case 2250:{
                return new PaycoCouponSearchResult((Parcel)args[0]);
            }
            case 7491:{
                // The size arrives boxed in args and is unboxed by the cast.
                return new PaycoCouponSearchResult[(int)args[0]];
            }
        }
        return null;
    }
	@Override
	public Object createFromParcel(Parcel source)
	{
        return routeCreator(778570, source);
    }

	@Override
	public Object[] newArray(int size)
	{
        return (Object[]) routeCreator(565471, size);
    }

	public Object dispatch(int opcode,Object ...args)
	{
        return routeCreator(opcode,args);
	}

}
