// Stand-in for NeoForge's payload handler; not the real code.
package net.neoforged.neoforge.network.handling;

public interface IPayloadHandler<T>
{
	void handle(T payload, IPayloadContext context);
}
