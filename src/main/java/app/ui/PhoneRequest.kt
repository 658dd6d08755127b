package app.ui

import com.google.gson.annotations.SerializedName

/** 전화번호를 담는 직렬화용 데이터 클래스 */
data class PhoneRequest(
    @SerializedName("phone") val phone: String
) {
    companion object {
        const val DEFAULT_FLAGS : Int = 0
    }
}
