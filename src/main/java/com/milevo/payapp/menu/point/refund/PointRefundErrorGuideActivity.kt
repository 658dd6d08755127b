/*
 * Activity that shows refund error guidance: a header, an input hint and a dotted list of
 * timestamp strings, all taken from intent extras. createIntent writes the extras and onCreate
 * reads them back. Both work out the extra keys at runtime with the same code, so the two copies
 * must stay identical or the lookups miss. The companion init builds EXTRA_REFUND_ERROR_HEADER the
 * same way when the class loads.
 */
package com.milevo.payapp.menu.point.refund

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.milevo.payapp.base.compat.PaycoCompatActivity
import app.ui.ActivityPointRefundErrorGuideBinding
import app.ui.EI
import app.ui.Gq
import app.ui.JI
import app.ui.LvE
import app.ui.PointRefundErrorGuideBottomActionListener
import app.ui.PointRefundErrorInfo
import app.ui.VvE
import app.ui.XK
import app.ui.ZI
import app.ui.Zq
import app.ui.ovE
import app.ui.toFormattedText

class PointRefundErrorGuideActivity : PaycoCompatActivity() {

    companion object {
        @JvmField
        val EXTRA_REFUND_ERROR_HEADER: String

        init {
            // The seed is XORed with a constant and cut to 16 bits, and that truncation feeds
            // every offset below.
            val seed = (ZI.qe() xor 0x5afa).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = JI("")
            var length = 0
            while (iterator.znB()) {
                val codePoint = iterator.lnB()
                val codec = EI.Ke(codePoint)
                // (seed and seed) + (seed or seed) is 2 × seed, so seed 5 gives 10. Each code
                // point is moved down by the ovE.Ke offset for its position.
                codes[length] = codec.KQB(codec.qQB(codePoint) - ovE.Ke((seed and seed) + (seed or seed), length))
                // (a and 1) + (a or 1) equals a + 1. For example, length 2 gives 0 + 3 = 3.
                length = (length and 1) + (length or 1)
            }
            EXTRA_REFUND_ERROR_HEADER = String(codes, 0, length)
        }

        @JvmStatic
        fun createIntent(context: Context, errorInfo: PointRefundErrorInfo): Intent {
            // Unpacks the error info into the three values the overload below writes into the
            // intent.
            return createIntent(context, errorInfo.refundErrorHeader, errorInfo.refundInputHint, errorInfo.timeStamp)
        }

        @JvmStatic
        fun createIntent(context: Context, refundErrorHeader: String?, refundInputHint: String?, timeStamp: List<String>): Intent {
            val intent = Intent(context, PointRefundErrorGuideActivity::class.java)

            val headerSeed = XK.qe()
            // 2258 is 0x8d2, so this is headerSeed XOR 0x8d2, cut to 16 bits.
            val headerShift = (2258.inv() and headerSeed or (headerSeed.inv() and 0x8d2)).toShort().toInt()
            val headerOffset = LvE.Ke(XK.qe(), 13533).toShort().toInt()
            val headerCodes = IntArray("".length)
            val headerIterator = JI("")
            var headerLength = 0
            while (headerIterator.znB()) {
                val codePoint = headerIterator.lnB()
                val codec = EI.Ke(codePoint)
                // Each code point is lowered by headerShift plus its index, then by headerOffset.
                headerCodes[headerLength] = codec.KQB(codec.qQB(codePoint) - (headerShift + headerLength) - headerOffset)
                headerLength++
            }
            intent.putExtra(String(headerCodes, 0, headerLength), refundErrorHeader)

            intent.putExtra(LvE.Ue("", LvE.Ke(Gq.qe(), 7243).toShort(), VvE.qe(Gq.qe(), 4668).toShort()), refundInputHint)

            val listSeed = Zq.qe()
            // 0xffffa762 and -22686 are the same int, so this is listSeed XOR that value, cut to
            // 16 bits.
            val listShift = ((listSeed or 0xffffa762.toInt()) and (listSeed.inv() or (-22686).inv())).toShort().toInt()
            val listCodes = IntArray("".length)
            val listIterator = JI("")
            var listLength = 0
            while (listIterator.znB()) {
                val codePoint = listIterator.lnB()
                val codec = EI.Ke(codePoint)
                val code = codec.qQB(codePoint)
                val shift = ovE.Ke(listShift, listLength)
                // (shift and code) + (shift or code) equals shift + code.
                listCodes[listLength] = codec.KQB((shift and code) + (shift or code))
                listLength = VvE.Qe(listLength, 1)
            }
            // Copying into an ArrayList selects the Serializable putExtra overload, which onCreate
            // reads back with getSerializableExtra.
            intent.putExtra(String(listCodes, 0, listLength), ArrayList(timeStamp))
            return intent
        }
    }

