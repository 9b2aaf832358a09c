/*
 * Defines a fixed catalogue of chemical element records as public constants. Each constant is
 * built once during class initialization by handing its atomic number, symbol, name, state,
 * period, family, mass, two temperature points, a packed int color and one or more type flags to
 * the static factory, which calls the private constructor. Every field is final and the flag list
 * is an immutable copy, so an instance never changes after creation. Neutron, proton and electron
 * counts are not stored; they are worked out on request from the atomic number and mass.
 */
package fr.tellavel.rtech.substance;

import com.google.common.collect.ImmutableList;

/**
 * The class is final and its constructor private, so instances come only from the builder factory.
 * No equals or hashCode is defined here, so two Elements built separately from identical arguments
 * compare unequal. Only the constants themselves are shared values.
 */
public final class Element {
    /**
     * A state is a fixed attribute given at construction. It is not computed from the melting and
     * boiling points, so it does not change with any temperature the rest of the program may use.
     */
    public enum ElementState { Gas, Liquid, Solid };
    /**
     * Element categories used as flags, and an element may carry several. In the shown constants,
     * the heavy synthetic elements list Synthetic first and their group category second. Callers
     * should therefore test whether a type is contained in the flag list rather than read one
     * fixed position.
     */
    public enum ElementType {
        Synthetic, TransitionMetal, PostTransitionMetal, Actinoid, AlkaliMetal,
        AlkalineEarthMetal, Metal, Metalloid, Halogen, Lanthanoid, NonMetal, NobleGas };
    
