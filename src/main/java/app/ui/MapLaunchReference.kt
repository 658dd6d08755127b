/*
 * Function reference taking a building name, latitude and longitude, bound to a
 * CampusMainFragment2 receiver; invoking it opens the campus zone map activity for that location.
 */
package app.ui

import com.milevo.payapp.menu.campus.activities.CampusZoneMapActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3

class MapLaunchReference(receiver: Any?) :
    FunctionReferenceImpl(
        3,
        receiver,
        CampusMainFragment2::class.java,
        DualKeyDecoder.decode(
            "",
            (SecureSeed.randomInt() xor 0xddc9).toShort(),
            (SecureSeed.randomInt() xor 0xa928).toShort()
        ),
        CertificateUtil.decodeStringA(
            "",
            (SecureSeed.randomInt() xor 0xaa7f).toShort()
        ),
        0
    ),
    Function3<String, Double, Double, Unit> {

    override fun invoke(building: String, lat: Double, lng: Double) {
        // The bound receiver is cast back to the fragment, so a receiver of any other type throws
        // ClassCastException.
        val receiver = receiver as CampusMainFragment2
        val companion = CampusZoneMapActivity.Companion

        // requireActivity throws if the fragment is not attached, so invoke only while it is
        // attached.
        val intent =
            companion.newIntent(receiver.requireActivity(), building, lat, lng)

        receiver.startActivity(intent)
    }
}
