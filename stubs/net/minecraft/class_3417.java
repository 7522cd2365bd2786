package net.minecraft;

/** Stand-in for Minecraft's sounds (not the game's code): the ones the mod plays, by name. */
public class class_3417 {
    public static final String field_16439 = "field_16439", field_14741 = "field_14741", field_14938 = "field_14938",
            field_19152 = "field_19152", field_14589 = "field_14589", field_16438 = "field_16438";
}
