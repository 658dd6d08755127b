/*
 * Converts a distinguished name between its DER-encoded RDNSequence form and a comma-separated
 * "type=value" string, and compares two names. The byte and RDNSequence constructors store the
 * sequence and run seq2str once, so an unknown attribute type or value encoding fails at
 * construction with ParsingException; the String constructor tokenizes with X500DNTokenizer in
 * str2seq. Text order is the reverse of sequence order: str2seq reverses what it parses and
 * seq2str prepends each RDN, so a round trip keeps the written order. equals re-decodes both
 * encodings and matches RDNs regardless of position.
 */
package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERBMPString;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERIA5String;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERPrintableString;
import com.soltato.jcaos.asn1.DERT61String;
import com.soltato.jcaos.asn1.DERUTF8String;
import com.soltato.jcaos.asn1.x509.AttributeTypeAndValue;
import com.soltato.jcaos.asn1.x509.DirectoryString;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.asn1.x509.RDNSequence;
import com.soltato.jcaos.asn1.x509.RelativeDistinguishedName;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.oid.OIDAttribute;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;

/**
 * Identifies an entity via a X.500 distinguished name.
 */
public class X500Principal
{
    /**
     * The stored name; getEncoded, getName and equals all read it, so changing it changes every
     * later result.
     */
    public RDNSequence _rdnSeq;

    /**
     * X500Principal의 byte[]을 매개변수로 생성합니다.
     * @param X500EncodedName
     * @throws java.io.IOException
     * @throws com.soltato.jcaos.exception.ParsingException
     */
    public X500Principal(byte[] X500EncodedName)
    throws IOException,ParsingException
    {
        // Only the first ASN.1 object in the array is read; the string from seq2str is discarded
        // and the call serves to reject unsupported attribute types or value classes with
        // ParsingException.
        _rdnSeq = RDNSequence.getInstance((new ASN1InputStream(X500EncodedName).readObject()));
        seq2str(false);
    }

    /**
     * RDNSequence을 매개변수로 생성합니다.
     * @param rdnSeq
     * @throws com.soltato.jcaos.exception.ParsingException
     * @throws java.io.IOException
     */
    public X500Principal(RDNSequence rdnSeq) throws ParsingException, IOException
    {
        _rdnSeq = rdnSeq;
        seq2str(false);
    }

    /**
     * Object 형식의 데이터를 X500Principal 객체로 반환합니다.
     * @param obj byte[], RDNSequence, Name, RDN String or X500Principal Object
     * @return X500Principal 객체
     * @throws java.io.IOException
     * @throws com.soltato.jcaos.exception.ParsingException
     */
    public static X500Principal getInstance(Object obj)
    throws IOException,ParsingException
    {
        // An existing X500Principal is returned as the same instance, not a copy; null matches
        // none of the instanceof tests and ends in IllegalArgumentException.
        if(obj instanceof X500Principal)
        {
            return (X500Principal)obj;

        } else if(obj instanceof String) {

            return new X500Principal((String)obj);

        } else if(obj instanceof byte[]) {
            return new X500Principal((byte[])obj);

        } else if(obj instanceof RDNSequence) {

            return new X500Principal((RDNSequence)obj);

        } else if(obj instanceof Name) {

            // A Name is unwrapped through its getName result, which must be an RDNSequence for the
            // cast to succeed.
            return new X500Principal((RDNSequence)((Name)obj).getName());

        } else {

            throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
        }
    }

    /**
     * RDN String을 매개변수로 생성합니다.
     * @param rdn 인증서 상의 소유자명, 상호간 소유자명, 발급자명, 상호간 발급자정보
     * @see X500DNTokenizer
     * @throws com.soltato.jcaos.exception.ParsingException
     */
    public X500Principal(String rdn) throws ParsingException
    {
        // An empty string makes X500DNTokenizer throw IllegalArgumentException, and an
        // unrecognised attribute type raises ParsingException.
        str2seq(rdn);
    }
    
