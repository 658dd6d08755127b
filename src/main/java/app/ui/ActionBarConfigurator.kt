/*
 * Fills a BannerStyle for a bottom action button bar on the test activity, and acts as a function
 * from BannerStyle to Unit. configure and invoke pass the style to handle under fixed indexes, and
 * handle picks a branch by the index's remainder against a seed-derived divisor. Both branches set
 * the confirm/cancel type, the filled background, visibility, the enabled flag and a callbacks
 * payload bound to the activity. They differ only in how the title and description text is
 * produced, and the class keeps no state besides the activity.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.milevo.payapp.menu.test.pds.PdsTestBottomActionButtonBarAndBottomSheetDialogActivity

import kotlin.jvm.internal.Lambda

class ActionBarConfigurator(
    @JvmField val activity: PdsTestBottomActionButtonBarAndBottomSheetDialogActivity
) : (BannerStyle) -> Unit {
    // Routes a call index to its body; the index is reduced by a runtime seed.
    private fun handle(i: Int, vararg os: Any?): Any? {
        // Branch 1 leaves this null and only branch 6663 sets it to Unit, but configure and invoke
        // discard the result either way.
        var unit: Unit? = null
        // Remainders other than 1 and 6663 return null without touching the style.
        when (i % (0x586c8949 xor DispatchSeed.get())) {
            1 -> {
                // The first argument must be a BannerStyle, and any other type throws
                // ClassCastException.
                val style = os[0] as BannerStyle

                style.type = BottomActionButtonBar.TYPE.CONFIRM_CANCEL
                style.background = BottomActionButtonBar.BACKGROUND_TYPE.FILLED

                style.title = StringCodec.decode("", (CipherSeed.get() xor 0xffffbba9.toInt()).toShort())

                // The description is decoded code point by code point at runtime
                val descriptionKey = (ShiftSeed.get() xor 0x19fd).toShort()
                val descriptionOffset = (ShiftSeed.get() xor 0x5548).toShort()
                // The array is sized by the source's char count, and descriptionLength counts the
                // entries the loop actually writes.
                val descriptionCodes = IntArray("".length)
                val descriptionReader = CodePointReader("")
                var descriptionLength = 0
                while (descriptionReader.hasNext()) {
                    val codePoint = descriptionReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code gets key + offset + position added to it, so position 0 adds key +
                    // offset and position 3 adds three more.
                    descriptionCodes[descriptionLength] = codec.fromCode(
                        descriptionKey + descriptionLength + codec.toCode(codePoint) + descriptionOffset
                    )
                    descriptionLength++
                }
                // Only the first descriptionLength entries are used, so any unwritten slots at the
                // end are dropped.
                style.description = String(descriptionCodes, 0, descriptionLength)

                style.visible = true
                style.enabled = true

                style.payload = PdsTestDialogCallbacks(activity)
            }
            6663 -> {
                val style = os[0] as BannerStyle

                style.type = BottomActionButtonBar.TYPE.CONFIRM_CANCEL
                style.background = BottomActionButtonBar.BACKGROUND_TYPE.FILLED

                // The title is decoded code point by code point at runtime
                val titleKey = (ShiftSeed.get() xor 0x7b82).toShort()
                val titleStep = (ShiftSeed.get() xor 0x39b0).toShort()
                val titleCodes = IntArray("".length)
                val titleReader = CodePointReader("")
                var titleLength = 0
                while (titleReader.hasNext()) {
                    val codePoint = titleReader.next()
                    val codec = CharCodec.of(codePoint)
                    // The mask is titleKey xor (position × titleStep), which is titleKey alone at
                    // position 0 and titleKey xor 2·titleStep at position 2; the mask is then
                    // added to the code.
                    titleCodes[titleLength] = codec.fromCode(
                        (titleKey.toInt() xor (titleLength * titleStep)) + codec.toCode(codePoint)
                    )
                    titleLength++
                }
                style.title = String(titleCodes, 0, titleLength)

                // The description is decoded code point by code point at runtime
                val descriptionOffset = (OffsetSeed.get() xor 0x15b5).toShort()
                val descriptionStep = (OffsetSeed.get() xor 0x5219).toShort()
                val descriptionCodes = IntArray("".length)
                val descriptionReader = CodePointReader("")
                var descriptionLength = 0
                while (descriptionReader.hasNext()) {
                    val codePoint = descriptionReader.next()
                    val codec = CharCodec.of(codePoint)
                    // The index wraps around the table, so with four entries position 5 reuses
                    // entry 1, and an empty table makes the modulo throw ArithmeticException.
                    val tableKey = KeyTable.values[descriptionLength % KeyTable.values.size].toInt()
                    val mask = (descriptionLength * descriptionStep + descriptionOffset) xor tableKey
                    // Unlike the title, the mask here is subtracted from the code.
                    descriptionCodes[descriptionLength] = codec.fromCode(codec.toCode(codePoint) - mask)
                    descriptionLength++
                }
                style.description = String(descriptionCodes, 0, descriptionLength)

                style.visible = true
                style.enabled = true

                style.payload = PdsTestDialogCallbacks(activity)
                unit = Unit
            }
            else -> return null
        }
        return unit
    }

    fun configure(style: BannerStyle) {
        handle(849101, style)
    }

    override fun invoke(p1: BannerStyle) {
        handle(734463, p1)
    }

    /**
     * Lets callers pick the index directly, and unmatched remainders return null.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
