/*
 * Opens the point card issuance address selection screen for a result, packing the company and
 * personal card addresses, point type, delivery price and two codes as intent extras. The outcome
 * comes back to the calling activity under requestCode, and a screen transition is applied
 * straight after the launch.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceSelectAddressActivity

class PointCardAddressNavigator {
    fun openAddressSelect(
        activity: Activity,
        requestCode: Int,
        companyCardAddress: AddressItem,
        personalCardAddress: AddressItem? = null,
        pointType: String,
        deliveryPrice: String,
        retercard_cd: String,
        devlivery_limit_cd: String = ""
    ) {
        val intent = Intent(activity, PaycoPointCardIssuanceSelectAddressActivity::class.java)
            .putExtra(StringDecoder2.decodeWithKeyB("", (PrimaryKeySeed.get() xor 0x98b3).toShort(), (PrimaryKeySeed.get() xor 0xe49d).toShort()), companyCardAddress)
            .putExtra(Sha256Util.decodeString("", (RegisterBank.computeIntHash() xor 0x23ce).toShort(), (RegisterBank.computeIntHash() xor 0x323e).toShort()), personalCardAddress)
            .putExtra("", pointType)
            .putExtra("", deliveryPrice)
            .putExtra(StringDecoder2.decode("", (PrimaryKeySeed.get() xor 0x9020).toShort()), retercard_cd)
            .putExtra(PayloadCodec.decodeString("", (SecondaryKeySeed.get() xor 0x21fa).toShort(), (SecondaryKeySeed.get() xor 0x16d9).toShort()), devlivery_limit_cd)
        // The calling activity receives the picked result in its result callback matched by
        // requestCode.
        activity.startActivityForResult(intent, requestCode)
        // Runs after startActivityForResult so the transition applies to the screen being opened.
        ActivityLauncher7.applyActivityTransition(activity)
    }
}
