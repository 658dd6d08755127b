/*
 * Lists registered e-document mediators and asks for confirmation when one is selected. onCreate
 * binds an app bar, a layout, a list and a text view, then observes uiState and tradeAuthList with
 * observers built from this activity and sets up the app bar. onResume reloads the trade auth list
 * on every resume, not only the first. onItemSelected shows a confirm dialog for the chosen item.
 * As in the other screens, each entry point sends an id to handle, whose modulus derived from
 * DispatchSeed picks a branch or hands the call to the base dispatch.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.manage.mediator.register

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.widget.common.appbar.PaycoAppBar

import app.ui.PaycoAlertDialog
import app.ui.DismissClickListener
import app.ui.DispatchSeed
import app.ui.EdocMediatorItem
import app.ui.EdocMediatorItemListener
import app.ui.ErrorSeed
import app.ui.IntMix
import app.ui.InvoiceEdocMediatorRegisterManageViewModel
import app.ui.MediatorConfirmClickListener
import app.ui.MediatorRegisterManageBinding
import app.ui.RegisterUiStateObserver
import app.ui.TextShift
import app.ui.TradeAuthListObserver

/**
 * Selections reported through EdocMediatorItemListener arrive at onItemSelected, which forwards
 * the item to handle.
 */
class InvoiceEdocMediatorRegisterManageActivity : PaycoMvvmBaseActivity(), EdocMediatorItemListener {

    /**
     * Assigned only once the root and all four children are found; the asserts that follow rely on
     * this.
     */
    @JvmField
    var templates: MediatorRegisterManageBinding? = null

    // Routes member ids to their implementations; unknown ids go to the base class
    private fun handle(id: Int, vararg args: Any?): Any? {
        var model: ViewModel? = null
        val code = id % (0xa00ffc5f.toInt() xor DispatchSeed.value())
        when (code) {
            40 -> model = InvoiceEdocMediatorRegisterManageViewModel()
            46 -> {
                super.onCreate(args[0] as Bundle?)
                val view = layoutInflater.inflate(2131494168, null, false)
                if (0 != 0) {
                    (null as ViewGroup).addView(view)
                }
                // Id of the child view that is looked up; reported when it is missing
                var missingId = 2131296626
                val appBar = ViewBindings.findChildViewById<PaycoAppBar>(view, 2131296626)
                if (appBar != null) {
                    // Each found child moves missingId forward; if the list is missing, the chain
                    // stops with 2131302401, and that name goes into the exception.
                    missingId = 2131298535
                    val layout = ViewBindings.findChildViewById<LinearLayout>(view, 2131298535)
                    if (layout != null) {
                        missingId = 2131302401
                        val list = ViewBindings.findChildViewById<RecyclerView>(view, 2131302401)
                        if (list != null) {
                            missingId = 2131304406
                            val text = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131304406)
                            if (text != null) {
                                // The cast requires the inflated root to be a ConstraintLayout.
                                templates = MediatorRegisterManageBinding(view as ConstraintLayout, appBar, layout, list, text)
                                setContentView(templates!!.root)

                                val uiState = (requireViewModel() as InvoiceEdocMediatorRegisterManageViewModel).uiState
                                // The activity is the owner passed to both observe calls below.
                                val owner: LifecycleOwner = this
                                uiState.observe(owner, RegisterUiStateObserver(this))

                                (requireViewModel() as InvoiceEdocMediatorRegisterManageViewModel).tradeAuthList.observe(owner, TradeAuthListObserver(this))

                                templates!!.appBar
                                    .setLeftAction(null)
                                    .setTitleText(getString(2131822463))
                                    .setTheme(2131100374, 2131100230)
                                return model
                            }
                        }
                    }
                }
                // Reached only when a child lookup failed; the decoded prefix is built from two
                // ErrorSeed-derived shorts and is followed by the resource name.
                val resourceName = view.resources.getResourceName(missingId)
                val seed = ErrorSeed.value()
                throw NullPointerException(
                    TextShift.decode(
                        "",
                        ((-24091).inv() and seed or (seed.inv() and 0x5e1a.inv())).toShort(),
                        IntMix.mix(ErrorSeed.value(), -31156).toShort()
                    ) + resourceName
                )
            }
            47 -> {
                // The base onResume runs first, and the list is requested again on every resume,
                // so returning to the screen refreshes it.
                super.onResume()
                (requireViewModel() as InvoiceEdocMediatorRegisterManageViewModel).loadTradeAuthList()
            }
            7598 -> {
                val item = args[0] as EdocMediatorItem
                val context: Context = this
                val title = getString(2131822467)
                // A null item name falls back to a default string resource, which is then
                // formatted into the dialog message.
                val name = item.name ?: getString(2131822458)
                // The listeners passed are the shared DismissClickListener.INSTANCE and a
                // MediatorConfirmClickListener built with this activity and the selected item.
                PaycoAlertDialog.showConfirm(
                    context,
                    title,
                    getString(2131822465, name),
                    false,
                    2131820990,
                    2131826125,
                    DismissClickListener.INSTANCE,
                    MediatorConfirmClickListener(this, item)
                )
            }
            else -> return super.dispatch(code, *args)
        }
        return model
    }

    override fun createViewModel(): ViewModel {
        return handle(745000) as ViewModel
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        handle(460846, savedInstanceState)
    }

    public override fun onResume() {
        // super.onResume is called only inside handle, so this id must reach the branch that calls
        // it.
        handle(307247)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    override fun onItemSelected(item: EdocMediatorItem) {
        handle(514478, item)
    }

    companion object {
        @JvmStatic
        fun dismissDialog(dialog: DialogInterface?, which: Int) {
            // Routed to dispatchStatic, where the handled branch dismisses a non-null dialog and
            // ignores which.
            dispatchStatic(176681, dialog, which)
        }

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0xa00ffc5f.toInt() xor DispatchSeed.value())) {
                41 -> {
                    val dialog = args[0] as DialogInterface?
                    args[1] as Int
                    // The safe call makes a null dialog a no-op; the branch always returns null.
                    dialog?.dismiss()
                    return null
                }
                else -> return null
            }
        }
    }
}
