/*
 * Collects stateless static helpers for the mod. They cover string cleanup and formatting, numeric
 * interpolation, remapping and rounding, and localisation that picks the server or client
 * translation class by the effective side. They also cover world and render helpers for particles,
 * sounds, model rotation and scaled text. Only a few methods call each other: colorForValue uses
 * the int lerp, the two-argument formatFluidAmount reuses the one-argument form, and
 * numbersToSubscript uses toSubscript.
 */
package fr.tellavel.rtech.utils;

import com.google.common.base.CaseFormat;

import crafttweaker.api.item.IIngredient;
import crafttweaker.api.oredict.IOreDictEntry;

import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.content.ASubstanceObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ModelRotation;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.lang3.StringUtils;

public class Utils {

	public static String[] cleanArray(String[] array) {
		// Returns a new array in the same order without null, empty or whitespace-only entries,
		// e.g. {"a", " ", null, "b"} gives {"a", "b"}.
		return Arrays.asList(array).stream().filter(x -> !StringUtils.isBlank(x)).toArray(String[]::new);
	}

	@SuppressWarnings("unchecked")
	public static <T> T[] asArray(final T... in) {
		// Hands back the varargs array itself, so the caller gets the array Java built for the
		// call.
		return in;
	}

	public static <T> boolean inEnum(T value, @SuppressWarnings("unchecked") T... values) {
		for (T t : values) {
			// Compares by reference rather than equals, which fits enum constants; equal but
			// distinct objects do not match, and an empty values list gives false.
			if (value == t) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Linear interpolation between start and end
	 */
	public static int lerp(int start, int end, double value) {
		// The cast truncates toward zero, so lerp(0, 5, 0.5) is 2, not 3; a value outside 0 to 1
		// extrapolates past the ends.
		return (int) (start + ((end - start) * value));
	}

	/**
	 * Linear interpolation between start and end
	 */
	public static double lerp(double start, double end, double value) {
		return start + ((end - start) * value);
	}

	public static String createRecipeName(Substance substance, ASubstanceObject<?> input,
										  ASubstanceObject<?> result) {
		// Produces "<result>_from_<input>", with both names taken for the same substance.
		return String.join("_", result.getName(substance), "from", input.getName(substance));
	}

	/**
	 * Convert from {@code UPPER_UNDERSCORE} to {@code lowerCamel}.
	 *
	 * @param s Text to convert
	 * @return Camel case version of the input text
	 */
	public static String toCamelCase(String s) {
		// For example "IRON_INGOT" becomes "ironIngot".
		return CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, s);
	}

	/**
	 * Exclude mod id from ResourceLocation.
	 *
	 * @return Part without mod id
	 */
	public static String locationWithoutRoot(ResourceLocation resourceLocation) {
		// Keeps what follows the first colon; with no colon indexOf gives -1, so the whole string
		// is kept.
		return resourceLocation.func_110623_a().substring(resourceLocation.func_110623_a().indexOf(":") + 1);
	}

	/**
	 * Exclude mod id from string.
	 *
	 * @return Part without mod id
	 */
	public static String locationWithoutRoot(String location) {
		// "rtech:foo" gives "foo", and a string without a colon comes back unchanged.
		return location.substring(location.indexOf(":") + 1);
	}

	public static boolean localisationHasKey(String localisationKey) {
		// The client resources I18n is only used when the effective side is not the server, the
		// same split that localise makes.
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
			return I18n.func_94522_b(localisationKey);
		}

		return net.minecraft.client.resources.I18n.func_188566_a(localisationKey);
	}

	public static float remap(float value, float originalMin, float originalMax, float destinationMin,
							  float destinationMax) {
		// Maps linearly between ranges, e.g. 5 in 0..10 to 100..200 gives 150; equal original
		// bounds divide by zero and give infinity or NaN.
		return destinationMin + ((value - originalMin) * (destinationMax - destinationMin) / (originalMax - originalMin));
	}

	/**
	 * Localise a translation key.
	 *
	 * @param localisationKey The unlocalised name to translate to a localised version.
	 * @param substitutions   Substitutions to put into the string.
	 * @return Localised string.
	 */
	public static String localise(String localisationKey, Object... substitutions) {
		return (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER ?
			I18n.func_74837_a(localisationKey, substitutions) :
			net.minecraft.client.resources.I18n.func_135052_a(localisationKey, substitutions));
	}

