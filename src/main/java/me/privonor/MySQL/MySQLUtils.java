/*
 * Builds SQL text by hand: mysql_real_escape_string replaces each special character with its
 * backslash form, quote wraps that result in single quotes, and nameQuote wraps an identifier in
 * backticks, doubling any inside.
 */
package me.privonor.MySQL;

import java.sql.Connection;

public class MySQLUtils {

	// Escapes as MySQL's function of that name does in the default SQL mode.
	protected String mysql_real_escape_string(Connection pConnection, String pString) {

		StringBuilder escaped = new StringBuilder();
		for (char c : pString.toCharArray()) {

			switch (c) {

				case '\\': case '\'': case '"': escaped.append('\\').append(c); break;
				case '\0': escaped.append("\\0"); break;
				case '\n': escaped.append("\\n"); break;
				case '\r': escaped.append("\\r"); break;
				case '\032': escaped.append("\\Z"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

	protected String quote(Connection pConnection, String pString) {

		return "'" + this.mysql_real_escape_string(pConnection, pString) + "'";
	}

	protected String nameQuote(Connection pConnection, String pName) {

		// Doubling keeps the whole name one identifier, so a`b becomes `a``b`.
		return "`" + pName.replace("`", "``") + "`";
	}
}
