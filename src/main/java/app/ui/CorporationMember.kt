/*
 * Holds one corporation member parsed by Gson, with four nullable strings keyed by their
 * @SerializedName names.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CorporationMember(
    @SerializedName("corporationMemberManageSeq")
    val corporationMemberManageSeq: String?,
    @SerializedName("register")
    val register: String?,
    @SerializedName("statusText")
    val statusText: String?,
    @SerializedName("address")
    val address: String?
) {
    /**
     * The remainder of i by a MersenneRandom-derived divisor picks a field or a data-class method;
     * other remainders give null.
     */
    fun dispatch(i: Int, vararg o: Any?): Any? = when (i % (MersenneRandom.nextInt() xor 0x586C8949)) {
        1 -> corporationMemberManageSeq
        2 -> register
        3 -> statusText
        4 -> address
        2794 -> equals(o[0])
        6430 -> hashCode()
        10768 -> toString()
        else -> null
    }
}
