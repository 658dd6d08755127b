/*
 * Shows a test screen that hosts the corporation list view used for account registration. onCreate
 * inflates the layout, finds the list view by id, wraps the root and the list in a binding, sets
 * it as content and then asks the list to load its corporations. createIntent builds the explicit
 * intent that opens this screen.
 */
package com.milevo.payapp.menu.test.customview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import androidx.viewbinding.ViewBindings

import com.milevo.payapp.base.BaseActivity
import com.milevo.payapp.menu.account.widget.corplist.AccountRegistAvailableCorpView

import app.ui.AccountListTestBinding
import app.ui.SeedProvider5
import app.ui.StringDecoder2

class AccountListTestActivity : BaseActivity() {
    @JvmField
    var binding: AccountListTestBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is built by hand; a missing list view fails with its resource name.
        val view = layoutInflater.inflate(2131492900, null, false)
        val accountList = ViewBindings.findChildViewById<AccountRegistAvailableCorpView>(view, 2131297910)
        if (accountList == null) {
            val resourceName = view.resources.getResourceName(2131297910)
            val seed = SeedProvider5.seed()
            throw NullPointerException(
                StringDecoder2.decode("", ((-22354).inv() and seed or (seed.inv() and 0x5751.inv())).toShort()) + resourceName
            )
        }
        // The root is cast to LinearLayout, so a layout whose root is another view type fails here
        // with a ClassCastException.
        binding = AccountListTestBinding(view as LinearLayout, accountList)
        setContentView(binding!!.rootLayout)

        // Loading starts only after setContentView, once the list is part of the shown content.
        binding!!.accountList.loadCorpList()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, AccountListTestActivity::class.java)
        }
    }
}
