/*
 * Builds an Intent that opens CampusZoneMapActivity with a name key, two Double coordinates and an
 * enabled flag. Callers go through newIntent, which passes code 1018924 to invokeCampusIntent.
 * That step applies the option mask, then calls createMapIntent, which passes code 1103831 to
 * buildCampusIntent to fill in the Intent. The extra keys are computed at run time from decoder
 * calls and seed values instead of being constants. The enabled flag is written to a static field
 * on the activity and is not put into the Intent.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.campus.activities.CampusZoneMapActivity

class CampusZoneMapIntentFactory {
    /**
     * Only code 1103831 builds an Intent, reading anydata in the order context, name, latitude,
     * longitude, enabled. Any other code returns null, and the cast in createMapIntent then fails.
     */
    private fun buildCampusIntent(i: Int, vararg anydata: Any?): Any? =
        when (i) {
            1103831 -> {
                val campusintent = anydata[0]
                val campusnamekey = anydata[1]
                // Index 2 holds the latitude argument, whatever the variable name says.
                val campusname = anydata[2]
                // Index 3 holds the longitude argument.
                val campuslat = anydata[3]
                val camputsenabled = anydata[4]
                CampusZoneMapActivity.Companion
                // This writes shared static state on the activity, so each call overwrites the
                // value that every later launch sees. The cast fails unless a Boolean was passed.
                CampusZoneMapActivity.enabled = camputsenabled as Boolean

                val campusresultintent = Intent(campusintent as Context, CampusZoneMapActivity::class.java)
                // The masked expression below equals campusids_0 xor 0x2ddc, cut to a Short. For
                // example, a value of 0 gives 0x2ddc.
                val campusids_0 = KeyTable.getIntValue()
                campusresultintent.putExtra(
                    ByteUtils4.decodeText("", (11740.inv() and campusids_0 or (campusids_0.inv() and 0x2ddc)).toShort()),
                    campusnamekey as String?
                )
                val campusids_1 = KeyTable.getIntValue()
                // This follows the same pattern with 0x7fae. The key from
                // ByteUtils2.decodeWithShift carries the latitude Double.
                campusresultintent.putExtra(
                    ByteUtils2.decodeWithShift("", (32686.inv() and campusids_1 or (campusids_1.inv() and 0x7fae)).toShort()),
                    campusname as Double
                )
                val campusids_2 = SeedProviderT.seedValue()
                // This works out to campusids_2 xor 0xffffb290, cut to a Short, and is used as the
                // base offset for the key characters.
                val campusKeyBase =
                    ((campusids_2 or 0xffffb290.toInt()) and (campusids_2.inv() or (-19824).inv())).toShort()
                val campusKeyShift = (SeedProviderT.seedValue() xor 0xffffd9f2.toInt()).toShort()
                val campusKeyCodes = IntArray("".length)
                val campusKeyChars = CodePointIterator("")
                var j = 0
                while (campusKeyChars.hasNext()) {
                    val codePoint = campusKeyChars.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each code point's codec index is lowered by campusKeyBase plus the code
                    // point's position and raised by campusKeyShift, then mapped back through the
                    // same codec.
                    campusKeyCodes[j] = codec.fromIndex(codec.toIndex(codePoint) - (campusKeyBase + j) + campusKeyShift)
                    j++
                }
                // Only the first j entries were filled, so the string is limited to j code points.
                val campuskeys = String(campusKeyCodes, 0, j)
                // The longitude Double goes under the key computed in the loop.
                campusresultintent.putExtra(campuskeys, campuslat as Double)
                campusresultintent
            }
            else -> null
        }



    companion object {
        @JvmStatic
        fun invokeCampusIntent(i: Int, vararg anyData: Any?): Any? = when (i) {
            1018924 -> {
                val factory = anyData[0]
                val camputTableInfo = anyData[1]
                var campusNameKey = anyData[2]
                val campusNameValue = anyData[3]
                val campusLatValue = anyData[4]
                val campusLngValue = anyData[5]
                val campusOrderingEnabled = anyData[6]
                // bit 2 of the mask selects the default name
                if ((campusOrderingEnabled as Int) and 2 != 0) {
                    // Each step doubles this seed, adds the position and xors the result with a
                    // key cycled from CipherTable.values. The result is added to each code point's
                    // codec index.
                    val defaultNameSeed = (KeySeed.current() xor 0x5385).toShort()
                    val defaultNameCodes = IntArray("".length)
                    val defaultNameChars = CodePointIterator("")
                    var n = 0
                    while (defaultNameChars.hasNext()) {
                        val codePoint = defaultNameChars.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val tableKey = CipherTable.values[n % CipherTable.values.size]
                        defaultNameCodes[n] = codec.fromIndex(
                            (tableKey.toInt() xor (defaultNameSeed + defaultNameSeed + n)) + codec.toIndex(codePoint)
                        )
                        n++
                    }
                    campusNameKey = String(defaultNameCodes, 0, n)
                }
                (factory as CampusZoneMapIntentFactory).createMapIntent(
                    camputTableInfo as Context,
                    campusNameKey as String?,
                    campusNameValue as Double,
                    campusLatValue as Double,
                    // bit 16 of the mask selects the default flag
                    if (campusOrderingEnabled and 16 != 0) true else campusLngValue as Boolean
                )
            }
            else -> null
        }

        @JvmStatic
        fun newIntent(
            factory: CampusZoneMapIntentFactory,
            context: Context,
            name: String?,
            d: Double,
            e: Double,
            h: Boolean,
            i: Int,
            k: Any?
        ): Intent {
            @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
            return invokeCampusIntent(1018924, factory, context, name, d, e, h.run {
                this
            }, i.run {
                this
            }, k.run {
                this
            }) as Intent
        }
    }

    fun createMapIntent(
        context: Context,
        name: String?,
        latitude: Double,
        longitude: Double,
        enabled: Boolean
    ): Intent {
        // The arguments are passed in the order buildCampusIntent reads them by index. Reordering
        // either side changes which value lands under which extra key.
        return buildCampusIntent(1103831, context, name, latitude, longitude, enabled) as Intent
    }
}
