/*
 * Reacts to events emitted to it by navigating from, or starting work on, the owning
 * MealTicketDetailV2Activity. emit first casts each value to ActionEvent2. EmptyRecord finishes
 * the screen, and other events are routed by runtime type checks. Button actions are further split
 * by the enum value named by getActionType, and most branches read the ticket number and
 * description back from the activity's view model through getViewModelOf.
 */
package app.ui

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.milevo.payapp.menu.mealticket.detail.MealTicketDetailV2Activity
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment
import com.ixdatro.payco.entity.mealticket.detail.MealTicketLinkButton
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class MealTicketEventCollector<T>(
    private val activity: MealTicketDetailV2Activity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This is an unchecked cast, so a value that is not an ActionEvent2 throws
        // ClassCastException before any branch runs.
        val vm = value as ActionEvent2
        if (vm == EmptyRecord) {
            activity.finish()
        } else {
            val seed = SeedProvider3.seed()
            // This is decoded on every non-EmptyRecord event, though only the OFFLINE_PAY,
            // USE_BIZ_COUPON_SINGLE_MRC, FIXED_QR_CODE_POINT and ViewStateWrapper branches
            // broadcast it.
            val actionCode = StringDecoderB.decodeString("", ((3822.inv() and seed) or (seed.inv() and 0xeee)).toShort())
            if (vm is ActionType2) {
                when (ApiErrorCode.USE_BUTTON_ACTION_TYPE.valueOf(vm.getActionType())) {
                    ApiErrorCode.USE_BUTTON_ACTION_TYPE.OFFLINE_PAY -> {
                        BroadcastHelper.sendAction(activity, actionCode)
                        val viewModel = MealTicketDetailV2Activity.getViewModelOf(activity)
                        val repository = viewModel.getRepository()
                        val ticketNumber = viewModel.getTicketNumber()
                        val ticketDescription = viewModel.getTicketDescription()
                        // Order matters here. onStart runs before the flow body, onEach sees each
                        // emission, and catch only handles exceptions from the stages above it.
                        // onCompletion sits below catch, so it gets a null cause once catch has
                        // absorbed a failure. launchIn ties the job to viewModelScope, so the job
                        // is cancelled with the view model and emit returns without waiting for
                        // it.
                        flow(OfflinePayTicketFlow(true, null, ticketNumber, ticketDescription) as suspend FlowCollector<Any?>.() -> Unit)
                            .onStart(SaveDeviceTokenResultConverter(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
                            .onEach(OfflinePayEachHandler(viewModel, null) as suspend (Any?) -> Unit)
                            .catch(SaveDeviceTokenResultConverter1(viewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                            .onCompletion(SaveDeviceTokenResultConverter2(viewModel, null) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
                            .launchIn(viewModel.viewModelScope)
                    }
                    ApiErrorCode.USE_BUTTON_ACTION_TYPE.USE_BIZ_COUPON_SINGLE_MRC -> {
                        BroadcastHelper.sendAction(activity, actionCode)
                        ActivityLauncher7.showError(
                            activity,
                            MealTicketDetailV2Activity.getViewModelOf(activity).getTicketNumber(),
                            MealTicketDetailV2Activity.getViewModelOf(activity).getTicketDescription()
                        )
                    }
                    ApiErrorCode.USE_BUTTON_ACTION_TYPE.FIXED_QR_CODE_POINT -> {
                        BroadcastHelper.sendAction(activity, actionCode)
                        val context = activity as Context
                        val ticketNumber = MealTicketDetailV2Activity.getViewModelOf(activity).getTicketNumber()
                        val ticketDescription = MealTicketDetailV2Activity.getViewModelOf(activity).getTicketDescription()
                        val codeSeed = SeedProviderT.seed()
                        // The key is the seed xor a constant, truncated to Short, and the decoded
                        // text becomes the last argument to the web view launcher.
                        val decodedArgument = StringDecoderR.decodeText(
                            "",
                            ((codeSeed or 0xffffce0c.toInt()) and (codeSeed.inv() or (-12788).inv())).toShort()
                        )
                        ActivityLauncher7.openMembershipWebView(context, ticketNumber, ticketDescription, decodedArgument)
                    }
                    // Unlike the other handled values, UNDEFINED sends no broadcast, and any value
                    // not listed is ignored by the empty else.
                    ApiErrorCode.USE_BUTTON_ACTION_TYPE.UNDEFINED -> {
                        ActivityLauncher7.openOrderScreen(activity)
                    }
                    else -> {}
                }
            } else if (vm is ViewStateWrapper) {
                val context = activity as Context
                val state = vm.getState()
                val payload = OtcPayload()
                payload.setDeviceUuid(DeviceIdProvider.getDeviceId(activity))
                payload.setOtc(state.getBarcode())
                payload.setValidSecond(state.getValidSecond())
                // The payload carries the device id, the barcode as OTC and the validity seconds.
                // Here the broadcast follows the launch, whereas the button branches broadcast
                // first.
                ActivityLauncher7.openOfflinePaymentDestination(
                    context,
                    payload,
                    DestinationAfterOfflinePayment.fromDestination(CarrierTypes.DESTINATION_AFTER_PAYMENT.MEAL_TICKET_HOME)
                )
                BroadcastHelper.sendAction(activity, actionCode)
            } else if (vm is PhoneNumberInput) {
                ActivityLauncher7.openTextScreen(activity, vm.getPhone())
            } else if (vm is InvalidMealTicketItem) {
                // A non-default view type is passed along explicitly, while the default case uses
                // a launcher that takes only the detail.
                if (MealTicketDetailV2Activity.getViewModelOf(activity).getViewType() != TICKET_VIEW_TYPE.DEFAULT) {
                    ActivityLauncher7.openMealTicketDetail(
                        activity,
                        vm.getDetail(),
                        MealTicketDetailV2Activity.getViewModelOf(activity).getViewType()
                    )
                } else {
                    ActivityLauncher7.openMealTicketDetailByDefault(activity, vm.getDetail())
                }
                // The activity finishes after launching, so it leaves the back stack once the new
                // detail screen starts.
                activity.finish()
            } else if (vm is MealTicketLinkAction) {
                val linkButton: MealTicketLinkButton = vm.getLinkButton()
                // Link type, detail URL and login type are read from the button's fields and
                // passed with Where.None and the event's flag.
                EventPopupLauncher.launch(
                    activity,
                    linkButton,
                    EventPopupLauncher.Where.None,
                    linkButton.mLinkType,
                    linkButton.mDetailUrl,
                    linkButton.mLoginType,
                    vm.getFlag()
                )
            }
        }
    }
}
