/*
 * Shows a completion screen with a message supplied by the caller. createIntent stores that
 * message as a string extra under a key computed from a seed. initViews rebuilds a key at runtime
 * and reads the message back under it. The confirm button listener and a layout task posted to the
 * scroll view both receive this activity. Leaving the screen, by back press or finish, sends two
 * broadcasts before the activity ends.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.issue

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.milevo.payapp.base.compat.PaycoCompatActivity

import app.ui.ActionSeed
import app.ui.ActivityInvoiceGov24IssueCompleteBinding
import app.ui.BroadcastSender
import app.ui.CharCodec
import app.ui.CipherBits
import app.ui.CipherMath
import app.ui.CipherMix
import app.ui.CipherOps
import app.ui.CodePointIterator
import app.ui.DispatchSeed
import app.ui.ExtraKeySeed
import app.ui.IssueCompleteConfirmListener
import app.ui.IssueCompleteLayoutTask

class InvoiceGov24IssueCompleteActivity : PaycoCompatActivity() {

    companion object {

        @JvmStatic
        fun createIntent(context: Context, message: String): Intent {
            // The key is computed on each call rather than held as a constant. initViews must
            // rebuild a matching key, or the message it reads is null.
            return Intent(context, InvoiceGov24IssueCompleteActivity::class.java).also {
                it.putExtra(
                    CipherMath.decode(
                        "",
                        CipherOps.mix(DispatchSeed.get(), -16614).toShort(),
                        (DispatchSeed.get() xor 0xffff873e.toInt()).toShort()
                    ),
                    message
                )
            }
        }
    }

    /**
     * This is nullable because it is assigned only in onCreate. The !! uses below assume onCreate
     * has already run.
     */
    private var binding : ActivityInvoiceGov24IssueCompleteBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceGov24IssueCompleteBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        initViews()
        // Posting queues the task on the view's message loop, so it runs after onCreate returns
        // and not during it.
        binding!!.scrollView.post(IssueCompleteLayoutTask(this))
    }

    private fun initViews() {
        // Decodes the extra key character by character
        val seed = CipherBits.mix(ExtraKeySeed.get(), 28865).toShort()
        // The output is sized from the source length, which assumes each code point yields one
        // entry. length counts the entries actually written.
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.codeOf(codePoint)
            // Each code is shifted down by an offset that CipherMath.add builds from twice the
            // seed and the character's index. The same input character therefore maps differently
            // at different positions.
            codePoints[length] = codec.charOf(code - CipherMath.add(seed + seed, length))
            length++
        }
        // If no extra exists under the rebuilt key, getStringExtra returns null, and that null is
        // what the message text receives.
        val message = intent.getStringExtra(String(codePoints, 0, length))
        binding!!.messageText.text = message
        binding!!.featureBanner.setTitle(getString(2131822503)).setTheme(2131100374, 2131100230)
        binding!!.confirmButton.setOnBottomActionButtonListener(IssueCompleteConfirmListener(this))
    }

    override fun onBackPressed() {
        // Back navigation goes through finish, so the broadcasts below are sent on this path too.
        finish()
    }

    override fun finish() {
        // Both broadcasts go out before super.finish while the activity is still alive. Every call
        // to this finish sends them, whatever triggered it.
        BroadcastSender.send(
            this,
            CipherOps.decode(
                "",
                CipherBits.mix(ActionSeed.get(), -10001).toShort(),
                CipherMix.mix(ActionSeed.get(), -4173).toShort()
            )
        )
        BroadcastSender.send(this, CipherMix.decode("", CipherMix.mix(ExtraKeySeed.get(), 19300).toShort()))

        super.finish()
    }
}
