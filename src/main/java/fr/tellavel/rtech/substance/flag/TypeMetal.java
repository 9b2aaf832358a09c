/*
 * Flag registered as type_metal that requests the widest set of forms of any flag here: items,
 * tools, three block forms and the molten fluid. Its recipe hook is overridden but empty.
 */
package fr.tellavel.rtech.substance.flag;

import fr.tellavel.rtech.substance.SubstanceBuilder;
import fr.tellavel.rtech.substance.content.SubstanceBlock;
import fr.tellavel.rtech.substance.content.SubstanceFluid;
import fr.tellavel.rtech.substance.content.SubstanceItem;
import fr.tellavel.rtech.substance.content.SubstanceTool;

public class TypeMetal extends SubstanceFlag {

	public TypeMetal() {
		super("type_metal");
	}

	@Override
	public void onSubstancePreBuild(SubstanceBuilder builder) {
		// There are thirteen item forms, listed alphabetically. Casing, gear, rotor, screw, spring
		// and wire come from no other flag in this package.
		builder.items(SubstanceItem.CASING.getName(null),
				SubstanceItem.DUST.getName(null),
				SubstanceItem.FOIL.getName(null),
				SubstanceItem.GEAR.getName(null),
				SubstanceItem.INGOT.getName(null),
				SubstanceItem.NUGGET.getName(null),
				SubstanceItem.PLATE.getName(null),
				SubstanceItem.RING.getName(null),
				SubstanceItem.ROD.getName(null),
				SubstanceItem.ROTOR.getName(null),
				SubstanceItem.SCREW.getName(null),
				SubstanceItem.SPRING.getName(null),
				SubstanceItem.WIRE.getName(null)
				);
		// There are eight tools. Cutter, screwdriver and wrench appear only in this flag.
		builder.tools(SubstanceTool.CUTTER.getName(null),
				SubstanceTool.FILE.getName(null),
				SubstanceTool.HAMMER.getName(null),
				SubstanceTool.KNIFE.getName(null),
				SubstanceTool.MORTAR.getName(null),
				SubstanceTool.SAW.getName(null),
				SubstanceTool.SCREWDRIVER.getName(null),
				SubstanceTool.WRENCH.getName(null));
		// Hull and frame are requested only here, and other flags add just the BLOCK form.
		builder.blocks(SubstanceBlock.BLOCK.getName(null),
				SubstanceBlock.HULL.getName(null),
				SubstanceBlock.FRAME.getName(null));
		builder.fluids(SubstanceFluid.MOLTEN.getName(null));
	}

	@Override
	public void onRecipesRegistration() {
	}

}
