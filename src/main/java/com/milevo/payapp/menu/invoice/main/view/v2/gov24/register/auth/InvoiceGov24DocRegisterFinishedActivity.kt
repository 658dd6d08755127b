/*
 * Shows the documents that finished registering. onCreate inflates the binding, observes the view
 * model's result LiveData, titles the app bar, and fills the list with the registered documents
 * from a parcelable intent extra. It then attaches the bottom button listener and logs an event.
 * Finally it computes a second extra key at runtime and, if a string extra exists under it, asks
 * the view model to load the register result for that id. Back press sets result code 329 and
 * finishes, and finish sends two broadcasts before closing. initView repeats the list and button
 * setup with its own key computation.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.register.auth

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.invoice.main.model.v2.gov24.register.InvoiceGov24RegisterResult
import app.ui.BroadcastSender
import app.ui.CharTable
import app.ui.CodePointIterator
import app.ui.DocRegisterFinishedViewModel
import app.ui.EventLogger
import app.ui.FinishedBinding
import app.ui.FinishedBottomActionListener
import app.ui.KeyMath
import app.ui.ProcessSeed
import app.ui.RegisteredDocAdapter
import app.ui.RuntimeSeed
import app.ui.SessionSeed
import app.ui.ShortCipher
import app.ui.ClassSeed
import app.ui.StringCipher
import app.ui.StringDecoder
import app.ui.TextCipher
import app.ui.ViewModelObserver

class InvoiceGov24DocRegisterFinishedActivity : PaycoMvvmBaseActivity() {

    lateinit var binding: FinishedBinding

    companion object

    override fun createViewModel(): ViewModel = DocRegisterFinishedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FinishedBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        (getViewModel() as DocRegisterFinishedViewModel).resultLiveData.observe(this, ViewModelObserver(this))
        binding.appBar.setTitleText(getString(2131822418))
            .setTheme(2131100374, 2131100230)
        // 등록 완료 문서 결과
        val resultSeed = RuntimeSeed.value()
        // A missing extra yields null, and the adapter below then gets an empty list instead of
        // failing.
        val results =
            intent.getParcelableExtra<InvoiceGov24RegisterResult>(
                TextCipher.decode(
                    "",
                    ((-21577).inv() and resultSeed or (resultSeed.inv() and 0x5448.inv())).toShort(),
                    StringCipher.blend(RuntimeSeed.value(), -6474).toShort()
                )
            )
        binding.recyclerView.adapter = RegisteredDocAdapter().apply {
            setItems(results?.registeredDocList ?: emptyList())
        }
        binding.bottomActionButton.setOnBottomActionButtonListener(FinishedBottomActionListener(this))
        val logSeed = ProcessSeed.value()
        EventLogger.log(StringDecoder.decode("", ((-4779).inv() and logSeed or (logSeed.inv() and 0x12aa.inv())).toShort()))
        // the extra key is decoded at runtime
        val idSeed = KeyMath.mix(SessionSeed.value(), 27978).toShort()
        val idOffset = StringCipher.blend(SessionSeed.value(), 14824).toShort()
        // Sizing by the input's char count always leaves enough slots, because a string never
        // holds more code points than chars.
        val idCodes = IntArray("".length)
        val idIterator = CodePointIterator("")
        var idLength = 0
        while (idIterator.hasNext()) {
            val codePoint = idIterator.next()
            val table = CharTable.of(codePoint)
            // Each output code point comes from the same CharTable as the input. It is shifted by
            // the seed, the loop position, the input's index in that table and the offset, so the
            // same character at two positions maps differently.
            idCodes[idLength] = table.charFor(idSeed + idLength + table.indexOf(codePoint) + idOffset)
            idLength++
        }
        // When this extra is absent, no load is requested and the list shows only the parcelable
        // results.
        intent.getStringExtra(String(idCodes, 0, idLength))?.let { registerId ->
            (getViewModel() as DocRegisterFinishedViewModel).loadRegisterResult(registerId)
        }
    }

    private fun initView() {
        binding.appBar.setTitleText(getString(2131822418))
            .setTheme(2131100374, 2131100230)
        // the extra key is decoded at runtime
        val key = StringCipher.blend(RuntimeSeed.value(), -28523).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val table = CharTable.of(codePoint)
            // doubled depends only on key, so it is the same on every pass; only index changes per
            // character.
            val doubled = KeyMath.combine(key.toInt(), key.toInt())
            codes[index] = table.charFor(KeyMath.combine(doubled + index, table.indexOf(codePoint)))
            index++
        }
        val results =
            intent.getParcelableExtra<InvoiceGov24RegisterResult>(String(codes, 0, index))
        binding.recyclerView.adapter = RegisteredDocAdapter().apply {
            setItems(results?.registeredDocList ?: emptyList())
        }
        binding.bottomActionButton.setOnBottomActionButtonListener(FinishedBottomActionListener(this))
    }

    override fun onBackPressed() {
        // Because finish is overridden below, this path also sends both broadcasts.
        setResult(329)
        finish()
    }

    override fun finish() {
        val context: Context = this
        val firstSeed = SessionSeed.value()
        // Both broadcasts are sent before super.finish(), so they go out before the activity
        // closes. Any finish call triggers them, including the one from onBackPressed.
        BroadcastSender.sendCustomBroadcast(
            context,
            StringCipher.decode(
                "",
                (18424.inv() and firstSeed or (firstSeed.inv() and 0x47f8)).toShort(),
                ShortCipher.blend(SessionSeed.value(), 19115).toShort()
            )
        )
        val secondSeed = ClassSeed.value()
        BroadcastSender.sendCustomBroadcast(
            context,
            ShortCipher.decode("", ((-11889).inv() and secondSeed or (secondSeed.inv() and 0x2e70.inv())).toShort())
        )
        super.finish()
    }
}
