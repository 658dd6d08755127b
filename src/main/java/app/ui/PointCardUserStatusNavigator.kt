package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.milevo.payapp.menu.point.card.issuance.userstatus.PaycoPointCardIssuanceUserStatusActivity

// Opens the point card issuance user status screen for a matching link.
class PointCardUserStatusNavigator : ActivityInterceptor {

    override fun intercept(activity: Activity, url: String?, referrer: Bundle?): Boolean {
        var code: String? = null

        // A link that cannot be parsed still opens the screen, without a code.
        val parsed: Uri? = try {
            Uri.parse(url)
        } catch (e: Exception) {
            null
        }
        if (parsed != null) {
            val paramName = StringDecoder2.decodeWithKeyA(
                "",
                (SeedProvider3.computeIntHash() xor 0x8f3f).toShort(),
                (SeedProvider3.computeIntHash() xor 0xee6a).toShort()
            )
            try {
                code = parsed.getQueryParameter(paramName)
                GaTracker.trackPage(code)
            } catch (e: Exception) {
                // A failed lookup or tracking call does not stop the navigation.
            }
        }

        val intent = Intent(
            activity,
            PaycoPointCardIssuanceUserStatusActivity::class.java
        )

        intent.putExtra(
            ByteUtils2.decodeWithKey(
                "",
                (SeedGenerator.getCachedInt() xor 0x1129).toShort(),
                (SeedGenerator.getCachedInt() xor 0x2096).toShort()
            ),
            code ?: ""
        )

        activity.startActivityForResult(intent, 400)

        activity.overridePendingTransition(0, 0)

        return true
    }
}
