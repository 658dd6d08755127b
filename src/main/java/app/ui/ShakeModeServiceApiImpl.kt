/*
 * canHandle reports whether the offline payment shake-mode service is already running, and perform
 * starts that service. canHandle builds a service key, a class name, a parameter type name and a
 * method name at runtime. It looks the method up by reflection and invokes it on the context with
 * the key, treating the result as an ActivityManager. It returns true only if a running service's
 * class name equals the service class name.
 */
package app.ui

import android.app.ActivityManager
import android.content.Context
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject

class ShakeModeServiceApiImpl @Inject constructor() : ContextActionHandler {

	companion object {

		const val NONE = 0
	}
	
	override fun canHandle(context: Context): Boolean {
		val name = OfflinePaymentShakeModeService::class.java.name
		// A blank class name returns false before any reflection runs.
		if (StringUtils2.isBlank(name)) {
			return false
		}

		val keySeed = PcgRandom.nextLong()
		val keySeed2 = PcgRandom.nextLong()
		val serviceKey = StringDecoderN.decodeText("", (((-32626).inv() and keySeed) or (keySeed.inv() and 0x7f71.inv())).toShort(), (((-17033).inv() and keySeed2) or (keySeed2.inv() and 0x4288.inv())).toShort())

		// Decode the name of the class that owns the looked-up method
		val classSeed = SeedGenerator.getCachedInt()
		val classBase = ((classSeed or 0xa24) and (classSeed.inv() or 2596.inv())).toShort()
		val stepSeed = SeedGenerator.getCachedInt()
		val classStep = ((13821.inv() and stepSeed) or (stepSeed.inv() and 0x35fd)).toShort()
		val classCodes = IntArray("".length)
		val classReader = CodePointReader("")
		var classCount = 0
		while (classReader.hasMore()) {
			val codePoint = classReader.nextCodePoint()
			val codec = GlyphCodec.of(codePoint)
			val tableKey = KeyTable.shifts[classCount % KeyTable.shifts.size].toInt()
			val mask = classBase + classBase + classCount * classStep
			// The key-table entry, cycled by position, is XORed with a mask that grows by
			// classStep each character, and the result shifts the code point.
			classCodes[classCount] = codec.encode(((mask.inv() and tableKey) or (tableKey.inv() and mask)) + codec.decode(codePoint))
			classCount++
		}
		val targetClass = Class.forName(String(classCodes, 0, classCount))

		// Decode the name of the method's parameter type
		val paramShift = (SeedSource.currentValue() xor 0x2e67).toShort()
		val paramCodes = IntArray("".length)
		val paramReader = CodePointReader("")
		var paramCount = 0
		while (paramReader.hasMore()) {
			val codePoint = paramReader.nextCodePoint()
			val codec = GlyphCodec.of(codePoint)
			// The shift here is the key XORed with the position.
			paramCodes[paramCount] = codec.encode(codec.decode(codePoint) - (paramShift.toInt() xor paramCount))
			paramCount++
		}
		val parameterClass = Class.forName(String(paramCodes, 0, paramCount))

		val nameSeed = SeedProvider.nextValue()
		val methodName = StringDecoderAlt.decodeText("", (((-6458).inv() and nameSeed) or (nameSeed.inv() and 0x1939.inv())).toShort(), (SeedProvider.nextValue() xor 0xffffb303.toInt()).toShort())
		val primaryMethod = targetClass.getMethod(methodName, parameterClass)
		val manager = try {
			primaryMethod.isAccessible = true
			primaryMethod.invoke(context, serviceKey)
		} catch (e: InvocationTargetException) {
			// Rethrows the invoked method's own exception instead of the reflection wrapper.
			throw e.cause!!
		}

		return (manager as ActivityManager)
			.getRunningServices(Integer.MAX_VALUE)
			.any {
                it.service.className == name
            }
	}
	
	override fun perform(context: Context) {
		OfflinePaymentShakeModeService.startService(context)
	}
}
