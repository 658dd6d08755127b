/*
 * Creates the intent that opens the campus main screen, storing isHomeReturn as a Boolean extra
 * and adding FLAG_ACTIVITY_CLEAR_TOP. createCampusIntent passes a fixed selector to
 * buildCampusIntent. The extra's name is produced at run time from a text and a key derived from
 * SeedTable.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.campus.activities.CampusMainV2Activity

class CampusMainIntentFactory {
	fun createCampusIntent(context: Context, isHomeReturn: Boolean): Intent = buildCampusIntent(1176611, context, isHomeReturn) as Intent

	fun invokeMember(step: Int, vararg args: Any?): Any? = buildCampusIntent(step, *args)

	// Routes a member call by its selector
	private fun buildCampusIntent(step: Int, vararg args: Any?): Any? = when (step % (0x586c8949 xor DispatchKey.value())) {
		1 -> {
			val context = args[0] as Context
			val isHomeReturn = args[1] as Boolean
			val intent = Intent(context, CampusMainV2Activity::class.java)
			val seed = SeedTable.getIntValue()
			// The bit mix equals seed xor 0x1750, kept to its low 16 bits.
			val key = ((5968.inv() and seed) or (seed.inv() and 0x1750)).toShort()
			// Decodes the extra key character by character
			val intArray = IntArray("".length)
			val codePointIterator = CodePointIterator("")
			var index = 0
			while (codePointIterator.hasNext()) {
				val v = codePointIterator.nextChar()
				val cipherHelper = CipherHelper.ordinal(v)
				val isCodeExists = cipherHelper.createEncryptCode(v)
				val keyedCode = key + index
				// Because (a and b) + (a or b) equals a + b, the index-shifted key is simply added
				// to the helper's code before encryptChar maps it.
				val encryptedChar = cipherHelper.encryptChar((keyedCode and isCodeExists) + (keyedCode or isCodeExists))
				intArray[index] = encryptedChar
				var carry = index and 1
				var xorNext = index xor 1
				while (carry != 0) {
					val nextXor = xorNext xor carry
					carry = (xorNext and carry).shl(1)
					xorNext = nextXor
				}
				index = xorNext
			}
			// The decoded text, up to the final index, becomes the extra's name.
			intent.putExtra(String(intArray, 0, index), isHomeReturn)
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			intent
		}

		else -> null
	}
}
