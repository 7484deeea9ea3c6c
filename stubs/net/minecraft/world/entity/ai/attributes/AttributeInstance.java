// Stand-in, not Minecraft's code.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.resources.Identifier;
public class AttributeInstance
{
	private final Attribute attribute;
	private final Map<Identifier, AttributeModifier> modifiers = new LinkedHashMap<>();
	public AttributeInstance(Attribute attribute) { this.attribute = attribute; }
	public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
	public void removeModifier(Identifier id) { modifiers.remove(id); }
	/**
	 * Adds every amount regardless of operation, with no clamping.
	 */
	public double getValue() { return attribute.defaultValue() + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}
