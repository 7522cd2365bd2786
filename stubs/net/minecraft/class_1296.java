package net.minecraft;

/** Stand-in for Minecraft's passive entity (not the game's code): young or grown. */
public class class_1296 extends MobEntity {
    boolean baby;

    class_1296(World world, String kind, class_243 pos, float maxHealth) {
        super(world, kind, pos, maxHealth);
    }

    public boolean method_6109() {
        return baby;
    }
}
