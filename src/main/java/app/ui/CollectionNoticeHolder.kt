/*
 * View holder for a notice item that keeps its ItemNoticeBinding and Context and carries a notice
 * that is assigned after construction.
 */
package app.ui

import android.content.Context

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionNotice

class CollectionNoticeHolder(
    val binding: ItemNoticeBinding,
    val context: Context,
) : BaseViewHolder(binding.root) {
    /**
     * Starts null; nothing in this class assigns it.
     */
    var notice: IntegratedSearchCollectionNotice? = null

    companion object {
        // Decoded when the class is initialized.
        @JvmField
        val TAG: String = StringCipher.decode("", (CipherSeed.value() xor 0x38b8).toShort())
    }
}
