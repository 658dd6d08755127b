/*
 * Holds an optional all-menu data item for a view holder attached to the owner's container, plus
 * one shared text constant produced by StringDecoder.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu

class AllMenuView(val context: Context, val owner: MenuOwner) : ItemViewHolder20(owner.container) {

    var menu: PaycoMainAllMenu? = null

    companion object {
        @JvmField
        val TEXT: String = StringDecoder.decode("", (CipherSeed.value() xor -29135).toShort())
    }
}
