package net.minecraft;

/** Stand-in for Minecraft's fish (not the game's code). */
public class class_1422 extends MobEntity {
    class_1422(World world, class_243 pos) {
        super(world, "fish", pos, 3);
    }

    @Override
    public void method_6007() {
        super.method_6007();
    }
}
