// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.common;
public record ItemAbility(String name)
{
}
