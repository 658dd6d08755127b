/*
 * Holds parsed logging configuration: logger definitions keyed by id, level strings keyed by
 * category, and a default level. appendLogger stores each logger under its getId() value, so a
 * later logger with the same id replaces the earlier one.
 */
package com.ellazo.logging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoggerParameters {    

	/**
	 * 로그 설정 데이터를 저장하기 위한 구조. 
	 */
	public HashMap loggers = new HashMap();
	
	/**
	 * 카테고리별 로깅 레벨을 보관하는 Map이다.
	 * */
	public HashMap levels = new HashMap();
    
    /**
     * 기본 로깅 레벨이다.
     * */
	public String defaultLevel = "all";
    
	public LoggerParameters() { }

	/**
	 * Returns null when the category has no stored level; defaultLevel is not applied as a
	 * fallback here.
	 */
	public String getLevel(String category) {
		return (String)levels.get(category);
	}
	
	public Map getLoggerMap(String loggerId) {
		return (Map)loggers.get(loggerId);
	}
	
	/**
	 * Returns a new list, so callers can change it without touching loggers; its order follows
	 * HashMap iteration and is unspecified.
	 */
	public List getLoggerMapList() {
		ArrayList list = new ArrayList();
		list.addAll(loggers.values());
		return list;
	}
	
	public void appendLogger(Logger logger) {
		loggers.put(logger.getId(), logger);
	}
	
	static public class Logger {
		public String type;
		public HashMap attributes = new HashMap();
		public String id;
		public String className;
		public String messageFormat;
		public Logger(String id, String type, String className, String messageFormat) {
			this.id = id;
			this.className = className;
			this.messageFormat = messageFormat;
		}
		public String getClassName() { return className; }
		public String getMessageFormat() { return messageFormat; }
		public String getId() { return id; }
		public String getType() { return type; }
		public HashMap getAttributes() { return attributes; }
		public String getAttribute(String key) {
			return (String)attributes.get(key);
		}
		public void setAttribute(String key, String value) {
			attributes.put(key, value);
		}
	}
	
}
