// Stand-in, not Minecraft's code.
package net.minecraft.network;
import java.util.ArrayDeque;
public class RegistryFriendlyByteBuf extends ArrayDeque<Object>
{
}
