// Stand-in, not NeoForge's code.
package net.neoforged.fml.event.lifecycle;
public class FMLCommonSetupEvent extends ParallelDispatchEvent
{
}
