/*
 * Loads a native library by name through the current Runtime; Runtime.loadLibrary throws
 * UnsatisfiedLinkError if none is found.
 */
package app.ui;

public final class NativeLibraryLoader {
    public static void load(String libraryName) {
        Runtime.getRuntime().loadLibrary(libraryName);
    }
}
