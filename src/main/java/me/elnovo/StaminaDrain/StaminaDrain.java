package me.elnovo.StaminaDrain;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class StaminaDrain extends JavaPlugin {
	
	private static Logger log = Logger.getLogger("Minecraft");
    private static String pluginName = "StaminaDrain";
	
	long rate = 2400; // The rate in ticks at which a StaminaDrain is issued. Default is 1 every 2 minutes.
					 
	public void onEnable() {
		try {
            checkDirectory();
            verifyFile();
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
        // Runs after verifyFile so the task uses the rate from the file. If reading fails, the
        // rate read so far is kept.
        initialize();
		log.info(pluginName + " Version " + getDescription().getVersion() + " is now enabled.");
	}

	public void onDisable() {
		log.info(pluginName + " has been disabled.");
	}
	
	public void initialize() {
		
		// start a scheduled task to drain stamina every rate ticks.
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			
			// Run the scheduled task.
			public void run() {
				for(Player player:getServer().getOnlinePlayers()) {
					// A failure for one player is caught here so the remaining players are still
					// drained.
					try {
						player.setFoodLevel(player.getFoodLevel() - 1);
					} catch (Exception e) {
						log.info("Error in scheduler.");
						e.printStackTrace();
					}
				}
			}
		}, rate, rate);
	}
	
	// Create the plugin directory if it doesn't exist.
    public void checkDirectory() throws IOException {
        File f = new File("plugins/StaminaDrain");
        if (!f.exists()) {
            f.mkdirs();
            log.info(pluginName + ":  StaminaDrain directory has been created.");
        }
    }
    
	// See if the rate file exists and create it if not, else read and save the rate.
    public void verifyFile() throws IOException {
        File f = new File("plugins/StaminaDrain/rate.yml");
        if (f.exists()) {
            try (BufferedReader in = new BufferedReader(new FileReader(f))) {
            String line = null;
            while ((line = in.readLine()) != null) {
                // Comment and blank lines are skipped. Every other line overwrites rate, so the
                // last one wins.
                if (!line.startsWith("#")) {
	                if (!line.isEmpty()) {
		                rate = Long.parseLong(line.trim());
		                // The file holds seconds and the scheduler counts ticks, at 20 per second,
		                // so 120 becomes 2400.
		                rate *= 20;
	                }
                }
            }
            }
            log.info(pluginName + ":  Rate was read from file.");
        } else {
            f.createNewFile();
            BufferedWriter out = new BufferedWriter(new FileWriter(f));
            // The written 120 seconds equals the in-memory default, so a freshly created file
            // needs no reading this run.
            out.write("# StaminaDrain #\n" +
            	"# Customize the rate at which stamina is drained in seconds.\n" +
            	"# Example:\n\n" + 
            	"# 120 \n\n" + 
            	"# This will make it so that a player loses .5 stamina per 2 minutes.\n" +
            	"# Default is set at 2 minutes.\n\n" + 
            	"120");
            out.close();
            log.info(pluginName + ":  rate.yml has been created.");
        }
    }
}
