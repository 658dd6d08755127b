/*
 * Opens the anonymous-user point card issuance result screen with a CardInfo7 through an
 * ActivityResultLauncher, then calls ActivityLauncher7.closeAndGoBack on the calling activity.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.result.PaycoPointCardIssuanceAnonymousUserIssueResultActivity
import java.io.Serializable

/**
 * Navigates to the point card issuance anonymous user issue result activity.
 */
class PointCardIssuanceLauncher {

    fun startIssuance(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        cardInfo: CardInfo7,
    ) {
        val intent = Intent(
            activity,
            PaycoPointCardIssuanceAnonymousUserIssueResultActivity::class.java,
        )
        // The card info is stored as a Serializable extra, so the cast throws ClassCastException
        // if CardInfo7 does not implement Serializable.
        intent.putExtra(KeyDecoder.decode("", (KeyMask.current() xor 0x7c53).toShort()), cardInfo as Serializable)
        launcher.launch(intent)
        // This runs after launch, so the result screen is requested before closeAndGoBack acts on
        // the caller.
        ActivityLauncher7.closeAndGoBack(activity)
    }
}
