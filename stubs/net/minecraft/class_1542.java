package net.minecraft;

/** Stand-in for Minecraft's dropped item (not the game's code). */
public class class_1542 extends Entity {
    final class_1799 stack;

    class_1542(World world, class_243 pos, class_1799 stack) {
        super(world, "item", pos);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    @Override
    String describe() {
        return super.describe() + " " + stack;
    }
}
