/*
 * Builds cold flows whose producer block is the supplied object, so no work starts until something
 * collects the flow.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun authFlow(source: RewardFlowSource, args: PassCodeArgs, activity: FragmentActivity, dialogController: DialogController): Flow<EmptyMarkerInterface> = callbackFlow(ActivityEventProducer(dialogController, activity, args, null))

/**
 * Same pattern, but the producer here takes only the activity and params.
 */
fun simpleAuthFlow(source: RewardFlowSource, activity: FragmentActivity, params: PassCodeParams): Flow<EmptyMarkerInterface> = callbackFlow(CardScanFlowBuilder(activity, params, null))
