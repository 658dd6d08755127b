/*
 * Each click appends one generated string to a sample list's adapter items and notifies the
 * adapter of that single inserted position.
 */
package app.ui

import android.view.View
import com.ixdatro.payco.pds.views.sample.list.SampleListView

class AddItemClickListener(val listView: SampleListView) : View.OnClickListener {

    /**
     * RecyclerView 에 아이템 추가하는 간단한 Listener
     */
    override fun onClick(v: View) {
        val adapter = listView.recyclerViewAdapter
        val items = adapter.items

        // 추가할 아이템 문자열 복원
        val offsetSeed = KeyTable.getIntValue()
        // The offset and the step each come from a KeyTable value XORed with a fixed constant and
        // narrowed to Short.
        val offset = ((4493.inv() and offsetSeed) or (offsetSeed.inv() and 0x118d)).toShort()
        val stepSeed = KeyTable.getIntValue()
        val step = ((stepSeed or 0x34b7) and (stepSeed.inv() or 13495.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            val mask = length * step.toInt()
            // Each code point is shifted down by offset XOR (index × step) and then rebuilt by the
            // same codec. For example, with step 3 at index 2 the mask is 6.
            codes[length] = codec.fromCode(code - ((offset.toInt().inv() and mask) or (mask.inv() and offset.toInt())))
            length++
        }

        items.add(String(codes, 0, length))
        // Only the last position is notified, because add places the new item there.
        adapter.notifyItemInserted(adapter.items.size - 1)
    }
}
