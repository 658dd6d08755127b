/*
 * Holds four caller-supplied byte arrays for test runs: the instantiate entropy input and nonce,
 * an entropy input for PR and a reseed entropy input. The setters store the given array references
 * as they are, and the getters return those same references.
 */
package zenvetia.core.provider.random;

public class TestHashParameter {
	public TestHashParameter()
	{
		
	}
	
	
	public void setTestInstantiate(byte[] entropyinputbyte,byte[] noncebyte)
	{
		this.entropyinputbyte = entropyinputbyte;
		this.noncebyte = noncebyte;
	}
	
	public void setTestEntropyInputPR(byte[] entropyinputPRbyte)
	{
		this.entropyinputPRbyte = entropyinputPRbyte;
	}
	
	public void setTestReseed(byte[] entropyInputReseedbyte)
	{
		this.entropyInputReseedbyte = entropyInputReseedbyte;
	}
	
	
	
	
	public byte[] getInstantiateEntropyinput()
	{
		return this.entropyinputbyte;
	}
	
	public byte[] getInstantiateNonce()
	{
		return this.noncebyte;
	}
	
	public byte[] getEntropyInputPR()
	{
		return this.entropyinputPRbyte;
	}
	
	public byte[] getEntropyInputReseed()
	{
		return this.entropyInputReseedbyte;
	}
	
	/**
	 * All four fields start null, so a getter called before its setter returns null.
	 */
	public byte[] entropyinputbyte = null;
	public byte[] noncebyte = null;
	public byte[] entropyinputPRbyte = null;
	public byte[] entropyInputReseedbyte = null;
}
