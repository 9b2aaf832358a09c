/*
 * Client-side tests that boot the mod and then check how its blocks and items are wired into
 * rendering. They check the model location each is registered under, the template and sprites that
 * model bakes to, which quads carry a tint, and the colour the block and item colour handlers
 * return for a tint layer. The baked helper unpacks a baked model through reflection into one
 * comparable string, so each check is a single equality.
 */
package fr.tellavel.rtech.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.tellavel.rtech.Registry;
import fr.tellavel.rtech.TestMod;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.tier.Tier;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;

import org.apache.commons.lang3.tuple.Pair;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientRenderingTest {

    @BeforeAll
    static void boot() {
        TestMod.boot();
    }

    // The template and the sprites of the model baked under the location
    private static String baked(ModelResourceLocation location) throws ReflectiveOperationException {
        IBakedModel model = ModelLoader.MODELS.func_82594_a(location);
        // Each model must be a WrappedBakedModel, and the failure message names the location that
        // failed.
        assertTrue(model instanceof WrappedBakedModel, location.toString());
        // The template model sits in a private field, so it is opened by reflection; renaming that
        // field makes these tests fail with NoSuchFieldException.
        Field backing = WrappedBakedModel.class.getDeclaredField("backingModel");
        backing.setAccessible(true);
        ModelLoaderRegistry.BakedTemplateModel template = (ModelLoaderRegistry.BakedTemplateModel) backing.get(model);
        // A TreeSet sorts the entries by their key=name text, so the result does not depend on map
        // order; this is why layer0 comes before north and side in the expected strings.
        Set<String> sprites = new TreeSet<>();
        template.getSprites().forEach((key, sprite) -> sprites.add(key + "=" + sprite.func_94215_i()));
        List<Integer> tints = new ArrayList<>();
        // Null state and side with seed 0 ask for the general quads. Their tint indices, in quad
        // order, form the last bracket, where -1 marks a quad that is not tinted.
        for (BakedQuad quad : model.func_188616_a(null, null, 0))
            tints.add(quad.func_178211_c());
        return template.getTemplate() + " " + sprites + " " + tints;
    }

    private static int itemColour(String item, int layer) {
        return Minecraft.func_71410_x().getItemColors().func_186728_a(Registry.getItemStack(item), layer);
    }

    @Test
    void modelsAreRegisteredStitchedBakedAndColoured() throws ReflectiveOperationException {
        Block ore = Registry.getBlock("bauxite_ore");
        ModelResourceLocation oreLocation = new ModelResourceLocation("rtech:bauxite_ore", "");
        // Item models are keyed by item and metadata 0. The ore block's item gets the empty
        // variant, while the items below use inventory.
        assertEquals(oreLocation, ModelLoader.CUSTOM_MODELS.get(Pair.of(Item.func_150898_a(ore), 0)));
        assertTrue(ModelLoader.STATE_MAPPERS.containsKey(ore));
        // The ore bakes a stone layer under an ore layer, and both are tinted, with indices 0 and
        // 1.
        assertEquals("rtech:block/overlay_tinted [layer0=rtech:blocks/stones/stone, layer1=rtech:blocks/substances/mineral/ore] [0, 1]",
                baked(oreLocation));
        // Tint 0 of the ore's default state must give the substance's base colour, even with null
        // world and position.
        assertEquals(Substance.BAUXITE.getAestheticism().getBaseColor(),
                Minecraft.func_71410_x().func_184125_al().func_186724_a(ore.func_176223_P(), null, null, 0));

        ModelResourceLocation ingot = new ModelResourceLocation("rtech:vanadium_ingot", "inventory");
        assertEquals(ingot, ModelLoader.CUSTOM_MODELS.get(Pair.of(Registry.getItem("vanadium_ingot"), 0)));
        assertEquals("rtech:item/overlay [layer0=rtech:items/substances/items/metal/ingot, layer1=rtech:items/substances/items/metal/ingot_overlay] [0, 1]",
                baked(ingot));
        assertEquals(Substance.VANADIUM.getAestheticism().getBaseColor(), itemColour("vanadium_ingot", 0));
        // Layer 1 gives 0xFFFFFF, which is white, so the overlay keeps its own texture colours
        // while layer 0 takes the metal colour.
        assertEquals(0xFFFFFF, itemColour("vanadium_ingot", 1));

        assertEquals("rtech:item/tool [layer0=rtech:items/substances/tools/saw, layer1=rtech:items/substances/tools/saw_base] [0, 1]",
                baked(new ModelResourceLocation("rtech:iron_saw", "inventory")));
        assertEquals("rtech:item/overlay [layer0=rtech:items/tiers/motor, layer1=rtech:items/tiers/motor_overlay] [0, 1]",
                baked(new ModelResourceLocation("rtech:motor_tier_3", "inventory")));
        // Tier items take their colour from the tier rather than from a substance.
        assertEquals(Tier.THREE.getColor(), itemColour("motor_tier_3", 0));

        Item machine = Registry.getItem("electrolyzer_tier_1");
        ModelResourceLocation machineLocation = new ModelResourceLocation("rtech:electrolyzer_tier_1", "inventory");
        // The machine's item uses a mesh definition, so its location must be listed as a variant,
        // and the mesh must map a plain stack of it to that location.
        assertTrue(ModelBakery.ITEM_VARIANTS.get(machine).contains(machineLocation));
        assertEquals(machineLocation, ModelLoader.MESH_DEFINITIONS.get(machine).func_178113_a(new ItemStack(machine)));
        // Of the three quads only the casing is tinted (0), while the front and side quads carry
        // -1.
        assertEquals("rtech:block/machine [layer0=rtech:blocks/machines/casing, north=rtech:blocks/machines/electrolyzer_front, "
                + "side=rtech:blocks/machines/side] [0, -1, -1]", baked(machineLocation));
        // The item and the block both take tier one's colour at tint 0.
        assertEquals(Tier.ONE.getColor(), itemColour("electrolyzer_tier_1", 0));
        assertEquals(Tier.ONE.getColor(), Minecraft.func_71410_x().func_184125_al()
                .func_186724_a(Registry.getBlock("electrolyzer_tier_1").func_176223_P(), null, null, 0));
    }
}
