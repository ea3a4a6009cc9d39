/*
 * Sets up the database from SQL scripts on the classpath the first time it runs against a data
 * source. run opens a single connection, asks JdbcHelper whether the scripts have already been
 * run, and if they have not, runs the schema script for the detected database type and then the
 * initial data script through a ScriptRunner. setDataSource has to be called before run.
 */
package cn.belrilia.core.service;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snaker.engine.access.ScriptRunner;
import org.snaker.engine.access.jdbc.JdbcHelper;

/**
 * 自动化创建表功能
 */
public class ScriptsExecutor {
	private static final Logger log = LoggerFactory.getLogger(ScriptsExecutor.class);

	private DataSource dataSource;

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public void run() {
		log.info("scripts running......");
		Connection conn = null;
		try {
			conn = dataSource.getConnection();
			// This check is what makes repeated runs harmless: once it reports the scripts as
			// executed, nothing is run again.
			if (JdbcHelper.isExec(conn)) {
				log.info("script has completed execution.skip this step");
				return;
			}
			String databaseType = JdbcHelper.getDatabaseType(conn);
			// The order matters because the data script relies on the tables made by the schema
			// script; a database type of mysql, for example, gives db/schema-mysql.sql followed by
			// db/init-data.sql.
			String[] schemas = {"db/schema-" + databaseType + ".sql", "db/init-data.sql"};
			ScriptRunner runner = new ScriptRunner(conn, true);
			for (String schema : schemas) {
				runner.runScript(schema);
			}
		} catch (Exception e) {
			// Any failure is only printed, and because the loop sits inside the same try, a
			// failing schema script means the data script never runs.
			e.printStackTrace();
		} finally {
			try {
				// The connection is closed on every path, including the early return above, and an
				// error while closing is ignored.
				JdbcHelper.close(conn);
			} catch (SQLException e) {
			}
		}
	}

}
