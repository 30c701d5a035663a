// Stand-in for Minecraft's PacketByteBuf: bytes written, then read back in order.
package net.minecraft;

import java.nio.ByteBuffer;

public final class class_2540 {
    private final ByteBuffer bytes = ByteBuffer.allocate(1 << 20);
    private int readerIndex;

    public void writeByte(int b) {
        bytes.put((byte) b);
    }

    public byte readByte() {
        if (readerIndex == bytes.position()) {
            throw new IndexOutOfBoundsException("No bytes left to read");
        }
        return bytes.get(readerIndex++);
    }
}
