/*
 * Keeps a cat's tamed, sitting, pose and sleeping flags as plain fields that World.run sets
 * directly, and each setter prints only when the value changes.
 */
package net.minecraft;

/** Stand-in for Minecraft's cat (not the game's code): a tameable animal that sits and sleeps. */
public class class_1451 extends class_1429 {
    private float field_16286, field_16291;
    boolean tamed, sitting, inSittingPose, sleeping;
    class_1657 owner;

    class_1451(World world, class_243 pos) {
        super(world, "cat", pos, 10);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    public boolean method_6474(class_1429 other) {
        return false;
    }

    public static class_5132.class_5133 method_26881() {
        return new class_5132.class_5133();
    }

    public boolean method_6181() {
        return tamed;
    }

    public LivingEntity method_35057() {
        return owner;
    }

    public boolean method_24345() {
        return sitting;
    }

    public void method_24346(boolean value) {
        sitting = changed("sitting", sitting, value);
    }

    public boolean method_6172() {
        return inSittingPose;
    }

    public void method_6179(boolean value) {
        inSittingPose = changed("sitting-pose", inSittingPose, value);
    }

    public boolean method_16086() {
        return sleeping;
    }

    public void method_16088(boolean value) {
        sleeping = changed("sleeping", sleeping, value);
    }

    /** Prints a change of the cat's sitting, pose or sleeping, and hands back the new value. */
    private boolean changed(String what, boolean old, boolean value) {
        if (old != value) {
            event(what + " " + value);
        }
        return value;
    }

    @Override
    String describe() {
        return super.describe() + " tamed " + tamed + " sitting " + sitting + " sitting-pose " + inSittingPose + " sleeping " + sleeping;
    }
}