    /**
     * RDNSequence의 DER 인코딩값을 반환합니다.
     * @return DER 인코딩값
     */
    public byte[] getEncoded()
    {
        // Encodes _rdnSeq in sequence order, which for a name given as text is the reverse of its
        // written order.
        return _rdnSeq.getDEREncoded();
    }

    /**
     * RDNSequence를 소문자 속성명의 String 값으로 반환합니다.
     * @return String RDNSequence를 String 값으로 반환합니다.
     */
    public String getName()
    {
        // Any exception from seq2str, such as an unknown attribute type, is swallowed and reported
        // as null.
        try {
            return seq2str(false);
        } catch(Exception ex){return null;}
    }
    
    /**
     * RDNSequence에 정의된 유니코드를 반환합니다.
     * @param upper 속성명을 대문자로 변환해 주는 파라메터
     * @return String RDNSequence를 String 값으로 반환합니다.
     */
    public String getName(boolean upper)
    {
        try {
            // With upper true the short labels become uppercase, e.g. "CN" instead of "cn", and
            // the longer ones gain a capital first letter, e.g. "SerialNumber".
            return seq2str(upper);
        } catch(Exception ex){return null;}
    }

    //RDNSequence -> RDN String
    public String seq2str(boolean upper) throws IOException, ParsingException
    {
        // Each RDN is built in tmp and then prepended to dname, so the last RDN of the sequence
        // comes first in the text.
        StringBuffer dname = new StringBuffer();
        StringBuffer tmp = null;

        for(int i=0;i<_rdnSeq.size();i++)
        {
            tmp = new StringBuffer();

            RelativeDistinguishedName rdn = _rdnSeq.get(i);

            for(int j=0;j<rdn.size();j++)
            {
                AttributeTypeAndValue atv = rdn.get(j);
                // The attribute OID picks the label; an OID outside this chain raises
                // ParsingException carrying that OID.
                String oid = atv.getType().getId();
                DEREncodable value = atv.getValue();

                //commonName
                if(oid.equals(OIDAttribute.commonName))

                    tmp.append((upper)?"CN":"cn");

                //surName
                else if(oid.equals(OIDAttribute.surName))

                    tmp.append((upper)?"SN":"sn");

                //serialNumber
                else if(oid.equals(OIDAttribute.serialNumber))

                    tmp.append((upper)?"SerialNumber":"serialNumber");

                //countryName
                else if(oid.equals(OIDAttribute.countryName))

                    tmp.append((upper)?"C":"c");

                //localityName
                else if(oid.equals(OIDAttribute.localityName))

                     tmp.append((upper)?"L":"l");

                //stateOrProvinceName
                else if(oid.equals(OIDAttribute.stateOrProvinceName))

                     tmp.append((upper)?"S":"s");

                //streetAddress
                else if(oid.equals(OIDAttribute.streetAddress))

                     tmp.append((upper)?"ST":"st");

                //organizationName
                else if(oid.equals(OIDAttribute.organizationName))

                     tmp.append((upper)?"O":"o");

                //organizationUnitName
                else if(oid.equals(OIDAttribute.organizationlUnitName))

                     tmp.append((upper)?"OU":"ou");

                //title
                else if(oid.equals(OIDAttribute.title))

                     tmp.append((upper)?"T":"t");

                //businessCategory
                else if(oid.equals(OIDAttribute.businessCategory))

                     tmp.append((upper)?"BusinessCategory":"businessCategory");

                //givenName
                else if(oid.equals(OIDAttribute.givenName))

                     tmp.append((upper)?"G":"g");

                //initials
                else if(oid.equals(OIDAttribute.initials))

                     tmp.append((upper)?"I":"i");

                //generationQualifier
                else if(oid.equals(OIDAttribute.generationQualifier))

                     tmp.append((upper)?"GenerationQualifier":"generationQualifier");

                //uniqueIdentifier
                else if(oid.equals(OIDAttribute.uniqueIdentifier))

                     tmp.append((upper)?"UniqueIdentifier":"uniqueIdentifier");

                //dnQualifier
                else if(oid.equals(OIDAttribute.dnQualifier))

                     tmp.append((upper)?"DnQualifier":"dnQualifier");

                //pseudonym
                else if(oid.equals(OIDAttribute.pseudonym))

                     tmp.append((upper)?"Pseudonym":"pseudonym");

                //domainComponent
                else if(oid.equals("0.9.2342.19200300.100.1.25"))

                     tmp.append((upper)?"DC":"dc");

                //emailAddress
                else if(oid.equals("1.2.840.113549.1.9.1"))

                     tmp.append((upper)?"E":"e");

                //RFC822mailBox
                else if(oid.equals("0.9.2342.19200300.100.1.3"))

                     tmp.append((upper)?"RFC822MailBox":"rFC822MailBox");

                else
                    throw new ParsingException(Resource.getErrMsg_UnknownAttrType(oid));

                // The value is rendered by its ASN.1 class: a sequence goes through
                // DirectoryString, the listed string types give their string, and any other class
                // raises ParsingException naming that class.
                tmp.append("=");

                //DERSequence인 경우
                if(value instanceof ASN1Sequence)
                {
                    tmp.append(DirectoryString.getInstance(value).getString());

                } else if(value instanceof DERPrintableString) {

                    tmp.append(DERPrintableString.getInstance(value).getString());

                } else if(value instanceof DERBitString) {

                    tmp.append(DERBitString.getInstance(value).getString());
                    
                }  else if(value instanceof DERIA5String) {

                    tmp.append(DERIA5String.getInstance(value).getString());
                    
                }else if(value instanceof DERUTF8String) {

                    tmp.append(DERUTF8String.getInstance(value).getString());

                } else
                    throw new ParsingException(Resource.getErrMsg_UnknownEncoding(value.getClass().getName()));

            }//end of for(j)

            // For a sequence [c=KR, o=X, cn=Y], i=0 leaves "c=KR", i=1 gives ",c=KR" then
            // "o=X,c=KR", and i=2 ends as "cn=Y,o=X,c=KR"; the comma goes in only from the second
            // RDN on.
            if(i!=0)
                dname.insert(0,',');

            dname.insert(0,tmp);

        }//end of for(i)

        return dname.toString();
    }

