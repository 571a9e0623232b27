/*
 * STAND-IN for the DB2 database, which cannot be had here: a DataSource on SQLite (sqlite-jdbc).
 * Its connections hand DB2's rownumber() on to SQLite's row_number() in the SQL they are given
 * and change nothing else. To run against DB2, point the dataSource bean of jdbcconfig.xml at a
 * DB2 driver and URL instead of this class.
 */
package db2stub;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;
import java.util.regex.Pattern;

import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class SqliteDb2DataSource extends DriverManagerDataSource {
	private static final Pattern ROWNUMBER = Pattern.compile("(?i)\\brownumber\\s*\\(");

	@Override
	protected Connection getConnectionFromDriverManager(String url, Properties props) throws SQLException {
		final Connection connection = super.getConnectionFromDriverManager(url, props);
		return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] { Connection.class },
				(proxy, method, args) -> {
					if (args != null && args[0] instanceof String) {
						args[0] = ROWNUMBER.matcher((String) args[0]).replaceAll("row_number(");
					}
					try {
						return method.invoke(connection, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				});
	}
}
