package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 거래 마일리지 항목
 */
data class TradeMileage(
	@SerializedName("tradeCategoryName")
	val tradeCategoryName: String,      // 카테고리명
	@SerializedName("tradeMileage")
	val tradeMileage: String,           // 기록
	@SerializedName("tradeMileageTextColor")
	val tradeMileageTextColor: String   // 기록 색상
)
