/*
 * Runs a store search screen on top of SearchActivity. onCreate can put a passed-in tagged field
 * into the search hint, assigns a search type to the model and starts the search. setTemplates
 * saves the chosen keyword, returns it as a result extra and closes the screen. The companion
 * object builds the launch intents and computes EXTRA_KEY once when the class loads.
 */
package com.milevo.payapp.menu.covid19

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.R
import com.milevo.payapp.menu.store.search.SearchActivity
import app.ui.ActivityNavigator
import app.ui.BaseSeed
import app.ui.IntMath
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.DispatchSeed
import app.ui.IntSum
import app.ui.KeyMath
import app.ui.KeyProvider
import app.ui.OffsetSeed
import app.ui.SecretKeys
import app.ui.SeedProvider
import app.ui.ShiftSeed
import app.ui.ShortMath
import app.ui.StringUtils

open class Covid19StoreSearchActivity : SearchActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityNavigator.inject(this)
        super.onCreate(savedInstanceState)

        // The extra key is decoded by ShortMath from a value mixed out of KeyProvider, and the
        // extra may be absent.
        val taggedField = intent.getStringExtra(ShortMath.decode("", ShortMath.mix(KeyProvider.value(), 1564).toShort()))
        // The layout's own hint stays unless a non-empty tagged field arrived; binding!! throws if
        // the binding is not yet set.
        if (!StringUtils.isEmpty(taggedField)) {
            val hint = getString(R.string.covid_store_search_hint, taggedField)
            binding!!.searchInput.hint = hint
        }

        val start = (OffsetSeed.value() xor 0x1047).toShort().toInt()
        val offsetSeed = OffsetSeed.value()
        // The pattern (a or b) and (a.inv() or b.inv()) equals a xor b, e.g. a=6, b=3 gives 7 and
        // -3, whose and is 5, the same as 6 xor 3.
        val shift = ((offsetSeed or 0x7b02) and (offsetSeed.inv() or 31490.inv())).toShort().toInt()
        // Sized by char count, which is never below the code point count, so the array always
        // fits; only the first typeIndex slots reach the String.
        val typeCodes = IntArray("".length)
        val typeIterator = CodePointIterator("")
        var typeIndex = 0
        while (typeIterator.hasNext()) {
            val codePoint = typeIterator.next()
            val codec = CharCodec.of(codePoint)
            // Each output adds start plus its position and subtracts shift, e.g. start 5, shift 2,
            // position 3, input 100 gives 106.
            typeCodes[typeIndex] = codec.fromValue(start + typeIndex + codec.toValue(codePoint) - shift)
            typeIndex++
        }
        val searchType = String(typeCodes, 0, typeIndex)

        // Without a search model the screen returns here with the hint set but no type and no
        // search request.
        val model = searchModel ?: return
        model.type = searchType
        // Requested only after the type is set, so the search runs with it.
        SearchActivity.requestSearch(this)
    }

    override fun setTemplates(templates: String?) {
        // A null result neither saves a keyword nor finishes, so the screen stays open.
        if (templates == null) {
            return
        }
        searchModel?.saveKeyword(templates)
        val intent = Intent()
        val seed = KeyMath.mix(BaseSeed.value(), 4421).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            // The amount taken from each code point is built by IntSum and IntMath from the seed
            // three times over and the position.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - IntSum.add(IntMath.add(IntSum.add(seed, seed), seed), index))
            index = IntMath.add(index, 1)
        }
        intent.putExtra(String(codes, 0, index), templates)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Routes a numbered call to the matching member; unknown numbers go to the parent class.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The number is reduced modulo a value mixed from DispatchSeed, and the reduced index, not
        // the raw one, goes to the parent.
        val index = i % (0xa00ffc5f.toInt() xor DispatchSeed.value())
        when (index) {
            39 -> setTemplates(os[0] as String?)
            45 -> onCreate(os[0] as Bundle?)
            else -> return super.dispatch(index, *os)
        }
        return null
    }

    companion object {

        @JvmField
        val EXTRA_KEY: String

        init {
            val secret = SecretKeys.value()
            val mixed = IntMath.mix(903817592, -2079327412)
            // The bit pattern is the xor of mixed and secret, which is mixed with SeedProvider's
            // value and passed to IntMath.decode.
            EXTRA_KEY = IntMath.decode("", KeyMath.mix(SeedProvider.value(), (mixed.inv() and secret) or (secret.inv() and mixed)).toShort())
        }

        @JvmStatic
        fun createBaseIntent(context: Context): Intent {
            // An explicit intent for this screen with no extras; createIntent adds the tagged
            // field to it.
            return Intent(context, Covid19StoreSearchActivity::class.java)
        }

        @JvmStatic
        fun createIntent(context: Context, taggedField: String?): Intent {
            val intent = createBaseIntent(context)
            val seed = ShiftSeed.value()
            // Again the xor pattern, here of the seed and a fixed constant, cut to a short.
            val first = ((seed or 0xffff9121.toInt()) and (seed.inv() or (-28383).inv())).toShort().toInt()
            val second = ShortMath.mix(ShiftSeed.value(), -7377).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                // Each output is the input minus (first plus its position) plus second.
                codes[index] = codec.fromValue(IntSum.add(codec.toValue(codePoint) - IntMath.add(first, index), second))
                index = IntMath.add(index, 1)
            }
            intent.putExtra(String(codes, 0, index), taggedField)
            return intent
        }

        // Routes a numbered call to the matching intent factory.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            // Unlike dispatch, unknown numbers return null.
            return when (i % (0xa00ffc5f.toInt() xor DispatchSeed.value())) {
                43 -> createIntent(os[0] as Context, os[1] as String?)
                44 -> createBaseIntent(os[0] as Context)
                else -> null
            }
        }
    }
}
