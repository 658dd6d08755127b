/*
 * Declares an empty utility class with no fields or methods.
 */
package com.pridabex.banner.util;

public class ThemeUtil
{
}
