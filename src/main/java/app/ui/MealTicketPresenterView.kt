/*
 * Relays meal-ticket events from a list row to the owning adapter's itemHelper, which does the
 * handling. About half of the handlers log first: they join a prefix string with the ticket's
 * toString ("null" for a null ticket) into a message, build a tag by shifting each code point of a
 * source string by a key- and index-dependent amount, and pass both to Logger2.log (Log2.d.print
 * in onTicketRenewed). Logging runs before forwarding, so an exception while logging keeps the
 * event from reaching itemHelper. Forwarding uses a safe call, so events are dropped without error
 * while owner.itemHelper is null.
 */
package app.ui

import com.milevo.payapp.model.mealticket.MealTicket
import com.milevo.payapp.model.mealticket.MealTicketInformation
import com.milevo.payapp.toast.logger.Log2

/**
 * Both constructor values are kept as properties. Only viewHolder.itemView goes to
 * BaseViewHolder3, while owner supplies itemHelper or listController to every handler.
 */
class MealTicketPresenterView(val owner: MealTicketHomeAdapter, val viewHolder: ContainerHolder) : BaseViewHolder3(owner, viewHolder.itemView), MealTicketCallbacks {

    var ticketInfo: MealTicketInformation? = null

    override fun onTicketUpdated(ticket: MealTicket?) {
        // XORing with a constant and narrowing to Short keeps only the low 16 bits of each key
        // passed to the prefix helper.
        val seed = (Xd.lR() xor 0xffffdd7e.toInt()).toShort()
        val primaryKey = Xd.lR()
        val prefix = WCQ.Jl("", seed, (primaryKey xor 0x2e6d.inv()).toShort())
        val message = StringBuilder(prefix).append(ticket).toString()
        // Narrowing to Short and widening back to Int sign-extends the key into -32768..32767
        // before the loop adds the index to it.
        val key = (sJ.lR() xor 0x17d9).toShort().toInt()
        // The log strings of this class are decoded at runtime, one code point at a time
        val result = IntArray("".length)
        val state = CodePointIterator("")
        var i = 0
        while (state.hasNext()) {
            val codePoint = state.next()
            val mapper = CharCodec.of(codePoint)
            val mask = Vl.lR[i % Vl.lR.size].toInt()
            // Code point i is lowered by (key + i) XOR a table mask. The mask is picked by i %
            // Vl.lR.size, so with a 4-entry table i = 5 reuses the mask at index 1. CharCodec maps
            // the code point to and from the number the shift works on.
            result[i] = mapper.fromCode(mapper.toCode(codePoint) - ((key + i) xor mask))
            i++
        }
        Logger2.log(String(result, 0, i), message)
        // Forwarding happens only after logging succeeds. A null itemHelper drops the event.
        owner.itemHelper?.onTicketUpdated(ticket)
    }

    override fun onTicketArchived(ticket: MealTicket?) {
        // Single-key variant of the prefix helper, keyed by one 16-bit value.
        val prefix = HCQ.QR("", (Wd.lR() xor 0x33f0).toShort())
        val message = StringBuilder(prefix).append(ticket).toString()
        val key = (Kd.lR() xor 0x48ca).toShort().toInt()
        val step = (Kd.lR() xor 0x100c).toShort().toInt()
        val result = IntArray("".length)
        val state = CodePointIterator("")
        var i = 0
        while (state.hasNext()) {
            val codePoint = state.next()
            val mapper = CharCodec.of(codePoint)
            // The shift grows with the index: code point i is lowered by (i * step) XOR key, so
            // the first one (i = 0) is lowered by key alone.
            result[i] = mapper.fromCode(mapper.toCode(codePoint) - ((i * step) xor key))
            i++
        }
        Logger2.log(String(result, 0, i), message)
        owner.itemHelper?.onTicketArchived(ticket)
    }

    override fun onTicketSaved(ticket: MealTicket) {
        owner.itemHelper?.onTicketSaved(ticket)
    }

    override fun onTicketLocked(ticket: MealTicket?) {
        owner.itemHelper?.onTicketLocked(ticket)
    }

    override fun onTicketReset(ticket: MealTicket?) {
        val seed = VY.lR()
        val prefix = UCQ.wl("", (seed xor 0xffffad68.toInt()).toShort(), (VY.lR() xor 0xffffce06.toInt()).toShort())
        val message = StringBuilder(prefix).append(ticket).toString()
        val tagSeed = TJ.lR()
        val tagKey = TJ.lR()
        // Here both prefix and tag come from helper calls with two 16-bit keys each, with no
        // inline loop.
        Logger2.log(fCQ.Kl("", (tagSeed xor 0x476d.inv()).toShort(), (tagKey xor 0xffff9700.toInt()).toShort()), message)
        owner.itemHelper?.onTicketReset(ticket)
    }

