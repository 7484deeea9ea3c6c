// Stand-in, not Minecraft's code.
package com.mojang.serialization;
import com.google.gson.JsonElement;
import java.util.List;
import java.util.function.Function;
public interface Codec<A>
{
	Codec<String> STRING = JsonElement::getAsString;
	A decode(JsonElement json);
	// The stand-in has no codecs of that kind: any such value fails to decode
	static <A> Codec<A> unknown(String kind) { return json -> { throw new IllegalArgumentException("Unknown " + kind + " " + json); }; }
	default Codec<List<A>> listOf() { return json -> json.getAsJsonArray().asList().stream().map(this::decode).toList(); }
	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return json -> to.apply(decode(json)); }
	default MapCodec<A> fieldOf(String name)
	{
		return json ->
		{
			if (!json.has(name))
				throw new IllegalArgumentException("No key " + name + " in " + json);
			return decode(json.get(name));
		};
	}
}
