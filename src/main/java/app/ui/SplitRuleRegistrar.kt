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
import com.milevo.payapp.menu.mealticket.BizMultiCompaniesSettingActivity
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingPlaceHolderActivity

/**
 * Jetpack WindowManager 2-pane layout 분할 규칙(Split Rule)을 등록하는 유틸리티입니다.
 * 화면 너비와 최소 너비가 600dp 이상일 때 1:1 비율로 분할하는 규칙을 등록합니다.
 */
class SplitRuleRegistrar {

    companion object {
        const val NO_FLAGS = 0

        @JvmStatic
        fun registerRules(context: Context) {
            val splitPairFilters = setOf(
                SplitPairFilter(
                    ComponentName(context, MealTicketHomeSettingActivity::class.java),
                    ComponentName(context, BizMultiCompaniesSettingActivity::class.java),
                    null
                ),
            )

            val splitAttributes = SplitAttributes.Builder()
                .setSplitType(SplitAttributes.SplitType.SPLIT_TYPE_EQUAL)
                .setLayoutDirection(SplitAttributes.LayoutDirection.LOCALE)
                .build()

            val pairRule =
                SplitPairRule.Builder(splitPairFilters).apply {
                    setDefaultSplitAttributes(splitAttributes)
                    setMinWidthDp(600)
                    setMinSmallestWidthDp(600)
                    setFinishPrimaryWithSecondary(SplitRule.FinishBehavior.NEVER)
                    setFinishSecondaryWithPrimary(SplitRule.FinishBehavior.ALWAYS)
                    setClearTop(false)
                }.build()

            val mealTicketPlaceholderMatcher = setOf(
                ActivityFilter(
                    ComponentName(context, MealTicketHomeSettingActivity::class.java),
                    intentAction = null
                )
            )

            val placeholderRule = SplitPlaceholderRule.Builder(
                mealTicketPlaceholderMatcher,
                Intent(context, MealTicketHomeSettingPlaceHolderActivity::class.java),
            ).apply {
                setDefaultSplitAttributes(splitAttributes)
                setMinWidthDp(600)
                setMinSmallestWidthDp(600)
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
