/*
 * When invoked, posts StatelessSingleton, cast to StoreEvents, as the target's result.
 */
package app.ui

class ClearStateAction(private val target: PointFamilyInputViewModel2) : (() -> Unit) {

	override fun invoke() {
		target.postResult(StatelessSingleton as StoreEvents)
	}
}
