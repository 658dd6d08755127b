/*
 * Holds a coupon button's action type, label and optional message, read from JSON by Gson and made
 * Parcelable so Android components can pass it along.
 */
package com.milevo.payapp.menu.coupon.renewal.model

import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.milevo.payapp.menu.coupon.renewal.types.CouponBtnActionType

import app.ui.CouponBtnActionTypeDeserializer

import kotlinx.parcelize.Parcelize

/**
 * actionType is parsed by CouponBtnActionTypeDeserializer instead of Gson's default handling, and
 * only message is declared nullable.
 */
@Parcelize
data class UseBtnInfo(@SerializedName("actionType") @JsonAdapter(CouponBtnActionTypeDeserializer::class) val actionType: CouponBtnActionType, @SerializedName("btnName") val btnName: String, @SerializedName("message") val message: String?) : Parcelable
