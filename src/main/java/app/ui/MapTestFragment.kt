/*
 * Fragment that shows its name in a single TextView and logs each lifecycle step. Each lifecycle
 * override calls dispatch with a fixed code. The remainder of that code selects a branch that
 * inflates the view, or runs the matching super callback, and then logs a message ending in name.
 * The binding field is filled by the view-creating branch and cleared by the destroy-view branch.
 * Remainders with no branch go to BaseFragment3.dispatch.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

/**
 * name is the text shown in the view and is appended to every log message the branches write.
 */
class MapTestFragment(@JvmField val name: String) : BaseFragment3() {

    /**
     * Holds the view binding only between the view-creating branch and the destroy-view branch,
     * which sets it back to null.
     */
    @JvmField
    var binding: FragmentBinding4? = null

    /**
     * The result of dispatch is cast to View?, so a non-View value from the delegated fallback
     * would make the cast throw.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = dispatch(946216, inflater, container, savedInstanceState) as View?

    override fun onStart() {
        dispatch(218435)
    }

    override fun onResume() {
        dispatch(1176703)
    }

    override fun onPause() {
        dispatch(982618)
    }

    override fun onStop() {
        dispatch(885586)
    }

    override fun onDestroyView() {
        dispatch(461019)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // The fallback passes the reduced value, not the original code, on to the superclass
        // dispatch.
        val reduced = code % (0x586c8949 xor MersenneRandom.nextInt())
        return when (reduced) {
            76 -> {
                val inflater = args[0] as LayoutInflater
                val container = args[1] as ViewGroup?
                val savedInstanceState = args[2] as Bundle?
                val message = MessageDecoder.decode(
                    "",
                    (KeyTable.getIntValue() xor 0x160f).toShort(),
                    (KeyTable.getIntValue() xor 0x7c07).toShort(),
                ) + name
                // Both tag keys are narrowed to 16 signed bits before use in the glyph loop.
                val tagBase = (MersenneRandom.nextInt() xor -1717).toShort().toInt()
                val tagStep = (MersenneRandom.nextInt() xor -28958).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = GlyphCodec.of(ch)
                    // The position times tagStep, xored with tagBase, is added to each glyph
                    // index. For example, with step 3, base 1 and position 2, (6 xor 1) = 7 is
                    // added, so index 10 becomes 17.
                    codes[index] = codec.fromIndex(((index * tagStep) xor tagBase) + codec.toIndex(ch))
                    index++
                }
                Logger2.log(String(codes, 0, index), message)
                // The layout is inflated with no parent and without attaching, and the result is
                // returned as the fragment's root.
                val view = inflater.inflate(ResourceIds6.layout.map_test_empty_fragment, null, false)
                val txtName = ResourceIds6.id.txt_name
                val textView = ViewBindings.findChildViewById<TextView>(view, txtName)
                // A missing txt_name child throws NullPointerException with the id's resource name
                // appended to the built message.
                if (textView == null) {
                    val resourceName = view.resources.getResourceName(txtName)
                    throw NullPointerException(
                        LabelDecoder.unscramble(
                            "",
                            (ShiftTable.getIntValue() xor 0xffff8cba.toInt()).toShort(),
                            (ShiftTable.getIntValue() xor 0xffffd64f.toInt()).toShort(),
                        ) + resourceName
                    )
                }
                // The inflated root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                binding = FragmentBinding4(view as ConstraintLayout, textView)
                // The name is shown in the TextView and the binding's root becomes the fragment's
                // view.
                binding!!.textView.text = name
                binding!!.root
            }
            79 -> {
                // The superclass teardown runs before the log is written and before binding is
                // cleared.
                super.onDestroyView()
                val prefixKey = (TweakTable.getIntValue() xor 0x58e8).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = GlyphCodec.of(ch)
                    // Each glyph index has prefixKey xor its position subtracted. For example,
                    // with key 4 at position 1, 5 is subtracted.
                    codes[index] = codec.fromIndex(codec.toIndex(ch) - (prefixKey xor index))
                    index++
                }
                val message = String(codes, 0, index) + name
                val tagBase = (MaskTable.getIntValue() xor 0xffffc7a9.toInt()).toShort().toInt()
                val tagOffset = (MaskTable.getIntValue() xor -12731).toShort().toInt()
                val tagCodes = IntArray("".length)
                val tagCursor = CodePointCursor("")
                var tagIndex = 0
                while (tagCursor.hasNext()) {
                    val ch = tagCursor.next()
                    val codec = GlyphCodec.of(ch)
                    // The tag loop adds tagBase, tagOffset and the position to each glyph index.
                    tagCodes[tagIndex] = codec.fromIndex(tagBase + tagIndex + codec.toIndex(ch) + tagOffset)
                    tagIndex++
                }
                Logger2.log(String(tagCodes, 0, tagIndex), message)
                // Dropping the binding releases the destroyed view. Reading binding!! after this
                // point and before the view is created again would throw.
                binding = null
                null
            }
            88 -> {
                super.onPause()
                // The pause message comes from PhraseDecoder with a single 16-bit key, followed by
                // name.
                val message = PhraseDecoder.decode("", (PadTable.getIntValue() xor 0xffffd3b0.toInt()).toShort()) + name
                val tagBase = (OffsetTable.getIntValue() xor 0xfd5).toShort().toInt()
                val tagShift = (OffsetTable.getIntValue() xor 0x11fb).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = GlyphCodec.of(ch)
                    // The tag adds tagBase and the position to each glyph index and then subtracts
                    // tagShift.
                    codes[index] = codec.fromIndex(tagBase + index + codec.toIndex(ch) - tagShift)
                    index++
                }
                Logger2.log(String(codes, 0, index), message)
                null
            }
            93 -> {
                super.onResume()
                val prefixKey = (MaskTable.getIntValue() xor -21646).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = GlyphCodec.of(ch)
                    // The resume prefix subtracts prefixKey plus the position from each glyph
                    // index.
                    codes[index] = codec.fromIndex(codec.toIndex(ch) - (prefixKey + index))
                    index++
                }
                val message = String(codes, 0, index) + name
                val tagKey = (PadTable.getIntValue() xor -11723).toShort().toInt()
                val tagCodes = IntArray("".length)
                val tagCursor = CodePointCursor("")
                var tagIndex = 0
                while (tagCursor.hasNext()) {
                    val ch = tagCursor.next()
                    val codec = GlyphCodec.of(ch)
                    // The tag subtracts three times tagKey plus the position. For example, with
                    // tagKey 2 at position 1, 7 is subtracted.
                    tagCodes[tagIndex] = codec.fromIndex(codec.toIndex(ch) - (tagKey + tagKey + tagKey + tagIndex))
                    tagIndex++
                }
                Logger2.log(String(tagCodes, 0, tagIndex), message)
                null
            }
            95 -> {
                super.onStart()
                val message = KeyedDecoder.unscramble("", (SaltTable.getIntValue() xor 0x59bd).toShort()) + name
                val tagBase = (TweakTable.getIntValue() xor 0x501a).toShort().toInt()
                val tagStep = (TweakTable.getIntValue() xor 0x4d24).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = GlyphCodec.of(ch)
                    // The start tag subtracts (position times tagStep) xor tagBase from each glyph
                    // index.
                    codes[index] = codec.fromIndex(codec.toIndex(ch) - ((index * tagStep) xor tagBase))
                    index++
                }
                Logger2.log(String(codes, 0, index), message)
                null
            }
            96 -> {
                super.onStop()
                val message = DualKeyDecoder.decode(
                    "",
                    (MaskTable.getIntValue() xor -15791).toShort(),
                    (MaskTable.getIntValue() xor -25040).toShort(),
                ) + name
                // Unlike the other branches, the stop branch takes its tag directly from
                // WordDecoder instead of a glyph loop.
                Logger2.log(WordDecoder.decode("", (PadTable.getIntValue() xor -28817).toShort()), message)
                null
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    /**
     * TAG is built once, when the companion object is initialised.
     */
    companion object {
        @JvmField
        val TAG: String = ConstantDecoder.decode("", (PadTable.getIntValue() xor -29683).toShort())
    }

}
