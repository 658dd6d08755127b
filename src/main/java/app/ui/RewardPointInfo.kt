/*
 * Holds three text fields that Gson fills from the JSON keys named in the annotations. Every
 * getter goes through dispatch, and one getter turns the reward text into a number.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class RewardPointInfo(
    @SerializedName("rewardPointText")
    private val rewardPointText: String,
    @SerializedName("nextMonthRewardPointText")
    private val nextMonthRewardPointText: String,
    @SerializedName("linkUrl")
    private val linkUrl: String
) {
    // Calls are routed by their remainder against a divisor computed at runtime.
    private fun dispatch(i: Int, vararg x: Any?): Any? {
        when (i % (0x586C8949 xor DispatchKey.value())) {
            // Remainders 1 and 6 both yield rewardPointText, and 3 and 4 both yield linkUrl, so
            // those values are reachable by two ids each.
            1 -> return rewardPointText
            2 -> return nextMonthRewardPointText
            3 -> return linkUrl
            4 -> return linkUrl
            // parseInt throws NumberFormatException when the filtered text is empty or exceeds the
            // Int range.
            5 -> return Integer.parseInt(StringUtils2.digitsOnly(rewardPointText))
            6 -> return rewardPointText
        }
        return null
    }

    fun getRewardPointText() = dispatch(0x2F626) as String
    fun getNextMonthRewardPointText() = dispatch(0x7C616) as String
    fun getLinkUrl() = dispatch(0x9708A) as String
    fun getRewardPointTextValue() = dispatch(0xBD881) as String
    fun getRewardPointValue() = dispatch(0x4FF5B) as Int
    fun getLinkUrlValue() = dispatch(0x11C4F) as String

    fun callById(i: Int, vararg x: Any?): Any? = dispatch(i, *x)
}
