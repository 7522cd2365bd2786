package net.minecraft;

/** Stand-in for Minecraft's animal (not the game's code). */
public class class_1429 extends class_1296 {
    class_1429(World world, String kind, class_243 pos, float maxHealth) {
        super(world, kind, pos, maxHealth);
    }
}
