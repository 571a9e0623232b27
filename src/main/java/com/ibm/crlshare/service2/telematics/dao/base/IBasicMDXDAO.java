/*
 * Declares one generic query that turns dimensions, levels and a query condition into a typed
 * result list.
 */
package com.ibm.crlshare.service2.telematics.dao.base;

import com.ibm.crlshare.service2.telematics.dao.impl.base.Dimension;
import com.ibm.crlshare.service2.telematics.dao.impl.base.Level;

import java.util.List;

public interface IBasicMDXDAO<T> {
	public List<T> queryListResultFromDimension(List<Dimension> dimensions ,List<Level> levels,IQueryCondition condition);
}
