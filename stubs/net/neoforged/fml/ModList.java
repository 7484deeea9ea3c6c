// Stand-in, not NeoForge's code.
package net.neoforged.fml;
import java.util.*;
public class ModList
{
	private static final ModList INSTANCE = new ModList();
	private final Set<String> loaded = new HashSet<>();
	public static ModList get() { return INSTANCE; }
	/**
	 * False unless a name is added through getLoadedMods.
	 */
	public boolean isLoaded(String modId) { return loaded.contains(modId); }
	public Set<String> getLoadedMods() { return loaded; }
}