    override fun onTicketDeleted(ticket: MealTicket?) {
        val seed = (VY.lR() xor 0xffff8fbf.toInt()).toShort().toInt()
        val chars = IntArray("".length)
        val state = CodePointIterator("")
        var i = 0
        while (state.hasNext()) {
            val codePoint = state.next()
            val mapper = CharCodec.of(codePoint)
            // With seed s, code point i is lowered by 3s + i.
            chars[i] = mapper.fromCode(mapper.toCode(codePoint) - (seed + seed + seed + i))
            i++
        }
        val prefix = String(chars, 0, i)
        val message = StringBuilder(prefix).append(ticket).toString()
        val key = (Kd.lR() xor 0x7cd2).toShort().toInt()
        val result = IntArray("".length)
        val state2 = CodePointIterator("")
        var j = 0
        while (state2.hasNext()) {
            val codePoint = state2.next()
            val mapper = CharCodec.of(codePoint)
            // Unlike the prefix loop, this one raises each code point, by 2 * key + j.
            result[j] = mapper.fromCode(key + key + j + mapper.toCode(codePoint))
            j++
        }
        Logger2.log(String(result, 0, j), message)
        owner.itemHelper?.onTicketDeleted(ticket)
    }

    override fun onTicketPrinted(ticket: MealTicket?) {
        val seed = (Kd.lR() xor 0xa73).toShort().toInt()
        val chars = IntArray("".length)
        val state = CodePointIterator("")
        var i = 0
        while (state.hasNext()) {
            val codePoint = state.next()
            val mapper = CharCodec.of(codePoint)
            // Code point i is raised by seed XOR i, so at i = 0 the shift is the seed itself.
            chars[i] = mapper.fromCode((seed xor i) + mapper.toCode(codePoint))
            i++
        }
        val prefix = String(chars, 0, i)
        val message = StringBuilder(prefix).append(ticket).toString()
        val key = (TJ.lR() xor 0xffff8525.toInt()).toShort().toInt()
        val result = IntArray("".length)
        val state2 = CodePointIterator("")
        var j = 0
        while (state2.hasNext()) {
            val codePoint = state2.next()
            val mapper = CharCodec.of(codePoint)
            val mask = Vl.lR[j % Vl.lR.size].toInt()
            // Code point j is raised by the table mask XOR (2 * key + j). The mask index wraps the
            // same way as in onTicketUpdated.
            result[j] = mapper.fromCode((mask xor (key + key + j)) + mapper.toCode(codePoint))
            j++
        }
        Logger2.log(String(result, 0, j), message)
        owner.itemHelper?.onTicketPrinted(ticket)
    }

    override fun onTicketRenewed(ticket: MealTicket) {
        // This is the only handler that writes through Log2.d.print instead of Logger2.log. The
        // tag still comes from a two-key helper call.
        val logger = Log2.d
        val first = (TJ.lR() xor 0x4627.inv()).toShort().toInt()
        val second = (TJ.lR() xor 0x2abb.inv()).toShort().toInt()
        val chars = IntArray("".length)
        val state = CodePointIterator("")
        var i = 0
        while (state.hasNext()) {
            val codePoint = state.next()
            val mapper = CharCodec.of(codePoint)
            // The net shift is second - first - i, so each later code point is lowered by one more
            // than the one before it.
            chars[i] = mapper.fromCode(mapper.toCode(codePoint) - (first + i) + second)
            i++
        }
        val prefix = String(chars, 0, i)
        val message = StringBuilder(prefix).append(ticket).toString()
        val tagSeed = (QR.lR() xor 0xffffff93.toInt()).toShort()
        val tagKey = QR.lR()
        logger.print(IntMath.decode("", tagSeed, (tagKey xor 0x3399.inv()).toShort()), message)
        owner.itemHelper?.onTicketRenewed(ticket)
    }

    override fun onTicketUsed(ticket: MealTicket?) {
        // The prefix helper is keyed by one 16-bit value taken from TJ.
        val prefix = UCQ.KR("", (TJ.lR() xor 0xffffdcff.toInt()).toShort())
        val message = StringBuilder(prefix).append(ticket).toString()
        val key = (QR.lR() xor 0xffff94a4.toInt()).toShort().toInt()
        val result = IntArray("".length)
        val state = CodePointIterator("")
        var i = 0
        while (state.hasNext()) {
            val codePoint = state.next()
            val mapper = CharCodec.of(codePoint)
            // Code point i is raised by key + i. With key k, the third code point is raised by k +
            // 2.
            result[i] = mapper.fromCode(key + i + mapper.toCode(codePoint))
            i++
        }
        Logger2.log(String(result, 0, i), message)
        owner.itemHelper?.onTicketUsed(ticket)
    }

    override fun onTicketShared(ticket: MealTicket?) {
        owner.itemHelper?.onTicketShared(ticket)
    }

