/*
 * Bukkit plugin entry point that only logs an info message to the server logger when enabled and
 * disabled.
 */
package me.privonor.MySQL;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {

		Bukkit.getLogger().log(Level.INFO, "[MampfMySQL] MampfMySQL loaded!");
	}

	public void onDisable() {

		Bukkit.getLogger().log(Level.INFO, "[MampfMySQL] MampfMySQL stopped!");
	}

}
