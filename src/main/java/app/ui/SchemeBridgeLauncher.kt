/*
 * Takes auth request data from the QR payment flow, launches the ID SDK scheme bridge activity
 * with that data as URI-encoded extras, and then closes the hosting activity unless it is the main
 * screen. Extra keys, and one fixed value, are built at run time: a seed call is mixed with a
 * constant, and the result offsets each code point through CharCodec.
 */
package app.ui

import android.content.Intent
import android.net.Uri

import com.milevo.payapp.menu.auth.PaycoIdSDKSchemeBridgeActivity
import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity

class SchemeBridgeLauncher(val fragment: QrPaymentFragment) : (AuthRequestBody) -> Unit {
    override fun invoke(data: AuthRequestBody) {
        val intent = Intent(fragment.requireContext(), PaycoIdSDKSchemeBridgeActivity::class.java).apply {
            // CLEAR_TOP brings an existing bridge instance forward and drops the activities above
            // it, so repeated launches do not stack copies.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The expression (~c and s) or (~s and c) equals s xor c; here c is 0x7ce1, which is
            // 31969, and the result is cut to 16 bits.
            val providerSeed = Wd.lR()
            this.putExtra(
                UCQ.KR("", (31969.inv() and providerSeed or (providerSeed.inv() and 0x7ce1)).toShort()),
                Uri.encode(data.serviceProviderCode)
            )
            val clientSeed = hY.lR()
            // (s or c) and (~s or ~c) is s xor c again, with 0x50c8 equal to 20680.
            this.putExtra(
                rCQ.LR("", ((clientSeed or 0x50c8) and (clientSeed.inv() or 20680.inv())).toShort()),
                Uri.encode(data.targetClientId)
            )

            val oneTimeCode = Uri.encode(data.oneTimeCode)
            val oneTimeSeed = Xd.lR()
            // Here the constants cancel to c and 0x42ea, which are the same value, so the mask is
            // the complement of seed xor c.
            val oneTimeMask = ((-17131).inv() and oneTimeSeed or (oneTimeSeed.inv() and 0x42ea.inv())).toShort().toInt()
            val oneTimeCodes = IntArray("".length)
            val oneTimeReader = CodePointIterator("")
            var oneTimeLength = 0
            while (oneTimeReader.hasNext()) {
                val code = oneTimeReader.next()
                val glyph = CharCodec.of(code)
                val shift = oneTimeMask + oneTimeMask + oneTimeMask
                // Every position gets three times the mask plus its own index added to its code.
                oneTimeCodes[oneTimeLength] = glyph.fromCode(shift + oneTimeLength + glyph.toCode(code))
                oneTimeLength++
            }
            this.putExtra(
                String(oneTimeCodes, 0, oneTimeLength),
                oneTimeCode
            )

            val userLocaleLanguage = Uri.encode(data.userLocaleLanguage)
            val localeSeed = Xd.lR()
            // This is the same complement-of-xor form as the mask for the one-time code.
            val localeMask = ((-30542).inv() and localeSeed or (localeSeed.inv() and 0x774d.inv())).toShort().toInt()
            val localeOffset = (Xd.lR() xor 0xffffb506.toInt()).toShort().toInt()
            val localeCodes = IntArray("".length)
            val localeReader = CodePointIterator("")
            var localeLength = 0
            while (localeReader.hasNext()) {
                val code = localeReader.next()
                val glyph = CharCodec.of(code)
                // Each code drops by the mask plus its index and then rises by a second,
                // seed-derived offset.
                localeCodes[localeLength] = glyph.fromCode(glyph.toCode(code) - (localeMask + localeLength) + localeOffset)
                localeLength++
            }
            this.putExtra(
                String(localeCodes, 0, localeLength),
                userLocaleLanguage
            )

            val fixedKeySeed = hY.lR()
            // Both the mask and the step reduce to seed xor constant: 0x7da equals 2010 and 0x5fb5
            // equals 24501.
            val fixedKeyMask = ((fixedKeySeed or 0x7da) and (fixedKeySeed.inv() or 2010.inv())).toShort().toInt()
            val fixedKeyStepSeed = hY.lR()
            val fixedKeyStep = (24501.inv() and fixedKeyStepSeed or (fixedKeyStepSeed.inv() and 0x5fb5)).toShort().toInt()
            val fixedKeyCodes = IntArray("".length)
            val fixedKeyReader = CodePointIterator("")
            var fixedKeyLength = 0
            while (fixedKeyReader.hasNext()) {
                val code = fixedKeyReader.next()
                val glyph = CharCodec.of(code)
                // The offset for each position is index times step, xored with the mask, so it
                // changes from one position to the next.
                fixedKeyCodes[fixedKeyLength] = glyph.fromCode((fixedKeyLength * fixedKeyStep xor fixedKeyMask) + glyph.toCode(code))
                fixedKeyLength++
            }
            val fixedKey = String(fixedKeyCodes, 0, fixedKeyLength)

            val fixedValueBase = (sJ.lR() xor 0x3602).toShort().toInt()
            val fixedValueStep = (sJ.lR() xor 0x4e9f).toShort().toInt()
            val fixedValueCodes = IntArray("".length)
            val fixedValueReader = CodePointIterator("")
            var fixedValueLength = 0
            while (fixedValueReader.hasNext()) {
                val code = fixedValueReader.next()
                val glyph = CharCodec.of(code)
                // The modulo walks Vl.lR cyclically, so positions past its size reuse entries from
                // the start.
                val tableValue = Vl.lR[fixedValueLength % Vl.lR.size].toInt()
                val mixed = fixedValueLength * fixedValueStep + fixedValueBase
                // Unlike the key loops, this value is subtracted, and the table entry is xored
                // into the linear term first.
                fixedValueCodes[fixedValueLength] = glyph.fromCode(glyph.toCode(code) - (mixed xor tableValue))
                fixedValueLength++
            }
            this.putExtra(
                fixedKey,
                String(fixedValueCodes, 0, fixedValueLength)
            )
        }
        // The bridge is started before the host may be finished, so the launch still has a live
        // context.
        fragment.startActivity(intent)
        // 메인 화면이 아니면 현재 activity 종료
        if (fragment.activity !is PaycoMainV5Activity) {
            // Safe call does nothing when the fragment is already detached from its activity.
            fragment.activity?.finish()
        }
    }
}
