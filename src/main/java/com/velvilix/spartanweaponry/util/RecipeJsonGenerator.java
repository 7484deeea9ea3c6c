/*
 * Writes Minecraft crafting recipe JSON files into a "recipes" folder under the process working
 * directory, one file per weapon, component, projectile, quiver and explosive. generate resets two
 * static counters, builds shared ingredient keys and loops over sixteen materials, calling
 * generateOneRecipe for each weapon type. It then writes fixed recipes that take no material, plus
 * tipped-projectile recipes through generateTippedProjectileRecipe. generateOneRecipe writes a
 * shaped layout when given a pattern and a shapeless one otherwise, then appends load conditions.
 * Both writers bump the shared counters before writing, and only generate resets them.
 */
package com.velvilix.spartanweaponry.util;

import com.google.gson.stream.JsonWriter;
import com.velvilix.spartanweaponry.api.WeaponMaterial;
import com.velvilix.spartanweaponry.init.ModItems;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.tags.ItemTags;

public class RecipeJsonGenerator
{
	/**
	 * Number of recipe files created during the current generate run; oldFilesOverwritten counts
	 * files that already existed and were replaced.
	 */
	public static int newFilesGenerated = 0;
	public static int oldFilesOverwritten = 0;
	
	/**
	 * Writing order is material weapons first, then components, single-material weapons,
	 * projectiles, tipped projectiles, quivers and dynamite; the summary log at the end reads both
	 * counters.
	 */
	public static void generate()
	{
		newFilesGenerated = 0;
		oldFilesOverwritten = 0;
				
		// A relative path, so the folder lands wherever the game process was started;
		// generateTippedProjectileRecipe repeats the same "recipes" name instead of taking this
		// File.
		String subDir = "recipes";
		File dir = new File(subDir);
		if(!dir.exists())
		{
			Log.info("Recipe subfolder doesn't exist! Making directory.");
			dir.mkdirs();
		}
		
		// Sixteen materials; the first six (wood through leather) are the ones generateOneRecipe
		// does not treat as modded, so the other ten get an extra tag-present condition.
		List<WeaponMaterial> materials = Arrays.asList(WeaponMaterial.WOOD, WeaponMaterial.STONE, WeaponMaterial.IRON, WeaponMaterial.GOLD, WeaponMaterial.DIAMOND, WeaponMaterial.LEATHER, WeaponMaterial.COPPER, WeaponMaterial.TIN, WeaponMaterial.BRONZE, WeaponMaterial.STEEL, WeaponMaterial.SILVER, WeaponMaterial.INVAR, WeaponMaterial.PLATINUM, WeaponMaterial.ELECTRUM, WeaponMaterial.NICKEL, WeaponMaterial.LEAD);
		
		// Key entries commonly used
		KeyEntry keyHandle = new KeyEntry('h', ModItems.handle.getItem().getRegistryName().toString(), false);
		KeyEntry keyPole = new KeyEntry('e', ModItems.pole.getItem().getRegistryName().toString(), false);
		// Ids of vanilla item tags, written with isTag true so the recipe accepts any item in that
		// tag.
		KeyEntry keyWoodLog = new KeyEntry('w', ItemTags.field_200038_h.func_230234_a_().toString(), true);
		KeyEntry keyWoodPlank = new KeyEntry('p', ItemTags.field_199905_b.func_230234_a_().toString(), true);
		// Forge tag ids given as plain strings; any item carrying the tag matches.
		KeyEntry keyWoodStick = new KeyEntry('s', "forge:rods/wooden", true);
		KeyEntry keyIronIngot = new KeyEntry('i', "forge:ingots/iron", true);
		KeyEntry keyIronNugget = new KeyEntry('n', "forge:nuggets/iron", true);
		KeyEntry keyGoldIngot = new KeyEntry('g', "forge:ingots/gold", true);
		KeyEntry keyDiamond = new KeyEntry('d', "forge:gems/diamond", true);
		KeyEntry keyString = new KeyEntry('t', "forge:string", true);
		KeyEntry keyLeather = new KeyEntry('l', "forge:leather", true);
		KeyEntry keyWool = new KeyEntry('o', ItemTags.field_199904_a.func_230234_a_().toString(), true);
		// Registry names of single vanilla items, written with isTag false as exact "item"
		// ingredients.
		KeyEntry keyBow = new KeyEntry('b', Items.field_151031_f.getRegistryName().toString(), false);
		KeyEntry keyTripwireHook = new KeyEntry('k', Items.field_221737_dE.getRegistryName().toString(), false);
		KeyEntry keyFeather = new KeyEntry('f', "forge:feathers", true);
		// Shares the character g with keyGoldIngot, keyArrow shares a with keyArrowTagged, and
		// keyBow shares b with keyBoltTagged; no recipe below uses both members of a pair.
		KeyEntry keyGlowstone = new KeyEntry('g', "forge:dusts/glowstone", true);
		KeyEntry keyGunpowder = new KeyEntry('u', "forge:gunpowder", true);
		KeyEntry keyArrow = new KeyEntry('a', Items.field_151032_g.getRegistryName().toString(), false);
		KeyEntry keyArrowTagged = new KeyEntry('a', "minecraft:arrows", true);
		KeyEntry keyBoltTagged = new KeyEntry('b', "spartanweaponry:bolts", true);
		KeyEntry keyExplosiveCharge = new KeyEntry('x', ModItems.explosiveCharge.getRegistryName().toString(), false);
		
		// Generate recipes for each weapon variant
		for(WeaponMaterial material : materials)
		{
			// Rebuilt per material with the same character i as keyIronIngot, pointing at that
			// material's tag, so every weapon pattern below reads i as "this material's ingot".
			KeyEntry keyIngot = new KeyEntry('i', material.getTagName().toString(), true);
			
			// In this loop each call's last argument gates writing: most weapons pass false for
			// LEATHER, so no leather dagger file is made, while the longbow and heavy crossbow
			// pass false for STONE instead and are written for LEATHER.
			Log.info("Generating recipes for material " + material.getMaterialName());
			// Daggers
			generateOneRecipe("dagger", dir, material, new String[] {"i", "h"}, new KeyEntry[] {keyIngot, keyHandle}, "spartanweaponry:dagger_" + material.getMaterialName(), 1, new String[] {"dagger"}, material != WeaponMaterial.LEATHER);
			// Longswords
			generateOneRecipe("longsword", dir, material, new String[] {" i ", " i ", "ihi"}, new KeyEntry[] {keyIngot, keyHandle}, "spartanweaponry:longsword_" + material.getMaterialName(), 1, new String[] {"longsword"}, material != WeaponMaterial.LEATHER);
			// Katanas
			generateOneRecipe("katana", dir, material, new String[] {"  i", " i ", "h  "}, new KeyEntry[] {keyIngot, keyHandle}, "spartanweaponry:katana_" + material.getMaterialName(), 1, new String[] {"katana"}, material != WeaponMaterial.LEATHER);
			// Sabres
			generateOneRecipe("saber", dir, material, new String[] {" i", " i", "ih"}, new KeyEntry[] {keyIngot, keyHandle}, "spartanweaponry:saber_" + material.getMaterialName(), 1, new String[] {"saber"}, material != WeaponMaterial.LEATHER);
			// Rapiers
			generateOneRecipe("rapier", dir, material, new String[] {"  i", "ii ", "hi "}, new KeyEntry[] {keyIngot, keyHandle}, "spartanweaponry:rapier_" + material.getMaterialName(), 1, new String[] {"rapier"}, material != WeaponMaterial.LEATHER);
			// Greatswords
			generateOneRecipe("greatsword", dir, material, new String[] {" i ", "iii", "ihi"}, new KeyEntry[] {keyIngot, keyHandle}, "spartanweaponry:greatsword_" + material.getMaterialName(), 1, new String[] {"greatsword"}, material != WeaponMaterial.LEATHER);
			// Battle Hammers
			generateOneRecipe("battle_hammer", dir, material, new String[] {"iii", "iii", " h "}, new KeyEntry[] {keyIngot, keyHandle}, "spartanweaponry:hammer_" + material.getMaterialName(), 1, new String[] {"battle_hammer"}, material != WeaponMaterial.LEATHER);
			// Warhammers
			generateOneRecipe("warhammer", dir, material, new String[] {" i ", "ii ", " h "}, new KeyEntry[] {keyIngot, keyHandle}, "spartanweaponry:warhammer_" + material.getMaterialName(), 1, new String[] {"warhammer"}, material != WeaponMaterial.LEATHER);
			// Spears
			generateOneRecipe("spear", dir, material, new String[] {"i", "e"}, new KeyEntry[] {keyIngot, keyPole}, "spartanweaponry:spear_" + material.getMaterialName(), 1, new String[] {"spear"}, material != WeaponMaterial.LEATHER);
			// Halberds
			generateOneRecipe("halberd", dir, material, new String[] {" i", "ii", "ie"}, new KeyEntry[] {keyIngot, keyPole}, "spartanweaponry:halberd_" + material.getMaterialName(), 1, new String[] {"halberd"}, material != WeaponMaterial.LEATHER);
			// Pikes
			generateOneRecipe("pike", dir, material, new String[] {"i", "e", "e"}, new KeyEntry[] {keyIngot, keyPole}, "spartanweaponry:pike_" + material.getMaterialName(), 1, new String[] {"pike"}, material != WeaponMaterial.LEATHER);
			// Lances
			generateOneRecipe("lance", dir, material, new String[] {"  i", "ie ", "hi "}, new KeyEntry[] {keyIngot, keyHandle, keyPole}, "spartanweaponry:lance_" + material.getMaterialName(), 1, new String[] {"lance"}, material != WeaponMaterial.LEATHER);
			// Longbows
			generateOneRecipe("longbow", dir, material, new String[] {"hsi", "s t", "itt"}, new KeyEntry[] {keyIngot, keyHandle, keyWoodStick, keyString}, "spartanweaponry:longbow_" + material.getMaterialName(), 1, new String[] {"longbow"}, material != WeaponMaterial.STONE);
			// Heavy Crossbows
			generateOneRecipe("heavy_crossbow", dir, material, new String[] {"ibi", "pkp", " h "}, new KeyEntry[] {keyIngot, keyHandle, keyWoodPlank, keyBow, keyTripwireHook}, "spartanweaponry:heavy_crossbow_" + material.getMaterialName(), 1, new String[] {"heavy_crossbow"}, material != WeaponMaterial.STONE);
			// Throwing Knives
			generateOneRecipe("throwing_knife", dir, material, new String[] {"hi"}, new KeyEntry[] {keyIngot, keyHandle}, "spartanweaponry:throwing_knife_" + material.getMaterialName(), 1, new String[] {"throwing_knife"}, material != WeaponMaterial.LEATHER);
			// Tomahawks
			generateOneRecipe("tomahawk", dir, material, new String[] {"hi", " i"}, new KeyEntry[] {keyIngot, keyHandle}, "spartanweaponry:tomahawk_" + material.getMaterialName(), 1, new String[] {"tomahawk"}, material != WeaponMaterial.LEATHER);
			// Javelins
			generateOneRecipe("javelin", dir, material, new String[] {"ei"}, new KeyEntry[] {keyIngot, keyPole}, "spartanweaponry:javelin_" + material.getMaterialName(), 1, new String[] {"javelin"}, material != WeaponMaterial.LEATHER);
			// Boomerangs
			generateOneRecipe("boomerang", dir, material, new String[] {"ipp", "p  ", "p  "}, new KeyEntry[] {keyIngot, keyWoodPlank}, "spartanweaponry:boomerang_" + material.getMaterialName(), 1, new String[] {"boomerang"}, material != WeaponMaterial.LEATHER);
			// Battle Axes
			generateOneRecipe("battleaxe", dir, material, new String[] {"iii", "isi", " h "}, new KeyEntry[] {keyIngot, keyHandle, keyWoodStick}, "spartanweaponry:battleaxe_" + material.getMaterialName(), 1, new String[] {"battleaxe"}, material != WeaponMaterial.LEATHER);
			// Flanged Maces
			generateOneRecipe("flanged_mace", dir, material, new String[] {" ii", " si", "h  "}, new KeyEntry[] {keyIngot, keyHandle, keyWoodStick}, "spartanweaponry:flanged_mace_" + material.getMaterialName(), 1, new String[] {"flanged_mace"}, material != WeaponMaterial.LEATHER);
			// Glaives
			generateOneRecipe("glaive", dir, material, new String[] {" i", " i", " e"}, new KeyEntry[] {keyIngot, keyPole}, "spartanweaponry:glaive_" + material.getMaterialName(), 1, new String[] {"glaive"}, material != WeaponMaterial.LEATHER);
			// Quarterstaves
			generateOneRecipe("quarterstaff", dir, material, new String[] {"e", "i"}, new KeyEntry[] {keyIngot, keyPole}, "spartanweaponry:quarterstaff_" + material.getMaterialName(), 1, new String[] {"quarterstaff"}, material != WeaponMaterial.LEATHER);
		}
				
		// Components
		generateOneRecipe("handle", dir, null, null, new KeyEntry[] {keyWoodStick, keyString}, ModItems.handle.getRegistryName().toString(), 1, null, true);
		// No pattern, so shapeless: four separate stick ingredients plus one wool give four
		// handles.
		generateOneRecipe("handle_wool", dir, null, null, new KeyEntry[] {keyWoodStick, keyWoodStick, keyWoodStick, keyWoodStick, keyWool}, ModItems.handle.getRegistryName().toString(), 4, null, true);
		generateOneRecipe("handle_leather", dir, null, null, new KeyEntry[] {keyWoodStick, keyWoodStick, keyWoodStick, keyWoodStick, keyLeather}, ModItems.handle.getRegistryName().toString(), 4, null, true);
		// A pattern is given, so this pole is shaped with s and t; the wool and leather variants
		// below yield four poles each.
		generateOneRecipe("pole", dir, null, new String[] {"s ", "st", "s "}, new KeyEntry[] {keyWoodStick, keyWoodStick, keyWoodStick, keyString}, ModItems.pole.getRegistryName().toString(), 1, null, true);
		generateOneRecipe("pole_wool", dir, null, new String[] {"sss", "sss", "sso"}, new KeyEntry[] {keyWoodStick, keyWoodStick, keyWoodStick, keyWoodStick, keyWoodStick, keyWoodStick, keyWoodStick, keyWoodStick, keyWool}, ModItems.pole.getRegistryName().toString(), 4, null, true);
		generateOneRecipe("pole_leather", dir, null, new String[] {"sss", "sss", "ssl"}, new KeyEntry[] {keyWoodStick, keyLeather}, ModItems.pole.getRegistryName().toString(), 4, null, true);
		// recipeTypes is null here, as for all components, so no conditions array is written and
		// the recipe always loads.
		generateOneRecipe("explosive_charge", dir, null, new String[] {"uuu", "nnn", "uuu"}, new KeyEntry[] {keyGunpowder, keyIronNugget}, ModItems.explosiveCharge.getRegistryName().toString(), 4, null, true);
				
		// Weapons that are only made from one material (mostly wood)
		// Clubs
		generateOneRecipe("club", dir, null, new String[] {" w", "w "}, new KeyEntry[] {keyWoodLog}, ModItems.clubWood.getRegistryName().toString(), 1, new String[] {"club"}, true);
		// Studded Clubs
		generateOneRecipe("club_studded", dir, null, new String[] {"ci"}, new KeyEntry[] {new KeyEntry('c', ModItems.clubWood.getRegistryName().toString(), false), keyIronIngot}, ModItems.clubStudded.getRegistryName().toString(), 1, new String[] {"club"}, true);
		// Cestus'
		generateOneRecipe("cestus", dir, null, new String[] {"lo"}, new KeyEntry[] {keyLeather, keyWool}, ModItems.cestus.getRegistryName().toString(), 1, new String[] {"cestus"}, true);
		// Studded Cestus'
		generateOneRecipe("cestus_studded", dir, null, new String[] {"ci"}, new KeyEntry[] {new KeyEntry('c', ModItems.cestus.getRegistryName().toString(), false), keyIronIngot}, ModItems.cestusStudded.getRegistryName().toString(), 1, new String[] {"cestus"}, true);
		
		// Projectiles
		// Regular Arrows
		generateOneRecipe("arrow_wood", dir, null, new String[] {"p", "s", "f"}, new KeyEntry[] {keyWoodPlank, keyWoodStick, keyFeather}, ModItems.arrowWood.getRegistryName().toString(), 4, new String[] {"arrows"}, true);
		// Iron and diamond arrows share the wooden arrow's column layout, swapping only the tip
		// ingredient; each makes four arrows under recipe type "arrows".
		generateOneRecipe("arrow_iron", dir, null, new String[] {"i", "s", "f"}, new KeyEntry[] {keyIronIngot, keyWoodStick, keyFeather}, ModItems.arrowIron.getRegistryName().toString(), 4, new String[] {"arrows"}, true);
		generateOneRecipe("arrow_diamond", dir, null, new String[] {"d", "s", "f"}, new KeyEntry[] {keyDiamond, keyWoodStick, keyFeather}, ModItems.arrowDiamond.getRegistryName().toString(), 4, new String[] {"arrows"}, true);
		// Special Arrows
		generateOneRecipe("arrow_explosive", dir, null, null, new KeyEntry[] {keyArrow, keyExplosiveCharge}, ModItems.arrowExplosive.getRegistryName().toString(), 1, new String[] {"arrows"}, true);
		// Bolts
		generateOneRecipe("bolt", dir, null, new String[] {"  i", " n ", "f  "}, new KeyEntry[] {keyIronIngot, keyIronNugget, keyFeather}, ModItems.bolt.getRegistryName().toString(), 4, new String[] {"bolts"}, true);
		// Shapeless with three ingredient entries, so one bolt plus two glowstone dusts are
		// needed; the bolt key is built inline since it is used nowhere else.
		generateOneRecipe("bolt_spectral", dir, null, null, new KeyEntry[] {new KeyEntry('b', ModItems.bolt.getRegistryName().toString(), false), keyGlowstone, keyGlowstone}, ModItems.spectralBolt.getRegistryName().toString(), 1, new String[] {"bolts"}, true);
		// Same diagonal layout as the plain bolt with a diamond tip; yields four.
		generateOneRecipe("bolt_diamond", dir, null, new String[] {"  d", " n ", "f  "}, new KeyEntry[] {keyDiamond, keyIronNugget, keyFeather}, ModItems.boltDiamond.getRegistryName().toString(), 4, new String[] {"bolts"}, true);
		
		// Tipped Projectiles
		generateTippedProjectileRecipe("arrow_wood_tipped", ModItems.arrowWood, ModItems.tippedArrowWood);
		generateTippedProjectileRecipe("arrow_iron_tipped", ModItems.arrowIron, ModItems.tippedArrowIron);
		generateTippedProjectileRecipe("arrow_diamond_tipped", ModItems.arrowDiamond, ModItems.tippedArrowDiamond);
		generateTippedProjectileRecipe("bolt_tipped", ModItems.bolt, ModItems.tippedBolt);
		generateTippedProjectileRecipe("bolt_diamond_tipped", ModItems.boltDiamond, ModItems.tippedBoltDiamond);
		
		// Quivers
		generateOneRecipe("quiver_arrow_small", dir, null, new String[] {"ltl", "lal", "iii"}, new KeyEntry[] {keyLeather, keyString, keyArrowTagged, keyIronIngot}, ModItems.quiverArrowSmall.getRegistryName().toString(), 1, new String[] {"quivers"}, true);
		// The three arrow quivers differ only in the bottom row: iron, gold or diamond.
		generateOneRecipe("quiver_arrow_medium", dir, null, new String[] {"ltl", "lal", "ggg"}, new KeyEntry[] {keyLeather, keyString, keyArrowTagged, keyGoldIngot}, ModItems.quiverArrowMedium.getRegistryName().toString(), 1, new String[] {"quivers"}, true);
		generateOneRecipe("quiver_arrow_large", dir, null, new String[] {"ltl", "lal", "ddd"}, new KeyEntry[] {keyLeather, keyString, keyArrowTagged, keyDiamond}, ModItems.quiverArrowLarge.getRegistryName().toString(), 1, new String[] {"quivers"}, true);
		
		// Listing both "quivers" and "bolts" puts both names in the disabled-condition list of the
		// written file.
		generateOneRecipe("quiver_bolt_small", dir, null, new String[] {"ltl", "lbl", "iii"}, new KeyEntry[] {keyLeather, keyString, keyBoltTagged, keyIronIngot}, ModItems.quiverBoltSmall.getRegistryName().toString(), 1, new String[] {"quivers", "bolts"}, true);
		generateOneRecipe("quiver_bolt_medium", dir, null, new String[] {"ltl", "lbl", "ggg"}, new KeyEntry[] {keyLeather, keyString, keyBoltTagged, keyGoldIngot}, ModItems.quiverBoltMedium.getRegistryName().toString(), 1, new String[] {"quivers", "bolts"}, true);
		generateOneRecipe("quiver_bolt_large", dir, null, new String[] {"ltl", "lbl", "ddd"}, new KeyEntry[] {keyLeather, keyString, keyBoltTagged, keyDiamond}, ModItems.quiverBoltLarge.getRegistryName().toString(), 1, new String[] {"quivers", "bolts"}, true);
		
		// Explosives
		generateOneRecipe("dynamite", dir, null, new String[] {"  t", " x ", "x  "}, new KeyEntry[] {keyString, keyExplosiveCharge}, ModItems.dynamite.getRegistryName().toString(), 2, new String[] {"explosive"}, true);
		
		// Reports totals from both writers, e.g. 300 new and 20 overwritten across one run.
		Log.info(String.format("Finished generating recipes! %d new; %d overwritten", newFilesGenerated, oldFilesOverwritten));
	}
	
