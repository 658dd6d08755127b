/*
 * Holds four tables that turn enum ordinals into branch numbers for `when` over the send-money
 * input mode, the input-amount pending state, the input-amount observer event type and the
 * send-money kind. All four are built together in one static initializer the first time the
 * companion is used. Each table is sized to its enum's constant count. Branch numbers start at 1
 * in the order of the assignments, so 0 marks any constant without a branch.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.constants.SendMoneyKindTypeEnum
import com.milevo.payapp.menu.sendmoney.main.v3.view.InputAmountActivityHandleObserverType

// Ordinal-to-branch tables for `when` over the send-money enums.
class EnumSwitchMaps2 {
    companion object {
        /**
         * Branches 1 to 3 for ACCOUNT, PHONE and KEY_PAD.
         */
        @JvmField
        val `$SwitchMap$app$ui$SendMoneyInputMode`: IntArray

        /**
         * Branches 1 to 5: DEFAULT, the three LATE_ states, then RECEIVER_SELECT_COMPLETE.
         */
        @JvmField
        val `$SwitchMap$app$ui$InputAmountPendingState`: IntArray

        /**
         * Branches 1 to 6, one per observer event type listed in the initializer.
         */
        @JvmField
        val `$SwitchMap$com$milevo$payapp$menu$sendmoney$main$v3$view$InputAmountActivityHandleObserverType`: IntArray

        /**
         * Only ACCOUNT (1) and PHONE (2) are mapped, so any other kind constant reads 0 and falls
         * to the default branch.
         */
        @JvmField
        val `$SwitchMap$com$milevo$payapp$menu$sendmoney$constants$SendMoneyKindTypeEnum`: IntArray

        /**
         * Every slot is assigned in its own try, so a NoSuchFieldError for a constant missing at
         * runtime is swallowed and leaves just that slot at 0.
         */
        init {
            // Sized by values() rather than by the number of branches. For example, an enum with
            // five constants and three branches still gets an index for every ordinal.
            val inputModes = IntArray(SendMoneyInputMode.values().size)
            try {
                inputModes[SendMoneyInputMode.ACCOUNT.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                inputModes[SendMoneyInputMode.PHONE.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                inputModes[SendMoneyInputMode.KEY_PAD.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            `$SwitchMap$app$ui$SendMoneyInputMode` = inputModes

            val pendingStates = IntArray(InputAmountPendingState.values().size)
            try {
                pendingStates[InputAmountPendingState.DEFAULT.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                pendingStates[InputAmountPendingState.LATE_AUTO_INPUT_SETTING.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                pendingStates[InputAmountPendingState.LATE_FAVORITE_ACCOUNT_SETTING.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                pendingStates[InputAmountPendingState.LATE_AMOUNT_EDIT_MODE.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            try {
                pendingStates[InputAmountPendingState.RECEIVER_SELECT_COMPLETE.ordinal] = 5
            } catch (e: NoSuchFieldError) {
            }
            `$SwitchMap$app$ui$InputAmountPendingState` = pendingStates

            val observerTypes = IntArray(InputAmountActivityHandleObserverType.values().size)
            try {
                observerTypes[InputAmountActivityHandleObserverType.NotRegisterdAccount.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                observerTypes[InputAmountActivityHandleObserverType.CurrentStatusReceiverSeleced.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                observerTypes[InputAmountActivityHandleObserverType.FinishAcitivity.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                observerTypes[InputAmountActivityHandleObserverType.HidePasswordDialog.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            try {
                observerTypes[InputAmountActivityHandleObserverType.CheckSchemeNAutoInput.ordinal] = 5
            } catch (e: NoSuchFieldError) {
            }
            try {
                observerTypes[InputAmountActivityHandleObserverType.RefreshUsedList.ordinal] = 6
            } catch (e: NoSuchFieldError) {
            }
            `$SwitchMap$com$milevo$payapp$menu$sendmoney$main$v3$view$InputAmountActivityHandleObserverType` =
                observerTypes

            val kindTypes = IntArray(SendMoneyKindTypeEnum.values().size)
            try {
                kindTypes[SendMoneyKindTypeEnum.ACCOUNT.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                kindTypes[SendMoneyKindTypeEnum.PHONE.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            `$SwitchMap$com$milevo$payapp$menu$sendmoney$constants$SendMoneyKindTypeEnum` = kindTypes
        }
    }
}
