// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class ByteBufUtils {

    // A varint length, then the UTF-8 bytes.
    public static String readUTF8String(ByteBuf from) {
        int len = 0;
        int shift = 0;
        byte b;
        do {
            b = from.readByte();
            len |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        String str = from.toString(from.readerIndex(), len, StandardCharsets.UTF_8);
        from.readerIndex(from.readerIndex() + len);
        return str;
    }

    /**
     * There is no length limit here; Forge rejects strings whose UTF-8 length needs three or more
     * varint bytes.
     */
    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        int len = bytes.length;
        while ((len & ~0x7F) != 0) {
            to.writeByte((len & 0x7F) | 0x80);
            len >>>= 7;
        }
        to.writeByte(len);
        to.writeBytes(bytes);
    }
}
