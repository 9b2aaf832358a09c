/*
 * Forge fluid base whose still and flowing textures are looked up in the "rtech" domain under a
 * "fluids/" folder.
 */
package fr.tellavel.rtech.fluid;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

public class RFluid extends Fluid {

  /**
   * Each texture name is prefixed with "fluids/", so still "x" becomes the location
   * rtech:fluids/x.
   */
  public RFluid(final String fluidName, final String still, final String flowing) {
    super(fluidName, new ResourceLocation("rtech", String.join("/", "fluids", still)),
        new ResourceLocation("rtech", String.join("/", "fluids", flowing)));
  }

}
