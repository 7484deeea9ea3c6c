/*
 * Registers the oil_effect argument type and a command that coats the caller's main-hand weapon.
 * The spartanweaponry root needs permission level 2, and oil then takes an effect id and a use
 * count of at least 1. The command throws when the caller is not a player or when the held item is
 * not oilable.
 */
package com.velvilix.spartanweaponry.init;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.exceptions.*;
import com.velvilix.spartanweaponry.ModSpartanWeaponry;
import com.velvilix.spartanweaponry.util.WeaponOilEffect;

import net.minecraft.commands.*;
import net.minecraft.commands.synchronization.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class ModCommands
{
	private static final SimpleCommandExceptionType NOT_OILABLE = new SimpleCommandExceptionType(Component.translatable("commands.spartanweaponry.oil.not_oilable"));

	/**
	 * Keeps argument type registration behind a callback that the caller supplies.
	 */
	public interface ArgumentRegistrar
	{
		<A extends ArgumentType<?>, T extends ArgumentTypeInfo.Template<A>> void register(String name, Class<A> argumentClass, ArgumentTypeInfo<A, T> info);
	}

	public static void registerArgumentTypes(ArgumentRegistrar registrar)
	{
		registrar.register("oil_effect", OilEffectArgument.class, SingletonArgumentInfo.contextFree(OilEffectArgument::new));
	}

	public static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher)
	{
		// Example: /spartanweaponry oil spartanweaponry:ender 5 gives the held weapon an ender
		// coating with 5 uses; a count of 0 is refused by the integer bound.
		dispatcher.register(Commands.literal(ModSpartanWeaponry.ID).requires(source -> source.hasPermission(2))
				.then(Commands.literal("oil").then(Commands.argument("effect", new OilEffectArgument())
						.then(Commands.argument("uses", IntegerArgumentType.integer(1))
								.executes(context -> oil(context.getSource(), context.getArgument("effect", WeaponOilEffect.class), IntegerArgumentType.getInteger(context, "uses")))))));
	}

	private static int oil(CommandSourceStack source, WeaponOilEffect effect, int uses) throws CommandSyntaxException
	{
		var weapon = source.getPlayerOrException().getMainHandItem();
		var oil = ModCapabilities.getOil(weapon);
		if (oil == null)
			throw NOT_OILABLE.create();
		oil.setOil(effect, uses);
		source.sendSuccess(() -> Component.translatable("commands.spartanweaponry.oil.success", effect.getName(), uses), true);
		// Returns 1 as the command's result count.
		return 1;
	}

	// An oil effect, by its id in the oil effect registry
	public static class OilEffectArgument implements ArgumentType<WeaponOilEffect>
	{
		private static final DynamicCommandExceptionType UNKNOWN = new DynamicCommandExceptionType(id -> Component.translatable("argument.spartanweaponry.oil_effect.unknown", id));

		@Override
		public WeaponOilEffect parse(StringReader reader) throws CommandSyntaxException
		{
			// Reads a full identifier; an id that is not in the oil effect registry is refused
			// with UNKNOWN rather than being resolved to anything.
			Identifier id = Identifier.read(reader);
			if (!ModOilEffects.REGISTRY.containsKey(id))
				throw UNKNOWN.create(id);
			return ModOilEffects.REGISTRY.getValue(id);
		}
	}
}
