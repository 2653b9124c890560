// Stand-in for Bukkit, which no registry here serves: only what Main uses.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {

	private static final Logger mLogger = Logger.getLogger("Bukkit");

	public static Logger getLogger() {

		return mLogger;
	}
}
