/*
 * AlertDialog.Builder that applies a fixed dialog theme to every dialog it builds. Its setMessage
 * overloads return this subclass type, so chained calls such as setCancelable and
 * setPositiveButton continue on this builder up to show(); create and show pass straight through
 * to the parent.
 */
package com.pridalio.android.fidouaf.rp.widget;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;

import com.pridalio.android.fidouaf.R;

/**
 * 토스트의 AlertDialog를 기본형식으로 생성하기 위한 빌더 클래스
 * 
 */
public class ToastFidoUafAlertDialogBuilder extends AlertDialog.Builder {

	public static final String TAG = ToastFidoUafAlertDialogBuilder.class.getName();
	/**
	 * The context given to the constructor, kept in a public field.
	 */
	public Context context;

	public ToastFidoUafAlertDialogBuilder(Context context) {
		// The theme style is passed to the parent builder, so every dialog made with this builder
		// uses it.
		super(context, R.style.com_pridalio_android_fidouaf_theme_alert_dialog_theme);
		this.context = context;
	}

	@Override
	public ToastFidoUafAlertDialogBuilder setMessage(int resId) {

		// The one-argument forms pass Gravity.CENTER to the two-argument forms, which set the
		// message on the parent builder and return this builder.
		return this.setMessage(resId, Gravity.CENTER);

	}

	public ToastFidoUafAlertDialogBuilder setMessage(int resId, int textAlignment) {

		// Sets the resource message through the parent, then returns this builder typed as the
		// subclass for chaining.
		super.setMessage(resId);

		return this;
	}

	public ToastFidoUafAlertDialogBuilder setMessage(String message) {

		return this.setMessage(message, Gravity.CENTER);

	}

	public ToastFidoUafAlertDialogBuilder setMessage(String message, int textAlignment) {

		super.setMessage(message);

		return this;
	}


	@Override
	public AlertDialog create() {
		return super.create();
	};

	@Override
	public AlertDialog show() {
		return super.show();
	};


}
