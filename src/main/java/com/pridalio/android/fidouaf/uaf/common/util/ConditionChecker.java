/*
 * Provides static guard checks that throw IllegalStateException, IllegalArgumentException or
 * NullPointerException when a condition fails.
 */
package com.pridalio.android.fidouaf.uaf.common.util;

/**
 * Static precondition checks. Each check throws with the given message, formatted with
 * String.format when arguments follow it.
 */
public final class ConditionChecker {

    private ConditionChecker() {
        // Throwing here stops even reflective instantiation of this static-only class.
        throw new AssertionError();
    }

    public static void checkState(final boolean expression, final String message, final Object... args) {
        if (!expression) {
            throw new IllegalStateException(format(message, args));
        }
    }

    public static void checkArgument(final boolean expression, final String message, final Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(format(message, args));
        }
    }

    /**
     * Returns the reference unchanged when it is non-null, so a check can sit inside an
     * assignment.
     */
    public static <T> T checkNotNull(final T reference, final String message, final Object... args) {
        if (reference == null) {
            throw new NullPointerException(format(message, args));
        }
        return reference;
    }

    private static String format(final String message, final Object... args) {
        // Without arguments the message is returned as is, so a literal % in it is not read as a
        // format specifier. With arguments, the placeholders are filled in order.
        if (args == null || args.length == 0) {
            return message;
        }
        return String.format(message, args);
    }
}
