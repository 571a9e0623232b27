/*
 * Adds paging to BasicDAO by handing page reads and counts to an ICountingPager. The pager is
 * created lazily on first use from the current page size and the inherited JdbcTemplate, so the
 * data source must be set before the first page call.
 */
package com.ibm.crlshare.service2.telematics.dao.impl.base;

import com.ibm.crlshare.service2.telematics.dao.base.IBasicPageDAO;
import com.ibm.crlshare.service2.telematics.dao.base.ICountingPager;
import com.ibm.crlshare.service2.telematics.dao.base.JDBCTemplateWrapperException;
import com.ibm.crlshare.service2.telematics.dao.util.DAOUtil;

import java.util.List;

public class BasicPageDAO extends BasicDAO implements IBasicPageDAO {

	private int pageSize = DAOUtil.DEFAULT_PAGESIZE;
	
	protected ICountingPager pagerFacade=null;
	
	public BasicPageDAO(){
		
	}
	
	public List getPage(int pageNo) throws JDBCTemplateWrapperException {
		return getPagerFacade().getPage(pageNo);
	}

	public List getPage(int pageNo , boolean previousPaginationValid) throws JDBCTemplateWrapperException {
		return getPagerFacade().getPage(pageNo, previousPaginationValid);
	}

	/**
	 * Always replaces the current pager, discarding any set through setPagerFacade.
	 */
	public void init() {
		pagerFacade=new CountingPager(pageSize, this.getJdbcTemplate());
	}
	public int getPageCount() {
		return getPagerFacade().getPageCount();
	}

	public int getPageSize() {
		return pageSize;
	}

	/**
	 * Forwards the new size to the pager, creating the pager first if none exists yet.
	 */
	public void setPageSize( int pagesize ) {
		this.pageSize = pagesize;
		getPagerFacade().setPageSize(pagesize);
	}

	public ICountingPager getPagerFacade() {
		if (pagerFacade==null){
			init();
		}
		return pagerFacade;
	}

	public void setPagerFacade(ICountingPager pagerFacade) {
		this.pagerFacade = pagerFacade;
	}
}
