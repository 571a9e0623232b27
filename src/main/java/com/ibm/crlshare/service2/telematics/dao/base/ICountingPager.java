/*
 * Describes a pager that runs one stored SQL query a page at a time and can count all rows to
 * derive a page count. The SQL text, ordering column, bind arguments and Spring RowMapper are kept
 * as state, either all at once through setQueryCondition or through individual setters. Page
 * requests then use that state.
 */
package com.ibm.crlshare.service2.telematics.dao.base;

import java.util.List;

import org.springframework.jdbc.core.RowMapper;

public interface ICountingPager {

    /**
     * 查询指定页的记录
     * @param pageNo 页码
     */
	@SuppressWarnings("unchecked")
    public List getPage(final int pageNo) throws JDBCTemplateWrapperException;
	
	/**
	 * 查询指定页的记录
	 * @param pageNo 页码
	 * @param isCountTotal 是否统计总数
	 * @throws JDBCTemplateWrapperException
	 */
	@SuppressWarnings("unchecked")
    public List getPage(final int pageNo,boolean isCountTotal) throws JDBCTemplateWrapperException;

	/**
	 * 设置查询必要信息
	 * @param querySql
	 * @param orderbyColumn
	 * @param args
	 * @param rowMapper
	 */
    @SuppressWarnings("unchecked")
    public void setQueryCondition(String querySql, String orderbyColumn, Object[] args, RowMapper rowMapper);

    /**
     * 每页的行数
     */
	public int getPageSize();

	public void setPageSize(int pageSize);

	/**
	 * 获取总页数
	 */
	public int getPageCount();

	public String getQuerySql();

	public void setQuerySql(String querySql);

	public String getOrderbyColumn();

	public void setOrderbyColumn(String orderbyColumn);

	/**
	 * Bind values for the placeholders in the stored query SQL, in placeholder order.
	 */
	public Object[] getArgs();

	public void setArgs(Object[] args);

	@SuppressWarnings("unchecked")
	public RowMapper getRowMapper();

	@SuppressWarnings("unchecked")
	public void setRowMapper(RowMapper rowMapper);
}
