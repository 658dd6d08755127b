/*
 * Wraps an OCSP response status as a DER enumerated value, accepting only 0 to 6 except 4.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.resources.Resource;

public class OCSPResponseStatus extends DEREnumerated {
	public OCSPResponseStatus(int value) {
		super(value);
		
		if(value < 0 || value > 6 || value == 4)
			throw new IllegalArgumentException(Resource.getErrMsg("err.invalid.status"));
	}
}