    override fun onTicketMoved(ticket: MealTicket?) {
        // The moved event reaches itemHelper as handleTicketMoved.
        owner.itemHelper?.handleTicketMoved(ticket)
    }

    override fun onListCleared() {
        // Unlike the other handlers, this one goes to listController and asserts it non-null. An
        // unset controller throws NullPointerException instead of being skipped.
        owner.listController!!.notifyChanged()
    }

    override fun onTicketRefunded(ticket: MealTicket?) {
        val seed = (hY.lR() xor 0x2f42).toShort()
        val seedKey = hY.lR()
        val prefix = IntMath.decode("", seed, (seedKey xor 0x12e4).toShort())
        val message = StringBuilder(prefix).append(ticket).toString()
        val key = (Wd.lR() xor 0x5ee2).toShort().toInt()
        val step = (Wd.lR() xor 0x44fc).toShort().toInt()
        val result = IntArray("".length)
        val state = CodePointIterator("")
        var i = 0
        while (state.hasNext()) {
            val codePoint = state.next()
            val mapper = CharCodec.of(codePoint)
            val mask = Vl.lR[i % Vl.lR.size].toInt()
            // Code point i is raised by the table mask XOR (2 * key + i * step). Both key and step
            // are 16-bit values read from Wd.
            result[i] = mapper.fromCode((mask xor (key + key + i * step)) + mapper.toCode(codePoint))
            i++
        }
        Logger2.log(String(result, 0, i), message)
        // The refund event reaches itemHelper as handleTicketRefunded.
        owner.itemHelper?.handleTicketRefunded(ticket)
    }

    override fun onTicketOpened(ticket: MealTicket) {
        owner.itemHelper?.onTicketOpened(ticket)
    }

    override fun onTicketAdded(ticket: MealTicket) {
        owner.itemHelper?.onTicketAdded(ticket)
    }

    override fun onRefreshRequested() {
        // A refresh request reaches itemHelper as onRetryRequested.
        owner.itemHelper?.onRetryRequested()
    }

    override fun onTicketCancelled(ticket: MealTicket) {
        owner.itemHelper?.onTicketCancelled(ticket)
    }

    override fun onTicketRenamed(title: String?, ticket: MealTicket?) {
        // The title, which may be null, is passed through with the ticket to onTicketTitleChanged.
        owner.itemHelper?.onTicketTitleChanged(title, ticket)
    }

    override fun onTicketSelected(ticket: MealTicket?) {
        val first = (TJ.lR() xor 0x1f13.inv()).toShort().toInt()
        val offset = (TJ.lR() xor 0xffffe2c8.toInt()).toShort().toInt()
        val chars = IntArray("".length)
        val state = CodePointIterator("")
        var i = 0
        while (state.hasNext()) {
            val codePoint = state.next()
            val mapper = CharCodec.of(codePoint)
            // Code point i is raised by first - offset + i, so the offset shifts the whole tag
            // back by a fixed amount.
            chars[i] = mapper.fromCode(first + i + mapper.toCode(codePoint) - offset)
            i++
        }
        val prefix = String(chars, 0, i)
        val message = StringBuilder(prefix).append(ticket).toString()
        val tagSeed = VY.lR()
        // The tag comes from a single-key helper call keyed by a VY read.
        Logger2.log(mCQ.lR("", (tagSeed xor 0xfffffa79.toInt()).toShort()), message)
        owner.itemHelper?.onTicketSelected(ticket)
    }

    override fun onTicketExpired(ticket: MealTicket?) {
        owner.itemHelper?.onTicketExpired(ticket)
    }

    override fun onTicketHidden(ticket: MealTicket?) {
        val seed = (Kd.lR() xor 0x625).toShort().toInt()
        val chars = IntArray("".length)
        val state = CodePointIterator("")
        var i = 0
        while (state.hasNext()) {
            val codePoint = state.next()
            val mapper = CharCodec.of(codePoint)
            // With seed s, code point i is lowered by 2s + i.
            chars[i] = mapper.fromCode(mapper.toCode(codePoint) - (seed + seed + i))
            i++
        }
        val prefix = String(chars, 0, i)
        val message = StringBuilder(prefix).append(ticket).toString()
        val key = (QR.lR() xor 0xffff9a11.toInt()).toShort().toInt()
        val result = IntArray("".length)
        val state2 = CodePointIterator("")
        var j = 0
        while (state2.hasNext()) {
            val codePoint = state2.next()
            val mapper = CharCodec.of(codePoint)
            // Code point j is raised by key + j. This mirrors the onTicketUsed tag loop, with a
            // different key source.
            result[j] = mapper.fromCode(key + j + mapper.toCode(codePoint))
            j++
        }
        Logger2.log(String(result, 0, j), message)
        owner.itemHelper?.onTicketHidden(ticket)
    }
}
