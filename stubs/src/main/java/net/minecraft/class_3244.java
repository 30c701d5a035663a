// Stand-in for Minecraft's ServerPlayNetworkHandler: sent packets are printed.
package net.minecraft;

public final class class_3244 {
    private final class_3222 player;

    class_3244(class_3222 player) {
        this.player = player;
    }

    /**
     * Only logs; Minecraft sends the packet to the client.
     */
    public void method_14364(Object packet) {
        player.world.server.log(packet.toString());
    }
}
