/*
 * Base class for JDBC data-access objects built on Spring's JdbcTemplate. It builds INSERT and
 * UPDATE statements from IDataObject instances by reflection: setter names give the column list,
 * and matching getters give the bound values and their JDBC types. It also runs map-driven batch
 * updates that report their outcome through an IResultMsg. It builds IN or = filter fragments from
 * value lists after dropping entries DBStringUtil rejects. The template must be set through
 * setDataSource or setJdbcTemplate before any query or getDataSource call.
 */
package com.ibm.crlshare.service2.telematics.dao.impl.base;

import com.ibm.crlshare.service2.telematics.dao.base.IBasicDAO;
import com.ibm.crlshare.service2.telematics.dao.base.IResultMsg;
import com.ibm.crlshare.service2.telematics.dao.util.DAOUtil;
import com.ibm.crlshare.service2.telematics.dao.util.DBStringUtil;
import com.ibm.crlshare.service2.telematics.datamodel.IDataObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;

public class BasicDAO implements IBasicDAO {
	private static Logger logger = Logger.getLogger(BasicDAO.class);
	/**
	 * Carries all database access for this class and its subclasses; it stays null until
	 * setDataSource or setJdbcTemplate runs, and getDataSource dereferences it.
	 */
	private JdbcTemplate jdbcTemplate;

	public BasicDAO() {
	}

	/**
	 * Wraps the source in a new template, replacing any template set earlier.
	 */
	public void setDataSource(DataSource dataSource){
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	@Override
	public void setConnection(DataSource datasource) {
		
	}

	@Override
	public void setIsolationLevel(int isolationLevel) throws SQLException {
		
	}

	public JdbcTemplate getJdbcTemplate(){
		return this.jdbcTemplate;
	}

	public String getErrorInformation(DataAccessException ex){
		String errorMsg=null;
		try{
			
			// Any failure here, such as a null cause or one that is not an SQLException, is
			// swallowed so the default message below is used; otherwise the vendor error code is
			// mapped through DAOUtil.
			SQLException e3=(SQLException)ex.getCause();
			errorMsg=DAOUtil.getErrorMessage(e3.getErrorCode());
		}catch(Exception e1){
			
		}
		// Falls back to a fixed generic text when no mapped message exists.
		if(errorMsg==null || errorMsg.equals("")){
			errorMsg="提交出错";
		}
		return errorMsg;
	}
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}
	@Override
	public DataSource getDataSource() {
		return jdbcTemplate.getDataSource();
	}
	
