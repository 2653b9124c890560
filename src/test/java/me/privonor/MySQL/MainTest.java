package me.privonor.MySQL;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

	@Test
	public void serverEnablesAndDisablesThePluginThatPluginYmlNames() throws Exception {

		List<String> lines = new ArrayList<>();
		// The filter returns the result of add, which is true, so the records still pass through
		// to the log.
		Bukkit.getLogger().setFilter(pRecord -> lines.add(pRecord.getLevel() + " " + pRecord.getMessage()));
		server.Server.main(new String[0]);
		assertEquals(Arrays.asList("INFO [MampfMySQL] MampfMySQL loaded!", "INFO [MampfMySQL] MampfMySQL stopped!"), lines);
	}
}
