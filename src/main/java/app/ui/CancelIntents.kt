/*
 * Builds the Intent that opens NationalSecretaryCancelActivity with two extras, the owner value
 * and the requester number, whose keys are computed at runtime instead of written as literals.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.cancel.NationalSecretaryCancelActivity

class CancelIntents {

    fun newIntent(context: Context, ownerCiReal: String?, requesterSrl: Int?): Intent {
        return Intent(
            context,
            NationalSecretaryCancelActivity::class.java
        ).apply {
            // Extra keys are decoded at runtime
            val firstSeed = RegisterBank.computeIntHash()
            val secondSeed = RegisterBank.computeIntHash()
            // Each seed is combined with fixed masks and cut to 16 bits by toShort, and the two
            // shorts are the key pair passed to decodeWithKey.
            val firstShift: Short = (firstSeed or 0x50A3 and (firstSeed.inv() or 20643.inv())).toShort()
            val secondShift: Short = ((30688.inv() and secondSeed) or (secondSeed.inv() and 0x77E0)).toShort()
            val literal = ByteUtils2.decodeWithKey( "", firstShift, secondShift)
            putExtra(
                literal,
                ownerCiReal
            )
            // The second key comes from a separate decoder, seeded by RandomGenerator's value xor
            // a fixed mask and cast to a short.
            putExtra(
                CertificateUtil.decodeStringA(
                    "",
                    (RandomGenerator.getSeedInt() xor 0xFFFFC305.toInt()).toShort()
                ),
                requesterSrl
            )
        }
    }
}
