/*
 * Builds one new object per result-set row by reflection. mapRow instantiates the class named at
 * construction. For each setter that class itself declares, it looks for a column whose name
 * equals the setter name minus its "set" prefix, ignoring case, and calls the setter with that
 * column's value. Values come through columnHandle, which subclasses can override, and boolean,
 * short and long parameters get converted first. Reflection failures are rethrown as SQLException
 * with the original exception as cause.
 */
package com.ibm.crlshare.service2.telematics.dao.impl.base;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class BasicReflectRowMapper<T> implements RowMapper {
    /**
     * Fully qualified class name, loaded and instantiated afresh for every row; null makes mapRow
     * return null without reading the row.
     */
    private String classname;

    public BasicReflectRowMapper(String className) {
        this.classname = className;
    }

    /*
     * @see
     * org.springframework.jdbc.core.RowMapper#mapRow(java.sql.ResultSet,
     * int)
     */
    @Override
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
        Object target = null;
        Object[] param = null;
        try {
            if (classname != null) {
                // Needs an accessible no-argument constructor; each call yields a separate object,
                // so rows never share a target.
                target = Class.forName(classname).newInstance();
            }
        } catch (InstantiationException e1) {
            e1.printStackTrace();
            throw new SQLException("Cannot create " + classname, e1);
        } catch (IllegalAccessException e1) {
            e1.printStackTrace();
            throw new SQLException("Cannot create " + classname, e1);
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
            throw new SQLException("Cannot create " + classname, e1);
        }

        if (target == null) {
            return target;
        }

        int count = rs.getMetaData().getColumnCount();

        // getDeclaredMethods returns only methods declared on the class itself, so setters
        // inherited from a superclass are never called.
        Method[] methods = target.getClass().getDeclaredMethods();

        Type type = null;

        for (int j = 0; j < methods.length; j++) {

            String fieldName = "";
            if (methods[j].getName().startsWith("set")) {
                // For setUserId the field name is UserId, which matches a column named USERID or
                // userid.
                fieldName = methods[j].getName().substring(3);

                for (int i = 1; i <= count; i++) {
                    String cname = rs.getMetaData().getColumnName(i);

                    // Only the first matching column is used; the break below stops scanning
                    // columns for this setter.
                    if (fieldName.equalsIgnoreCase(cname)) {

                        try {
                            // param is a one-element array, so invoke(target, param) passes its
                            // element as the setter's sole argument.
                            param = columnHandle(cname, rs);
                            type = methods[j].getGenericParameterTypes()[0];

                            if (type == boolean.class) {
                                // A null column sets false; a Boolean is used as is; anything else
                                // is cast to Number and is true when nonzero, so 0 gives false and
                                // 2 gives true.
                                if (param[0] != null && (param[0] instanceof Boolean ? (Boolean) param[0] : ((Number) param[0]).intValue() != 0)) {
                                    methods[j].invoke(target, Boolean.TRUE);
                                } else {
                                    methods[j].invoke(target, Boolean.FALSE);
                                }
                            } else if (type == short.class) {
                                if (param[0] instanceof Integer) {
                                    // shortValue keeps the low 16 bits, so an Integer 70000
                                    // becomes 4464.
                                    short value = ((Integer) param[0]).shortValue();
                                    methods[j].invoke(target, value);
                                } else if (param[0] instanceof Long) {
                                    short value = ((Long) param[0]).shortValue();
                                    methods[j].invoke(target, value);
                                } else {
                                    if (param[0] != null) {
                                        methods[j].invoke(target, param);
                                    }
                                }
                            } else if (type == Long.class || type == long.class) {
                                if (param[0] instanceof BigInteger) {
                                    long value = ((BigInteger) param[0]).longValue();
                                    methods[j].invoke(target, value);
                                } else if (param[0] instanceof Integer) {
                                    // The Integer goes through its decimal string, so 42 becomes
                                    // "42" and then 42L.
                                    methods[j].invoke(target, Long.parseLong(param[0] + ""));
                                } else {
                                    if (param[0] != null) {
                                        methods[j].invoke(target, param);
                                    }
                                }
                            } else {
                                // Null values skip the setter, leaving the field as the
                                // constructor set it; only boolean setters receive a value for a
                                // null column.
                                if (param[0] != null) {
                                    methods[j].invoke(target, param);
                                }
                            }
                        } catch (IllegalArgumentException e) {
                            System.out.println("param:" + methods[j]);
                            e.printStackTrace();
                            throw new SQLException("Cannot set column " + cname + " through " + methods[j], e);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                            throw new SQLException("Cannot set column " + cname + " through " + methods[j], e);
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                            // The setter's own exception is unwrapped so callers see the real
                            // cause.
                            throw new SQLException("Cannot set column " + cname + " through " + methods[j], e.getCause());
                        }
                        break;
                    }
                }
            }
        }
        return target;
    }

    /**
     * Hook for subclasses to fetch or convert a column differently; the default wraps rs.getObject
     * by column name in a one-element array.
     */
    protected Object[] columnHandle(String colName, ResultSet rs) throws SQLException {
        Object[] param = { rs.getObject(colName) };
        return param;
    }

}
