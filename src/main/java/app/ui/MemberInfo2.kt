/*
 * A Gson model that reads the JSON key member into a nullable PersonalInfo, which is null by
 * default.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MemberInfo2(
    // 會員
    @SerializedName("member")
    val member: PersonalInfo? = null,
)
