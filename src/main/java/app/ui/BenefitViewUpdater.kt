package app.ui

import android.view.View
import androidx.compose.runtime.MutableState
import com.pridabex.banner.view.BenefitSimpleView
import com.milevo.payapp.toast.logger.Log2

class BenefitViewUpdater(
    private val isVisible: MutableState<Boolean>
) : (BenefitSimpleView) -> Unit {
    override fun invoke(view: BenefitSimpleView) {
        val tagFirst = (ShiftSeed.value() xor 0x2131).toShort()
        val tagSecond = (ShiftSeed.value() xor 0x7b52).toShort()
        val tag = PairKeyDecoder.decode("", tagFirst, tagSecond)
        val messageFirst = (MaskSeed.value() xor 0xffffa729.toInt()).toShort()
        Log2.d.print(
            tag,
            DualKeyDecoder.decode("", messageFirst, (MaskSeed.value() xor 0xfffff4ec.toInt()).toShort())
        )
        if (isVisible.value) {
            view.apply {
                this.visibility = View.VISIBLE
                this.setMoneybox()
            }
        } else {
            view.apply {
                this.visibility = View.GONE
            }
        }
    }
}
