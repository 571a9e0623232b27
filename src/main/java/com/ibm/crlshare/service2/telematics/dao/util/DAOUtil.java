/*
 * Static helpers for the data-access layer. They split text into whitespace-separated keywords,
 * test whether a value counts as present, reformat timestamps between two fixed patterns, and trim
 * spaces and line breaks. They also map negative database error codes to Chinese user messages and
 * copy property values between beans by reflection. getKeyworkdsFromContent relies on
 * checkValidData to turn null or empty input into an empty list. transformFormat shares the static
 * formatters and the static date field, which is why it is synchronized. Parse and reflection
 * failures are caught and printed rather than rethrown, and transformFormat then returns "-".
 */
package com.ibm.crlshare.service2.telematics.dao.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * dao 工具类
 * 
 */
public class DAOUtil {
	public static final int DEFAULT_PAGESIZE=10;
	public static final String INSPECTION="T_Inspection";
    public static final String ALARM="T_Alarm";
    public static final String ACTION="T_Action";
    
	/**
	 * 获取每段内容的关键词
	 * 
	 * @param contents
	 * @return
	 */
	public static List getKeyworkdsFromContent(String contents) {
		// Null and the empty string fail checkValidData and give a fresh empty list. A string of
		// only whitespace passes that check, but the loop below then adds nothing, so it also
		// yields an empty list.
		if (!checkValidData(contents)) {
			return new ArrayList();
		}
		// Runs of delimiters collapse and empty tokens are never returned, so "a  b\tc" gives [a,
		// b, c].
		StringTokenizer st = new StringTokenizer(contents);// 使用默认分隔符
		// StringTokenizer '\t\n\r\f'
		List keywords = new ArrayList();
		while (st.hasMoreTokens()) {
			String keyword = st.nextToken();
			keywords.add(keyword);
		}
		return keywords;
	}

	/**
	 * 判断数据是否有效<br>
	 * 对于List类型，判断其size是否大于0表示有效
	 * 
	 * @param _value
	 * @return 数据是否有效
	 */
	public static boolean checkValidData(Object _value) {
		// Starts false, so null falls through the empty first branch as invalid. A List counts
		// only when it has at least one element. Any other object is invalid only when it equals
		// the empty string, so " ", the number 0 or an empty array all count as valid.
		boolean b = false;
		if (_value == null) {
		} else if (_value instanceof List) {
			if (((List) _value).size() > 0) {
				b = true;
			} else {
				b = false;
			}
		} else if (_value.equals("")) {
			b = false;
		} else {
			b = true;
		}
		return b;
	}
	/**
	 * Input pattern for transformFormat, with an English month abbreviation; Locale.ENGLISH keeps
	 * month names parseable whatever the default locale is.
	 */
	public static SimpleDateFormat dateformat = new SimpleDateFormat(
			"dd/MMM/yyyy:HH:mm:ss", Locale.ENGLISH);
	/**
	 * Holds the last parsed value between calls and is shared by every caller; transformFormat
	 * writes it under the class lock.
	 */
	public static Date date;
	/**
	 * Output pattern. S counts milliseconds, so SSSSSS prints them zero-padded to six digits;
	 * since the input pattern has no millisecond field, those digits come out as 000000.
	 */
	public static DateFormat format = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss.SSSSSS");

	/**
	 * 格式化mounth Time
	 * 
	 * @param timeStr
	 * @return
	 */
	public static synchronized String transformFormat(String timeStr) {
		// Null or empty input gives the "-" placeholder instead of a parse attempt.
		if (timeStr == null | timeStr == "") {
			return "-";
		}
		String id = null;
		int i = timeStr.indexOf(" ");
		id = timeStr.substring(0, Math.max(i - 1, 0));
		id = uTrim(id);
		try {
			// parse(String) reads from the start and ignores trailing text, so a value in the
			// input pattern followed by a space and a zone offset still parses. A malformed prefix
			// is printed and returns "-".
			date = dateformat.parse(timeStr);
		} catch (Exception e) {
			e.printStackTrace();
			return "-";
		}
		// Both formatters use the default time zone, so the clock fields carry over unchanged into
		// the output pattern.
		id = format.format(date);

		return id;
	}

