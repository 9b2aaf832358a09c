/*
 * Defines a fixed set of ore vein kinds and picks one at random. Each vein holds Y bounds, a
 * horizontal and vertical size, a chance, a dimension id and a weighted list of substances. Every
 * constant is made through the private builder helper. Its build() checks each listed substance
 * against Substance.REGISTRY, runs that substance's modify chain with the ORE block name, then
 * stores the vein in REGISTRY under its name. Static fields initialise in textual order, so
 * REGISTRY must stay declared above the constants. getVein and getVeinForDimension rebuild a
 * WeightedList from the registry on every call, using each vein's chance as its weight.
 */
package fr.tellavel.rtech.world;

import com.google.common.base.Preconditions;

import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.content.SubstanceBlock;
import fr.tellavel.rtech.utils.RRegistry;
import fr.tellavel.rtech.utils.WeightedList;

import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

/**
 * Instances come only from Builder.build, since the constructor is private. All fields are final,
 * though the substances list is the builder's own mutable object.
 */
public class RVein {

  /**
   * Keyed by vein name. It must be initialised before any constant below, because each build()
   * call puts into it; declared lower, it would still be null during those calls.
   */
  public static final RRegistry<RVein> REGISTRY = new RRegistry<RVein>();

  /**
   * Argument order is name, minY, maxY, sizeH, sizeV, chance, then Substance/weight pairs. Here
   * that is Y 10 to 80, size 7 by 7, chance 80, and weights 12 + 2 + 1 = 15 for bauxite, aluminum
   * and gallium.
   */
  public static final RVein BAUXITE = builder("bauxite", 10, 80, 7, 7, 80, Substance.BAUXITE, 12, Substance.ALUMINUM, 2, Substance.GALLIUM, 1).build();
  public static final RVein BARITE = builder("barite", 80, 120, 7, 7, 30, Substance.BARITE, 12, Substance.BARIUM, 2, Substance.SULFUR, 2).build();
  public static final RVein STIBNITE = builder("stibnite", 80, 120, 7, 7, 70, Substance.STIBNITE, 12, Substance.ANTIMONY, 2, Substance.SULFUR, 2).build();
  public static final RVein BERYL = builder("beryl", 5, 30, 7, 7, 15, Substance.BERYL, 12, Substance.EMERALD, 2, Substance.THORIUM, 2, Substance.BERYLLIUM, 1, Substance.BORON, 2).build();
  /**
   * With a single pair the list holds only one substance, here bismuth with weight 1.
   */
  public static final RVein NATIVE_BISMUTH = builder("native_bismuth", 40, 60, 7, 7, 60, Substance.BISMUTH, 1).build();
  public static final RVein BISMUTHINITE = builder("bismuthinite", 40, 60, 7, 7, 60, Substance.BISMUTHINITE, 6, Substance.SULFUR, 2).build();
  public static final RVein LEPIDOLITE = builder("lepidolite", 50, 70, 7, 7, 50, Substance.LEPIDOLITE, 6, Substance.LITHIUM, 1, Substance.CAESIUM, 1, Substance.RUBIDIUM, 1).build();
  public static final RVein CHROMITE = builder("chromite", 10, 70, 7, 7, 16, Substance.CHROMITE, 6, Substance.IRON, 2, Substance.CHROMIUM, 2).build();
  public static final RVein SMALTITE = builder("smaltite", 40, 60, 7, 7, 60, Substance.SMALTITE, 6, Substance.COBALT, 1).build();
  public static final RVein CARROLLITE = builder("carrolite", 40, 60, 7, 7, 60, Substance.CARROLLITE, 8, Substance.COPPER, 1, Substance.COBALT, 1, Substance.SULFUR, 1).build();
  public static final RVein CHALCOPYRITE = builder("chalcopyrite", 80, 200, 7, 7, 80, Substance.CHALCOPYRITE, 15, Substance.COPPER, 3, Substance.IRON, 1, Substance.SULFUR, 1).build();
  public static final RVein NATIVE_COPPER = builder("native_copper", 80, 120, 7, 7, 70, Substance.COPPER, 1).build();
  public static final RVein MALACHITE = builder("malachite", 10, 40, 7, 7, 15, Substance.MALACHITE, 8, Substance.IRON, 1, Substance.COPPER, 1).build();
  public static final RVein AZURITE = builder("azurite", 20, 50, 7, 7, 15, Substance.AZURITE, 3, Substance.LAPIS, 1).build();
  public static final RVein LAZURITE = builder("lazurite", 20, 50, 7, 7, 15, Substance.LAZURITE, 1, Substance.LAPIS, 3).build();
  public static final RVein SODALITE = builder("sodalite", 30, 60, 7, 7, 10, Substance.SODALITE, 1).build();
  /**
   * Size drops to 4 by 4 here. Weights total 23, with gold at 20 and the three platinum-group
   * metals at 1 each.
   */
  public static final RVein NATIVE_GOLD = builder("native_gold", 15, 40, 4, 4, 30, Substance.GOLD, 20, Substance.PLATINUM, 1, Substance.IRIDIUM, 1, Substance.OSMIUM, 1).build();
  /**
   * This vein and the next two share bounds, size and chance, and differ only in which of
   * platinum, iridium and osmium carries weight 10.
   */
  public static final RVein NATIVE_PLATINUM = builder("native_platinum", 15, 40, 2, 2, 30, Substance.PLATINUM, 10, Substance.IRIDIUM, 1, Substance.OSMIUM, 1).build();
  public static final RVein NATIVE_OSMIUM = builder("native_osmium", 15, 40, 2, 2, 30, Substance.PLATINUM, 1, Substance.IRIDIUM, 1, Substance.OSMIUM, 10).build();
  public static final RVein NATIVE_IRIDIUM = builder("native_iridium", 15, 40, 2, 2, 30, Substance.PLATINUM, 1, Substance.IRIDIUM, 10, Substance.OSMIUM, 1).build();
  public static final RVein HEMATITE = builder("hematite", 10, 50, 7, 7, 60, Substance.HEMATITE, 6, Substance.IRON, 1).build();
  public static final RVein MAGNETITE = builder("magnetite", 10, 50, 7, 7, 70, Substance.MAGNETITE, 14, Substance.CHROMITE, 1, Substance.GOLD, 1, Substance.IRON, 1).build();
  public static final RVein GALENA = builder("galena", 5, 35, 7, 7, 40, Substance.GALENA, 6, Substance.SILVER, 1, Substance.SULFUR, 1).build();
  public static final RVein CERUSSITE = builder("cerussite", 10, 30, 7, 7, 40, Substance.CERUSSITE, 8, Substance.LEAD, 1, Substance.COPPER, 1, Substance.ZINC, 1).build();
  public static final RVein SPDODUMENE = builder("spdodumene", 5, 40, 7, 7, 60, Substance.SPDODUMENE, 14, Substance.IRON, 1, Substance.MANGANESE, 1, Substance.MAGNESIUM, 1, Substance.CALCIUM, 1, Substance.SODIUM, 1, Substance.POTASSIUM, 1).build();
  public static final RVein PYROLUSITE = builder("pyrolusite", 20, 30, 7, 7, 20, Substance.PYROLUSITE, 6, Substance.MANGANESE, 4).build();
  public static final RVein CINNABAR = builder("cinnabar", 5, 35, 7, 7, 16, Substance.CINNABAR, 2, Substance.REDSTONE, 2).build();
  public static final RVein MOLYBDENITE = builder("molybdenite", 20, 50, 7, 7, 5, Substance.MOLYBDENITE, 15, Substance.RHENIUM, 1, Substance.RHODIUM, 1, Substance.SELENIUM, 1, Substance.SILVER, 2, Substance.MOLYBDENUM, 3).build();
  public static final RVein POWELLITE = builder("powellite", 20, 50, 7, 7, 5, Substance.POWELLITE, 1).build();
  public static final RVein PENTLANDITE = builder("pentlandite", 10, 40, 7, 7, 40, Substance.PENTLANDITE, 20, Substance.PLATINUM, 1, Substance.IRIDIUM, 1, Substance.OSMIUM, 1).build();
  public static final RVein GARNIERITE = builder("garnierite", 10, 40, 7, 7, 40, Substance.GARNIERITE, 40, Substance.PLATINUM, 1, Substance.IRIDIUM, 1, Substance.OSMIUM, 1).build();
  public static final RVein PYROCHLORE = builder("pyrochlore", 20, 30, 7, 7, 10, Substance.PYROCHLORE, 8, Substance.SODIUM, 1, Substance.CALCIUM, 1, Substance.NIOBIUM, 1).build();
  public static final RVein SPERRYLITE = builder("sperrylite", 20, 30, 7, 7, 10, Substance.SPERRYLITE, 6, Substance.PLATINUM, 1).build();
  public static final RVein BASTNASITE = builder("bastnasite", 20, 40, 7, 7, 30, Substance.BASTNASITE, 1).build();
  public static final RVein MONAZITE = builder("monazite", 20, 40, 7, 7, 30, Substance.MONAZITE, 1).build();
  public static final RVein ARGENTITE = builder("argentite", 5, 35, 4, 4, 40, Substance.ARGENTITE, 10, Substance.SILVER, 5, Substance.SELENIUM, 1).build();
  public static final RVein CASSITERITE = builder("cassiterite", 80, 200, 7, 7, 80, Substance.CASSITERITE, 10, Substance.TIN, 3, Substance.ZINC, 1, Substance.GALLIUM, 1).build();
  /**
   * Reuses the CASSITERITE and CHALCOPYRITE substances that other veins also list, so build() runs
   * their modify chain again for this vein.
   */
  public static final RVein COPPER_TIN = builder("copper_tin", 40, 160, 7, 7, 50, Substance.CASSITERITE, 6, Substance.CHALCOPYRITE, 2, Substance.TIN, 1, Substance.COPPER, 1).build();
  public static final RVein COPPER = builder("copper", 5, 60, 7, 7, 80, Substance.CHALCOPYRITE, 4, Substance.IRON, 1).build();
  public static final RVein ILMENITE = builder("ilmenite", 10, 70, 7, 7, 20, Substance.ILMENITE, 16, Substance.MANGANESE, 3, Substance.MAGNESIUM, 3, Substance.VANADIUM, 1).build();
  public static final RVein RUTILE = builder("rutile", 5, 20, 7, 7, 10, Substance.RUTILE, 14, Substance.IRON, 3, Substance.TANTALUM, 1, Substance.NIOBIUM, 1, Substance.CHROMIUM, 1, Substance.VANADIUM, 1, Substance.TIN, 1).build();
  public static final RVein WOLFRAMITE = builder("wolframite", 20, 60, 7, 7, 10, Substance.WOLFRAMITE, 1).build();
  public static final RVein SCHEELITE = builder("scheelite", 20, 60, 7, 7, 10, Substance.SCHEELITE, 6, Substance.TUNGSTEN, 1).build();
  public static final RVein URANITE = builder("uranite", 10, 30, 7, 7, 60, Substance.URANITE, 1).build();
  public static final RVein CARNOTITE = builder("carnotite", 10, 30, 7, 7, 60, Substance.CARNOTITE, 6, Substance.URANIUM, 1, Substance.VANADIUM, 1).build();
  public static final RVein PATRONITE = builder("patronite", 5, 35, 7, 7, 40, Substance.PATRONITE, 1).build();
  public static final RVein ROSCOELITE = builder("roscoelite", 5, 35, 7, 7, 40, Substance.ROSCOELITE, 1).build();
  public static final RVein SPHALERITE = builder("sphalerite", 5, 20, 7, 7, 100, Substance.SPHALERITE, 1).build();
  public static final RVein SMITHSONITE = builder("smithsonite", 5, 20, 7, 7, 100, Substance.SMITHSONITE, 10, Substance.IRON, 1, Substance.COBALT, 1, Substance.COPPER, 1, Substance.MANGANESE, 1).build();
  /**
   * One of the few non-gem veins with a 3 by 3 size instead of 7 by 7.
   */
  public static final RVein ZIRCON = builder("zircon", 5, 60, 3, 3, 40, Substance.ZIRCON, 1).build();
  public static final RVein FLUOROSPAR = builder("fluorospar", 5, 60, 7, 7, 60, Substance.FLUOROSPAR, 1).build();
  public static final RVein GRAPHITE = builder("graphite", 5, 25, 7, 7, 40, Substance.GRAPHITE, 2, Substance.COAL, 3).build();
  public static final RVein COAL = builder("coal", 30, 80, 7, 7, 80, Substance.COAL, 1).build();
  public static final RVein GYPSUM = builder("gypsum", 5, 60, 3, 3, 25, Substance.GYPSUM, 1).build();
  public static final RVein DIAMOND = builder("diamond", 5, 20, 7, 7, 40, Substance.DIAMOND, 3, Substance.COAL, 1, Substance.GRAPHITE, 2).build();
  public static final RVein ORTHOCLASE = builder("orthoclase", 5, 60, 7, 7, 25, Substance.ORTHOCLASE, 6, Substance.IRON, 1, Substance.ALUMINUM, 1, Substance.BARIUM, 1).build();
  public static final RVein KERNITE = builder("kernite", 15, 70, 7, 7, 45, Substance.KERNITE, 1).build();
  public static final RVein ARGYRODITE = builder("argyrodite", 20, 80, 7, 7, 20, Substance.ARGYRODITE, 8, Substance.GALENA, 2, Substance.SPHALERITE, 2, Substance.PYRITE, 2).build();
  public static final RVein PYRITE = builder("pyrite", 20, 30, 7, 7, 10, Substance.PYRITE, 1).build();
  public static final RVein REDSTONE = builder("redstone", 5, 40, 7, 7, 60, Substance.REDSTONE, 3, Substance.CINNABAR, 1).build();
  public static final RVein QUARTZITE = builder("quartsite", 80, 120, 7, 7, 30, Substance.QUARTZ, 1).build();
  public static final RVein CELESTINE = builder("celestine", 20, 60, 7, 7, 20, Substance.CELESTINE, 4, Substance.HALITE, 1).build();
  public static final RVein HALITE = builder("halite", 50, 70, 7, 7, 50, Substance.HALITE, 1).build();

