package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.model.cms.DynamicMenuLoginType
import javax.inject.Inject

class LoginIntentFactory @Inject constructor() : LoginIntentSource {
    override fun createLoginIntent(
        context: Context,
        title: String,
        tag: String?
    ): Intent {

        return ActivityIntentBuilder2(context = context)
                .putMealType(ShopTypeHolder.TYPE.NORMAL)
                .putTitle(title)
                .putFlag(false)
                .putLoginType(DynamicMenuLoginType.GEN_AUTH)
                .putEnabled(false)
                .putChecked(false)
                .putVisible(true)
                .putTag(tag ?: "")
                .putFocusable(false)
                .createIntent()
    }
}
