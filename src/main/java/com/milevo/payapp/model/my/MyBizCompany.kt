/*
 * Groups a company's meal ticket feature, welfare point feature and meal ticket banner. Each may
 * be null, for example when Gson finds no matching key, and @Parcelize generates the parcel code.
 */
package com.milevo.payapp.model.my

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ixdatro.payco.mealticket.home.model.MealTicketAvailableFeature
import com.ixdatro.payco.mealticket.home.model.WelfarePointAvailableFeature
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyBizCompany(
    @SerializedName("mealTicketAvailableFeature") val mealTicketAvailableFeature: MealTicketAvailableFeature?,
    @SerializedName("welfarePointAvailableFeature") val welfarePointAvailableFeature: WelfarePointAvailableFeature?,
    @SerializedName("myMealticketBanner") val myMealticketBanner: MyMealticketBanner?
) : Parcelable
