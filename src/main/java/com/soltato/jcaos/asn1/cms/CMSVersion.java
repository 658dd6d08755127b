/*
 * Holds a version number as a DER integer; the int constructor rejects values outside 0 to 4, such
 * as 5 or -1, while the DERInteger constructor takes the value as is.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.resources.Resource;

public class CMSVersion
		extends DERInteger {
	public CMSVersion(int version) {
		super(version);
		
		if (version < 0 || version > 4) {
			throw new IllegalArgumentException(Resource.getErrMsg("err.invalid.version"));
		}
	}
	
	public CMSVersion(DERInteger version) {
		super(version.getValue());
	}
}
