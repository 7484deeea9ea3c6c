package com.velvilix.spartanweaponry.fabric;

import com.velvilix.spartanweaponry.capability.OilHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelModifier;
import net.fabricmc.fabric.api.renderer.v1.RendererAccess;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.renderer.v1.model.ForwardingBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1100;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_3665;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_783;
import net.minecraft.class_785;
import net.minecraft.class_793;
import net.minecraft.class_796;
import net.minecraft.class_801;

/**
 * Wraps baked models that declare a {@code coating} texture so that an extra set of quads, baked
 * from that sprite, is emitted over the item while it is oiled.
 */
public final class OilCoatingModels {
    /** Layer index passed to the item model generator for the coating elements. */
    private static final int COATING_LAYER = 100;

    private static final class_801 GENERATOR = new class_801();
    private static final class_796 FACE_BAKERY = new class_796();

    /** Lazily created default material. */
    private static RenderMaterial standardMaterial;

    private OilCoatingModels() {
    }

    public static void register() {
        // A null model is passed straight through rather than wrapped.
        ModelLoadingPlugin.register(plugin -> plugin.modifyModelAfterBake().register((ModelModifier.AfterBake) (model, context) -> {
            if (model == null)
                return model;

            // Only models that declare a "coating" texture variable get the overlay; everything
            // else stays untouched.
            if (!(context.sourceModel() instanceof class_793 source) || !source.method_3432("coating"))
                return model;

            // The coating is baked once per model bake, with the same settings as the model it
            // overlays.
            class_1058 coatingSprite = context.textureGetter().apply(source.method_24077("coating"));
            return new Coated(model, bakeCoating(coatingSprite, context.settings()));
        }));
    }

    /** Bakes the generated coating elements into quads. */
    private static List<class_777> bakeCoating(class_1058 sprite, class_3665 state) {
        List<class_777> quads = new ArrayList<>();
        // Each generated element yields one quad per face it declares.
        for (class_785 element : GENERATOR.method_3480(COATING_LAYER, "coating", sprite.method_45851())) {
            for (Map.Entry<class_2350, class_783> entry : element.field_4230.entrySet()) {
                class_2350 direction = entry.getKey();
                class_783 face = entry.getValue();
                quads.add(FACE_BAKERY.method_3468(element.field_4228, element.field_4231, face, sprite, direction,
                        state, element.field_4232, element.field_4229));
            }
        }
        return quads;
    }

    /**
     * Not synchronized: concurrent first calls may each look up a material, and the last write is
     * kept.
     */
    private static RenderMaterial standardMaterial() {
        if (standardMaterial == null)
            standardMaterial = RendererAccess.INSTANCE.getRenderer().materialFinder().find();
        return standardMaterial;
    }

    private static final class Coated extends ForwardingBakedModel {
        private final List<class_777> coating;

        Coated(class_1087 model, List<class_777> coating) {
            // ForwardingBakedModel delegates every method to wrapped, so it must be set before the
            // model is used.
            this.wrapped = model;
            this.coating = coating;
        }

        @Override
        public boolean isVanillaAdapter() {
            // The coating quads are only emitted through emitItemQuads, so the vanilla path can't be used.
            return false;
        }

        /**
         * Base quads go first so the coating quads are drawn over them. The same pre-baked coating
         * list is reused for every stack.
         */
        @Override
        public void emitItemQuads(class_1799 stack, Supplier<class_5819> randomSupplier, RenderContext context) {
            super.emitItemQuads(stack, randomSupplier, context);
            if (!OilHandler.isOiled(stack))
                return;

            QuadEmitter emitter = context.getEmitter();
            for (class_777 quad : this.coating) {
                // The null cull face means these quads are never culled against a neighbouring
                // face.
                emitter.fromVanilla(quad, standardMaterial(), null);
                emitter.emit();
            }
        }
    }
}
