package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERUTF8String;
import com.soltato.jcaos.resources.Resource;

/**
	IdentifyData 
	
	IdentifyData       ::= SEQUENCE {
			realName           UTF8String,
			userInfo           SEQUENCE OF To Be Determined }
*/
public class IdentifyData extends ASN1Encodable {
	public DERUTF8String realName = null;
	/**
	 * Never null. When userInfo is absent, it decodes as an empty vector.
	 */
	public ASN1EncodableVector userInfo = new ASN1EncodableVector();
	
//	----------------------------constructor 1 -----------------------------------
/**
 * IdentifyData 생성자 1 
 * 
 * @param realName 실명
 * @param seq userInfo 항목들을 담은 시퀀스
*/
	public IdentifyData(String realName, ASN1Sequence seq) {
        this.realName = new DERUTF8String(realName);
        // The items of seq are copied one by one, so seq must not be null; an empty seq gives an
        // empty userInfo.
        for(int i = 0; i != seq.size(); i++)
        {
            userInfo.add(seq.getObjectAt(i));
        }
	}
	
//	----------------------------constructor 2 -----------------------------------
	public IdentifyData(ASN1Sequence seq) {
		// userInfo may be absent: one element means realName only.
		if (seq.size() < 1 || seq.size() > 2) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("IdentifyData"));
		}
		
		this.realName = DERUTF8String.getInstance(seq.getObjectAt(0));
		if (seq.size() == 2) {
            // The second element must be a SEQUENCE. Its items are stored, not the sequence
            // itself.
            ASN1Sequence info = ASN1Sequence.getInstance(seq.getObjectAt(1));
            
            for(int i = 0; i != info.size(); i++)
            {
            	userInfo.add(info.getObjectAt(i));
            }
		}
	}

	/** Return an IdentifyData instance.
	 * Accepts an IdentifyData instance or an object that can be converted into one.
	 *
	 * @exception IllegalArgumentException if the object cannot be converted.
	 */
	public static IdentifyData getInstance(Object obj) {
		if (obj instanceof IdentifyData) return (IdentifyData)obj;
		else if (obj instanceof ASN1Sequence) return new IdentifyData((ASN1Sequence)obj);
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/** Return an IdentifyData instance from a tagged object.
	 *
	 * @exception IllegalArgumentException if the object cannot be converted.
	 */
	public static IdentifyData getInstance(ASN1TaggedObject obj, boolean explicit) {
		return new IdentifyData(ASN1Sequence.getInstance(obj, explicit));
	}
//	----------------------------get Method -----------------------------------
	/**
	 * realName
	 * 실명
	 */
	public DERUTF8String getRealName() {
		return realName;
	}
	/**
	 * userInfo
	 */
	public DERSequence getUserInfo() {
		// A new sequence is built on each call from the current items.
		return new DERSequence(userInfo);
	}


	public DERObject toASN1Object() {	
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(realName);
		// userInfo is always written, even when empty, so a one-element input re-encodes with two
		// elements.
		v.add(new DERSequence(userInfo));
		
		return new DERSequence(v);
	}
}
