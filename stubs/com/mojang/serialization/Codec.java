// Stand-in for Mojang's serialization Codec (decodes Gson JSON); not the real code.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.function.Function;

public interface Codec<A>
{
	Codec<String> STRING = JsonElement::getAsString;
	Codec<Integer> INT = JsonElement::getAsInt;

	A decode(JsonElement json);

	default Codec<List<A>> listOf()
	{
		return json -> json.getAsJsonArray().asList().stream().map(this::decode).toList();
	}

	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from)
	{
		return json -> to.apply(decode(json));
	}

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
