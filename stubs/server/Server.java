// Stand-in for a Bukkit server, which no registry here serves: it creates the class that
// plugin.yml names as main, enables it and disables it.
package server;

import java.util.Scanner;

import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public static void main(String[] pArgs) throws Exception {

		Scanner yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml"));
		yml.findWithinHorizon("main: *(\\S+)", 0);
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.match().group(1)).getConstructor().newInstance();
		plugin.onEnable();
		plugin.onDisable();
	}
}