  /**
   * Gem veins are all 1 by 1 with chance 10 and one substance of weight 1.
   */
  public static final RVein AMETHYST = builder("amethyst", 5, 25, 1, 1, 10, Substance.AMETHYST, 1).build();
  public static final RVein RUBY = builder("ruby", 5, 25, 1, 1, 10, Substance.RUBY, 1).build();
  public static final RVein PERIDOT = builder("peridot", 5, 25, 1, 1, 10, Substance.PERIDOT, 1).build();
  public static final RVein TOPAZ = builder("topaz", 5, 25, 1, 1, 10, Substance.TOPAZ, 1).build();
  public static final RVein TANZANITE = builder("tanzanite", 5, 25, 1, 1, 10, Substance.TANZANITE, 1).build();
  public static final RVein SAPPHIRE = builder("sapphire", 5, 25, 1, 1, 10, Substance.SAPPHIRE, 1).build();
  public static final RVein AMBER = builder("amber", 5, 25, 1, 1, 10, Substance.AMBER, 1).build();
  public static final RVein DILITHIUM = builder("dilithium", 5, 25, 1, 1, 10, Substance.DILITHIUM, 1).build();

  private final String name;
  private final int minY, maxY;
  private final int sizeH, sizeV;
  /**
   * Passed as this vein's weight in getVein and getVeinForDimension. For example, 80 against 10
   * gives bauxite eight times amethyst's weight.
   */
  private final int chance;
  private final WeightedList<Substance> substances;
  /**
   * Compared by equality in getVeinForDimension. Every constant here keeps the builder's default
   * of 0.
   */
  private final int dimension;

