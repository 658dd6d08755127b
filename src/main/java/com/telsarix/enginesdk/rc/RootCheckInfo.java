/*
 * A plain holder for one detected issue: rule id, description, detected type, reason code and an
 * extra string. It is filled either field by field after the no-arg constructor or all at once
 * through the five-argument constructor.
 */
package com.telsarix.enginesdk.rc;

public class RootCheckInfo {
	public int ruleID; // 탐지된 단말 이슈 종류 정보 
	public String description; // 탐지된 정보에 대한 설명
	public int detectedType;
	public int reason;
	public String extra;

    public int getRuleID() {
        return ruleID;
    }

    public String getDescription() {
        return description;
    }

    public int getDetectedType() {
        return detectedType;
    }
	
	public int getReason(){
	    return reason;
	}
	
	public String getExtra(){
		return extra;
	}

    public RootCheckInfo() {}

    /**
     * The detectedIssueType argument is stored in the detectedType field.
     */
    public RootCheckInfo(int ruleID, String description, int detectedIssueType,
            int reason, String extra) 
    {
        this.ruleID = ruleID;
        this.description = description;
        this.detectedType = detectedIssueType;
        this.reason = reason;
        this.extra = extra;
    }
}
