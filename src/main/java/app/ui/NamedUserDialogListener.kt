/*
 * Records in a caller-owned boolean ref whether the positive button was clicked. On dismissal it
 * either refocuses the activity's root view or runs the activity's cancel handling. The focus
 * branch is taken only if the positive click came before the dismiss.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity
import kotlin.jvm.internal.Ref

            class NamedUserDialogListener(
                private val handled: Ref.BooleanRef,
                private val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity
            ) : BottomSheetListener {
                override fun onBottomSheetDialogShow() {}
                override fun onBottomSheetDialogDismiss() {
                    // Any dismissal without an earlier positive click goes to cancel, including
                    // after the negative button, which leaves the flag unchanged.
                    if (handled.element) {
                        PaycoPointCardIssuanceNamedUserInputCardInfoActivity.focusOn(activity, activity.binding.root)
                    } else {
                        PaycoPointCardIssuanceNamedUserInputCardInfoActivity.handleCancel(activity)
                    }
                }

                override fun onClickPositiveButton() {
                    handled.element = true
                }

                override fun onClickNegativeButton() {}
            }