  /**
   * Stores the given list reference directly, without copying it.
   */
  private RVein(String name, int minY, int maxY, int sizeH, int sizeV, int chance, WeightedList<Substance> substances, int dimension) {
    this.name = name;
    this.minY = minY;
    this.maxY = maxY;
    this.sizeH = sizeH;
    this.sizeV = sizeV;
    this.chance = chance;
    this.substances = substances;
    this.dimension = dimension;
  }

  /**
   * Wraps the Builder constructor so each constant reads as one expression; param is forwarded as
   * the varargs array.
   */
  private static Builder builder(String name, int minY, int maxY, int sizeH, int sizeV, int chance, Object... param) {
    return new Builder(name, minY, maxY, sizeH, sizeV, chance, param);
  }

  /**
   * Builds a fresh WeightedList on each call from every registered vein, whatever its dimension,
   * weighted by chance. It then leaves the choice to WeightedList.get with the caller's Random.
   */
  public static RVein getVein(Random random) {
    WeightedList<RVein> veins = new WeightedList<RVein>();
    REGISTRY.getAll().forEach((s,v) -> veins.add(v, v.getChance()));
    return veins.get(random);
  }

  /**
   * Works like getVein but keeps only veins whose dimension equals the argument; since every
   * constant has dimension 0, passing 0 considers all of them. The toMap step copies the filtered
   * entries into a new map whose iteration order may differ from the registry's. Veins can
   * therefore be added to the list in a different order than getVein adds them.
   */
  public static RVein getVeinForDimension(Random random, int dimension) {
    WeightedList<RVein> veins = new WeightedList<RVein>();
    REGISTRY.getAll().entrySet().stream()
      .filter(x -> x.getValue().dimension == dimension)
      .collect(Collectors.toMap(
          Map.Entry::getKey, 
          Map.Entry::getValue))
      .forEach((s,v) -> veins.add(v, v.getChance()));
    return veins.get(random);
  }

