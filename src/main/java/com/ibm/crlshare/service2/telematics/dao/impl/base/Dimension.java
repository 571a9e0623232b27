/*
 * Holds a dimension table's name and its key column name as a plain bean, filled either through
 * the two-argument constructor or through the setters.
 */
package com.ibm.crlshare.service2.telematics.dao.impl.base;

/**
 * Describe a dimension table and its key
 *
 */
public class Dimension {
	private String dimensionTableName;
	private String dimensionKey;
	
	public Dimension(){}
	public Dimension(String table, String key)
	{
		dimensionTableName=table;
		dimensionKey=key;
	}

	public String getDimensionTableName() {
		return dimensionTableName;
	}

	public void setDimensionTableName(String dimensionTableName) {
		this.dimensionTableName = dimensionTableName;
	}

	public String getDimensionKey() {
		return dimensionKey;
	}

	public void setDimensionKey(String dimensionKey) {
		this.dimensionKey = dimensionKey;
	}
	
}
