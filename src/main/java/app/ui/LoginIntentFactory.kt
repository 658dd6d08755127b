/*
 * Builds the login Intent through ActivityIntentBuilder2, fixing every option except the title and
 * the tag. The factory is injectable and needs no dependencies.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.model.cms.DynamicMenuLoginType
import javax.inject.Inject

class LoginIntentFactory @Inject constructor() : IntentFactory2 {
    override fun createIntent(
        context: Context,
        loginId: String,
        webId: String?
    ): Intent {

        // The title comes from loginId and the login type is always GEN_AUTH. A null webId becomes
        // an empty tag, so the builder always gets a non-null string.
        return ActivityIntentBuilder2(context)
                .putMealType(IntentType.TYPE.NORMAL)
                .putTitle(loginId)
                .putFlag(false)
                .putLoginType(DynamicMenuLoginType.GEN_AUTH)
                .putEnabled(false)
                .putChecked(false)
                .putVisible(true)
                .putTag(webId ?: "")
                .putFocusable(false)
                .createIntent()
    }
}
