/*
 * Shared base for on-screen keypad views built on a RelativeLayout. The constructor captures the
 * activity's application context, resources and package name, and the helpers use them to look up
 * drawables and strings by name at run time. It also keeps a bitmask of option flags, a highlight
 * state that is pushed onto a key each time its accessibility description is set, and whether the
 * device counts as a tablet.
 */
package com.belnelor.keycryptm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

public abstract class KeypadBase extends RelativeLayout {
	// context
	public Context appContext = null;
	public Resources resources = null;
	public String packageName;
	public IxCustomInputActivity activity;

	// 특수 값
	public int unsetValue = -1;
	public int wrapValue = -2;

	// 키패드 관련
	public RelativeLayout currentParent;
	public int keypadHeight;	// 키패드 높이
	public int minHeight;
	public int padding;
	public int spacing;
	public Button clearButton;
	public Button confirmButton;	// 숫자패드 완료 버튼 클릭 시 함께 클릭됨
	public Button cancelButton;
	public KeyButton primaryKey;
	public KeyButton backspaceKey;	// 숫자패드 백스페이스 버튼
	public boolean isKeypadShown = false;
	public boolean isKeypadActive;
	public EditText inputField;
	public int flags;
	public boolean isHighlighted;
	public boolean isTablet;

	public KeypadBase(IxCustomInputActivity xActivity) {
		super(xActivity);
		this.activity = xActivity;
		appContext = activity.getApplicationContext();
		resources = activity.getResources();
		packageName = activity.getPackageName();
		flags = 0;
		isHighlighted = false;
		isTablet = ScreenUtil.isTablet(appContext);
	}

	public final int getDrawableId(String name)
	{
		// Returns 0 when resources are missing or no drawable of that name exists in this package,
		// so callers must expect an id of 0 for an absent image.
		return (null != resources ? resources.getIdentifier(name, "drawable", packageName) : 0);
	}

    public abstract void setupImages();

    public final void setFlags(int flags) {
		this.flags = flags;
	}

	/**
	 * When enable is false the description is cleared, whatever text was passed. A KeyButton also
	 * gets the last value stored by setHighlighted applied again, so each description update
	 * brings that key's highlight in line.
	 */
	public final void setKeyDescription(View view, boolean enable, CharSequence text) {
		if (null == view) {
			return;
		}
		view.setContentDescription(enable ? text : null);

		if (view instanceof KeyButton) {
			final KeyButton keyButton = ((KeyButton) view);
			keyButton.setHighlighted(isHighlighted);
		}
	}

	public final void setInputField(EditText editText) {
		this.inputField = editText;
	}

	// 현재 parent layout 설정
	public final void setParentLayout(RelativeLayout parent) {
		if (currentParent != parent) {
			currentParent = parent;
		}
	}

	public void setHighlighted(boolean highlight) {
		this.isHighlighted = highlight;
	}

	/* 자식 클래스에서 구현 */
	public abstract void updateLayout();

	public void setTabletMode(boolean value) {
		this.isTablet = value;
	}

	/* Getter */

	public final boolean hasFlag(int flag) {
		// True only when every bit of flag is set: with flags 3, hasFlag(1) gives 3 & 1 = 1, which
		// is true, and hasFlag(4) gives 0, which is false.
		return (flag == (this.flags & flag));
	}

	public final EditText getInputField() {
		return this.inputField;
	}

	public final boolean isTablet() {
		return this.isTablet;
	}

	public abstract void onConfigChanged();

	public final String getButtonLabelPrefix() {
		final int id = resources.getIdentifier("zix_button", "string", packageName);
		// Gives a leading space plus the zix_button string, ready to append to a key label, or an
		// empty string when that resource is absent.
		return (0 != id ? (" " + resources.getString(id)) : "");
	}
}
