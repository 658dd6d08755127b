/*
 * Supplies the composable body of the family point history screen as a (Composer, Int) lambda.
 * invoke passes the composer and change flags to handle. When the remainder is 6664, handle either
 * skips the group or renders FamilyHistoryScreen with a full-size modifier and the activity's view
 * model, wrapped in trace events.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.point.family.history.PointFamilyHistoryActivity

/**
 * 가족 포인트 내역 화면 콘텐츠
 */
class FamilyHistoryContent2(val activity: PointFamilyHistoryActivity) :
    (Composer, Int) -> Unit {
    private fun handle(i:Int,vararg objArr:Any?):Any?{

        when(i % (0x586c8949 xor SwitchSeed.value())){
            6664->{
                val composer = objArr[0] as Composer
                val intValue = (objArr[1] as Number).toInt()
                // If the flags masked by 0xb equal 2 and the composer allows skipping, nothing
                // changed, so the whole group is skipped.
                if ((intValue and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val seed = KeySeed.value()
                        // Tracing runs only while a trace is active. The name's key expression
                        // equals seed xor 0x6d65, cut to a Short.
                        traceEventStart(
                            -1878406753, intValue, -1,
                            SingleKeyDecoder.decode("", ((seed or 0x6d65) and (seed.inv() or 28005.inv())).toShort())
                        )
                    }
                    // The last argument packs FamilyHistoryViewModel.stability shifted left by 3
                    // with 6. For example, a stability of 0 gives 6 and 1 gives 14.
                    FamilyHistoryScreen.render(
                        Modifier.fillMaxSize(),
                        activity.getViewModel() as FamilyHistoryViewModel,
                        composer,
                        (FamilyHistoryViewModel.stability shl 3) or 6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
        return null
    }
    override fun invoke(composer: Composer, intValue: Int) {
        handle(855764, composer, intValue)
    }
    fun dispatch(i: Int, vararg objArr: Any?): Any? = handle(i, *objArr)
}
