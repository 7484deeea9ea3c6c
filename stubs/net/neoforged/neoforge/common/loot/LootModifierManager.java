// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.common.loot;
import java.util.*;
public class LootModifierManager
{
	public static final List<IGlobalLootModifier> MODIFIERS = new ArrayList<>();
}
