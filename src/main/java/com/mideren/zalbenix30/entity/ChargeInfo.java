package com.mideren.zalbenix30.entity;

/**
 * Charge fee terms: the fee type (0 flat, 1 rate, 2 flat by threshold, 3 rate by threshold),
 * the flat amount and rate, the threshold amount and the amount and rate above it. All values
 * are numeric text.
 */
public class ChargeInfo {
	public String feeType = null;
	public String feeAmount = null;
	public String feeRate = null;
	public String refFeeAmount = null;
	public String refOverFeeAmount = null;
	public String refOverFeeRate = null;
}
