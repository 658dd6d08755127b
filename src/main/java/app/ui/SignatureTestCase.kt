package app.ui

import com.google.gson.annotations.SerializedName

// tgId,sigType,modulo,hashAlg,saltLen,testType,tests
data class SignatureTestCase(
    @SerializedName("tgId") val tgId: Int = 0,
    @SerializedName("sigType") val sigType: String = "",
    @SerializedName("modulo") val modulo: Int = 0,
    @SerializedName("hashAlg") val hashAlg: String = "",
    @SerializedName("saltLen") val saltLen: Int = 0,
    @SerializedName("testType") val testType: String = "",
    @SerializedName("tests") val tests: java.util.ArrayList<TcResponse> = java.util.ArrayList()
)
