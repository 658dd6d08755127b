/*
 * Holds one stored payment method as a Gson-mapped, serializable record and serves all of its
 * values through one integer-keyed dispatcher. Every public getter and setter passes a fixed id to
 * route, which reduces it modulo a value mixed from MersenneRandom and switches to a case that
 * returns a field, writes a label or builds display text; ids it does not match go to the
 * DispatchingBase parent. Static initializers and several cases rebuild strings by walking an
 * encoded literal one character at a time, moving each code by a key derived from seed generators
 * and the position. The static decodeName path rewrites an alias through a chain of substring
 * replacements. Display cases call other getters, so they re-enter route while it is already
 * running.
 */
package cq;
import app.ui.StringUtils2;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ixdatro.payco.entity.payment.PgCode;

import java.io.Serializable;

import app.ui.ByteUtils4;
import app.ui.DispatchingBase;
import app.ui.DualKeyDecoder;
import app.ui.HashSeed;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.MileageSummary3;
import app.ui.MixSeed;
import app.ui.PatternDecoder;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SeedProviderT;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.ShortKeyDecoder;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringFormatter;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;
/**
 * Extends DispatchingBase so that route can hand the ids it does not match to the parent's
 * dispatch method.
 */
public class CardInfo6 extends DispatchingBase implements Serializable
{
	/**
	 * Each KEY_ constant is filled once by its own static block when the class is initialized;
	 * Java runs these blocks top to bottom, so the seed generators are first called in that order.
	 */
	public static final String KEY_ONE;

