// Stand-in, not Minecraft's code.
package net.minecraft.world.level.storage.loot;
import java.util.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
/**
 * Holds only item entries, with no rolls, conditions or functions.
 */
public class LootPool
{
	private final List<LootItem> entries;
	private LootPool(List<LootItem> entries) { this.entries = entries; }
	public static Builder lootPool() { return new Builder(); }
	public List<LootItem> getEntries() { return entries; }
	public static class Builder
	{
		private final List<LootItem> entries = new ArrayList<>();
		public Builder add(LootItem entry) { entries.add(entry); return this; }
		public LootPool build() { return new LootPool(List.copyOf(entries)); }
	}
}
