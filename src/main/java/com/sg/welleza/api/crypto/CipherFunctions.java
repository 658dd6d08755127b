/*
 * Declares an empty public class with no fields or methods.
 */
package com.sg.welleza.api.crypto;

public class CipherFunctions {
}
