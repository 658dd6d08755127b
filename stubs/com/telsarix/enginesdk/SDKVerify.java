// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
// The signature keys of the engine files are not available, so no file passes verification.
package com.telsarix.enginesdk;

public class SDKVerify {
    public static final String[] GET_AV_ENGINE_FILES = {
            AntiVirus.RULE_SIG_FILE_NAME, AntiVirus.RULE_SIG_FILE_NAME2, AntiVirus.RULE_NAME_FILE_NAME, AntiVirus.RULE_MDTI_FILE_NAME};
    public static final String[] GET_RC_ENGINE_FILES = {"rootchecker2.rcd"};
    public static final String[] GET_UP_ENGINE_FILES = {};

    public static class IntegrityException extends Exception {
        public IntegrityException(String message) {
            super(message);
        }
    }

    public static class InvalidDataException extends Exception {
        public InvalidDataException(String message) {
            super(message);
        }
    }

    public boolean verifyFiles(String[] files) {
        return false;
    }

    public boolean checkValidSignatureExists(String path) {
        return false;
    }

    /** Offset where the signature block starts; -1 when the file has none that can be checked. */
    public int getSignatureStartOffset(String path) {
        return -1;
    }
}
