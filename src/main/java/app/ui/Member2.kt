package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 멤버 응답용.
 *
 * @property member 멤버 정보.
 */
data class Member2(
    @SerializedName("member")
    val member: UserIdentity,
) {
    companion object {
        const val DEFAULT = 0
    }
}
