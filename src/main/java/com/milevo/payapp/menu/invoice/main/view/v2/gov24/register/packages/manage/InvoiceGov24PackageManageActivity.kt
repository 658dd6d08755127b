/*
 * Lists packages for management, with click, delete and move handlers and one register row at the
 * end. It loads them through PackageViewModel on create and again when request 51 returns 327.
 * packageList and packageEvent are observed with this activity as owner, and loadManagePackages
 * turns a PackageListResult into adapter rows.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.register.packages.manage

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity

import app.ui.ManagePackageEventObserver
import app.ui.ManagePackageListObserver
import app.ui.ManageRegisterItem
import app.ui.PackageAdapter
import app.ui.PackageDeleteCallback
import app.ui.PackageListResult
import app.ui.PackageManageBinding
import app.ui.PackageManageClick
import app.ui.PackageMoveCallback
import app.ui.PackageViewModel

class InvoiceGov24PackageManageActivity : PaycoMvvmBaseActivity() {
	
	lateinit var binding: PackageManageBinding
	@JvmField
	var adapter: PackageAdapter? = null
	
	override fun createViewModel(): ViewModel = PackageViewModel()
	
	/**
	 * Setting 327 on this activity before reloading means its own caller also receives the changed
	 * result. Other results are ignored.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 51 && resultCode == 327) {
			setResult(327)
			(presenter as PackageViewModel).loadPackages()
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		binding = PackageManageBinding.inflate(layoutInflater)
		setContentView(binding.root)
		
		(presenter as PackageViewModel).apply {
			packageList.observe(this@InvoiceGov24PackageManageActivity,
				ManagePackageListObserver(this@InvoiceGov24PackageManageActivity))
			
			packageEvent.observe(this@InvoiceGov24PackageManageActivity,
				ManagePackageEventObserver(this@InvoiceGov24PackageManageActivity))
		}
		
		binding.apply {
			appBar.setBackButton(null)
				.setTitleText(getString(2131822431))
				.setTheme(
					2131100374,
					2131100230
				)
			// Unlike the select screen, no touch handler is passed. deleteCallback and
			// moveCallback are property initializers, so they already exist at construction,
			// before onCreate runs.
			adapter = PackageAdapter(
				this@InvoiceGov24PackageManageActivity,
				null,
				PackageManageClick(this@InvoiceGov24PackageManageActivity),
				deleteCallback,
				moveCallback
			)
			recyclerView.setAdapter(adapter)
		}
		
		(presenter as PackageViewModel).loadPackages()
	}
	
	@JvmField
	val deleteCallback = PackageDeleteCallback(this)
	
	@JvmField
	val moveCallback = PackageMoveCallback(this)
	
	companion object {
		@JvmStatic
		fun loadManagePackages(
			activity: InvoiceGov24PackageManageActivity,
			response: PackageListResult
		) {
			// A null or empty list only shows a message and leaves the current rows in place.
			// Otherwise each package's viewType is overwritten on the objects in the response
			// before the register row is appended; for example, three packages give four rows.
			if (response.packages.isNullOrEmpty()) {
				activity.showMessage(activity.getString(2131821578))
			} else {
				val list = arrayListOf<Any>()
				response.packages!!.forEach {
					it.viewType = PackageAdapter.ViewType.PACKAGE_MANAGE.ordinal
					list.add(it)
				}
				list.add(ManageRegisterItem(PackageAdapter.ViewType.REGISTER.ordinal))
				activity.adapter?.submitItems(list)
			}
		}
		
		// The cast throws if presenter is not a PackageViewModel; createViewModel here always
		// supplies one.
		@JvmStatic
		fun getViewModel(activity: InvoiceGov24PackageManageActivity): PackageViewModel =
			activity.presenter as PackageViewModel
		
	}
	
}
