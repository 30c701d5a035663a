// Stand-in for Minecraft's PacketCodecs: VAR_INT.
package net.minecraft;

public final class class_9135 {
    private class_9135() {}

    public static final class_9139<class_2540, Integer> field_48550 = new class_9139<>() {
        public Integer decode(class_2540 buf) {
            int value = 0;
            int shift = 0;
            byte b;
            // There is no five-byte cap, unlike Minecraft, which throws on an oversized VarInt.
            do {
                b = buf.readByte();
                value |= (b & 0x7F) << shift;
                shift += 7;
            } while ((b & 0x80) != 0);
            return value;
        }

        public void encode(class_2540 buf, Integer value) {
            int v = value;
            while ((v & ~0x7F) != 0) {
                buf.writeByte((v & 0x7F) | 0x80);
                v >>>= 7;
            }
            buf.writeByte(v);
        }
    };
}
