/*
 * Pairs an object identifier with an attribute value, builds the pair from a DER set and
 * re-encodes it. The getters and the static factory all route through selector switches whose
 * divisor is 0x586c8949 XORed with MersenneRandom.nextInt(), so the branch taken depends on that
 * draw, and any remainder without a case yields null. If the XOR comes out zero, the % throws
 * ArithmeticException.
 */
package app.ui;

import com.milevo.payapp.certification.common.ObjectIdentifier;

public class IdentifiedData
{
  public AttributeValue content;
  public ObjectIdentifier identifier;
  
  public IdentifiedData() {}
  
  // Runs the branch picked by the selector modulo a runtime key
  private Object dispatchField(int selector, Object... args) 
  {
    switch(selector % (0x586c8949 ^ MersenneRandom.nextInt()))
    {
        case 1:
            // The identifier bytes are wrapped as an octet string and placed before the content's
            // own encoding, matching the two-element order that dispatchCreate reads back.
            return DerCodec.joinEncodedChunks(new byte[][] { DerCodec.encodeOctetString(this.identifier.getIdentifierBytes()), this.content.encode() });
        case 2:
            return this.content;
        case 3:
            return this.identifier;
        default:
            return null;
    }
  }	
  
  
  public static IdentifiedData fromBytes(byte[] value) 
  {
    return (IdentifiedData)dispatchCreate(836975, value);
  }
  
  public static Object dispatchCreate(int selector, Object... args) 
  {
	  switch(selector % (0x586c8949 ^ MersenneRandom.nextInt()))
    {
    case 5:
      // The set needs at least two elements, with the identifier first and the value second; fewer
      // makes the index reads throw ArrayIndexOutOfBoundsException.
      byte[][] parts = DerCodec.decodeSetElements((byte[])args[0]);
      // The first element is wrapped back into a sequence before ObjectIdentifier parses it.
      ObjectIdentifier oid = ObjectIdentifier.getObjectIdentifier(DerCodec.encodeSequence(parts[0]));
      AttributeValue content = AttributeValue.parse(parts[1]);
        
      IdentifiedData self = new IdentifiedData();
      self.identifier = oid;
      self.content = content;
        
      return self;
    default:
        return null;
    }
  }
  
  public AttributeValue getContent()
  {
    return (AttributeValue)dispatchField(873362, new Object[0]);
  }
  
  public ObjectIdentifier getIdentifier()
  {
    return (ObjectIdentifier)dispatchField(412423, new Object[0]);
  }
  
  public byte[] getEncoded()
  {
    return (byte[])dispatchField(946141, new Object[0]);
  }
  
  
  public Object invoke(int selector, Object... args) {
    return dispatchField(selector, args);
  }

}
