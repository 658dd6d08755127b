package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 제목 / 본문 / 추가 안내 문구를 담는 가이드 데이터.
 *
 * @property title 제목.
 * @property message 본문.
 * @property extraMessages 본문에 더해 노출할 안내 문구 목록.
 */
data class ErrorGuide(
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("extraMessages") val extraMessages: List<String>
)
