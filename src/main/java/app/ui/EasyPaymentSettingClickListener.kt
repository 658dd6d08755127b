/*
 * On click, records a page view with GaTracker, then builds an intent for the renewal offline easy
 * payment setting activity and hands it to a method found by reflection. That method is invoked on
 * the context of the host's noAuthSettingView. The class name, its single parameter type and the
 * method name each come from decode calls keyed by KeyTable, SeedTable or MersenneRandom values
 * combined with fixed constants.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.payment.offline.renewal.payment.easypay.RenewalOfflinePaymentEasyPaymentSettingActivity
import java.lang.reflect.InvocationTargetException

/**
 * The host's noAuthSettingView supplies the context for both the intent and the reflective call.
 */
class EasyPaymentSettingClickListener(val host: OfflineCardViewHolder) : View.OnClickListener {
    private fun doCall() {
        val firstPageSeed = MersenneRandom.nextInt()
        val secondPageSeed = MersenneRandom.nextInt()
        GaTracker.trackPage(
            AppUtils2.decodeWithKey(
                "", (firstPageSeed and 2376 or (firstPageSeed.inv() and -2377)).toShort(),
                ((secondPageSeed or -30183) and (secondPageSeed.inv() or 30182)).toShort()
            )
        )
        val context = host.noAuthSettingView.context
        val intent = Intent(
            host.noAuthSettingView.context,
            RenewalOfflinePaymentEasyPaymentSettingActivity::class.java
        )
        val classKey: Short = (KeyTable.getIntValue() xor 0x2c5f).toShort()
        val classSeed = KeyTable.getIntValue()
        val cls = Class.forName(
            ByteUtils2.decodeWithKey(
                "", classKey,
                (30413.inv() and classSeed or (classSeed.inv() and 0x76cd)).toShort()
            )
        )
        val parameterTypes = arrayOfNulls<Class<*>>(
            1
        )
        parameterTypes[0] = Class.forName(
            SingleKeyDecoder.decodeString(
                "", (KeyTable.getIntValue() xor 0x5996).toShort()
            )
        )
        val arguments = arrayOfNulls<Any>(
            1
        )
        arguments[0] = intent
        val firstMethodSeed = SeedTable.getIntValue()
        val secondMethodSeed = SeedTable.getIntValue()
        // The method called on the context is looked up by reflection and given the intent.
        val method = cls.getMethod(
            DualKeyDecoder.decodeString(
                "", ((firstMethodSeed or -4503) and (firstMethodSeed.inv() or 4502)).toShort(),
                ((secondMethodSeed or -14584) and (secondMethodSeed.inv() or 14583)).toShort()
            ),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            // The context is the receiver, and the one-element arguments array carries the intent
            // to match the single parameter type resolved above.
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper.
            throw e.cause!!
        }
    }

    override fun onClick(view: View) {
        doCall()
    }
}
