package com.milevo.payapp.model.mealticket

import android.os.Parcelable
import app.ui.ApiErrorCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class MealTicketOnlineMerchantsWrapper(
    val onlineMerchants: MutableList<OnlineMerchant>
) : MealTicketItemBase(ApiErrorCode.ITEM_TYPE.ONLINE_MERCHANTS), Parcelable
