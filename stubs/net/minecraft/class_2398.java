package net.minecraft;

/** Stand-in for Minecraft's particle types (not the game's code): the ones the mod adds, by name. */
public class class_2398 {
    public static final String field_11211 = "field_11211", field_38908 = "field_38908", field_11201 = "field_11201",
            field_28479 = "field_28479", field_18306 = "field_18306";
}
