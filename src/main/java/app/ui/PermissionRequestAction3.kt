/*
 * When invoked, asks the permission host to launch a request for three fixed permissions, together
 * with a string decoded from two seed-derived short keys.
 */
package app.ui

import com.ixdatro.payco.permission.Permission

class PermissionRequestAction3(
    private val permissionHost: ContextStateHolder
) : Function0<Unit> {

    override fun invoke() {
        val permissions =
            arrayOf(
                Permission.PRIMARY,
                Permission.SECONDARY,
                Permission.TERTIARY
            )
        val firstSeed = ShiftSeedSource.seed()
        // Each key blends a fresh seed with a constant through complementary masks; only the low
        // 16 bits reach the decoder.
        val firstKey = (firstSeed.inv() and -17357) or (firstSeed and 17356)
        val secondSeed = ShiftSeedSource.seed()
        val secondKey = (secondSeed and 21293) or (secondSeed.inv() and -21294)
        // The array is spread as varargs, so the host receives the three permissions in this
        // order.
        this.permissionHost.launchPermissions(
            StringDecoder2.decodeWithKeyA(
                "",
                firstKey.toShort(),
                secondKey.toShort()
            ), *permissions
        )
    }
}
