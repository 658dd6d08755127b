/*
 * Three kinds a virtual keypad key can be: none, normal, empty.
 */
package com.milevo.payapp.widget.virtualkeypad;

public enum KEY_TYPE {
    NONE,
    NORMAL,
    EMPTY
}
