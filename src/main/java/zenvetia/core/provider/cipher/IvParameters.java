/*
 * Wraps one IvParameterSpec for the AlgorithmParameters framework, set by either engineInit form
 * and read back by the getters. The requested spec class and all format strings are ignored, so
 * every encoding is the bare IV bytes. The getters read paramsSpec, so an engineInit call must
 * come first.
 */
package zenvetia.core.provider.cipher;

import java.io.IOException;
import java.security.AlgorithmParametersSpi;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.spec.IvParameterSpec;

public class IvParameters
    extends AlgorithmParametersSpi
{
    public IvParameterSpec paramsSpec;

    public IvParameters()
    {
    }

    public void engineInit(AlgorithmParameterSpec spec)
        throws InvalidParameterSpecException
    {
        if (!(spec instanceof IvParameterSpec)) {
            throw new InvalidParameterSpecException("Not a IV param spec");
        }
        paramsSpec = (IvParameterSpec)spec;
    }

    public void engineInit(byte[] params)
        throws IOException
    {
        try {
            // Any exception from IvParameterSpec, such as on a null array, is rethrown as an
            // IOException carrying its text.
            paramsSpec = new IvParameterSpec(params);
        } catch(Exception ex) {
            throw new IOException(ex.toString());
        }
    }

    public void engineInit(byte[] params, String format)
        throws IOException
    {
        engineInit(params);
    }

    public AlgorithmParameterSpec engineGetParameterSpec(Class spec)
        throws InvalidParameterSpecException
    {
        return paramsSpec;
    }

    public byte[] engineGetEncoded()
        throws IOException
    {
        return paramsSpec.getIV();
    }

    public byte[] engineGetEncoded(String format)
        throws IOException
    {
        return engineGetEncoded();
    }

    public String engineToString()
    {
        return "IV Parameters";
    }
}
