/*
 * Reads a PKIStatusInfo into a status code, an optional failure-info code and free text, and maps
 * the codes to readable names. A status of 0 stops parsing early, leaving the failure code at -1
 * and the text null, which is the same state reset restores. verity throws with the toString text
 * for any non-zero status.
 */
package com.sg.welleza.api.cmp;

import com.ellazo.security.asn1.cmp.PKIFailureInfo;
import com.ellazo.security.asn1.cmp.PKIFreeText;
import com.ellazo.security.asn1.cmp.PKIStatusInfo;

import java.io.UnsupportedEncodingException;

/** 
 * PKIStatusInfo를 파싱 하는 클래스
 */
public class PKIStatusInfoParser {
	public int statusCode = 0;
	public int failureInfoCode = -1; // -1: failure info 없음
	public String statusString;
	
	public PKIStatusInfoParser(PKIStatusInfo statusInfo) {
		this.statusCode = statusInfo.getStatus().intValue();
		if (this.statusCode == 0) {
			return; // '0'(Success) 이면 Return
		}
		if (statusInfo.getFailInfo() != null) {
			this.failureInfoCode = statusInfo.getFailInfo().intValue();
		}
		PKIFreeText freeText = statusInfo.getStatusString();
		if (freeText != null) {
			StringBuffer s = new StringBuffer();
			for (int i = 0; i < freeText.size(); i++) {
				// Each non-null entry is decoded from its raw octets as EUC-KR and ends with CRLF.
				// If that charset is unavailable, the library's own string is used instead.
				if (freeText.getStringAt(i) != null && freeText.getStringAt(i).getOctet() != null) {
					try {
						s.append(new String(freeText.getStringAt(i).getOctet(), "EUC-KR") + "\r\n");
					} catch (UnsupportedEncodingException e) {
						s.append(freeText.getStringAt(i).getString()  + "\r\n");
					}
				}
			}
			this.statusString = s.toString();
		}
	}
	
	public int getStatusCode() {
		return statusCode;
	}
	
	public int getFailureInfoCode() {
		return failureInfoCode;
	}
	
	public String getStatus() {
		return getPKIStatus(statusCode);
	}
	
	public String getFailureInfo() {
		return getFailureInfo(failureInfoCode);
	}
	
	public String getStatusString() {
		return statusString;
	}
	
	@Override
	public String toString() {
		StringBuffer s = new StringBuffer();
		s.append(getStatus() + ": ");
		// Example: status 2, failure 2 and text "bad\r\n" give "rejection: badRequest, bad\r\n". A
		// failure code of -1 skips the middle part.
		if (getFailureInfoCode() >= 0) {
			s.append(getFailureInfo() + ", ");
		}
		if (statusString != null) {
			s.append(statusString);
		}
		return s.toString();
	}
	
	public void verity() {
		if (statusCode != 0) {
			throw new IllegalStateException(this.toString());
		}
	}
	
	public void reset() {
		statusCode = 0;
		failureInfoCode = -1;
		statusString = null;
	}
	
	/**
	 * Codes 0 to 6 map to names and anything else throws, so toString and verity also throw for an
	 * unknown status.
	 */
	public String getPKIStatus(int statusCode) {
		switch (statusCode) {
			case 0: return "granted";
			case 1: return "grantedWithMods";
			case 2: return "rejection";
			case 3: return "waiting";
			case 4: return "revocationWaring";
			case 5: return "revocationNotification";
			case 6: return "keyUpdateWarning";
			default: 
				throw new IllegalArgumentException("Invalid PKIStatus Data: " + statusCode);
		}
	}
	
	/**
	 * Codes 0 to 9 map to names; any other value throws IllegalArgumentException.
	 */
	public String getFailureInfo(int failureInfoCode) {
		switch (failureInfoCode) {
			case 0: return "badAlg";
			case 1: return "badMessageCheck";
			case 2: return "badRequest";
			case 3: return "badTime";
			case 4: return "badCertId";
			case 5: return "badDataFormat";
			case 6: return "wrongAuthority";
			case 7: return "incorrectData";
			case 8: return "missingTimeStamp";
			case 9: return "badPOP";
			default: throw new IllegalArgumentException("Invalid PKIFailureInfo Data: " + new PKIFailureInfo(failureInfoCode).toString());
		}
	}
}