    //DirectoryString -> RDNSequence
    private void str2seq(String rdn) throws ParsingException
    {
        // Types are matched after lower-casing, so "CN" and "cn" are the same; each pair becomes
        // its own single-valued RDN, appended to pseq in written order.
        RDNSequence pseq = new RDNSequence(); //역순으로 쌓이는 seq
        String type, value, oid;
        ASN1Encodable dvalue;
        X500DNTokenizer dnTokener = new X500DNTokenizer(rdn);

        while(true)
        {
            // A type is read first, then its value, because nextTokenValue relies on the cursor
            // sitting just past the '='.
            type = dnTokener.nextTokenType().toLowerCase();
            value = dnTokener.nextTokenValue();
            // dvalue stays null unless a branch below picks a fixed encoding: serialNumber, c and
            // dnQualifier become PrintableString, and dc, e and rfc822mailbox become IA5String;
            // every other type falls back to DirectoryString. Note that "s" maps to
            // stateOrProvinceName while "st" and "street" map to streetAddress, and "t", "g" and
            // "i" also accept "title", "givenname" and "initials".
            dvalue = null;

            //commonName(CN)
            if(type.equals("cn"))

                oid = OIDAttribute.commonName;

            //surName(SN)
            else if(type.equals("sn"))

                oid = OIDAttribute.surName;

            //serialNumber
            else if(type.equals("serialnumber"))
            {
                oid = OIDAttribute.serialNumber;
                dvalue = new DERPrintableString(value);
            }
            //countryName(C)
            else if(type.equals("c"))
            {
                oid = OIDAttribute.countryName;
                dvalue = new DERPrintableString(value);
            }
            //localityName(L)
            else if(type.equals("l"))

                oid = OIDAttribute.localityName;

            //stateOrProvinceName
            else if(type.equals("s"))

                oid = OIDAttribute.stateOrProvinceName;

            //streetAddress(ST)
            else if(type.equals("st")||type.equals("street"))

                oid = OIDAttribute.streetAddress;

            //organizationName(O)
            else if(type.equals("o"))

                oid = OIDAttribute.organizationName;

            //organizationUnitName(OU)
            else if(type.equals("ou"))

                oid = OIDAttribute.organizationlUnitName;

            //title(T)
            else if(type.equals("t")||type.equals("title"))

                oid = OIDAttribute.title;

            //businessCategory
            else if(type.equals("businesscategory"))

                oid = OIDAttribute.businessCategory;

            //generationQualifier
            else if(type.equals("generationqualifier"))

                oid = OIDAttribute.generationQualifier;

            //givenName(G)
            else if(type.equals("g")||type.equals("givenname"))

                oid = OIDAttribute.givenName;

            //initials(I)
            else if(type.equals("i")||type.equals("initials"))

                oid = OIDAttribute.initials;

            //uniqueIdentifier
            else if(type.equals("uniqueidentifier"))
            {
                oid = OIDAttribute.uniqueIdentifier;
                // getBytes uses the platform default charset, so for non-ASCII text the bit string
                // depends on the JVM's encoding.
                dvalue = new DERBitString(value.getBytes());
            }
            //dnQualifer
            else if(type.equals("dnqualifier"))
            {
                oid = OIDAttribute.dnQualifier;
                dvalue = new DERPrintableString(value);
            }
            //pseudonym
            else if(type.equals("pseudonym"))

                oid = OIDAttribute.pseudonym;

            //domainComponent(DC)
            else if(type.equals("dc"))
            {
                dvalue = new DERIA5String(value);
                oid = "0.9.2342.19200300.100.1.25";
            }
            //EmailAddress(E)
            else if(type.equals("e"))
            {
                dvalue = new DERIA5String(value);
                oid = "1.2.840.113549.1.9.1";
            }
            //RFC822MailBox
            else if(type.equals("rfc822mailbox"))
            {
                dvalue = new DERIA5String(value);
                oid = "0.9.2342.19200300.100.1.3";
            }
            else
                throw new ParsingException(Resource.getErrMsg_UnknownAttrType(""));

            //atv를 구성한다
            if(dvalue==null)
                dvalue = new DirectoryString(value);

            AttributeTypeAndValue atv = new AttributeTypeAndValue(oid,dvalue);
            RelativeDistinguishedName set = new RelativeDistinguishedName();
            set.add(atv);

            //pseq에 추가한다
            pseq.add(set);

            // The loop ends only after nextTokenValue has consumed the last value and set the
            // cursor to -1, so at least one pair is always parsed.
            if(!dnTokener.hasMoreTokens())
                break;
        }

        //pseq를 순서화된상태로 돌린다
        _rdnSeq = new RDNSequence();
        // Copying pseq backwards stores "cn=Y,o=X,c=KR" as [c=KR, o=X, cn=Y], the order that
        // seq2str undoes when printing.
        for(int i=pseq.size()-1;i>=0;i--)
            _rdnSeq.add(pseq.get(i));
    }

