/*
 * Checks whether the app may show notifications, and posts notifications built from a shared
 * builder. Class, method, service and text names are rebuilt by loops that shift each encoded
 * character by a key-derived offset. The NotificationManager is obtained by reflectively invoking
 * a method on the given context with a decoded service name. showNotification fills in the builder
 * and builds the notification, then calls the wake-lock helper, and only after that resolves the
 * manager and posts under a random id. TAG is decoded once, when the object is first initialized.
 */
package app.ui

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.milevo.payapp.PaycoApplication
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.JvmStatic
import kotlin.random.Random

object NotificationHelper {
    const val NOTIFICATION_ID = 0

    @JvmField
    val TAG: String

    init {
        // Strings are stored encoded and decoded at runtime.
        val key = (EtaKey.value() xor -8173).toShort().toInt()
        val codes = IntArray("".length)
        val encoded = EncodedString("")
        var index = 0
        while (encoded.hasNext()) {
            val code = encoded.next()
            val mapper = CharMapper.of(code)
            // Each character is offset by three times the key plus its position, so with key 4 the
            // character at index 2 is shifted by 14.
            codes[index] = mapper.fromCode(key + key + key + index + mapper.toCode(code))
            index++
        }
        // Only the first index entries are used, which is exactly the number of characters the
        // loop produced.
        TAG = String(codes, 0, index)
    }

    @JvmStatic
    fun areNotificationsEnabled(context: Context?, channelId: String?): Boolean {
        var context = context
        val enabled: Boolean
        // TextUtils.isEmpty treats both a null and an empty channel id as empty, and either one
        // leads to the app-wide check in the else branch.
        if (!TextUtils.isEmpty(channelId)) {
            // A null context is replaced by the application instance, so the reflective call below
            // always has a receiver.
            if (context == null) {
                context = PaycoApplication.instance as Context
            }
            val serviceName = StringDecoder.decode(
                "",
                (BetaKey.value() xor 0x709e).toShort(),
                (BetaKey.value() xor 0x13ba).toShort()
            )

            val classKey = (AlphaKey.value() xor -2188).toShort().toInt()
            val classStep = (AlphaKey.value() xor -21516).toShort().toInt()
            val classCodes = IntArray("".length)
            val classInput = EncodedString("")
            var classLength = 0
            while (classInput.hasNext()) {
                val code = classInput.next()
                val mapper = CharMapper.of(code)
                // Here the offset mixes position and step: with step 3 and key 5, index 2 gets (6
                // xor 5) = 3.
                classCodes[classLength] = mapper.fromCode(((classLength * classStep) xor classKey) + mapper.toCode(code))
                classLength++
            }
            val ownerClass = Class.forName(String(classCodes, 0, classLength))

            val parameterType = Class.forName(
                StringDecoder.decodeName(
                    "",
                    (AlphaKey.value() xor -6224).toShort(),
                    (AlphaKey.value() xor -12479).toShort()
                )
            )

            val methodKey = (AlphaKey.value() xor -22427).toShort().toInt()
            val methodStep = (AlphaKey.value() xor -20191).toShort().toInt()
            val methodCodes = IntArray("".length)
            val methodInput = EncodedString("")
            var methodLength = 0
            while (methodInput.hasNext()) {
                val code = methodInput.next()
                val mapper = CharMapper.of(code)
                // Each position also takes a mask from KeyTable, cycling through the table by
                // index modulo its size.
                val mask = KeyTable.keys[methodLength % KeyTable.keys.size].toInt()
                methodCodes[methodLength] =
                    mapper.fromCode((mask xor (methodKey + methodKey + methodLength * methodStep)) + mapper.toCode(code))
                methodLength++
            }

            // Resolves the service reflectively from runtime-decoded names.
            val lookup = ownerClass.getMethod(String(methodCodes, 0, methodLength), parameterType)
            val service: Any? = try {
                lookup.isAccessible = true
                // The resolved method is called on the context, with the decoded service name as
                // its only argument, and the result is cast to NotificationManager below.
                lookup.invoke(context, serviceName)
            } catch (e: InvocationTargetException) {
                // Unwrapping rethrows the exception that the invoked method itself threw, so
                // callers see it directly instead of wrapped.
                throw e.cause!!
            }

            // A channel counts as enabled unless its importance is IMPORTANCE_NONE, which is the
            // level of a channel the user has blocked.
            enabled = (service as NotificationManager).getNotificationChannel(channelId).importance != NotificationManager.IMPORTANCE_NONE
        } else {
            // Without a channel id, the app-level setting from NotificationManagerCompat decides,
            // again falling back to the application instance when no context is given.
            enabled = NotificationManagerCompat.from(if (context != null) context else PaycoApplication.instance as Context).areNotificationsEnabled()
        }
        return enabled
    }

