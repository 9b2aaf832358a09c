/*
 * Declares the mod's materials as static constants, each assembled by a fluent SubstanceBuilder
 * chain that sets components, flags, process map, tool values, item, block and tool lists, vanilla
 * overrides and colors before build() yields the Substance. Java initializes these constants in
 * textual order, so a constant must sit below any constant it names as a component or chanced
 * entry. A Substance stores what the builder hands it and returns those values through getters,
 * most of them callable from CraftTweaker scripts. Static script methods look substances, flags
 * and process maps up by name in their registries. modify() turns an existing substance back into
 * a builder, but only while REGISTRY is still open. Two config switches, read per object kind,
 * decide whether the mod registers its own object and whether it uses the mapped vanilla id
 * instead.
 */
package fr.tellavel.rtech.substance;

import com.google.common.base.Preconditions;

import crafttweaker.CraftTweakerAPI;
import crafttweaker.annotations.ZenRegister;

import fr.tellavel.rtech.config.RConfig;
import fr.tellavel.rtech.recipe.process.Maps;
import fr.tellavel.rtech.recipe.process.Processes;
import fr.tellavel.rtech.substance.content.ASubstanceObject;
import fr.tellavel.rtech.substance.content.SubstanceBlock;
import fr.tellavel.rtech.substance.content.SubstanceFluid;
import fr.tellavel.rtech.substance.content.SubstanceItem;
import fr.tellavel.rtech.substance.content.SubstanceTool;
import fr.tellavel.rtech.substance.flag.Flags;
import fr.tellavel.rtech.substance.flag.SubstanceFlag;
import fr.tellavel.rtech.substance.property.Harvestability;
import fr.tellavel.rtech.substance.property.ToolInfos;
import fr.tellavel.rtech.utils.RRegistry;
import fr.tellavel.rtech.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.Set;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenRegister
@ZenClass("mods.rtech.substance.Substance")
public final class Substance implements Comparable<Substance> {

	/**
	 * Declared before every constant, so it is already initialized when their initializers run in
	 * textual order. Moving it below the constants would make anything that touches REGISTRY
	 * during their construction find null. Script lookups, removals, listings and the closed check
	 * in modify() all go through this one instance.
	 */
	public static final RRegistry<Substance> REGISTRY = new RRegistry<>();

