/*
 * Registers the mod's blocks; the blaze head is a plain block with default properties, and
 * ModItems registers a block item for it.
 */
package com.velvilix.spartanweaponry.init;

import com.velvilix.spartanweaponry.platform.Registrar;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ModBlocks
{
	public static final Registrar<Block> BLOCKS = new Registrar<>(Registries.BLOCK);

	public static final Registrar.Entry<Block> BLAZE_HEAD = BLOCKS.register("blaze_head", () -> new Block(BlockBehaviour.Properties.of()));
}
