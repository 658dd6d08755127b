/*
 * Writes formatted log lines to a daily file named prefix + date + suffix inside the configured
 * directory. innerInit must run first, because it sets those names, the date pattern and the
 * FormatUtils. innerWrite then calls checkDate to open or roll the file before each message is
 * formatted into it. If the file cannot be opened, output goes to standard output instead.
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

public class AuditLogWriter extends LogWriter {
	
	/**
	 * Unlike the console and file writers' defaults, this pattern ends without %n.
	 */
	private String DEFAULT_MESSAGE_FORMAT = "[%p][%d{HH:mm:ss}][%t] %m";
	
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
	
	public AuditLogWriter() {
		dateFormatter = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
		timeFormatter = new SimpleDateFormat("HH:mm:ss", Locale.KOREA);
	}
	
	public void innerInit(Map props) {
		try {
			directory = (String)props.get("dir");
			nameHeader = (String)props.get("prefix");
			nameTailer = (String)props.get("suffix");
			// A missing value or any value other than "true" gives false, so autoflush stays off
			// unless it is set.
			isAutoFlush = new Boolean((String)props.get("autoflush")).booleanValue();
			
			String format = (String)props.get("format");
			if (format != null && format.length() > 0) {
				// This pattern controls rollover: "yyyyMM" would give one file per month, while
				// the default "yyyyMMdd" gives one file per day.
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
	 * Synchronized, so checkDate and the write cannot interleave across threads; the flush pushes
	 * each line out even when isAutoFlush is false.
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
		// A date that matches the open file's date needs no reopen; on the first call today is
		// null, so a file is opened.
		if (dateStr.equals(today)) return;
		
		try {
			if (writer != null) {
				try { writer.close(); } catch (Exception ex ) { }
				writer = null;
			}
			
			today = dateStr;
			
			String filename = nameHeader + today + nameTailer; 
			// The FileOutputStream is opened in append mode, so reopening the same day's file
			// keeps its earlier lines.
			writer = new PrintWriter(
					new OutputStreamWriter(
					new FileOutputStream(
							directory + File.separator
							+ filename, 
							true)),
							isAutoFlush
			);
			
		} catch (Exception e) {
			// On failure today has already been updated, so later writes that day keep using the
			// console instead of retrying the file.
			writer = new PrintWriter(
					new BufferedWriter(
					new OutputStreamWriter(
							System.out)),
							true
			);
			writer.println("[LoggerWriter]로그 파일을 열 수 없습니다.(원인: " + e.getMessage() + ")");
			writer.println("[LoggerWriter]로그가 콘솔로 출력됩니다.");
		}
	}
	
}