    @JvmStatic
    fun showNotification(context: Context, title: String, content: String, notificationIntent: Intent) {
        val builder: NotificationCompat.Builder
        if (true) {
            builder = NotificationHelper2(PaycoApplication.instance as Context).feedbackBuilder!!
        } else {
            builder = NotificationHelper2(PaycoApplication.instance as Context).notificationBuilder!!
        }
        // The intent gets a decoded boolean extra before it is wrapped, so the activity it opens
        // receives that flag.
        notificationIntent.putExtra(SingleKeyDecoder.decode("", (DeltaKey.value() xor -9177).toShort()), true)
        // A random request code from 1 to 9999 usually gives each call its own PendingIntent, so
        // an earlier notification's intent is not reused. Two calls can still draw the same code.
        val contentIntent: PendingIntent = PendingIntent.getActivity(context, Random.nextInt(1, 10000), notificationIntent, FlagHelper.pendingIntentFlags(134217728, true))
        builder.setSmallIcon(ResourceIds6.drawable.ic_push_notification)

        val tickerKey = (AlphaKey.value() xor -5318).toShort().toInt()
        val tickerStep = (AlphaKey.value() xor -29299).toShort().toInt()
        val tickerCodes = IntArray("".length)
        val tickerInput = EncodedString("")
        var tickerLength = 0
        while (tickerInput.hasNext()) {
            val code = tickerInput.next()
            val mapper = CharMapper.of(code)
            // Unlike the other loops, this one subtracts the offset from each character code
            // instead of adding it.
            tickerCodes[tickerLength] = mapper.fromCode(mapper.toCode(code) - ((tickerLength * tickerStep) xor tickerKey))
            tickerLength++
        }
        builder.setTicker(String(tickerCodes, 0, tickerLength))
        builder.setWhen(System.currentTimeMillis())
        builder.setContentIntent(contentIntent)
        builder.setAutoCancel(true)
        builder.setContentTitle(title)
        builder.setContentText(content)
        // BigTextStyle shows the full content when the notification is expanded, while
        // setContentText supplies the collapsed line.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(content))
        builder.setColor(ContextCompat.getColor(PaycoApplication.instance as Context, ResourceIds6.color.payco_red))
        // Every notification gets the same decoded group key, so the system can bundle them
        // together.
        builder.setGroup(
            TextDecoder.decode(
                "",
                (BetaKey.value() xor 0x76ed).toShort(),
                (BetaKey.value() xor 0x7fd7).toShort()
            )
        )
        // The notification is built before the wake-lock helper and the service lookup run, so it
        // reflects the builder state at this point.
        val notification: Notification = builder.build()
        WakeLockHelper.acquire(context, 3000L)

        val serviceKey = (ZetaKey.value() xor -9019).toShort().toInt()
        val serviceCodes = IntArray("".length)
        val serviceInput = EncodedString("")
        var serviceLength = 0
        while (serviceInput.hasNext()) {
            val code = serviceInput.next()
            val mapper = CharMapper.of(code)
            val mask = KeyTable.keys[serviceLength % KeyTable.keys.size].toInt()
            serviceCodes[serviceLength] = mapper.fromCode(((serviceKey + serviceKey + serviceLength) xor mask) + mapper.toCode(code))
            serviceLength++
        }
        val serviceName = String(serviceCodes, 0, serviceLength)

        val classKey = (EpsilonKey.value() xor 0x43ba).toShort().toInt()
        val classCodes = IntArray("".length)
        val classInput = EncodedString("")
        var classLength = 0
        while (classInput.hasNext()) {
            val code = classInput.next()
            val mapper = CharMapper.of(code)
            // Decoding subtracts twice the key plus the position; with key 7, index 3 is lowered
            // by 17.
            classCodes[classLength] = mapper.fromCode(mapper.toCode(code) - (classKey + classKey + classLength))
            classLength++
        }
        val ownerClass = Class.forName(String(classCodes, 0, classLength))

        val parameterKey = (DeltaKey.value() xor -20379).toShort().toInt()
        val parameterCodes = IntArray("".length)
        val parameterInput = EncodedString("")
        var parameterLength = 0
        while (parameterInput.hasNext()) {
            val code = parameterInput.next()
            val mapper = CharMapper.of(code)
            // Decoding adds the key plus the position; with key 10, index 4 is raised by 14.
            parameterCodes[parameterLength] = mapper.fromCode(parameterKey + parameterLength + mapper.toCode(code))
            parameterLength++
        }
        val parameterType = Class.forName(String(parameterCodes, 0, parameterLength))

        val methodKey = (GammaKey.value() xor 0x778).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodInput = EncodedString("")
        var methodLength = 0
        while (methodInput.hasNext()) {
            val code = methodInput.next()
            val mapper = CharMapper.of(code)
            methodCodes[methodLength] = mapper.fromCode(methodKey + methodKey + methodKey + methodLength + mapper.toCode(code))
            methodLength++
        }

        // Resolves the service reflectively from runtime-decoded names.
        val lookup = ownerClass.getMethod(String(methodCodes, 0, methodLength), parameterType)
        // This is the same lookup as in areNotificationsEnabled, with its own decoded names. The
        // id then passed to notify is random in 1..99999, so successive notifications usually
        // appear separately instead of replacing one another.
        val service: Any? = try {
            lookup.isAccessible = true
            lookup.invoke(context, serviceName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (service as NotificationManager).notify(Random.nextInt(1, 100000), notification)
    }
}
