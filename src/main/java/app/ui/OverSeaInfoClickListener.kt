/*
 * Shows a short text message when the bound view is clicked. The text comes from
 * ShortPairDecoder.decode with two keys built from StringSeed. UiUtils.showText receives the
 * activity's base context.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.atmwithdraw.oversea.PointAtmWithdrawOverSeaInfoActivity

/**
 * 클릭 시 기본 컨텍스트로 문구를 표시하는 리스너
 */
class OverSeaInfoClickListener(val activity: PointAtmWithdrawOverSeaInfoActivity) :
    View.OnClickListener {
    private fun handle(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x586c8949 xor SwitchSeed.value())) {
            7872 -> {
                val view = objArr[0] as View
                val baseContext = activity.baseContext
                // Both keys derive from StringSeed. The first is its value xor 0x3574. The second
                // expression equals the seed xor 0x2d2f. Each is cut to a Short.
                val key1 = (StringSeed.value() xor 0x3574).toShort()
                val seed = StringSeed.value()
                UiUtils.showText(
                    baseContext,
                    ShortPairDecoder.decode("", key1, ((seed or 0x2d2f) and (seed.inv() or 11567.inv())).toShort())
                )
                return null
            }
            else -> return null
        }
    }

    override fun onClick(view: View) {
        handle(784192, view)
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? = handle(i, *objArr)
}
