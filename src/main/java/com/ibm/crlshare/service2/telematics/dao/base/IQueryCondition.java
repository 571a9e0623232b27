/*
 * Collects named query filters as single values, fuzzy values, list values for IN-style
 * constraints, and map values, together with page size and page index. A condition can be built up
 * step by step and handed to a DAO, and the whole set can be read back as one map.
 */
package com.ibm.crlshare.service2.telematics.dao.base;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Because it extends Serializable, values stored in a condition must also be serializable, or
 * serializing it throws NotSerializableException.
 */
public interface IQueryCondition extends Serializable {
	/**
	 * 添加查询条件
	 * @param conditionName 查询条件字段名
	 * @param conditionValue 查询条件字段值
	 */
	public void addQueryCondition(final String conditionName, final String conditionValue);

	public void addQueryConditionFuzzy(String key, String queryValue);
	
	public void addQueryConditionByListValue(final String conditionName, final List conditionValue); //CONSTRAINT ... IN
	
	public void addQueryConditionByMapValue(final String conditionName, final Map conditionValue);
	
	public Object getQueryCondition(final String conditionName);

	public List getQueryConditionByListValue(final String conditionName);
	public Map getQueryConditionByMapValue(final String conditionName);
	public Integer getPageSize();

	public void setPageSize(Integer pageSize);
	
	public void setPageIndex(Integer pageIndex);

	public Integer getPageIndex();
	
	/**
	 * 是否分页查询
	 */
	public Boolean isPageQuery();
	
	/**
	 * 获取全部查询条件
	 */
	public Map getAllQueryConditions();
}