	/**
	 * Builds the file name from weaponType plus "_" and the material name when material is
	 * non-null; e.g. weaponType "handle" with null material writes handle.json. Keys give pattern
	 * characters for shaped recipes and the ingredient list for shapeless ones.
	 */
	public static void generateOneRecipe(String weaponType, File dir, WeaponMaterial material, String[] pattern, KeyEntry[] keys, String result, int count, String[] recipeTypes, boolean writeToFile)
	{	
		// Returns before touching the counters, so skipped recipes are counted neither as new nor
		// as overwritten.
		if(!writeToFile)
			return;
		
		String weaponName = weaponType;
		if(material != null)
			weaponName += "_" + material.getMaterialName();
		
		File file = new File(dir, weaponName + ".json");
		// Counted before the write is attempted, so a file whose write then throws is still
		// included in the tally.
		if(file.exists())
			oldFilesOverwritten++;
		else
			newFilesGenerated++;
		
		// True only for a non-null material outside the six vanilla ones; it adds the material
		// name to the disabled list and a tag check below.
		boolean isModdedMaterial = (material != null && !(material == WeaponMaterial.WOOD || material == WeaponMaterial.STONE || material == WeaponMaterial.IRON || material == WeaponMaterial.GOLD || material == WeaponMaterial.DIAMOND || material == WeaponMaterial.LEATHER));
		
		try
		{
			// FileWriter truncates an existing file, which is how old recipes are replaced rather
			// than appended to.
			JsonWriter json = new JsonWriter(new FileWriter(file));
			json.setIndent("  ");
			
			json.beginObject();
			
			// A non-null pattern selects minecraft:crafting_shaped; otherwise the recipe is
			// shapeless and pattern rows are not needed.
			if(pattern != null)
			{
				json.name("type").value("minecraft:crafting_shaped");
				json.name("pattern").beginArray();
				for(String row : pattern)
					json.value(row);
				json.endArray();
				
				json.name("key").beginObject();
				// Each entry writes one member named by its character, holding either a "tag" or
				// an "item" field chosen by isTag.
				for(KeyEntry key : keys)
				{
					json.name(Character.toString(key.getKey())).beginObject();
					if(key.isTag())
						json.name("tag").value(key.getValue());
					else
						json.name("item").value(key.getValue());
					json.endObject();
				}
				json.endObject();
			}
			else
			{
				// Shapeless ingredients ignore the key characters; every KeyEntry becomes one
				// ingredient, so repeating an entry requires that item more than once.
				json.name("type").value("minecraft:crafting_shapeless");
				json.name("ingredients").beginArray();
				for(KeyEntry key : keys)
				{
					// Each ingredient is a one-element array wrapping the object, which the recipe
					// format reads as a list of alternatives with a single choice.
					json.beginArray();
					json.beginObject();
					if(key.isTag())
						json.name("tag").value(key.getValue());
					else
						json.name("item").value(key.getValue());
					json.endObject();
					json.endArray();
				}
				json.endArray();
			}
			
			json.name("result").beginObject();
			json.name("item").value(result);
			// A count of 1 is left out of the file, so the result defaults to one item.
			if(count > 1)
				json.name("count").value(count);
			json.endObject();
			
			// Weapon and projectile calls pass recipe types; a null array skips the whole
			// conditions block.
			if(recipeTypes != null)
			{
				json.name("conditions").beginArray();
				json.beginObject();
				// A single condition object lists every recipe type and, for modded materials, the
				// material name under "disabled".
				json.name("type").value("spartanweaponry:type_disabled");
				json.name("disabled").beginArray();
				for(String recipeType : recipeTypes)
				{
					json.value(recipeType);
				}
				if(isModdedMaterial)
					json.value(material.getMaterialName());
				json.endArray();
				json.endObject();
				
				// For modded materials a second condition wraps forge:tag_empty in forge:not, so
				// the recipe loads only when the material tag has at least one item.
				if(isModdedMaterial)
				{
					json.beginObject();
					json.name("type").value("forge:not");
					json.name("value").beginObject();
					json.name("type").value("forge:tag_empty");
					String tagName = material.getTagName().toString();
					json.name("tag").value(tagName);
					json.endObject();
					json.endObject();
				}
				json.endArray();
			}
			
			json.endObject();
			
			// Close also flushes the written text to disk.
			json.close();
		}
		catch(IOException e)
		{
			// Any IOException from writing or closing is logged here, and generation moves on to
			// the next recipe.
			Log.error("Couldn't properly close file: " + file.getName() + " - " + e.getMessage());
		}
		catch(Exception e)
		{
			// Other runtime errors, such as a null registry name, are logged without stopping the
			// remaining recipes.
			Log.error("Couldn't generate recipe file: \"" + file.getName() + "\" - " + e.getMessage());
		}
	}
	