	@Override
	public void resetIsolationLevel() {
		
	}
	protected IResultMsg getInitResultMsg() {
		// Results start as failures with a generic text; callers set success only after the
		// operation completes.
		IResultMsg resultMsg = new IResultMsgDefImpl();
		resultMsg.setResultMsg("操作失败");
		resultMsg.setSuccess(new Boolean(false));
		return resultMsg;
	}
	/**
	 * Inserts one row whose columns are the object's non-exempt setter names, binding each
	 * getter's value with the type getSqlParameters picks. Example: fields Name,Age give "Insert
	 * into T(Name,Age) Values(?,?)": the loop appends "?,?," and the last comma is overwritten
	 * with ')'. Returns the template's update count.
	 */
	public int insertObj(String tableName, IDataObject dataobject) {
		final StringBuffer sql = new StringBuffer("Insert into "+tableName+"("+getSqlFiledStr(dataobject)+") Values(");
		String[] fields = getSqlFiledStr(dataobject).split(",");
		for ( int i = 0; i < fields.length; i++) {
			sql.append("?,");
		}
		sql.setCharAt(sql.length()-1, ')');

		logger.debug(sql);
		// Filled in place by getSqlParameters, index-aligned with fields.
		int[] types = new int[fields.length];
		Object[] parameter = getSqlParameters(dataobject,fields, types);
		return getJdbcTemplate().update(sql.toString(), parameter,types);
	}
	
	
	/**
	 * generate update sql for the dataobject by specifying a where clause
	 * @param tableName
	 * @param dataobject
	 * @param wheresql
	 * @return
	 */
	public int updateObj(String tableName, IDataObject dataobject, String wheresql) {
		final StringBuffer sql 
			= new StringBuffer(new StringBuilder("update ").append(tableName).toString());
		StringBuffer setSql=new StringBuffer(" set ");
		// Example: fields Name,Age give " set Name=?,Age=?,", and the trailing comma is then
		// replaced by a space.
		String[] fields = getSqlFiledStr(dataobject).split(",");
		for ( int i = 0; i < fields.length; i++) {
			setSql.append(fields[i] + "=?,");
		}
		
		setSql.setCharAt(setSql.length()-1, ' ');
		sql.append(setSql);
		
		// wheresql is appended verbatim and only field values are bound, so it must not contain ?
		// placeholders and must carry its own values.
		sql.append(" where " + wheresql);
		
		int[] types = new int[fields.length];
		Object[] parameter = getSqlParameters(dataobject,fields, types);
		logger.debug(sql);
		return getJdbcTemplate().update(sql.toString(), parameter,types);
	}
	
	
	/**
	 * Runs one parameterised UPDATE per map in fieldValueList as a single JDBC batch. Column names
	 * come from the first map's keys, and where-parameter names from the first map in
	 * whereFieldValueList. Values in every row are then looked up by those names, so a missing key
	 * binds null. Inconsistent inputs return a failed IResultMsg without touching the database.
	 */
	public IResultMsg batchUpdateByMap(String tableName, final List<Map<String,Object>> fieldValueList, List<TreeMap> whereFieldValueList, final String whereClause){
		final IResultMsg msg = getInitResultMsg();
		String sql = new StringBuilder("update ").append(tableName).append(" set ").toString();
		if (fieldValueList.size() ==0) {
			msg.setResultMsg("\u8f93\u5165\u53c2\u6570\u4e0d\u5408\u6cc41\ufffd7fieldValueList \u4e0d\u53ef\u4ee5\u4e3a\u7a441\ufffd7");
			return msg;
		}
		Map map = (Map) fieldValueList.get(0);
		Set<String> key = map.keySet();
		final List<String> fieldNameList = new ArrayList<String>();
		for (Iterator it = key.iterator(); it.hasNext();) {
			String fieldName = (String) it.next();
			// 字段名称
			fieldNameList.add(fieldName);
			sql += fieldName+"=? ,";
		}
		// Drops the final comma: keys a,b give "update T set a=? ,b=? ".
		sql=sql.substring(0,sql.length()-1);
		
		final List<String> whereNameList = new ArrayList<String>();
		if (whereClause!=null) {
			// A clause already containing "where" in any case is appended unchanged, with no space
			// added before it; otherwise " where " is inserted first.
			if (whereClause.toLowerCase().indexOf("where")>=0){
				sql += whereClause;
			}
			else {
				sql += " where " + whereClause;
			}
			// When a where clause is given, each field row needs a where row at the same index.
			if (whereFieldValueList.size() == 0) {
				msg.setResultMsg("\u8f93\u5165\u53c2\u6570\u4e0d\u5408\u6cc41\ufffd7\u5f53where \u4e0d\u4e3a\u7a7a\u65f6\uff041\ufffd7 whereFieldValueList\u4e0d\u53ef\u4ee5\u4e3a\u7a441\ufffd7");
				return msg;
			}
			else if (whereFieldValueList.size() != fieldValueList.size()) {
				msg.setResultMsg("\u8f93\u5165\u53c2\u6570\u4e0d\u5408\u6cc41\ufffd7\u5f53where \u4e0d\u4e3a\u7a7a\u65f6\uff041\ufffd7 whereFieldValueList\u5fc5\u987b\u4e0efieldValueList\u5177\u6709\u5339\u914d\u7684\u957f\u5e841\ufffd7");
				return msg;
			}
			
			 // TreeMap keys iterate in sorted order, which fixes the placeholder order of the
			 // where names.
			 map = whereFieldValueList.get(0);
			key = map.keySet();
			for (Iterator it = key.iterator(); it.hasNext();) {
				String whereName = (String) it.next();
				//字段名称
				whereNameList.add(whereName);
			}
		}
		
		logger.debug(sql);
		try {
			getJdbcTemplate().batchUpdate(sql,
					new BatchPreparedStatementSetter() {
						@Override
						public int getBatchSize() {
							return fieldValueList.size();
						}
						public void setValues(PreparedStatement ps, int index) throws SQLException {
							// confirm data index and column index starts from
							// 1
							Map fieldValueMap = (Map) fieldValueList.get(index);
							//filllout field values
							int i;
							// Field values take parameters 1..n in fieldNameList order.
							for (i=1; i<= fieldNameList.size(); i++) {
								ps.setObject(i, fieldValueMap.get(fieldNameList
												.get(i - 1)));
							}
							if (whereClause==null){
								return ;
							}
							//filllout where values
							Map whereValueMap = (Map) whereFieldValueList.get(index);
							// i continues from n+1, so where values take parameters n+1..n+m while
							// j walks whereNameList from 0.
							for (int j=0; i<= whereNameList.size()+fieldNameList.size(); i++,j++) {
								ps.setObject(i, whereValueMap.get(whereNameList
												.get(j)));
							}
						}
					});
			// Reached only if the whole batch ran without a DataAccessException.
			msg.setSuccess(Boolean.TRUE);
			msg.setResultMsg("successfully update price");
		} catch (DataAccessException ex) {
			ex.printStackTrace();
			// The failure is reported through the message text; success stays false from
			// getInitResultMsg.
			msg.setResultMsg(getErrorInformation(ex));
		}
		return msg;
	}
	
