package app.ui;

/**
 * Mutable holder for an attachment's name, content type and raw bytes, filled by constructors,
 * setters or dispatch. The array passed in is stored as the same reference.
 */
public class FileAttachment {
    public String name;
    public String contentType;
    public byte[] data;

    public FileAttachment() {
    }

    /**
     * contentType stays null with this constructor.
     */
    public FileAttachment(String str, byte[] bArr) {
        this.name = str;
        this.data = bArr;
    }

    public FileAttachment(String str, byte[] bArr, String str2) {
        this.name = str;
        this.data = bArr;
        this.contentType = str2;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setContentType(String str) {
        this.contentType = str;
    }

    public void setData(byte[] bArr) {
        this.data = bArr;
    }

    public Object dispatch(int i, Object... objArr) {
        // Remainders 1, 2 and 3 write data, name and contentType directly, and every case returns
        // null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.data = (byte[]) objArr[0];
                return null;
            case 2:
                this.name = (String) objArr[0];
                return null;
            case 3:
                this.contentType = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }
}
