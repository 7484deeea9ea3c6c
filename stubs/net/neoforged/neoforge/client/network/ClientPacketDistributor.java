// Stand-in for NeoForge's client packet sender: hands the payload to the in-process server; not the real code.
package net.neoforged.neoforge.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ClientPacketDistributor
{
	public static void sendToServer(CustomPacketPayload payload)
	{
		PayloadRegistrar.receiveOnServer(payload, Minecraft.getInstance().player);
	}
}
