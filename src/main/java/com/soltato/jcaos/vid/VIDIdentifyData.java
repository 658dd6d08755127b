package com.soltato.jcaos.vid;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.vid.IdentifyData;
import com.soltato.jcaos.asn1.vid.VID;

import java.io.IOException;

/**
 * The identifyData otherName of a certificate (KISA): the real name and the first virtual ID
 * (VID) with its hash algorithm.
 */
public class VIDIdentifyData {

	public IdentifyData _identifyData;

	public VIDIdentifyData(IdentifyData identifyData) {
		_identifyData = identifyData;
	}

	public static VIDIdentifyData getInstance(byte[] encoded) throws IOException {
		return new VIDIdentifyData(IdentifyData.getInstance(new ASN1InputStream(encoded).readObject()));
	}

	public String getRealName() {
		return _identifyData.getRealName().getString();
	}

	public VID getVID() {
		if (_identifyData.userInfo.size() == 0) {
			return null;
		}
		return VID.getInstance(_identifyData.userInfo.get(0));
	}

	/**
	 * Name of the VID hash algorithm, or null when there is no VID or it names none.
	 */
	public String getHashAlg() {
		VID vid = getVID();
		if (vid == null || vid.getHashAlg() == null) {
			return null;
		}
		return vid.getHashAlg().getString();
	}

	public byte[] getVirtualID() {
		VID vid = getVID();
		return vid == null ? null : vid.getVirtualID().getOctets();
	}
}
