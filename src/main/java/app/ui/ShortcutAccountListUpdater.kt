/*
 * Applies an ApiResponseModel to an OfflinePaymentShortcutConfigureActivity. It disables the
 * positive button, then either hides the empty state and hands the methods to the card adapter, or
 * shows the empty state when the list is null or empty. update and invoke both enter dispatch, and
 * its 6663 branch re-enters through update.
 */
package app.ui

import android.view.View
import com.milevo.payapp.homewidget.v2.OfflinePaymentShortcutConfigureActivity
import kotlin.jvm.internal.Lambda

/**
 * 조회 결과 콜백. 목록이 있으면 어댑터를 갱신하고, 없으면 빈 상태 화면을 표시
 */
class ShortcutAccountListUpdater(
    @JvmField val activity: OfflinePaymentShortcutConfigureActivity,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    private fun dispatch(code: Int, vararg args: Any?): Any? {
        var result: Unit? = null
        when (code % (0x586c8949 xor DispatchSeed.value())) {
            1 -> {
                val response = args[0] as ApiResponseModel
                // binding must be non-null here, or the !! assertion throws.
                val binding = activity.binding!!
                // Disabled on every response, whether or not any methods came back.
                binding.buttonBar.setPositiveButtonEnable(false)
                val methods = response.methods
                if (!methods.isNullOrEmpty()) {
                    activity.binding!!.emptyState.visibility = View.GONE
                    // If cardAdapter is null the cards are not set, but the empty state is still
                    // hidden.
                    activity.cardAdapter?.setCards(methods)
                } else {
                    activity.binding!!.emptyState.visibility = View.VISIBLE
                }
            }
            6663 -> {
                update(args[0] as ApiResponseModel)
                result = Unit
            }
            else -> return null
        }
        return result
    }

    fun update(response: ApiResponseModel) {
        dispatch(109171, response)
    }

    override fun invoke(p1: Any?): Any? = dispatch(758723, p1)

    fun invokeByCode(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
