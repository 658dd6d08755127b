/*
 * Bundles a mutable list of new merchants into one parcelable meal-ticket item of type
 * NEW_MERCHANTS.
 */
package com.milevo.payapp.model.mealticket

import app.ui.ItemTypes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the newMerchants constructor property.
 */
@Parcelize
data class MealTicketNewMerchantsWrapper(
    val newMerchants: MutableList<NewMerchant>
) : MealTicketItemBase(ItemTypes.ITEM_TYPE.NEW_MERCHANTS), Parcelable
