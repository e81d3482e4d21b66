// Stand-in for the Bukkit API's Player: prints its food level where a player would see the hunger bar.
package org.bukkit.entity;

public class Player {
	private final String name;
	private int foodLevel = 20;

	public Player(String name) {
		this.name = name;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		System.out.println(name + " food level: " + foodLevel);
	}
}
