/*
 * A recipe condition read from a "disabled" list of type names; test passes only when none of them
 * is in Config.disabledRecipeTypes, so an empty list always passes.
 */
package com.velvilix.spartanweaponry.api.crafting.condition;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.velvilix.spartanweaponry.util.Config;

import java.util.List;

public record TypeDisabledCondition(List<String> disabled)
{
	public static final MapCodec<TypeDisabledCondition> CODEC = RecordCodecBuilder.mapCodec(builder -> builder.group(
			Codec.STRING.listOf().fieldOf("disabled").forGetter(TypeDisabledCondition::disabled)
	).apply(builder, TypeDisabledCondition::new));

	public boolean test()
	{
		return disabled.stream().noneMatch(Config.disabledRecipeTypes::contains);
	}
}
