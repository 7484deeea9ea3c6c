// Stand-in, not NeoForge's code.
package net.neoforged.fml.event.lifecycle;
import java.util.*;
import net.neoforged.bus.api.Event;
public abstract class ParallelDispatchEvent extends Event
{
	public final List<Runnable> queuedWork = new ArrayList<>();
	/**
	 * Queues work; nothing here runs it.
	 */
	public void enqueueWork(Runnable work) { queuedWork.add(work); }
}
