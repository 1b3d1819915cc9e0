package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.Language;

// Home, with the spawn that Setspawn stores and Join reads.
public class Spawn extends Home {
	/**
	 * Reads only the spawn stored under the caller's own UUID.
	 */
	public Spawn(){
		super("spawn", "spawn.yml");
	}
	@Override
	protected String message(){
		return Language.spawn;
	}
}
