// Stand-in for the quariro m-IDReader OCR library's com.quariro.izmobilereader.IZMobileReaderCommon: the base
// class of its native reader. IZMobileReaderJNI declares every member its callers use, so this has none.
package com.quariro.izmobilereader;

public class IZMobileReaderCommon {
}
