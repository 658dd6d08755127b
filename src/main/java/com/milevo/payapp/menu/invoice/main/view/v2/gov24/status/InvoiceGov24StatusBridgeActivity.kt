/*
 * Loads and shows a status lookup screen. onCreate and createViewModel each pass a fixed id to
 * handle, which takes that id modulo a value derived from DispatchSeed and runs the matching
 * branch; other remainders go to the base dispatch. The create branch first runs the base
 * onCreate, then stores one string extra in statusParam. It then subscribes a Gov24StatusObserver
 * to the view model's uiState and finally calls search with that value.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.status

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity

import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.DispatchSeed
import app.ui.Gov24StatusObserver
import app.ui.InvoiceGov24StatusViewModel
import app.ui.KeySeed
import app.ui.TextShift

class InvoiceGov24StatusBridgeActivity : PaycoMvvmBaseActivity() {

	/**
	 * Set only in the create branch, from the intent; when the extra is absent it stays null and
	 * search receives an empty string instead.
	 */
	@JvmField
	var statusParam: String? = null

	// Routes member ids to their implementations; unknown ids go to the base class
	private fun handle(id: Int, vararg args: Any?): Any? {
		var model: ViewModel? = null
		// Every class here uses the same modulus, so a branch such as 40 runs for any id that
		// leaves that remainder.
		val code = id % (0xa00ffc5f.toInt() xor DispatchSeed.value())
		when (code) {
			40 -> model = InvoiceGov24StatusViewModel()
			46 -> {
				super.onCreate(args[0] as Bundle?)

				val intent = intent

				// Decodes the extra key
				val seed = KeySeed.value()
				val key = ((-17528).inv() and seed or (seed.inv() and 0x4477.inv())).toShort()
				val codePoints = IntArray("".length)
				val iterator = CodePointIterator("")
				var index = 0
				while (iterator.hasNext()) {
					val codePoint = iterator.nextCodePoint()
					val codec = CharCodec.of(codePoint)
					codePoints[index] = codec.encode(codec.decode(codePoint) - TextShift.shift(key, index))
					// Advances index by one, since (index and 1) + (index or 1) equals index + 1
					// (2 gives 0 + 3 = 3); the final index is also the length handed to String.
					index = (index and 1) + (index or 1)
				}
				statusParam = intent.getStringExtra(String(codePoints, 0, index))

				(requireViewModel() as InvoiceGov24StatusViewModel).uiState.observe(this, Gov24StatusObserver(this))

				val viewModel = requireViewModel() as InvoiceGov24StatusViewModel
				viewModel.search(statusParam ?: "")
			}
			else -> return super.dispatch(code, *args)
		}
		// Non-null only after the view-model branch; the create branch returns null.
		return model
	}

	override fun createViewModel(): ViewModel {
		return handle(568360) as ViewModel
	}

	public override fun onCreate(savedInstanceState: Bundle?) {
		// super.onCreate is called inside handle's create branch, not here.
		handle(599086, savedInstanceState)
	}

	override fun dispatch(id: Int, vararg args: Any?): Any? {
		return handle(id, *args)
	}

	companion object
}
