// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.event;
import net.neoforged.bus.api.Event;
public class TagsUpdatedEvent extends Event
{
}
