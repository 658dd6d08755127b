/*
 * A function object run with a chosen GiftReceiverPerson that builds a log prefix, logs it with
 * the receiver's name, and then updates the owning list view. The presenter is told to unselect
 * the person, the empty state is refreshed, the view's delete callback gets the person, and the
 * adapter's selected-item count is last passed to onUpdateSelectedItem.
 */
package app.ui

import com.milevo.payapp.menu.giftshop.giftreciever.v2.widget.RecentSelectGiftReceiverPersonListView
import com.milevo.payapp.model.giftshop.GiftReceiverPerson

class ReceiverPickLambda(
    val view: RecentSelectGiftReceiverPersonListView,
) : (GiftReceiverPerson) -> kotlin.Unit {
    override fun invoke(person: GiftReceiverPerson) {
        val personName = person.receiverName
        // Log prefix is kept obfuscated and decoded at runtime
        val prefixKey = (BirchKey.value() xor 0xffffeb49.toInt()).toShort().toInt()
        val prefixCodePoints = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The modulo wraps the index over KeyTable, so with a four-entry table index 5 reads
            // entry 1; that entry is XORed with 2 * prefixKey + index.
            val mask = KeyTable.values[prefixLength % KeyTable.values.size].toInt() xor (prefixKey + prefixKey + prefixLength)
            prefixCodePoints[prefixLength] = codec.fromValue(mask + codec.toValue(codePoint))
            prefixLength++
        }
        // Only the first prefixLength slots are read, so unused trailing slots of the array are
        // left out.
        val prefix = String(prefixCodePoints, 0, prefixLength)
        AppLog.verboseDump(StringDecoder.decode("", (CedarKey.value() xor 0x33a3).toShort()), prefix + personName)
        // The count below is read from the adapter only after the unselect, empty-state and delete
        // steps have run.
        view.persenter.makeItemUnSelect(person)
        RecentSelectGiftReceiverPersonListView.updateEmptyState(view)
        view.onDeleteItem.invoke(person)
        val onUpdateSelectedItem = view.onUpdateSelectedItem
        val adapter = view.adapter
        onUpdateSelectedItem.invoke(adapter.getSelectedItems().size)
    }
}