	public static boolean oneModLoaded(String... ids) {
		for (String id : ids) {
			// Stops at the first loaded id; no ids gives false.
			if (Loader.isModLoaded(id)) {
				return true;
			}
		}
		return false;
	}

	public static double round(double value, int places) {
		if (places < 0) {
			throw new IllegalArgumentException();
		}
		// valueOf goes through the double's shortest string, so 2.675 at two places rounds HALF_UP
		// to 2.68 instead of seeing 2.67499….
		BigDecimal bd = BigDecimal.valueOf(value);
		bd = bd.setScale(places, RoundingMode.HALF_UP);
		return bd.doubleValue();
	}

	/**
	 * Suffix a fluid amount with its unit.
	 *
	 * @param amount Raw amount by unit.
	 * @return String representation of the amount in mB or B.
	 */
	public static String formatFluidAmount(int amount) {
		if (amount < 1000) {
			return amount + "mB";
		}
		// 1500 gives "1.5B" and 1049 gives "1.0B"; String.format uses the default locale, so the
		// decimal mark can be a comma.
		return String.format("%.1fB", amount / 1000.0);
	}

	public static String formatFluidAmount(int amount, int capacity) {
		// Amount and capacity get their units separately, e.g. (500, 4000) gives "500mB / 4.0B".
		if (amount < 1000) {
			return amount + "mB / " + formatFluidAmount(capacity);
		}
		return String.format("%.1fB / %s", amount / 1000.0, formatFluidAmount(capacity));
	}

	public static void spawnParticleAt(World world, BlockPos pos, Random rand, EnumFacing side,
									   EnumParticleTypes particleType) {
		double x = pos.func_177958_n() + 0.5D;
		// Height is random between 0.125 and 0.875 above the block's lower corner.
		double y = pos.func_177956_o() + 0.125D + (rand.nextDouble() * 0.75D);
		double z = pos.func_177952_p() + 0.5D;
		// Half a block is 0.5, so 0.52 sets the particle just outside the chosen face.
		double LEFT_RIGHT_OFFSET = 0.52D;
		// Random shift in [-0.3, 0.3) along the face, perpendicular to the offset axis.
		double spread = (rand.nextDouble() * 0.6D) - 0.3D;

		switch (side) {
			case WEST:
				world.func_175688_a(particleType, x - LEFT_RIGHT_OFFSET, y, z + spread, 0.0D, 0.0D, 0.0D);
				break;
			case EAST:
				world.func_175688_a(particleType, x + LEFT_RIGHT_OFFSET, y, z + spread, 0.0D, 0.0D, 0.0D);
				break;
			case NORTH:
				world.func_175688_a(particleType, x + spread, y, z - LEFT_RIGHT_OFFSET, 0.0D, 0.0D, 0.0D);
				break;
			case SOUTH:
				world.func_175688_a(particleType, x + spread, y, z + LEFT_RIGHT_OFFSET, 0.0D, 0.0D, 0.0D);
				break;
			// UP and DOWN spawn nothing.
			default:
				break;
		}
	}

