/*
 * Carries mileage payment data read from JSON by Gson, which binds each property to a key through
 * its SerializedName annotation. It groups ATM and auto-charge details, the account entry list,
 * available mileage, fee and the withdraw minimum and maximum.
 */
package app.ui

import cq.AccountEntry

import com.google.gson.annotations.SerializedName

/**
 * Each annotation repeats its property's name, so a property can be renamed without changing the
 * JSON key it reads.
 */
data class MileagePaymentInfo(
	@SerializedName("atmInfo")
	val atmInfo: CouponAtmType,
	@SerializedName("atmTradeNo")
	val atmTradeNo: String,
	@SerializedName("fdsTransactionNoType")
	val fdsTransactionNoType: String,
	@SerializedName("feeMileage")
	val feeMileage: Int,
	@SerializedName("limitInfoText")
	val limitInfoText: String,
	@SerializedName("memberAutoChargeInfo")
	val memberAutoChargeInfo: EasyPaymentMethod,
	@SerializedName("paymentInflowPath")
	val paymentInflowPath: String,
	@SerializedName("paymentMethodInfoList")
    val paymentMethodInfoList: List<AccountEntry>,
	@SerializedName("paymentReferenceKey")
	val paymentReferenceKey: String,
	@SerializedName("totalAvailableMileage")
	val totalAvailableMileage: Int,
	@SerializedName("userMileageLimitInfo")
	val userMileageLimitInfo: RemainLimit,
	@SerializedName("withdrawMinMileage")
	val withdrawMinMileage: Int,
	@SerializedName("withdrawMaxMileage")
	val withdrawMaxMileage: Int,
)
