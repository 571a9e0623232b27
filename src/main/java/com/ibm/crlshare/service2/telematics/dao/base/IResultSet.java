package com.ibm.crlshare.service2.telematics.dao.base;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One page of rows plus its paging figures. Page count, page size and total count are set
 * separately, so the caller keeps them consistent.
 */
public interface IResultSet extends Serializable {

	/**
	 * @return the Map object
	 */
	public Map getMap();
	
	/**
	 * set map value 
	 * @param map
	 */
	public void setMap(final Map map);

	/**
	 * 表格某一页的记录数据
	 * 
	 * @return List
	 */
	public List getList();

	/**
	 * 总页数
	 * 
	 * @return Integer
	 */
	public Integer getPageCount();

	/**
	 * 每页的行数
	 * 
	 * @return Integer
	 */
	public Integer getPageSize();

	/**
	 * 每页的行数
	 * 
	 * @param pageSize
	 */
	public void setPageSize(final Integer pageSize);

	/**
	 * 当前页码
	 * 
	 * @param pageIndex
	 */
	public void setPageIndex(final Integer pageIndex);

	/**
	 * 当前页码
	 * 
	 * @return Integer
	 */
	public Integer getPageIndex();

	/**
	 * 表格某一页的记录数据
	 * 
	 * @param list
	 */
	public void setList(final List list);

	/**
	 * 总页数
	 * 
	 * @param pageCount
	 */
	public void setPageCount(final Integer pageCount);

	/**
	 * 总记录数
	 * 
	 * @param totalCount
	 */
	public void setTotalCount(final Integer totalCount);

	/**
	 * 总记录数
	 * 
	 * @return Integer
	 */
	public Integer getTotalCount();
}
