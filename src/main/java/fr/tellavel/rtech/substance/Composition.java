/*
 * Describes what a substance is made of, either one native Element or a set of SubstanceStack
 * parts, and derives its cached properties once at construction. The part-based methods recurse
 * into each part's own Composition, so nested substances are flattened down to their elements.
 */
package fr.tellavel.rtech.substance;

import fr.tellavel.rtech.utils.Utils;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.FluidRegistry;

public final class Composition {

    @Nullable
    private final Element element;
    private final Set<SubstanceStack> composition;
    private final Set<Element> decomposed;
    private final boolean isSynthetic;
    private final boolean gaseous;
    private final double temperature;
    private final String formula;

    public Composition(@Nullable Element element) {
        this.element = element;
        // An empty part set is what makes isNative() true for a non-null element.
        this.composition = new TreeSet<>();
        // Must run before initGaseous and initTemperature, which iterate this.decomposed.
        this.decomposed = this.decompose();
        this.isSynthetic = this.initSynthetic();
        this.gaseous = this.initGaseous();
        this.temperature = this.initTemperature();
        this.formula = this.initFormula();
    }

    public Composition(Set<SubstanceStack> composition) {
        this.element = null;
        // The set is kept as given, not copied; derived fields are computed once here and do not
        // follow later changes to it.
        this.composition = composition;
        this.decomposed = this.decompose();
        this.isSynthetic = this.initSynthetic();
        this.gaseous = this.initGaseous();
        this.temperature = this.initTemperature();
        this.formula = this.initFormula();
    }

    public boolean isNative() {
        return this.element != null && this.composition.isEmpty();
    }

    /**
     * Collects distinct elements in first-seen order, recursing into non-native parts; amounts and
     * chances play no part, and a repeated element is kept once.
     */
    private Set<Element> decompose() {
        Set<Element> elements = new LinkedHashSet<>();
        if(this.isNative()) {
            elements.add(this.element);
        } else {
            for(SubstanceStack substanceStack : this.composition) {
                if(substanceStack.getSubstance().getComposition().isNative()) {
                    elements.add(substanceStack.getSubstance().getComposition().getElement());
                } else {
                    elements.addAll(substanceStack.getSubstance().getComposition().decompose());
                }
            }
        }
        return elements;
    }

    /**
     * True if any element reached through the parts carries the Synthetic flag; empty parts or a
     * null element give false.
     */
    private boolean initSynthetic() {
        if(this.isNative()) {
            return this.element.getFlags().contains(Element.ElementType.Synthetic);
        } else {
            for(SubstanceStack substanceStack : this.composition) {
                if(substanceStack.getSubstance().getComposition().initSynthetic()) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean initGaseous() {
        // Starts true, so an empty element set counts as gaseous; one non-Gas element ends the
        // scan.
        boolean allGas = true;
        for(Element element : this.decomposed) {
            if(element.getState() != Element.ElementState.Gas) {
                allGas = false;
                break;
            }
        }
        return allGas;
    }

    /**
     * Plain average over distinct elements, not weighted by amount: melting points 1000 and 500
     * give 750. A NaN melting point counts as the lava fluid's temperature, and with no elements
     * the divisor becomes 1, giving 0.0 instead of NaN.
     */
    private double initTemperature() {
        double temperature = 0.0;
        for(Element element : this.decomposed) {
            temperature += !Double.isNaN(element.getMeltingPoint()) ? element.getMeltingPoint() : FluidRegistry.LAVA.getTemperature();
        }
        return temperature / (this.decomposed.isEmpty() ? 1 : this.decomposed.size());
    }

    private String initFormula() {
        String formula = "";
        if(this.isNative()) {
            formula = this.element.getSymbol();
        } else {
            for(SubstanceStack substanceStack : this.composition) {
                Composition compo = substanceStack.getSubstance().getComposition();
                // With amount above 1 a part is written only at chance 100 and with a non-empty
                // formula; amount 1, the only other value SubstanceStack allows, is always
                // appended.
                if(substanceStack.getAmount() > 1) {
                    if(!(substanceStack.getChance() < 100) && compo.getFormula().length() > 0) {
                        String inner = compo.getFormula();
                        // A part formula longer than two characters is bracketed before its count:
                        // a three-character one with amount 2 gives (formula)2, whereas Fe with
                        // amount 2 stays Fe2.
                        if(compo.getFormula().length() > 2) inner = "(" + inner + ")";
                        
                        formula += inner + substanceStack.getAmount();
                    }
                } else {
                    formula += compo.getFormula();
                }
            }
        }
        return Utils.numbersToSubscript(formula);
    }

    @Nullable
    public Element getElement() {
        return this.element;
    }

    public Set<SubstanceStack> getComposition() {
        return this.composition;
    }

    public boolean isSynthetic() {
        return this.isSynthetic;
    }

    public Set<Element> getDecomposed() {
        return this.decomposed;
    }

    public boolean isGaseous() {
        return this.gaseous;
    }

    public double getTemperature() {
        return this.temperature;
    }

    public String getFormula() {
        return this.formula;
    }

}
