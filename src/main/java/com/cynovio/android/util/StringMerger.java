package com.cynovio.android.util;

/**
 * String merge utility class.
 */
public class StringMerger
{
    // Interleaves the characters of both strings; the first may be at most one character longer
    public static String mergeStrings(String string1, String string2)
    {
        // For example, "ace" and "bd" give "abcde". Reversing the two lengths throws
        // IllegalArgumentException.
        int diff = string1.length() - string2.length();
        if (diff < 0 || diff > 1)
        {
            throw new IllegalArgumentException("Invalid input received");
        }

        StringBuilder builder = new StringBuilder(string1.length() + string2.length());
        for (int i = 0; i < string1.length(); i++)
        {
            builder.append(string1.charAt(i));
            if (string2.length() > i)
            {
                builder.append(string2.charAt(i));
            }
        }

        return builder.toString();
    }
}
