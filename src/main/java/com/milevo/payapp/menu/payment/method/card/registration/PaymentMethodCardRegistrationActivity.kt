/*
 * Card registration screen whose companion holds only @JvmStatic helpers callable from Java. One
 * is an intent factory that delegates to CardRegistrationIntents. The others are callbacks that
 * update an underline, close a dialog and hide the keyboard.
 */
package com.milevo.payapp.menu.payment.method.card.registration

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.widget.BackPressedEditText
import com.milevo.payapp.widget.edittext.InputUnderLineView

import app.ui.CardRegistrationIntents

import kotlin.jvm.internal.Ref

/**
 * 결제수단 선택 > 카드등록 화면
 */
class PaymentMethodCardRegistrationActivity : PaycoCompatActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, serializableExtra: Class<*>?): Intent =
            CardRegistrationIntents().createCardRegistrationIntent(context, serializableExtra)

        /**
         * 입력필드 포커스가 바뀌면 밑줄도 바꾼다
         */
        @JvmStatic
        fun onFocusChanged(underLineView: InputUnderLineView, view: View, hasFocus: Boolean) {
            // Only hasFocus is used; the view argument is ignored.
            underLineView.setFocused(hasFocus)
        }

        /**
         * 별칭 입력창에서 뒤로가기: 입력창을 띄운 다이얼로그를 닫는다
         */
        @JvmStatic
        fun onEditTextComplete(editText: BackPressedEditText, dialogRef: Ref.ObjectRef<*>) {
            // Focus is cleared first. The safe cast then skips dismissal when the reference is
            // empty or holds something other than a Dialog.
            editText.clearFocus()
            (dialogRef.element as? Dialog)?.dismiss()
        }

        /**
         * 입력필드 밖을 누르면 키보드를 내린다
         */
        @JvmStatic
        fun handleTouchDown(activity: PaymentMethodCardRegistrationActivity) {
            // Returns early when no view has focus, since there is then no window token to hide
            // the keyboard from.
            val focused = activity.currentFocus ?: return
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focused.windowToken, 0)
        }
    }
}
