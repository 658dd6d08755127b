/*
 * Writes audit lines to a file per date period, named prefix + formatted date + suffix inside the
 * configured directory. Each line gets a sequence number, and a Base64 digest from KeyStore is
 * appended when KeyStore.getInstance() is non-null. innerInit must run before innerWrite, since it
 * sets formater and the file settings. checkDate, called on every write, reopens the file when the
 * date string changes. If the file cannot be opened, output falls back to standard out.
 */
package com.ellazo.km;

import com.ellazo.logging.LogWriter;
import com.ellazo.logging.util.FormatUtils;
import com.sg.welleza.api.crypto.SGBase64;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class AuditLogWriter extends LogWriter {
  public SimpleDateFormat dateFormatter;
  public SimpleDateFormat timeFormatter;
  public String nameHeader = null;
  public String nameTailer = null;
  public String directory = null;
  public boolean isAutoFlush = true;
  public FormatUtils formater = null;
  public PrintWriter writer = null;
  public String today = null;
  /**
   * Static, so it is shared by every instance; it is reset to 0 at each successful file switch,
   * which makes the first line in a file number 1.
   */
  public static long sequence = 0L;
  
  public AuditLogWriter() {
    dateFormatter = null;
    timeFormatter = null;
    nameHeader = null;
    nameTailer = null;
    directory = null;
    isAutoFlush = true;
    formater = null;
    writer = null;
    today = null;
    // The default "yyyyMMdd" gives one file per calendar day, e.g. prefix "audit_" and suffix
    // ".log" give audit_<yyyyMMdd>.log.
    dateFormatter = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
    timeFormatter = new SimpleDateFormat("HH:mm:ss", Locale.KOREA);
  }
  
  public void innerInit(Map mapConf) {
    try {
      directory = ((String)mapConf.get("dir"));
      nameHeader = ((String)mapConf.get("prefix"));
      nameTailer = ((String)mapConf.get("suffix"));
      // Boolean(String) is true only for "true" in any case; a missing key gives false.
      isAutoFlush = new Boolean((String)mapConf.get("autoflush")).booleanValue();
      String szDateFormat = (String)mapConf.get("format");
      // A custom pattern changes how often files switch; for example, "yyyyMMddHH" switches
      // hourly.
      if((szDateFormat != null) && (szDateFormat.length() > 0))
        dateFormatter = new SimpleDateFormat(szDateFormat, Locale.KOREA);
      String messageFormat = (String)mapConf.get("message");
      if(messageFormat == null)
        messageFormat = "[%p][%d{HH:mm:ss}][%t] %m";
      formater = new FormatUtils(messageFormat);
    } catch(Exception ex) {
		  ex.printStackTrace();
      // Any failure is rethrown as IllegalArgumentException carrying only the message.
      throw new IllegalArgumentException(ex.getMessage());
    }
  }
  
  public synchronized void innerWrite(int level, String message) {
    checkDate();
    StringWriter sw = new StringWriter();
    PrintWriter sp = new PrintWriter(sw);    
    formater.write(sp, Long.toString(++sequence), level, message);
    sp.flush();
    String mac = null;
    if(KeyStore.getInstance() != null) {
      String data = sw.toString();
      // The digest covers the exact formatted text and is appended after it as " [HMACWithSHA1:
      // <base64>]".
      byte macData[] = KeyStore.getInstance().digest(sw.toString().getBytes());
      mac = SGBase64.encode(macData, false);
      writer.write((new StringBuilder(String.valueOf(data))).append(" [HMACWithSHA1: ").append(mac).append("]").toString());
      writer.write("\n");
    } else {
      writer.write(sw.toString());
      writer.write("\n");
    }
    // The flush happens after every line, whatever isAutoFlush is.
    writer.flush();
  }
  
  public void innerFlush() {
    writer.flush();
  }
  
  public void innerClose() {
    writer.close();
  }
  
  private void checkDate() {
    String todayTemp = dateFormatter.format(new Date());
    // today is null on the first call, so the first write always opens a file.
    if(!todayTemp.equals(today))
      try {
        if(writer != null) {
          try {
            // Close errors are ignored so that the new file is still opened.
            writer.close();
          } catch(Exception ex) { }
          writer = null;
        }
        // today is set before the open, so after a failed open the console writer stays in use
        // until the date string changes.
        today = todayTemp;
        String fileName = (new StringBuilder(String.valueOf(nameHeader))).append(today).append(nameTailer).toString();
        // Append mode is on, so a restart within the same period continues the existing file.
        writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream((new StringBuilder(String.valueOf(directory))).append(File.separator).append(fileName).toString(), true)), isAutoFlush);
        sequence = 0L;
      } catch(Exception ex) {
        writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(System.out)), true);
        writer.println((new StringBuilder("[LoggerWriter]로그 파일을 열 수 없습니다.(원인: ")).append(ex.getMessage()).append(")").toString());
        writer.println("[LoggerWriter]로그가 콘솔로 출력됩니다.");
      }
  }
}
