/*
 * Wraps a signer identifier of one of two forms: an IssuerAndSerialNumber, encoded as a plain
 * sequence, or an octet string encoded under implicit context tag 0. getInstance turns each wire
 * form into the matching constructor call, and toASN1Object writes that form back.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

public class SignerIdentifier extends ASN1Encodable implements ASN1Choice {

    /**
     * Holds an IssuerAndSerialNumber, or a DEROctetString when built from bytes; the DEREncodable
     * constructor stores any value as given.
     */
    public  DEREncodable signerId = null;

    /**
     *
     * SignerIdentifier constructor
     *
     * @param signerId SignerIdentifier object
     */
    public SignerIdentifier(byte[] signerId) {
        this.signerId = new DEROctetString(signerId);
    }

    /**
     *
     * SignerIdentifier constructor
     *
     * @param signerId SignerIdentifier object
     */
    public SignerIdentifier(IssuerAndSerialNumber signerId) {
        this.signerId = signerId;
    }

    /**
     *
     * SignerIdentifier constructor
     *
     * @param signerId SignerIdentifier object
     */
    public SignerIdentifier(DEREncodable signerId) {
        this.signerId = signerId;
    }

    /**
     * A tagged input is read as an implicit octet string whatever its tag number. A bare octet
     * string is accepted as well, and both forms are later encoded under tag 0.
     */
    public static SignerIdentifier getInstance(Object obj) {
        if (obj instanceof SignerIdentifier) {
            return (SignerIdentifier) obj;
        } else if (obj instanceof IssuerAndSerialNumber) {
            return new SignerIdentifier((IssuerAndSerialNumber)obj);
        } else if (obj instanceof ASN1Sequence) {
            return new SignerIdentifier(IssuerAndSerialNumber.getInstance(obj));
        } else if (obj instanceof DEROctetString) {
            return new SignerIdentifier(((DEROctetString)obj).getOctets());
        } else if (obj instanceof ASN1TaggedObject) {
            return new SignerIdentifier(DEROctetString.getInstance((ASN1TaggedObject)obj, false).getOctets());
        }

        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }

    /**
     *
     * getter
     *
     * @return signerId
     */
    public  DEREncodable getSignerId() {
        return signerId;
    }

    public DERObject toASN1Object() {
        // Every value that is not an IssuerAndSerialNumber, including one passed to the
        // DEREncodable constructor, is wrapped as implicit [0].
        if (signerId instanceof IssuerAndSerialNumber) {
            return ((IssuerAndSerialNumber)signerId).toASN1Object();
        } else {
            return new DERTaggedObject(false, 0, signerId);
        }
    }

}
