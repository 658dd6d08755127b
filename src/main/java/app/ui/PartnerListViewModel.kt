/*
 * Holds partner view items and names as LiveData for the UI and fills the partner list from a
 * partner list plus an optional name list. loadPartners first builds a log line from the two list
 * sizes, with its fixed text and tag produced at runtime by character-shifting loops keyed from
 * MaskSource, OffsetSource and ShiftSource. It then publishes the header, the partners and the
 * footer as one list.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.menu.point.swap.model.PointPartner
import com.milevo.payapp.toast.logger.Log2

class PartnerListViewModel : BaseViewModel2() {

    /**
     * Writable backing holder; partners exposes the same object as read-only LiveData.
     */
    val mutablePartners = MutableLiveData<List<ViewItem>>()
    val partners: LiveData<List<ViewItem>> = mutablePartners

    val mutableNames = MutableLiveData<List<String>>()
    val names: LiveData<List<String>> = mutableNames

    /**
     * list2 may be null. In that case its size is logged as null and PartnerFooter receives null.
     */
    fun loadPartners(list: List<PointPartner>, list2: List<String>?) {
        val size = list.size
        val namesSize = list2?.size

        // Decodes the text placed before the partner count
        val prefixKey = MaskSource.current()
        // -28429 is the complement of 0x6f0c, so this takes the bitwise complement of key XOR
        // 0x6f0c; the step below is built the same way with 0x648b.
        val prefixShift = ((-28429).inv() and prefixKey or (prefixKey.inv() and 0x6f0c.inv())).toShort()
        val stepKey = MaskSource.current()
        val prefixStep = ((-25740).inv() and stepKey or (stepKey.inv() and 0x648b.inv())).toShort()
        // The array is sized to the source's char count, which is never smaller than its code
        // point count, so each decoded code point has a slot.
        val prefixChars = IntArray("".length)
        val prefixIterator = CodePointIterator("")
        var prefixLength = 0
        while (prefixIterator.hasNext()) {
            val codePoint = prefixIterator.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            val offset = prefixLength * prefixStep
            prefixChars[prefixLength] =
                codec.fromCode(code - ((offset or prefixShift.toInt()) and (offset.inv() or prefixShift.toInt().inv())))
            prefixLength++
        }
        val builder = StringBuilder(String(prefixChars, 0, prefixLength)).append(size)

        // Decodes the text placed between the two counts
        val baseKey = OffsetSource.current()
        // Both the base and the offset are their key XOR a fixed constant.
        val separatorBase = ((baseKey or -20173) and (baseKey.inv() or (-20173).inv())).toShort()
        val offsetKey = OffsetSource.current()
        val separatorOffset = ((offsetKey or -22912) and (offsetKey.inv() or (-22912).inv())).toShort()
        val separatorChars = IntArray("".length)
        val separatorIterator = CodePointIterator("")
        var separatorLength = 0
        while (separatorIterator.hasNext()) {
            val codePoint = separatorIterator.next()
            val codec = CharCodec.of(codePoint)
            separatorChars[separatorLength] =
                codec.fromCode(codec.toCode(codePoint) - (separatorBase + separatorLength) - separatorOffset)
            separatorLength++
        }
        // namesSize is an Int?, so a null name list appends the text null instead of failing.
        val message = builder.append(String(separatorChars, 0, separatorLength)).append(namesSize).toString()

        // Decodes the log tag
        val tagKey = ShiftSource.current()
        // 5515 equals 0x158b, so (~c and k) or (~k and c) reduces to key XOR 5515.
        val tagShift = (5515.inv() and tagKey or (tagKey.inv() and 0x158b)).toShort()
        val tagChars = IntArray("".length)
        val tagIterator = CodePointIterator("")
        var tagLength = 0
        while (tagIterator.hasNext()) {
            val codePoint = tagIterator.next()
            val codec = CharCodec.of(codePoint)
            // Character n is raised by shift XOR n.
            tagChars[tagLength] = codec.fromCode((tagShift.toInt() xor tagLength) + codec.toCode(codePoint))
            tagLength++
        }
        Log2.print(String(tagChars, 0, tagLength), message)

        // setValue must be called on the main thread under LiveData's rules. The result always
        // starts with one PartnerHeader and ends with one PartnerFooter, even for an empty partner
        // list.
        mutablePartners.setValue(listOf<ViewItem>(PartnerHeader()) + list + PartnerFooter(list2))
    }

    companion object {
        @JvmField
        val TAG: String = run {
            // Computed once when the companion is initialised, with SeedSource's key XOR 0x7bdf as
            // the shift.
            val key = SeedSource.current()
            ByteUtils2.decodeWithShift(
                "",
                ((key or 0x7bdf) and (key.inv() or 31711.inv())).toShort()
            )
        }
    }
}
