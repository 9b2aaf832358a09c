// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.client.renderer.block.model;

import net.minecraftforge.common.model.IModelState;
import net.minecraftforge.common.model.ITransformation;

/**
 * Only six of Minecraft's sixteen rotations.
 */
public enum ModelRotation implements IModelState, ITransformation {
    X0_Y0,
    X0_Y90,
    X0_Y180,
    X0_Y270,
    X90_Y0,
    X270_Y0
}
