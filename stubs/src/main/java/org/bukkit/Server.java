// Stand-in for the Bukkit API's Server and for a Minecraft server that loads the plugin on its class path.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<Player> players = new ArrayList<>();

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	// Reads plugin.yml from the loader, creates the class named by main and enables it.
	public JavaPlugin enable(ClassLoader loader) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		plugin.onEnable();
		return plugin;
	}

	// Puts the named players online, enables the plugin and ticks 20 times a second until a line is typed.
	public static void main(String[] playerNames) throws Exception {
		Server server = new Server();
		for (String name : playerNames)
			server.players.add(new Player(name));
		JavaPlugin plugin = server.enable(Server.class.getClassLoader());
		while (System.in.available() == 0) {
			server.scheduler.tick();
			Thread.sleep(50);
		}
		plugin.onDisable();
	}
}
