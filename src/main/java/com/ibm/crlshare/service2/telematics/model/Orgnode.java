/*
 * Bean holding vehicleid, vehicleplatenumber, hsvid, dcompanyid, eight orglevel id/name pairs,
 * isvalid with start and end timestamps, pid, name and the isvehicle, nocheck, count and iscontain
 * values. It only stores and returns values; each setter and getter copies its field with no
 * checks. Extending DataObject gives it the empty exempted-field list, so no field is exempted
 * from database mapping.
 */
package com.ibm.crlshare.service2.telematics.model;

import com.ibm.crlshare.service2.telematics.datamodel.IDataObject;
import com.ibm.crlshare.service2.telematics.datamodel.impl.DataObject;

import java.sql.Timestamp;

public class Orgnode extends DataObject implements IDataObject {
	private long vehicleid;
	private String vehicleplatenumber;
	private long hsvid;
	private String dcompanyid;
	/**
	 * The eight levels are parallel id/name pairs. A level never set keeps id 0 and name null, and
	 * nothing records how many levels are filled, so callers must test each pair.
	 */
	private long orglevel1id;
	private String orglevel1name;
	private long orglevel2id;
	private String orglevel2name;
	private long orglevel3id;
	private String orglevel3name;
	private long orglevel4id;
	private String orglevel4name;
	private long orglevel5id;
	private String orglevel5name;
	private long orglevel6id;
	private String orglevel6name;
	private long orglevel7id;
	private String orglevel7name;
	private long orglevel8id;
	private String orglevel8name;

	/**
	 * Accessors for levels six to eight come before the rest, but order has no effect on
	 * copyObject, because getDeclaredMethods returns methods in no fixed order.
	 */
	public long getOrglevel6id() {
		return orglevel6id;
	}

	public void setOrglevel6id(long orglevel6id) {
		this.orglevel6id = orglevel6id;
	}

	public String getOrglevel6name() {
		return orglevel6name;
	}

	public void setOrglevel6name(String orglevel6name) {
		this.orglevel6name = orglevel6name;
	}

	public long getOrglevel7id() {
		return orglevel7id;
	}

	public void setOrglevel7id(long orglevel7id) {
		this.orglevel7id = orglevel7id;
	}

	public String getOrglevel7name() {
		return orglevel7name;
	}

	public void setOrglevel7name(String orglevel7name) {
		this.orglevel7name = orglevel7name;
	}

	public long getOrglevel8id() {
		return orglevel8id;
	}

	public void setOrglevel8id(long orglevel8id) {
		this.orglevel8id = orglevel8id;
	}

	public String getOrglevel8name() {
		return orglevel8name;
	}

	public void setOrglevel8name(String orglevel8name) {
		this.orglevel8name = orglevel8name;
	}

	/**
	 * isvalid is an int rather than a boolean, so any integer is kept as given; the class doesn't
	 * restrict it to 0 or 1.
	 */
	private int isvalid;
	/**
	 * The validity bounds are nullable Timestamps; nothing checks that the start comes before the
	 * end.
	 */
	private Timestamp validstarttime;
	private Timestamp validendtime;
	private long pid;
	private boolean isvehicle;
	private String name;
	private boolean nocheck;
	private int count;

	/**
	 * The explicit 0 matches the default an int field gets anyway.
	 */
	private int iscontain=0;
	
	public int getIscontain() {
		return iscontain;
	}

	public void setIscontain(int iscontain) {
		this.iscontain = iscontain;
	}

	public Timestamp getValidstarttime() {
		return validstarttime;
	}

	public void setValidstarttime(Timestamp validstarttime) {
		this.validstarttime = validstarttime;
	}

	public Timestamp getValidendtime() {
		return validendtime;
	}

	public void setValidendtime(Timestamp validendtime) {
		this.validendtime = validendtime;
	}

	public int getIsvalid() {
		return isvalid;
	}

	public void setIsvalid(int isvalid) {
		this.isvalid = isvalid;
	}

	public long getVehicleid() {
		return vehicleid;
	}

	/**
	 * When copyObject feeds this primitive setter from a getter that returns a null Long, invoke
	 * throws IllegalArgumentException and the field keeps its old value.
	 */
	public void setVehicleid(long vehicleid) {
		this.vehicleid = vehicleid;
	}

	public String getVehicleplatenumber() {
		return vehicleplatenumber;
	}

	public void setVehicleplatenumber(String vehicleplatenumber) {
		this.vehicleplatenumber = vehicleplatenumber;
	}

	public long getHsvid() {
		return hsvid;
	}

	public void setHsvid(long hsvid) {
		this.hsvid = hsvid;
	}

	public String getDcompanyid() {
		return dcompanyid;
	}

	public void setDcompanyid(String dcompanyid) {
		this.dcompanyid = dcompanyid;
	}

	public long getOrglevel1id() {
		return orglevel1id;
	}

	public void setOrglevel1id(long orglevel1id) {
		this.orglevel1id = orglevel1id;
	}

	public String getOrglevel1name() {
		return orglevel1name;
	}

	public void setOrglevel1name(String orglevel1name) {
		this.orglevel1name = orglevel1name;
	}

	public long getOrglevel2id() {
		return orglevel2id;
	}

	public void setOrglevel2id(long orglevel2id) {
		this.orglevel2id = orglevel2id;
	}

	public String getOrglevel2name() {
		return orglevel2name;
	}

	public void setOrglevel2name(String orglevel2name) {
		this.orglevel2name = orglevel2name;
	}

	public long getOrglevel3id() {
		return orglevel3id;
	}

	public void setOrglevel3id(long orglevel3id) {
		this.orglevel3id = orglevel3id;
	}

	public String getOrglevel3name() {
		return orglevel3name;
	}

	public void setOrglevel3name(String orglevel3name) {
		this.orglevel3name = orglevel3name;
	}

	public long getOrglevel4id() {
		return orglevel4id;
	}

	public void setOrglevel4id(long orglevel4id) {
		this.orglevel4id = orglevel4id;
	}

	public String getOrglevel4name() {
		return orglevel4name;
	}

	public void setOrglevel4name(String orglevel4name) {
		this.orglevel4name = orglevel4name;
	}

	public long getOrglevel5id() {
		return orglevel5id;
	}

	public void setOrglevel5id(long orglevel5id) {
		this.orglevel5id = orglevel5id;
	}

	public String getOrglevel5name() {
		return orglevel5name;
	}

	public void setOrglevel5name(String orglevel5name) {
		this.orglevel5name = orglevel5name;
	}

	public long getPid() {
		return pid;
	}

	public void setPid(long pid) {
		this.pid = pid;
	}

	/**
	 * Boolean properties use is-prefixed getters here. DAOUtil.copyObject looks for "get" plus the
	 * setter suffix, so it finds no getter for isvehicle or nocheck on an Orgnode source; those
	 * two are logged and skipped while the other fields copy.
	 */
	public boolean isIsvehicle() {
		return isvehicle;
	}

	public void setIsvehicle(boolean isvehicle) {
		this.isvehicle = isvehicle;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isNocheck() {
		return nocheck;
	}

	public void setNocheck(boolean nocheck) {
		this.nocheck = nocheck;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

}
