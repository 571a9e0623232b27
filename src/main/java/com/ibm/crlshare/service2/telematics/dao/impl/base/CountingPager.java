/*
 * Serves one page of rows at a time from an arbitrary SQL query. The query, its positional args,
 * an order-by column and a row mapper are set first. getPage then wraps the query in a count query
 * to work out the page count, and in a windowed query that numbers rows with rownumber() over the
 * order-by column and keeps one page's range. The count is cached in pageCount, and the setters
 * that change the query, args or page size reset it so the next getPage recounts.
 */
package com.ibm.crlshare.service2.telematics.dao.impl.base;

import com.ibm.crlshare.service2.telematics.dao.base.ICountingPager;
import com.ibm.crlshare.service2.telematics.dao.base.JDBCTemplateWrapperException;
import com.ibm.crlshare.service2.telematics.dao.util.DAOUtil;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;

public class CountingPager implements ICountingPager {

    /**
     * Rows per page; must be nonzero before getPage, since the page count divides by it.
     */
    int pagesize = 0;

    JdbcTemplate jdbcTemplate;

    /**
     * -1 means the count must be recomputed on the next getPage.
     */
    int pageCount = -1;

    String querySql;
    /**
     * Column used to number rows; it is concatenated into the SQL text, not bound as a parameter.
     */
    String orderbyColumn="ID";

    Object[] args;

    RowMapper rowMapper;

    public CountingPager(int pagesize, JdbcTemplate jdbctemplate) {
        this.pagesize = pagesize;
        this.jdbcTemplate = jdbctemplate;
    }

    public void invalidatePages() {
        this.pageCount = -1;
    }

    @Override
    public List getPage(int pageNo) throws JDBCTemplateWrapperException {
        return getPage(pageNo, true);
    }

    @Override
    public List getPage(int pageNo, boolean previousPaginationValid) throws JDBCTemplateWrapperException {
        if (DAOUtil.checkValidData(querySql)
                && DAOUtil.checkValidData(orderbyColumn)) {
            // Passing false forces a recount even when a cached count exists.
            if (this.pageCount < 0 || !previousPaginationValid) {
                String countSql = "Select count(*) from (" + querySql + ") as temp";
                System.out.println("Sql for PageCount:" + countSql);
                int rowCount = this.jdbcTemplate.queryForInt(countSql, args);
                // With 25 rows and pagesize 10, integer division gives 2 and the remainder check
                // below raises it to 3.
                this.pageCount = rowCount / pagesize;
                if (rowCount > pagesize * this.pageCount) {
                    // a partial last page still counts as a page
                    this.pageCount += 1;
                }
            }

            List pageRecords = new ArrayList();
            // Page numbers start at 1: page 3 with pagesize 10 selects rows 21 through 30.
            int startindex = (pageNo - 1) * this.pagesize + 1;
            String sql = "select * from (select rownumber() over( order by " + orderbyColumn + ") as rownum,temp.* from (" + querySql + ")as temp) as a where "
                    + "rownum between "
                    + startindex + " and " + (startindex - 1 + this.pagesize);
            System.out.println("Sql for pageQuery:" + sql);
            // The same args are bound here as in the count query, since both embed querySql once.
            this.jdbcTemplate.query(sql, args, new ResultSetExtractor() {
                public Object extractData(ResultSet rs) throws SQLException {
                    int currentRow = 0;
                    while (rs.next()) {
                        if (currentRow < startindex + pagesize) {
                            // rowMapper must be set before getPage; rows are numbered from 0
                            // within the page.
                            pageRecords.add(rowMapper.mapRow(rs, currentRow));
                        } else
                            break;
                        currentRow++;
                    }
                    return pageRecords;
                }
            });
            return pageRecords;
        } else {
            throw new JDBCTemplateWrapperException();
        }
    }

    @Override
    public int getPageCount() {
        // Stays -1 until getPage has run after the last invalidation.
        return this.pageCount;
    }

    @Override
    public int getPageSize() {
        return this.pagesize;
    }

    public int getPagesize() {
        return pagesize;
    }

    @Override
    public String getQuerySql() {
        return querySql;
    }

    @Override
    public void setQuerySql(String querySql) {
        this.invalidatePages();
        this.querySql = querySql;
    }

    @Override
    public String getOrderbyColumn() {
        return orderbyColumn;
    }

    @Override
    public void setOrderbyColumn(String orderbyColumn) {
        // Unlike the query and args setters, this does not reset the cached page count.
        this.orderbyColumn = orderbyColumn;
    }

    @Override
    public Object[] getArgs() {
        return args;
    }

    @Override
    public void setArgs(Object[] args) {
        this.invalidatePages();
        this.args = args;
    }

    @Override
    public void setPageSize(int pagesize) {
        // Resetting only on a real change keeps the cached count when the same size is set again.
        if (this.pagesize == pagesize)
            return;
        this.pagesize = pagesize;
        this.invalidatePages();
    }

    /**
     * @return the rowMapper
     */
    @Override
    public RowMapper getRowMapper() {
        return rowMapper;
    }

    /**
     * @param rowMapper the rowMapper to set
     */
    @Override
    public void setRowMapper(RowMapper rowMapper) {
        this.rowMapper = rowMapper;
    }

    @Override
    public void setQueryCondition(String querySql, String orderbyColumn, Object[] args, RowMapper mapper) {
        // Sets everything in one call, so the next getPage recounts with the new query.
        this.invalidatePages();
        this.querySql = querySql;
        this.orderbyColumn = orderbyColumn;
        this.args = args;
        this.rowMapper = mapper;
    }
}
