/*
 * Holds one RSA key generation test group read from JSON by Gson, with each field bound to the
 * JSON key of the same name.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives this class a no-argument constructor, and a
 * key missing from the JSON leaves that field at zero, false, empty or an empty list.
 */
data class RsaKeyGenTestGroup(
	@SerializedName("tgId") val tgId: Int = 0,
	@SerializedName("infoGeneratedByServer") val infoGeneratedByServer: Boolean = false,
	@SerializedName("modulo") val modulo: Int = 0,
	@SerializedName("fixedPubExp") val fixedPubExp: String = "",
	@SerializedName("testType") val testType: String = "",
	@SerializedName("keyFormat") val keyFormat: String = "",
	@SerializedName("primeTest") val primeTest: String = "",
	@SerializedName("randPQ") val randPQ: String = "",
	@SerializedName("pubExp") val pubExp: String = "",
	@SerializedName("tests") val tests: ArrayList<DeferredTcInfo> = arrayListOf()
)
