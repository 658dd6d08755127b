/*
 * Turns the numeric status and failure codes of a certificate response into readable names, and
 * turns any status other than granted into an exception. checkPKIStatusInfo builds its message
 * prefix through getPKIStatusString. As a result, a status outside 0 to 6 ends in
 * IllegalArgumentException instead of the IllegalStateException raised for the other non-zero
 * statuses.
 */
package com.sg.welleza.api.cmp2.impl;

import com.ellazo.security.asn1.cmp.PKIFailureInfo;
import com.ellazo.security.asn1.cmp.PKIFreeText;
import com.ellazo.security.asn1.cmp.PKIStatusInfo;

public class CertRepMessageCommon {

	public void checkPKIStatusInfo(PKIStatusInfo statusInfo) {
		int status = statusInfo.getStatus().intValue();
		// Only status 0 returns normally; every other known value, including 1 (grantedWithMods),
		// falls through to the throw below.
		if (status == 0)
			return;
		StringBuffer errMessage = new StringBuffer();
		errMessage.append(getPKIStatusString(status) + ": ");
		PKIFreeText statusDetail = statusInfo.getStatusString();
		if (statusDetail != null) {
			StringBuffer sb = new StringBuffer();
			// Each non-null free-text entry is appended with a CRLF, so status 2 with texts "a"
			// and "b" gives the message "rejection: a\r\nb\r\n".
			for (int i = 0; i < statusDetail.size(); i++) {
				if (statusDetail.getStringAt(i) != null) {
					sb.append(statusDetail.getStringAt(i).getString()
							+ "\r\n");
				}
			}
			errMessage.append(sb.toString());
		}
		throw new IllegalStateException(errMessage.toString());
	}

	public String getFailureInfoString(int failureInfo) {
		String failure = "";
		switch (failureInfo) {
		case 0:
			failure = "badAlg";
			break;
		case 1:
			failure = "badMessageCheck";
			break;
		case 2:
			failure = "badRequest";
			break;
		case 3:
			failure = "badTime";
			break;
		case 4:
			failure = "badCertId";
			break;
		case 5:
			failure = "badDataFormat";
			break;
		case 6:
			failure = "wrongAuthority";
			break;
		case 7:
			failure = "incorrectData";
			break;
		case 8:
			failure = "missingTimeStamp";
			break;
		case 9:
			failure = "badPOP";
			break;
		default:
			// Only the single values 0 to 9 have names; anything else, such as 10, is rejected,
			// with the value shown through PKIFailureInfo's string form.
			throw new IllegalArgumentException("Invalid PKIFailureInfo Data: "
					+ new PKIFailureInfo(failureInfo).toString());
		}
		return failure;
	}

	public String getPKIStatusString(int status) {

		String errMessage = "";

		switch (status) {
		case 0:
			errMessage = "granted";
			break;
		case 1:
			errMessage = "grantedWithMods";
			break;
		case 2:
			errMessage = "rejection";
			break;
		case 3:
			errMessage = "waiting";
			break;
		case 4:
			errMessage = "revocationWaring";
			break;
		case 5:
			errMessage = "revocationNotification";
			break;
		case 6:
			errMessage = "keyUpdateWarning";
			break;
		default:
			throw new IllegalArgumentException("Invalid PKIStatus Data: "
					+ status);
		}
		return errMessage;
	}
}
