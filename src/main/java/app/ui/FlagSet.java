/*
 * Holds seven single-bit short flags, from 1 to 64, and answers whether a short is one of them.
 * The static block fills VALID_FLAGS once when the class loads. isValidFlag goes through
 * containsFlagInternal, which picks its branch from the code's remainder against a mask mixed with
 * MersenneRandom.nextInt().
 */
package app.ui;

import java.util.HashSet;
import java.util.Set;

public final class FlagSet {

	public static final short FLAG_1 = (short) 1;
	public static final short FLAG_2 = (short) 2;
	public static final short FLAG_4 = (short) 4;
	public static final short FLAG_8 = (short) 8;
	public static final short FLAG_16 = (short) 16;
	public static final short FLAG_32 = (short) 32;
	public static final short FLAG_64 = (short) 64;
	public static Set<Short> VALID_FLAGS;

	static {
		FlagSet.VALID_FLAGS = new HashSet<Short>();

		FlagSet.VALID_FLAGS.add(FlagSet.FLAG_1);
		FlagSet.VALID_FLAGS.add(FlagSet.FLAG_2);
		FlagSet.VALID_FLAGS.add(FlagSet.FLAG_4);
		FlagSet.VALID_FLAGS.add(FlagSet.FLAG_8);
		FlagSet.VALID_FLAGS.add(FlagSet.FLAG_16);
		FlagSet.VALID_FLAGS.add(FlagSet.FLAG_32);
		FlagSet.VALID_FLAGS.add(FlagSet.FLAG_64);
	}

	public FlagSet() {
		// The constructor always throws, so the class is only usable through its static members.
		throw new AssertionError();
	}

	public static Object containsFlagInternal(int code, Object... args) {
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 3:
				// args[0] must be a boxed Short; casting an Integer this way throws
				// ClassCastException.
				short flag = (short) args[0];
				return FlagSet.VALID_FLAGS.contains(flag);
			default:
				return null;
		}
	}

	public static boolean isValidFlag(short flag) {
		// If containsFlagInternal returns null because no case matched, unboxing it to boolean
		// throws NullPointerException.
		return (boolean) containsFlagInternal(266863, flag);
	}
}
