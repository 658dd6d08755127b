/*
 * Exposes the diff callback that PartnerAdapter defines, so other code can obtain it through an
 * instance.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.milevo.payapp.menu.point.swap.model.PartnerMemberInfo

class DiffCallbackProvider {

    fun getMemberDiffCallback(): DiffUtil.ItemCallback<PartnerMemberInfo> {
        return PartnerAdapter.createDiffCallback()
    }
}
