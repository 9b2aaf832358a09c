/*
 * Fluid built from a Substance: the substance supplies its name, texture style, tint colour and
 * display name.
 */
package fr.tellavel.rtech.fluid;

import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.content.SubstanceFluid;
import fr.tellavel.rtech.utils.Utils;

import net.minecraftforge.fluids.FluidStack;

public class RSubstanceFluid extends RFluid {

  private final Substance substance;
  private final SubstanceFluid ref;

  public RSubstanceFluid(final Substance substance, final SubstanceFluid ref) {
    // Textures resolve to fluids/substances/<style>/still and /flow, so substances sharing an
    // aestheticism style share textures and differ only by colour.
    super(substance.getName(), String.join("/", "substances", substance.getAestheticism().getStyle(), "still"),
        String.join("/", "substances", substance.getAestheticism().getStyle(), "flow"));
    this.substance = substance;
    this.ref = ref;
  }

  @Override
  public int getColor() {
    return this.substance.getAestheticism().getFluidColor();
  }

  @Override
  public int getColor(final FluidStack stack) {
    // The stack is ignored; every stack gets the substance's fluid colour.
    return this.substance.getAestheticism().getFluidColor();
  }

  @Override
  public String getLocalizedName(final FluidStack stack) {
    // The unlocalized name is the localisation key and the substance display name is passed as its
    // argument.
    return Utils.localise(getUnlocalizedName(), this.substance.getDisplayName());
  }

}