	public static void playSoundAt(World world, BlockPos pos, SoundCategory soundCategory, SoundEvent sound) {
		// Uses the block's horizontal centre and its base y.
		world.func_184134_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, sound,
			soundCategory, 1.0f, 1.0f, false);
	}

	public static ModelRotation getRotationForFacing(EnumFacing facing) {
		// Horizontal faces turn about Y in 90 degree steps with NORTH as zero; DOWN and UP tilt
		// about X instead.
		switch (facing) {
			case WEST:
				return ModelRotation.X0_Y270;
			case EAST:
				return ModelRotation.X0_Y90;
			case NORTH:
				return ModelRotation.X0_Y0;
			case SOUTH:
				return ModelRotation.X0_Y180;
			case DOWN:
				return ModelRotation.X90_Y0;
			case UP:
				return ModelRotation.X270_Y0;
			default:
				return ModelRotation.X0_Y0;
		}
	}

	/**
	 * Extract ore dict name from input.
	 *
	 * @param iIngredient iIngredient to extract from.
	 * @return Name of first ore dict.
	 */
	public static String extractOre(IIngredient iIngredient) {
		if (iIngredient instanceof IOreDictEntry) {
			return ((IOreDictEntry) iIngredient).getName();
		}
		// Also looks through the wrapped internal object; when neither is an ore dict entry the
		// result is null, which callers must handle.
		if (iIngredient.getInternal() instanceof IOreDictEntry) {
			return ((IOreDictEntry) iIngredient.getInternal()).getName();
		}
		return null;
	}

	/**
	 * Builds ordered texture locations under the given folder.
	 */
	public static Set<ResourceLocation> toSetRL(String source, String... textures) {
		Set<ResourceLocation> locations = new LinkedHashSet<>();

		// LinkedHashSet keeps the given order and drops duplicates; ("blocks", "a") yields
		// rtech:blocks/a.
		Arrays.asList(textures).forEach(t -> locations.add(new ResourceLocation("rtech", String.join("/", source, t))));

		return locations;
	}

	public static double toKelvin(double celcius) {
		return celcius + 273.15;
	}

	public static String sanitize(String text) {
		// Drops digits, spaces and everything but ASCII letters and underscores before
		// lowercasing, so "Iron Plate_2" becomes "ironplate_".
		return text.replaceAll("[^a-zA-Z_]", "").toLowerCase();
	}

	public static String numbersToSubscript(String input) {
		Pattern pattern = Pattern.compile("\\d");
		Matcher matcher = pattern.matcher(input);
		// appendReplacement here writes into a StringBuffer.
		StringBuffer stringBuffer = new StringBuffer();

		while (matcher.find()) {
			// Without UNICODE_CHARACTER_CLASS, \d only matches 0 to 9, so the digit stays within
			// the subscript range.
			int digit = Integer.parseInt(matcher.group());
			String replacement = toSubscript(digit);
			// Subscript characters contain no $ or backslash, so they are inserted literally;
			// "H2O" becomes "H₂O".
			matcher.appendReplacement(stringBuffer, replacement);
		}
		matcher.appendTail(stringBuffer);
		return stringBuffer.toString();
	}

	private static String toSubscript(int digit) {
		// Unicode subscript digits run from U+2080 for zero through U+2089, so adding the digit
		// gives its subscript.
		char subscriptDigit = (char) (0x2080 + digit);
		return Character.toString(subscriptDigit);
	}

	@SideOnly(Side.CLIENT)
	public static TextFormatting colorForValue(double value) {
		TextFormatting[] formats = {
			TextFormatting.DARK_GREEN,
			TextFormatting.GREEN,
			TextFormatting.YELLOW,
			TextFormatting.GOLD,
			TextFormatting.RED,
			TextFormatting.DARK_RED,
		};

		// value must lie in 0 to 1; the index truncates, so 0.5 gives 2 (YELLOW) and only exactly
		// 1.0 reaches DARK_RED.
		return formats[Utils.lerp(0, formats.length - 1, value)];
	}

	@SideOnly(Side.CLIENT)
	public static void drawStringSized(String text, double x, double y, int color, boolean dropShadow, float scale, boolean center) {
		GlStateManager.func_179094_E();
		FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;

		// With center set, x moves left by half the scaled width so it marks the text's midpoint;
		// otherwise x is the left edge.
		double scaledTextWidth = center ? fontRenderer.func_78256_a(text) * scale : 0;
		GlStateManager.func_179137_b(x - (scaledTextWidth / 2), y, 0);
		GlStateManager.func_179152_a(scale, scale, scale);
		fontRenderer.func_175065_a(text, 0, 0, color, dropShadow);
		GlStateManager.func_179121_F();
	}

	public static String inverse(String string, String symbol) {
		// split reads symbol as a regex, while join uses it literally, so "." would need escaping;
		// trailing empty pieces are dropped.
		String[] words = string.split(symbol);
		// The list is backed by the array, so reversing it reverses words in place; ("a_b_c", "_")
		// gives "c_b_a".
		Collections.reverse(Arrays.asList(words));

		return String.join(symbol, words);
	}
}
