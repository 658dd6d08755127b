/*
 * Shows a store URL and distance inside a coupon screen, or a default text when no URL is set, and
 * hides the whole widget when both values are empty. The property accessors and onAttachedToWindow
 * all go through handleAction with an integer code, and the branch is picked by that code's
 * remainder against a divisor mixed with a MersenneRandom value. Writes and attach call
 * refreshVisibility, which runs applyVisibility. applyVisibility reads both stored strings and
 * toggles the inflated binding's child views. Initializers run top to bottom, so binding exists
 * before any refresh.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.KeySeed
import app.ui.MersenneRandom
import app.ui.SecureSeed
import app.ui.StoreDistanceInfoBinding
import app.ui.StringDecoderL
import app.ui.StringDecoderR
import app.ui.ViewVisibility

class TargetCouponStoreDistanceAndInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Decoded once per instance with a key mixed from KeySeed.value(); it is read only as the
     * edit-mode starting value of storeUrlValue.
     */
    private val editModeStoreUrl: String = StringDecoderL.decodeWithShift("", (KeySeed.value() xor 0x38d2).toShort())
    private val binding: StoreDistanceInfoBinding

    init {
        // attachToParent is true, so the inflated views become this LinearLayout's own children.
        binding = StoreDistanceInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // In the layout editor a decoded preview value is shown instead of an empty distance
    private var storeDistanceValue: String = if (isInEditMode) {
        val seed = (SecureSeed.value() xor 0x666c).toShort()
        val step = (SecureSeed.value() xor 0x7008).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted in its codec's value space by (index * step) xor seed, so
            // position 0 adds seed and position 2 adds (2 * step) xor seed.
            codes[index] = codec.fromValue(codec.toValue(codePoint) + ((index * step) xor seed.toInt()))
            index++
        }
        // Only the first index slots are kept, one per code point the iterator produced.
        String(codes, 0, index)
    } else ""
    /**
     * Outside edit mode both values start empty, so a refresh hides the widget until a URL or
     * distance is set.
     */
    private var storeUrlValue: String = if (isInEditMode) editModeStoreUrl else ""

    @Suppress("WrongConstant")
    companion object {
        @JvmField
        val defaultText: String = StringDecoderR.decodeTextAlt("", (KeySeed.value() xor 0x16f5).toShort())

        @JvmStatic
        fun applyVisibility(i: Int, vararg objArr: Any?): Any? {
            val view: TargetCouponStoreDistanceAndInformationView
            // Only a remainder of 10 touches any view; every other remainder returns null with
            // nothing changed.
            when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
                10 -> {
                    view = objArr[0] as TargetCouponStoreDistanceAndInformationView
                    // With no URL, defaultTextView shows the distance string instead. Importance 4
                    // (no, hide descendants) removes the widget and its children from
                    // accessibility.
                    if (view.storeUrlValue.length == 0) {
                        ViewVisibility.setVisible(view.binding.storeUrlView, false)
                        ViewVisibility.setVisible(view.binding.storeDistanceText, false)
                        ViewVisibility.setVisible(view.binding.storeDistanceView, false)
                        view.binding.defaultTextView.setVisibility(0)
                        view.binding.defaultTextView.setText(view.storeDistanceValue)
                        view.setFocusable(false)
                        view.setImportantForAccessibility(4)
                    } else {
                        ViewVisibility.setVisible(view.binding.storeUrlView, true)
                        // The distance views appear only for a non-empty distance, so a URL with
                        // an empty distance shows the URL alone.
                        ViewVisibility.setVisible(view.binding.storeDistanceText, view.storeDistanceValue.length > 0)
                        ViewVisibility.setVisible(view.binding.storeDistanceView, view.storeDistanceValue.length > 0)
                        view.binding.defaultTextView.setVisibility(8)
                        view.binding.storeDistanceText.setText(view.storeDistanceValue)
                        view.setFocusable(true)
                        view.setImportantForAccessibility(1)
                    }
                    // A distance without a URL keeps the widget visible through defaultTextView.
                    if (view.storeUrlValue.length == 0 && view.storeDistanceValue.length == 0) {
                        ViewVisibility.setVisible(view, false)
                    } else {
                        ViewVisibility.setVisible(view, true)
                    }
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun refreshVisibility(view: TargetCouponStoreDistanceAndInformationView) {
            applyVisibility(776330, view)
        }
    }

    // Dispatches on the action code: 1/2 read, 3/4 write, 11 attach
    private fun handleAction(i: Int, vararg objArr: Any?): Any? {
        var obj: String? = null
        // Write branches cast objArr[0] to String, so a missing or non-String argument throws.
        // Write and attach branches return null because obj stays unset.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> obj = storeDistanceValue
            2 -> obj = storeUrlValue
            3 -> {
                storeDistanceValue = objArr[0] as String
                refreshVisibility(this)
            }
            4 -> {
                storeUrlValue = objArr[0] as String
                refreshVisibility(this)
            }
            11 -> {
                super.onAttachedToWindow()
                refreshVisibility(this)
            }
            else -> return null
        }
        return obj
    }

    var storeUrl: String
        get() {
            // Casting to non-null String throws whenever handleAction returns null, meaning any
            // remainder other than a read branch.
            return handleAction(1128092) as String
        }
        set(value) {
            handleAction(60654, value)
        }

    var storeDistance: String
        get() {
            return handleAction(412421) as String
        }
        set(value) {
            handleAction(376033, value)
        }

    /**
     * super.onAttachedToWindow() runs only from handleAction's remainder-11 branch.
     */
    public override fun onAttachedToWindow() {
        handleAction(266871)
    }

    /**
     * Exposes the same code-based dispatch, with the same argument casts, to callers outside the
     * class.
     */
    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return handleAction(i, *objArr)
    }
}