  public String getName() {
    return name;
  }

  public int getMinY() {
    return minY;
  }

  public int getMaxY() {
    return maxY;
  }

  public int getSizeH() {
    return sizeH;
  }

  public int getSizeV() {
    return sizeV;
  }

  public int getChance() {
    return chance;
  }

  /**
   * Returns the live list rather than a copy, so a caller that adds to it changes this vein.
   */
  public WeightedList<Substance> getSubstances() {
    return substances;
  }

  public int getDimension() {
    return dimension;
  }

  /**
   * Collects settings and substance pairs; build() then validates, registers and returns the vein.
   * Nothing assigns dimension after its initialiser, so it stays 0.
   */
  public static final class Builder {

    private String name;
    private int minY, maxY;
    private int sizeH, sizeV;
    private int chance;
    /**
     * Starts empty, so a vein given no pairs keeps an empty list.
     */
    private WeightedList<Substance> substances = new WeightedList<Substance>();
    private int dimension = 0;

    /**
     * Pairs are parsed at once, so a malformed param array throws here, before build() is reached.
     */
    public Builder(String name, int minY, int maxY, int sizeH, int sizeV, int chance, Object... param) {
      this.name = name;
      this.minY = minY;
      this.maxY = maxY;
      this.sizeH = sizeH;
      this.sizeV = sizeV;
      this.chance = chance;
      addSubstances(param);
    }

