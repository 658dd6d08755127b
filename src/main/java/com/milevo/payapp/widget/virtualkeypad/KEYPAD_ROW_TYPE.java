/*
 * Virtual keypad rows: one number row and three letter rows.
 */
package com.milevo.payapp.widget.virtualkeypad;

public enum KEYPAD_ROW_TYPE {
    NUMBER,
    LETTERS_ROW1,
    LETTERS_ROW2,
    LETTERS_ROW3
}
