/*
 * Shows popular search keywords as a row of clickable chips inside the binding's templates
 * container, and hides itself when the list is empty. Every public method passes a fixed key, and
 * any arguments, to the private dispatch. Dispatch takes the key's remainder by a modulus mixed
 * from DispatchSeed and runs the matching branch; a remainder that matches no branch does nothing
 * and returns null. The keyword list and the listener are fields that the branches share. Storing
 * a new list calls rebuildChips right away, and attaching to a window calls it again after the
 * superclass runs.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponAssistantKeyword

import app.ui.CharCodec
import app.ui.CipherMath
import app.ui.CodePointIterator
import app.ui.DispatchSeed
import app.ui.IntMath
import app.ui.PaycoIntegratedSearchPopularSearchWordViewBinding
import app.ui.PopularSearchWordClickListener
import app.ui.PrimarySeed
import app.ui.SearchWordViewListener
import app.ui.StringCipher

class PaycoIntegratedSearchPopularSearchWordView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : LinearLayout(context, attrs, defStyleAttrs) {

    companion object {
        @JvmField
        val viewTag: String

        // Decoded once when the class is loaded
        init {
            // The key comes from PrimarySeed mixed with a constant and cut to a Short; each
            // character's shift is then built from twice the key and its position.
            val key = IntMath.mix(PrimarySeed.value(), -26880).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val encoded = codec.toIndex(codePoint)
                val shift = CipherMath.sum(key + key, index)
                // For any two integers, (a and b) + (a or b) equals a + b, so this adds the shift
                // to the character's index before mapping it back to a code point.
                codePoints[index] = codec.fromIndex((shift and encoded) + (shift or encoded))
                index = StringCipher.offset(index, 1)
            }
            // Only the slots the loop wrote, from zero up to index, go into the string.
            viewTag = String(codePoints, 0, index)
        }
    }

    @JvmField
    var searchWordViewListener: SearchWordViewListener? = null
    @JvmField
    var popularSearchWordList: List<PaycoCouponAssistantKeyword> = listOf()
    /**
     * Inflating with attach set to true adds the layout's views to this LinearLayout at
     * construction, so the templates container exists before any branch reads it.
     */
    @JvmField
    val binding: PaycoIntegratedSearchPopularSearchWordViewBinding =
            PaycoIntegratedSearchPopularSearchWordViewBinding.inflate(LayoutInflater.from(context), this, true)

    // Runs the handler selected by the call key
    @Suppress("UNCHECKED_CAST")
    private fun dispatch(i: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so the positive keys used below give
        // remainders that are zero or above.
        when (i % (0xa00ffc5f.toInt() xor DispatchSeed.value())) {
            1 -> {
                return popularSearchWordList
            }
            2 -> {
                // The list is stored before the rebuild so that the rebuild reads the new list.
                popularSearchWordList = args[0] as List<PaycoCouponAssistantKeyword>
                rebuildChips()
            }
            3 -> {
                searchWordViewListener = args[0] as SearchWordViewListener?
            }
            9 -> {
                val popularWords = popularSearchWordList
                // GONE removes the view from layout entirely, so an empty keyword list takes no
                // space.
                if (popularWords.isEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    val templates = binding.templates
                    // Old chips are cleared first so that repeated rebuilds, such as one on every
                    // attach, do not stack duplicate chips.
                    if (templates.childCount > 0) {
                        binding.templates.removeAllViews()
                    }
                    var index = 0
                    val lastIndex = StringCipher.offset(popularWords.size, -1)
                    if (lastIndex >= 0) {
                        // Starting at index 0, the loop adds one chip per keyword and stops once
                        // the next index passes lastIndex.
                        while (true) {
                            val nextIndex = CipherMath.sum(index, 1)
                            val paycoCouponAssistantKeyword = popularWords[index]
                            val paycoIntegratedSearchPopularSearchWordChip = PaycoIntegratedSearchPopularSearchWordChip(context, paycoCouponAssistantKeyword)
                            // Each chip gets its own click listener built with a reference to this
                            // view.
                            paycoIntegratedSearchPopularSearchWordChip.setOnClickListener(PopularSearchWordClickListener(this))
                            binding.templates.addView(paycoIntegratedSearchPopularSearchWordChip)
                            if (nextIndex > lastIndex) {
                                break
                            }
                            index = nextIndex
                        }
                    }
                }
            }
            10 -> {
                // The LinearLayout attach behaviour runs first. The chips are then rebuilt, so a
                // list set while the view was detached is shown.
                super.onAttachedToWindow()
                rebuildChips()
            }
        }
        return null
    }

    private fun rebuildChips() {
        dispatch(491529)
    }

    @Suppress("UNCHECKED_CAST")
    fun getPopularSearchWordList(): List<PaycoCouponAssistantKeyword> = dispatch(576001) as List<PaycoCouponAssistantKeyword>

    public override fun onAttachedToWindow() {
        dispatch(92170)
    }

    fun setPopularSearchWordList(value: List<PaycoCouponAssistantKeyword>) {
        dispatch(76802, value)
    }

    fun setSearchWordViewListener(listener: SearchWordViewListener?) {
        dispatch(537603, listener)
    }

    fun invoke(i: Int, vararg args: Any?): Any? {
        // Lets outside callers reach any dispatch branch directly by key.
        return dispatch(i, *args)
    }
}
