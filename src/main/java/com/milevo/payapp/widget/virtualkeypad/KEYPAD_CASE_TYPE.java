/*
 * Four case modes of the virtual keypad: none, lower, upper, special.
 */
package com.milevo.payapp.widget.virtualkeypad;

public enum KEYPAD_CASE_TYPE {
    NONE,
    LOWERCASE,
    UPPERCASE,
    SPECIAL
}
