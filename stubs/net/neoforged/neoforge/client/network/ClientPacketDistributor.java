// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.client.network;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
public class ClientPacketDistributor
{
	/**
	 * Delivers directly to the server handler, no network.
	 */
	public static void sendToServer(CustomPacketPayload payload) { PayloadRegistrar.receiveOnServer(payload, Minecraft.getInstance().player); }
}
