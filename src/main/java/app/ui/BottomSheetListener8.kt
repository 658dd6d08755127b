/*
 * Implements the BottomSheetListener callbacks with empty bodies, so button clicks and dialog show
 * or dismiss events have no effect.
 */
package app.ui

class BottomSheetListener8 : BottomSheetListener {
        override fun onClickNegativeButton() {
        }

        override fun onClickPositiveButton() {
        }

        override fun onBottomSheetDialogShow() {
        }

        override fun onBottomSheetDialogDismiss() {
        }
    }
