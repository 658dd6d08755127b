/*
 * Models an algorithm reference as an object identifier plus optional parameters. It is built from
 * an OID, its dotted string, OID and parameters, or a parsed sequence of one or two elements. The
 * parametersDefined flag, not a null check on parameters, decides whether the encoding has a
 * second element.
 */
package com.ellazo.security.asn1.x509;

import com.ellazo.security.asn1.ASN1Encodable;
import com.ellazo.security.asn1.ASN1EncodableVector;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.ASN1TaggedObject;
import com.ellazo.security.asn1.DEREncodable;
import com.ellazo.security.asn1.DERObject;
import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.DERSequence;

/**
 * AlgorithmIdentifier ::= SEQUENCE { algorithm OBJECT IDENTIFIER, parameters ANY OPTIONAL }
 */
public class AlgorithmIdentifier extends ASN1Encodable {

    public DERObjectIdentifier objectId;
    public DEREncodable parameters;
    /**
     * Set to true by the two-argument constructor and by a two-element sequence. toASN1Object
     * reads it to decide whether a second element is written.
     */
    public boolean parametersDefined = false;

    public AlgorithmIdentifier(DERObjectIdentifier objectId) {
        this.objectId = objectId;
    }

    public AlgorithmIdentifier(String objectId) {
        this.objectId = new DERObjectIdentifier(objectId);
    }

    public AlgorithmIdentifier(DERObjectIdentifier objectId, DEREncodable parameters) {
        this.parametersDefined = true;
        this.objectId = objectId;
        this.parameters = parameters;
    }

    /**
     * Only sizes 1 and 2 are accepted. The second element is kept as it is, whatever its type.
     */
    public AlgorithmIdentifier(ASN1Sequence seq) {
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        objectId = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
        if (seq.size() == 2) {
            parametersDefined = true;
            parameters = seq.getObjectAt(1);
        }
    }

    /**
     * An OID or a dotted string becomes an identifier without parameters. Anything else goes to
     * ASN1Sequence.getInstance, which decides what it accepts.
     */
    public static AlgorithmIdentifier getInstance(Object obj) {
        if (obj == null || obj instanceof AlgorithmIdentifier) {
            return (AlgorithmIdentifier) obj;
        }
        if (obj instanceof DERObjectIdentifier) {
            return new AlgorithmIdentifier((DERObjectIdentifier) obj);
        }
        if (obj instanceof String) {
            return new AlgorithmIdentifier((String) obj);
        }
        return new AlgorithmIdentifier(ASN1Sequence.getInstance(obj));
    }

    public static AlgorithmIdentifier getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DERObjectIdentifier getObjectId() {
        return objectId;
    }

    public DEREncodable getParameters() {
        return parameters;
    }

    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(objectId);
        // Example: new AlgorithmIdentifier(oid, null) encodes as SEQUENCE { oid, NULL }, while new
        // AlgorithmIdentifier(oid) encodes as SEQUENCE { oid }.
        if (parametersDefined) {
            v.add(parameters != null ? parameters : com.ellazo.security.asn1.DERNull.INSTANCE);
        }
        return new DERSequence(v);
    }
}
