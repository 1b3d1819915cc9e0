package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.Language;

// Sethome, storing the spawn in spawn.yml, where Join and Spawn read it.
public class Setspawn extends Sethome {
	/**
	 * Each caller stores a spawn only under their own UUID.
	 */
	public Setspawn(){
		super("setspawn", "spawn.yml");
	}
	@Override
	protected String message(){
		return Language.setspawn;
	}
}