    // Expects alternating (Substance, Integer weight) pairs.
    private void addSubstances(Object... param) {

      // An odd length means a substance without a weight, and checkArgument throws
      // IllegalArgumentException with this message. An empty array passes.
      Preconditions.checkArgument(param.length % 2 == 0,
          "Vein array is not properly formed!");

      // Steps by two so that i always points at the substance half of a pair.
      for (int i = 0; i < param.length; i += 2) {

        // Int literals in the varargs call are autoboxed to Integer and pass this check, while a
        // long or string weight would fail. Pair order matters too: a weight placed before its
        // substance also fails here.
        Preconditions.checkArgument(
            param[i] instanceof Substance && param[i + 1] instanceof Integer,
            "Vein parameters are not properly formed!");

        this.substances.add((Substance)param[i], (Integer)param[i + 1]);
      }
    }

    public RVein build() {

      // The vein is created before validation but shares this builder's substances list.
      RVein v = new RVein(name, minY, maxY, sizeH, sizeV, chance, substances, dimension);

      for (Substance substance : substances) {

        // Looks up by name, and the message carries both the vein and substance names. A failure
        // leaves the vein out of REGISTRY, but substances earlier in the list have already gone
        // through the modify call below.
        Preconditions.checkArgument(
            Substance.REGISTRY.contains(substance.getName()),
            "This vein (" + v.getName() + ") contains a non registered substance "
                + "(" + substance.getName() + ")!");

        // Passes the ORE block name, got with a null argument, to each substance's modify chain. A
        // substance listed by several veins, such as SULFUR, goes through this once for each of
        // them.
        substance.modify().blocks(SubstanceBlock.ORE.getName(null)).build();
      }

      // Runs only after every substance has passed, and the key is name, so it equals getName().
      REGISTRY.put(name, v);
      return v;
    }
  }
}
