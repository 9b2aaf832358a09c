// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.world.World;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public FontRenderer field_71466_p = new FontRenderer();
    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;

    private final TextureManager textureManager = new TextureManager();
    private final TextureMap textureMapBlocks = new TextureMap("textures");
    private final BlockColors blockColors = new BlockColors();
    private final ItemColors itemColors = new ItemColors();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public TextureMap func_147117_R() {
        return textureMapBlocks;
    }

    public BlockColors func_184125_al() {
        return blockColors;
    }

    public ItemColors getItemColors() {
        return itemColors;
    }

    /**
     * The game sizes the screen from the scaled window, not a fixed 427 by 240.
     */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, 427, 240);
        }
    }

    // Runs the task at once.
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        // The game runs it at once only on its main thread and queues it otherwise.
        task.run();
        return Futures.immediateFuture(null);
    }
}
