/*
 * Hosts a vertical RecyclerView list of FdsIdCardRegistExtInputType entries and flags the entries
 * that match a given selection. Each of the three constructors first builds the tag string with
 * its own per-code-point transform, using keys drawn from a seed provider, and then calls init.
 * init inflates the layout, attaches a LinearLayoutManager and creates the ReserveSearchAdapter.
 * setData relies on that adapter, so it must only be called after construction. It wraps every
 * entry in an FdsIdCardSelectItem with a selected flag and replaces the adapter contents in full.
 */
package com.milevo.payapp.menu.camera.fds

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppResources
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.FdsIdCardSelectItem
import app.ui.ReserveSearchAdapter
import app.ui.SeedProviderQ
import app.ui.SeedProviderV
import app.ui.SeedProviderX

class FdsIdResultDialogListView : FrameLayout {

    /**
     * Built in whichever constructor runs, from seed-derived keys, so its value depends on what
     * the seed providers return at construction time.
     */
    private val tag: String

    private lateinit var rootView: View
    private lateinit var recyclerView: RecyclerView
    /**
     * Public and lateinit, so reading it before init has run throws
     * UninitializedPropertyAccessException; every constructor calls init as its last step, so it
     * is set once construction completes.
     */
    lateinit var adapter: ReserveSearchAdapter

    constructor(context: Context) : super(context) {
        val seed = SeedProviderX.nextInt()
        // Key and step are cut to 16 bits with toShort and then sign-extended back to Int, so each
        // lies in -32768..32767.
        val key = ((seed or 0xffffeff4.toInt()) and (seed.inv() or (-4108).inv())).toShort().toInt()
        val step = (SeedProviderX.nextInt() xor 0xfffffb91.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            // (a and b) + (a or b) equals a + b, so mixed is key + index; for example key 5 and
            // index 3 give 1 + 7 = 8.
            val mixed = (key and index) + (key or index)
            // Uses the same identity again: the encoded value is mixed + value + step, applied to
            // the value decoded by the codec chosen for this code point.
            codes[index] = codec.encode((mixed and value) + (mixed or value) + step)
            // This is index + 1; index counts the code points written and later gives the length
            // passed to String.
            index = (index and 1) + (index or 1)
        }
        // Only the first index entries of codes are used, which matches the number of code points
        // processed.
        tag = String(codes, 0, index)
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val seed = SeedProviderV.nextInt()
        // Both key and step mix a fresh seed with a fixed mask and are then truncated to 16 bits.
        val key = (((-5126).inv() and seed) or (seed.inv() and 0x1405.inv())).toShort().toInt()
        val secondSeed = SeedProviderV.nextInt()
        val step = (((-26742).inv() and secondSeed) or (secondSeed.inv() and 0x6875.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            // bitwise addition of key and index
            var sum = key
            var carry = index
            // Adds index to key without using +: xor gives the sum bits and the shifted and gives
            // the carries. For key 6 and index 3: sum 5, carry 4; then sum 1, carry 8; then sum 9,
            // carry 0.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // The step is subtracted here, while the first constructor adds it.
            codes[index] = codec.encode(sum + value - step)
            index++
        }
        tag = String(codes, 0, index)
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val key = (SeedProviderQ.nextInt() xor 0xfffff46b.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            // (key and key) + (key or key) is 2 * key, and the next line adds key once more,
            // giving 3 * key before index is added.
            val doubled = (key and key) + (key or key)
            // bitwise addition of the shifted key and index
            var sum = (doubled and key) + (doubled or key)
            var carry = index
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // The result is value - (3 * key + index); for example key 2, index 1 and value 100
            // give 100 - 7 = 93.
            codes[index] = codec.encode(value - sum)
            var increment = 1
            // A carry loop that adds 1 to index. For index 3: index 2, carry 2; then index 0,
            // carry 4; then index 4, carry 0.
            while (increment != 0) {
                val next = index xor increment
                increment = (index and increment) shl 1
                index = next
            }
        }
        tag = String(codes, 0, index)
        // tag is a val, so each constructor must assign it; init runs only after that assignment.
        init(context, attrs, defStyle)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // With this as the root, inflate attaches the layout to this view and returns this same
        // view, so rootView is this FrameLayout.
        rootView = inflate(context, AppResources.layout.widget_fds_id_result_dialog_list, this)

        recyclerView = rootView.findViewById(AppResources.id.recyclerView)
        recyclerView.apply {
            val linearLayoutManager = LinearLayoutManager(this@FdsIdResultDialogListView.context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            linearLayoutManager.scrollToPosition(0)
            layoutManager = linearLayoutManager
        }
        // Each init creates a new adapter; setData only changes its items and never swaps the
        // adapter instance.
        adapter = ReserveSearchAdapter()
        recyclerView.adapter = adapter
    }

    /**
     * Passes no selection, so every row is flagged false.
     */
    fun setData(items: ArrayList<FdsIdCardRegistExtInputType>) {
        setData(items, null)
    }

    fun setData(items: ArrayList<FdsIdCardRegistExtInputType>, selectedItem: FdsIdCardRegistExtInputType?) {
        val selectList = ArrayList<FdsIdCardSelectItem>()
        for (item in items) {
            val isSelectedItem =
                if (selectedItem != null && item == selectedItem)
                    true
                else
                    false

            selectList.add(FdsIdCardSelectItem(item, isSelectedItem))
        }
        // clearItems, addItems and notifyDataSetChanged together replace the whole list; an empty
        // items list leaves the adapter empty.
        adapter.clearItems()
        adapter.addItems(selectList)
        adapter.notifyDataSetChanged()
    }

}
