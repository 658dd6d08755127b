/*
 * Builds an Intent for PermissionCompatHandlerActivity that carries the requested permissions, the
 * requester's optional message and its enabled flag, then launches it on the requester's context
 * through a method looked up by reflection. Each extra key is rebuilt from a string and a 16-bit
 * mask drawn from seed calls, so every key is decoded just before it is used. Before the launch,
 * the requester's listener is pushed onto the activity's static callbackStack, which is created on
 * first use.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.ixdatro.payco.permission.Permission
import com.ixdatro.payco.permission.PermissionCompatHandlerActivity
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.ArrayDeque

class PermissionRequestRunnable(val request: PermissionRequester4, val permissions: Array<Permission>) : Runnable {

    override fun run() {
        var activityIntent = Intent(this.request.context, PermissionCompatHandlerActivity::class.java)

        // The extra keys and the launch target are kept encoded and decoded at run time.
        val permissionsKeyBase = (QR.lR() xor 0xfffff631.toInt()).toShort().toInt()
        val permissionsKeySeed = QR.lR()
        val permissionsKeyStep =
            (((-12229).inv() and permissionsKeySeed) or (permissionsKeySeed.inv() and 0x2fc4.inv())).toShort().toInt()
        // The buffer's size is the source's length, which is enough because no string holds more
        // code points than chars.
        val permissionsKeyCodes = IntArray("".length)
        val permissionsKeyReader = CodePointIterator("")
        var permissionsKeyLength = 0
        while (permissionsKeyReader.hasNext()) {
            val code = permissionsKeyReader.next()
            val glyph = CharCodec.of(code)
            // Each code point is lowered by (index times step) XOR base. For example, step 3 and
            // base 5 at index 2 subtract 6 XOR 5, which is 3.
            permissionsKeyCodes[permissionsKeyLength] =
                glyph.fromCode(glyph.toCode(code) - (permissionsKeyLength * permissionsKeyStep xor permissionsKeyBase))
            permissionsKeyLength++
        }
        // Only the filled prefix becomes the key, and the permission array goes in as a
        // Serializable extra.
        activityIntent.putExtra(String(permissionsKeyCodes, 0, permissionsKeyLength), this.permissions as Serializable)

        val message = this.request.message
        // With no message, the extra is left out entirely rather than stored as null.
        if (message != null) {
            val messageKeySeed = QR.lR()
            val messageKeyOffset = ((3102.inv() and messageKeySeed) or (messageKeySeed.inv() and 0xc1e)).toShort().toInt()
            val messageKeyShift = (QR.lR() xor 0x2727).toShort().toInt()
            val messageKeyCodes = IntArray("".length)
            val messageKeyReader = CodePointIterator("")
            var messageKeyLength = 0
            while (messageKeyReader.hasNext()) {
                val code = messageKeyReader.next()
                val glyph = CharCodec.of(code)
                messageKeyCodes[messageKeyLength] =
                    glyph.fromCode(glyph.toCode(code) - (messageKeyOffset + messageKeyLength) - messageKeyShift)
                messageKeyLength++
            }
            activityIntent.putExtra(String(messageKeyCodes, 0, messageKeyLength), message)
        }

        val enabledKeySeed = TJ.lR()
        activityIntent.putExtra(
            rCQ.ZR("", (((-10008).inv() and enabledKeySeed) or (enabledKeySeed.inv() and 0x2717.inv())).toShort()),
            this.request.enabled
        )
        // A context that is not an Activity gets one extra flag on the Intent before launch.
        if (this.request.context !is Activity) {
            activityIntent.addFlags(268435456)
        }
        // The stack is shared by all requests, so each request pushes its own listener and later
        // requests sit on top.
        if (PermissionCompatHandlerActivity.callbackStack == null) {
            PermissionCompatHandlerActivity.callbackStack = ArrayDeque()
        }
        val callbackStack = PermissionCompatHandlerActivity.callbackStack
        callbackStack?.push(this.request.listener)

        // The activity is launched by invoking the decoded method on the context through reflection.
        val targetClass = Class.forName(HCQ.qR("", (QR.lR() xor 0x38d0).toShort()))
        val parameterTypeSeed = Wd.lR()
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                UCQ.KR("", ((parameterTypeSeed or 0x497a) and (parameterTypeSeed.inv() or 18810.inv())).toShort())
            )
        )
        val arguments = arrayOf<Any>(activityIntent)
        val methodNameSeed = QR.lR()
        val methodNameOffset = ((methodNameSeed or 0x2108) and (methodNameSeed.inv() or 8456.inv())).toShort().toInt()
        val methodNameCodes = IntArray("".length)
        val methodNameReader = CodePointIterator("")
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val code = methodNameReader.next()
            val glyph = CharCodec.of(code)
            // Unlike the keys, this name adds offset plus index to each code point.
            methodNameCodes[methodNameLength] = glyph.fromCode(glyph.toCode(code) + (methodNameOffset + methodNameLength))
            methodNameLength++
        }
        // getMethod finds only public methods. A missing name throws before the try block is
        // reached.
        val launchMethod = targetClass.getMethod(String(methodNameCodes, 0, methodNameLength), *parameterTypes)
        try {
            launchMethod.isAccessible = true
            launchMethod.invoke(this.request.context, *arguments)
        } catch (e: InvocationTargetException) {
            // Failures inside the invoked method are unwrapped, so callers see the original cause.
            throw e.cause!!
        }
    }

}
