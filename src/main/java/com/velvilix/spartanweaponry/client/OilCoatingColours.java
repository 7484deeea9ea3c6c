package com.velvilix.spartanweaponry.client;

import com.velvilix.spartanweaponry.api.tags.ModItemTags;
import com.velvilix.spartanweaponry.capability.OilHandler;
import com.velvilix.spartanweaponry.platform.Platform;
import com.velvilix.spartanweaponry.util.OilHelper;

import net.minecraft.class_1935;
import net.minecraft.class_310;
import net.minecraft.class_326;
import net.minecraft.class_5253;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class OilCoatingColours 
{
    private static Object lastData;
    private static int lastColour;
  
    public static final class_326 OIL_COATED_WEAPON = (stack, tintIndex) -> 
	{
        // Only tint index 100 is the oil overlay; every other index gets the default colour (WHITE)
        if(tintIndex != 100)
            return -1;
    	
        // A simple cache that stores the last ItemStack (by its data component) to avoid recomputing the colour
    	Object data = stack.method_57824(class_9334.field_49628);
        
        // Reference comparison, not equality: only the very same component object hits the cache,
        // and a stack without the component (null) always recomputes. The single shared slot means
        // alternating stacks keep missing.
        if(data != null && data == lastData)
            return lastColour;
        
        lastData = data;
        
        // Weapons that can't have oil applied, and weapons that aren't oiled, get no colour (0)
        int colour;
        if(!stack.method_31573(ModItemTags.OILABLE_WEAPONS))
        {
        	colour = 0;
        }
        else
        {
        	// isOiled is checked first, so getOilFromStack runs only for stacks already known to
        	// be oiled.
        	colour = OilHandler.isOiled(stack) ? class_5253.class_5254.method_57174(OilHelper.getOilFromStack(stack).getColor(stack)) : 0;
        }
        
        // Cache colour for the next call
        lastColour = colour;
        
        return colour;
    };
	
    /* Registers the oil coating colour handler for every oilable weapon */
	public static void reload() 
	{ 
		// Non-client sides return here, so the client singleton below is never touched there.
		if(!Platform.INSTANCE.isClient()) return;

		// One registration per tagged item; an empty tag registers nothing, and each call
		// registers every item again.
		class_7923.field_41178.method_40286(ModItemTags.OILABLE_WEAPONS)
			.forEach(d -> class_310.method_1551().field_1760.method_1708(
				OIL_COATED_WEAPON, 
				new class_1935[]{(class_1935) d.comp_349()}
			));
	}
}
