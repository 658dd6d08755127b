/*
 * Runs as an Android service that watches the accelerometer on its own background thread and
 * reacts to a shake while the app is in the foreground. onCreate gets the sensor manager and
 * starts a HandlerThread, then registers this class as listener through a Handler on that thread's
 * looper, so onSensorChanged runs off the main thread. Each reading becomes a g-force; a shake
 * only counts when the app is foregrounded, AppSettings is enabled, the user is authenticated and
 * no shake is already being handled. A counted shake vibrates, logs an event and opens either the
 * Payco payment screen or a popup activity. The static shakeInProgress flag blocks repeats until
 * setEnabled clears it, and onDestroy unregisters the listener and stops the thread.
 */
package com.milevo.payapp.menu.payment.v2.offline.service

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Binder
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Process
import com.milevo.payapp.menu.payment.offline.OfflinePaymentVendor
import com.milevo.payapp.menu.payment.v2.offline.payco.OfflinePaymentActivity
import com.milevo.payapp.tracking.GaEventType
import app.ui.AppSettings
import app.ui.AuthFlowManager
import app.ui.CharCodec
import app.ui.CharDecoder
import app.ui.CodeSeed
import app.ui.GaTracker
import app.ui.IndexSeed
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.MaskSeed
import app.ui.PaycoSettings
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StringSeed
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.TextSeed
import app.ui.VibrationHelper
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.math.sqrt

class OfflinePaymentShakeModeService : Service(), SensorEventListener {


