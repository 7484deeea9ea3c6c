// Stand-in for Minecraft's packet buffer, holding written values in order; not the real code.
package net.minecraft.network;

import java.util.ArrayDeque;

public class RegistryFriendlyByteBuf extends ArrayDeque<Object>
{
}