    /**
     * Takes an X500Principal, so it overloads Object.equals instead of overriding it and is chosen
     * only when the argument's static type is X500Principal.
     */
    public boolean equals(X500Principal rdn) throws IOException, ParsingException
    {
        boolean result = false;
        byte[] der1 = this.getEncoded();
        byte[] der2 = rdn.getEncoded();

        // Both names are re-parsed from their DER so each side is compared as decoded ASN.1
        // objects, however it was built.
        RDNSequence rdnSeq1 = RDNSequence.getInstance( (new ASN1InputStream(der1).readObject()));
        RDNSequence rdnSeq2 = RDNSequence.getInstance( (new ASN1InputStream(der2).readObject()));
        DERObjectIdentifier type1, type2;
        DEREncodable value1, value2;

        int rdnCount1 = rdnSeq1.size();
        int rdnCount2 = rdnSeq2.size();

        // Different RDN counts fail at once; otherwise each RDN of this name is looked up anywhere
        // in the other, so "cn=A,o=B" equals "o=B,cn=A".
        if(rdnCount1 != rdnCount2) 
            return false;
        
        for(int i = 0; i < rdnCount1; i++) {
            
            // Only single-valued RDNs are handled; a multi-valued one on either side raises
            // ParsingException when the loop reaches it.
            if(rdnSeq1.get(i).size() != 1) 
                throw new ParsingException(Resource.getErrMsg_NotSupported("MultiRDN"));
            
            type1  = rdnSeq1.get(i).get(0).getType();
            value1 = rdnSeq1.get(i).get(0).getValue();

            for(int j = 0; j < rdnCount2; j++) {
                
                if(rdnSeq2.get(j).size() != 1) 
                    throw new ParsingException(Resource.getErrMsg_NotSupported("MultiRDN"));
                
                type2  = rdnSeq2.get(j).get(0).getType();
                value2 = rdnSeq2.get(j).get(0).getValue();

                // RDN의 각 값을 비교합니다.
                if(type1.equals(type2) && equalValue(value1, value2)) {
                    result = true;
                    break;
                }
            }

            // 일치하지 않는 값이 하나라도 있으면 false를 반환합니다.
            if(!result)
                return false;

            // The flag is reset so that the next RDN must find its own match.
            result = false;
        }

        return true;
    }
    
