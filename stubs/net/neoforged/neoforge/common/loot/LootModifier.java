// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.common.loot;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
public abstract class LootModifier implements IGlobalLootModifier
{
	protected final LootItemCondition[] conditions;
	protected LootModifier(LootItemCondition[] conditions) { this.conditions = conditions; }
	protected static <T extends LootModifier> RecordCodecBuilder.P1<T, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance)
	{
		// Any listed condition fails to decode here, while NeoForge decodes real loot conditions;
		// only an empty list works.
		return instance.group(Codec.<LootItemCondition>unknown("loot condition").listOf().xmap(list -> list.toArray(LootItemCondition[]::new), List::of).fieldOf("conditions").forGetter(modifier -> modifier.conditions));
	}
	public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context)
	{
		for (var condition : conditions)
		{
			if (!condition.test(context))
				return generatedLoot;
		}
		return doApply(generatedLoot, context);
	}
	protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
