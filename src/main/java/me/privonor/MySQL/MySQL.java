/*
 * Wraps a single JDBC connection to a MySQL database, built from the host, port, database and
 * credentials given to the constructor. open connects through DriverManager, and query reconnects
 * first whenever the connection is null or closed. The escape and quoting helpers pass the current
 * connection to the parent class. Errors are logged with the prefix instead of thrown, except the
 * SQLException from query.
 */
package me.privonor.MySQL;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MySQL extends MySQLUtils {

	private String mUser 		= "";
	private String mDatabase 	= "";
	private String mPassword 	= "";
	private String mPort 		= "";
	private String mHostname 	= "";
	private String mPrefix 		= "";
	private Logger mLogger 			= null;
	private Connection mConnection 	= null;
	
	public MySQL(Logger pLogger, String pPrefix, String pHostname, int pPort, String pDatabase, String pUser, String pPassword) {
		
		this.mLogger 		= pLogger;
		this.mPrefix 		= pPrefix;
		this.mHostname 	= pHostname;
		// Kept as a string so it can be joined into the JDBC URL, e.g. 3306 becomes "3306".
		this.mPort 			= String.valueOf(pPort);
		this.mDatabase 	= pDatabase;
		this.mUser 			= pUser;
		this.mPassword 	= pPassword;
	}
	
	public boolean open() {
		
		try {
			
			// Loads the driver by name; if it cannot be loaded, the ClassNotFoundException branch
			// logs a warning and open returns false.
			Class.forName("com.mysql.jdbc.Driver");
			mConnection = DriverManager.getConnection("jdbc:mysql://" + this.mHostname + ":" + this.mPort + "/" + this.mDatabase, this.mUser, this.mPassword);
			
			return true;
		} catch (SQLException e) {
			
			this.mLogger.log(Level.WARNING, this.mPrefix + e.getMessage());
		} catch (ClassNotFoundException e) {
		
			this.mLogger.log(Level.WARNING, this.mPrefix + "JDBC Driver not found!");
		}
		
		return false;
	}
	
	public final ResultSet query(String pQuery) throws SQLException {
		
		// Reconnects lazily; a failed reconnect returns null, the same value returned for
		// statements without a result set.
		if (!this.isOpen()) {
			
			if (!this.open()) {
				
				return null;
			}
		}
		
		Statement statement = mConnection.createStatement();
		// The statement closes itself once the returned result set is closed, so callers only
		// close the result set.
		statement.closeOnCompletion();
		
		// True only when the first result is a result set; for updates the statement is closed
		// here.
		if (statement.execute(pQuery)) {
			
			return statement.getResultSet();
		}
		
		statement.close();
		return null;
	}
	
	public String escape(Object pParameter) {
		
		try {
			
			// Any exception, including a null parameter, yields an empty string.
			return super.mysql_real_escape_string(mConnection, pParameter.toString());
		} catch (Exception e) {
			
			return "";
		}
	}
	
	public String quote(Object pParameter) {
		
		try {
			
			return super.quote(mConnection, pParameter.toString());
		} catch (Exception e) {
			
			return "";
		}
	}
	
	public String nameQuote(Object pParameter) {
		
		try {
			
			return super.nameQuote(mConnection, pParameter.toString());
		} catch (Exception e) {
			
			return "";
		}
	}
	
	public boolean isOpen() {
		
		try {
			
			if (this.mConnection == null || this.mConnection.isClosed()) {
				
				return false;
			}
		} catch (SQLException e) {

			this.mLogger.log(Level.WARNING, this.mPrefix + e.getMessage());
			return false;
		}
		
		return true;
	}
	
	public void close() {
		
		try {
			
			if (mConnection != null) {
				
				mConnection.close();
			}
		} catch (SQLException e) {

			this.mLogger.log(Level.WARNING, this.mPrefix + e.getMessage());
		}
		
		// Cleared even when closing fails, so the next query reopens.
		mConnection = null;
	}
}
