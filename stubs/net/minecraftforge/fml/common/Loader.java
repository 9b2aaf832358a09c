// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.fml.common;

import com.google.common.base.Throwables;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Loader {

    private static final Logger LOGGER = LogManager.getLogger("FML");
    private static final Set<String> MODS = new HashSet<>(Arrays.asList("minecraft", "forge"));

    public static boolean isModLoaded(String modname) {
        return MODS.contains(modname);
    }

    // Stand-in: the host's part of loading one mod, in Forge's order; the classes are those Forge would find by scanning.
    public static void load(Side side, Class<?> modClass, Collection<String> standInMods, Class<?>... classes) {
        try {
            FMLCommonHandler.instance().side = side;
            MODS.add(modClass.getAnnotation(Mod.class).modid());
            MODS.addAll(standInMods);

            Object mod = modClass.newInstance();
            for (Field field : modClass.getDeclaredFields()) {
                field.setAccessible(true);
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (field.isAnnotationPresent(Mod.Instance.class)) {
                    field.set(null, mod);
                } else if (proxy != null) {
                    field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
                }
            }
            for (Class<?> cls : classes) {
                Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
                    MinecraftForge.EVENT_BUS.register(cls);
                }
                if (cls.isAnnotationPresent(Config.class)) {
                    ConfigManager.register(cls);
                }
            }

            // Forge also sends the mod its construction, IMC and load-complete events, while this
            // stub sends only pre-init, init and post-init.
            handle(mod, new FMLPreInitializationEvent());
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", "blocks"), ForgeRegistries.BLOCKS));
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", "items"), ForgeRegistries.ITEMS));
            if (side.isClient()) {
                MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
            }
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", "recipes"), ForgeRegistries.RECIPES));
            handle(mod, new FMLInitializationEvent());
            if (side.isClient()) {
                Minecraft mc = Minecraft.func_71410_x();
                MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(mc.func_147117_R()));
                MinecraftForge.EVENT_BUS.post(new ModelBakeEvent(ModelLoader.MODELS));
                MinecraftForge.EVENT_BUS.post(new ColorHandlerEvent.Block(mc.func_184125_al()));
                MinecraftForge.EVENT_BUS.post(new ColorHandlerEvent.Item(mc.getItemColors(), mc.func_184125_al()));
            }
            handle(mod, new FMLPostInitializationEvent());
        } catch (InvocationTargetException e) {
            Throwables.throwIfUnchecked(e.getCause());
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    // Calls the mod's @Mod.EventHandler methods that take this event.
    private static void handle(Object mod, Object event) throws ReflectiveOperationException {
        LOGGER.info("{}: {}", event.getClass().getSimpleName(), mod.getClass().getSimpleName());
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && Arrays.equals(method.getParameterTypes(), new Class<?>[] {event.getClass()})) {
                method.invoke(mod, event);
            }
        }
    }
}
