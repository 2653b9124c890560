/*
 * Tests MySQL against a local server: connect builds each instance on an anonymous logger whose
 * filter stores every record in mRecords, so logged warnings can be checked.
 */
package me.privonor.MySQL;

import static org.junit.Assert.*;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

public class MySQLTest {

	/**
	 * VALUE holds all seven characters the escaper rewrites, so the INSERT and SELECT round trip
	 * covers each.
	 */
	private static final String VALUE = "a'b\\c\"d\ne\0\r\032";
	private final List<LogRecord> mRecords = new ArrayList<>();

	private MySQL connect(String pPassword) {

		Logger logger = Logger.getAnonymousLogger();
		logger.setFilter(this.mRecords::add);
		return new MySQL(logger, "[Test] ", "localhost", 3306, "test", "test", pPassword);
	}

	@Test
	public void openIsOpenClose() {

		MySQL mysql = this.connect("test");
		assertTrue(mysql.open());
		assertTrue(mysql.isOpen());
		mysql.close();
		// Closing twice must not throw.
		mysql.close();
		assertFalse(mysql.isOpen());
		assertFalse(this.connect("wrong").open());
		// The failed open's warning must come first and carry the given prefix.
		assertEquals(Level.WARNING, this.mRecords.get(0).getLevel());
		assertTrue(this.mRecords.get(0).getMessage().startsWith("[Test] "));
	}

	@Test
	public void queryChangesReturnsRowsAndReconnects() throws Exception {

		MySQL mysql = this.connect("test");
		// Statements that change data return null instead of rows.
		assertNull(mysql.query("DROP TABLE IF EXISTS t"));
		assertNull(mysql.query("CREATE TABLE t (v VARCHAR(20))"));
		assertNull(mysql.query("INSERT INTO t VALUES (" + mysql.quote(VALUE) + ")"));
		// Closing before the SELECT checks that query reconnects by itself.
		mysql.close();
		ResultSet rows = mysql.query("SELECT v FROM t");
		assertTrue(rows.next());
		assertEquals(VALUE, rows.getString(1));
		assertFalse(rows.next());
		Statement statement = rows.getStatement();
		rows.close();
		// Closing the rows must also close their statement.
		assertTrue(statement.isClosed());
		assertNull(this.connect("wrong").query("SELECT 1"));
	}

	@Test
	public void escapeQuoteNameQuote() {

		MySQL mysql = this.connect("test");
		assertEquals("a\\'b\\\\c\\\"d\\ne\\0\\r\\Z", mysql.escape(VALUE));
		assertEquals("'a\\'b\\\\c\\\"d\\ne\\0\\r\\Z'", mysql.quote(VALUE));
		assertEquals("`a``b`", mysql.nameQuote("a`b"));
		assertEquals("", mysql.escape(null));
	}
}
