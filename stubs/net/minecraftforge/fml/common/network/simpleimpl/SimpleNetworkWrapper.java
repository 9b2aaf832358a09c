// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

// No network: a message sent to a player goes through its bytes straight to the client's handler.
public class SimpleNetworkWrapper {

    private final Map<Class<?>, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<>();

    public SimpleNetworkWrapper(String channelName) {
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler,
            Class<REQ> requestMessageType, int discriminator, Side side) {
        // Server-side registrations are dropped, so only sendTo toward the client reaches a
        // handler; Forge registers both sides.
        if (side == Side.CLIENT) {
            try {
                clientHandlers.put(requestMessageType, (IMessageHandler<IMessage, ?>) messageHandler.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        IMessageHandler<IMessage, ?> handler = clientHandlers.get(message.getClass());
        if (handler == null) {
            throw new IllegalArgumentException("No client handler registered for " + message.getClass().getName());
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            // The handler's reply is discarded here; Forge sends a non-null reply back.
            handler.onMessage(received, new MessageContext(Side.CLIENT));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
