/*
 * Immutable mail settings: app name, recipient, work, template and attachment paths, and optional
 * issue ID and issuer. The Builder gathers them and build() checks the required ones before the
 * private constructor reads the app label from the Context, appends smtp_temp to the work path and
 * creates that folder. The public constructor stores its arguments as given, with no checks or
 * folder creation.
 */
package com.telsarix.enginesdk;

import android.content.Context;

import java.io.File;

public class SMTPClientProperties {
	
	public final String appName;
	public final String recipient;
	public final String workPath;
	public final String attachmentPath;
	public final String templatePath;
	public final String issueID;
	public final String issuer;
	
	/**
	 * An instance field initializer, so it is already set when the constructor body uses it.
	 */
	public final String WORK_PATH = "smtp_temp";
	
	public static class Builder {
		public Context context;
		public String recipient;
		public String workPath;
		public String templatePath;
		public String attachmentPath;
		public String issueID = null;
		public String issuer = null;
		
		public Builder(Context context) {
			this.context = context;
		}
		
		public Builder setRecipient(String recipient) {
			this.recipient = recipient;
			return this;
		}
		
		public Builder setWorkPath(String workPath) {
			this.workPath = workPath;
			return this;
		}
		
		public Builder setAttachmentPath(String attachmentPath) {
			this.attachmentPath = attachmentPath;
			return this;
		}
		
		public Builder setTemplatePath(String templatePath) {
			this.templatePath = templatePath;
			return this;
		}

		public Builder setIssueID(String issueID) {
			this.issueID = issueID;
			return this;
		}
		
		public Builder setIssuer(String issuer) {
			this.issuer = issuer;
			return this;
		}
		
		/**
		 * issueID and issuer may stay null; any other missing value throws before a folder is
		 * created.
		 */
		public SMTPClientProperties build() {
			if (context == null || recipient == null || 
					workPath == null || templatePath == null ||
					attachmentPath == null) {
				throw new IllegalStateException("Insufficient Properties.");
			}
			
			return new SMTPClientProperties(context, recipient, workPath, templatePath, attachmentPath, issueID, issuer);
		}
	}
	
	public SMTPClientProperties(String appName, String recipient, String workPath, String templatePath, String attachmentPath, String issueID, String issuer) {
		this.appName = appName;
		this.recipient = recipient;
		this.workPath = workPath;
		this.templatePath = templatePath;
		this.attachmentPath = attachmentPath;
		this.issueID = issueID;
		this.issuer = issuer;
	}
	
	private SMTPClientProperties(Context context, String recipient, String workPath, String templatePath, String attachmentPath, String issueID, String issuer) {
		this.appName = (String)context.getApplicationInfo().loadLabel(context.getPackageManager());
		this.recipient = recipient;
		// E.g. "/data/files" becomes "/data/files/smtp_temp" on Android.
		this.workPath = workPath + File.separator + WORK_PATH;
		// Creates missing parents too; the result is not checked, so an existing folder is not an
		// error.
		new File(this.workPath).mkdirs();
		this.templatePath = templatePath;
		this.attachmentPath = attachmentPath;
		this.issueID = issueID;
		this.issuer = issuer;
	}
	
}
