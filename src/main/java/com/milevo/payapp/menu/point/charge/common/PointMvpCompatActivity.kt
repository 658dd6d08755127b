/*
 * Routes this activity's dialog, progress and finish requests through one private handler keyed by
 * an integer id. Each public override passes its own fixed id and string arguments to handleCall,
 * which reduces the id by a remainder whose divisor is a constant xor-ed with
 * MersenneRandom.nextInt(). The reduced value then picks one branch: an alert with a listener, a
 * notice, an info dialog, a message-only alert with a dismiss listener, showing or dismissing
 * progress, or finish. Any other value goes to the superclass dispatch. Because dispatch is
 * overridden to call handleCall, ids arriving that way are reduced the same way.
 */
package com.milevo.payapp.menu.point.charge.common

import app.ui.EventCallback8
import app.ui.DialogHelper2
import app.ui.MersenneRandom
import app.ui.PaycoAlertDialog
import app.ui.PointActivityActionLambda
import app.ui.PointChargeDismissAction
import com.milevo.payapp.base.compat.PaycoCompatActivity

abstract class PointMvpCompatActivity : PaycoCompatActivity(), EventCallback8 {
    // Runs the member selected by the reduced call id; other ids go to the superclass.
    private fun handleCall(id: Int, vararg args: Any?): Any? {
        // The divisor comes from MersenneRandom.nextInt(), so the branch an id reaches depends on
        // that call's result at the time. A zero divisor throws ArithmeticException. Kotlin's %
        // keeps the dividend's sign, so the positive ids below give x >= 0.
        val x = id % (0x586c8949 xor MersenneRandom.nextInt())
        when (x) {
            // Needs args[0] and args[1] to be Strings; fewer args or other types throw at the
            // casts.
            367 -> {
                val title = args[0] as String
                val message = args[1] as String

                // The listener is bound to this activity, so its callback acts on this screen.
                DialogHelper2.showWithListener(
                    PaycoAlertDialog,
                    this,
                    title,
                    message,
                    false,
                    null,
                    null,
                    PointActivityActionLambda(this),
                    56,
                    null
                )
            }

            583 -> {
                val message = args[0] as String
                PaycoAlertDialog.showNotice(this, message)
            }

            685 -> {
                val title = args[0] as String
                val message = args[1] as String
                PaycoAlertDialog.showInfo(this, title, message)
            }

            782 -> {
                val message = args[0] as String
                // The single message fills the title slot, and the second text is null.
                DialogHelper2.showWithListener(
                    PaycoAlertDialog,
                    this,
                    message,
                    null,
                    false,
                    null,
                    null,
                    PointChargeDismissAction(this),
                    60,
                    null
                )
            }

            3049 -> {
                dismissProgressDialog()
            }

            1045 -> {
                finish()
            }

            6471 -> {
                showProgressDialog()
            }
            else -> return super.dispatch(x, *args)
        }
        // Handled branches return null to callers of dispatch.
        return null
    }

    override fun showDialog(title: String, message: String) {
        handleCall(36757, title, message)
    }

    override fun showError(message: String) {
        handleCall(231053, message)
    }

    override fun showConfirm(title: String, message: String) {
        handleCall(752745, title, message)
    }

    override fun showAlert(message: String) {
        handleCall(243382, message)
    }

    override fun close() {
        handleCall(813755)
    }

    override fun refresh() {
        handleCall(87959)
    }

    override fun reload() {
        handleCall(164161)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handleCall(id, *args)

    companion object {
        const val ZERO = 0
    }
}