    /**
     * Argument order for every constant: atomic number, symbol, lower-case name, state, period,
     * family (table column), atomic mass, melting point, boiling point, packed int color, then the
     * type flags. The constants are created in textual order when the class initializes, each by a
     * separate builder call.
     */
    public static final Element HYDROGEN   = builder(1, "H", "hydrogen", ElementState.Gas, 1, 1, 1.00794, -259.15, -253.15, 0xFFFFFFFF, ElementType.NonMetal);
    public static final Element HELIUM     = builder(2, "He", "helium", ElementState.Gas, 1, 18, 4.002602, -272.2, -269.15, 0xFFD9FFFF, ElementType.NobleGas);
    public static final Element LITHIUM    = builder(3, "Li", "lithium", ElementState.Solid, 2, 1, 6.941, 180.85, 1341.85, 0xFFCC80FF, ElementType.AlkaliMetal);
    public static final Element BERYLLIUM  = builder(4, "Be", "beryllium", ElementState.Solid, 2, 2, 9.012182, 1286.85, 2469.85, 0xFFC2FF00, ElementType.AlkalineEarthMetal);
    public static final Element BORON      = builder(5, "B", "boron", ElementState.Solid, 2, 13, 10.811, 2074.85, 3999.85, 0xFFFFB5B5, ElementType.Metalloid);
    public static final Element CARBON     = builder(6, "C", "carbon", ElementState.Solid, 2, 14, 12.0107, 3549.85, 4026.85, 0xFF909090, ElementType.NonMetal);
    public static final Element NITROGEN   = builder(7, "N", "nitrogen", ElementState.Gas, 2, 15, 14.0067, -210.15, -196.15, 0xFF3050F8, ElementType.NonMetal);
    public static final Element OXYGEN     = builder(8, "O", "oxygen", ElementState.Gas, 2, 16, 15.9994, -218.15, -183.15, 0xFFFF0D0D, ElementType.NonMetal);
    public static final Element FLUORINE   = builder(9, "F", "fluorine", ElementState.Gas, 2, 17, 18.9984032, -219.15, -188.15, 0xFF9EAF51, ElementType.Halogen);
    public static final Element NEON       = builder(10, "Ne", "neon", ElementState.Gas, 2, 18, 20.1797, -248.15, -246.15, 0xFFB3E3F5, ElementType.NobleGas);
    public static final Element SODIUM     = builder(11, "Na", "sodium", ElementState.Solid, 3, 1, 22.98976928, 97.85, 882.85, 0xFFAB5CF2, ElementType.AlkaliMetal);
    public static final Element MAGNESIUM  = builder(12, "Mg", "magnesium", ElementState.Solid, 3, 2, 24.305, 649.85, 1089.85, 0xFF8AFF00, ElementType.AlkalineEarthMetal);
    public static final Element ALUMINUM   = builder(13, "Al", "aluminum", ElementState.Solid, 3, 13, 26.9815386, 659.85, 2518.85, 0xFFBFA6A6, ElementType.Metal);
    public static final Element SILICON    = builder(14, "Si", "silicon", ElementState.Solid, 3, 14, 28.0855, 1413.85, 2899.85, 0xFFF0C8A0, ElementType.Metalloid);
    public static final Element PHOSPHORUS = builder(15, "P", "phosphorus", ElementState.Solid, 3, 15, 30.973762, 43.85, 280.85, 0xFFFF8000, ElementType.NonMetal);
    public static final Element SULFUR     = builder(16, "S", "sulfur", ElementState.Solid, 3, 16, 32.065, 114.85, 444.85, 0xFFFFFF30, ElementType.NonMetal);
    public static final Element CHLORINE   = builder(17, "Cl", "chlorine", ElementState.Gas, 3, 17, 35.453, -101.15, -34.15, 0xFF1FF01F, ElementType.Halogen);
    public static final Element ARGON      = builder(18, "Ar", "argon", ElementState.Gas, 3, 18, 39.948, -189.15, -186.15, 0xFF80D1E3, ElementType.NobleGas);
    public static final Element POTASSIUM  = builder(19, "K", "potassium", ElementState.Solid, 4, 1, 39.0983, 63.85, 758.85, 0xFF8F40D4, ElementType.AlkaliMetal);
    public static final Element CALCIUM    = builder(20, "Ca", "calcium", ElementState.Solid, 4, 2, 40.078, 841.85, 1483.85, 0xFF3DFF00, ElementType.AlkalineEarthMetal);
    public static final Element SCANDIUM   = builder(21, "Sc", "scandium", ElementState.Solid, 4, 3, 44.955912, 1540.85, 2829.85, 0xFFE6E6E6, ElementType.TransitionMetal);
    public static final Element TITANIUM   = builder(22, "Ti", "titanium", ElementState.Solid, 4, 4, 47.867, 1667.85, 3286.85, 0xFFBFC2C7, ElementType.TransitionMetal);
    public static final Element VANADIUM   = builder(23, "V", "vanadium", ElementState.Solid, 4, 5, 50.9415, 1909.85, 3406.85, 0xFFA6A6AB, ElementType.TransitionMetal);
    public static final Element CHROMIUM   = builder(24, "Cr", "chromium", ElementState.Solid, 4, 6, 51.9961, 1906.85, 2670.85, 0xFF8A99C7, ElementType.TransitionMetal);
    public static final Element MANGANESE  = builder(25, "Mn", "manganese", ElementState.Solid, 4, 7, 54.938045, 1245.85, 2060.85, 0xFF9C7AC7, ElementType.TransitionMetal);
    public static final Element IRON       = builder(26, "Fe", "iron", ElementState.Solid, 4, 8, 55.845, 1537.85, 2860.85, 0xFFE06633, ElementType.TransitionMetal);
    public static final Element COBALT     = builder(27, "Co", "cobalt", ElementState.Solid, 4, 9, 58.933195, 1494.85, 2926.85, 0xFFF090A0, ElementType.TransitionMetal);
    public static final Element NICKEL     = builder(28, "Ni", "nickel", ElementState.Solid, 4, 10, 58.6934, 1454.85, 2912.85, 0xFF50D050, ElementType.TransitionMetal);
    public static final Element COPPER     = builder(29, "Cu", "copper", ElementState.Solid, 4, 11, 63.546, 1084.85, 2561.85, 0xFFC88033, ElementType.TransitionMetal);
    public static final Element ZINC       = builder(30, "Zn", "zinc", ElementState.Solid, 4, 12, 65.38, 419.85, 906.85, 0xFF7D80B0, ElementType.TransitionMetal);
    public static final Element GALLIUM    = builder(31, "Ga", "gallium", ElementState.Solid, 4, 13, 69.723, 29.85, 2203.85, 0xFFC28F8F, ElementType.Metal);
    public static final Element GERMANIUM  = builder(32, "Ge", "germanium", ElementState.Solid, 4, 14, 72.64, 937.85, 2819.85, 0xFF668F8F, ElementType.Metalloid);
    public static final Element ARSENIC    = builder(33, "As", "arsenic", ElementState.Solid, 4, 15, 74.9216, 816.85, 613.85, 0xFFBD80E3, ElementType.Metalloid);
    public static final Element SELENIUM   = builder(34, "Se", "selenium", ElementState.Solid, 4, 16, 78.96, 220.85, 684.85, 0xFFFFA100, ElementType.NonMetal);
    public static final Element BROMINE    = builder(35, "Br", "bromine", ElementState.Liquid, 4, 17, 79.904, -7.15, 58.85, 0xFFA62929, ElementType.Halogen);
    public static final Element KRYPTON    = builder(36, "Kr", "krypton", ElementState.Gas, 4, 18, 83.798, -157.15, -153.15, 0xFF5CB8D1, ElementType.NobleGas);
    public static final Element RUBIDIUM   = builder(37, "Rb", "rubidium", ElementState.Solid, 5, 1, 85.4678, 38.85, 687.85, 0xFF702EB0, ElementType.AlkaliMetal);
    public static final Element STRONTIUM  = builder(38, "Sr", "strontium", ElementState.Solid, 5, 2, 87.62, 776.85, 1381.85, 0xFF00FF00, ElementType.AlkalineEarthMetal);
    public static final Element YTTRIUM    = builder(39, "Y", "yttrium", ElementState.Solid, 5, 3, 88.90585, 1525.85, 3344.85, 0xFF94FFFF, ElementType.TransitionMetal);
    public static final Element ZIRCONIUM  = builder(40, "Zr", "zirconium", ElementState.Solid, 5, 4, 91.224, 1854.85, 4408.85, 0xFF94E0E0, ElementType.TransitionMetal);
    public static final Element NIOBIUM    = builder(41, "Nb", "niobium", ElementState.Solid, 5, 5, 92.90638, 2476.85, 4743.85, 0xFF73C2C9, ElementType.TransitionMetal);
    public static final Element MOLYBDENUM = builder(42, "Mo", "molybdenum", ElementState.Solid, 5, 6, 95.96, 2622.85, 4638.85, 0xFF54B5B5, ElementType.TransitionMetal);
    /**
     * An integer mass literal such as 98 widens to the double 98.0, so getNeutrons gives 98 - 43 =
     * 55 for this element.
     */
    public static final Element TECHNETIUM = builder(43, "Tc", "technetium", ElementState.Solid, 5, 7, 98, 2156.85, 4264.85, 0xFF3B9E9E, ElementType.TransitionMetal);
    public static final Element RUTHENIUM  = builder(44, "Ru", "ruthenium", ElementState.Solid, 5, 8, 101.07, 2333.85, 4149.85, 0xFF248F8F, ElementType.TransitionMetal);
    public static final Element RHODIUM    = builder(45, "Rh", "rhodium", ElementState.Solid, 5, 9, 102.9055, 1963.85, 3694.85, 0xFF0A7D8C, ElementType.TransitionMetal);
    public static final Element PALLADIUM  = builder(46, "Pd", "palladium", ElementState.Solid, 5, 10, 106.42, 1554.85, 2962.85, 0xFF006985, ElementType.TransitionMetal);
    public static final Element SILVER     = builder(47, "Ag", "silver", ElementState.Solid, 5, 11, 107.8682, 961.85, 2161.85, 0xFFC0C0C0, ElementType.TransitionMetal);
    public static final Element CADMIUM    = builder(48, "Cd", "cadmium", ElementState.Solid, 5, 12, 112.411, 320.85, 766.85, 0xFFFFD98F, ElementType.TransitionMetal);
    public static final Element INDIUM     = builder(49, "In", "indium", ElementState.Solid, 5, 13, 114.818, 156.85, 2071.85, 0xFFA67573, ElementType.Metal);
    public static final Element TIN        = builder(50, "Sn", "tin", ElementState.Solid, 5, 14, 118.71, 231.85, 2601.85, 0xFF668080, ElementType.Metal);
    public static final Element ANTIMONY   = builder(51, "Sb", "antimony", ElementState.Solid, 5, 15, 121.76, 630.85, 1586.85, 0xFF9E63B5, ElementType.Metalloid);
    public static final Element TELLURIUM  = builder(52, "Te", "tellurium", ElementState.Solid, 5, 16, 127.6, 449.85, 987.85, 0xFFD47A00, ElementType.Metalloid);
    public static final Element IODINE     = builder(53, "I", "iodine", ElementState.Solid, 5, 17, 126.90447, 113.85, 183.85, 0xFF940094, ElementType.Halogen);
    public static final Element XENON      = builder(54, "Xe", "xenon", ElementState.Gas, 5, 18, 131.293, -112.15, -108.15, 0xFF429EB0, ElementType.NobleGas);
    public static final Element CAESIUM    = builder(55, "Cs", "caesium", ElementState.Solid, 6, 1, 132.9054519, 28.85, 670.85, 0xFF57178F, ElementType.AlkaliMetal);
    public static final Element BARIUM     = builder(56, "Ba", "barium", ElementState.Solid, 6, 2, 137.327, 726.85, 1869.85, 0xFF00C900, ElementType.AlkalineEarthMetal);
    public static final Element LANTHANUM  = builder(57, "La", "lanthanum", ElementState.Solid, 6, 3, 138.90547, 919.85, 3463.85, 0xFF70D4FF, ElementType.Lanthanoid);
    /**
     * Lanthanoids and actinoids all use family 3, the same column as scandium and yttrium. The
     * family number alone therefore cannot tell these groups apart; the Lanthanoid or Actinoid
     * flag does.
     */
    public static final Element CERIUM     = builder(58, "Ce", "cerium", ElementState.Solid, 6, 3, 140.116, 797.85, 3359.85, 0xFFFFFFC7, ElementType.Lanthanoid);
    public static final Element PRASEODYMIUM = builder(59, "Pr", "praseodymium", ElementState.Solid, 6, 3, 140.90765, 930.85, 3289.85, 0xFFD9FFC7, ElementType.Lanthanoid);
    public static final Element NEODYMIUM  = builder(60, "Nd", "neodymium", ElementState.Solid, 6, 3, 144.242, 1020.85, 3099.85, 0xFFC7FFC7, ElementType.Lanthanoid);
    public static final Element PROMETHIUM = builder(61, "Pm", "promethium", ElementState.Solid, 6, 3, 145, 1099.85, 2999.85, 0xFFA3FFC7, ElementType.Lanthanoid);
    public static final Element SAMARIUM   = builder(62, "Sm", "samarium", ElementState.Solid, 6, 3, 150.36, 1071.85, 1802.85, 0xFF8FFFC7, ElementType.Lanthanoid);
    public static final Element EUROPIUM   = builder(63, "Eu", "europium", ElementState.Solid, 6, 3, 151.964, 821.85, 1526.85, 0xFF61FFC7, ElementType.Lanthanoid);
    public static final Element GADOLINIUM = builder(64, "Gd", "gadolinium", ElementState.Solid, 6, 3, 157.25, 1312.85, 3249.85, 0xFF45FFC7, ElementType.Lanthanoid);
    public static final Element TERBIUM    = builder(65, "Tb", "terbium", ElementState.Solid, 6, 3, 158.92535, 1355.85, 3229.85, 0xFF30FFC7, ElementType.Lanthanoid);
    public static final Element DYSPROSIUM = builder(66, "Dy", "dysprosium", ElementState.Solid, 6, 3, 162.5, 1411.85, 2566.85, 0xFF1FFFC7, ElementType.Lanthanoid);
    public static final Element HOLMIUM    = builder(67, "Ho", "holmium", ElementState.Solid, 6, 3, 164.93032, 1473.85, 2699.85, 0xFF00FF9C, ElementType.Lanthanoid);
    public static final Element ERBIUM     = builder(68, "Er", "erbium", ElementState.Solid, 6, 3, 167.259, 1496.85, 2867.85, 0xFF00E675, ElementType.Lanthanoid);
    public static final Element THULIUM    = builder(69, "Tm", "thulium", ElementState.Solid, 6, 3, 168.93421, 1544.85, 1949.85, 0xFF00D452, ElementType.Lanthanoid);
    public static final Element YTTERBIUM  = builder(70, "Yb", "ytterbium", ElementState.Solid, 6, 3, 173.054, 818.85, 1195.85, 0xFF00BF38, ElementType.Lanthanoid);
    public static final Element LUTETIUM   = builder(71, "Lu", "lutetium", ElementState.Solid, 6, 3, 174.9668, 1662.85, 3401.85, 0xFF00AB24, ElementType.Lanthanoid);
    public static final Element HAFNIUM    = builder(72, "Hf", "hafnium", ElementState.Solid, 6, 4, 178.49, 2232.85, 4602.85, 0xFF4DC2FF, ElementType.TransitionMetal);
    public static final Element TANTALUM   = builder(73, "Ta", "tantalum", ElementState.Solid, 6, 5, 180.94788, 3016.85, 5457.85, 0xFF4DA6FF, ElementType.TransitionMetal);
    public static final Element TUNGSTEN   = builder(74, "W", "tungsten", ElementState.Solid, 6, 6, 183.84, 3421.85, 5554.85, 0xFF2194D6, ElementType.TransitionMetal);
    public static final Element RHENIUM    = builder(75, "Re", "rhenium", ElementState.Solid, 6, 7, 186.207, 3185.85, 5595.85, 0xFF267DAB, ElementType.TransitionMetal);
    public static final Element OSMIUM     = builder(76, "Os", "osmium", ElementState.Solid, 6, 8, 190.23, 3032.85, 5011.85, 0xFF266696, ElementType.TransitionMetal);
    public static final Element IRIDIUM    = builder(77, "Ir", "iridium", ElementState.Solid, 6, 9, 192.217, 2465.85, 4427.85, 0xFF175487, ElementType.TransitionMetal);
    public static final Element PLATINUM   = builder(78, "Pt", "platinum", ElementState.Solid, 6, 10, 195.084, 1767.85, 3824.85, 0xFFD0D0E0, ElementType.TransitionMetal);
    public static final Element GOLD       = builder(79, "Au", "gold", ElementState.Solid, 6, 11, 196.966569, 1063.85, 2855.85, 0xFFFFD123, ElementType.TransitionMetal);
    public static final Element MERCURY    = builder(80, "Hg", "mercury", ElementState.Liquid, 6, 12, 200.59, -39.15, 356.85, 0xFFB8B8D0, ElementType.TransitionMetal);
    public static final Element THALLIUM   = builder(81, "Tl", "thallium", ElementState.Solid, 6, 13, 204.3833, 303.85, 1472.85, 0xFFA6544D, ElementType.Metal);
    public static final Element LEAD       = builder(82, "Pb", "lead", ElementState.Solid, 6, 14, 207.2, 327.85, 1748.85, 0xFF575961, ElementType.Metal);
    public static final Element BISMUTH    = builder(83, "Bi", "bismuth", ElementState.Solid, 6, 15, 208.9804, 270.85, 1563.85, 0xFF9E4FB5, ElementType.Metal);
    public static final Element POLONIUM   = builder(84, "Po", "polonium", ElementState.Solid, 6, 16, 209, 253.85, 961.85, 0xFFAB5C00, ElementType.Metalloid);
    /**
     * Double.NaN marks a temperature with no value. NaN compares false against every number,
     * including itself, so callers must check Double.isNaN before comparing or sorting by these
     * fields.
     */
    public static final Element ASTATINE   = builder(85, "At", "astatine", ElementState.Solid, 6, 17, 210, 301.85, Double.NaN, 0xFF754F45, ElementType.Halogen);
    public static final Element RADON      = builder(86, "Rn", "radon", ElementState.Gas, 6, 18, 222, -71.15, -62.15, 0xFF428296, ElementType.NobleGas);
    /**
     * Both temperature points are NaN here, so neither can take part in numeric comparisons
     * without a NaN check.
     */
    public static final Element FRANCIUM   = builder(87, "Fr", "francium", ElementState.Solid, 7, 1, 223, Double.NaN, Double.NaN, 0xFF420066, ElementType.AlkaliMetal);
    public static final Element RADIUM     = builder(88, "Ra", "radium", ElementState.Solid, 7, 2, 226, 699.85, 1736.85, 0xFF007D00, ElementType.AlkalineEarthMetal);
    public static final Element ACTINIUM   = builder(89, "Ac", "actinium", ElementState.Solid, 7, 3, 227, 1049.85, 3199.85, 0xFF70ABFA, ElementType.Actinoid);
    public static final Element THORIUM    = builder(90, "Th", "thorium", ElementState.Solid, 7, 3, 232.03806, 1749.85, 4819.85, 0xFF00BAFF, ElementType.Actinoid);
    public static final Element PROTACTINIUM = builder(91, "Pa", "protactinium", ElementState.Solid, 7, 3, 231.03588, 1571.85, 3999.85, 0xFF00A1FF, ElementType.Actinoid);
    public static final Element URANIUM    = builder(92, "U", "uranium", ElementState.Solid, 7, 3, 238.02891, 1134.85, 3926.85, 0xFF008FFF, ElementType.Actinoid);
    public static final Element NEPTUNIUM  = builder(93, "Np", "neptunium", ElementState.Solid, 7, 3, 237, 643.85, 3999.85, 0xFF0080FF, ElementType.Actinoid);
    public static final Element PLUTONIUM  = builder(94, "Pu", "plutonium", ElementState.Solid, 7, 3, 244, 639.85, 3229.85, 0xFF006BFF, ElementType.Actinoid);
    public static final Element AMERICIUM  = builder(95, "Am", "americium", ElementState.Solid, 7, 3, 243, 1175.85, 2010.85, 0xFF545CF2, ElementType.Actinoid);
    public static final Element CURIUM     = builder(96, "Cm", "curium", ElementState.Solid, 7, 3, 247, 1344.85, 3109.85, 0xFF785CE3, ElementType.Actinoid);
    public static final Element BERKELIUM  = builder(97, "Bk", "berkelium", ElementState.Solid, 7, 3, 247, 1049.85, 2626.85, 0xFF8A4FE3, ElementType.Actinoid);
    public static final Element CALIFORNIUM = builder(98, "Cf", "californium", ElementState.Solid, 7, 3, 251, 899.85, 1469.85, 0xFFA136D4, ElementType.Actinoid);
    public static final Element EINSTEINIUM = builder(99, "Es", "einsteinium", ElementState.Solid, 7, 3, 252, 859.85, 996.85, 0xFFB31FD4, ElementType.Actinoid);
    /**
     * First constant built with two flags. From here through tennessine, Synthetic sits at index 0
     * and the group category at index 1 of the flag list.
     */
    public static final Element FERMIUM    = builder(100, "Fm", "fermium", ElementState.Solid, 7, 3, 257, 1526.85, Double.NaN, 0xFFB31FBA, ElementType.Synthetic, ElementType.Actinoid);
    public static final Element MENDELEVIUM = builder(101, "Md", "mendelevium", ElementState.Solid, 7, 3, 258, 826.85, Double.NaN, 0xFFB30DA6, ElementType.Synthetic, ElementType.Actinoid);
    public static final Element NOBELIUM   = builder(102, "No", "nobelium", ElementState.Solid, 7, 3, 259, 826.85, Double.NaN, 0xFFBD0D87, ElementType.Synthetic, ElementType.Actinoid);
    public static final Element LAWRENCIUM = builder(103, "Lr", "lawrencium", ElementState.Solid, 7, 3, 262, 1626.85, Double.NaN, 0xFFC70066, ElementType.Synthetic, ElementType.TransitionMetal);
    public static final Element RUTHERFORDIUM = builder(104, "Rf", "rutherfordium", ElementState.Solid, 7, 4, 267, Double.NaN, Double.NaN, 0xFFCC0059, ElementType.Synthetic, ElementType.TransitionMetal);
    public static final Element DUBNIUM    = builder(105, "Db", "dubnium", ElementState.Solid, 7, 5, 268, Double.NaN, Double.NaN, 0xFFD1004F, ElementType.Synthetic, ElementType.TransitionMetal);
    public static final Element SEABORGIUM = builder(106, "Sg", "seaborgium", ElementState.Solid, 7, 6, 271, Double.NaN, Double.NaN, 0xFFD90045, ElementType.Synthetic, ElementType.TransitionMetal);
    public static final Element BOHRIUM    = builder(107, "Bh", "bohrium", ElementState.Solid, 7, 7, 272, Double.NaN, Double.NaN, 0xFFE00038, ElementType.Synthetic, ElementType.TransitionMetal);
    public static final Element HASSIUM    = builder(108, "Hs", "hassium", ElementState.Solid, 7, 8, 270, Double.NaN, Double.NaN, 0xFFE6002E, ElementType.Synthetic, ElementType.TransitionMetal);
    public static final Element MEITNERIUM = builder(109, "Mt", "meitnerium", ElementState.Solid, 7, 9, 276, Double.NaN, Double.NaN, 0xFFEB0026, ElementType.Synthetic, ElementType.TransitionMetal);
    /**
     * This and the following constants through oganesson share one color value, so color cannot be
     * used to tell them apart.
     */
    public static final Element DARMSTADTIUM = builder(110, "Ds", "darmstadtium", ElementState.Solid, 7, 10, 281, Double.NaN, Double.NaN, 0xFF000000, ElementType.Synthetic, ElementType.TransitionMetal);
    public static final Element ROENTGENIUM = builder(111, "Rg", "roentgenium", ElementState.Solid, 7, 11, 280, Double.NaN, Double.NaN, 0xFF000000, ElementType.Synthetic, ElementType.TransitionMetal);
    public static final Element COPERNICIUM = builder(112, "Cn", "copernicium", ElementState.Solid, 7, 12, 285, Double.NaN, Double.NaN, 0xFF000000, ElementType.Synthetic, ElementType.TransitionMetal);
    public static final Element NIHONIUM   = builder(113, "Nh", "nihonium", ElementState.Solid, 7, 13, 284, Double.NaN, Double.NaN, 0xFF000000, ElementType.Synthetic, ElementType.PostTransitionMetal);
    public static final Element FLEROVIUM  = builder(114, "Fl", "flerovium", ElementState.Solid, 7, 14, 289, Double.NaN, Double.NaN, 0xFF000000, ElementType.Synthetic, ElementType.PostTransitionMetal);
    public static final Element MOSCOVIUM  = builder(115, "Mc", "moscovium", ElementState.Solid, 7, 15, 288, Double.NaN, Double.NaN, 0xFF000000, ElementType.Synthetic, ElementType.PostTransitionMetal);
    public static final Element LIVERMORIUM = builder(116, "Lv", "livermorium", ElementState.Solid, 7, 16, 293, Double.NaN, Double.NaN, 0xFF000000, ElementType.Synthetic, ElementType.PostTransitionMetal);
    public static final Element TENNESSINE = builder(117, "Ts", "tennessine", ElementState.Solid, 7, 17, 294, Double.NaN, Double.NaN, 0xFF000000, ElementType.Synthetic, ElementType.PostTransitionMetal);
    /**
     * Unlike its heavy neighbours, this constant carries the single flag NobleGas and no Synthetic
     * flag, so a test for Synthetic alone excludes it.
     */
    public static final Element OGANESSON  = builder(118, "Og", "oganesson", ElementState.Gas, 7, 18, 294, Double.NaN, Double.NaN, 0xFF000000, ElementType.NobleGas);
    
