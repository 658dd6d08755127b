/*
 * Turns a PKIStatusInfo from a certificate response into either a normal return or an
 * IllegalStateException whose message joins a status name, an optional failure name and the free
 * text. checkPKIStatusInfo drives the check. getFreeTextMessage collects the text, and two switch
 * tables map numeric codes to names.
 */
package com.sg.welleza.api.cmp;

import com.ellazo.security.asn1.cmp.PKIFailureInfo;
import com.ellazo.security.asn1.cmp.PKIFreeText;
import com.ellazo.security.asn1.cmp.PKIStatusInfo;

import java.io.UnsupportedEncodingException;

/**
 * <p>인증서 발급 응답데이터 처리 공통 클래스</p>
 * 
 */
public class CertRepMessageCommon {

	/**
	 * 인증서 발급 응답데이터 상태를 확인한다.
	 * 
	 * @param status 인증서 응답 데이터의 상태
	 */
	public void checkPKIStatusInfo(PKIStatusInfo status)  {
		int statusInt = status.getStatus().intValue();
		// The text is gathered before the status test, so it is built even for granted responses.
		String freeMessage = this.getFreeTextMessage(status);

		// 0: granted
		if (statusInt != 0) {
			StringBuffer msg = new StringBuffer();
			// For example, status 2 with failInfo value 2 and one text line "x" gives "rejection:
			// badRequest, x".
			msg.append(this.getPKIStatusString(statusInt) + (": "));

			if (status.getFailInfo() != null) {
				msg.append(this.getFailureInfoString(status.getFailInfo().intValue()) + (", "));
			}

			msg.append(freeMessage);
			throw new IllegalStateException(msg.toString());
		}
	}

	/**
	 * free 메세지를 반환한다.
	 * 
	 * @param status 인증서 응답 데이터의 상태
	 */
	public String getFreeTextMessage(PKIStatusInfo status) {
		PKIFreeText statusString = status.getStatusString();

		if (statusString != null) {
			StringBuffer freeMessage = new StringBuffer();

			for (int i = 0; i < statusString.size(); i++) {
				if (statusString.getStringAt(i) != null && statusString.getStringAt(i).getOctet() != null) {
					// Entries are joined with CRLF, placed only before the second and later
					// entries. Null entries are skipped.
					if (freeMessage.length() > 0) {
						freeMessage.append("\r\n");
					}
					try {
						// Octets are decoded as EUC-KR. If that charset is unsupported, the
						// library's own string form is used.
						freeMessage.append(new String(statusString.getStringAt(i).getOctet(), "EUC-KR"));
					} catch (UnsupportedEncodingException e) {
						freeMessage.append(statusString.getStringAt(i).getString());
					}
				}
			}
			return freeMessage.toString();
		} else {
			// An empty string means a missing statusString never appends "null" to the error
			// message.
			return "";
		}
	}

	/**
	 * PKI 상태 문자열을 반환한다.
	 * 
	 * @param statusInt PKIStatus값
	 * @return PKIStatus 상태
	 */
	public String getPKIStatusString(int statusInt) {
		switch (statusInt) {
			case 0:
				return "granted";
			case 1:
				return "grantedWithMods";
			case 2:
				return "rejection";
			case 3:
				return "waiting";
			case 4:
				return "revocationWaring";
			case 5:
				return "revocationNotification";
			case 6:
				return "keyUpdateWarning";
			default:
				// Codes outside 0–6 throw IllegalArgumentException, which replaces the
				// IllegalStateException the caller was building.
				throw new IllegalArgumentException("Invalid PKIStatus Data: " + statusInt);
		}
	}

	/**
	 * PKIFailure에 따른 문자열을 반환한다.
	 * 
	 * @param failureStatusInt pkiFailureInfo값
	 * @return pkiFailureInfo 상태
	 */
	public String getFailureInfoString(int failureStatusInt) {
		switch (failureStatusInt) {
			case 0:
				return "badAlg";
			case 1:
				return "badMessageCheck";
			case 2:
				return "badRequest";
			case 3:
				return "badTime";
			case 4:
				return "badCertId";
			case 5:
				return "badDataFormat";
			case 6:
				return "wrongAuthority";
			case 7:
				return "incorrectData";
			case 8:
				return "missingTimeStamp";
			case 9:
				return "badPOP";
			default:
				// Codes outside 0–9 throw, with PKIFailureInfo's string form in the message.
				throw new IllegalArgumentException("Invalid PKIFailureInfo Data: " + new PKIFailureInfo(failureStatusInt).toString());
		}
	}
}
