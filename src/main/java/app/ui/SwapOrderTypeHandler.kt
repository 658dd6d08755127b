/*
 * When a swap export order type is clicked, logs a debug line that names the previously selected
 * type and the clicked one. It then stores the clicked type in the shared Ref, so the next call
 * treats it as the previous selection.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.PointSwapExportOrderType
import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.Ref

internal class SwapOrderTypeHandler(
    private val selectedType: Ref.ObjectRef<PointSwapExportOrderType>
) : Function1<PointSwapExportOrderType, Unit> {
    override fun invoke(clickedType: PointSwapExportOrderType) {
        val prefix = StringDecoder.decodeString("", (SeedSource.value() xor -16925).toShort())
        // The element is read here, before it is overwritten at the end, so the message shows the
        // old value.
        val builder = StringBuilder(prefix).append(selectedType.element)

        // Decodes the middle part of the log message
        val key = (KeyTable.getIntValue() xor 0x14f9).toShort().toInt()
        val step = (KeyTable.getIntValue() xor 0x37b6).toShort().toInt()
        val codes = IntArray("".length)
        val source = CodePointIterator("")
        var index = 0
        while (source.hasNext()) {
            val codePoint = source.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (key xor (index * step)))
            index++
        }

        val message = builder.append(String(codes, 0, index)).append(clickedType).toString()
        val tagKey = (KeyTable.getIntValue() xor 0x25a0).toShort()
        val tagMask = (KeyTable.getIntValue() xor 0x1919).toShort()
        Log2.d.print(ApkCertLoader.decodeStringWithKey("", tagKey, tagMask), message)
        // This must stay last: moving it earlier would log the clicked type in both places.
        selectedType.element = clickedType
    }

}
