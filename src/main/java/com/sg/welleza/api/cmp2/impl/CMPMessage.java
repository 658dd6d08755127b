/*
 * Parses one encoded CMP PKIMessage from bytes and exposes its header fields, protection value and
 * re-encoding as plain Java types. Each getter reads the parsed message field. Header getters
 * return null when the field is absent rather than throwing, and toString gives the Base64 text of
 * the encoding.
 */
package com.sg.welleza.api.cmp2.impl;

import com.ellazo.security.asn1.ASN1InputStream;
import com.ellazo.security.asn1.cmp.PKIFreeText;
import com.ellazo.security.asn1.cmp.PKIMessage;
import com.ellazo.security.asn1.x509.AlgorithmIdentifier;
import com.sg.welleza.common.util.Base64;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CMPMessage
{
    public PKIMessage message;

    /**
     * Reads only the first ASN.1 object in the array, so trailing bytes are ignored. A read
     * IOException becomes an IllegalArgumentException carrying only its message text.
     */
    public CMPMessage(byte[] message)
    {
        ASN1InputStream asn1InputStream = new ASN1InputStream(message);
        try {
            this.message = PKIMessage.getInstance(asn1InputStream.readObject());
        }
        catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    public int getVersion()
    {
        // The protocol version is held as a BigInteger and narrowed with intValue.
        return this.message.getHeader().getPvno().getValue().intValue();
    }

    public String getSender()
    {
        return ((this.message.getHeader().getSender() != null) ? this.message.getHeader().getSender().getStringName() : null);
    }

    public String getRecipient()
    {
        return ((this.message.getHeader().getRecipient() != null) ? this.message.getHeader().getRecipient().getStringName() : null);
    }

    public Date getMessageTime()
            throws ParseException
    {
        // The ParseException comes from converting the header's time value to a Date.
        return ((this.message.getHeader().getMessageTime() != null) ? this.message.getHeader().getMessageTime().getDate() : null);
    }

    public AlgorithmIdentifier getProtectionAlg()
    {
        return ((this.message.getHeader().getProtectionAlg() != null) ? this.message.getHeader().getProtectionAlg() : null);
    }

    public byte[] getSenderKID()
    {
        return ((this.message.getHeader().getSenderKID() != null) ? this.message.getHeader().getSenderKID().getOctets() : null);
    }

    public byte[] getRecipientKID()
    {
        return ((this.message.getHeader().getRecipKID() != null) ? this.message.getHeader().getRecipKID().getOctets() : null);
    }

    public byte[] getTransactionID()
    {
        return ((this.message.getHeader().getTransactionID() != null) ? this.message.getHeader().getTransactionID().getOctets() : null);
    }

    public byte[] getSenderNonce()
    {
        return ((this.message.getHeader().getSenderNonce() != null) ? this.message.getHeader().getSenderNonce().getOctets() : null);
    }

    public byte[] getRecipNonce()
    {
        return ((this.message.getHeader().getRecipNonce() != null) ? this.message.getHeader().getRecipNonce().getOctets() : null);
    }

    /**
     * Returns null when the header has no freeText, otherwise one Java string per entry in encoded
     * order, which is an empty list for zero entries.
     */
    public List getFreeText()
    {
        if (this.message.getHeader().getFreeText() == null) {
            return null;
        }

        PKIFreeText freeText = PKIFreeText.getInstance(this.message.getHeader().getFreeText());

        List freeTexts = new ArrayList();
        for (int i = 0; i < freeText.size(); ++i) {
            freeTexts.add(freeText.getStringAt(i).getString());
        }
        return freeTexts;
    }

    /**
     * Returns the protection BIT STRING's bytes, or null for a message without protection.
     */
    public byte[] getProtection()
    {
        return ((this.message.getProtection() != null) ? this.message.getProtection().getBytes() : null);
    }

    public byte[] getEncoded()
    {
        try {
            // An encoding IOException becomes an unchecked IllegalStateException, so callers such
            // as toString need no checked handling.
            return this.message.getEncoded(); } catch (IOException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    public String toString()
    {
        // Inherits getEncoded's IllegalStateException if encoding fails.
        return new String(Base64.encode(getEncoded(), false));
    }
}
