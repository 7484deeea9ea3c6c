/*
 * Gives packet handlers the player and a way to queue work for later.
 */
package com.velvilix.spartanweaponry.network;

import net.minecraft.world.entity.player.Player;

public interface PacketContext
{
	Player player();

	void enqueueWork(Runnable runnable);
}