    /**
     * A non-periodic entry with atomic number 0, mass 0, period 1 and family 19, outside the 1 to
     * 18 columns the other constants use. Any layout keyed on family must allow for this column.
     * getNeutrons yields round(0) - 0 = 0.
     */
    public static final Element NEUTRONIUM = builder(0, "Nt", "neutronium", ElementState.Solid, 1, 19, 0, 1.5e7, Double.NaN, 0xFFFAFAFA, ElementType.Metalloid);
    
    /**
     * Also returned as both the proton and the electron count.
     */
    private final int atomicNumber;
    private final String symbol;
    private final String name;
    private final ElementState state;
    private final int period;
    private final int family;
    private final double atomicMass;
    /**
     * Stored exactly as passed and may be NaN, as may boilingPoint. No check relates the two
     * values or ties them to the state.
     */
    private final double meltingPoint;
    private final double boilingPoint;
    /**
     * Packed int color, passed through unchanged; the class never reads or converts it.
     */
    private final int color;
    /**
     * Holds the type flags in the order they were passed; it is never replaced and cannot be
     * modified.
     */
    private final ImmutableList<ElementType> flags;
    
    /**
     * Reached only through builder, so all construction goes through the same argument list. The
     * varargs parameter lets a constant pass any number of flags.
     */
    private Element(int atomicNumber, String symbol, String name, ElementState state, int period, int family, double atomicMass,
                    double meltingPoint, double boilingPoint, int color, ElementType... flags)
    {
        // Assignments store the arguments as given, with no range or null validation; for example,
        // a negative period or a null symbol would be kept.
        this.atomicNumber = atomicNumber;
        this.symbol       = symbol;
        this.name         = name;
        this.state        = state;
        this.period       = period;
        this.family       = family;
        this.atomicMass   = atomicMass;
        this.meltingPoint = meltingPoint;
        this.boilingPoint = boilingPoint;
        this.color        = color;
        // ImmutableList.copyOf copies the array, so a caller that later changes its own flags
        // array does not affect this list. Guava rejects null elements, so a null flag makes
        // construction throw NullPointerException. An empty varargs call gives an empty list.
        this.flags        = ImmutableList.copyOf(flags);
    }
    
