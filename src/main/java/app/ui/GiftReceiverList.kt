/*
 * Keeps a list of gift receivers whose source of truth is GiftReceiverStore. Every getReceivers
 * call reloads the list from the store, and each change saves the whole list back and then runs
 * onUpdate. The field is overwritten on every read, so a list passed to setReceivers lasts only
 * until the next getReceivers call.
 */
package app.ui

import com.milevo.payapp.model.giftshop.GiftReceiverPerson

class GiftReceiverList(
    private val onUpdate: () -> Unit
) {

    private var receivers: MutableList<GiftReceiverPerson> = ArrayList()

    companion object {
        @JvmField
        val EMPTY: String = SingleKeyDecoder.decode("", (PrimaryKeySeed.value() xor 0x38b4).toShort())
    }

    fun getOnUpdate(): () -> Unit {
        return onUpdate
    }

    private fun indexOf(giftReceiverPerson: GiftReceiverPerson): Int {
        for (i in getReceivers().indices) {
            // Entries match by their toString text, not by identity.
            if (giftReceiverPerson.toString() == getReceivers().get(i).toString()) return i
        }

        return -1
    }

    fun remove(giftReceiverPerson: GiftReceiverPerson) {
        if (getReceivers().isEmpty()) return

        val index = indexOf(giftReceiverPerson)
        if (index == -1) return

        val updated = getReceivers()
        updated.removeAt(index)

        GiftReceiverStore.getInstance().saveReceivers(updated)
        onUpdate()
    }

    fun prependUnique(newItems: List<GiftReceiverPerson>) {
        val merged = ArrayList<GiftReceiverPerson>()
        merged.addAll(0, getReceivers())
        // New items go ahead of the stored ones, so the first entry kept for a repeated phone
        // number is the new one: stored [A(1)] plus new [B(1)] keeps B.
        merged.addAll(0, newItems)

        val seen = HashSet<List<Any?>>()
        val unique = ArrayList<GiftReceiverPerson>()

        for (item in merged) {
            if (seen.add(listOf(item.getReceiverTellNo()))) {
                unique.add(item)
            }
        }

        GiftReceiverStore.getInstance().saveReceivers(unique)
        onUpdate()
    }


    fun setReceivers(receivers: MutableList<GiftReceiverPerson>) {
        this.receivers = receivers
    }

    fun getReceivers(): MutableList<GiftReceiverPerson> {
        receivers = GiftReceiverStore.getInstance().loadReceivers().toMutableList()
        return receivers
    }
}
