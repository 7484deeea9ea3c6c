// Stand-in, not Minecraft's code.
package net.minecraft.world.level.storage.loot;
import java.util.*;
public class LootTable
{
	private final List<LootPool> pools = new ArrayList<>();
	public void addPool(LootPool pool) { pools.add(pool); }
	public List<LootPool> getPools() { return pools; }
}
