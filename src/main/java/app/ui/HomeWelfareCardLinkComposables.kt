/*
 * Keeps one shared instance and a replaceable composable lambda wrapping
 * HomeWelfareCardLinkContent, created once with a fixed key and tracking off.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2

class HomeWelfareCardLinkComposables {
	companion object {
		val instance = HomeWelfareCardLinkComposables()
		var content: Function2<Composer, Int, Unit> =
			composableLambdaInstance(702603110, false, HomeWelfareCardLinkContent) as Function2<Composer, Int, Unit>
	}
}
