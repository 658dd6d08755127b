/*
 * Holds seven typed sub-messages plus an optional list of extra items, and converts them to and
 * from one framed byte payload tagged with VERSION. The accessors, serialization, validation and
 * toString all go through dispatch, which reduces the op by a runtime modulus and either returns a
 * field or runs a routine; any code it does not handle goes to the parent's invokeOp.
 * Serialization writes the sub-messages in a fixed order and the byte constructor reads them back
 * in that same order, so the two must change together. validate requires every field except
 * bankInfo, and every list entry, to be present before validating each one.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class PayloadBundle extends BasePacket {

	/**
	 * The frame type of this bundle, passed to the parent, to PacketBuilder when writing and to
	 * ByteFrame.fromBytes when reading.
	 */
	public static final short VERSION = 15876;

	public final MessageWithBody ownerInfo;
	public final ServerPacket amountInfo;
	public final EncodedPacket memoInfo;
	public final PayloadMessage2 statusInfo;
	public final StoreModel bankInfo;
	public final EncodedMessage cardInfo;
	public final IntValueMessage sessionInfo;
	/**
	 * May be null when built from a builder; the byte constructor always supplies a list, which is
	 * empty when no item frames follow.
	 */
	public final List<BaseModelHolder> items;

	private Object dispatch(int op, Object... args) {
		Object result = null;
		// the operation code is reduced by a runtime modulus before dispatch
		int code = op % (0x586c8949 ^ SwitchSeed.value());
		switch (code)
		{
			case 3:
				// The single-field cases return the field as stored, without a copy.
				result = ownerInfo;
				break;
			case 9:
				result = bankInfo;
				break;
			case 5:
				result = memoInfo;
				break;
			case 8:
				result = cardInfo;
				break;
			case 1:
			{
				// Payloads are appended as owner, amount, memo, status, bank, card, session, then
				// items, the same order the byte constructor reads them; every field, bankInfo
				// included, is dereferenced here, so a null field throws NullPointerException,
				// while a null items list simply adds nothing.
				PacketBuilder packet = new PacketBuilder(VERSION);
				packet.buffer.put(ownerInfo.getPayload());
				packet.buffer.put(amountInfo.getPayload());
				packet.buffer.put(memoInfo.getPayload());
				packet.buffer.put(statusInfo.getPayload());
				packet.buffer.put(bankInfo.getPayload());
				packet.buffer.put(cardInfo.getPayload());
				packet.buffer.put(sessionInfo.getPayload());
				List<BaseModelHolder> list = items;
				if (list != null) {
					// Each entry is iterated as a BasePacket and adds its own framed payload after
					// the seven fields.
					for (BasePacket item : list) {
						packet.buffer.put(item.getPayload());
					}
				}
				result = packet.toBytes();
				break;
			}
			case 7:
				result = statusInfo;
				break;
			case 4:
				result = amountInfo;
				break;
			case 10768:
			{
				// Builds the text form: each field's own toString follows a label decoded at
				// runtime, in the order owner, amount, memo, status, bank, card, session, items.
				StringBuilder builder = new StringBuilder(PayloadCodec.decodeStringWithKey("",
						(short) (RegisterBank.computeIntHash() ^ 0x672f))).append(ownerInfo);
				int seed1 = KeyTable.getIntValue();
				short key1 = (short) ((seed1 | 0x1125) & (~seed1 | ~4389));
				int[] decoded1 = new int["".length()];
				CodePointIterator chars1 = new CodePointIterator("");
				int count1 = 0;
				while (chars1.hasNext()) {
					int codePoint = chars1.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
					int val = strategy.measure(codePoint);
					// (key1 & key1) + (key1 | key1) is 2 * key1, and the carry loop then adds the
					// index, so the code point at index 2 is lowered by 2 * key1 + 2.
					int sum = (key1 & key1) + (key1 | key1);
					int carry = count1;
					while (carry != 0) {
						int next = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = next;
					}
					decoded1[count1] = strategy.transform(val - sum);
					count1++;
				}
				StringBuilder builder1 = builder.append(new String(decoded1, 0, count1)).append(amountInfo);
				short key2 = (short) (ShiftTable.getShift() ^ 0xfffff0c3);
				int[] decoded2 = new int["".length()];
				CodePointIterator chars2 = new CodePointIterator("");
				int count2 = 0;
				while (chars2.hasNext()) {
					int codePoint = chars2.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
					// (key2 & count2) + (key2 | count2) equals key2 + count2, so these code points
					// rise by the key plus the index; the next line likewise adds one to count2.
					decoded2[count2] = strategy.transform((key2 & count2) + (key2 | count2) + strategy.measure(codePoint));
					count2 = (count2 & 1) + (count2 | 1);
				}
				StringBuilder builder2 = builder1.append(new String(decoded2, 0, count2)).append(memoInfo)
						.append(StringMasker.unmask("",
						(short) (MaskTable.getMask() ^ 0x7328))).append(statusInfo);
				int seed2 = RegisterBank.computeIntHash();
				short key3 = (short) (~2578 & seed2 | ~seed2 & 0xa12);
				int seed3 = RegisterBank.computeIntHash();
				short key4 = (short) (~19444 & seed3 | ~seed3 & 0x4bf4);
				int[] decoded3 = new int["".length()];
				CodePointIterator chars3 = new CodePointIterator("");
				int count3 = 0;
				while (chars3.hasNext()) {
					int codePoint = chars3.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
					// This label lowers each code point by key3 plus the index, then adds key4
					// through the carry loop.
					int shifted = strategy.measure(codePoint) - (key3 + count3);
					int carry = key4;
					while (carry != 0) {
						int next = shifted ^ carry;
						carry = (shifted & carry) << 1;
						shifted = next;
					}
					decoded3[count3] = strategy.transform(shifted);
					int step = 1;
					while (step != 0) {
						int next = count3 ^ step;
						step = (count3 & step) << 1;
						count3 = next;
					}
				}
				StringBuilder builder3 = builder2.append(new String(decoded3, 0, count3)).append(bankInfo);
				int seed4 = RegisterBank.computeIntHash();
				int seed5 = RegisterBank.computeIntHash();
				StringBuilder builder4 = builder3.append(StringShifter.shiftPaired("",
						(short) ((seed4 | 0x21b7) & (~seed4 | ~8631)), (short) (~7 & seed5 | ~seed5 & 7))).append(cardInfo);
				short key5 = (short) (SeedGenerator.getCachedInt() ^ 0x3755);
				int seed6 = SeedGenerator.getCachedInt();
				StringBuilder builder5 = builder4.append(StringUnscrambler.unscramble("", key5,
						(short) (~29133 & seed6 | ~seed6 & 0x71cd))).append(sessionInfo);
				int seed7 = KeyTable.getIntValue();
				int seed8 = KeyTable.getIntValue();
				StringBuilder builder6 = builder5.append(StringMasker.unmaskPaired("",
						(short) (~27595 & seed7 | ~seed7 & 0x6bcb), (short) (~24611 & seed8 | ~seed8 & 0x6023))).append(items);
				int seed9 = SaltTable.getSalt();
				result = builder6.append(StringRestorer.restore("", (short) ((seed9 | 0xffffc30b) & (~seed9 | ~-15605)))).toString();
				break;
			}
			case 6:
				result = sessionInfo;
				break;
			case 1128:
			{
				// For each required field, a message is decoded first, so it is built even when
				// the check passes; then the null check runs, and then the field's own validate.
				// The order is owner, amount, memo, session, status, card, which differs from the
				// serialization order.
				boolean hasOwner = ownerInfo != null;
				int seed1 = RegisterBank.computeIntHash();
				short key1 = (short) (~12351 & seed1 | ~seed1 & 0x303f);
				short key2 = (short) (RegisterBank.computeIntHash() ^ 0x29ef);
				int[] decoded1 = new int["".length()];
				CodePointIterator chars1 = new CodePointIterator("");
				int count1 = 0;
				while (chars1.hasNext()) {
					int codePoint = chars1.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
					int val = strategy.measure(codePoint);
					int sum = (key1 & count1) + (key1 | count1);
					while (val != 0) {
						int next = sum ^ val;
						val = (sum & val) << 1;
						sum = next;
					}
					int carry = key2;
					while (carry != 0) {
						int next = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = next;
					}
					decoded1[count1] = strategy.transform(sum);
					count1++;
				}
				Preconditions2.checkState(hasOwner, new String(decoded1, 0, count1));
				ownerInfo.validate();

				boolean hasAmount = amountInfo != null;
				int seed2 = SecureSeed.randomInt();
				short key3 = (short) (~-545 & seed2 | ~seed2 & ~0x220);
				int[] decoded2 = new int["".length()];
				CodePointIterator chars2 = new CodePointIterator("");
				int count2 = 0;
				while (chars2.hasNext()) {
					int codePoint = chars2.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
					int val = strategy.measure(codePoint);
					// The mask cycles through XorTable.values by index, so the entry at index
					// values.length reuses the first entry; the amount subtracted is (key3 +
					// index) XOR mask.
					short mask = XorTable.values[count2 % XorTable.values.length];
					int sum = key3;
					int carry = count2;
					while (carry != 0) {
						int next = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = next;
					}
					decoded2[count2] = strategy.transform(val - (~sum & mask | ~mask & sum));
					int step = 1;
					while (step != 0) {
						int next = count2 ^ step;
						step = (count2 & step) << 1;
						count2 = next;
					}
				}
				Preconditions2.checkState(hasAmount, new String(decoded2, 0, count2));
				amountInfo.validate();

				boolean hasMemo = memoInfo != null;
				int seed3 = SwitchSeed.value();
				Preconditions2.checkState(hasMemo,
						StringShifter.shift("", (short) (~-11576 & seed3 | ~seed3 & ~0x2d37),
						(short) (SwitchSeed.value() ^ 0xffffe98d)));
				memoInfo.validate();

				boolean hasSession = sessionInfo != null;
				int seed4 = KeyTable.getIntValue();
				short key4 = (short) (~14940 & seed4 | ~seed4 & 0x3a5c);
				int[] decoded3 = new int["".length()];
				CodePointIterator chars3 = new CodePointIterator("");
				int count3 = 0;
				while (chars3.hasNext()) {
					int codePoint = chars3.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
					decoded3[count3] = strategy.transform(strategy.measure(codePoint) - ((key4 & count3) + (key4 | count3)));
					int step = 1;
					while (step != 0) {
						int next = count3 ^ step;
						step = (count3 & step) << 1;
						count3 = next;
					}
				}
				Preconditions2.checkState(hasSession, new String(decoded3, 0, count3));
				sessionInfo.validate();

				boolean hasStatus = statusInfo != null;
				short key5 = (short) (SeedGenerator.getCachedInt() ^ 0x321b);
				int[] decoded4 = new int["".length()];
				CodePointIterator chars4 = new CodePointIterator("");
				int count4 = 0;
				while (chars4.hasNext()) {
					int codePoint = chars4.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
					int val = strategy.measure(codePoint);
					// offset is 3 * key5, since (k & k) + (k | k) equals 2k; the amount subtracted
					// is offset plus the index.
					int offset = (key5 & key5) + (key5 | key5) + key5;
					decoded4[count4] = strategy.transform(val - ((offset & count4) + (offset | count4)));
					count4 = (count4 & 1) + (count4 | 1);
				}
				Preconditions2.checkState(hasStatus, new String(decoded4, 0, count4));
				statusInfo.validate();

				boolean hasCard = cardInfo != null;
				int seed5 = MaskTable.getMask();
				Preconditions2.checkState(hasCard, PayloadCodec.decodeString("", (short) ((seed5 | 0x7abd) & (~seed5 | ~31421))));
				cardInfo.validate();

				// bankInfo is the one optional field: it is validated only when present and is
				// given no null check.
				if (bankInfo != null) {
					bankInfo.validate();
				}

				// A null items list is accepted, but a present list must hold no null entries;
				// each entry is checked and validated in turn.
				if (items != null) {
					for (BaseModelHolder item : items) {
						boolean hasItem = item != null;
						short key6 = (short) (RegisterBank.computeIntHash() ^ 0x96c);
						short key7 = (short) (RegisterBank.computeIntHash() ^ 0x3294);
						int[] decoded5 = new int["".length()];
						CodePointIterator chars5 = new CodePointIterator("");
						int count5 = 0;
						while (chars5.hasNext()) {
							int codePoint = chars5.nextChar();
							ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
							int val = strategy.measure(codePoint);
							int product = count5 * key7;
							decoded5[count5] = strategy.transform(val - ((product | key6) & (~product | ~key6)));
							int step = 1;
							while (step != 0) {
								int next = count5 ^ step;
								step = (count5 & step) << 1;
								count5 = next;
							}
						}
						Preconditions2.checkState(hasItem, new String(decoded5, 0, count5));
						item.validate();
					}
				}
				break;
			}
			default:
				// The parent receives the reduced code, not the original op.
				return super.invokeOp(code, args);
		}
		return result;
	}

	/**
	 * Each accessor sends a fixed op to dispatch and casts the result to the type of the field
	 * that case returns.
	 */
	public EncodedMessage getCardInfo() {
		return (EncodedMessage) dispatch(606508);
	}

	public MessageWithBody getOwnerInfo() {
		return (MessageWithBody) dispatch(24263);
	}

	public PayloadMessage2 getStatusInfo() {
		return (PayloadMessage2) dispatch(303257);
	}

	public EncodedPacket getMemoInfo() {
		return (EncodedPacket) dispatch(376035);
	}

	public StoreModel getBankInfo() {
		return (StoreModel) dispatch(12139);
	}

	public IntValueMessage getSessionInfo() {
		return (IntValueMessage) dispatch(545856);
	}

	@Override
	public void validate() {
		dispatch(183078);
	}

	@Override
	public byte[] getPayload() {
		// Serialization result, cast from dispatch's Object to byte[].
		return (byte[]) dispatch(1176611);
	}

	public ServerPacket getAmountInfo() {
		return (ServerPacket) dispatch(764194);
	}

	@Override
	public String toString() {
		return (String) dispatch(95678);
	}

	public Object invokeOp(int op, Object... args) {
		return dispatch(op, args);
	}

	public PayloadBundle(PaymentRequestBuilder2 builder2) {
		super(VERSION);

		// Builder fields map to members exactly as written, for example builder2.config to
		// ownerInfo and builder2.cardInfo to amountInfo; items keeps the builder's own list
		// reference.
		this.ownerInfo = builder2.config;
		this.amountInfo = builder2.cardInfo;
		this.memoInfo = builder2.amountInfo;
		this.statusInfo = builder2.userInfo;
		this.bankInfo = builder2.storeInfo;
		this.cardInfo = builder2.approvalInfo;
		this.sessionInfo = builder2.authInfo;
		this.items = builder2.items;
	}

	public PayloadBundle(byte[] payload) {
		super(VERSION);

		// The sub-messages are built from successive getRemaining calls, in the order
		// serialization writes them; reordering either side breaks the round trip.
		ByteFrame frame = ByteFrame.fromBytes(VERSION, payload);
		ownerInfo = new MessageWithBody(frame.getRemaining());
		amountInfo = new ServerPacket(frame.getRemaining());
		memoInfo = new EncodedPacket(frame.getRemaining());
		statusInfo = new PayloadMessage2(frame.getRemaining());
		bankInfo = new StoreModel(frame.getRemaining());
		cardInfo = new EncodedMessage(frame.getRemaining());
		sessionInfo = new IntValueMessage(frame.getRemaining());

		items = new ArrayList<BaseModelHolder>();
		// Item frames are read while the next frame has type 15889 or 15890: type 15889 yields a
		// SealedKeyPair and 15890 a ProtocolMessage, and the first frame of any other type ends
		// the list.
		if (frame.matchesType((short) 15889) || frame.matchesType((short) 15890)) {
			while (frame.matchesType((short) 15889) || frame.matchesType((short) 15890)) {
				if (frame.matchesType((short) 15889)) {
					items.add(new SealedKeyPair(frame.getRemaining()));
				} else {
					items.add(new ProtocolMessage(frame.getRemaining()));
				}
			}
		}
	}
}
