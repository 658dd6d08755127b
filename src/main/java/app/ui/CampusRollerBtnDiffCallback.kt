/*
 * Compares CampusMainRollerBtn items for a DiffUtil-driven list, using plain equality for both the
 * identity check and the content check. Both overrides pass their two items to dispatch with a
 * fixed code and cast the reply to Boolean.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.milevo.payapp.menu.campus.models.CampusMainRollerBtn

/**
 * DiffUtil callback comparing CampusMainRollerBtn items by equality.
 */
class CampusRollerBtnDiffCallback : DiffUtil.ItemCallback<CampusMainRollerBtn>() {
    // Routes a call code to the matching member.
    fun dispatch(i: Int, vararg args: Any?): Any? {
        // The divisor mixes a constant with a fresh MersenneRandom value on each call, so the
        // branch taken depends on that value.
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            1 -> return args[0] as CampusMainRollerBtn == args[1] as CampusMainRollerBtn
            2 -> return args[0] as CampusMainRollerBtn == args[1] as CampusMainRollerBtn
        }
        return null
    }

    override fun areContentsTheSame(oldItem: CampusMainRollerBtn, newItem: CampusMainRollerBtn): Boolean = dispatch(1055311,oldItem, newItem) as Boolean

    override fun areItemsTheSame(oldItem: CampusMainRollerBtn, newItem: CampusMainRollerBtn): Boolean = dispatch(60652,oldItem, newItem) as Boolean
}
