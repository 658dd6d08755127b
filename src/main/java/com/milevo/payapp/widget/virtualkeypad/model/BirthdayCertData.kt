package com.milevo.payapp.widget.virtualkeypad.model

import com.google.gson.annotations.SerializedName

import app.ui.MersenneRandom

class BirthdayCertData : NumberKeypadInfo.CertData() {
    @JvmField
    @SerializedName("birthday")
    var birthday: String? = null

    @JvmField
    @SerializedName("notice")
    var notice: String? = null

    companion object

    // Routes a call index to its implementation; the parent CertData has no dispatch, so unknown indices give null.
    private fun dispatch(i: Int, vararg params: Any): Any? {
        val index = i % (0x586c8949 xor MersenneRandom.nextInt())
        return when (index) {
            3 -> birthday
            else -> null
        }
    }

    fun fetchBirthday(): String? {
        return dispatch(897623) as String?
    }

    fun dispatchCall(i: Int, vararg params: Any): Any? {
        return dispatch(i, *params)
    }
}
