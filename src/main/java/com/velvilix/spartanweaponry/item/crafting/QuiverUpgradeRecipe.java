/*
 * A smithing recipe whose three ingredients (template, base, addition) and result stack are
 * defined in data and sent over the network. The constructor passes all four to the superclass and
 * also keeps its own copies. The nested Serializer reads and writes those copies through two
 * codecs: a map codec for recipe data and a stream codec for the network.
 */
package com.velvilix.spartanweaponry.item.crafting;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.velvilix.spartanweaponry.init.ModRecipeSerializers;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_3956;
import net.minecraft.class_8060;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class QuiverUpgradeRecipe extends class_8060
{
	/**
	 * The codec getters in Serializer read these copies when encoding a recipe.
	 */
	protected final class_1856 templateIn;
	protected final class_1856 baseIn;
	protected final class_1856 additionIn;
	protected final class_1799 resultOut;
	
	public QuiverUpgradeRecipe(class_1856 template, class_1856 base, class_1856 addition, class_1799 result) 
	{
		super(template, base, addition, result);
		this.templateIn = template;
		this.baseIn = base;
		this.additionIn = addition;
		this.resultOut = result;
	}
	
	// Gets the recipe serializer for this recipe type
	@Override
	public class_1865<?> method_8119()
	{
		// Returns the registered serializer, so this recipe class is encoded with Serializer's
		// codecs.
		return ModRecipeSerializers.QUIVER_UPGRADE_SMITHING.get();
	}

	// Gets the recipe type for this recipe
	@Override
	public class_3956<?> method_17716()
	{
		return class_3956.field_25388;
	}
	
	public static class Serializer implements class_1865<QuiverUpgradeRecipe>
	{
		/**
		 * All four keys are required because each is declared with fieldOf, and they map in order
		 * onto the constructor's parameters.
		 */
		private static final MapCodec<QuiverUpgradeRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
		    class_1856.field_46095.fieldOf("template").forGetter(recipe -> recipe.templateIn),
		    class_1856.field_46095.fieldOf("base").forGetter(recipe -> recipe.baseIn),
		    class_1856.field_46095.fieldOf("addition").forGetter(recipe -> recipe.additionIn),
		    class_1799.field_51397.fieldOf("result").forGetter(recipe -> recipe.resultOut)
		  )
		  .apply(instance, QuiverUpgradeRecipe::new)
		);
		
		/**
		 * Writes template, base, addition, then the result stack, and decodes them in that same
		 * order into the constructor.
		 */
		private static final class_9139<class_9129, QuiverUpgradeRecipe> STREAM_CODEC = class_9139.method_56905(
			class_1856.field_48355,
			recipe -> recipe.templateIn,
			class_1856.field_48355,
			recipe -> recipe.baseIn,
			class_1856.field_48355,
			recipe -> recipe.additionIn,
			class_1799.field_48349,
			recipe -> recipe.resultOut,
			QuiverUpgradeRecipe::new
	    );
		
		public Serializer() {}

		@Override
		public MapCodec<QuiverUpgradeRecipe> method_53736()
		{
			return CODEC;
		}

		@Override
		public class_9139<class_9129, QuiverUpgradeRecipe> method_56104()
		{
			return STREAM_CODEC;
		}
	}
}
