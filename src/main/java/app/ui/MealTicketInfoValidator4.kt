package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

// MealTicketInfoValidator4
// 식권 정보를 받지만 아무 동작도 하지 않는 콜백
object MealTicketInfoValidator4 : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) = Unit

    // 정수 식별자로 멤버 호출을 분기
    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> invoke(args[0] as MealTicketInfo)
            else -> null
        }
}
