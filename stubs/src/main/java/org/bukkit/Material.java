// Stand-in for the Minecraft 1.8 server's Material, not the server: a handful of materials with their ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), DIRT(3), WOOD(5), GLASS(20), PUMPKIN(86), DIAMOND(264);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