    /**
     * Values match only when both belong to the same one of five string classes, so a
     * PrintableString and a UTF8String holding the same text compare unequal.
     */
    private boolean equalValue(DEREncodable value1, DEREncodable value2) {

        String str1 = "";
        String str2 = "";
            
        if(value1 instanceof DERT61String && value2 instanceof DERT61String) {

            str1 = DERT61String.getInstance(value1).toString();
            str2 = DERT61String.getInstance(value2).toString();
            
        }
        else if(value1 instanceof DERPrintableString && value2 instanceof DERPrintableString) {

            // PrintableString is the only class compared case-insensitively.
            str1 = DERPrintableString.getInstance(value1).toString().toLowerCase();
            str2 = DERPrintableString.getInstance(value2).toString().toLowerCase();
        }
        else if(value1 instanceof DERUTF8String && value2 instanceof DERUTF8String) {

            str1 = DERUTF8String.getInstance(value1).toString();                    
            str2 = DERUTF8String.getInstance(value2).toString();
        }
        else if(value1 instanceof DERBMPString && value2 instanceof DERBMPString) {

            str1 = DERBMPString.getInstance(value1).toString();
            str2 = DERBMPString.getInstance(value2).toString();
        }
        else if(value1 instanceof DERIA5String && value2 instanceof DERIA5String) {

            str1 = DERIA5String.getInstance(value1).toString();
            str2 = DERIA5String.getInstance(value2).toString();
            
        } else {
            
            return false;
        }
            
        if(str1.equals(str2))
            return true;

        // A second try ignores differences in whitespace runs and in leading or trailing spaces,
        // so "Seoul  City" matches "Seoul City".
        if(removeSpace(str1).equals(removeSpace(str2)))
            return true;
        
        return false;
    }

    /**
     * Collapses each run of spaces and tabs to its first character, then drops a space at the very
     * start or end; "  a\t\tb " gives " a\tb " and then "a\tb". Only ' ' is dropped at the ends,
     * so a leading tab stays.
     */
    public static String removeSpace(String value) {

        StringBuffer strBuf_new = new StringBuffer();

        boolean isSpace = false;

        for(int i=0; i<value.length(); i++) {

            char ch = value.charAt(i);

            if(ch == ' ' || ch == '\t') {

                if(!isSpace) {

                    strBuf_new.append(ch);
                    isSpace = true;
                }

            } else {

                strBuf_new.append(ch);
                isSpace = false;
            }
        }

        // One removal at each end is enough, since the first pass left no runs of spaces.
        StringBuffer strBuf_last = new StringBuffer();
        String str = strBuf_new.toString();
        for(int i=0; i<str.length(); i++) {
            char ch = str.charAt(i);
            if(ch == ' ' && (i == 0 || i == str.length()-1))
                continue;
            else
                strBuf_last.append(ch);
        }
        return strBuf_last.toString();
    }
}
