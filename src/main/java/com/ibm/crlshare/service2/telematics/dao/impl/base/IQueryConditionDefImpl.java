/*
 * Carries query conditions as name-to-value entries in a map, together with optional paging
 * settings. String values added through the adders are trimmed and have each single quote doubled.
 * List and map values are stored unchanged. The typed getters cast the stored value back and fall
 * back to an empty collection when the cast fails.
 */
package com.ibm.crlshare.service2.telematics.dao.impl.base;

import com.ibm.crlshare.service2.telematics.dao.base.IQueryCondition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Encapsulate the query condition
 * <p/>
 * The condition names are stored as the keys of a map and their
 * values as the map's values.
 * <p/>
 */
public class IQueryConditionDefImpl implements IQueryCondition, Serializable {
    Map queryData = new HashMap();

    Integer pageIndex = null;

    Integer pageSize = null;

    Boolean isPageQuery;

    @Override
    public Integer getPageSize() {
        return pageSize;
    }

    @Override
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public Boolean isPageQuery() {
        // True only when both pageSize and pageIndex are set.
        return new Boolean((pageSize != null && pageIndex != null));
    }

    @Override
    public Object getQueryCondition(String conditionName) {
        Object ret = null;
        try {
            ret = queryData.get(conditionName);
        } catch (Exception ex) {
            // If the lookup throws, an empty string is returned instead of null.
            ret = "";
        }
        return ret;
    }

    @Override
    public Map getAllQueryConditions() {
        return queryData;
    }

    @Override
    public void addQueryCondition(String conditionName, String conditionValue) {
        if (conditionValue != null) {
            conditionValue = conditionValue.trim();
            // Doubling quotes turns " it's " into "it''s", the form a quote takes inside an SQL
            // string literal.
            conditionValue = conditionValue.replaceAll("'", "''");
        }
        queryData.put(conditionName, conditionValue);
    }

    /**
     * Same treatment as the String overload, applied only when the value is a String; other
     * objects are stored as given.
     */
    public void addQueryCondition(String conditionName, Object conditionValue) {
        if (conditionValue != null && (conditionValue instanceof String)) {
            conditionValue = ((String) conditionValue).trim();
            conditionValue = ((String) conditionValue).replaceAll("'", "''");
        }
        queryData.put(conditionName, conditionValue);
    }

    @Override
    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public Integer getPageIndex() {
        return pageIndex;
    }

    @Override
    public void addQueryConditionByListValue(String conditionName, List conditionValue) {
        queryData.put(conditionName, conditionValue);
    }

    @Override
    public List getQueryConditionByListValue(String conditionName) {
        List ret = new ArrayList();
        if (conditionName != null) {
            try {
                // A key holding a non-List value makes the cast fail, leaving the empty list; an
                // absent key returns null, and a null name returns the empty list.
                ret = (List) queryData.get(conditionName);
            } catch (Exception ex) {
                System.err.println("[QueryCondition Err]: " + conditionName + ", expecting value: java.lang.List");
            }
        }
        return ret;
    }

    @Override
    public void addQueryConditionByMapValue(String conditionName, Map conditionValue) {
        queryData.put(conditionName, conditionValue);
    }

    @Override
    public Map getQueryConditionByMapValue(String conditionName) {
        Map ret = new HashMap();
        if (conditionName != null) {
            try {
                // Same fallback as the list getter: a wrong type gives an empty map and an absent
                // key gives null.
                ret = (Map) queryData.get(conditionName);
            } catch (Exception ex) {
                System.err.println("[QueryCondition Err]: " + conditionName + ", expecting value: java.lang.Map");
            }
        }
        return ret;
    }

    @Override
    public void addQueryConditionFuzzy(String conditionName, String conditionValue) {
        // Stores the value exactly as addQueryCondition does; no wildcard is added here.
        if (conditionValue != null) {
            conditionValue = conditionValue.trim();
            conditionValue = conditionValue.replaceAll("'", "''");
        }
        queryData.put(conditionName, conditionValue);
    }
}
