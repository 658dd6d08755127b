/*
 * As an App Startup initializer, it parses activity embedding split rules from an XML resource and
 * installs them on the process-wide RuleController, which it returns.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import androidx.startup.Initializer
import androidx.window.embedding.RuleController

/**
 * SplitRule 을 미리 생성하여 등록한다.
 */
@Suppress("unused")
internal class WindowRuleInitializer : Initializer<RuleController> {
    override fun create(context: Context): RuleController {
        return RuleController.getInstance(context).apply {
            // setRules replaces all rules already registered rather than adding to them.
            setRules(
                RuleController.parseRules(context, R.xml.settings_split_configuration)
            )
        }
    }

    /**
     * With no dependencies, no other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
