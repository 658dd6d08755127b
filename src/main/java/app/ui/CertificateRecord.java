/*
 * Holds a certificate's status, owner id, fail count, state and sequence. toString joins them in
 * that order with SEPARATOR between them and prints null fields as "null".
 */
package app.ui;

public class CertificateRecord {
    private static final String SEPARATOR = "";

    public int status;
    public String ownerId;
    public int failCount;
    public String state;
    public long sequence;

    @Override
    public String toString() {
        return status + SEPARATOR + ownerId + SEPARATOR + failCount + SEPARATOR + state + SEPARATOR + sequence;
    }
}