	/**
	 * Each constant follows the same shape: build(name, components...), then optional modifiers,
	 * then build(). Single-element substances pass one Element as their only component and usually
	 * take their color from that same Element. Others give a literal color.
	 */
	public static final Substance HYDROGEN =
			build("hydrogen", Element.HYDROGEN)
					.flags(Flags.STATE_GASEOUS, Flags.TYPE_OTHER)
					.color(Element.HYDROGEN.getColor())
					.build();
	public static final Substance HELIUM =
			build("helium", Element.HELIUM)
					.flags(Flags.STATE_GASEOUS)
					.color(Element.HELIUM.getColor())
					.build();
	public static final Substance LITHIUM =
			build("lithium", Element.LITHIUM)
					.flags(Flags.TYPE_METAL)
					.color(Element.LITHIUM.getColor())
					.build();
	/**
	 * The component here is another Substance followed by a count, not an Element. LITHIUM must
	 * therefore stay declared above this line, or the reference would be read before it is
	 * assigned.
	 */
	public static final Substance DILITHIUM =
			build("dilithium", Substance.LITHIUM, 2)
					.processes(Maps.GEM)
					.flags(Flags.STATE_GASEOUS, Flags.TYPE_GEM)
					.style("gem")
					.color(0xFF_E0_D7_BF)
					.build();
	public static final Substance BERYLLIUM =
			build("beryllium", Element.BERYLLIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.BERYLLIUM.getColor())
					.build();
	public static final Substance BORON =
			build("boron", Element.BORON)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.BORON.getColor())
					.build();
	public static final Substance CARBON =
			build("carbon", Element.CARBON)
					.flags(Flags.TYPE_OTHER)
					.color(Element.CARBON.getColor())
					.build();
	public static final Substance NITROGEN =
			build("nitrogen", Element.NITROGEN)
					.flags(Flags.STATE_GASEOUS, Flags.TYPE_OTHER)
					.color(Element.NITROGEN.getColor())
					.build();
	public static final Substance OXYGEN =
			build("oxygen", Element.OXYGEN)
					.flags(Flags.STATE_GASEOUS, Flags.TYPE_OTHER)
					.color(Element.OXYGEN.getColor())
					.build();
	public static final Substance FLUORINE =
			build("fluorine", Element.FLUORINE)
					.flags(Flags.STATE_GASEOUS, Flags.TYPE_OTHER)
					.color(Element.FLUORINE.getColor())
					.build();
	public static final Substance NEON =
			build("neon", Element.NEON)
					.flags(Flags.STATE_GASEOUS)
					.color(Element.NEON.getColor())
					.build();
	public static final Substance MAGNESIUM =
			build("magnesium", Element.MAGNESIUM)
					.flags(Flags.TYPE_METALLOID)
					.shiny()
					.color(0xFF_F7_88_C7)
					.build();
	/**
	 * The five numbers passed to tools(...) recur unchanged across most metals below. Each
	 * constant passes its own literal, so editing one call changes only that substance. Give a new
	 * metal its own tools(...) call if it needs tool values.
	 */
	public static final Substance ALUMINUM =
			build("aluminum", Element.ALUMINUM)
					.flags(Flags.TYPE_METAL, Flags.NO_BURN)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_80_A4_D1)
					.build();
	/**
	 * Compound substances list components as they are written, alternating a Substance and an
	 * integer, here ALUMINUM then 2 and OXYGEN then 3. Because these are qualified Substance.X
	 * references, the compiler's forward-reference check does not apply. Moving ALUMINUM or OXYGEN
	 * below this constant would still compile but would pass null.
	 */
	public static final Substance RUBY =
			build("ruby", Substance.ALUMINUM, 2, Substance.OXYGEN, 3)
					.flags(Flags.TYPE_GEM)
					.processes(Maps.GEM)
					.style("gem")
					.shiny()
					.color(0xFF_E8_38_5E)
					.build();
	public static final Substance SILICON =
			build("silicon", Element.SILICON)
					.flags(Flags.TYPE_METALLOID)
					.color(0xFF_1B_1A_1C)
					.build();
	/**
	 * Unlike most constants, this one names its item, block and tool kinds explicitly by string.
	 * The GEM override maps that item kind to the vanilla id. When the useOverrides setting is on,
	 * shouldUse(SubstanceItem.GEM) returns true for flint. When registerOverrides is off,
	 * shouldRegister for that kind returns false.
	 */
	public static final Substance FLINT =
			build("flint", Substance.SILICON, 1, Substance.OXYGEN, 2)
					.flags(Flags.TYPE_FLINT)
					.processes(Maps.FLINT)
					.tools(0.0f, 1.0f, 64, 1, 0)
					.items("dust", "gem", "shard")
					.overrides(SubstanceItem.GEM, "minecraft:flint")
					.blocks("block")
					.tools("file", "knife", "mortar")
					.style("gem")
					.color(0xFF_3D_3D_3D)
					.build();
	public static final Substance AMETHYST =
			build("amethyst", Substance.SILICON, 1, Substance.OXYGEN, 2)
					.flags(Flags.TYPE_GEM)
					.processes(Maps.GEM)
					.style("gem")
					.shiny()
					.color(0xFF_5C_25_6B)
					.build();
	/**
	 * No components are given, so the builder receives an empty varargs array. Only flags, process
	 * map, style, shininess and color define this substance.
	 */
	public static final Substance AMBER =
			build("amber")
					.flags(Flags.TYPE_GEM)
					.processes(Maps.GEM)
					.style("gem")
					.shiny()
					.color(0xFF_B8_82_1F)
					.build();

	public static final Substance SCANDIUM =
			build("scandium", Element.SCANDIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(Element.SCANDIUM.getColor())
					.build();
	public static final Substance TITANIUM =
			build("titanium", Element.TITANIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_6b_76_78)
					.build();
	public static final Substance VANADIUM =
			build("vanadium", Element.VANADIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.shiny()
					.color(0xFF_66_69_68)
					.build();
	public static final Substance CHROMIUM =
			build("chromium", Element.CHROMIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.shiny()
					.color(0xFF_AD_9A_A0)
					.build();
	public static final Substance MANGANESE =
			build("manganese", Element.MANGANESE)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.shiny()
					.color(0xFF_36_32_3B)
					.build();
	public static final Substance PYROLUSITE =
			build("pyrolusite", Substance.MANGANESE, 1, Substance.OXYGEN, 2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_8C_73_79)
					.style("metal")
					.build();
	public static final Substance SODIUM =
			build("sodium", Element.SODIUM)
					.flags(Flags.TYPE_OTHER)
					.color(Element.SODIUM.getColor())
					.build();
	public static final Substance KERNITE =
			build("kernite", Substance.SODIUM, 2, Substance.BORON, 2, Substance.OXYGEN, 6)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_D9_D7_CA)
					.style("mineral")
					.build();
	/**
	 * overrides(...) takes alternating object kinds and vanilla id strings, here four pairs. With
	 * registerOverrides false, shouldRegister(SubstanceItem.INGOT) is false because INGOT is a
	 * key. shouldRegister(SubstanceItem.DUST) stays true because DUST is not. This color call
	 * passes three values where most constants pass one.
	 */
	public static final Substance IRON =
			build("iron", Element.IRON)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.overrides(
							SubstanceBlock.ORE,
							"minecraft:iron_ore",
							SubstanceBlock.BLOCK,
							"minecraft:iron_block",
							SubstanceItem.INGOT,
							"minecraft:iron_ingot",
							SubstanceItem.NUGGET,
							"minecraft:iron_nugget")
					.color(0xffd4d4d4, 0xffd4d4d4, 0xffa31000)
					.build();
	/**
	 * chanced(...) follows the fixed composition with groups of a Substance and two integers. Here
	 * that is MAGNESIUM, 2, 5 and IRON, 2, 5. Both referenced constants are declared above.
	 */
	public static final Substance PERIDOT =
			build("peridot", Substance.SILICON, 1, Substance.OXYGEN, 4)
					.chanced(Substance.MAGNESIUM, 2, 5, Substance.IRON, 2, 5)
					.flags(Flags.TYPE_GEM)
					.processes(Maps.GEM)
					.style("gem")
					.shiny()
					.color(0xFF_2E_8C_2E)
					.build();
	public static final Substance TOPAZ =
			build("topaz", Substance.ALUMINUM, 2, Substance.SILICON, 1, Substance.OXYGEN, 4)
					.chanced(Substance.IRON, 2, 5)
					.flags(Flags.TYPE_GEM)
					.processes(Maps.GEM)
					.style("gem")
					.shiny()
					.color(0xFF_ED_B6_2B)
					.build();
	public static final Substance STEEL =
			build("steel", Substance.IRON, 1, Substance.CARBON, 3)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_80_80_80)
					.build();
	/**
	 * Long component lists are split one argument per line, but they remain plain alternating
	 * Substance and count pairs. This one has four pairs, starting with IRON and 4.
	 */
	public static final Substance STAINLESS_STEEL =
			build(
							"stainless_steel",
							Substance.IRON,
							4,
							Substance.MAGNESIUM,
							3,
							Substance.MANGANESE,
							1,
							Substance.CHROMIUM,
							1)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_C8_C8_DC)
					.build();
	public static final Substance CHROMITE =
			build("chromite", Substance.IRON, 1, Substance.CHROMIUM, 2, Substance.OXYGEN, 4)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_F2_F5_C6)
					.style("mineral")
					.build();
	public static final Substance HEMATITE =
			build("hematite", Substance.IRON, 2, Substance.OXYGEN, 3)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.chanced(Substance.TITANIUM, 1, 5, Substance.ALUMINUM, 1, 5, Substance.MANGANESE, 1, 5)
					.color(0xFF_45_4C_52)
					.build();
	public static final Substance ILMENITE =
			build("ilmenite", Substance.IRON, 1, Substance.TITANIUM, 1, Substance.OXYGEN, 3)
					.chanced(Substance.MANGANESE, 2, 3, Substance.MAGNESIUM, 2, 3, Substance.VANADIUM, 2, 3)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_28_1E_29)
					.style("metal")
					.build();
	public static final Substance EMERALD =
			build(
							"emerald",
							Substance.BERYLLIUM,
							3,
							Substance.ALUMINUM,
							2,
							Substance.SILICON,
							18,
							Substance.OXYGEN,
							18)
					.chanced(Substance.CHROMIUM, 2, 3, Substance.VANADIUM, 2, 3, Substance.IRON, 2, 3)
					.flags(Flags.TYPE_GEM)
					.processes(Maps.GEM)
					.style("gem")
					.overrides(
							SubstanceBlock.ORE,
							"minecraft:emerald_ore",
							SubstanceBlock.BLOCK,
							"minecraft:emerald_block",
							SubstanceItem.GEM,
							"minecraft:emerald")
					.color(0xFF_45_B3_2D)
					.shiny()
					.build();
	public static final Substance COBALT =
			build("cobalt", Element.COBALT)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_13_35_A8)
					.shiny()
					.build();
	public static final Substance NICKEL =
			build("nickel", Element.NICKEL)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_E3_E3_BC)
					.build();
	public static final Substance COPPER =
			build("copper", Element.COPPER)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_FF_96_23)
					.shiny()
					.build();
	public static final Substance MALACHITE =
			build(
							"malachite",
							Substance.COPPER,
							2,
							Substance.CARBON,
							1,
							Substance.OXYGEN,
							5,
							Substance.HYDROGEN,
							2)
					.flags(Flags.TYPE_GEM)
					.processes(Maps.GEM)
					.color(0xFF_48_B5_65)
					.style("gem")
					.shiny()
					.build();
	public static final Substance AZURITE =
			build(
							"azurite",
							Substance.COPPER,
							3,
							Substance.CARBON,
							2,
							Substance.OXYGEN,
							8,
							Substance.HYDROGEN,
							2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_19_30_75)
					.style("mineral")
					.build();
	public static final Substance ZINC =
			build("zinc", Element.ZINC)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_84_8A_89)
					.shiny()
					.build();
	public static final Substance GALLIUM =
			build("gallium", Element.GALLIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_8B_99_96)
					.build();
	public static final Substance BAUXITE =
			build("bauxite", Substance.ALUMINUM, 2, Substance.OXYGEN, 3)
					.chanced(Substance.GALLIUM, 4, 20)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_E6_A1_6A)
					.style("mineral")
					.build();
	public static final Substance GERMANIUM =
			build("germanium", Element.GERMANIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.GERMANIUM.getColor())
					.build();
	public static final Substance PHOSPHORUS =
			build("phosphorus", Element.PHOSPHORUS)
					.flags(Flags.TYPE_OTHER)
					.color(Element.PHOSPHORUS.getColor())
					.build();
	public static final Substance ARSENIC =
			build("arsenic", Element.ARSENIC)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.ARSENIC.getColor())
					.build();
	public static final Substance SMALTITE =
			build("smaltite", Substance.COBALT, 1, Substance.ARSENIC, 2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_4C_53_61)
					.style("mineral")
					.shiny()
					.build();
	public static final Substance SELENIUM =
			build("selenium", Element.SELENIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(0xFF_24_23_1C)
					.build();
	public static final Substance BROMINE =
			build("bromine", Element.BROMINE)
					.flags(Flags.STATE_LIQUID, Flags.TYPE_OTHER)
					.color(Element.BROMINE.getColor())
					.build();
	public static final Substance KRYPTON =
			build("krypton", Element.KRYPTON)
					.flags(Flags.STATE_GASEOUS)
					.color(Element.KRYPTON.getColor())
					.build();
	public static final Substance SULFUR =
			build("sulfur", Element.SULFUR).flags(Flags.TYPE_OTHER).color(0xFF_61_56_09).build();
	public static final Substance CARROLLITE =
			build("carrollite", Substance.COPPER, 1, Substance.COBALT, 2, Substance.SULFUR, 4)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_68_69_5C)
					.style("mineral")
					.build();
	public static final Substance PATRONITE =
			build("patronite", Substance.VANADIUM, 1, Substance.SULFUR, 4)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_21_24_20)
					.style("mineral")
					.build();
	public static final Substance RUBIDIUM =
			build("rubidium", Element.RUBIDIUM)
					.flags(Flags.TYPE_METAL)
					.color(Element.RUBIDIUM.getColor())
					.build();
	public static final Substance STRONTIUM =
			build("strontium", Element.STRONTIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.STRONTIUM.getColor())
					.build();
	public static final Substance SAPPHIRE =
			build("sapphire", Substance.ALUMINUM, 2, Substance.OXYGEN, 3)
					.chanced(Substance.CHROMIUM, 2, 5, Substance.STRONTIUM, 2, 5)
					.flags(Flags.TYPE_GEM)
					.processes(Maps.GEM)
					.style("gem")
					.shiny()
					.color(0xFF_3B_29_D9)
					.build();
	public static final Substance CELESTINE =
			build("celestine", Substance.STRONTIUM, 1, Substance.SULFUR, 1, Substance.OXYGEN, 4)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_6F_8F_8B)
					.style("metal")
					.build();
	public static final Substance YTTRIUM =
			build("yttrium", Element.YTTRIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(Element.YTTRIUM.getColor())
					.build();
	public static final Substance ZIRCONIUM =
			build("zirconium", Element.ZIRCONIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(Element.ZIRCONIUM.getColor())
					.build();
	public static final Substance ZIRCON =
			build("zircon", Substance.ZIRCONIUM, 1, Substance.SILICON, 1, Substance.OXYGEN, 4)
					.flags(Flags.TYPE_GEM)
					.processes(Maps.GEM)
					.color(0xFF_6A_91_CC)
					.style("gem")
					.shiny()
					.build();
	public static final Substance CHLORINE =
			build("chlorine", Element.CHLORINE)
					.flags(Flags.STATE_GASEOUS, Flags.TYPE_OTHER)
					.color(Element.CHLORINE.getColor())
					.build();
	/**
	 * SALT is later used as the sole component of HALITE, so it must stay above it. Its explicit
	 * items list names only "dust".
	 */
	public static final Substance SALT =
			build("salt", Substance.SODIUM, 1, Substance.CHLORINE, 1)
					.flags(Flags.TYPE_OTHER)
					.items("dust")
					.processes(Maps.MINERAL)
					.color(0xFF_C9_C9_C9)
					.style("mineral")
					.build();
	/**
	 * A component may itself be a compound substance. Here HALITE has SALT with count 1, so
	 * nesting depth is not limited to elements.
	 */
	public static final Substance HALITE =
			build("halite", Substance.SALT, 1)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_DE_DE_DE)
					.style("mineral")
					.build();
	public static final Substance NIOBIUM =
			build("niobium", Element.NIOBIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_87_99_89)
					.build();
	public static final Substance MOLYBDENUM =
			build("molybdenum", Element.MOLYBDENUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.shiny()
					.color(0xFF_BA_BF_BA)
					.build();
	public static final Substance TECHNETIUM =
			build("technetium", Element.TECHNETIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(Element.TECHNETIUM.getColor())
					.build();
	public static final Substance RUTHENIUM =
			build("ruthenium", Element.RUTHENIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(Element.RUTHENIUM.getColor())
					.build();
	public static final Substance ARGON =
			build("argon", Element.ARGON)
					.flags(Flags.STATE_GASEOUS)
					.color(Element.ARGON.getColor())
					.build();
	/**
	 * The three counts are 78, 21 and 1, which total 100. NITROGEN, OXYGEN and ARGON are all
	 * declared above.
	 */
	public static final Substance AIR =
			build(
							"air",
							Substance.NITROGEN,
							78,
							Substance.OXYGEN,
							21,
							Substance.ARGON,
							1)
					.flags(Flags.STATE_GASEOUS)
					.color(0xFF_FF_FF_FF)
					.shiny()
					.build();
	public static final Substance RHODIUM =
			build("rhodium", Element.RHODIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_3B_39_36)
					.build();
	public static final Substance PALLADIUM =
			build("palladium", Element.PALLADIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_B9_BF_AC)
					.shiny()
					.build();
	public static final Substance SILVER =
			build("silver", Element.SILVER)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_D0_DE_F2)
					.shiny()
					.build();
	public static final Substance ARGENTITE =
			build("argentite", Substance.SILVER, 2, Substance.SULFUR, 1)
					.chanced(Substance.SELENIUM, 2, 2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_70_6F_75)
					.style("metal")
					.build();
	public static final Substance ARGYRODITE =
			build(
							"argyrodite",
							Substance.SILVER,
							8,
							Substance.GERMANIUM,
							1,
							Substance.SULFUR,
							6)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_7D_7D_7D)
					.style("mineral")
					.build();
	public static final Substance CADMIUM =
			build("cadmium", Element.CADMIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_A6_B3_B2)
					.shiny()
					.build();
	public static final Substance POTASSIUM =
			build("potassium", Element.POTASSIUM)
					.flags(Flags.TYPE_METAL)
					.color(Element.POTASSIUM.getColor())
					.build();
	public static final Substance LEPIDOLITE =
			build(
							"lepidolite",
							Substance.POTASSIUM,
							1,
							Substance.LITHIUM,
							3,
							Substance.ALUMINUM,
							4,
							Substance.SILICON,
							4,
							Substance.RUBIDIUM,
							4,
							Substance.OXYGEN,
							12,
							Substance.FLUORINE,
							2,
							Substance.HYDROGEN,
							2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_D4_D0_C5)
					.style("mineral")
					.build();
	public static final Substance ROSCOELITE =
			build(
							"roscoelite",
							Substance.POTASSIUM,
							1,
							Substance.SILICON,
							3,
							Substance.OXYGEN,
							12,
							Substance.HYDROGEN,
							2)
					.chanced(Substance.VANADIUM, 2, 3, Substance.ALUMINUM, 2, 3, Substance.MAGNESIUM, 2, 3)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_35_40_2B)
					.style("mineral")
					.build();
	public static final Substance INDIUM =
			build("indium", Element.INDIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_53_5B_75)
					.build();
	public static final Substance SPHALERITE =
			build("sphalerite", Substance.ZINC, 1, Substance.IRON, 1, Substance.SULFUR, 1)
					.chanced(Substance.INDIUM, 1, 10, Substance.IRON, 1, 10)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_87_87_87)
					.style("mineral")
					.build();
	public static final Substance TIN =
			build("tin", Element.TIN)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xffb9c9d7)
					.build();
	public static final Substance BRONZE =
			build("bronze", Substance.COPPER, 3, Substance.TIN, 1)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_F5_A9_45)
					.shiny()
					.build();
	public static final Substance ANTIMONY =
			build("antimony", Element.ANTIMONY)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.ANTIMONY.getColor())
					.build();
	public static final Substance STIBNITE =
			build("stibnite", Substance.ANTIMONY, 2, Substance.SULFUR, 3)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_3C_41_4A)
					.style("mineral")
					.shiny()
					.build();
	public static final Substance TELLURIUM =
			build("tellurium", Element.TELLURIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(0xFF_4A_4A_4A)
					.shiny()
					.build();
	public static final Substance CHALCOPYRITE =
			build("chalcopyrite", Substance.COPPER, 1, Substance.IRON, 1, Substance.SULFUR, 2)
					.chanced(Substance.TELLURIUM, 2, 3)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_78_53_2F)
					.style("metal")
					.build();
	public static final Substance CALCIUM =
			build("calcium", Element.CALCIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.CALCIUM.getColor())
					.build();
	public static final Substance TANZANITE =
			build(
							"tanzanite",
							Substance.CALCIUM,
							2,
							Substance.ALUMINUM,
							3,
							Substance.SILICON,
							1,
							Substance.OXYGEN,
							4)
					.chanced(Substance.CHROMIUM, 2, 5, Substance.STRONTIUM, 2, 5)
					.flags(Flags.TYPE_GEM)
					.processes(Maps.GEM)
					.style("gem")
					.color(0xFF_C4_68_E3)
					.shiny()
					.build();
	public static final Substance SMITHSONITE =
			build("smithsonite", Substance.ZINC, 1, Substance.CARBON, 1, Substance.OXYGEN, 3)
					.chanced(
							Substance.IRON, 1, 2,
							Substance.COBALT, 1, 2,
							Substance.COPPER, 1, 2,
							Substance.MANGANESE, 1, 2,
							Substance.CALCIUM, 1, 2,
							Substance.CADMIUM, 1, 2,
							Substance.MAGNESIUM, 1, 2,
							Substance.INDIUM, 1, 2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_70_80_82)
					.style("mineral")
					.build();
	public static final Substance SPDODUMENE =
			build("spdodumene", Substance.LITHIUM, 1, Substance.ALUMINUM, 1, Substance.SILICON, 2, Substance.OXYGEN, 6)
					.chanced(
							Substance.IRON, 1, 2,
							Substance.MANGANESE, 1, 2,
							Substance.MAGNESIUM, 1, 2,
							Substance.CALCIUM, 1, 2,
							Substance.SODIUM, 1, 2,
							Substance.POTASSIUM, 1, 2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_BD_AC_B0)
					.style("gem")
					.build();
	public static final Substance POWELLITE =
			build("powellite", Substance.CALCIUM, 1, Substance.MOLYBDENUM, 1, Substance.OXYGEN, 4)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_4D_4F_09)
					.style("mineral")
					.build();
	public static final Substance PYROCHLORE =
			build("pyrochlore", Substance.SODIUM, 2, Substance.CALCIUM, 2, Substance.NIOBIUM, 2, Substance.OXYGEN, 7, Substance.HYDROGEN, 1, Substance.FLUORINE, 1)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_1C_1C_10)
					.style("mineral")
					.build();
	public static final Substance GYPSUM =
			build("gypsum", Substance.CALCIUM, 1, Substance.SULFUR, 1, Substance.OXYGEN, 4, Substance.HYDROGEN, 4, Substance.OXYGEN, 2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_40_42_45)
					.style("mineral")
					.build();
	public static final Substance LAZURITE =
			build("lazurite", Substance.SODIUM, 8, Substance.CALCIUM, 8, Substance.ALUMINUM, 12, Substance.SILICON, 12, Substance.OXYGEN, 24, Substance.SULFUR, 2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.style("mineral")
					.color(0xFF_19_1B_59)
					.build();
	public static final Substance SODALITE =
			build("sodalite", Substance.SODIUM, 8, Substance.ALUMINUM, 6, Substance.SILICON, 6, Substance.OXYGEN, 24, Substance.SULFUR, 2, Substance.CHLORINE, 2)
					.chanced(
							Substance.IRON, 1, 5,
							Substance.MANGANESE, 1, 5,
							Substance.POTASSIUM, 1, 5,
							Substance.CALCIUM, 1, 5,
							Substance.SULFUR, 1, 5)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.style("mineral")
					.color(0xFF_3B_48_52)
					.build();
	/**
	 * Built from the two minerals declared immediately above, LAZURITE and SODALITE, each with
	 * count 1. The GEM override points at a vanilla id that carries an extra colon-separated
	 * suffix. Ore and block also map to vanilla ids.
	 */
	public static final Substance LAPIS =
			build("lapis", Substance.LAZURITE, 1, Substance.SODALITE, 1)
					.flags(Flags.TYPE_OTHER)
					.processes(Maps.GEM)
					.items("dust", "gem", "shard", "plate", "rod")
					.blocks("block")
					.style("mineral")
					.overrides(
							SubstanceBlock.ORE,
							"minecraft:lapis_ore",
							SubstanceBlock.BLOCK,
							"minecraft:lapis_block",
							SubstanceItem.GEM,
							"minecraft:dye:4")
					.color(0xFF_1B_0F_8A)
					.build();
	public static final Substance IODINE =
			build("iodine", Element.IODINE)
					.flags(Flags.TYPE_OTHER)
					.color(Element.IODINE.getColor())
					.build();
	public static final Substance XENON =
			build("xenon", Element.XENON)
					.flags(Flags.STATE_GASEOUS)
					.color(Element.XENON.getColor())
					.build();
	public static final Substance CAESIUM =
			build("caesium", Element.CAESIUM)
					.flags(Flags.TYPE_METAL)
					.color(Element.CAESIUM.getColor())
					.build();
	public static final Substance BERYL =
			build("beryl", Substance.BERYLLIUM, 3, Substance.ALUMINUM, 2, Substance.SILICON, 6, Substance.OXYGEN, 18)
					.chanced(
							Substance.CHROMIUM, 2, 5,
							Substance.VANADIUM, 2, 5,
							Substance.CAESIUM, 2, 5,
							Substance.IRON, 2, 3)
					.chanced()
					.flags(Flags.TYPE_GEM)
					.processes(Maps.GEM)
					.color(0xFF_5A_8C_7B)
					.style("gem")
					.shiny()
					.build();
	public static final Substance BARIUM =
			build("barium", Element.BARIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.BARIUM.getColor())
					.build();
	public static final Substance ORTHOCLASE =
			build("orthoclase", Substance.POTASSIUM, 1, Substance.ALUMINUM, 1, Substance.SILICON, 3, Substance.OXYGEN, 8)
					.chanced(
							Substance.SODIUM, 1, 3,
							Substance.IRON, 1, 3,
							Substance.BARIUM, 1, 3,
							Substance.RUBIDIUM, 1, 3,
							Substance.CALCIUM, 1, 3)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_A3_86_88)
					.style("mineral")
					.build();
	public static final Substance BARITE =
			build("barite", Substance.BARIUM, 1, Substance.SULFUR, 1, Substance.OXYGEN, 4)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_B3_A6_89)
					.style("mineral")
					.build();
	public static final Substance LANTHANUM =
			build("lanthanum", Element.LANTHANUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.LANTHANUM.getColor())
					.build();
	public static final Substance CERIUM =
			build("cerium", Element.CERIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.CERIUM.getColor())
					.build();
	public static final Substance PRASEODYMIUM =
			build("praseodymium", Element.PRASEODYMIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.PRASEODYMIUM.getColor())
					.build();
	public static final Substance NEODYMIUM =
			build("neodymium", Element.NEODYMIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.NEODYMIUM.getColor())
					.build();
	public static final Substance PROMETHIUM =
			build("promethium", Element.PROMETHIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.PROMETHIUM.getColor())
					.build();
	public static final Substance SAMARIUM =
			build("samarium", Element.SAMARIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.SAMARIUM.getColor())
					.build();
	public static final Substance EUROPIUM =
			build("europium", Element.EUROPIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.EUROPIUM.getColor())
					.build();
	public static final Substance FLUOROSPAR =
			build("fluorospar", Substance.CALCIUM, 1, Substance.FLUORINE, 2)
					.chanced(
							Substance.YTTRIUM, 1, 2,
							Substance.CERIUM, 1, 2,
							Substance.SILICON, 1, 2,
							Substance.MANGANESE, 1, 2,
							Substance.EUROPIUM, 1, 2,
							Substance.SAMARIUM, 1, 2,
							Substance.CHLORINE, 1, 2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_45_46_4A)
					.style("mineral")
					.build();
	public static final Substance GADOLINIUM =
			build("gadolinium", Element.GADOLINIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.GADOLINIUM.getColor())
					.build();
	public static final Substance TERBIUM =
			build("terbium", Element.TERBIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.TERBIUM.getColor())
					.build();
	public static final Substance DYSPROSIUM =
			build("dysprosium", Element.DYSPROSIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.DYSPROSIUM.getColor())
					.build();
	public static final Substance HOLMIUM =
			build("holmium", Element.HOLMIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.HOLMIUM.getColor())
					.build();
	public static final Substance ERBIUM =
			build("erbium", Element.ERBIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.ERBIUM.getColor())
					.build();
	public static final Substance THULIUM =
			build("thulium", Element.THULIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.THULIUM.getColor())
					.build();
	public static final Substance YTTERBIUM =
			build("ytterbium", Element.YTTERBIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.YTTERBIUM.getColor())
					.build();
	public static final Substance LUTETIUM =
			build("lutetium", Element.LUTETIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.LUTETIUM.getColor())
					.build();
	/**
	 * There is no fixed composition, only nine chanced groups. Every referenced rare-earth
	 * constant is declared above. BASTNASITE and MONAZITE use this group as a component, so it
	 * must stay above them.
	 */
	public static final Substance RARE_EARTH_GROUP_B =
			build("ree_b")
					.chanced(
							Substance.DYSPROSIUM, 2, 6,
							Substance.SAMARIUM, 2, 8,
							Substance.YTTERBIUM, 2, 4,
							Substance.TERBIUM, 2, 2,
							Substance.EUROPIUM, 2, 2,
							Substance.HOLMIUM, 2, 2,
							Substance.PROMETHIUM, 2, 1,
							Substance.THULIUM, 2, 1,
							Substance.LUTETIUM, 2, 1)
					.items("dust")
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_45_34_15)
					.style("mineral")
					.build();
	public static final Substance HAFNIUM =
			build("hafnium", Element.HAFNIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(Element.HAFNIUM.getColor())
					.build();
	public static final Substance TANTALUM =
			build("tantalum", Element.TANTALUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_D6_D6_D6)
					.shiny()
					.build();
	public static final Substance RUTILE =
			build("rutile", Substance.TITANIUM, 1, Substance.OXYGEN, 2)
					.chanced(
							Substance.IRON, 1, 10,
							Substance.TANTALUM, 1, 2,
							Substance.NIOBIUM, 1, 2,
							Substance.CHROMIUM, 1, 2,
							Substance.VANADIUM, 1, 2,
							Substance.TIN, 1, 2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_2B_2A_29)
					.style("metal")
					.build();
	public static final Substance TUNGSTEN =
			build("tungsten", Element.TUNGSTEN)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_4B_54_4B)
					.shiny()
					.build();
	public static final Substance CASSITERITE =
			build("cassiterite", Substance.TIN, 1, Substance.OXYGEN, 2)
					.chanced(
							Substance.TANTALUM, 1, 2,
							Substance.NIOBIUM, 1, 2,
							Substance.TUNGSTEN, 1, 2,
							Substance.MANGANESE, 1, 2,
							Substance.SCANDIUM, 1, 2,
							Substance.GERMANIUM, 1, 2,
							Substance.INDIUM, 1, 2,
							Substance.SCANDIUM, 1, 2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_E6_E6_E6)
					.style("metal")
					.build();
	public static final Substance TUNGSTEN_STEEL =
			build("tungsten_steel", Substance.TUNGSTEN, 1, Substance.STEEL, 1)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_4C_54_4E)
					.build();
	public static final Substance WOLFRAMITE =
			build("wolframite", Substance.TUNGSTEN, 1, Substance.OXYGEN, 4)
					.chanced(Substance.IRON, 1, 2, Substance.MANGANESE, 1, 2, Substance.MAGNESIUM, 1, 2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_67_64_69)
					.style("metal")
					.build();
	public static final Substance SCHEELITE =
			build("scheelite", Substance.CALCIUM, 1, Substance.TUNGSTEN, 1, Substance.OXYGEN, 4)
					.chanced(Substance.MOLYBDENUM, 1, 2, Substance.NIOBIUM, 1, 2, Substance.TANTALUM, 1, 2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_78_40_08)
					.style("metal")
					.build();
	public static final Substance RHENIUM =
			build("rhenium", Element.RHENIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_38_44_47)
					.shiny()
					.build();
	public static final Substance MOLYBDENITE =
			build("molybdenite", Substance.MOLYBDENUM, 1, Substance.SULFUR, 2)
					.chanced(
							Substance.RHENIUM, 1, 2,
							Substance.RHODIUM, 1, 2,
							Substance.SELENIUM, 1, 2,
							Substance.SILVER, 1, 2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_0D_0C_0C)
					.style("metal")
					.build();
	public static final Substance OSMIUM =
			build("osmium", Element.OSMIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(Element.OSMIUM.getColor())
					.build();
	public static final Substance IRIDIUM =
			build("iridium", Element.IRIDIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_D6_D6_D6)
					.shiny()
					.build();
	public static final Substance PLATINUM =
			build("platinum", Element.PLATINUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(Element.PLATINUM.getColor())
					.build();
	public static final Substance GARNIERITE =
			build("garnierite", Substance.NICKEL, 1, Substance.MAGNESIUM, 1)
					.chanced(Substance.OSMIUM, 1, 2, Substance.IRIDIUM, 1, 2, Substance.PLATINUM, 1, 2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_0F_38_13)
					.style("metal")
					.build();
	public static final Substance PENTLANDITE =
			build("pentlandite", Substance.IRON, 9, Substance.NICKEL, 9, Substance.SULFUR, 8)
					.chanced(Substance.OSMIUM, 1, 2, Substance.IRIDIUM, 1, 2, Substance.PLATINUM, 1, 2)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_65_70_3A)
					.style("mineral")
					.build();
	/**
	 * chanced(...) is called twice on this builder, once before and once after flags(...). How the
	 * builder merges repeated calls is decided inside SubstanceBuilder.
	 */
	public static final Substance SPERRYLITE =
			build("sperrylite", Substance.PLATINUM, 1, Substance.ARSENIC, 2)
					.chanced(Substance.PLATINUM, 3, 5)
					.flags(Flags.PURE_ORE)
					.chanced(Substance.IRIDIUM, 2, 5)
					.processes(Maps.MINERAL)
					.color(0xFF_C4_C4_BE)
					.style("mineral")
					.shiny()
					.build();
	/**
	 * Four vanilla overrides, like IRON. GOLD is named in the chanced groups of MAGNETITE and
	 * PYRITE, which are declared below it, so it must not move under them.
	 */
	public static final Substance GOLD =
			build("gold", Element.GOLD)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.overrides(
							SubstanceBlock.ORE,
							"minecraft:gold_ore",
							SubstanceBlock.BLOCK,
							"minecraft:gold_block",
							SubstanceItem.INGOT,
							"minecraft:gold_ingot",
							SubstanceItem.NUGGET,
							"minecraft:gold_nugget")
					.color(0xFF_FF_D7_00)
					.shiny()
					.build();
	public static final Substance MAGNETITE =
			build("magnetite", Substance.IRON, 3, Substance.OXYGEN, 4)
					.chanced(Substance.GOLD, 2, 10)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_1B_1B_1C)
					.build();
	public static final Substance MERCURY =
			build("mercury", Element.MERCURY)
					.flags(Flags.STATE_LIQUID, Flags.TYPE_METAL)
					.color(0xFF_CE_D7_DB)
					.shiny()
					.build();
	/**
	 * Seven component pairs, including MERCURY from the constant just above. The DUST override
	 * maps the dust item kind to a vanilla id. With the useOverrides setting on,
	 * shouldUse(SubstanceItem.DUST) returns true here.
	 */
	public static final Substance REDSTONE =
			build(
							"redstone",
							Substance.SILICON,
							1,
							Substance.IRON,
							1,
							Substance.SULFUR,
							2,
							Substance.CHROMIUM,
							1,
							Substance.ALUMINUM,
							2,
							Substance.OXYGEN,
							3,
							Substance.MERCURY,
							3)
					.flags(Flags.TYPE_OTHER)
					.processes(Maps.MINERAL)
					.items("dust")
					.blocks("block")
					.overrides(
							SubstanceBlock.ORE,
							"minecraft:redstone_ore",
							SubstanceBlock.BLOCK,
							"minecraft:redstone_block",
							SubstanceItem.DUST,
							"minecraft:redstone")
					.color(0xFF_C8_00_00)
					.style("metal")
					.build();
	public static final Substance CINNABAR =
			build("cinnabar", Substance.MERCURY, 1, Substance.SULFUR, 1)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_40_11_1D)
					.style("metal")
					.build();
	public static final Substance THALLIUM =
			build("thallium", Element.THALLIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(Element.THALLIUM.getColor())
					.build();
	public static final Substance PYRITE =
			build("pyrite", Substance.IRON, 2, Substance.SULFUR, 1)
					.chanced(
							Substance.SILVER, 2, 5,
							Substance.GOLD, 2, 5,
							Substance.NICKEL, 1, 5,
							Substance.COBALT, 1, 5,
							Substance.ARSENIC, 1, 5,
							Substance.ZINC, 1, 5,
							Substance.THALLIUM, 1, 5,
							Substance.SELENIUM, 1, 5)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_E3_F5_42)
					.style("mineral")
					.build();
	public static final Substance LEAD =
			build("lead", Element.LEAD)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_8C_64_8C)
					.build();
	public static final Substance GALENA =
			build("galena", Substance.LEAD, 1, Substance.SULFUR, 1)
					.chanced(Substance.SILVER, 2, 5)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_2B_1D_38)
					.build();
	public static final Substance CERUSSITE =
			build("cerussite", Substance.LEAD, 1, Substance.COPPER, 1, Substance.OXYGEN, 3)
					.chanced(Substance.ZINC, 1, 5)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_91_91_79)
					.style("mineral")
					.build();
	/**
	 * One of the few metals whose tools(...) values differ from the common tuple used by most
	 * other metals.
	 */
	public static final Substance BISMUTH =
			build("bismuth", Element.BISMUTH)
					.flags(Flags.TYPE_METAL)
					.tools(6.0f, 0.5f, 48, 4, 8)
					.color(0xFF_59_6B_70)
					.build();
	public static final Substance BISMUTHINITE =
			build("bismuthinite", Substance.BISMUTH, 2, Substance.SULFUR, 3)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_73_69_4D)
					.build();
	public static final Substance POLONIUM =
			build("polonium", Element.POLONIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.POLONIUM.getColor())
					.build();
	public static final Substance ASTATINE =
			build("astatine", Element.ASTATINE)
					.flags(Flags.TYPE_OTHER)
					.color(Element.ASTATINE.getColor())
					.build();
	public static final Substance RADON =
			build("radon", Element.RADON)
					.flags(Flags.STATE_GASEOUS)
					.color(Element.RADON.getColor())
					.build();
	public static final Substance FRANCIUM =
			build("francium", Element.FRANCIUM)
					.flags(Flags.TYPE_OTHER)
					.color(Element.FRANCIUM.getColor())
					.build();
	public static final Substance RADIUM =
			build("radium", Element.RADIUM)
					.flags(Flags.TYPE_METALLOID)
					.color(Element.RADIUM.getColor())
					.build();
	public static final Substance NEPTUNIUM =
			build("neptunium", Element.NEPTUNIUM)
					.flags(Flags.TYPE_ACTINOID)
					.color(Element.NEPTUNIUM.getColor())
					.build();
	public static final Substance PLUTONIUM =
			build("plutonium", Element.PLUTONIUM)
					.flags(Flags.TYPE_ACTINOID)
					.color(Element.PLUTONIUM.getColor())
					.build();
	public static final Substance AMERICIUM =
			build("americium", Element.AMERICIUM)
					.flags(Flags.TYPE_ACTINOID)
					.color(Element.AMERICIUM.getColor())
					.build();
	public static final Substance CURIUM =
			build("curium", Element.CURIUM)
					.flags(Flags.TYPE_ACTINOID)
					.color(Element.CURIUM.getColor())
					.build();
	public static final Substance BERKELIUM =
			build("berkelium", Element.BERKELIUM)
					.flags(Flags.TYPE_ACTINOID)
					.color(Element.BERKELIUM.getColor())
					.build();
	public static final Substance CALIFORNIUM =
			build("californium", Element.CALIFORNIUM)
					.flags(Flags.TYPE_ACTINOID)
					.color(Element.CALIFORNIUM.getColor())
					.build();
	public static final Substance EINSTEINIUM =
			build("einsteinium", Element.EINSTEINIUM)
					.flags(Flags.TYPE_ACTINOID)
					.color(Element.EINSTEINIUM.getColor())
					.build();
	public static final Substance FERMIUM =
			build("fermium", Element.FERMIUM)
					.flags(Flags.TYPE_ACTINOID, Flags.SYNTHETIC)
					.color(Element.FERMIUM.getColor())
					.build();
	public static final Substance MENDELEVIUM =
			build("mendelevium", Element.MENDELEVIUM)
					.flags(Flags.TYPE_ACTINOID, Flags.SYNTHETIC)
					.color(Element.MENDELEVIUM.getColor())
					.build();
	public static final Substance ACTINIUM =
			build("actinium", Element.ACTINIUM)
					.flags(Flags.TYPE_ACTINOID)
					.color(Element.ACTINIUM.getColor())
					.build();
	public static final Substance THORIUM =
			build("thorium", Element.THORIUM)
					.flags(Flags.TYPE_ACTINOID)
					.color(Element.THORIUM.getColor())
					.build();
	/**
	 * The chanced groups include THORIUM, declared just above. This group and RARE_EARTH_GROUP_B
	 * must both precede BASTNASITE and MONAZITE, which take them as components.
	 */
	public static final Substance RARE_EARTH_GROUP_A =
			build("ree_a")
					.chanced(
							Substance.CERIUM, 2, 67,
							Substance.LANTHANUM, 2, 39,
							Substance.NEODYMIUM, 2, 42,
							Substance.YTTRIUM, 2, 33,
							Substance.SCANDIUM, 2, 22,
							Substance.PRASEODYMIUM, 2, 10,
							Substance.GADOLINIUM, 2, 7,
							Substance.THORIUM, 2, 5,
							Substance.ERBIUM, 2, 4)
					.items("dust")
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_5E_55_2D)
					.style("mineral")
					.build();
	/**
	 * Mixes two component-less group substances with elements: RARE_EARTH_GROUP_A 1,
	 * RARE_EARTH_GROUP_B 1, CARBON 1, FLUORINE 1 and OXYGEN 3.
	 */
	public static final Substance BASTNASITE =
			build("bastnasite", Substance.RARE_EARTH_GROUP_A, 1, Substance.RARE_EARTH_GROUP_B, 1, Substance.CARBON, 1, Substance.FLUORINE, 1, Substance.OXYGEN, 3)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_7A_5C_23)
					.style("mineral")
					.build();
	public static final Substance MONAZITE =
			build("monazite", Substance.RARE_EARTH_GROUP_A, 1, Substance.RARE_EARTH_GROUP_B, 1, Substance.PHOSPHORUS, 1, Substance.OXYGEN, 4)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_C2_95_40)
					.style("mineral")
					.build();
	public static final Substance PROTACTINIUM =
			build("protactinium", Element.PROTACTINIUM)
					.flags(Flags.TYPE_ACTINOID)
					.color(Element.PROTACTINIUM.getColor())
					.build();
	public static final Substance URANIUM =
			build("uranium", Element.URANIUM)
					.flags(Flags.TYPE_ACTINOID)
					.color(0xFF_00_FF_00)
					.build();
	public static final Substance URANITE =
			build("uranite", Substance.URANIUM, 1, Substance.OXYGEN, 2)
					.chanced(Substance.TECHNETIUM, 1, 1)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_57_9C_4F)
					.style("metal")
					.build();
	public static final Substance CARNOTITE =
		build("carnotite", Substance.URANIUM, 2, Substance.VANADIUM, 2, Substance.OXYGEN, 15, Substance.HYDROGEN, 6)
				.chanced(
						Substance.CALCIUM, 1, 2,
						Substance.BARIUM, 1, 2,
						Substance.MAGNESIUM, 1, 2,
						Substance.IRON, 1, 2,
						Substance.SODIUM, 1, 2)
				.flags(Flags.PURE_ORE)
				.processes(Maps.MINERAL)
				.color(0xFF_8E_9C_4F)
				.style("mineral")
				.build();
	public static final Substance NOBELIUM =
			build("nobelium", Element.NOBELIUM)
					.flags(Flags.SYNTHETIC, Flags.TYPE_ACTINOID)
					.color(Element.NOBELIUM.getColor())
					.build();
	public static final Substance LAWRENCIUM =
			build("lawrencium", Element.LAWRENCIUM)
					.flags(Flags.SYNTHETIC, Flags.TYPE_ACTINOID)
					.color(Element.LAWRENCIUM.getColor())
					.build();
	public static final Substance RUTHERFORDIUM =
			build("rutherfordium", Element.RUTHERFORDIUM)
					.flags(Flags.SYNTHETIC, Flags.TYPE_METAL)
					.color(Element.RUTHERFORDIUM.getColor())
					.build();
	public static final Substance DUBNIUM =
			build("dubnium", Element.DUBNIUM)
					.flags(Flags.SYNTHETIC, Flags.TYPE_METAL)
					.color(Element.DUBNIUM.getColor())
					.build();
	public static final Substance SEABORGIUM =
			build("seaborgium", Element.SEABORGIUM)
					.flags(Flags.SYNTHETIC, Flags.TYPE_METAL)
					.color(Element.SEABORGIUM.getColor())
					.build();
	public static final Substance BOHRIUM =
			build("bohrium", Element.BOHRIUM)
					.flags(Flags.SYNTHETIC, Flags.TYPE_METAL)
					.color(Element.BOHRIUM.getColor())
					.build();
	public static final Substance HASSIUM =
			build("hassium", Element.HASSIUM)
					.flags(Flags.SYNTHETIC, Flags.TYPE_METAL)
					.color(Element.HASSIUM.getColor())
					.build();
	public static final Substance MEITNERIUM =
			build("meitnerium", Element.MEITNERIUM)
					.flags(Flags.SYNTHETIC, Flags.TYPE_METAL)
					.color(Element.MEITNERIUM.getColor())
					.build();
	public static final Substance DARMSTADTIUM =
			build("darmstadtium", Element.DARMSTADTIUM)
					.flags(Flags.SYNTHETIC, Flags.TYPE_METAL)
					.color(0xFF_73_70_68)
					.shiny()
					.build();
	public static final Substance ROENTGENIUM =
			build("roentgenium", Element.ROENTGENIUM)
					.flags(Flags.SYNTHETIC, Flags.TYPE_METAL)
					.color(0xFF_46_52_4F)
					.shiny()
					.build();
	public static final Substance COPERNICIUM =
			build("copernicium", Element.COPERNICIUM)
					.flags(Flags.SYNTHETIC, Flags.TYPE_METAL)
					.color(0xFF_57_57_57)
					.shiny()
					.build();
	public static final Substance NIHONIUM =
			build("nihonium", Element.NIHONIUM)
					.flags(Flags.SYNTHETIC, Flags.TYPE_METAL)
					.color(0xFF_73_6A_6B)
					.shiny()
					.build();
	public static final Substance FLEROVIUM =
			build("flerovium", Element.FLEROVIUM)
					.flags(Flags.SYNTHETIC, Flags.TYPE_METAL)
					.color(0xFF_96_91_83)
					.shiny()
					.build();
	public static final Substance MOSCOVIUM =
			build("moscovium", Element.MOSCOVIUM)
					.flags(Flags.SYNTHETIC, Flags.TYPE_METAL)
					.color(0xFF_6E_73_75)
					.shiny()
					.build();
	public static final Substance LIVERMORIUM =
			build("livermorium", Element.LIVERMORIUM)
					.flags(Flags.SYNTHETIC, Flags.TYPE_METAL)
					.color(0xFF_7A_7A_7A)
					.shiny()
					.build();
	public static final Substance TENNESSINE =
			build("tennessine", Element.TENNESSINE)
					.flags(Flags.SYNTHETIC, Flags.TYPE_METAL)
					.color(0xFF_2A_3D_31)
					.shiny()
					.build();
	public static final Substance OGANESSON =
			build("oganesson", Element.OGANESSON)
					.flags(Flags.STATE_GASEOUS)
					.color(0xFF_28_2A_30)
					.shiny()
					.build();
	public static final Substance NEUTRONIUM =
			build("neutronium", Element.NEUTRONIUM)
					.flags(Flags.TYPE_METAL)
					.tools(4.0f, 2.0f, 125, 3, 3)
					.color(0xFF_FA_FA_FA)
					.shiny()
					.build();

	/**
	 * Declared before LUMIUM, which uses it with count 5, and with a one-line chain because it
	 * only sets flag, color and shininess.
	 */
	public static final Substance GLOWSTONE =
			build("glowstone").flags(Flags.TYPE_OTHER).color(0xFF_FF_FF_00).shiny().build();
	public static final Substance LUMIUM =
			build("lumium", Substance.GLOWSTONE, 5, Substance.OSMIUM, 3, Substance.SILVER, 1)
					.flags(Flags.TYPE_METAL)
					.color(0xFF_E6_E6_75)
					.shiny()
					.build();
	/**
	 * unit(4) sets a value that getUnit() returns. Only this constant and CLAY call unit(...), so
	 * every other constant gets the builder's default. Both overrides are vanilla ids.
	 */
	public static final Substance QUARTZ =
			build("quartz")
					.flags(Flags.TYPE_GEM)
					.processes(Maps.GEM)
					.unit(4)
					.style("mineral")
					.overrides(
							SubstanceBlock.BLOCK,
							"minecraft:quartz_block:0",
							SubstanceItem.GEM,
							"minecraft:quartz")
					.color(0xFF_C9_C5_B9)
					.build();
	/**
	 * Built from a bare Element but with its own tools(...) values. It also has three vanilla
	 * overrides for ore, block and gem.
	 */
	public static final Substance DIAMOND =
			build("diamond", Element.CARBON)
					.flags(Flags.TYPE_GEM)
					.processes(Maps.GEM)
					.tools(6.0f, 3.0f, 1561, 5, 4)
					.style("gem")
					.overrides(
							SubstanceBlock.ORE,
							"minecraft:diamond_ore",
							SubstanceBlock.BLOCK,
							"minecraft:diamond_block",
							SubstanceItem.GEM,
							"minecraft:diamond")
					.color(0xFF_91_F5_E6)
					.shiny()
					.build();
	/**
	 * Carries NO_FLUID alongside TYPE_OTHER and uses the WOOD process map. It lists its tool, item
	 * and block kinds explicitly. The block and rod kinds are mapped to vanilla ids.
	 */
	public static final Substance WOOD =
			build("wood", Element.CARBON)
					.flags(Flags.TYPE_OTHER, Flags.NO_FLUID)
					.processes(Maps.WOOD)
					.tools(1.0f, 1.0f, 59, 2, 1)
					.tools("hammer", "mortar")
					.items("casing", "dust", "foil", "gear", "plate", "rod", "rotor", "screw")
					.blocks("block", "hull")
					.overrides(
							SubstanceBlock.BLOCK,
							"minecraft:planks:0",
							SubstanceItem.ROD,
							"minecraft:stick")
					.color(0xFF_4F_39_10)
					.style("wood")
					.build();
	/**
	 * COAL and CHARCOAL override the GEM kind with the same vanilla id stem but different
	 * suffixes. COAL also overrides ore and block.
	 */
	public static final Substance COAL =
			build("coal", Element.CARBON)
					.flags(Flags.TYPE_OTHER)
					.processes(Maps.WOOD)
					.items("dust", "gem")
					.blocks("block")
					.overrides(
							SubstanceBlock.ORE,
							"minecraft:coal_ore",
							SubstanceBlock.BLOCK,
							"minecraft:coal_block",
							SubstanceItem.GEM,
							"minecraft:coal:0")
					.color(0xFF_1A_1A_1A)
					.style("wood")
					.build();
	/**
	 * Only GEM is overridden here. With registerOverrides off, shouldRegister still returns true
	 * for this substance's block kind.
	 */
	public static final Substance CHARCOAL =
			build("charcoal", Element.CARBON)
					.flags(Flags.TYPE_OTHER)
					.processes(Maps.WOOD)
					.items("dust", "gem")
					.blocks("block")
					.overrides(SubstanceItem.GEM, "minecraft:coal:1")
					.color(0xFF_29_1C_0B)
					.style("wood")
					.build();
	/**
	 * The second of the two constants that call unit(4). It overrides both its block and its ball
	 * item with vanilla ids.
	 */
	public static final Substance CLAY =
			build("clay", Element.CARBON)
					.flags(Flags.TYPE_OTHER)
					.processes(Maps.MINERAL)
					.items("dust", "ball")
					.blocks("block")
					.overrides(
							SubstanceBlock.BLOCK,
							"minecraft:clay",
							SubstanceItem.BALL,
							"minecraft:clay_ball")
					.unit(4)
					.color(0xFF_C8_C8_DC)
					.style("sand")
					.build();
	public static final Substance GUNPOWDER =
			build("gunpowder", Element.SULFUR)
					.flags(Flags.TYPE_OTHER, Flags.NO_FLUID)
					.processes(Maps.MINERAL)
					.items("dust")
					.blocks("block")
					.color(0xFF_FF_00_00)
					.style("sand")
					.build();
	/**
	 * ENDER and BLAZE are the constants using the DIMENSIONAL process map and style. Each
	 * overrides one item kind.
	 */
	public static final Substance ENDER =
			build("ender")
					.flags(Flags.TYPE_OTHER)
					.processes(Maps.DIMENSIONAL)
					.items("dust", "pearl", "crystal")
					.blocks("block")
					.overrides(SubstanceItem.PEARL, "minecraft:ender_pearl")
					.color(0xFF_6C_DC_C8)
					.style("dimensional")
					.build();
	public static final Substance BLAZE =
			build("blaze")
					.flags(Flags.TYPE_OTHER)
					.processes(Maps.DIMENSIONAL)
					.items("dust", "rod", "crystal")
					.blocks("block")
					.overrides(SubstanceItem.DUST, "minecraft:blaze_powder")
					.color(0xFF_F2_9F_05)
					.style("dimensional")
					.build();

	public static final Substance GRAPHITE =
			build("graphite", Element.CARBON)
					.flags(Flags.PURE_ORE)
					.processes(Maps.MINERAL)
					.color(0xFF_22_22_24)
					.style("mineral")
					.build();
	/**
	 * RAW_RUBBER and RUBBER share the same component pairs (CARBON 5, HYDROGEN 8). They differ in
	 * name, color and shininess.
	 */
	public static final Substance RAW_RUBBER =
			build("raw_rubber", Substance.CARBON, 5, Substance.HYDROGEN, 8)
					.flags(Flags.PLASTIC)
					.processes(Maps.PLASTIC)
					.color(0xFF_61_5C_4A)
					.style("metal")
					.build();
	public static final Substance RUBBER =
			build("rubber", Substance.CARBON, 5, Substance.HYDROGEN, 8)
					.flags(Flags.PLASTIC)
					.processes(Maps.PLASTIC)
					.color(0xFF_24_24_24)
					.style("metal")
					.shiny()
					.build();
	public static final Substance POLYVINYL_CHLORIDE =
			build("polyvinyl_chloride", Substance.CARBON, 2, Substance.HYDROGEN, 3, Substance.CHLORINE, 1)
					.flags(Flags.PLASTIC)
					.processes(Maps.PLASTIC)
					.color(0xFF_D3_D4_C5)
					.style("metal")
					.build();
	public static final Substance POLYETHYLENE =
			build("polyethylene", Substance.CARBON, 2, Substance.HYDROGEN, 4)
					.flags(Flags.PLASTIC)
					.processes(Maps.PLASTIC)
					.color(0xFF_D3_D4_C5)
					.style("metal")
					.shiny()
					.build();

	/**
	 * Used both for the translation key and as the sole key of compareTo. modify() passes it to
	 * the new builder unchanged.
	 */
	private final String name;
	/**
	 * Returned by getComposition() and handed unchanged to the builder in modify().
	 */
	private final Composition composition;
	/**
	 * The process map chosen through processes(...). It is exposed through getProcessTree(), not a
	 * getter named after the field.
	 */
	private final Processes map;
	private final ToolInfos toolInfos;
	private final Harvestability harvestability;
	/**
	 * Returned by getUnit(). Its value comes from the builder, which sets it either from unit(...)
	 * or from its own default.
	 */
	private final int unit;

	/**
	 * A List rather than a Set. hasFlag uses List.contains, so a repeated flag makes no difference
	 * to the result, only to the list's length.
	 */
	private final List<SubstanceFlag> flags;
	private final Set<SubstanceItem> items;
	private final Set<SubstanceTool> tools;
	private final Set<SubstanceBlock> blocks;
	private final Set<SubstanceFluid> fluids;

	/**
	 * Keys are object kinds such as SubstanceBlock.ORE or SubstanceItem.GEM, and values are
	 * vanilla id strings. shouldRegister and shouldUse only test whether a key is present; the
	 * string itself is read elsewhere.
	 */
	private final Map<ASubstanceObject<?>, String> overrides;

	/**
	 * Holds shininess, style and the three colors. modify() reads them back out individually,
	 * through isShiny, getStyle, getBaseColor, getOreColor and getFluidColor.
	 */
	private final Aestheticism aestheticism;

	/**
	 * The constructor stores every argument as given, without null checks or copies. The lists,
	 * sets and map passed in are the same objects later returned by the getters. It is public, so
	 * code outside the builder can create a Substance as well.
	 */
	public Substance(
			String name,
			Composition composition,
			Processes map,
			ToolInfos toolInfos,
			Harvestability harvestability,
			int unit,
			List<SubstanceFlag> flags,
			Set<SubstanceItem> items,
			Set<SubstanceTool> tools,
			Set<SubstanceBlock> blocks,
			Set<SubstanceFluid> fluids,
			Map<ASubstanceObject<?>, String> overrides,
			Aestheticism aestheticism) {
		this.name = name;
		this.composition = composition;
		this.map = map;
		this.toolInfos = toolInfos;
		this.harvestability = harvestability;
		this.unit = unit;
		this.flags = flags;
		this.items = items;
		this.tools = tools;
		this.blocks = blocks;
		this.fluids = fluids;
		this.overrides = overrides;
		this.aestheticism = aestheticism;
	}

	/**
	 * Private helper that starts each constant's chain. It forwards the name and the raw component
	 * arguments, whether Elements, Substance/count pairs or none, to SubstanceBuilder untouched.
	 */
	private static SubstanceBuilder build(String name, Object... composition) {
		return new SubstanceBuilder(name, composition);
	}

	/**
	 * Script entry point that returns whatever REGISTRY.get gives for the name.
	 */
	@ZenMethod
	public static Substance getSubstance(String name) {
		return REGISTRY.get(name);
	}

	/**
	 * Script entry point that forwards the name to REGISTRY.remove and returns its boolean
	 * unchanged.
	 */
	@ZenMethod
	public static boolean removeSubstance(String name) {
		return REGISTRY.remove(name);
	}

	/**
	 * Logs a header, then one line per registry entry using each substance's own getName() rather
	 * than the entry key. Line order follows the map returned by REGISTRY.getAll().
	 */
	@ZenMethod
	public static void listSubstances() {
		CraftTweakerAPI.logInfo("Substances:");
		REGISTRY.getAll().forEach((n, s) -> CraftTweakerAPI.logInfo(" - " + s.getName()));
	}

	/**
	 * Looks the name up in the flag registry, not in the substance registry, so scripts can fetch
	 * flags to pass to hasFlag.
	 */
	@ZenMethod
	public static SubstanceFlag getFlag(String name) {
		return Flags.REGISTRY.get(name);
	}

	/**
	 * Looks the name up in the process-map registry in Maps.
	 */
	@ZenMethod
	public static Processes getProcesses(String name) {
		return Maps.REGISTRY.get(name);
	}

	@ZenMethod
	public String getName() {
		return name;
	}

	@ZenMethod
	public Composition getComposition() {
		return composition;
	}

	@ZenMethod
	public Processes getProcessTree() {
		return map;
	}

	/**
	 * Like the other collection getters, it returns the stored set itself, not a copy. If the set
	 * is mutable, changes made through it affect this substance.
	 */
	@ZenMethod
	public Set<SubstanceItem> getItems() {
		return items;
	}

	@ZenMethod
	public Set<SubstanceTool> getTools() {
		return tools;
	}

	@ZenMethod
	public Set<SubstanceBlock> getBlocks() {
		return blocks;
	}

	@ZenMethod
	public Set<SubstanceFluid> getFluids() {
		return fluids;
	}

	/**
	 * Returns the live override map that shouldRegister and shouldUse query.
	 */
	@ZenMethod
	public Map<ASubstanceObject<?>, String> getOverrides() {
		return overrides;
	}

	@ZenMethod
	public Aestheticism getAestheticism() {
		return aestheticism;
	}

	@ZenMethod
	public int getUnit() {
		return unit;
	}

	/**
	 * Resolves getTranslationKey() through Utils.localise, so the text depends on the loaded
	 * language entries, not on name directly.
	 */
	public String getDisplayName() {
		return Utils.localise(getTranslationKey());
	}

	/**
	 * Joins four parts with dots, so a substance named "iron" yields "substance.rtech.iron.name".
	 */
	public String getTranslationKey() {
		return String.join(".", "substance", "rtech", name, "name");
	}

	/**
	 * True when the registerOverrides setting is on, or when this object kind has no override. For
	 * IRON with the setting off, INGOT gives false and PLATE gives true. This method reads only
	 * the map keys, never the override strings.
	 */
	public boolean shouldRegister(ASubstanceObject<?> substanceObject) {
		return RConfig.substancesSettings.registerOverrides || !overrides.containsKey(substanceObject);
	}

	/**
	 * True only when the useOverrides setting is on and the object kind is an override key. The
	 * two settings are read separately. With both off, an overridden kind gets false from
	 * shouldRegister and from shouldUse alike.
	 */
	public boolean shouldUse(ASubstanceObject<?> substanceObject) {
		return RConfig.substancesSettings.useOverrides && overrides.containsKey(substanceObject);
	}

	public ToolInfos getToolInfos() {
		return toolInfos;
	}

	public Harvestability getHarvestability() {
		return harvestability;
	}

	/**
	 * Orders by String.compareTo on names, which is case-sensitive and lexicographic, so "gold"
	 * sorts before "iron". Two substances with equal names compare as 0 whatever else differs.
	 */
	@Override
	public int compareTo(Substance other) {
		return name.compareTo(other.getName());
	}

	/**
	 * Script entry point that reopens a substance for editing. Preconditions.checkArgument throws
	 * IllegalArgumentException, naming the substance, once REGISTRY reports closed, so calls must
	 * happen before the registry is closed.
	 */
	@ZenMethod
	public SubstanceBuilder modify() {
		Preconditions.checkArgument(
				!REGISTRY.isClosed(),
				"Trying to modify a substance (" + name + ") while the registry is already closed!");
		// The builder starts from this substance's name and composition. The fields below are
		// copied over so the rebuilt result begins identical to this one.
		SubstanceBuilder builder = new SubstanceBuilder(name, composition);
		builder.map = map;
		builder.unit = unit;
		builder.toolInfos = toolInfos;
		// The override map and, below, the flag list and item, tool, block and fluid sets are
		// assigned by reference. Any in-place change through the builder is also visible on this
		// already-built substance.
		builder.overrides = overrides;
		builder.flags = flags;
		builder.items = items;
		builder.tools = tools;
		builder.blocks = blocks;
		builder.fluids = fluids;
		// The aestheticism object is split back into the builder's separate fields: shininess,
		// style and the base, ore and fluid colors.
		builder.shiny = aestheticism.isShiny();
		builder.style = aestheticism.getStyle();
		builder.base = aestheticism.getBaseColor();
		builder.ore = aestheticism.getOreColor();
		builder.fluid = aestheticism.getFluidColor();
		return builder;
	}

	/**
	 * Script-visible membership test. It is a linear scan of the flag list that compares with
	 * equals.
	 */
	@ZenMethod
	public boolean hasFlag(SubstanceFlag flag) {
		return flags.contains(flag);
	}
}
