/*
 * Runs an LDAP session over TCP: bind connects and makes a version 2 bind with empty name and
 * password, search sends one request and keeps the attribute list of the first reply,
 * getSearchResult takes the first value of the requested attribute from that list, and unbind
 * sends a fixed request and closes. Calls must follow that order, since later steps use _socket,
 * _attribute and _attributes set by earlier ones. Every exchange goes through sendAndRecv, which
 * reads exactly one message framed by its BER length.
 */
package com.soltato.jcaos.protocol.ldap;

import java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.DERApplicationSpecific;
import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.protocol.TCP;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.encoders.UTF8;
import java.math.BigInteger;

import java.io.IOException;

/*
  Simple LDAP client over TCP (RFC 2251).
*/
public class LdapSocket
{
    public TCP _socket = null;
    public int _timeout = 30 * 1000;//30sec
    /**
     * Null until a search succeeds; getSearchResult then finds nothing and throws.
     */
    public ASN1Sequence _attributes;  // Sequence of 'Attributes' class.
    public String _attribute;
    
    public void setTimeout(int millisec)
    {
        _timeout = millisec;
    }
    
    public void bind(String ip, int port) throws IOException
    {
        
        DERSequence bindRequest = (DERSequence)
                                   LdapMessage.getBindRequest(
                                               2, null, null
                                               );
                 
        
        // 'Socket' Creation
        _socket = new TCP();
        
        _socket.connect(ip, port);
        
        // Send the bind request
        byte[] recvObj = sendAndRecv(bindRequest.getEncoded());
        
        ASN1InputStream ais = new ASN1InputStream(recvObj);
        // A reply is expected as SEQUENCE { messageID, protocolOp }; any other shape fails the
        // cast.
        ASN1Sequence s = (ASN1Sequence) ais.readObject();
        // Parse `s'
        // Check MessageID (Must be `1').
        if (DERInteger.getInstance(s.getObjectAt(0)).getValue().intValue() != 1)
        {
            throw new IOException(Resource.getErrMsg_MsgIDNot(1));
        }
        
        DERApplicationSpecific bindResp =
                        (DERApplicationSpecific)s.getObjectAt(1);
        
        
        // Application tag 1 is BindResponse.
        if (bindResp.getApplicationTag() != 1)
        {
            throw new IOException(Resource.getErrMsg("err.protocol.op.not.bind.response"));
        }
        
        // Check bindResp result code. (Must be `0').
        byte[] bindRespByte = bindResp.getEncoded();
        // Replacing the application identifier with 0x30, the SEQUENCE identifier, lets the body
        // be parsed as a plain sequence whose first element is the result code; this relies on the
        // identifier being one byte.
        bindRespByte[0] = 0x30;
        ais = new ASN1InputStream(bindRespByte);
        s = DERSequence.getInstance(ais.readObject());
        
        int result = 
            DEREnumerated.getInstance(
                s.getObjectAt(0)).getValue().intValue();
        // Result code 0 means success; any other code, such as a rejected bind, throws.
        if (result != 0)
            throw new IOException(Resource.getErrMsg_BindingFailed(result));
    }
    
    public void search(String baseObject,
                               int scope, int derefAliases,
                               int sizeLimit, int timeLimit, 
                               boolean typesOnly,
                               String filter, String attribute) throws Exception
    {
        _attribute = attribute;
        ASN1Sequence searchRequest = (ASN1Sequence)
                           LdapMessage.getSearchRequest(
                                   baseObject, scope,
                                   derefAliases, sizeLimit,
                                   timeLimit, typesOnly,
                                   filter, attribute);
        
        // Only one reply message is read; if the server answers first with SearchResultDone (tag
        // 5), as when nothing matches, the tag check below throws.
        byte[] recvObj = sendAndRecv(searchRequest.getEncoded());
        ASN1InputStream ais = new ASN1InputStream(recvObj);
        ASN1Sequence s = (ASN1Sequence) ais.readObject();
        // Parse `s'
        // Check MessageID (Must be `2').
        if (DERInteger.getInstance(s.getObjectAt(0)).getValue().intValue() != 2)
        {
            throw new IOException(Resource.getErrMsg_MsgIDNot(2));
        }
        
        DERApplicationSpecific searchResp =
                        (DERApplicationSpecific)s.getObjectAt(1);
        
        
        if (searchResp.getApplicationTag() != 4)
        {
            throw new IOException(Resource.getErrMsg("err.protocol.op.not.search.res.entry"));
        }
        
        // Check searchResp field. (Must be Search Result Entry).
        byte[] searchRespByte = searchResp.getEncoded();
        searchRespByte[0] = 0x30;
        ais = new ASN1InputStream(searchRespByte);
        s = DERSequence.getInstance(ais.readObject());
        
        // After the same identifier swap the entry is { objectName, attributes }, so index 1 is
        // the attribute list.
        _attributes = (ASN1Sequence)s.getObjectAt(1);
    }

