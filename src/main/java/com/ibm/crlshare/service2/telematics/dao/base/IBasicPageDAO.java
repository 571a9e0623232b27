/*
 * Adds page-by-page retrieval to the basic DAO: a caller sets the page size, fetches pages by
 * number and reads the page count.
 */
package com.ibm.crlshare.service2.telematics.dao.base;

import java.util.List;

public interface IBasicPageDAO extends IBasicDAO{
    /**
     * 页尺寸的设置
     */
    public void setPageSize(int pageSize);

    /**
     * 页数的获取
     */
    public int getPageCount();

    public List getPage(int pageNo) throws JDBCTemplateWrapperException;
    
    /**
     * isCountTotal selects whether total rows are counted along with the page.
     */
    public List getPage(int pageNo,boolean isCountTotal) throws JDBCTemplateWrapperException;

    /**
     * 页尺寸的获取
     */
    public int getPageSize();
}
