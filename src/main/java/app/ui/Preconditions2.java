/*
 * Static precondition helpers that check arguments, state, non-null references and index ranges,
 * throwing IllegalArgumentException, IllegalStateException, NullPointerException or
 * IndexOutOfBoundsException when a check fails. Each helper forwards to one switch in dispatch. A
 * format branch builds messages by filling placeholders in a template with arguments and collects
 * any extra arguments in a bracketed list at the end. The index branches build their messages
 * through format and indexMessage.
 */
package app.ui;

public final class Preconditions2 {
    public static void checkArgument(boolean expression, Object errorMessage) {
        dispatch(885493, expression, errorMessage);
    }

    public static void checkStateFormat(boolean expression, String format, Object... args) {
        dispatch(157699, expression, format, args);
    }

    public static <T> T checkNotNull(T reference) {
        return (T) dispatch(1055315, reference);
    }

    public static <T> T checkNotNullMessage(T reference, Object errorMessage) {
        return (T) dispatch(752066, reference, errorMessage);
    }

    public static void checkState(boolean expression, Object errorMessage) {
        dispatch(376038, expression, errorMessage);
    }

    public static void checkArgumentFormat(boolean expression, String format, Object... args) {
        dispatch(388164, expression, format, args);
    }

    public static int checkIndex(int index, int size) {
        return (Integer) dispatch(849107, index, size);
    }

    public static Object dispatch(int what, Object... args) {
        // The branch is chosen by the code modulo a DispatchKey-derived divisor; an unmatched code
        // returns null, which checkIndex would unbox into a NullPointerException.
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 2: {
                int index = (int) args[0];
                int size = (int) args[1];
                String desc = (String) args[2];
                // A negative index gets a message built from the description and the index only.
                if (index < 0) {
                    int seed = ShiftSeed.value();
                    return format(CertificateUtil.decodeStringB("", (short) ((seed | 0x36ea) & (~seed | ~14058))), desc, index);
                }
                // With an index that is not negative and a size that is not negative, the message
                // carries both numbers; for example, index 5 with size 3 yields a message naming 5
                // and 3.
                if (size >= 0) {
                    int seed = OffsetSeed.value();
                    short key = (short) ((seed | 0xffffa75b) & (~seed | ~-22693));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int c = iterator.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toValue(c);
                        // Each code point is shifted down by three times the key plus its
                        // position.
                        codes[count] = codec.fromValue(value - (key + key + key + count));
                        count++;
                    }
                    return format(new String(codes, 0, count), desc, index, size);
                }
                // Reached only when size is negative; the problem is then the size rather than the
                // index, so an IllegalArgumentException with the size appended is thrown instead
                // of returning a message.
                short key = (short) (MaskSeed.value() ^ 0xf03);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int c = iterator.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.toValue(c);
                    // This loop shifts each code point up by twice the key plus its position.
                    codes[count] = codec.fromValue(key + key + count + value);
                    count++;
                }
                throw new IllegalArgumentException(new StringBuilder(new String(codes, 0, count)).append(size).toString());
            }
            case 3: {
                boolean ok = (boolean) args[0];
                Object label = args[1];
                if (!ok) {
                    // String.valueOf turns a null label into the text "null" instead of failing.
                    throw new IllegalArgumentException(String.valueOf(label));
                }
                return null;
            }
            case 4: {
                boolean ok = (boolean) args[0];
                String template = (String) args[1];
                Object[] params = (Object[]) args[2];
                if (!ok) {
                    throw new IllegalArgumentException(format(template, params));
                }
                return null;
            }
            case 5: {
                Object ref = args[0];
                // getClass() on null throws NullPointerException, which gives a null check without
                // a custom message; the reference itself is returned unchanged.
                ref.getClass();
                return ref;
            }
            case 6: {
                Object ref = args[0];
                Object label = args[1];
                if (ref == null) {
                    throw new NullPointerException(String.valueOf(label));
                }
                return ref;
            }
            case 7: {
                int index = (int) args[0];
                int size = (int) args[1];
                // The description is rebuilt on every call, before the range is checked.
                short key = (short) (MaskSeed.value() ^ 0x6b08);
                short step = (short) (MaskSeed.value() ^ 0x732a);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int c = iterator.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.toValue(c);
                    int offset = count * step;
                    codes[count] = codec.fromValue(value - ((offset | key) & (~offset | ~key)));
                    count++;
                }
                String desc = new String(codes, 0, count);
                // Valid indices run from 0 to size inclusive: with size 3, index 3 passes and
                // index 4 throws.
                if (index < 0 || index > size) {
                    throw new IndexOutOfBoundsException(indexMessage(index, size, desc));
                }
                return index;
            }
            case 8: {
                boolean ok = (boolean) args[0];
                Object label = args[1];
                if (!ok) {
                    throw new IllegalStateException(String.valueOf(label));
                }
                return null;
            }
            case 9: {
                boolean ok = (boolean) args[0];
                String template = (String) args[1];
                Object[] params = (Object[]) args[2];
                if (!ok) {
                    throw new IllegalStateException(format(template, params));
                }
                return null;
            }
            case 10: {
                String template = (String) args[0];
                Object[] args0 = (Object[]) args[1];
                // A null template becomes the text "null".
                String template0 = String.valueOf(template);
                // Reserves 16 characters per argument on top of the template length to limit
                // regrowth; a null argument array throws NullPointerException here.
                StringBuilder builder = new StringBuilder(template0.length() + 16 * args0.length);
                int templateStart = 0;
                int i = 0;
                for (; i < args0.length; i++) {
                    int seed = CipherSeed.value();
                    // Searches for the next placeholder from templateStart onward; the scan then
                    // resumes two characters past the match, so the placeholder is treated as two
                    // characters long.
                    int placeholderStart = template0.indexOf(Sha256Util.decodeString("", (short) (~22224 & seed | ~seed & 0x56d0), (short) (CipherSeed.value() ^ 0x3a6b)), templateStart);
                    // Fewer placeholders than arguments ends substitution early; the rest of the
                    // template is still copied below.
                    if (placeholderStart == -1) {
                        break;
                    }
                    builder.append(template0.substring(templateStart, placeholderStart));
                    builder.append(args0[i]);
                    templateStart = placeholderStart + 2;
                }
                builder.append(template0.substring(templateStart));
                // Leftover arguments go after the template in a bracketed list. For example, with
                // three arguments and one placeholder, the first fills the placeholder, the second
                // follows the opening separator, the third follows another separator, and ']'
                // closes the list.
                if (i < args0.length) {
                    builder.append(ByteUtils4.decodeTextAlt("", (short) (SaltSeed.value() ^ 0x4baf))).append(args0[i++]);
                    for (int i1 = i; i1 < args0.length; i1++) {
                        int seed = XorSeed.value();
                        builder.append(PayloadCodec.decodeStringWithKey("", (short) (~-3997 & seed | ~seed & ~0xf9c)));
                        builder.append(args0[i1]);
                    }
                    builder.append(']');
                }
                return builder.toString();
            }
        }
        return null;
    }

    public static String indexMessage(int index, int size, String label) {
        // Builds the index message through the same switch.
        return (String) dispatch(557982, index, size, label);
    }

    public static String format(String template, Object... args) {
        // Shared by the formatted check branches for their exception messages.
        return (String) dispatch(727810, template, args);
    }
}
