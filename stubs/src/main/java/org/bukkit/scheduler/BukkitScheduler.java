// Stand-in for the Bukkit API's BukkitScheduler: runs repeating tasks as the server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private static class Task {
		Runnable task;
		long next, period;
	}

	private final List<Task> tasks = new ArrayList<>();
	private long ticks;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		Task t = new Task();
		t.task = task;
		t.next = ticks + delay;
		t.period = period;
		tasks.add(t);
		return tasks.size();
	}

	// Called by the server once a tick.
	public void tick() {
		ticks++;
		for (Task t : tasks) {
			if (t.next == ticks) {
				t.next += t.period;
				t.task.run();
			}
		}
	}
}
