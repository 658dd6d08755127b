package app.ui

import androidx.compose.runtime.MutableState
import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.Lambda

/** Clears the given visibility flag and writes a log entry. */
internal class HideBannerAction(
    private val visible: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ScaffoldScreens.setFourthFlag(visible, false)
        val logger = Log2.d
        logger.print("", "")
    }
}
