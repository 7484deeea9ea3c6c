// Stand-in, not Minecraft's code.
package net.minecraft.world.effect;
public enum MobEffectCategory
{
	BENEFICIAL, HARMFUL, NEUTRAL
}
