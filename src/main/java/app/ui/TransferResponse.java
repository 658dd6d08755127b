package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferResponse {
  /**
   * code, tryCount and maxTryCount start as empty strings and result as a new certificate.
   * message, referenceKey and inflowPath start as null.
   */
  @SerializedName("code")
  public String code = "";
  @SerializedName("message")
  public String message;
  @SerializedName("tryCnt")
  public String tryCount = "";
  @SerializedName("maxTryCnt")
  public String maxTryCount = "";
  @SerializedName("result")
  public EasyPaymentCertificate result = new EasyPaymentCertificate();

  @Expose @SerializedName("referenceKey")
  public String referenceKey;
  @Expose @SerializedName("inflowPath")
  public String inflowPath;

  public boolean matchesCode() {
    // The Boolean cast needs the dispatch to reach the comparison case; any other case returns a
    // non-Boolean or null.
    return (Boolean) dispatch(497335);
  }

  public void setResult(EasyPaymentCertificate easyPaymentCertificate) {
    result = easyPaymentCertificate;
  }

  public void setCode(String str) {
    code = str;
  }

  public void setInflowPath(String str) {
    inflowPath = str;
  }

  public void setMaxTryCount(String str) {
    maxTryCount = str;
  }

  public void setMessage(String str) {
    message = str;
  }

  public void setReferenceKey(String str) {
    referenceKey = str;
  }

  public void setTryCount(String str) {
    tryCount = str;
  }

  public String getInflowPath() {
    return inflowPath;
  }

  public String getMaxTryCount() {
    return maxTryCount;
  }

  public String getReferenceKey() {
    return referenceKey;
  }

    public String getTryCount() { return tryCount; }

    // Selects the member by method id modulo the runtime key.
    public Object dispatch(int methodId, Object... args) {
        Object object = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 1:
                object = inflowPath;
                break;

            case 2:
                object = maxTryCount;
                break;

            case 3:
                object = referenceKey;
                break;

            case 4:
                object = tryCount;
                break;

            case 5:
                // Compares the code with a value decoded from its encoded form.
                final String currentCode = code;
                int seed = CodeSeed.value();
                // key is seed XOR the constant, because (a | b) & (~a | ~b) is a XOR b. step is
                // built the same way below.
                short key = (short) ((seed | 0x4cd) & (~seed | ~1229));
                int stepSeed = CodeSeed.value();
                short step = (short) ((stepSeed | 0x1e) & (~stepSeed | ~30));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    int measured = strategy.measure(next);
                    // XOR binds after +, so the table entry is XORed with key + key + index *
                    // step. For example, index 2 with step 1 gives key + key + 2.
                    int sum = ShortTable.values[index % ShortTable.values.length] ^ key + key + index * step;
                    // Adds measured into sum using XOR for the bits and a shifted AND for the
                    // carry until no carry is left.
                    while (measured != 0) {
                        int partial = sum ^ measured;
                        measured = (sum & measured) << 1;
                        sum = partial;
                    }
                    chars[index] = strategy.transform(sum);
                    index++;
                }
                // The comparison is case-sensitive and needs an exact match of every character.
                object = currentCode.equals(new String(chars, 0, index));
                break;

            case 6:
                code = (String) args[0];
                break;

            case 7:
                inflowPath = (String) args[0];
                break;

            case 8:
                EasyPaymentCertificate easyPayStatus = (EasyPaymentCertificate) args[0];
                result = easyPayStatus;
                break;

            case 9:
                maxTryCount = (String) args[0];
                break;

            case 10:
                message = (String) args[0];
                break;

            case 11:
                referenceKey = (String) args[0];
                break;

            case 12:
                tryCount = (String) args[0];
                break;
        }
        return object;
    }
}