    private lateinit var binding: ActivityPointRefundErrorGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding1 = ActivityPointRefundErrorGuideBinding.inflate(layoutInflater)
        binding = binding1
        setContentView(binding.root)
        // The listener gets this activity, which lets it act on the screen.
        binding.bottomActionButton.setOnBottomActionButtonListener(PointRefundErrorGuideBottomActionListener(this))

        // This recomputes the header key with the same steps as createIntent. If the two differ,
        // the lookup returns null and the header keeps its layout text.
        val headerSeed = XK.qe()
        val headerShift = (2258.inv() and headerSeed or (headerSeed.inv() and 0x8d2)).toShort().toInt()
        val headerOffset = LvE.Ke(XK.qe(), 13533).toShort().toInt()
        val headerCodes = IntArray("".length)
        val headerIterator = JI("")
        var headerLength = 0
        while (headerIterator.znB()) {
            val codePoint = headerIterator.lnB()
            val codec = EI.Ke(codePoint)
            headerCodes[headerLength] = codec.KQB(codec.qQB(codePoint) - (headerShift + headerLength) - headerOffset)
            headerLength++
        }
        intent.getStringExtra(String(headerCodes, 0, headerLength))?.let { headerText ->
            binding.headerTextView.text = headerText.toFormattedText()
        }

        // A missing hint extra leaves hintTextView unchanged.
        intent.getStringExtra(LvE.Ue("", LvE.Ke(Gq.qe(), 7243).toShort(), VvE.qe(Gq.qe(), 4668).toShort()))?.let { refundInputHint ->
            binding.hintTextView.text = refundInputHint.toFormattedText()
        }

        // Same list-key steps as in createIntent.
        val listSeed = Zq.qe()
        val listShift = ((listSeed or 0xffffa762.toInt()) and (listSeed.inv() or (-22686).inv())).toShort().toInt()
        val listCodes = IntArray("".length)
        val listIterator = JI("")
        var listLength = 0
        while (listIterator.znB()) {
            val codePoint = listIterator.lnB()
            val codec = EI.Ke(codePoint)
            val code = codec.qQB(codePoint)
            val shift = ovE.Ke(listShift, listLength)
            listCodes[listLength] = codec.KQB((shift and code) + (shift or code))
            listLength = VvE.Qe(listLength, 1)
        }
        val serializableExtra = intent.getSerializableExtra(String(listCodes, 0, listLength))
        // With no list extra, dotTextListView keeps its layout visibility and contents.
        if (serializableExtra != null) {
            // The cast is unchecked. Each element is cast to String below and throws if it is
            // anything else.
            val list = serializableExtra as ArrayList<*>
            if (list.isEmpty()) {
                // INVISIBLE rather than GONE, so an empty list still takes up its space in the
                // layout.
                binding.dotTextListView.visibility = View.INVISIBLE
            } else {
                binding.dotTextListView.visibility = View.VISIBLE
                for (timeStamp in list) {
                    binding.dotTextListView.addText(timeStamp as String)
                }
            }
        }
    }
}
