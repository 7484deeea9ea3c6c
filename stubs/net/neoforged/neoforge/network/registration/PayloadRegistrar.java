// Stand-in for NeoForge's payload registrar; delivers server-bound payloads in process; not the real code.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar
{
	public static final Map<CustomPacketPayload.Type<?>, Registered<?>> TO_SERVER = new HashMap<>();

	public PayloadRegistrar(String version)
	{
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler)
	{
		TO_SERVER.put(type, new Registered<>(codec, handler));
		return this;
	}

	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void receiveOnServer(T payload, Player sender)
	{
		var registered = (Registered<T>) TO_SERVER.get(payload.type());
		if (registered == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		var buffer = new RegistryFriendlyByteBuf();
		registered.codec.encode(buffer, payload);
		registered.handler.handle(registered.codec.decode(buffer), new IPayloadContext()
		{
			@Override
			public Player player()
			{
				return sender;
			}

			@Override
			public void enqueueWork(Runnable work)
			{
				work.run();
			}
		});
	}

	public record Registered<T>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler)
	{
	}
}
