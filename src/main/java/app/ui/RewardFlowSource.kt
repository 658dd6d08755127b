/*
 * Contract for producing reward flows from a FragmentActivity, either from PassCodeParams or from
 * PassCodeArgs plus a DialogController, with id-based dispatch.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow

interface RewardFlowSource {
    fun observeRewards(activity: FragmentActivity, params: PassCodeParams): Flow<EmptyMarkerInterface>
    fun observeRewardsFor(args: PassCodeArgs, activity: FragmentActivity, controller: DialogController): Flow<EmptyMarkerInterface>
    fun invokeById(id: Int, vararg args: Any?): Any?
}
