/*
 * Hands out millisecond timestamps as unique keys. getUID sleeps 1 ms at a time until the clock
 * reads a different millisecond than the last value, and getNewUID returns it as a string, or null
 * if interrupted.
 */
package com.ibm.crlshare.service2.telematics.dao.util;

/**
 * 数据记录模块产生的主键序列
 * 
 * 
 */
public class PMKGenerator {
	/* 最后一次获取UID的时间 */
	private static long lastTime = System.currentTimeMillis();

	public static long time = 0;

	public static long id = 0;

	/**
	 * 返回一个唯一ID
	 */
	public synchronized static long getUID() throws InterruptedException {
		boolean done = false;

		while (!done) {
			long now = System.currentTimeMillis();

			if (now == lastTime) {
				Thread.sleep(1);

				continue;
			}

			lastTime = now;

			done = true;

			id = lastTime;

		}

		return id;
	}

	public synchronized static String getNewUID() {
		try {
			return Long.toString(getUID());
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}
}
