// Stand-in for the quariro m-IDReader OCR library's com.quariro.mobile.data.CryptoParameter: the holder of its
// image-encryption parameters. MIDReaderProfile only declares a field of this type (null), so this has no members.
package com.quariro.mobile.data;

public class CryptoParameter {
}