	/**
	 * 去除首尾的空格和换行符
	 * 
	 * @param s
	 * @return
	 */
	public static String uTrim(String s) {
		// Null or empty input returns "", so the loops below never see null.
		if (s == null | s == "") {
			return "";
		}
		// Strips only space, newline and carriage return from the front. Tabs and other whitespace
		// stay, unlike String.trim, so "\r\n ab\t" becomes "ab\t".
		while (s.length() > 0 && ((s.charAt(0) == ' ') || (s.charAt(0) == '\n')
				|| (s.charAt(0) == '\r'))) {
			s = s.substring(1, (s.length()));
		}

		// Same set of characters from the end. The length check lets an all-blank string such as "
		// \n" shrink to "" without indexing past it.
		while (s.length() > 0 && ((s.charAt(s.length() - 1) == ' ')
				|| (s.charAt(s.length() - 1) == '\n')
				|| (s.charAt(s.length() - 1) == '\r'))) {
			s = s.substring(0, s.length() - 1);
		}
		return s;
	}

	/**
	 * 通过错误代码获取错误信息
	 * 
	 * @param errorCode
	 *            数据库的错误号
	 * @return 错误号对应的用户易懂消息
	 */
	public static String getErrorMessage(int errorCode) {
		// Prints the code to standard output on every call before mapping it.
		System.out.println(" a : "+errorCode);
		// Several codes fall through to one shared message; for example -30089, -30082 and -30080
		// all return the database-restarting text. Codes match exactly, so positive codes and
		// unlisted negatives reach default.
		switch (errorCode) {
		case -99999:
			return "数值大小超过长度限制,参数 1 无效,请检查数据是否超出 范围.";
		case -30089:
		case -30082:
		case -30080:
			return "数据库正在重启，请稍候";
		case -30061:
		case -30060:
			return "数据库用户名、密码错误";
		case -5001:
		case -379:
		case -378:
		case -213:
		case -206:
		case -205:
		case -105:
		case -103:
			return "请按输入框后的字段类型填写内容";
		case -803:
			return "您添加的内容需要全局唯一，请确认后重新添加(比如名称等已经被使用)";
		case -802:
		case -446:
		case -406:
		case -304:
			return "数据转换发生错误";
		case -532:
		case -531:
			return "该条记录正在被使用，不能修改或删除";
		case -530:
			return "子表中要插入的值不在父表中";
		case -491:
		case -441:
		case -199:
		case -128:
		case -115:
		case -109:
		case -104:
		case -97:
		case -29:
		case -10:
		case -7:
			return "SQL语句出错";
		case -433:
		case -404:
		case -303:
		case -302:
			return "输入框输入字数超过数据表字段长度，其中一个汉字为3个字符";
		case -413:
			return "输入的数字长度或者经过计算得出的数字的长度超过了长度限制";
		case -407:
			return "红色带*号输入框中的值必填";
		case -401:
		case -131:
			return "数据类型不兼容";
		case -214:
			return "Order By语句出错";
		case -204:
			return "数据库无此数据表";
		case -203:
			return "对数据表该列的引用有歧义";
		case -181:
		case -180:
			return "日期输入不正确";
		case -151:
			return "该字段不能被更新";
		case -122:
		case -119:
			return "Group By语句出错";
		case -121:
			return "重复更新操作员号字段，更新失败";
		case -117:
			return "该表没有管理员号字段，不可维护";
		// Unknown codes give an empty string, so callers need their own fallback if they must show
		// something.
		default:
			return "";
		}
	}

	/**
	 * Visits only methods declared directly on the target class whose name starts with "set", so
	 * setters the target inherits are not visited. The source getter is found with getMethod, so
	 * it must be public but may be inherited. Properties whose getter starts with "is" have no
	 * match and are skipped with a message.
	 */
	public static void copyObject(Object src, Object target) {
		// copy src object getter values into the matching target object setters
		Method methods[] = target.getClass().getDeclaredMethods();
		for (int i = 0; i < methods.length; i++) {
			// The suffix after "set" is used as is, so setUserID pairs with getUserID and the case
			// must match exactly.
			if (methods[i].getName().startsWith("set")) {
				String fieldName = methods[i].getName().substring(3);
				try {
					// A missing getter throws NoSuchMethodException, which is caught below so one
					// unmatched setter doesn't stop the rest of the loop.
					Method srcGetMethod = src.getClass().getMethod(
							"get" + fieldName);
					if (srcGetMethod != null) {
						Object value = srcGetMethod.invoke(src);
						// A setter with a primitive parameter given null, or given a value of the
						// wrong type, throws IllegalArgumentException; that is logged with the
						// field name and leaves the field unchanged.
						methods[i].invoke(target, value);
					}
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (NoSuchMethodException e) {
					System.err.println("no such method for objcopy:"
							+ e.getMessage());
				} catch (IllegalArgumentException e) {
					System.err.println("[DAOUtil.CopyObject]" + e.getMessage()
							+ " FOR FIELD:  " + fieldName);
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}

		}

	};
}
