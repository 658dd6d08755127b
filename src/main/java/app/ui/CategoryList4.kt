package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 날짜 카테고리와 거래 카테고리 목록
 */
data class CategoryList4(
    @SerializedName("dateCategoryList")
    val dateCategoryList: List<DateCategoryFilter>,
    @SerializedName("tradeCategoryList")
    val tradeCategoryList: List<CategoryInfo2>,
) {
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            2794 -> return equals(args[0])
            6430 -> return hashCode()
            10768 -> return toString()
        }
        return null
    }
}
