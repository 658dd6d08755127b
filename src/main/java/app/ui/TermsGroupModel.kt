/*
 * Gson response model adding termsGroupCode to ApiResponse; groupCode and the dispatch override
 * resolve remainder 1 locally and pass any other remainder, not the raw op, to
 * ApiResponse.dispatch.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 약관 그룹 코드를 담는 모델 클래스.
 */
class TermsGroupModel<T> : ApiResponse<T>() {

    /** 약관 그룹 코드 */
    @SerializedName(value = "termsGroupCode")
    var termsGroupCode: String? = null

    fun groupCode(): String? = dispatchLocal(800581) as String?

    private fun dispatchLocal(op: Int, vararg args: Any?): Any? {
        val key = op % (0x586c8949 xor DispatchSeed.value())
        when (key) {
            1 -> return termsGroupCode
            else -> return super.dispatch(key, *args)
        }
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = dispatchLocal(op, *args)
}
