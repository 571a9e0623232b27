package com.ibm.crlshare.service2.telematics.dao.util;

/**
 * 数据库字符串工具类
 * 
 */
public class DBStringUtil {
	/**
	 * Characters that could end or break out of a value pasted into SQL, quoted or not.
	 */
	private static final String ILLEGAL_CHARS = "'\";()\\";

	/**
	 * 判断值是否合法，过滤非法字符，防止注入攻击
	 * 
	 * @param value
	 * @return false for null, white space, quotes, ; ( ) \ and the comment openers -- and /*
	 */
	public static boolean isLegal(String value) {
		if (value == null || value.contains("--") || value.contains("/*")) {
			return false;
		}
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (Character.isWhitespace(c) || ILLEGAL_CHARS.indexOf(c) >= 0) {
				return false;
			}
		}
		return true;
	}
}
