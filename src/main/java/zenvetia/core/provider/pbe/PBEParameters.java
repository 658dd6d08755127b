/*
 * Holds a PBE salt and iteration count for the JCA AlgorithmParameters service. It keeps both a
 * PBEParameterSpec and an ASN.1 sequence of an octet-string salt and an integer count, and keeps
 * the two in step. Both init paths fill both fields, and the getters read them back. Calling a
 * getter before any init therefore yields null or a NullPointerException.
 */
package zenvetia.core.provider.pbe;

import java.io.IOException;
import java.security.AlgorithmParametersSpi;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.OctetString;
import zenvetia.core.crypto.asn1.Sequence;
import javax.crypto.spec.PBEParameterSpec;

public class PBEParameters extends AlgorithmParametersSpi
{
    public PBEParams params;
    public PBEParameterSpec paramsSpec;

    public void engineInit(AlgorithmParameterSpec paramSpec)
            throws InvalidParameterSpecException
    {
        if (!(paramSpec instanceof PBEParameterSpec)) {
            throw new InvalidParameterSpecException("Not a PBE param spec");
        }
        paramsSpec = (PBEParameterSpec) paramSpec;
        params = new PBEParams(paramsSpec.getSalt(), paramsSpec.getIterationCount());
    }

    public void engineInit(byte[] value) throws IOException
    {
        try {
            params = new PBEParams(value);
            // Element 0 must be the salt octet string and element 1 the count integer. Any
            // exception thrown while decoding or casting these two elements becomes an IOException
            // that carries the cause's text.
            paramsSpec = new PBEParameterSpec(params.salt, params.ic);
        } catch (Exception e) {
            throw new IOException(e.toString());
        }
    }

    public void engineInit(byte[] value, String alg) throws IOException
    {
        engineInit(value); // format is ignored
    }

    public AlgorithmParameterSpec engineGetParameterSpec(
            Class paramSpec)
            throws InvalidParameterSpecException
    {
        // The requested class is not checked, so the stored spec is returned whatever argument is
        // given.
        return paramsSpec;
    }

    public byte[] engineGetEncoded() throws IOException
    {
        return params.encode();
    }

    public byte[] engineGetEncoded(String alg) throws IOException
    {
        return engineGetEncoded(); // we ignore the encoding format
    }

    public String engineToString()
    {
        return "PBE Parameters";
    }

    public class PBEParams extends Sequence {
        public byte[] salt;
        public int ic;

        public PBEParams(byte[] salt, int ic) {
            super();

            this.salt = salt;
            addComponent(new OctetString(this.salt));
            this.ic = ic;
            addComponent(new zenvetia.core.crypto.asn1.Integer(this.ic));
        }

        public PBEParams(byte[] to) throws Asn1Exception {
            super();

            doDecode(to);

            salt = ((OctetString)components.elementAt(0)).getBytes();
            // intValue keeps only the low 32 bits, so an encoded count of 2^32 + 5 reads back as
            // 5.
            ic = ((zenvetia.core.crypto.asn1.Integer) components.elementAt(1)).getBigInteger().intValue();
        }
    }
}
