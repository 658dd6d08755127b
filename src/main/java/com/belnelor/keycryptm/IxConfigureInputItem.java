package com.belnelor.keycryptm;

import android.widget.EditText;

public class IxConfigureInputItem {
	
	/**
	 * Fields are public, so the getters and setters are not the only path to change them.
	 */
	public EditText InputBox;
	public int inputType;
	public int maxLength;
	public int minLength;
	public boolean autoMove;
	public int inputPolicy;
	public int shuffleType;
	
	/**
	 * autoMove defaults to true. maxLength, minLength and inputPolicy stay 0 until their setters
	 * run.
	 */
	public IxConfigureInputItem(EditText _InputBox, int _inputType, int _shuffleType) {
		this.InputBox = _InputBox;
		this.inputType = _inputType;
		this.shuffleType = _shuffleType;
		autoMove = true;
	}
	
	
	/**
	 * Defaults the shuffle type to SHUFFLE_TYPE_EXTEND.
	 */
	public IxConfigureInputItem(EditText _InputBox, int _inputType) {
		this(_InputBox, _inputType, Defines.SHUFFLE_TYPE_EXTEND);
	}
	    
	/**
	 * @return the inputBox
	 */
	public EditText getInputBox() {
		return InputBox;
	}
	
	/** 
	 * @return the maxLength
	 */
	public int getMaxLength() {
		return maxLength;
	}

	
	/**
	 * @return the minLength
	 */
	public int getMinLength() {
		return minLength;
	}

	
	
	

	/**
	 * @return the shuffleType
	 */
	public int getShuffleType() {
		return shuffleType;
	}


	public int getInputType() {
		return inputType;
	}	

	/**
	 * @param _maxLength the maxLength to set
	 */
	public void setMaxLength(int _maxLength) {
		this.maxLength = _maxLength;
	}
	
	
	/**
	 * @param minLength the minLength to set
	 */
	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}	
	
	/**
	 * @param inputPolicy the inputPolicy to set
	 */
	public void setInputPolicy(int inputPolicy) {
		this.inputPolicy = inputPolicy;
	}
	
	/**
	 * @return the inputPolicy
	 */
	public int getInputPolicy() {
		return inputPolicy;
	}



	/**
	 * @param autoMove the autoMove to set
	 */
	public void setAutoMove(boolean autoMove) {
		this.autoMove = autoMove;
	}

	/**
	 * @return the autoMove
	 */
	public boolean getAutoMove() {
		return autoMove;
	}

}
