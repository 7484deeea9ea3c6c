// Stand-in for NeoForge's item ability; not the real code.
package net.neoforged.neoforge.common;

public record ItemAbility(String name)
{
}
