/*
 * Defines the contract shared by every DAO. It provides space-padded SQL keyword strings for
 * building queries, paired column lists for summing driving-behaviour counts and durations, and
 * methods that change transaction isolation and swap the data source behind the DAO.
 */
package com.ibm.crlshare.service2.telematics.dao.base;

import java.sql.SQLException;

import javax.sql.DataSource;

public interface IBasicDAO {
	/**
	 * Keywords carry a space on each side so fragments can be joined without separators; for
	 * example SELECT + ALL + FROM gives " SELECT  *  FROM ".
	 */
	public static final String ASC = " ASC ";
	
	public static final String DESC = " DESC ";
	
	public static final String ORDER_BY = " ORDER BY ";
		
	public static final String GROUP_BY = " GROUP BY ";
	
	public static final String AND = " AND ";
	
	public static final String SELECT = " SELECT ";
	
	public static final String FROM = " FROM ";
	
	public static final String WHERE = " WHERE ";
	
	/**
	 * DOT has no padding so it can join a table and column as "table.column", while COMMA has a
	 * trailing space for column lists.
	 */
	public static final String DOT = ".";
	
	public static final String COMMA = ", ";
	
	public static final String EMPTY = "";
	
	public static final String BLANK = " ";
	
	public static final String ALL = " * ";
	
	public static final String EQUAL = " = ";
	
	/**
	 * Sentinel meaning every road condition, with ALL_ROAD_CONDITION_STR holding the same -1 as
	 * text for string-typed parameters.
	 */
	public static final int ALL_ROAD_CONDITION = -1;
	
	public static final String ALL_ROAD_CONDITION_STR = "-1";
	
	/**
	 * Each entry is a complete aggregate select item, so joining them with COMMA yields a ready
	 * column list. IDLETIMETIMES is aliased to LONGIDLINGTIMES, so result columns do not always
	 * match source names.
	 */
	public static final String[] BEHAVIOR_TIMES_SUM_FIELDS = new String[]{"SUM(ANXIOUSACCELERATIONTIMES) AS ANXIOUSACCELERATIONTIMES","SUM(BRAKEHARDTIMES) AS BRAKEHARDTIMES",
	        "SUM(FREESLIDETIMES) AS FREESLIDETIMES","SUM(IDLETIMETIMES) AS LONGIDLINGTIMES",
	        "SUM(TIREDDRIVINGTIMES) AS TIREDDRIVINGTIMES","SUM(OVERRPMTIMES) AS OVERRPMTIMES",
	        "SUM(OVERSPEEDTIMES) AS OVERSPEEDTIMES","SUM(FREQSTOPTIMES) AS FREQSTOPTIMES",                                                         
	        "SUM(FREQACCELERATIONTIMES) AS FREQACCELERATIONTIMES","SUM(FREQBRAKETIMES) AS FREQBRAKETIMES",
	        "SUM(ACCBEFTURNTIMES) AS ACCBEFTURNTIMES", "SUM(ACCONTURNTIMES) AS ACCONTURNTIMES",
	        "SUM(BRAKEINTURNTIMES) AS BRAKEINTURNTIMES", "SUM(BRAKEOUTTURNTIMES) AS BRAKEOUTTURNTIMES", "SUM(HIGHSPEEDTURNTIMES) AS HIGHSPEEDTURNTIMES"};
	
	/**
	 * This list has 15 entries in the same behaviour order as the counts list. Here BREAKHARDTIME
	 * is aliased to BRAKEHARDTIME and IDLETIMEDURATION to LONGIDLINGDURATION.
	 */
	public static final String[] BEHAVIOR_DURATION_SUM_FIELDS = new String[]{"SUM(ANXIOUSACCELERATIONTIME) AS ANXIOUSACCELERATIONTIME","SUM(BREAKHARDTIME) AS BRAKEHARDTIME",
	        "SUM(FREESLIDEDURATION) AS FREESLIDEDURATION","SUM(IDLETIMEDURATION) AS LONGIDLINGDURATION",
	        "SUM(TIREDDRIVINGDURATION) AS TIREDDRIVINGDURATION","SUM(OVERRPMDURATION) AS OVERRPMDURATION",
	        "SUM(OVERSPEEDDURATION) AS OVERSPEEDDURATION","SUM(FREQSTOPDURATION) AS FREQSTOPDURATION",                                                         
	        "SUM(FREQACCELERATIONDURATION) AS FREQACCELERATIONDURATION","SUM(FREQBRAKEDURATION) AS FREQBRAKEDURATION",
	        "SUM(ACCBEFTURNDURATION) AS ACCBEFTURNDURATION", "SUM(ACCONTURNDURATION) AS ACCONTURNDURATION",
	        "SUM(BRAKEINTURNDURATION) AS BRAKEINTURNDURATION", "SUM(BRAKEOUTTURNDURATION) AS BRAKEOUTTURNDURATION", "SUM(HIGHSPEEDTURNDURATION) AS HIGHSPEEDTURNDURATION"};
	
	/**
	 * resetIsolationLevel is the counterpart that undoes this change, and it declares no
	 * SQLException.
	 */
	public void setIsolationLevel(final int isolation) throws SQLException;
	
	public void resetIsolationLevel();
	
	public DataSource getDataSource();
	
	/**
	 * It takes a DataSource, the same type getDataSource returns, not a Connection.
	 */
	public void setConnection(final DataSource dataSource);
}