	static {
		// Both halves of this expression use only constants, so mask is fixed; the per-run input
		// comes from the RegisterBank hash read next.
		int mask = ~405761075 & 0xca27ec9 | ~211975881 & 0x182f6c33;
		int seedMask = ~344799534 & mask | ~mask & 0x148d392e;
		int seed = RegisterBank.computeIntHash();
		// The form ~a & b | ~b & a equals a ^ b, so shift is seedMask XOR seed, cut to its low 16
		// bits by the short cast; the same XOR, also written (a | b) & (~a | ~b), recurs
		// throughout the class.
		short shift = (short) (~seedMask & seed | ~seed & seedMask);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		// Each code point is measured through the ShiftStrategy chosen for it, moved by a key that
		// depends on its position, and turned back into a code point; index fills codes and also
		// gives the length passed to new String.
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(ch);
			// (shift | index) & (~shift | ~index) is shift ^ index; with shift 5 and index 3 the
			// measured value drops by 6, so equal characters at different positions encode
			// differently.
			codes[index] = strategy.transform(strategy.measure(ch) - ((shift | index) & (~shift | ~index)));
			index++;
		}
		KEY_ONE = new String(codes, 0, index);
	}
	public static final String KEY_TWO;

	static {
		// The XOR of two constants is fixed; it is combined with KeyTable reads to form the two
		// 16-bit keys that DualKeyDecoder takes.
		int base = 0x506cd72f ^ 0x1e56deaa;
		int secondMask = RandomGenerator.getSeedInt() ^ (~1095409445 & 0x85658ad | ~139876525 & 0x414a9f25);
		short first = (short) (KeyTable.getIntValue() ^ (~1312431965 & base | ~base & 0x4e3a1f5d));
		int seed = KeyTable.getIntValue();
		// The second key is secondMask XOR a fresh KeyTable read, written in the and-not form of
		// XOR.
		KEY_TWO = DualKeyDecoder.decode("", first, (short) (~secondMask & seed | ~seed & secondMask));
	}
	public static final String KEY_THREE;

	static {
		int seed = PcgRandom.seedInt();
		int mask = (0x384f402f | 0xbabd66dd) & (~944717871 | ~-1161992483);
		// key is seed XOR mask; a second PcgRandom read is XORed with it to form the single short
		// key ShortKeyDecoder takes.
		int key = (seed | mask) & (~seed | ~mask);
		int seed2 = PcgRandom.seedInt();
		KEY_THREE = ShortKeyDecoder.decode("", (short) ((seed2 | key) & (~seed2 | ~key)));
	}
	public static final String KEY_FOUR;

	static {
		int mask = SeedProviderT.nextValue() ^ (~-1275585422 & 0x532a60ce | ~1395286222 & 0xb3f81c72);
		int seed = SeedProviderT.nextValue();
		short offset = (short) ((seed | mask) & (~seed | ~mask));
		// bias is read from a separate SeedProviderT call and subtracted from every character,
		// while offset is added.
		short bias = (short) (SeedProviderT.nextValue() ^ (0x6acb9350 ^ 0x2fa77b5c ^ 0xba931dc9));
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(ch);
			int value = strategy.measure(ch);
			int shift = offset + index;
			// With offset 2, bias 4 and index 1 the measured value moves by 2 + 1 - 4 = -1.
			codes[index] = strategy.transform(shift + value - bias);
			index++;
		}
		KEY_FOUR = new String(codes, 0, index);
	}

	public static final String KEY_FIVE;

	static {
		// In Java & binds tighter than ^, so the constant pair is reduced first and then XORed
		// with the MersenneRandom value.
		int mask = MersenneRandom.nextInt() ^ (0x7f8919c4 | 0xd81a3c02) & (~2139691460 | ~-669369342);
		int seed = RandomGenerator.getSeedInt();
		short shift = (short) (~mask & seed | ~seed & mask);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(ch);
			// Subtracts shift + index: with shift 7 the first character drops by 7 and the third
			// by 9.
			codes[index] = strategy.transform(strategy.measure(ch) - (shift + index));
			index++;
		}
		KEY_FIVE = new String(codes, 0, index);
	}

	public static final String KEY_SIX;

	static {
		// The mask is built from constants alone; only the RandomGenerator seed feeds the shift.
		int mask = (0x404d46d9 | 0xbfb2fecb) & (~1078806233 | ~-1078788405);
		int seed = RandomGenerator.getSeedInt();
		short shift = (short) (~mask & seed | ~seed & mask);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(ch);
			int value = strategy.measure(ch);
			// The shift counts three times: with shift 2 and index 1 the measured value drops by 2
			// + 2 + 2 + 1 = 7.
			int offset = shift + shift + shift + index;
			codes[index] = strategy.transform(value - offset);
			index++;
		}
		KEY_SIX = new String(codes, 0, index);
	}

	public static final String KEY_SEVEN;

	static {
		int mask = MersenneRandom.nextInt() ^ 0xa793315b;
		short shift = (short) (MersenneRandom.nextInt() ^ mask);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(ch);
			int value = strategy.measure(ch);
			// This key is added rather than subtracted: with shift 2 and index 1 the value grows
			// by 5.
			codes[index] = strategy.transform(shift + shift + index + value);
			index++;
		}
		KEY_SEVEN = new String(codes, 0, index);
	}

	public static final String KEY_EIGHT;

	static {
		int seed = MersenneRandom.nextInt();
		int mask = 0x724222d0 ^ 0xd5d13e95;
		int secondMask = (0x51836b84 | 0x232dea2f) & (~1367567236 | ~590211631);
		// StringDecoder2 takes two short keys, each a MersenneRandom read XORed with a mixed
		// value; the first also mixes in the seed read above.
		KEY_EIGHT = StringDecoder2.decode("", (short) (MersenneRandom.nextInt() ^ (seed | mask) & (~seed | ~mask)),
				(short) (MersenneRandom.nextInt() ^ (secondMask | 0x8d51365a) & (~secondMask | ~-1924057510)));
	}

	public static final String KEY_NINE;

	static {
		int mask = (0x3c720d9c | 0x291c23be) & (~1014107548 | ~689710014);
		int firstMask = ~-359537719 & mask | ~mask & 0xea91e3c9;
		int seed = RegisterBank.computeIntHash();
		int mask2 = (0x7af57e1f | 0x4b9fc9a4) & (~2062908959 | ~1268763044);
		int secondMask = (seed | mask2) & (~seed | ~mask2);
		int seed2 = MersenneRandom.nextInt();
		// shift and bias come from separate MersenneRandom reads XORed with two masks, and the
		// mask for bias also carries a RegisterBank hash.
		short shift = (short) ((seed2 | firstMask) & (~seed2 | ~firstMask));
		int seed3 = MersenneRandom.nextInt();
		short bias = (short) ((seed3 | secondMask) & (~seed3 | ~secondMask));
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(ch);
			// Subtracts shift + index and then bias, so the key is shift + bias at position 0 and
			// grows by one per position.
			codes[index] = strategy.transform(strategy.measure(ch) - (shift + index) - bias);
			index++;
		}
		KEY_NINE = new String(codes, 0, index);
	}

	@SerializedName("viewBiType")
	public String viewBiType;
	@SerializedName("eventMessage")
	public String eventMessage;
	@SerializedName("usingStatus")
	public String usingStatus;
	@SerializedName("feeAmt")
	public int feeAmt;
	@SerializedName("event")
	public String event;
	@SerializedName("viewLogo")
	public String viewLogo;
	@SerializedName("registYmdt")
	public String registYmdt;
	@SerializedName("lastPaymentTradeYmdt")
	public String lastPaymentTradeYmdt;
	@SerializedName("ableOfflineYN")
	public String ableOfflineYn;
	@SerializedName("easyPaymentPgSeq")
	public String easyPaymentPgSeq;
	@SerializedName("alias")
	public String alias;
	@SerializedName("mainYN")
	public String mainYn;
	@SerializedName("viewData")
	public String viewData;
	@SerializedName("viewWidgetData")
	public String viewWidgetData;
	@SerializedName("pinNo")
	public String pinNo;
	@SerializedName("viewType")
	public String viewType;
	@SerializedName("formatPinNo")
	public String formatPinNo;
	@SerializedName("pgCode")
	public String pgCode;
	@SerializedName("memberPaymentMethodSeq")
	public String memberPaymentMethodSeq;
	@SerializedName("eventImageUrl")
	public String eventImageUrl;
	@SerializedName("chargeMinAmt")
	public int chargeMinAmt;
	@SerializedName("chargeMinAmtText")
	public String chargeMinAmtText;
	@SerializedName("noticeMessage")
	public String noticeMessage;
	/**
	 * Initialized here, so a freshly built object holds a non-null notice text.
	 */
	@SerializedName("offlinePaymentNoticeMessage")
	public String offlinePaymentNoticeMessage = "";
	@SerializedName("accountHolder")
	public String accountHolder;
	@SerializedName("pgName")
	public String pgName;
	@SerializedName("viewTextType")
	public String viewTextType;
	@SerializedName("accountCertificationRequiredYN")
	public String accountCertificationRequiredYn;

	public String viewTypeLabel;
	public String selectedLabel;
	public boolean isSelected;
	public boolean isFeeSupported;
	public String mileageName;

	@SerializedName("ableFidoYN")
	public String ableFidoYn;

	@SerializedName("arsConfirmNeedYn")
	public String arsConfirmNeedYn;
	@SerializedName("mileageInfo")
	public MileageSummary3 mileageInfo;
	@SerializedName("corporationCode")
	public String corporationCode;
	@SerializedName("corporationName")
	public String corporationName;
	@SerializedName("safetyLockYN")
	public String safetyLockYn;
	@SerializedName("payableSamsungPayYN")
	public String payableSamsungPayYn;

	/**
	 * Gives arsConfirmNeedYn a decoded default keyed by HashSeed, and creates mileageInfo so the
	 * mileage-name case has an object to read before any JSON sets one.
	 */
	public CardInfo6() {
		int seed = HashSeed.value();
		this.arsConfirmNeedYn = ByteUtils4.decodeTextAlt("", (short) (~6112 & seed | ~seed & 0x17e0));
		this.viewLogo = "";
		this.mileageInfo = new MileageSummary3();
	}

	/**
	 * Dispatcher behind every instance getter and setter: the reduced id picks a case, and args
	 * carries the value for the two cases that write a field.
	 */
	private Object route(int methodId, Object... args)
	{
		// reduce the call id to a case of this table
		final int index = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
		// Java's remainder takes the sign of the dividend, so the positive ids the getters pass
		// always give a non-negative index, whatever the sign of the divisor.
		switch (index) {
			case 1:
				return ableFidoYn;
			case 2:
				return accountCertificationRequiredYn;
			case 3:
				return accountHolder;
			case 4:
				// Returns the alias after the decodeName replacement chain, not the raw field.
				return decodeName(alias);
			case 5:
				// int fields come back boxed as Integer; the int getters unbox them with an (int)
				// cast.
				return chargeMinAmt;
			case 6:
				return chargeMinAmtText;
			case 7:
				return corporationCode;
			case 8:
				return corporationName;
			case 9:
				return easyPaymentPgSeq;
			case 10:
				return eventImageUrl;
			case 11:
				return eventMessage;
			case 12:
				return event;
			case 13:
				return feeAmt;
			case 14:
				return formatPinNo;
			// Name order: a non-empty corporationName wins, then the PgCode name for pgCode;
			// pgName is used only when that name is empty and pgName is not, for example with no
			// corporationName and no PgCode name.
			case 15: {
				if (!TextUtils.isEmpty(corporationName)) {
					return corporationName;
				}
				String name = PgCode.nameOf(pgCode);
				if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(pgName)) {
					return pgName;
				}
				return name;
			}
			case 16: {
				// Builds payment-method text from a prefix, a separator and parts chosen by the
				// kind of pgCode; every branch joins its parts with the separator decoded just
				// below.
				PgCode code = PgCode.fromCode(pgCode);
				short separatorShift = (short) (HashSeed.value() ^ 0x4fc0);
				int[] separatorCodes = new int["".length()];
				StringCursor separatorCursor = new StringCursor("");
				int separatorLength = 0;
				while (separatorCursor.hasNext()) {
					int ch = separatorCursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(ch);
					separatorCodes[separatorLength] = strategy.transform(strategy.measure(ch) - (separatorShift + separatorLength));
					separatorLength++;
				}
				String separator = new String(separatorCodes, 0, separatorLength);
				// When pgCode matches no PgCode, the kind has no branch of its own, or a prepaid
				// card has no pgName, the text falls back to prefix, separator and
				// getPgNameFallback.
				if (code != null) {
					String text = "";
					switch (code) {
						case CARD:
						case CORPORATE_CARD:
							// Card text is the prefix, corporationName with a decoded substring
							// removed, then the alias, or pinNo masked by maskValue with false
							// when there is no alias; getAlias and getPgPrefix re-enter route.
							if (!TextUtils.isEmpty(corporationName)) {
								StringBuilder builder = new StringBuilder().append(getPgPrefix()).append(separator);
								String name = corporationName;
								short removeShift = (short) (HashSeed.value() ^ 0x15b);
								int[] removeCodes = new int["".length()];
								StringCursor removeCursor = new StringCursor("");
								int removeLength = 0;
								while (removeCursor.hasNext()) {
									int ch = removeCursor.nextChar();
									ShiftStrategy strategy = ShiftStrategy.forCode(ch);
									int value = strategy.measure(ch);
									int offset = removeShift + removeShift + removeShift + removeLength;
									removeCodes[removeLength] = strategy.transform(value - offset);
									removeLength++;
								}
								return builder.append(name.replace(new String(removeCodes, 0, removeLength), "")).append(separator)
										.append(TextUtils.isEmpty(getAlias()) ? StringFormatter.maskValue(pinNo, false) : getAlias()).toString();
							}
							// Without corporationName the card text is prefix plus pgName; if
							// pgName is also empty, text keeps its initial value and the fallback
							// is not used.
							if (!TextUtils.isEmpty(pgName)) {
								text = getPgPrefix() + separator + pgName;
							}
							return text;
						case BANK_ACCOUNT:
							if (!TextUtils.isEmpty(pgName)) {
								// Account text appends corporationName only when present: with
								// both pgName and corporationName set, the result is prefix,
								// pgName and corporationName joined by the separator.
								text = TextUtils.isEmpty(corporationName) ? getPgPrefix() + separator + pgName : getPgPrefix() + separator + pgName + separator + corporationName;
							}
							return text;
						case PREPAID_CARD:
							if (!TextUtils.isEmpty(pgName)) {
								// A present pinNo is appended masked with maskValue(pinNo, true).
								return TextUtils.isEmpty(pinNo) ? getPgPrefix() + separator + pgName
										: getPgPrefix() + separator + pgName + separator + StringFormatter.maskValue(pinNo, true);
							}
							break;
						default:
							break;
					}
					return getPgPrefix() + separator + getPgNameFallback();
				}
				return getPgPrefix() + separator + getPgNameFallback();
			}
			case 17:
				return lastPaymentTradeYmdt;
			case 18: {
				// Builds a reference value to compare with mainYn; calling equals on the built
				// string means a null mainYn simply fails the match.
				short shift = (short) (PcgRandom.seedInt() ^ 0xffffc37b);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int ch = cursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(ch);
					int value = strategy.measure(ch);
					codes[length] = strategy.transform(shift + shift + length + value);
					length++;
				}
				if (new String(codes, 0, length).equals(mainYn)) {
					int seed = MixSeed.value();
					return StringDecoder2.decode("", (short) (~13335 & seed | ~seed & 0x3417), (short) (MixSeed.value() ^ 0x6e4f));
				}
				// Otherwise the label depends on pgCode: codes that are neither account codes nor
				// VIRTUAL_ACCOUNT get one decoded text, and account or virtual-account codes get
				// another.
				if (!PgCode.isAccountCode(pgCode) && !PgCode.VIRTUAL_ACCOUNT.code.equals(pgCode)) {
					short first = (short) (PcgRandom.seedInt() ^ 0xffffca2f);
					int seed = PcgRandom.seedInt();
					return Sha256Util.decodeString("", first, (short) (~-19993 & seed | ~seed & ~0x4e18));
				}
				int seed = RandomGenerator.getSeedInt();
				return ByteUtils4.decodeTextAlt("", (short) (~-21819 & seed | ~seed & ~0x553a));
			}
			case 19:
				return noticeMessage;
			case 20:
				return offlinePaymentNoticeMessage;
			case 21:
				return ableOfflineYn;
			case 22:
				return payableSamsungPayYn;
			case 23:
				// Copies mileageInfo.name only while mileageName is blank; once set, the copy is
				// cached, and later changes to mileageInfo.name are not seen.
				if (StringUtils2.isBlank(mileageName)) {
					mileageName = mileageInfo.name;
				}
				return mileageName;
			case 24:
				return pgCode;
			case 25:
				return registYmdt;
			case 26:
				return safetyLockYn;
			case 27:
				return viewTypeLabel;
			case 28:
				return usingStatus;
			case 29:
				return viewBiType;
			case 30:
				return viewData;
			case 31:
				return viewTextType;
			case 32:
				return viewType;
			case 33:
				return viewWidgetData;
			case 34:
				return isSelected;
			case 35:
				// args[0] is cast without checks, so callers must pass at least one String, or the
				// index or the cast throws.
				viewTypeLabel = (String) args[0];
				return null;
			case 36:
				selectedLabel = (String) args[0];
				return null;
			// Ids that land outside cases 1 to 36 reach the parent with the already reduced index,
			// not the original id.
			default:
				return super.dispatch(index, args);
		}
	}

	/**
	 * Static entry used by the alias case; the result is null unless 715709 reduces to case 39
	 * under dispatchStatic's modulo.
	 */
	public static String decodeName(String value) { return (String) dispatchStatic(715709, value); }

	/**
	 * Uses the same modulo as route but handles only case 39; any other reduced id gives null.
	 */
	public static Object dispatchStatic(int methodId, Object... args)
	{
		switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 39: {
				String text = (String) args[0];
				// Null or empty text is returned unchanged; otherwise six target and replacement
				// pairs are applied in order, each to the previous output, so an earlier
				// replacement can create text that a later target matches.
				if (!TextUtils.isEmpty(text)) {
					int seed = RegisterBank.computeIntHash();
					String target = TextDecoder.decode("", (short) ((seed | 0x6631) & (~seed | ~26161)));
					int seed1 = PcgRandom.seedInt();
					short shift1 = (short) (~-32550 & seed1 | ~seed1 & ~0x7f25);
					int[] codes1 = new int["".length()];
					StringCursor cursor1 = new StringCursor("");
					int length1 = 0;
					while (cursor1.hasNext()) {
						int ch = cursor1.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(ch);
						int value = strategy.measure(ch);
						codes1[length1] = strategy.transform(value - (shift1 + shift1 + length1));
						length1++;
					}
					String replaced = text.replace(target, new String(codes1, 0, length1));

					int seed2 = RegisterBank.computeIntHash();
					String target2 = ByteUtils4.decodeText("", (short) (~560 & seed2 | ~seed2 & 0x230));
					int seed3 = RegisterBank.computeIntHash();
					short shift2 = (short) (~19668 & seed3 | ~seed3 & 0x4cd4);
					int[] codes2 = new int["".length()];
					StringCursor cursor2 = new StringCursor("");
					int length2 = 0;
					while (cursor2.hasNext()) {
						int ch = cursor2.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(ch);
						int value = strategy.measure(ch);
						codes2[length2] = strategy.transform(shift2 + shift2 + shift2 + length2 + value);
						length2++;
					}
					replaced = replaced.replace(target2, new String(codes2, 0, length2));

					int seed4 = RandomGenerator.getSeedInt();
					short shift3 = (short) (~-2366 & seed4 | ~seed4 & ~0x93d);
					int seed5 = RandomGenerator.getSeedInt();
					short bias3 = (short) (~-412 & seed5 | ~seed5 & ~0x19b);
					int[] codes3 = new int["".length()];
					StringCursor cursor3 = new StringCursor("");
					int length3 = 0;
					while (cursor3.hasNext()) {
						int ch = cursor3.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(ch);
						codes3[length3] = strategy.transform(strategy.measure(ch) - (shift3 + length3) + bias3);
						length3++;
					}
					String target3 = new String(codes3, 0, length3);
					int seed6 = RegisterBank.computeIntHash();
					int seed7 = RegisterBank.computeIntHash();
					replaced = replaced.replace(target3,
							PatternDecoder.decode("", (short) (~31809 & seed6 | ~seed6 & 0x7c41),
							(short) ((seed7 | 0x6609) & (~seed7 | ~26121))));

					int seed8 = PcgRandom.seedInt();
					String target4 = SymbolDecoder.decode("", (short) ((seed8 | 0xffffe0b6) & (~seed8 | ~-8010)),
							(short) (PcgRandom.seedInt() ^ 0xffffc9c4));
					int seed9 = HashSeed.value();
					short shift4 = (short) (~9059 & seed9 | ~seed9 & 0x2363);
					int seed10 = HashSeed.value();
					short step4 = (short) (~7303 & seed10 | ~seed10 & 0x1c87);
					int[] codes4 = new int["".length()];
					StringCursor cursor4 = new StringCursor("");
					int length4 = 0;
					while (cursor4.hasNext()) {
						int ch = cursor4.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(ch);
						int value = strategy.measure(ch);
						// length4 % values.length cycles through ShortTable, so with a four-entry
						// table position 4 reuses entry 0.
						short tableValue = ShortTable.values[length4 % ShortTable.values.length];
						// The key is the table value XOR (2 * shift4 + position * step4), added to
						// the measured code: with table value 1, shift4 2, step4 3 and position 1,
						// the key is 1 ^ 7 = 6.
						int offset = shift4 + shift4 + length4 * step4;
						int key = tableValue ^ offset;
						codes4[length4] = strategy.transform(key + value);
						length4++;
					}
					replaced = replaced.replace(target4, new String(codes4, 0, length4));

					int seed11 = RandomGenerator.getSeedInt();
					short shift5 = (short) (~-243 & seed11 | ~seed11 & ~0xf2);
					int[] codes5 = new int["".length()];
					StringCursor cursor5 = new StringCursor("");
					int length5 = 0;
					while (cursor5.hasNext()) {
						int ch = cursor5.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(ch);
						codes5[length5] = strategy.transform(strategy.measure(ch) - (shift5 ^ length5));
						length5++;
					}
					String target5 = new String(codes5, 0, length5);
					short first6 = (short) (SeedProviderT.nextValue() ^ 0xffff9d0d);
					int seed12 = SeedProviderT.nextValue();
					replaced = replaced.replace(target5, DualKeyDecoder.decode("", first6, (short) (~-14015 & seed12 | ~seed12 & ~0x36be)));

					short shift7 = (short) (MersenneRandom.nextInt() ^ 0xffff9d6b);
					int[] codes7 = new int["".length()];
					StringCursor cursor7 = new StringCursor("");
					int length7 = 0;
					while (cursor7.hasNext()) {
						int ch = cursor7.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(ch);
						int value = strategy.measure(ch);
						short tableValue = ShortTable.values[length7 % ShortTable.values.length];
						int offset = shift7 + length7;
						// Here the position offset is XORed with the table value and the result is
						// subtracted.
						codes7[length7] = strategy.transform(value - (offset ^ tableValue));
						length7++;
					}
					String target7 = new String(codes7, 0, length7);
					short shift8 = (short) (RandomGenerator.getSeedInt() ^ 0xffffda19);
					int seed13 = RandomGenerator.getSeedInt();
					short bias8 = (short) ((seed13 | 0xffffe0ac) & (~seed13 | ~-8020));
					int[] codes8 = new int["".length()];
					StringCursor cursor8 = new StringCursor("");
					int length8 = 0;
					while (cursor8.hasNext()) {
						int ch = cursor8.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(ch);
						int value = strategy.measure(ch);
						int offset = shift8 + length8;
						// Adds shift8 plus the position and subtracts bias8, the same shape as
						// KEY_FOUR.
						codes8[length8] = strategy.transform(offset + value - bias8);
						length8++;
					}
					// Only the result of the last replacement is written back to text, which is
					// what the case returns.
					text = replaced.replace(target7, new String(codes8, 0, length8));
				}
				return text;
			}
			default:
				return null;
		}
	}

	/**
	 * Each accessor passes a fixed id to route and casts the result; which field it reaches
	 * depends on that id's remainder under route's divisor.
	 */
	public String getAlias() { return (String) route(1188744); }

	/**
	 * The (int) cast unboxes an Integer result, and a null result would throw
	 * NullPointerException.
	 */
	public int getFeeAmt() { return (int) route(266873); }

	public String getUsingStatus() { return (String) route(266888); }

	public String getViewTypeLabel() { return (String) route(242627); }

	public String getNoticeMessage() { return (String) route(679299); }

	/**
	 * Setters pass the value as the single vararg that the writing cases read as args[0].
	 */
	public void setSelectedLabel(String value) { route(1018956, value); }

	public String getPgCode() { return (String) route(788474); }

	public String getCorporationName() { return (String) route(1176618); }

	public int getChargeMinAmt() { return (int) route(885495); }

	public String getViewType() { return (String) route(788482); }

	public String getAbleFidoYn() { return (String) route(1188741); }

	public String getEvent() { return (String) route(133442); }

	public String getAccountCertificationRequiredYn() { return (String) route(266862); }

	public String getMileageName() { return (String) route(230493); }

	public String getEasyPaymentPgSeq() { return (String) route(715679); }

	/**
	 * The (boolean) cast unboxes a Boolean result.
	 */
	public boolean isSelected() { return (boolean) route(254764); }

	public String getRegistYmdt() { return (String) route(812735); }

	public String getChargeMinAmtText() { return (String) route(533726); }

	public String getAbleOfflineYn() { return (String) route(873381); }

	public String getViewTextType() { return (String) route(242631); }

	public String getViewBiType() { return (String) route(84939); }

	public String getPayableSamsungPayYn() { return (String) route(921902); }

	public String getViewWidgetData() { return (String) route(921913); }

	public String getSafetyLockYn() { return (String) route(594396); }

	public void setViewTypeLabel(String value) { route(594405, value); }

	/**
	 * Starts every variant of the payment-method text, including the fallback.
	 */
	public String getPgPrefix() { return (String) route(1128108); }

	public String getLastPaymentTradeYmdt() { return (String) route(169837); }

	public String getAccountHolder() { return (String) route(1067443); }

	public String getViewData() { return (String) route(315410); }

	public String getEventImageUrl() { return (String) route(1103840); }

	public String getPaymentMethodText() { return (String) route(363916); }

	public String getEventMessage() { return (String) route(946151); }

	public String getOfflinePaymentNoticeMessage() { return (String) route(897640); }

	public String getFormatPinNo() { return (String) route(109184); }

	/**
	 * Public entry for DispatchingBase callers; it forwards the raw id, which route reduces
	 * itself.
	 */
	@Override
	public Object dispatch(int element, Object... args)
	{
		return route(element, args);
	}

	/**
	 * Supplies the name part of the fallback payment-method text.
	 */
	public String getPgNameFallback() { return (String) route(1067455); }

	/**
	 * 7 stays 7 under route's modulo whenever the divisor exceeds 7, which lands on the case
	 * returning corporationCode.
	 */
	public String getCorporationCode() { return (String) route(7); }
}
