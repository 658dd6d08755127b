/*
 * Packet of type 10245 carrying a byte payload, built from a ByteArrayHolder2's data array or from
 * a parsed byte frame's body. validate, getPayload and toString each call one dispatch method with
 * a fixed op code. Any remainder that dispatch does not handle is forwarded to BasePacket's
 * invokeOp.
 */
package app.ui;

public final class MessageRequest extends BasePacket
{
    public static final short MESSAGE_TYPE = (short)10245;
    public final byte[] payload;

    /**
     * The options argument is not used; construction is the same as the holder-only constructor.
     */
    public MessageRequest(ByteArrayHolder2 holder, MessageOptions options)
    {
        this(holder);
    }

    public MessageRequest(ByteArrayHolder2 holder)
    {
        super((short)10245);
        payload = holder.data;
    }

    public MessageRequest(byte[] decodedBytes)
    {
        super((short)10245);
        // Parses decodedBytes as a frame of the same type 10245 and keeps only its body as the
        // payload.
        payload = ByteFrame.fromBytes((short)10245, decodedBytes).getBody();
    }

    @Override
    public void validate()
    {
        dispatch(619758);
    }

    @Override
    public byte[] getPayload()
    {
        return (byte[]) dispatch(533721);
    }

    @Override
    public String toString()
    {
        return (String) dispatch(981168);
    }

    private Object dispatch(int opCode, Object... args)
    {
        Object obj = null;
        // key is the op code's remainder against the constant XORed with DispatchKey.nextInt(), so
        // the branch is chosen at run time.
        int key = opCode % (0x586c8949 ^ DispatchKey.nextInt());
        switch(key)
        {
        	case 1:
        	{
        		// Serializes the packet by writing the payload into a PacketBuilder for type 10245
        		// and returning the builder's bytes.
        		PacketBuilder builder1 = new PacketBuilder((short)10245);
                builder1.buffer.put(payload);
                obj = builder1.toBytes();
                break;
        	}

        	case 1128:
        	{
        		// The payload must be present and exactly 32 bytes long
        		boolean flag1 = payload != null;
        		// Each check's message text is produced by a decoder call whose short key is
        		// computed from a fresh DispatchKey value.
        		int seedVal = DispatchKey.nextInt();
        		Preconditions2.checkState(flag1, PayloadCodec.decodeStringWithKey("", (short)(~-29743 & seedVal | ~seedVal & ~0x742e)));
        		boolean flag2 = payload.length == 32;
        		int seedVal1 = DispatchKey.nextInt();
                Preconditions2.checkState(flag2, ApkCertLoader.decodeString("", (short)((seedVal1 | 0xffffa970) & (~seedVal1 | ~-22160))));
        		break;
        	}

        	case 10768:
        	{
        		int seedVal;
        		int seedVal1;
        		// The text is built from a decoded prefix, then the payload array, then a decoded
        		// suffix.
        		StringBuilder builder = new StringBuilder(Sha256Util.decodeString("", (short)(~-23069 & (seedVal = DispatchKey.nextInt())
                		| ~seedVal & ~0x5a1c), (short)(~-3125 & (seedVal1 = DispatchKey.nextInt()) | ~seedVal1 & ~0xc34))).append(payload);
                int seedVal2 = PcgRandom.seedInt();
                obj = builder.append(ByteUtils4.decodeTextAlt("", (short)(~-9099 & seedVal2 | ~seedVal2 & ~0x238a))).toString();
                break;
        	}

        	default:
        		// The already reduced key is forwarded, not the original op code.
        		return super.invokeOp(key, args);
        }
    	return obj;
    }

    @Override
    public Object invokeOp(int opCode, Object... args)
    {
        return dispatch(opCode, args);
    }

}
