package net.minecraft;

/** Stand-in for Minecraft's packet of an entity's passengers (not the game's code). */
public class class_2752 {
    final Entity entity;

    public class_2752(Entity entity) {
        this.entity = entity;
    }

    @Override
    public String toString() {
        return "passengers of " + entity.name;
    }
}
