/*
 * Declares the mod's packets through any PacketRegistrar: register passes each packet's type,
 * stream codec and handler to playToServer, so every packet here travels from client to server.
 */
package com.velvilix.spartanweaponry.network;

import java.util.function.BiConsumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class NetworkHandler
{
	public interface PacketRegistrar
	{
		<T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, PacketContext> handler);
	}

	public static void register(PacketRegistrar registrar)
	{
		registrar.playToServer(AccessQuiverPacket.TYPE, AccessQuiverPacket.STREAM_CODEC, AccessQuiverPacket::handle);
	}
}
