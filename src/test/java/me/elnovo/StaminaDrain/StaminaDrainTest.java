/*
 * Enables the plugin named in plugin.yml, ticks the scheduler and checks Steve's food level,
 * covering the default rate written to file, a rate read from file and a player whose update
 * throws.
 */
package me.elnovo.StaminaDrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class StaminaDrainTest {
	File rate = new File("plugins/StaminaDrain/rate.yml");
	Server server = new Server();
	Player steve = new Player("Steve");

	@Before
	public void removeRate() {
		// Deleting first means enable finds no rate file unless a test writes one.
		rate.delete();
		server.getOnlinePlayers().add(steve);
	}

	// Ticks the scheduler and returns Steve's food level.
	int tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.getScheduler().tick();
		return steve.getFoodLevel();
	}

	@Test
	public void freshStartWritesRateAndDrainsAtTick2400() throws Exception {
		server.enable(getClass().getClassLoader());
		assertTrue(Files.readString(rate.toPath()).endsWith("120"));
		// 120 seconds times 20 ticks gives 2400, so the level holds through tick 2399.
		assertEquals(20, tick(2399));
		assertEquals(19, tick(1));
	}

	@Test
	public void rateFileSecondsBecomeTicks() throws Exception {
		rate.getParentFile().mkdirs();
		// The expected drains show the "3 " line taken as 3 seconds, or 60 ticks, despite the
		// comment, blank and x lines around it.
		Files.writeString(rate.toPath(), "# rate\n\n3 \nx\n");
		server.enable(getClass().getClassLoader());
		assertEquals(20, tick(59));
		assertEquals(19, tick(1));
		assertEquals(18, tick(60));
	}

	@Test
	public void failingPlayerDoesNotStopDrain() throws Exception {
		// Added at index 0 so Steve's drop at tick 2400 shows the exception did not end the pass
		// over players.
		server.getOnlinePlayers().add(0, new Player("Broken") {
			public void setFoodLevel(int foodLevel) {
				throw new IllegalStateException();
			}
		});
		server.enable(getClass().getClassLoader());
		assertEquals(19, tick(2400));
	}
}
