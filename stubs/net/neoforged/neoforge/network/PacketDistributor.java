// Stand-in for NeoForge's server packet sender; the stand-in host has no client-bound payloads; not the real code.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor
{
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload)
	{
	}
}
