// Stand-in, not Minecraft's code.
package net.minecraft.util.context;
import net.minecraft.resources.Identifier;
public record ContextKey<T>(Identifier name)
{
}
