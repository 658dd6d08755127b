/*
 * Builds a FrameLayout that inflates its own binding, shows two three-column grids fed by two
 * separate TemplateAdapter instances, and wires a register button and an agree checkbox to
 * listeners that receive this view. setInflowPath does the grid setup and then posts a two-entry
 * form to EASY_PAYMENT_REGIST_SEARCH_INFO with an auth header. One entry pairs a runtime-decoded
 * key with a decoded value, and the other carries the chosen inflow path. The reply goes to a
 * ResponseCallback that holds this view, so the adapters are in place before the request leaves.
 */
package com.milevo.payapp.menu.account.widget.corplist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2

import java.util.HashMap

import app.ui.IntMath
import app.ui.CharCodec
import app.ui.CheckedChangeListener
import app.ui.CodePointIterator
import app.ui.ClickListener
import app.ui.DensityHelper
import app.ui.InflowPaths
import app.ui.KeyProvider
import app.ui.MaskProvider
import app.ui.ResponseCallback
import app.ui.SaltProvider
import app.ui.SecretKeys
import app.ui.SeedProvider
import app.ui.SpacingDecoration
import app.ui.StringDecoder
import app.ui.TemplateAdapter
import app.ui.TextDecoder
import app.ui.ViewBindingStub

class AccountRegistAvailableCorpView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    /**
     * Inflated with attachToParent true, so the binding's root becomes a child of this FrameLayout
     * as soon as the view is constructed.
     */
    @JvmField
    val listener = ViewBindingStub.inflate(LayoutInflater.from(context), this, true)
    /**
     * Backs corpRecycler; the response adapter below backs inflowRecycler.
     */
    @JvmField
    val templates = TemplateAdapter(context)
    @JvmField
    val response = TemplateAdapter(context)

    /**
     * Sets up both grids and then sends the search request, so calling it with no argument uses
     * the DEFAULT inflow path.
     */
    fun setInflowPath(appInflowPath: InflowPaths.AppInflowPath = InflowPaths.AppInflowPath.DEFAULT) {
        listener.corpRecycler.layoutManager =
            GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false)
        listener.corpRecycler.adapter = templates
        listener.corpRecycler.setHasFixedSize(true)
        // Spacing is given in dp and turned into pixels by DensityHelper, so the gaps scale with
        // screen density.
        listener.corpRecycler.addItemDecoration(
            SpacingDecoration(
                DensityHelper.dp(15f), DensityHelper.dp(5f))
        )

        listener.inflowRecycler.layoutManager =
            GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false)
        listener.inflowRecycler.adapter = response
        listener.inflowRecycler.setHasFixedSize(true)
        listener.inflowRecycler.addItemDecoration(
            SpacingDecoration(DensityHelper.dp(15f),
                DensityHelper.dp(5f))
        )
        // Both listeners get this view, so they can reach the binding and the adapters when the
        // user acts.
        listener.registButton.setOnClickListener(ClickListener(this))
        listener.agreeCheckBox.setOnCheckedChangeListener(CheckedChangeListener(this))
        val requestParam: MutableMap<String, String> = HashMap()
        // Request keys and values are stored encoded and decoded at runtime.
        val keyShift = (KeyProvider.get() xor -7153).toShort()
        val keyCodePoints = IntArray("".length)
        val keyIterator = CodePointIterator("")
        var keyLength = 0
        // Each code point is mapped to a number by a codec chosen for that code point, shifted by
        // keyShift plus its index, and mapped back; with keyShift 3 at index 2, a value of 10
        // becomes 15.
        while (keyIterator.hasNext()) {
            val codePoint = keyIterator.next()
            val codec = CharCodec.of(codePoint)
            val codeValue = codec.toValue(codePoint)
            keyCodePoints[keyLength] = codec.fromValue(keyShift + keyLength + codeValue)
            keyLength++
        }
        // Only the first keyLength slots are used to build the key string.
        val searchKey = String(keyCodePoints, 0, keyLength)
        val valueSeed = SecretKeys.get()
        requestParam[searchKey] = StringDecoder.decode(
            "", (valueSeed xor 18163).toShort(), IntMath.combine(SecretKeys.get(), 8384).toShort()
        )
        val inflowPath = appInflowPath.inflowPath
        // The inflow path goes in as plain text under a second decoded key.
        requestParam[TextDecoder.decode("", (SeedProvider.get() xor 0xffffe243.toInt()).toShort())] = inflowPath
        ApiUrlV2.EASY_PAYMENT_REGIST_SEARCH_INFO.requestAuthHeader(
            PaycoApplication.instance,
            ApiUrlMethodType.POST,
            requestParam, ResponseCallback(this)
        )
    }

    /**
     * Sends the same request as setInflowPath but builds its key and value locally and touches no
     * views.
     */
    private fun applyPathInternal(appInflowPath: InflowPaths.AppInflowPath) {
        val requestParam: MutableMap<String, String> = HashMap()
        // Request keys and values are stored encoded and decoded at runtime.
        val keyShift = (SaltProvider.get() xor 0xffffb9d0.toInt()).toShort()
        val keyCodePoints = IntArray("".length)
        val keyIterator = CodePointIterator("")
        var keyLength = 0
        while (keyIterator.hasNext()) {
            val codePoint = keyIterator.next()
            val codec = CharCodec.of(codePoint)
            val codeValue = codec.toValue(codePoint)
            keyCodePoints[keyLength] =
                codec.fromValue(IntMath.mix(IntMath.mix(keyShift + keyShift + keyShift, keyLength), codeValue))
            keyLength++
        }
        val searchKey = String(keyCodePoints, 0, keyLength)
        val valueShift = IntMath.combine(MaskProvider.get(), 20651).toShort()
        val valueMask = (MaskProvider.get() xor 1745).toShort()
        val valueCodePoints = IntArray("".length)
        val valueIterator = CodePointIterator("")
        var valueLength = 0
        while (valueIterator.hasNext()) {
            val codePoint = valueIterator.next()
            val codec = CharCodec.of(codePoint)
            valueCodePoints[valueLength] =
                codec.fromValue(codec.toValue(codePoint) - IntMath.mix(valueShift.toInt(), valueLength) - valueMask)
            // The next slot index comes from StringDecoder.combine rather than a plain increment.
            valueLength = StringDecoder.combine(valueLength, 1)
        }
        requestParam[searchKey] = String(valueCodePoints, 0, valueLength)
        val inflowPath = appInflowPath.inflowPath
        requestParam[TextDecoder.reveal("", (SeedProvider.get() xor 0xffffaa95.toInt()).toShort())] = inflowPath
        ApiUrlV2.EASY_PAYMENT_REGIST_SEARCH_INFO.requestAuthHeader(
            PaycoApplication.instance,
            ApiUrlMethodType.POST,
            requestParam, ResponseCallback(this)
        )
    }

    companion object {
        @JvmField
        val TAG: String = run {
            val shift = (SecretKeys.get() xor 21164).toShort()
            val offset = IntMath.combine(SecretKeys.get(), 32107).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var length = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val codeValue = codec.toValue(codePoint)
                codePoints[length] = codec.fromValue(StringDecoder.combine(shift.toInt(), length) + codeValue - offset)
                length = TextDecoder.combine(length, 1)
            }
            String(codePoints, 0, length)
        }
    }

}
