/*
 * Supplies the shared item-diff callback for campus roller buttons, either directly or through an
 * integer-coded dispatch entry point.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.milevo.payapp.menu.campus.models.CampusMainRollerBtn

class CampusRollerDiffFactory {
    fun getDiffCallback(): DiffUtil.ItemCallback<CampusMainRollerBtn> {
        return RollerBtnAdapter.diffCallback
    }

    fun dispatch(op: Int, vararg args: Any?): Any? = dispatchFactory(op, *args)

    // Routes an operation code to the matching member
    private fun dispatchFactory(op: Int, vararg args: Any?): Any? = when (op % (0x586c8949 xor Xd.lR())) {
        // Any code whose remainder isn't 1 yields null.
        1 -> getDiffCallback()
        else -> null
    }
}
