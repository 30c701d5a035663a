// Stand-in for Minecraft's ScreenHandler: sends the player's worn item to its client.
package net.minecraft;

public final class class_1703 {
    private final class_1657 player;

    class_1703(class_1657 player) {
        this.player = player;
    }

    public void method_7623() {
        player.world.server.log("inventory sync: feet " + player.method_6118(class_1304.field_6166));
    }
}
