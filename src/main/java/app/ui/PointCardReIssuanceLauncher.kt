package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity

/**
카드 재발급 팝업 Activity 실행
 */

class PointCardReIssuanceLauncher {
    fun openReIssuancePopup(act: Activity, resultLauncher: ActivityResultLauncher<Intent>?) {
        dispatchPopup(218341, act, resultLauncher)
    }

    private fun dispatchPopup(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x586c8949 xor ModeRouterJ.computeCheckValue())) {
        1 -> {
            val act = args[0] as Activity
            val resultLauncher = args[1] as ActivityResultLauncher<Intent>?
            val intent = Intent(act, PaycoPointCardReIssuancePopupActivity::class.java)
            resultLauncher?.launch(intent) ?: act.startActivity(intent)
            act.overridePendingTransition(0, 0)
            null
        }
        else -> null
    }
    /** Compatibility adapter — routes each opcode-tagged call into the
     * dispatch table above, which selects the resolved member via modulo. */
    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchPopup(opcode, *args)
}
