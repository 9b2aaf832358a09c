package fr.tellavel.rtech.world;

import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class WorldGeneratorReplacer {

  // Denies vanilla's ores (the veins replace them); dirt, gravel and stones are left alone.
  @SubscribeEvent
  public void onGenerateMinable(OreGenEvent.GenerateMinable event) {

    switch (event.getType()) {
      case COAL:
      case IRON:
      case GOLD:
      case DIAMOND:
      case REDSTONE:
      case LAPIS:
      case EMERALD:
      case QUARTZ:
        event.setResult(Event.Result.DENY);
        break;
    }
  }
}
