/*
 * Shows a screen for editing a campus feed post. It reads the post id, image URLs and text from
 * the launching intent, shows the images in a grid and the text in an editable field, and on
 * submit sends the id and the edited text as a JSON POST to the modify endpoint. Focus changes on
 * the field drive the underline view's highlight. The activity hands itself to ModifyFeedCallback,
 * which receives the response.
 */
package com.milevo.payapp.menu.campus.activities

import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.R
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.widget.button.WhiteFlatBtnView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import com.milevo.payapp.widget.edittext.InputUnderLineView

import app.ui.CharCodec
import app.ui.SeedProvider
import app.ui.CodePointIterator
import app.ui.StringDecoder
import app.ui.InstanceSeedProvider
import app.ui.IntMath
import app.ui.FeedImageAdapter
import app.ui.KeyProvider
import app.ui.ItemSpacingDecoration
import app.ui.ModifyFeedCallback
import app.ui.SecretKeys
import app.ui.StringDecoderD
import app.ui.StringDecoder2

import org.json.JSONObject

class CampusNowFeedModifyActivity : PaycoCompatActivity() {
    /**
     * Declared without an initializer, so Kotlin requires the init block below to assign it
     * exactly once during construction.
     */
    private val tag: String

    // The tag is stored encoded and decoded when the activity is created.
    init {
        val seed = InstanceSeedProvider.seed()
        // Both shift and offset come from InstanceSeedProvider and are narrowed to Short. Each
        // character's code is then moved by shift plus its index, minus offset.
        val shift = ((seed or 0xffff8118.toInt()) and (seed.inv() or (-32488).inv())).toShort()
        val offsetSeed = InstanceSeedProvider.seed()
        val offset = (((-9827).inv() and offsetSeed) or (offsetSeed.inv() and 0x2662.inv())).toShort()
        // The array has one slot per UTF-16 char, so it is never too small. Each code point fills
        // one slot, and only the first length slots become the string.
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            // For the character at index 2 with decoded value d, the stored code is encode(shift +
            // 2 + d - offset).
            codes[length] = codec.encode(IntMath.add(IntMath.add(shift.toInt(), length), decoded) - offset)
            length++
        }
        tag = String(codes, 0, length)
    }

    /**
     * Number of grid columns, so seven images fill three rows (3, 3, 1).
     */
    private val spanCount = 3
    private val adapter by lazy { FeedImageAdapter(this) }
    /**
     * These lazy view lookups must first be read after setContentView, because lazy keeps whatever
     * findViewById returns on the first read.
     */
    private val appBar by lazy { findViewById<PaycoAppBar>(R.id.appBar) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }

    private val editText by lazy { findViewById<EditText>(R.id.editText) }
    private val inputUnderLine by lazy { findViewById<InputUnderLineView>(R.id.inputUnderLine) }
    private val submitButton by lazy { findViewById<WhiteFlatBtnView>(R.id.submitButton) }

    private var feedId: Long =0
    private var imageUrls: List<String>? = null
    private var content: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to -1 when the extra is missing, and that value is what submit sends as the
        // post id.
        feedId = intent.getLongExtra(EXTRA_FEED_ID, -1)
        // Null when the extra is absent, in which case the grid stays empty.
        imageUrls = intent.getStringArrayListExtra(EXTRA_IMAGE_URLS)
        content = intent.getStringExtra(EXTRA_CONTENT)
        setContentView(R.layout.activity_campus_now_feed_modify)
        appBar.withNavigation(null).withTitle(getString(R.string.campus_management_feed_modify)).setTheme(R.color.c22222220_cffffffff, R.color.c2b82fb)
        recyclerView.layoutManager = GridLayoutManager(this, spanCount)
        recyclerView.addItemDecoration(ItemSpacingDecoration(5f))
        recyclerView.adapter = adapter
        // The adapter is told the whole list changed because its items are replaced outright.
        imageUrls?.let {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }

        editText.onFocusChangeListener = focusChangeListener
        // A missing content extra leaves the field empty.
        editText.setText(content)
        editText.requestFocus()
        // Set directly so the underline shows focus even if requestFocus causes no focus change
        // and the listener does not fire.
        inputUnderLine.setFocused(true)
        submitButton.setOnClickListener { submit() }
    }

    private fun submit() {
        // Takes the field's current text, not the content passed in the intent.
        val content = editText.text.toString()
        val param = JSONObject().apply {
            // The first JSON key is derived from a KeyProvider seed, and its value is the id read
            // in onCreate.
            put(IntMath.decode("", StringDecoder.mix(KeyProvider.seed(), 3805).toShort()), feedId)
            val firstSeed = SecretKeys.seed()
            val firstShift = (((-6302).inv() and firstSeed) or (firstSeed.inv() and 0x189d.inv())).toShort()
            val secondSeed = SecretKeys.seed()
            val secondShift = (((-5274).inv() and secondSeed) or (secondSeed.inv() and 0x1499.inv())).toShort()
            val keyCodes = IntArray("".length)
            val keyIterator = CodePointIterator("")
            var keyLength = 0
            while (keyIterator.hasNext()) {
                val codePoint = keyIterator.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is lowered by firstShift plus its index and then by secondShift,
                // both shifts being SecretKeys seeds.
                keyCodes[keyLength] = codec.encode(codec.decode(codePoint) - StringDecoderD.add(firstShift.toInt(), keyLength) - secondShift)
                keyLength = StringDecoder2.add(keyLength, 1)
            }
            put(String(keyCodes, 0, keyLength), content)
        }
        // The dialog is shown before the request is sent.
        showProgressDialog()
        // Sent as a POST with the auth header, and the result goes to ModifyFeedCallback.
        ApiUrlV2.CAMPUS_NOW_MODIFY.requestJsonAuthHeader(this, ApiUrlMethodType.POST, param, ModifyFeedCallback(this))
    }

    /**
     * Keeps the underline highlight matched to the field's focus. As a property initializer it is
     * already assigned before onCreate installs it.
     */
    private val focusChangeListener = View.OnFocusChangeListener { _, _hasFocus ->
        inputUnderLine.setFocused(_hasFocus)
    }

    companion object {
        /**
         * onCreate uses these keys to read the launching intent's extras.
         */
        val EXTRA_FEED_ID: String
        val EXTRA_IMAGE_URLS: String
        val EXTRA_CONTENT: String

        // The intent extra keys are stored encoded and decoded when the class is loaded.
        init {
            val feedIdSeed = SecretKeys.seed()
            EXTRA_FEED_ID = StringDecoder2.decode("",
                    ((feedIdSeed or 0xffff9462.toInt()) and (feedIdSeed.inv() or (-27550).inv())).toShort())

            val imageUrlsSeed1 = SeedProvider.seed()
            val imageUrlsSeed2 = SeedProvider.seed()
            EXTRA_IMAGE_URLS = StringDecoder.decode("",
                    ((imageUrlsSeed1 or 0x7ada) and (imageUrlsSeed1.inv() or 31450.inv())).toShort(),
                    ((imageUrlsSeed2 or 0x1c14) and (imageUrlsSeed2.inv() or 7188.inv())).toShort())

            val contentShift = IntMath.mix(SecretKeys.seed(), -10043).toShort()
            val contentCodes = IntArray("".length)
            val contentIterator = CodePointIterator("")
            var contentLength = 0
            while (contentIterator.hasNext()) {
                val codePoint = contentIterator.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is raised by contentShift plus its index.
                contentCodes[contentLength] = codec.encode(StringDecoderD.add(contentShift + contentLength, codec.decode(codePoint)))
                contentLength = IntMath.add(contentLength, 1)
            }
            EXTRA_CONTENT = String(contentCodes, 0, contentLength)
        }
    }
}
