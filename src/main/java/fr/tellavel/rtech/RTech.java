/*
 * Mod entry point. Forge calls the three handlers in lifecycle order, and each forwards its event
 * to proxy, which the SidedProxy annotation fills with ClientProxy on the client and CommonProxy
 * on a server. preInit registers the network packets before the proxy's own preInit runs.
 */
package fr.tellavel.rtech;

import fr.tellavel.rtech.net.NetManager;
import fr.tellavel.rtech.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = "rtech", name = "RTech", version = "0.1")
public class RTech {
    public static final Logger logger = LogManager.getLogger("rtech");

    /**
     * Forge fills this with the loaded mod object; openGui calls pass it along with the GUI id.
     */
    @Mod.Instance("rtech")
    public static RTech instance;

    @SidedProxy(clientSide = "fr.tellavel.rtech.proxy.ClientProxy", serverSide = "fr.tellavel.rtech.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        NetManager.registerPackets();
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }
}
