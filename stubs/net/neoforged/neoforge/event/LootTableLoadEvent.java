// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.event;
import net.minecraft.core.HolderGetter;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.Event;
public class LootTableLoadEvent extends Event
{
	private final Identifier name;
	private final LootTable table;
	private final HolderGetter.Provider registries;
	public LootTableLoadEvent(Identifier name, LootTable table, HolderGetter.Provider registries) { this.name = name; this.table = table; this.registries = registries; }
	public Identifier getName() { return name; }
	public LootTable getTable() { return table; }
	public HolderGetter.Provider getRegistries() { return registries; }
}
