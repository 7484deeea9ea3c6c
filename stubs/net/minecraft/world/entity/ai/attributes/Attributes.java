// Stand-in, not Minecraft's code.
package net.minecraft.world.entity.ai.attributes;
public class Attributes
{
	public static final Attribute ENTITY_INTERACTION_RANGE = new Attribute("attribute.name.entity_interaction_range", 3.0);
}
