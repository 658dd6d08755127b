/*
 * Gives a passcode-authenticating activity, built on PaycoFidoNPassAuthCompatActivity, the same
 * id-routed handling of dialogs, progress and finish as PointMvpCompatActivity. Public overrides
 * pass fixed ids, which differ from that class's ids, to handleCall. handleCall reduces each id by
 * a remainder against a divisor derived from MersenneRandom.nextInt() and runs the matching
 * branch. In the two listener dialogs it attaches PasscodeBackLambda or PasscodeDismissAction,
 * bound to this activity. Unmatched values fall through to the superclass dispatch.
 */
package com.milevo.payapp.menu.point.charge.common

import app.ui.DialogHelper2
import app.ui.MersenneRandom
import app.ui.PaycoAlertDialog
import app.ui.PasscodeBackLambda
import app.ui.PasscodeDismissAction
import app.ui.EventCallback8
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity

/**
 * @see PointMvpCompatActivity
 */
abstract class PointPasscodeMvpCompatActivity : PaycoFidoNPassAuthCompatActivity(), EventCallback8 {
    // Runs the member selected by the reduced call id; other ids go to the superclass.
    private fun handleCall(id: Int, vararg args: Any?): Any? {
        // The branch reached depends on the current MersenneRandom.nextInt() result. A zero
        // divisor throws ArithmeticException, and positive ids yield a non-negative x.
        val x = id % (0x586c8949 xor MersenneRandom.nextInt())
        when (x) {
            // Casts args[0] and args[1] to String; missing or non-String arguments throw.
            367 -> {
                val title = args[0] as String
                val message = args[1] as String

                // PasscodeBackLambda(this) ties the dialog's listener to this activity instance.
                DialogHelper2.showWithListener(
                    PaycoAlertDialog,
                    this,
                    title,
                    message,
                    false,
                    null,
                    null,
                    PasscodeBackLambda(this),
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
                // The message goes in the title position with no second text, and
                // PasscodeDismissAction acts on this activity.
                DialogHelper2.showWithListener(
                    PaycoAlertDialog,
                    this,
                    message,
                    null,
                    false,
                    null,
                    null,
                    PasscodeDismissAction(this),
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
        // Every matched branch yields null as the dispatch result.
        return null
    }

    override fun showDialog(title: String, message: String) {
        handleCall(206577, title, message)
    }

    override fun showError(message: String) {
        handleCall(776903, message)
    }

    override fun showConfirm(title: String, message: String) {
        handleCall(777005, title, message)
    }

    override fun showAlert(message: String) {
        handleCall(764972, message)
    }

    override fun close() {
        handleCall(704585)
    }

    override fun refresh() {
        handleCall(257779)
    }

    override fun reload() {
        handleCall(952611)
    }

    /**
     * Calls into dispatch reach handleCall first, so the same reduction applies before any
     * fallback to the superclass.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? = handleCall(id, *args)

    companion object {
        const val ZERO = 0
    }
}