    public ArrayList getSearchResult() throws IOException
    {
        if (_attributes != null)
        {
            for (int i = 0; i < _attributes.size(); i++)
            {
                // Each Attributes
                ASN1Sequence seq = DERSequence.getInstance(_attributes.getObjectAt(i));
                String sAttr = UTF8.decode(
                                    DEROctetString.getInstance(seq.getObjectAt(0)).getOctets());
                
                // When the requested name has no ";binary", the suffix is stripped from the
                // returned type, so a request for usercertificate matches usercertificate;binary;
                // the compare below also ignores case.
                if ( _attribute.indexOf(";binary") == -1 )
                {
                    int fi = sAttr.indexOf(";binary");
                    if ( fi != -1 ) 
                    {
                        sAttr = sAttr.substring(0, fi);
                    }
                }

                if (sAttr.toLowerCase().equals(_attribute.toLowerCase()))
                {
                    ASN1Set v = DERSet.getInstance(seq.getObjectAt(1));
                    ArrayList out = new ArrayList();
                    
                    // Only the first value is returned; a matching attribute with no values is
                    // passed over, and if nothing matches the exception below is thrown.
                    if (v.size() > 0)
                    {
                        out.add(DEROctetString.getInstance(v.getObjectAt(0)).getOctets());
                        return out;
                    }
                }
            }
        }
        
        throw new IOException(Resource.getErrMsg("err.obj.not.exist"));
    }
    
    public void unbind() throws IOException 
    {
        byte[] unbindRequest = new byte[] { 0x30, 0x05, 0x02, 0x01, 0x03, 0x42, 0x00 };

        // No reply is read before closing, as LDAP defines no response to an unbind.
        _socket.send(unbindRequest);
        _socket.close();
    }
    
    public byte[] sendAndRecv(byte[] sendData) throws IOException
    {
        byte[] recvData = null;
        int recvDataLen;

        _socket.send(sendData);

        // Two bytes: the identifier and the first length byte.
        recvData = _socket.recv(2);
        
        // Short form: for 0x30 0x0C the body is the next 12 bytes.
        recvDataLen = (recvData[1] & 0xFF);
        byte[] recv = null;
        byte[] len = null;
        if ((recvData[1] & 0x80) != 0)
        {
            // Long form: the low 7 bits count the length bytes, e.g. 0x82 then 0x01 0x2C means a
            // 300-byte body; more than 4 would not fit an int and 0 is the indefinite form, so
            // both are rejected.
            recvDataLen = recvData[1] & 0x7f;
            if (recvDataLen > 4)
            {
                throw new IOException(Resource.getErrMsg("err.too.long.length.field"));
            }

            if (recvDataLen == 0)
            {
                throw new IOException(Resource.getErrMsg("err.length.field.indefinite"));
            }

            //read length bytes
            len = _socket.recv(recvDataLen);

            // Read as unsigned; four bytes above 0x7FFFFFFF wrap negative in intValue and are
            // rejected next.
            recvDataLen = new BigInteger(1, len).intValue();
            if (recvDataLen < 0)
            {
                throw new IOException(Resource.getErrMsg("err.too.long.length.field"));
            }
        }

        recv = _socket.recv(recvDataLen);

        // Rebuilds identifier, length bytes and body into one buffer so ASN1InputStream can parse
        // the whole message.
        byte[] temp = new byte[recvData.length + ((len == null) ? 0 : len.length) + recv.length];

        System.arraycopy(recvData, 0, temp, 0, recvData.length);
        if (len != null) System.arraycopy(len, 0, temp, recvData.length, len.length);
        System.arraycopy(recv, 0, temp, recvData.length + ((len == null) ? 0 : len.length), recv.length);

        return temp;
    }
}
