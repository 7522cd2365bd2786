package net.minecraft;

/** Stand-in for Minecraft's block state (not the game's code): air, or water where the world file puts it. */
public class class_2680 {
    final Fluid fluid;

    class_2680(boolean water) {
        fluid = new Fluid(water);
    }

    public Fluid method_26227() {
        return fluid;
    }

    /** The block's fluid state. */
    public static class Fluid {
        final boolean water;

        Fluid(boolean water) {
            this.water = water;
        }

        public boolean method_15767(Object tag) {
            return water && tag == class_3486.field_15517;
        }
    }
}
