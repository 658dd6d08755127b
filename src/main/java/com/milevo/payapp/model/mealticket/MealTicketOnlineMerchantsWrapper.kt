/*
 * Bundles a mutable list of online merchants into one parcelable meal-ticket item of type
 * ONLINE_MERCHANTS.
 */
package com.milevo.payapp.model.mealticket

import app.ui.ItemTypes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the onlineMerchants constructor property.
 */
@Parcelize
data class MealTicketOnlineMerchantsWrapper(
    val onlineMerchants: MutableList<OnlineMerchant>
) : MealTicketItemBase(ItemTypes.ITEM_TYPE.ONLINE_MERCHANTS), Parcelable
