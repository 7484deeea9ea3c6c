// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.network.registration;
import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.*;
public class PayloadRegistrar
{
	public static final Map<CustomPacketPayload.Type<?>, Registered<?>> TO_SERVER = new HashMap<>();
	/**
	 * The version is ignored here, while NeoForge uses it in the network handshake with clients.
	 */
	public PayloadRegistrar(String version) {}
	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler)
	{
		TO_SERVER.put(type, new Registered<>(codec, handler));
		return this;
	}
	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void receiveOnServer(T payload, Player sender)
	{
		var registered = (Registered<T>) TO_SERVER.get(payload.type());
		var buffer = new RegistryFriendlyByteBuf();
		registered.codec.encode(buffer, payload);
		registered.handler.handle(registered.codec.decode(buffer), new IPayloadContext()
		{
			public Player player() { return sender; }
			// Runs the work at once on the calling thread, unlike NeoForge, which queues it for
			// the main game thread.
			public void enqueueWork(Runnable work) { work.run(); }
		});
	}
	public record Registered<T>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}
}
