/*
 * Shows a list of packages in a RecyclerView, followed by one register row, and loads them through
 * PackageViewModel when the screen is created, when a retry is requested and when certain child
 * screens return. A selection request then goes one of three ways: an error, the register screen,
 * or the view model's selectPackages. The activity observes packageList, registerEvent and
 * messageEvent, and the two companion functions are static entry points that receive the activity
 * explicitly. The bottom positive button starts disabled and is disabled again before each reload.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.register.packages

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.milevo.payapp.menu.invoice.main.model.v2.gov24.register.InvoiceGov24Package
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.InvoiceGov24MvvmBaseActivity

import app.ui.AltKeySeed
import app.ui.AppLogger
import app.ui.DualKeyStringDecoder
import app.ui.Gov24Navigator
import app.ui.IntMath
import app.ui.KeyMath
import app.ui.KeySeed
import app.ui.MessageEventObserver
import app.ui.PackageAdapter
import app.ui.PackageCheck
import app.ui.PackageListObserver
import app.ui.PackageListResult
import app.ui.PackageSelect
import app.ui.PackageSelectBinding
import app.ui.PackageSelectRequest
import app.ui.PackageTouch
import app.ui.PackageViewModel
import app.ui.RegisterEventObserver
import app.ui.ResultDescriber
import app.ui.RetryTypeHolder
import app.ui.SelectRegisterItem
import app.ui.SingleKeyStringDecoder

class InvoiceGov24PackageSelectActivity : InvoiceGov24MvvmBaseActivity() {
	
	/**
	 * Assigned in onCreate before setupView runs; any access before that throws.
	 */
	lateinit var binding: PackageSelectBinding
	/**
	 * Null until setupView creates it, so the companion functions use safe calls and drop
	 * submissions made before then.
	 */
	@JvmField
	var adapter: PackageAdapter? = null
	
	lateinit var invoicePackage: InvoiceGov24Package
	
	override fun createViewModel(): ViewModel = PackageViewModel()
	
	/**
	 * The activity is the lifecycle owner, so these observers get updates only while it is active.
	 * onCreate calls this before the first loadPackages.
	 */
	override fun observeViewModel() {
		(presenter as PackageViewModel).apply {
			packageList.observe(this@InvoiceGov24PackageSelectActivity,
				PackageListObserver(this@InvoiceGov24PackageSelectActivity))
			
			registerEvent.observe(this@InvoiceGov24PackageSelectActivity,
				RegisterEventObserver(this@InvoiceGov24PackageSelectActivity))
			
			messageEvent.observe(this@InvoiceGov24PackageSelectActivity,
				MessageEventObserver(this@InvoiceGov24PackageSelectActivity))
		}
	}
	
	/**
	 * Only the PACKAGES retry type reloads. Any other type is ignored here.
	 */
	override fun onRetry(type: RetryTypeHolder.RETRY_TYPE) {
		if (type == RetryTypeHolder.RETRY_TYPE.PACKAGES) {
			binding.bottomActionButton.setPositiveButtonEnable(false)
			(presenter as PackageViewModel).loadPackages()
		}
	}
	
	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		
		// A 327 result for request 51 or 52 reloads the list. A 329 result from the register
		// screen (request 12110) is handed to this activity's caller and the screen closes. Any
		// other combination does nothing.
		if (requestCode == 51 || requestCode == 52) {
			if (resultCode == 327) {
				binding.bottomActionButton.setPositiveButtonEnable(false)
				(presenter as PackageViewModel).loadPackages()
			}
		} else if (requestCode == 12110) {
			if (resultCode == 329) {
				setResult(329)
				finish()
			}
		}
	}
	
	/**
	 * The binding must exist before setupView uses it, and the observers are attached before the
	 * first load is requested.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = PackageSelectBinding.inflate(layoutInflater)
		setContentView(binding.root)
		observeViewModel()
		setupView()
		
		(presenter as PackageViewModel).loadPackages()
	}
	
	override fun setupView() {
		binding.apply {
			// The right text button closes the screen without setting a result.
			appBar.setBackButton(null)
				.setTitleText(getString(2131822425))
				.setRightTextButton(
					getString(2131822798)
				) { finish() }.setTheme(
					2131100374,
					2131100230
				)
			
			adapter = PackageAdapter(
				this@InvoiceGov24PackageSelectActivity,
				PackageTouch(this@InvoiceGov24PackageSelectActivity),
				PackageCheck(this@InvoiceGov24PackageSelectActivity),
			)
			recyclerView.setAdapter(adapter)
			
			bottomActionButton.setPositiveButtonEnable(false)
			bottomActionButton.setOnBottomActionButtonListener(
				PackageSelect(
					this@InvoiceGov24PackageSelectActivity
				)
			)
		}
	}
	
	companion object {
		@JvmStatic
		fun handlePackageList(
			result: PackageSelectRequest,
			activity: InvoiceGov24PackageSelectActivity,
			list: List<InvoiceGov24Package>?
		) {
			// The branches are checked in order. A null or blank requestKey always hits the error
			// branch, even when the list has items. With a valid key, a null or empty list opens
			// the register screen under request 12110. Only a valid key with at least one package
			// reaches selectPackages.
			when {
				result.requestKey.isNullOrBlank() -> {
					activity.showErrorMessage(activity.getString(2131821578))
					// Log the rejected request together with its description.
					val description = ResultDescriber.describe(result)
					val message = DualKeyStringDecoder.decode(
						"",
						KeyMath.combine(KeySeed.get(), 32238).toShort(),
						IntMath.mix(KeySeed.get(), 19297).toShort()
					) + description
					AppLogger.log(
						SingleKeyStringDecoder.decode("", KeyMath.combine(AltKeySeed.get(), -29776).toShort()),
						message
					)
				}
				
				list.isNullOrEmpty() -> {
					Gov24Navigator.openRegister(
						activity,
						result.requestKey,
						12110
					)
				}
				
				else -> {
					(activity.presenter as PackageViewModel).selectPackages(
						result.requestInfo,
						list,
						result.requestKey
					)
				}
			}
		}
		
		@JvmStatic
		fun showPackages(activity: InvoiceGov24PackageSelectActivity, result: PackageListResult) {
			// The packages keep the order they arrive in, and the register row is always appended
			// last. For example, two packages give three rows, and a null list gives just the
			// register row.
			val list = arrayListOf<Any>()
			if (result.packages.isNullOrEmpty().not()) {
				list.addAll(result.packages!!)
			}
			list.add(SelectRegisterItem(PackageAdapter.ViewType.REGISTER.ordinal))
			activity.adapter?.submitItems(list)
		}
		
	}
	
}
