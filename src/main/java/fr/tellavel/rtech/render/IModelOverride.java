/*
 * Model hook: it adds texture locations to a given set and reacts to model registration and to a
 * ModelBakeEvent.
 */
package fr.tellavel.rtech.render;

import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelBakeEvent;

public interface IModelOverride {

    public void addTextures(Set<ResourceLocation> addTo);

    public void onModelRegister();

    public void onModelBake(ModelBakeEvent event);
}
