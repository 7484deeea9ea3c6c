// Stand-in, not Minecraft's code.
package net.minecraft.world.level.storage.loot.parameters;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.Entity;
public class LootContextParams
{
	public static final ContextKey<Entity> THIS_ENTITY = new ContextKey<>(Identifier.withDefaultNamespace("this_entity"));
}
