package com.sg.welleza.api.cmp;

import com.ellazo.security.asn1.ASN1InputStream;
import com.ellazo.security.asn1.cmp.PKIFreeText;
import com.ellazo.security.asn1.cmp.PKIMessage;
import com.ellazo.security.asn1.x509.AlgorithmIdentifier;
import com.sg.welleza.common.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CMPMessage {

	public PKIMessage message;

	/**
	 * CMPMessage 생성자
	 * 
	 * @param data DER 인코딩된 PKIMessage
	 */
	public CMPMessage(byte[] data) {
		ASN1InputStream asn1Inputstream = new ASN1InputStream(data);

		try {
			this.message = PKIMessage.getInstance(asn1Inputstream.readObject());
		}  catch (IOException e) {
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	/**
	 * CMPMessage 버전를 반환한다.
	 * 
	 * @return CMPMessage 버전
	 */
	public int getVersion() {
		return this.message.getHeader().getPvno().getValue().intValue();
	}

	/**
	 * 메세지 보낸이를 반환한다.
	 * 
	 * @return 메세지 보낸이
	 */
	public String getSender() {
		return (this.message.getHeader().getSender() != null) ? this.message.getHeader().getSender().getStringName() : null;
	}

	/**
	 * 메세지 받는이를 반환한다.
	 * 
	 * @return 메세지 받는이
	 */
	public String getRecipient() {
		return (this.message.getHeader().getRecipient() != null) ? this.message.getHeader().getRecipient().getStringName() : null;
	}

	/**
	 * 메세지 생성시간을 반환한다.
	 * 
	 * @return 메세지 생성시간
	 * @throws ParseException
	 */
	public Date getMessageTime() throws ParseException {
		if (this.message.getHeader().getMessageTime() != null) {
			return this.message.getHeader().getMessageTime().getDate();
		}else {
			return null;
		}
	}

	/**
	 * 보호 알고리즘을 반환한다.
	 * 
	 * @return 보호 알고리즘
	 */
	public AlgorithmIdentifier getProtectionAlg() {
		return (this.message.getHeader().getProtectionAlg() != null) ? this.message.getHeader().getProtectionAlg() : null;
	}

	/**
	 * 메세지 보낸이의 KID를 반환한다.
	 * 
	 * @return 메세지 보낸이의 KID
	 */
	public byte[] getSenderKID() {
		return (this.message.getHeader().getSenderKID() != null) ? this.message.getHeader().getSenderKID().getOctets() : null;
	}

	/**
	 * 메세지 받는이의 KID를 반환한다.
	 * 
	 * @return 메세지 받는이의 KID
	 */
	public byte[] getRecipientKID() {
		return (this.message.getHeader().getRecipKID() != null) ? this.message.getHeader().getRecipKID().getOctets() : null;
	}

	/**
	 * 트랜젝션 아이디를 반환한다.
	 * 
	 * @return 트랜젝션 아이디
	 */
	public byte[] getTransactionID() {
		return (this.message.getHeader().getTransactionID() != null) ? this.message.getHeader().getTransactionID().getOctets() : null;
	}

	/**
	 * 메세지 보낸이의 난수를 반환한다.
	 * 
	 * @return 메세지 보낸이의 난수
	 */
	public byte[] getSenderNonce() {
		return (this.message.getHeader().getSenderNonce() != null) ? this.message.getHeader().getSenderNonce().getOctets() : null;
	}

	/**
	 * 메세지 받는이의 난수를 반환한다.
	 * 
	 * @return 메세지 받는이의 난수
	 */
	public byte[] getRecipNonce() {
		return (this.message.getHeader().getRecipNonce() != null) ? this.message.getHeader().getRecipNonce().getOctets() : null;
	}

	/**
	 * Free 텍스트를 반환한다.
	 * 
	 * @return Free 텍스트 (EUC-KR)
	 */
	public List getFreeText() {
		if (this.message.getHeader().getFreeText() == null) {
			return null;
		}else {
			PKIFreeText pkiFreeText = PKIFreeText.getInstance(this.message.getHeader().getFreeText());
			List freeTexts = new ArrayList();

			for (int i = 0; i < pkiFreeText.size(); i++) {
				try {
					freeTexts.add(new String(pkiFreeText.getStringAt(i).getOctet(), "EUC-KR"));
				} catch (UnsupportedEncodingException uee) {
					freeTexts.add(pkiFreeText.getStringAt(i).getString());
				}
			}
			return freeTexts;
		}
	}

	/**
	 * 메세지의 보호를 반환한다.
	 * 
	 * @return 메세지의 보호
	 */
	public byte[] getProtection() {
		return (this.message.getProtection() != null) ? this.message.getProtection().getBytes() : null;
	}

	/**
	 * 메세지의 인코딩을 반환한다.
	 * 
	 * @return 메세지의 인코딩
	 */
	public byte[] getEncoded() {
		try {
			return this.message.getEncoded();
		} catch (IOException e) {
			throw new IllegalStateException(e.getMessage());
		}
	}

	public String toString() {
		return Base64.encode(this.getEncoded(), false);
	}
}
