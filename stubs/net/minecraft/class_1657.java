package net.minecraft;

/** Stand-in for Minecraft's player (not the game's code). */
public class class_1657 extends LivingEntity {
    class_1657(World world, class_243 pos) {
        super(world, "player", pos, 20);
    }
}
