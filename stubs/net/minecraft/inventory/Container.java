// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();
    protected List<IContainerListener> field_75149_d = new ArrayList<>();

    protected Slot func_75146_a(Slot slotIn) {
        slotIn.field_75222_d = this.field_75151_b.size();
        this.field_75151_b.add(slotIn);
        return slotIn;
    }

    public void func_75132_a(IContainerListener listener) {
        this.field_75149_d.add(listener);
    }

    // Slots are not synced in the stand-in: nothing to send.
    public void func_75142_b() {
    }

    public abstract boolean func_75145_c(EntityPlayer playerIn);

    public Slot func_75139_a(int slotId) {
        return this.field_75151_b.get(slotId);
    }
}