    /**
     * Rounds the mass to the nearest whole number and subtracts the atomic number. For iron,
     * round(55.845) = 56 and 56 - 26 = 30. For hydrogen, round(1.00794) = 1 and 1 - 1 = 0.
     * Math.round returns a long, which is cast to int before the subtraction.
     */
    public int getNeutrons() { return (int) Math.round(atomicMass) - atomicNumber; }
    /**
     * Proton count is the atomic number itself.
     */
    public int getProtons() { return atomicNumber; }
    /**
     * Same value as the proton count, so every Element models a neutral atom; no charge is stored.
     */
    public int getElectrons() { return atomicNumber; }
    
    public int getAtomicNumber() { return atomicNumber; }
    public String getSymbol() { return symbol; }
    public String getName() { return name; }
    public ElementState getState() { return state; }
    public int getPeriod() { return period; }
    public int getFamily() { return family; }
    /**
     * Returned as stored, not rounded. Rounding happens only inside getNeutrons.
     */
    public double getAtomicMass() { return atomicMass; }
    /**
     * Can return NaN, as can getBoilingPoint; check with Double.isNaN before doing arithmetic or
     * comparisons.
     */
    public double getMeltingPoint() { return meltingPoint; }
    public double getBoilingPoint() { return boilingPoint; }
    /**
     * Returns the packed int exactly as it was passed to the factory.
     */
    public int getColor() { return color; }
    /**
     * Returns the shared immutable list rather than a copy. Mutating calls on it throw
     * UnsupportedOperationException, so every caller sees the same flags.
     */
    public ImmutableList<ElementType> getFlags() { return flags; }
    
    /**
     * Despite its name, this is a plain static factory that builds immediately. Every call creates
     * a new Element, with no caching, lookup or validation, and the constants above use this same
     * path.
     */
    public static Element builder(int atomicNumber, String symbol, String name, ElementState state, int period, int family,
                                  double atomicMass, double meltingPoint, double boilingPoint, int color, ElementType... flags)
    {
        // The flags array is handed on as is; the constructor makes the immutable copy.
        return new Element(atomicNumber, symbol, name, state, period, family, atomicMass, meltingPoint, boilingPoint, color, flags);
    }
}
