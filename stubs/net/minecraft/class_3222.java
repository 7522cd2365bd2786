package net.minecraft;

/** Stand-in for Minecraft's server player (not the game's code): its network handler prints each packet. */
public class class_3222 extends class_1657 {
    public final Handler field_13987 = new Handler();

    class_3222(World world, class_243 pos) {
        super(world, pos);
    }

    /** The player's network handler. */
    public class Handler {
        public void method_14364(Object packet) {
            event("receives packet: " + packet);
        }
    }
}
