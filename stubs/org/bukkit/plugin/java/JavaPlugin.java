// Stand-in for Bukkit's JavaPlugin, which no registry here serves.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {

	public void onEnable() {

	}

	public void onDisable() {

	}
}
