// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_GREEN('2'), GREEN('a'), YELLOW('e'), GOLD('6'), RED('c'), DARK_RED('4');

    private final String controlString;

    TextFormatting(char formattingCode) {
        this.controlString = "\u00a7" + formattingCode;
    }

    @Override
    public String toString() {
        return this.controlString;
    }
}