	/**
	 * Writes a spartanweaponry:tipped_projectile recipe naming the input projectile and the tipped
	 * output by registry name; it has no writeToFile gate and no conditions.
	 */
	public static void generateTippedProjectileRecipe(String name, Item projIn, Item projOut)
	{
		// Always targets the relative "recipes" folder, which generate has already created.
		File file = new File("recipes", name + ".json");
		if(file.exists())
			oldFilesOverwritten++;
		else
			newFilesGenerated++;
		
		try
		{
			// Only IOException is caught here, so any other exception escapes to the caller.
			JsonWriter json = new JsonWriter(new FileWriter(file));
			json.setIndent("  ");
			
			json.beginObject();
			json.name("type").value("spartanweaponry:tipped_projectile");
			json.name("projectile").value(projIn.getRegistryName().toString());
			json.name("result").value(projOut.getRegistryName().toString());
			json.endObject();
			
			json.close();
		}
		catch(IOException e)
		{
			Log.error("Couldn't properly close file: " + file.getName() + " - " + e.getMessage());
		}
	}
	
	/**
	 * One ingredient slot: the character used in patterns, the item or tag id string, and whether
	 * that string is a tag.
	 */
	private static class KeyEntry
	{
		private char key;
		private String value;
		/**
		 * Picks the JSON field name: "tag" when true, "item" when false.
		 */
		private boolean isTag;
		
		private KeyEntry(char key, String value, boolean isTag)
		{
			this.key = key;
			this.value = value;
			this.isTag = isTag;
		}
		
		public char getKey()
		{
			return key;
		}
		
		public String getValue()
		{
			return value;
		}
		
		public boolean isTag()
		{
			return isTag;
		}
	}
}
