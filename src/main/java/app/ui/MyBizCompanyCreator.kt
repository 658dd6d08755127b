/*
 * Rebuilds a MyBizCompany from a Parcel by reading its three constructor values in sequence, so
 * the read order must match the order the object was written in.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.my.MyBizCompany
import com.milevo.payapp.model.my.MyMealticketBanner
import com.ixdatro.payco.mealticket.home.model.MealTicketAvailableFeature
import com.ixdatro.payco.mealticket.home.model.WelfarePointAvailableFeature

class MyBizCompanyCreator : Parcelable.Creator<MyBizCompany> {

    override fun createFromParcel(parcel: Parcel): MyBizCompany {
        // The banner is preceded by an int flag: 0 yields a null banner, and any other value reads
        // the banner through its own CREATOR.
        return MyBizCompany(
            parcel.readParcelable<MealTicketAvailableFeature>(MyBizCompany::class.java.classLoader),
            parcel.readParcelable<WelfarePointAvailableFeature>(MyBizCompany::class.java.classLoader),
            if (parcel.readInt() == 0) null else MyMealticketBanner.CREATOR.createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<MyBizCompany?> {
        return arrayOfNulls(size)
    }
}
