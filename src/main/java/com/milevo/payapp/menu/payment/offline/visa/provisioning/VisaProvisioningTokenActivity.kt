/*
 * Shows the Visa token screen, reads the launch extras and starts a token request off the main
 * thread through VisaTokenHelper, passing it a TokenProvisioningCallback bound to this activity.
 * Shake mode of the offline payment service is switched on each time the screen resumes and off
 * when it finishes. Each touch is checked under a lock on TouchEventRecorder's class. When the
 * recorder is neither stopped nor paused, a window manager is looked up once by reflection and
 * cached in a static field, and touches inside the screen margins are recorded. The error dialog
 * reissues the request until the retry limit is reached.
 */
package com.milevo.payapp.menu.payment.offline.visa.provisioning

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager

import androidx.activity.compose.setContent

import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment

import app.ui.PaycoAlertDialog
import app.ui.PaymentMethod
import com.milevo.payapp.R
import app.ui.TokenProvisioningCallback
import app.ui.TouchEventRecorder
import app.ui.VisaTokenContent
import app.ui.VisaTokenHelper

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class VisaProvisioningTokenActivity : PaycoCompatActivity() {
    private var destination: DestinationAfterOfflinePayment? = null
    private var paymentMethod: PaymentMethod? = null
    /**
     * Counts retries chosen from the error dialog; reset to 0 in onCreate and compared against
     * RETRY_LIMIT.
     */
    private var retryCount: Int = 0
    /**
     * Stays empty until onCreate reads the launch extra, and a missing extra leaves it empty.
     */
    private var tokenId: String = ""

    companion object {
        /**
         * Starting from 0, the two-button dialog is offered while the count is 0 through 4, which
         * allows five retries; at 5 only the one-button dialog remains.
         */
        const val RETRY_LIMIT = 5
        const val TAG = ""

        /**
         * Starts the screen with the payment method and token id as extras, which onCreate reads
         * back with the matching getters.
         */
        @JvmStatic
        fun launch(context: Context, tokenId: String, paymentMethod: PaymentMethod) {
            context.startActivity(
                Intent(context, VisaProvisioningTokenActivity::class.java)
                    .putExtra("", paymentMethod)
                    .putExtra("", tokenId)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set before the extras are read, so VisaTokenContent receives the activity
        // while its fields still hold their defaults.
        setContent { VisaTokenContent(this) }
        destination = intent.getParcelableExtra<DestinationAfterOfflinePayment>("")
        // The safe cast leaves paymentMethod null when the extra is missing or has another type.
        paymentMethod = intent.getSerializableExtra("") as? PaymentMethod
        tokenId = intent.getStringExtra("") ?: ""
        retryCount = 0
        title = ""
        // The request starts only after tokenId has been read, since startVerification passes it
        // straight to VisaTokenHelper.
        requestProvisioningToken()
    }

    override fun onResume() {
        super.onResume()
        // Enabled on every resume, and switched off only in finish.
        OfflinePaymentShakeModeService.setEnabled(true)
    }

    override fun finish() {
        // Disabled before super.finish, so both dialog buttons, which close through finish, also
        // turn shake mode off.
        OfflinePaymentShakeModeService.setEnabled(false)
        super.finish()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The class lock serializes the stopped and paused checks, the one-time caching and the
        // recording with any other code locking the same class.
        synchronized(TouchEventRecorder::class.java) {
            val stopped = readStaticField("", "") as AtomicBoolean
            if (!stopped.get()) {
                val paused = readStaticField("", "") as AtomicBoolean
                if (!paused.get()) {
                    // Look up and cache the window manager when it has not been stored yet
                    if (readStaticField("", "") as WindowManager? == null) {
                        val contextGetter = Class.forName("").getDeclaredMethod("")
                        val context = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            // Rethrowing the cause surfaces the exception raised inside the
                            // invoked method instead of the reflection wrapper.
                            throw e.cause!!
                        } as Context?
                        if (context != null) {
                            val serviceName = ""
                            val contextClass = Class.forName("")
                            val parameterType = Class.forName("")
                            val serviceGetter = contextClass.getMethod("", parameterType)
                            val manager = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            } as WindowManager?
                            try {
                                // Any failure to store the manager is swallowed, so the check
                                // below skips recording and the next touch repeats the lookup.
                                val field = Class.forName("").getDeclaredField("")
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    if (readStaticField("", "") as WindowManager? != null) {
                        // The metrics supply the screen width and height in pixels for the margin
                        // test.
                        val metrics = DisplayMetrics()
                        (readStaticField("", "") as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        // Only touches away from the screen edges are recorded
                        val edgeMargin = 75
                        // The bounds are strict. On a 1080-pixel-wide screen, x must lie between
                        // 76 and 1004 inclusive, and the same 75-pixel margin applies to y against
                        // the height.
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin &&
                            (y > edgeMargin && y < metrics.heightPixels - edgeMargin)
                        ) {
                            TouchEventRecorder.recordTouch(event)
                            TouchEventRecorder.recordMotion(event)
                        }
                    }
                }
            }
        }
        // Every event still goes to normal dispatch, whether it was recorded or not.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Returns the static field's value. It returns null when the class or field cannot be found or
     * read, because every Throwable is caught.
     */
    private fun readStaticField(className: String, fieldName: String): Any? =
        try {
            val field = Class.forName(className).getDeclaredField(fieldName)
            field.isAccessible = true
            field.get(null)
        } catch (e: Throwable) {
            null
        }

    private fun requestProvisioningToken() {
        // A new scope on the IO dispatcher keeps the request off the main thread. The returned
        // Deferred is not kept.
        CoroutineScope(Dispatchers.IO).async {
            startVerification()
        }
    }

    private fun startVerification() {
        VisaTokenHelper.requestToken(this, tokenId, TokenProvisioningCallback(this))
    }

    private fun showTokenVerificationError() {
        val dialogMessage = ""
        val dialogTitle = ""
        if (retryCount < RETRY_LIMIT) {
            val cancel = getString(R.string.cancel)
            val refresh = getString(R.string.refresh)
            // Refresh raises the count and issues a new request, while cancel finishes the
            // activity.
            PaycoAlertDialog.showTwoButtonDialog(
                this,
                dialogTitle,
                dialogMessage,
                false,
                refresh,
                cancel,
                onPositive = {
                    retryCount++
                    requestProvisioningToken()
                },
                onNegative = { finish() },
            )
            // Returning here keeps the one-button dialog from also showing.
            return
        }
        // Once the retries are used up, the only choice closes the screen.
        PaycoAlertDialog.showOneButtonDialog(
            this,
            dialogTitle,
            dialogMessage,
            false,
            getString(R.string.confirm),
            onConfirm = { finish() },
        )
    }
}
