/*
 * Builds a management screen for an e-document mediator service. onCreate inflates a layout, binds
 * an app bar and four item views, then shows or hides the issue and block request items based on
 * an InvoiceEdocServiceStatus extra. Lifecycle and factory calls go through handle, which reduces
 * ids by a modulus derived from DispatchSeed and passes remainders it does not handle to the base
 * dispatch. The view model's uiState feeds a ServiceStatusObserver, and each click listener is
 * built with this activity. The companion's dismissDialog goes through dispatchStatic, whose one
 * handled branch dismisses the given dialog.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.manage.mediator

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBindings

import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.invoice.main.model.v2.manage.mediator.InvoiceEdocServiceStatus
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceManageItemView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar

import app.ui.AuthClickListener
import app.ui.BitOps
import app.ui.BlockRequestClickListener
import app.ui.DispatchSeed
import app.ui.ExtraSeed
import app.ui.IntMix
import app.ui.InvoiceEdocMediatorManageMainViewModel
import app.ui.IssueRequestClickListener
import app.ui.KeySeed
import app.ui.LoseAuthenticationClickListener
import app.ui.MediatorManageMainBinding
import app.ui.ServiceStatusObserver
import app.ui.TextDecoder

class InvoiceEdocMediatorManageMainActivity : PaycoMvvmBaseActivity() {

    /**
     * Assigned only after all five child views are found; the non-null asserts that follow depend
     * on this assignment having run.
     */
    @JvmField
    var templates: MediatorManageMainBinding? = null

    // Routes member ids to their implementations; unknown ids go to the base class
    private fun handle(id: Int, vararg args: Any?): Any? {
        var model: ViewModel? = null
        val code = id % (0xa00ffc5f.toInt() xor DispatchSeed.value())
        when (code) {
            40 -> model = InvoiceEdocMediatorManageMainViewModel()
            47 -> {
                // The base onCreate runs before the layout is inflated and set as content.
                super.onCreate(args[0] as Bundle?)
                // Inflated without a parent, so the root view itself becomes the binding root and
                // the content view.
                val view = layoutInflater.inflate(2131494165, null, false)
                if (0 != 0) {
                    (null as ViewGroup).addView(view)
                }
                // Id of the child view that is looked up; reported when it is missing
                var missingId = 2131296626
                val appBar = ViewBindings.findChildViewById<PaycoAppBar>(view, 2131296626)
                if (appBar != null) {
                    // Each successful lookup moves missingId on to the next id, so when the chain
                    // stops it holds the first id not found; for example, if appBar is found but
                    // item1 is missing, it holds 2131298364.
                    missingId = 2131298364
                    val item1 = ViewBindings.findChildViewById<InvoiceManageItemView>(view, 2131298364)
                    if (item1 != null) {
                        missingId = 2131298365
                        val item2 = ViewBindings.findChildViewById<InvoiceManageItemView>(view, 2131298365)
                        if (item2 != null) {
                            missingId = 2131298368
                            val item3 = ViewBindings.findChildViewById<InvoiceManageItemView>(view, 2131298368)
                            if (item3 != null) {
                                missingId = 2131298374
                                val item4 = ViewBindings.findChildViewById<InvoiceManageItemView>(view, 2131298374)
                                if (item4 != null) {
                                    // The root is cast to ConstraintLayout, so a different root
                                    // type in the inflated layout would throw here.
                                    templates = MediatorManageMainBinding(view as ConstraintLayout, appBar, item1, item2, item3, item4)
                                    setContentView(templates!!.root)

                                    val intent = intent
                                    val seed = ExtraSeed.value()
                                    // The extra key comes from IntMix.decode, using two shorts
                                    // derived from ExtraSeed; a null result hides both request
                                    // items below.
                                    val extra = intent.getParcelableExtra<InvoiceEdocServiceStatus>(
                                        IntMix.decode(
                                            "",
                                            ((seed or 0xffffafde.toInt()) and (seed.inv() or (-20514).inv())).toShort(),
                                            BitOps.mix(ExtraSeed.value(), -13150).toShort()
                                        )
                                    )

                                    if (extra != null) {
                                        val issueRequestScheme = extra.issueRequestScheme

                                        // A null, empty or whitespace-only scheme hides the item
                                        // and attaches no listener; otherwise the item is shown,
                                        // with a listener that holds the whole extra.
                                        if (issueRequestScheme.isNullOrBlank()) {
                                            templates!!.issueRequestItem.visibility = View.GONE
                                        } else {
                                            templates!!.issueRequestItem.visibility = View.VISIBLE
                                            templates!!.issueRequestItem.setOnClickListener(IssueRequestClickListener(this, extra))
                                        }

                                        val blockRequestScheme = extra.blockRequestScheme
                                        // The block request item follows the same rule,
                                        // independently of the issue request item, so either one
                                        // can be shown alone.
                                        if (blockRequestScheme.isNullOrBlank()) {
                                            templates!!.blockRequestItem.visibility = View.GONE
                                        } else {
                                            templates!!.blockRequestItem.visibility = View.VISIBLE
                                            templates!!.blockRequestItem.setOnClickListener(BlockRequestClickListener(this, extra))
                                        }
                                    } else {
                                        templates!!.issueRequestItem.visibility = View.GONE
                                        templates!!.blockRequestItem.visibility = View.GONE
                                    }

                                    (requireViewModel() as InvoiceEdocMediatorManageMainViewModel).uiState.observe(this, ServiceStatusObserver(this))

                                    // Chained setters clear the left action and apply the title
                                    // string and two colour resources.
                                    templates!!.appBar
                                        .setLeftAction(null)
                                        .setTitleText(getString(2131822460))
                                        .setTheme(2131100374, 2131100230)

                                    templates!!.loseAuthenticationButton.setOnClickListener(LoseAuthenticationClickListener(this))

                                    templates!!.authButton.setOnClickListener(AuthClickListener(this))
                                    // Returning here skips the throw below; model is still null in
                                    // this branch.
                                    return model
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; the exception message is a decoded prefix
                // followed by the resource name of missingId.
                val resourceName = view.resources.getResourceName(missingId)
                val seed = KeySeed.value()
                throw NullPointerException(
                    TextDecoder.decode("", ((-20701).inv() and seed or (seed.inv() and 0x50dc.inv())).toShort()) + resourceName
                )
            }
            else -> return super.dispatch(code, *args)
        }
        return model
    }

    override fun createViewModel(): ViewModel {
        // Passes 40 directly, so the view-model branch is taken whenever the modulus's magnitude
        // exceeds 40.
        return handle(40) as ViewModel
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        handle(560687, savedInstanceState)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    companion object {
        @JvmStatic
        fun dismissDialog(dialog: DialogInterface?, which: Int) {
            // which is passed along to the handled branch, where only its type is checked.
            dispatchStatic(745001, dialog, which)
        }

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0xa00ffc5f.toInt() xor DispatchSeed.value())) {
                41 -> {
                    val dialog = args[0] as DialogInterface?
                    args[1] as Int
                    // A null dialog is skipped by the safe call; any other remainder returns null
                    // and does nothing.
                    dialog?.dismiss()
                    return null
                }
                else -> return null
            }
        }
    }
}
