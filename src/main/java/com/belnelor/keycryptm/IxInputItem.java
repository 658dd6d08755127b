package com.belnelor.keycryptm;

import android.widget.EditText;

public class IxInputItem {
	
	public EditText edtText;
	public int max;
	public int policy;
	
	/* 생성자(EditText, 최대입력길이, 입력정책) */
	public IxInputItem(EditText _edtText, int _max, int _policy) {
		this.edtText	= _edtText;
		this.max		= _max;
		this.policy		= _policy;
	}
	
	/**
	 * @return the edtText
	 */
	public EditText getEditText() {
		return edtText;
	}

	
	/**
	 * @param _edtText the edtText to set
	 */
	public void setEditText(EditText _edtText) {
		this.edtText = _edtText;
	}

	
	/**
	 * @param _max the max to set
	 */
	public void setMaxLength(int _max) {
		this.max = _max;
	}

	
	/**
	 * @return the max
	 */
	public int getMaxLength() {
		return max;
	}

		
	/**
	 * @return the policy
	 */
	public int getPolicy() {
		return this.policy;
	}

	
	/**
	 * @param _policy the policy to set
	 */
	public void setPolicy(int _policy) {
		this.policy = _policy;
	}
	
	
}
