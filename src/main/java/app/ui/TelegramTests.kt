/*
 * Gson-mapped record of a test group, holding an id, a name, an extra string and its test entries
 * under short JSON keys.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Because every field has a default, Kotlin also generates a no-argument constructor.
 */
data class TelegramTests(
    /**
     * 테스트 아이디
     */
    @SerializedName("tgId")
    var tgId: Int = 0,

    /**
     * 테스트 이름
     */
    @SerializedName("n")
    var name: String = "",

    @SerializedName("e")
    var extra: String = "",


    /**
     *  테스트 세부 내역
     */
    @SerializedName("tests")
    var tests: ArrayList<TcSignature> = arrayListOf()
)