	/**
	 * Builds the same INSERT text as insertObj without executing it, for callers that bind their
	 * own values.
	 */
	public String getObjInsertSql(String tableName, IDataObject dataobject) {
		final StringBuffer sql = new StringBuffer("Insert into "+tableName+"("+getSqlFiledStr(dataobject)+") Values(");
		String[] fields = getSqlFiledStr(dataobject).split(",");
		for ( int i = 0; i < fields.length; i++) {
			sql.append("?,");
		}
		sql.setCharAt(sql.length()-1, ')');
		return sql.toString();
	}
	
	
	/**
	 * 从IDataObject解析sql的参数和值
	 * 
	 * @param dataobject
	 * @param fields
	 * @param types       对应fields的字段类型
	 * @return 参数值
	 */
	protected Object[] getSqlParameters(IDataObject dataobject, String[] fields, int[] types) {
		// Each field needs a public no-argument getter named "get" plus the field name, e.g. Name
		// gives getName(); this matches the names getSqlFiledStr derives from setters.
		Object[] param = new Object[fields.length];
		// get method=====================
		for (int j = 0; j < fields.length; j++) {
			String fieldName = fields[j];
			// search method in class based on fields names
			try {
				Method srcGetMethod = dataobject.getClass().getMethod("get" + fieldName);
				if (srcGetMethod != null) {
					Object value = srcGetMethod.invoke(dataobject);
					// The JDBC type follows the getter's declared return type, not the runtime
					// value. Text types map to VARCHAR, booleans to SMALLINT, byte to BIT, char to
					// CHAR and other primitives to DECIMAL. Direct Number subclasses such as
					// Integer, Long or BigDecimal map to NUMERIC and enums to INTEGER. Any other
					// type leaves types[j] at 0.
					Class returnClazz = srcGetMethod.getReturnType();

					
					// support returnClazz=======================
					if (returnClazz.equals(String.class) || returnClazz.equals(Character.class)
							|| returnClazz.equals(StringBuffer.class)) {
						types[j] = Types.VARCHAR;
					} else if (returnClazz.isPrimitive()) {
						// e.g. returnClazz.equals(Integer.TYPE)
						if (returnClazz.equals(boolean.class)) {
							types[j] = Types.SMALLINT;
							if (value !=null) {
								if (((Boolean) value).booleanValue() == true) {
									// True is bound as 1 and false as 0, paired with SMALLINT.
									value = new Integer(1);
								} else {
									value = new Integer(0);
								}
							}
						} else if (returnClazz.equals(byte.class)) {
							types[j] = Types.BIT;
						} else if (returnClazz.equals(char.class)) {
							types[j] = Types.CHAR;
						} else   {
							types[j] = Types.DECIMAL;
						}
					}  else if (returnClazz.getSuperclass().equals(Number.class)) {
						types[j] = Types.NUMERIC;
					} else if (returnClazz.getSuperclass().equals(Enum.class)) {
						types[j] = Types.INTEGER;
					} else if (returnClazz.equals(Date.class) || returnClazz.equals(java.util.Date.class)) {
						types[j] = Types.DATE;
					} else if (returnClazz.equals(Timestamp.class)) {
						// Timestamp extends java.util.Date but fails the equals checks above, so
						// it reaches this branch and gets TIMESTAMP.
						types[j] = Types.TIMESTAMP;
					} else if (returnClazz.equals(Boolean.class)) {
						types[j] = Types.SMALLINT;
						if (value !=null) {
							if (((Boolean) value).booleanValue() == true) {
								value = new Integer(1);
							} else {
								value = new Integer(0);
							}
						}
					} 
					//end. support returnClazz
					
					param[j] = value;
				} else {
					logger.warn("The filedName:" + fieldName + " cannot find Get Method in Object:"+ dataobject.getClass());
					param[j] = null;
					types[j] = Types.VARCHAR;
				}

			} catch (SecurityException e) {
				// On any reflection failure the stack trace is printed, param[j] stays null,
				// types[j] keeps its prior value and the loop goes on to the next field.
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			
		}// end of for.get method===================

		return param;
	}

	/**
	 * 从IDataObject解析sql的字段
	 * 
	 * @param dataobject
	 * @return 字段名组成的字符串
	 */
	protected String getSqlFiledStr(IDataObject dataobject) {
		// Only methods declared on the object's own class are scanned, so inherited setters give
		// no columns. Example: setName and setAge with exempt list {"age"} give "Name", since the
		// comparison ignores case.
		String str = "";
		String[] exemptMap = dataobject.getDBExamptedFields();
		Method[] methods = dataobject.getClass().getDeclaredMethods();
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().startsWith("set")) {
				String fieldName = methods[i].getName().substring(3);
				boolean isExampted = false;
				for ( int j = 0; j < exemptMap.length; j++ ) {
					if ( fieldName.toUpperCase().equals( exemptMap[j].toUpperCase() ) ) {
						isExampted = true;
						break;
					}
				}
				if ( false == isExampted ) {
					str += fieldName + ",";
				}
			}
		}
		// Removes the trailing comma; with no non-exempt setter str is empty and substring(0, -1)
		// throws StringIndexOutOfBoundsException.
		str = str.substring(0, str.length() - 1);
		return str;
	}

	/**
	 * Appends " and <filterName> in(...)" with unquoted values, after dropping values
	 * DBStringUtil.isLegal rejects. Example: filter "x=1", name F_ID, values 3 and 5 give "x=1 and
	 * F_ID in(3,5)". A null or empty list, or one whose values are all rejected, returns filter
	 * unchanged.
	 */
	protected  String prepareFilter(List<String> list,String filter,String filterName){
		//过滤非法字符，防止注入攻击  start 
		list = removeIllegalRecords(list);
		//过滤非法字符，防止注入攻击   end 
		if(list == null || list.size() == 0){
			return filter;
		}
		filter += " and "+filterName+" in("; 
		String ids = "";
		
		Iterator<String> iter = list.iterator();
		while (iter.hasNext()){
			String id = iter.next();
			if (iter.hasNext()){
				ids = ids+id+",";
			}
			else{
				ids = ids+id;
			}
		}
		filter +=ids+")";
		return filter;
	}
	
	/**
	 * 该方法可以精细化字段的前缀和包裹字段值的符号（eg:' '），这样就可以当遇到多张表包含相同名称字段时使用
	 * @param list
	 * @param filter
	 * @param filterName
	 * @param isForString
	 * @return
	 */
	protected  String prepareFilterForList(List<String> list,String filter,String filterName, boolean isForString){
		// A single value uses equality and several use IN; isForString wraps each value in single
		// quotes. Example: ["a"] gives " AND F = 'a' ", ["a","b"] gives " AND F IN ('a', 'b')".
		list = removeIllegalRecords(list);
		if(list == null || list.size() <= 0){
			return filter;
		}
		filter += " AND "+filterName + (list.size() == 1 ? " = " : " IN ("); 
		String condition = "";
		String include = (isForString ? "'" : "");
		Iterator<String> iter = list.iterator();
		while (iter.hasNext()){
			String id = iter.next();
			if(iter.hasNext()) 
				condition += include + id + include + ", ";
			else
				condition += include + id + include;
		}
		filter += condition + (list.size() == 1 ? " " : ")");
		return filter;
	}
	
	/**
	 * 注意：形参 filter 是引用，过滤条件直接追加在传入的对象上
	 * 该方法可以精细化字段的前缀和包裹字段值的符号（eg:' '），这样就可以当遇到多张表包含相同名称字段时使用
	 * @param list
	 * @param filter
	 * @param filterName
	 * @param isForString
	 * @return
	 */
	protected  StringBuffer prepareFilterBufferForList(List<String> list,StringBuffer filter,String filterName, boolean isForString){
		list = removeIllegalRecords(list);
		if(list == null || list.size() <= 0){
			return filter;
		}
		// Writes the same fragment as prepareFilterForList into the caller's buffer and returns
		// that buffer.
		filter.append(" AND ").append(filterName).append((list.size() == 1 ? " = " : " IN (")); 
		String condition = "";
		String include = (isForString ? "'" : "");
		Iterator<String> iter = list.iterator();
		while (iter.hasNext()){
			String id = iter.next();
			if(iter.hasNext()) 
				condition += include + id + include + ", ";
			else
				condition += include + id + include;
		}
		filter.append(condition).append((list.size() == 1 ? " " : ")"));
		return filter;
	}
	
	/**
	 * 注意：形参 filter 是引用，过滤条件直接追加在传入的对象上
	 * @param list
	 * @param filter
	 * @param filterName
	 * @return
	 */
	protected  StringBuffer prepareFilter(List<String> list,StringBuffer filter,String filterName){
		// Writes the same unquoted in(...) fragment as the String prepareFilter into the caller's
		// buffer.
		list = removeIllegalRecords(list);
		if(list == null || list.size() == 0){
			return filter;
		}
		filter.append(" and "+filterName+" in("); 
		String ids = "";
		
		Iterator<String> iter = list.iterator();
		while (iter.hasNext()){
			String id = iter.next();
			if (iter.hasNext()){
				ids = ids+id+",";
			}
			else{
				ids = ids+id;
			}
		}
		filter.append(ids+")");
		return filter;
	}
	
	/**
	 * Integer variant without the legality check; a null element throws NullPointerException when
	 * unboxed to int.
	 */
	protected  String perparFilterByInt(List<Integer> list,String filter,String filterName){
		if(list == null || list.size() == 0){
			return filter;
		}
		filter += " and "+filterName+" in("; 
		String ids = "";
		
		Iterator<Integer> iter = list.iterator();
		while (iter.hasNext()){
			int id = iter.next();
			if (iter.hasNext()){
				ids = ids+id+",";
			}
			else{
				ids = ids+id;
			}
		}
		filter +=ids+")";
		return filter;
	}
	
	/**
	 * Returns null for a null or empty list, otherwise a new, possibly empty list of the values
	 * that pass DBStringUtil.isLegal; the caller's list is not modified.
	 */
	private List<String> removeIllegalRecords(List<String> list) {
		List<String> resultList = null;
		if(list != null && list.size() > 0){
			resultList = new ArrayList<String>();
			for(String value : list){
				if(DBStringUtil.isLegal(value)){
					resultList.add(value);
				}
			}
			return resultList;
		}
		return resultList;
	}
	
	/**
	 * Exposes the DBStringUtil check to subclasses for single values.
	 */
	protected boolean isLegal(String col){
		return DBStringUtil.isLegal(col);
	}
}
