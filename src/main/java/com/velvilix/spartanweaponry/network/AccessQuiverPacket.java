/*
 * A payload with no fields that asks the server to open a quiver menu; STREAM_CODEC always decodes
 * to one shared instance and writes nothing. handle defers its work through the context and
 * ignores any player that is not a ServerPlayer. It opens QuiverMenu only when findQuiver returns
 * a non-empty stack, writing that stack into the menu's extra data buffer.
 */
package com.velvilix.spartanweaponry.network;

import com.velvilix.spartanweaponry.ModSpartanWeaponry;
import com.velvilix.spartanweaponry.inventory.QuiverMenu;
import com.velvilix.spartanweaponry.item.QuiverBaseItem;
import com.velvilix.spartanweaponry.platform.Platform;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public record AccessQuiverPacket() implements CustomPacketPayload
{
	public static final Type<AccessQuiverPacket> TYPE = new Type<>(ModSpartanWeaponry.id("access_quiver"));
	public static final StreamCodec<RegistryFriendlyByteBuf, AccessQuiverPacket> STREAM_CODEC = StreamCodec.unit(new AccessQuiverPacket());

	@Override
	public Type<AccessQuiverPacket> type()
	{
		return TYPE;
	}

	public static void handle(AccessQuiverPacket packet, PacketContext context)
	{
		context.enqueueWork(() ->
		{
			if (!(context.player() instanceof ServerPlayer player))
				return;
			ItemStack quiver = QuiverBaseItem.findQuiver(player);
			if (!quiver.isEmpty())
				Platform.INSTANCE.openMenu(player, QuiverMenu.provider(quiver), data -> ItemStack.STREAM_CODEC.encode(data, quiver));
		});
	}
}
