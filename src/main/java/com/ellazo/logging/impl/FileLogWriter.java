/*
 * Writes formatted log lines to a dated file, directory + separator + prefix + date + suffix, and
 * starts a new file whenever the formatted date changes. innerInit reads dir, prefix, suffix,
 * autoflush, the optional date pattern and MessageFormat, and it must run before any write. Each
 * innerWrite first calls checkDate, which keeps or replaces the PrintWriter that FormatUtils then
 * writes into. If the file cannot be opened, a console PrintWriter takes its place.
 */
package com.ellazo.logging.impl;

import com.ellazo.logging.LogWriter;
import com.ellazo.logging.util.FormatUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class FileLogWriter extends LogWriter {
	
	private String DEFAULT_MESSAGE_FORMAT = "[%p][%d{HH:mm:ss}][%t] %m %n";
	
	public SimpleDateFormat dateFormatter = null;
	public SimpleDateFormat timeFormatter = null;
	
	// 출력될 파일 이름의 파라미터들
	public String nameHeader = null;
	public String nameTailer = null;
	public String directory = null;
	public boolean isAutoFlush = true;
	
	public FormatUtils formater = null;
	public PrintWriter writer = null;
	public String today =  null;
	
	public FileLogWriter() {
		dateFormatter = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
		timeFormatter = new SimpleDateFormat("HH:mm:ss", Locale.KOREA);
	}
	
	public void innerInit(Map props) {
		try {
			directory = (String)props.get("dir");
			nameHeader = (String)props.get("prefix");
			nameTailer = (String)props.get("suffix");
			// A missing value or any value other than "true" gives false, so autoflush is off
			// unless it is set explicitly.
			isAutoFlush = new Boolean((String)props.get("autoflush")).booleanValue();
			
			String format = (String)props.get("format");
			if (format != null && format.length() > 0) {
				// The date pattern drives file rollover; for example, "yyyyMMddHH" would start a
				// new file every hour.
				dateFormatter = new SimpleDateFormat(format, Locale.KOREA);
			}
			
			String messageFormat = (String)props.get("MessageFormat");
			if (messageFormat == null) messageFormat = DEFAULT_MESSAGE_FORMAT;
			formater = new FormatUtils(messageFormat);
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalArgumentException(e.getMessage());
		}
	}
	
	
	/**
	 * Synchronized so that the date check, file swap and write run as one step per message; the
	 * explicit flush empties the buffer even without autoflush.
	 */
	public synchronized void innerWrite(int level, String message) {
		checkDate();
		formater.write(writer, level, message);
		writer.flush();
	}

	public void innerFlush() {
		writer.flush();
	}
	
	public void innerClose() {
		writer.close();
	}

	private void checkDate() {
		
		String dateStr = dateFormatter.format(new Date());
		// An unchanged date keeps the current writer; the first call finds today null and opens
		// the file.
		if (dateStr.equals(today)) return;
		
		try {
			if (writer != null) {
				try { writer.close(); } catch (Exception ex ) { }
				writer = null;
			}
			
			today = dateStr;
			
			String filename = nameHeader + today + nameTailer; 
			// Opened in append mode, so a restart on the same day adds to the existing file rather
			// than truncating it.
			writer = new PrintWriter(
					new OutputStreamWriter(
					new FileOutputStream(
							directory + File.separator
							+ filename, 
							true)),
							isAutoFlush
			);
			
		} catch (Exception e) {
			// Because today is already set, the console fallback remains in use until the date
			// changes and a new file is tried.
			writer = new PrintWriter(
					new BufferedWriter(
					new OutputStreamWriter(
							System.out)),
							true
			);
			writer.println("[LoggerWriter] Can't open the log file to write.(Caused by " + e.getMessage() + ")");
			writer.println("[LoggerWriter] The console logging is going to be used.");
		}
	}
	
}