    companion object {

        /**
         * Compared against the total acceleration in g, so a shake needs more than 3.5 × 9.80665 ≈
         * 34.3 m/s² in total; a phone lying still reads about 1 g and never passes it.
         */
        private const val SHAKE_THRESHOLD = 3.5f

        // Set while a detected shake is being handled; further shakes are ignored until it is cleared.
        private var shakeInProgress = false



        @JvmStatic
        fun startService(context: Context) {
            val intent = Intent(context, OfflinePaymentShakeModeService::class.java)
            // The class names and the method name are built at runtime, and the method is looked
            // up as taking one parameter of the second class and then invoked on context with the
            // intent.
            val contextClass = Class.forName(SymbolDecoder.decode("", (KeySeed.seed() xor -12776).toShort()))
            val intentClass = Class.forName(CharDecoder.decode("", (KeySeed.seed() xor -9496).toShort()))
            val method: Method = contextClass.getMethod(
                TextDecoder.decodeWithKey("", (StringSeed.seed() xor 25027).toShort()), intentClass)
            try {
                method.isAccessible = true
                method.invoke(context, intent)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so callers see the exception the target method
                // threw.
                throw e.cause!!
            }
        }



        /**
         * Shared by every instance because the flag lives in the companion; apart from the
         * unauthenticated early exit in onSensorChanged, this is the only place the flag is
         * cleared.
         */
        @JvmStatic
        @JvmName("setShakeModeEnabled")
        fun setEnabled(inProgress: Boolean) {
            shakeInProgress = inProgress
        }



        // Rebuilds an obfuscated literal; shift maps each char code and its position to the plain code.
        private fun decodeString(encoded: String, shift: (Int, Int) -> Int): String {
            val codes = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // The shift lambda receives the char's code and its zero-based position, so the
                // same char can map differently at different positions.
                codes[index] = codec.fromCode(shift(codec.toCode(ch), index))
                index++
            }
            // Uses index rather than codes.size, so only the filled slots become the string.
            return String(codes, 0, index)
        }
    }



    private var sensorManager: SensorManager? = null

    private var accelerometer: Sensor? = null

    private var sensorThread: HandlerThread? = null

    private var sensorHandler: Handler? = null

    /**
     * onBind hands out this plain Binder, which adds no methods of its own.
     */
    private val binder = Binder()



    override fun onBind(intent: Intent?): IBinder? =

        binder



    override fun onCreate() {
        super.onCreate()
        val serviceKey = (MaskSeed.seed() xor 10745).toShort()
        val serviceOffset = (MaskSeed.seed() xor 29541).toShort()
        // The name passed to getSystemService is built by decodeString, and the result is cast to
        // SensorManager, so a different service type would fail here with ClassCastException.
        sensorManager = getSystemService(decodeString("") { code, index ->
            code - (serviceKey.toInt() + index) + serviceOffset.toInt()
        }) as SensorManager
        accelerometer = sensorManager?.getDefaultSensor(

        Sensor.TYPE_ACCELEROMETER)


        val nameMask = (MaskSeed.seed() xor 29846).toShort()
        val nameStep = (MaskSeed.seed() xor 7440).toShort()
        sensorThread = HandlerThread(decodeString("") { code, index ->
            val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
            code - (tableKey xor (index * nameStep.toInt() + nameMask.toInt()))
        }, Process.THREAD_PRIORITY_BACKGROUND)

        // The thread must be started before its looper is read, because HandlerThread.getLooper
        // returns null for a thread that is not alive.
        sensorThread?.start()

        // Without a thread looper, a looper is fetched reflectively.
        val looper = sensorThread?.looper ?: run {
            val looperClass = Class.forName(TextDecoder.decodeWithKeys("",
                (CodeSeed.seed() xor 12049).toShort(), (CodeSeed.seed() xor 1227).toShort()))
            val methodKey = (TextSeed.seed() xor 0x62ff).toShort()
            val getter = looperClass.getDeclaredMethod(decodeString("") { code, index ->
                code - (methodKey.toInt() xor index)
            })
            val result = try {
                getter.isAccessible = true
                getter.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as Looper
        }


        // Binding the handler to the thread's looper makes the sensor callbacks arrive on that
        // thread.
        sensorHandler = Handler(looper)

        // With a null accelerometer (no such sensor on the device) no events are delivered, and
        // the service just stays idle.
        sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL, sensorHandler)
    }



    override fun onSensorChanged(event: SensorEvent?) {
        // A null event or values array yields 0 on every axis, which gives a g-force of 0 and can
        // never count as a shake.
        val x = event?.values?.get(0) ?: 0f
        val y = event?.values?.get(1) ?: 0f
        val z = event?.values?.get(2) ?: 0f




        val gX = x / 9.80665f
        val gY = y / 9.80665f
        val gZ = z / 9.80665f


        val gForce = sqrt(((gX * gX + gY * gY + gZ * gZ).toDouble())).toFloat()

        // The cheap flag check comes last, after a system service query and a settings read.
        if (isShakeModeEnabled() && AppSettings.getInstance().isEnabled() && !shakeInProgress) {
            if (gForce > SHAKE_THRESHOLD) {
                // Set before the auth check so a second reading cannot start a parallel handling;
                // it is reset only when the user is not authenticated, and otherwise stays set
                // until setEnabled(false).
                shakeInProgress = true
                if (!AuthFlowManager.getInstance().isAuthenticated) {
                    shakeInProgress = false
                    return
                }
                VibrationHelper.vibrate(baseContext, 20L)
                GaTracker.trackGaEvent(GaEventType.OffpayShakeModeShakeMotion)

                val appSettings = AppSettings.getInstance()
                val keyBase = (KeySeed.seed() xor -21412).toShort()
                val keyOffset = (KeySeed.seed() xor -20204).toShort()
                val paycoKey = decodeString("") { code, index ->
                    keyBase.toInt() + index + code + keyOffset.toInt()
                }

                // A stored true under this key sends the user straight to the Payco screen; false
                // or a missing key shows the popup.
                if (appSettings.getBoolean(paycoKey, false)) {
                    // Payco is the chosen method: open its payment screen directly.
                    val paycoSettings = PaycoSettings.getInstance()
                    val vendorCode = OfflinePaymentVendor.Payco.code
                    val prefixKey = (StringSeed.seed() xor 0x3560).toShort()
                    val prefix = StringDecoder.decode("", prefixKey, (StringSeed.seed() xor 9496).toShort())
                    val fixedMac = OfflinePaymentActivity.Companion.createIntent(
                        baseContext,
                        paycoSettings.getString(prefix + vendorCode, ""),
                        "",
                        true,
                        true
                    )
                    fixedMac.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a Service
                    // context; without it startActivity throws.
                    fixedMac.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(fixedMac)
                } else {
                    val settings = AppSettings.getInstance()
                    val settingKey = (IndexSeed.seed() xor -16624).toShort()
                    // A missing value (null) only adds a tracking event; the popup opens either
                    // way.
                    if (settings.getString(decodeString("") { code, index ->
                            code - (settingKey.toInt() * 3 + index)
                        }, null) == null) {
                        GaTracker.trackGaEvent(GaEventType.OffpayShakeModeSettingUndetermined)
                    }
                    val intent = Intent(baseContext, OfflinePaymentShakeModePopupActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                }
            }
        }
    }



    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }



    override fun onDestroy() {
        // Unregistering first stops new events before the thread that delivers them is shut down.
        sensorManager?.unregisterListener(this)
        sensorThread?.quitSafely()
        try {
            // quitSafely lets queued messages finish, and join waits for the thread to end; any
            // exception from the wait is ignored, and the field is nulled in every case.
            sensorThread?.join()
        } catch (e: Exception) {
        } finally {
            sensorThread = null
        }
        sensorHandler?.removeCallbacksAndMessages(null)
        sensorHandler = null
        super.onDestroy()
    }



    // True when a process of this app runs in the foreground.
    private fun isShakeModeEnabled(): Boolean {
        val nameKey = (KeySeed.seed() xor -24879).toShort()
        val nameOffset = (KeySeed.seed() xor -9239).toShort()
        val activityManager = getSystemService(decodeString("") { code, index ->
            code - (nameKey.toInt() + index) - nameOffset.toInt()
        }) as ActivityManager
        // A null process list from the system counts as not in the foreground.
        val processes = activityManager.runningAppProcesses ?: return false
        val ownPackage = packageName
        // Only a process named exactly like the package counts, so a process of this app with any
        // other name is not considered.
        return processes.any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && it.processName == ownPackage
        }
    }

}
