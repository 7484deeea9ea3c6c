// Stand-in, not Curios' code.
package top.theillusivec4.curios.api;
import net.minecraft.world.item.ItemStack;
public record SlotResult(String identifier, int index, ItemStack stack)
{
}
