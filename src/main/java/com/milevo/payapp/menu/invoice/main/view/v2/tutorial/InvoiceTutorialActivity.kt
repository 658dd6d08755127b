/*
 * Sets up the invoice tutorial screen. onCreate inflates the binding, reads a request entity from
 * the launching intent, attaches a state observer and styles the toolbar and bottom button. It
 * then passes the entity's type to TutorialViewModel, or logs and shows an error when no type is
 * available. The intent extra key and the log text are built at runtime by shifting each code
 * point of a literal. onActivityResult closes the screen and forwards the result when one specific
 * request code comes back with one specific result code.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.tutorial

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.invoice.main.model.v2.tutorial.InvoiceTutorialRequestEntity
import app.ui.AppLogger
import app.ui.BottomActionListener
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.CounterMath
import app.ui.KeyMixer
import app.ui.KeySchedule
import app.ui.KeyStream
import app.ui.KeyTable
import app.ui.OffsetMath
import app.ui.SeedMixer
import app.ui.TutorialBinding
import app.ui.TutorialStateObserver
import app.ui.TutorialViewModel

class InvoiceTutorialActivity : PaycoMvvmBaseActivity() {

    companion object

    // Decoded at runtime from an encoded literal
    private val logTag: String = run {
        // Evaluated once during construction. Each code point is shifted down by a value combined
        // from the seed (seed + seed, then seed) and the code point's position.
        val seed = KeyMixer.mix(KeyTable.value(), -21906).toShort().toInt()
        // The array is sized by char count, which is never smaller than the code point count, so
        // it always has room. The final index gives the number of slots actually filled.
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            codePoints[index] = codec.fromCode(
                codec.toCode(codePoint) - OffsetMath.combine(CounterMath.combine(seed + seed, seed), index)
            )
            index = OffsetMath.combine(index, 1)
        }
        String(codePoints, 0, index)
    }

    /**
     * This is null until onCreate inflates it; init() dereferences it with !!, so it must not run
     * before inflation.
     */
    private var binding: TutorialBinding? = null

    /**
     * This stays null when the intent carries no parcelable under the decoded key.
     */
    private var requestEntity: InvoiceTutorialRequestEntity? = null

    override fun createViewModel(): ViewModel = TutorialViewModel()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact pair finishes the screen, and the same result code is passed back to the
        // caller.
        if (requestCode == 7001 && resultCode == 329) {
            setResult(329)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated without a parent because setContentView attaches its root.
        binding = TutorialBinding.inflate(layoutInflater, null, false)
        setContentView(binding!!.root)

        // Extra key decoded at runtime from an encoded literal
        val keySeed = SeedMixer.mix(KeySchedule.value(), 4734).toShort().toInt()
        // The same shifting scheme is used here, with each code point shifted by keySeed plus its
        // index.
        val keyCodePoints = IntArray("".length)
        val keyIterator = CodePointIterator("")
        var keyIndex = 0
        while (keyIterator.hasNext()) {
            val codePoint = keyIterator.next()
            val codec = CharCodec.of(codePoint)
            keyCodePoints[keyIndex] = codec.fromCode(codec.toCode(codePoint) - (keySeed + keyIndex))
            keyIndex = CounterMath.combine(keyIndex, 1)
        }
        requestEntity = intent.getParcelableExtra(
            String(keyCodePoints, 0, keyIndex)
        )
        (vm as TutorialViewModel).tutorialState.observe(this, TutorialStateObserver(activity = this))
        // This runs after the binding is set and the observer is attached, because it dereferences
        // the binding.
        init()
        // The lambda after the elvis operator runs whenever the let chain yields null, which
        // includes a missing entity or a missing type.
        requestEntity?.type?.let { tutorialType ->
            (vm as TutorialViewModel).init(tutorialType)
        } ?: {
            // Log message decoded at runtime from an encoded literal
            val messageSeed = (KeyStream.value() xor 0x4774).toShort().toInt()
            // A second key-derived value is subtracted from every code point, on top of the seed
            // and index term.
            val messageOffset = (KeyStream.value() xor 0x3806).toShort().toInt()
            val messageCodePoints = IntArray("".length)
            val messageIterator = CodePointIterator("")
            var messageIndex = 0
            while (messageIterator.hasNext()) {
                val codePoint = messageIterator.next()
                val codec = CharCodec.of(codePoint)
                messageCodePoints[messageIndex] = codec.fromCode(
                    codec.toCode(codePoint) - OffsetMath.combine(messageSeed, messageIndex) - messageOffset
                )
                messageIndex = CounterMath.combine(messageIndex, 1)
            }
            AppLogger.log(
                logTag,
                String(messageCodePoints, 0, messageIndex),
            )
            // The log line above goes only to the logger; this call shows a string resource to the
            // user.
            showErrorMessage(
                getString(2131821578),
            )
        }.invoke()
    }

    private fun init() {
        binding!!.titleBar.getToolbarController(null).setTheme(
            2131100374,
            2131100230,
        )
        binding!!.bottomButton.setOnBottomActionButtonListener(
            listener = BottomActionListener(
                activity = this,
            ),
        )
    }
}
