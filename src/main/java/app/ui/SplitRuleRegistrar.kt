/*
 * Registers two WindowManager activity-embedding rules at runtime. A pair rule shows the
 * meal-ticket home setting screen beside the multi-companies setting screen. A placeholder rule
 * fills the second pane while the home setting screen is alone. Both rules share one equal split
 * and apply only when the window is at least 600dp wide with a smallest width of at least 600dp.
 */
package app.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.window.embedding.ActivityFilter
import androidx.window.embedding.RuleController
import androidx.window.embedding.SplitAttributes
import androidx.window.embedding.SplitPairFilter
import androidx.window.embedding.SplitPairRule
import androidx.window.embedding.SplitPlaceholderRule
import androidx.window.embedding.SplitRule

/**
 * Jetpack WindowManager 2-pane layout 분할 규칙(Split Rule)을 등록하는 유틸리티입니다.
 * 화면 너비와 최소 너비가 600dp 이상일 때 1:1 비율로 분할하는 규칙을 등록합니다.
 */
class SplitRuleRegistrar {

    companion object {
        const val NO_FLAGS = 0
        private const val MEAL_TICKET_HOME_SETTING_ACTIVITY =
            "com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity"
        private const val MEAL_TICKET_HOME_SETTING_PLACEHOLDER_ACTIVITY =
            "com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingPlaceHolderActivity"
        private const val BIZ_MULTI_COMPANIES_SETTING_ACTIVITY =
            "com.milevo.payapp.menu.mealticket.BizMultiCompaniesSettingActivity"

        @JvmStatic
        fun registerRules(context: Context) {
            // Activities are named by class string, and the null intent action lets the filter
            // match the secondary launch whatever its action.
            val splitPairFilters = setOf(
                SplitPairFilter(
                    ComponentName(context, MEAL_TICKET_HOME_SETTING_ACTIVITY),
                    ComponentName(context, BIZ_MULTI_COMPANIES_SETTING_ACTIVITY),
                    null
                ),
            )

            // Each pane gets half the width; LOCALE direction puts the primary on the left in
            // left-to-right locales and on the right in right-to-left ones.
            val splitAttributes = SplitAttributes.Builder()
                .setSplitType(SplitAttributes.SplitType.SPLIT_TYPE_EQUAL)
                .setLayoutDirection(SplitAttributes.LayoutDirection.LOCALE)
                .build()

            val pairRule =
                SplitPairRule.Builder(splitPairFilters).apply {
                    setDefaultSplitAttributes(splitAttributes)
                    setMinWidthDp(600)
                    setMinSmallestWidthDp(600)
                    // Closing the multi-companies screen leaves the home setting screen open, but
                    // closing the home setting screen also closes the multi-companies screen.
                    setFinishPrimaryWithSecondary(SplitRule.FinishBehavior.NEVER)
                    setFinishSecondaryWithPrimary(SplitRule.FinishBehavior.ALWAYS)
                    // False keeps the activities of an existing secondary pane when a new pair
                    // split is created.
                    setClearTop(false)
                }.build()

            val mealTicketPlaceholderMatcher = setOf(
                ActivityFilter(
                    ComponentName(context, MEAL_TICKET_HOME_SETTING_ACTIVITY),
                    intentAction = null
                )
            )

            val placeholderRule = SplitPlaceholderRule.Builder(
                mealTicketPlaceholderMatcher,
                Intent().setClassName(context, MEAL_TICKET_HOME_SETTING_PLACEHOLDER_ACTIVITY),
            ).apply {
                setDefaultSplitAttributes(splitAttributes)
                setMinWidthDp(600)
                setMinSmallestWidthDp(600)
                // Finishing the placeholder also finishes the home setting screen it sits beside.
                setFinishPrimaryWithPlaceholder(SplitRule.FinishBehavior.ALWAYS)
            }
                .build()

            RuleController.getInstance(context).apply {
                addRule(pairRule)
                addRule(placeholderRule)
            }
        }
    }
}
