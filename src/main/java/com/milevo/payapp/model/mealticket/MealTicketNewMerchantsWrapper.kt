package com.milevo.payapp.model.mealticket

import android.os.Parcelable
import app.ui.ApiErrorCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class MealTicketNewMerchantsWrapper(
    val newMerchants: MutableList<NewMerchant>
) : MealTicketItemBase(ApiErrorCode.ITEM_TYPE.NEW_MERCHANTS), Parcelable
