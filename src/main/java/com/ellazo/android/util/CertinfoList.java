/*
 * Finds certificate files named signcert.der, compared case-insensitively, under directory trees,
 * parses each with SimpleCertificate, and adds its folder, subject DN, end date and first policy
 * OID to certsetlist as a CertSet. The load methods and loadAppCert walk the directories
 * depth-first through doDir or doDirAppCert, which pass candidate files to doFile or
 * doFileAppCert. With both OID lists present, as after the no-argument constructor, a certificate
 * is kept only if its first policy OID passes the allow list or a pattern. getSearchCert stores
 * the chosen entry, which getCert later returns.
 */
package com.ellazo.android.util;

import android.content.Context;

import com.ellazo.android.vo.CertPath;
import com.sg.welleza.api.asn1.x509.SimpleCertificate;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class CertinfoList {
	public Context mContext = null;
	public final String signCertname = "signcert.der";
	public final String signKeyname = "signpri.key";
	public final String kmCertname = "kmcert.der";
	public final String kmKeyname = "kmpri.key";
	
	public final String signCertnameAppCert = "signCert.der";
	public final String signKeynameAppCert = "signPri.key";
	
	public ArrayList<CertSet> certsetlist = null;  //경로 및 subjectDN, NotAfter
	/**
	 * Set only by getSearchCert and read back by getCert.
	 */
	public CertSet selectCertSet = null;
	
	public ArrayList<String> allowOids = null;
	public ArrayList<String> oidPatterns = null;
	
	
	public CertinfoList() {
		certsetlist = new ArrayList<CertSet>();
		allowOids = new ArrayList<String>();
		oidPatterns = new ArrayList<String>();
	}
	
	/**
	 * Leaves allowOids and oidPatterns null, which sends doFile and doFileAppCert into their
	 * unfiltered branch, so every readable certificate is listed.
	 */
	public CertinfoList(Context context) {
		
		mContext = context;
		certsetlist = new ArrayList<CertSet>();
		
	}
	
	public void load() {
		load(CertPath.certpath);
	}
	
	public void loadInternal(Context context) {
		load(CertPath.getCertpathInternal(context));
	}
	
	public void load(String certPath) {
		
		load(new String[] {certPath});
	}
	
	/**
	 * Paths are scanned in array order and results are appended to certsetlist without clearing
	 * it, so loading the same path twice lists its certificates twice.
	 */
	public void load(String[] certPath) {
		for (int i = 0; i < certPath.length; i++) {
			doDir(new File(certPath[i]), signCertname, -1);
		}
	}
	
	/**
	 * Also matches on signCertname; because doFileAppCert lowercases the file name first, a file
	 * named signCert.der matches too.
	 */
	public void loadAppCert(String appSign) {        //apps_cert
		doDirAppCert(new File(appSign), signCertname, -1);
	}
	
	public void setAllowOid(String oid) {
		allowOids.add(oid);
	}
	public void setAllowOid(String[] oidList) {
		
		allowOids.addAll(Arrays.asList(oidList));
	}
	
	public void setAllowOidPattern(String pattern) {
		oidPatterns.add(pattern);
	}
	public void setAllowOidPattern(String[] patternList) {
		oidPatterns.addAll(Arrays.asList(patternList)); 
	}
	
	/**
	 * pos indexes certsetlist in scan order; a value outside the list throws
	 * IndexOutOfBoundsException and leaves the previous selection in place.
	 */
	public CertSet getSearchCert(int pos) {
		
		selectCertSet = certsetlist.get(pos);
		
		return selectCertSet;
	}
	
	public CertSet getCert() {
		return selectCertSet;
	}
	
	public ArrayList<CertSet> getCertSetList() {
		return certsetlist;
	}
	
	
	public void clear() {
		certsetlist = null;
		selectCertSet = null;
	}
	
	private boolean isFile(File dir) {
		
		if (dir.isFile()) {
			return true;
		}

		return false;
	}
	
	
	private void doDir(File dir, String fileName, int level) {

		int newLeval;
		int index = 0;
		
		if (!isFile(dir)) {
			File[] files = dir.listFiles();
			
			if (files != null) {
				newLeval = ++level;
				for (int i = 0; i < files.length; i++) {
					
					// The test runs on the whole path, not just the name, so under a folder such
					// as /x/der/ every file reaches doFile, which then checks the exact name.
					if (files[i].toString().indexOf("der") > -1 || files[i].toString().indexOf("key") > -1)
						doFile(files[i], fileName, newLeval);
					
					// Called for every entry; plain files return at once because isFile is true,
					// so only subdirectories are descended.
					doDir(files[i], fileName, newLeval);
					index ++;
				}
			}
		}
	}
	
	
	private void doFile(File file, String fileName, int level) {
		SimpleCertificate simpleCertificate = null;
		// For /sdcard/NPKI/USER/signCert.der the lowercased name is signcert.der, which matches,
		// and the entry's certPath becomes /sdcard/NPKI/USER/ with a trailing separator.
		if (file.getName().toLowerCase().equals(fileName)) {
			try {
				simpleCertificate = new SimpleCertificate(file.getPath());
			} catch (IOException e) {
				//TODO 에러처리 필요
			}
			
			// unreadable certificate files are skipped
			if (simpleCertificate == null)
				return;
			
			String[] oids = simpleCertificate.getPolicyIdentifiers();
			
			// Certificates without policy identifiers are dropped in this filtered mode but kept
			// in the else branch.
			if (allowOids != null && oidPatterns != null) {
				
				if (oids == null)
					return;
				
				String path = "";
				
				path = file.getPath().substring(0, file.getPath().lastIndexOf(File.separator));
				
				//key path
				String keypath = "";
				keypath = path + File.separator + signKeyname;
				
				for(String s : allowOids) {
					// Only the first policy OID is compared, by exact equality; the break stops
					// after one match so this loop adds at most one entry.
					if (oids[0].equals(s)) {
						
						CertSet cs = new CertSet();
						
						cs.setCertPath(path+File.separator);
						cs.setSubjectDN(simpleCertificate.getSubjectDN());
						cs.setNotAfter(simpleCertificate.getEndDateString());
						cs.setPolicyOid(oids[0]);
						
						certsetlist.add(cs);
						break;
					}
				}
				
				for (String p : oidPatterns) {
					if (p.indexOf(oids[0]) > -1 || p.trim().equals("*") || p.trim().equals("")) {
						
						CertSet cs = new CertSet();
						
						cs.setCertPath(path+File.separator);
						cs.setSubjectDN(simpleCertificate.getSubjectDN());
						cs.setNotAfter(simpleCertificate.getEndDateString());
						cs.setPolicyOid(oids[0]);
						
						certsetlist.add(cs);
						
						break;
					}
				}
			}
			else {
				
				// Unfiltered mode: every readable certificate is listed, and policyOid is left
				// unset when the certificate has no policy identifiers.
				String path = "";	
				
				path = file.getPath().substring(0, file.getPath().lastIndexOf(File.separator));
				
				//key path
				String keypath = "";
				keypath = path + File.separator + signKeyname;
				
				CertSet cs = new CertSet();

				cs.setCertPath(path+File.separator);
				cs.setSubjectDN(simpleCertificate.getSubjectDN());
				cs.setNotAfter(simpleCertificate.getEndDateString());
				if(oids != null){
					cs.setPolicyOid(oids[0]);
				}
				
				certsetlist.add(cs);
				
			}
				
		}
	}
	
	private void doDirAppCert(File dir, String fileName, int level) {   //apps_cert
		int newLeval;
		int index = 0;
		
		if (!isFile(dir)) {
			File[] files = dir.listFiles();
			
			if (files != null) {
				newLeval = ++level;
				for (int i = 0; i < files.length; i++) {
					
					if (files[i].toString().indexOf("der") > -1 || files[i].toString().indexOf("key") > -1)
						doFileAppCert(files[i], fileName, newLeval);
					
					doDirAppCert(files[i], fileName, newLeval);
					index ++;
				}
			}
		}
	}
	
	/**
	 * Follows the same steps as doFile, with the same name test and filtering; it differs only in
	 * building keypath from signKeynameAppCert.
	 */
	private void doFileAppCert(File file, String fileName, int level) {  //apps_cert
		SimpleCertificate simpleCertificate = null;
		if (file.getName().toLowerCase().equals(fileName)) {
			try {
				simpleCertificate = new SimpleCertificate(file.getPath());
			} catch (IOException e) {
				//TODO 에러처리 필요
			}
			
			// unreadable certificate files are skipped
			if (simpleCertificate == null)
				return;
			
			String[] oids = simpleCertificate.getPolicyIdentifiers();
			
			if (allowOids != null && oidPatterns != null) {
				
				if (oids == null)
					return;
				
				String path = "";
				
				path = file.getPath().substring(0, file.getPath().lastIndexOf(File.separator));
				
				//key path
				String keypath = "";
				keypath = path + File.separator + signKeynameAppCert;
				
				for(String s : allowOids) {
					if (oids[0].equals(s)) {
						
						CertSet cs = new CertSet();
						
						cs.setCertPath(path+File.separator);
						cs.setSubjectDN(simpleCertificate.getSubjectDN());
						cs.setNotAfter(simpleCertificate.getEndDateString());
						cs.setPolicyOid(oids[0]);
						
						certsetlist.add(cs);
						break;
					}
				}
				
				for (String p : oidPatterns) {
					// As in doFile, a certificate passing both the allow list and a pattern
					// produces two identical entries.
					if (p.indexOf(oids[0]) > -1 || p.trim().equals("*") || p.trim().equals("")) {
						
						CertSet cs = new CertSet();
						
						cs.setCertPath(path+File.separator);
						cs.setSubjectDN(simpleCertificate.getSubjectDN());
						cs.setNotAfter(simpleCertificate.getEndDateString());
						cs.setPolicyOid(oids[0]);
						
						certsetlist.add(cs);
						
						break;
					}
				}
			}
			else {
				
				String path = "";	
				
				path = file.getPath().substring(0, file.getPath().lastIndexOf(File.separator));
				
				//key path
				String keypath = "";
				keypath = path + File.separator + signKeynameAppCert;
				
				CertSet cs = new CertSet();

				cs.setCertPath(path+File.separator);
				cs.setSubjectDN(simpleCertificate.getSubjectDN());
				cs.setNotAfter(simpleCertificate.getEndDateString());
				if(oids != null){
					cs.setPolicyOid(oids[0]);
				}
				
				certsetlist.add(cs);
				
			}
				
		}
	}
}
