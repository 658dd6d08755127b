/*
 * Carries the counts and outcome of an update run on top of the license data inherited from
 * AuthResult. getRemainDays and getAvailableDays pass this object's authResult into the base class
 * computations, so both answers follow whatever authResult holds at the time of the call.
 */
package com.telsarix.enginesdk.up;

public class UpdateResult extends AuthResult implements Cloneable {
	public int downCount = 0;
	public int totalDownCount = 0;
	public int copyCount = 0;
	public int totalCopyCount = 0;
	public int authResult = 2;
	public String[] updatedFiles = null;
	
	/**
	 * remainDays is reset to 0 after the AuthResult constructor has run, replacing any value that
	 * constructor assigned.
	 */
	public UpdateResult() {
		super();
		remainDays = 0;
	}

	@Override
	public String toString() {
		final String NEWLINE = "\n";
		StringBuilder sb = new StringBuilder();
		sb.append("down: ").append(downCount);
		sb.append(NEWLINE).append("total down: ").append(totalDownCount);
		sb.append(NEWLINE).append("copy: ").append(copyCount);
		sb.append(NEWLINE).append("total copy: ").append(totalCopyCount);
		sb.append(NEWLINE).append("total copy: ").append(totalCopyCount);
		sb.append(NEWLINE).append("auth result: ").append(authResult);
		
		// AuthResult
		sb.append(NEWLINE).append("remain days: ").append(getRemainDays());
		sb.append(NEWLINE).append("pay type: ").append(payType);
		sb.append(NEWLINE).append("is auto pay: ").append(isAutoPay);
		sb.append(NEWLINE).append("need user info: ").append(needUserInfo);
		sb.append(NEWLINE).append("alarm level: ").append(alarmLevel);
		sb.append(NEWLINE).append("restrict day: ").append(restrictDay);
		sb.append(NEWLINE).append("expire date: ").append(expireDate);
		sb.append(NEWLINE).append("license version: ").append(licenseVer);
		
		// A null updatedFiles adds no lines; otherwise each file name gets its own "updated:"
		// line.
		if (updatedFiles != null) {
			for (String strf: updatedFiles) {
				sb.append(NEWLINE).append("updated: ").append(strf);
			}
		}

		return sb.toString();
	}

	/**
	 * Relies on super.clone(); if that throws CloneNotSupportedException, the stack trace is
	 * printed and null is returned, so callers must check the result before using it.
	 */
	public UpdateResult deepCopy() {
		UpdateResult ur = null;

		try {
			ur = (UpdateResult)super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}

		return ur;
	}

	public int getDownCount() {
		return downCount;
	}

	public int getTotalDownCount() {
		return totalDownCount;
	}

	public int getCopyCount() {
		return copyCount;
	}

	public int getTotalCopyCount() {
		return totalCopyCount;
	}

	@Override
	public int getRemainDays() {
		return super.getRemainDays(authResult);
	}

	@Override
	public int getAvailableDays() {
		return super.getAvailableDays(authResult);
	}
	
	public int getAuthResult() {
		return authResult;
	}

	public String[] getUpdatedFiles() {
		return updatedFiles;
	}
}
