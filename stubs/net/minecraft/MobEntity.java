package net.minecraft;

/** Stand-in for Minecraft's mob (not the game's code): an entity that walks where its navigation leads. */
public class MobEntity extends LivingEntity {
    final Navigation navigation = new Navigation(this);

    MobEntity(World world, String kind, class_243 pos, float maxHealth) {
        super(world, kind, pos, maxHealth);
    }

    @Override
    public void method_6007() {
        if (vehicle == null) {
            navigation.tick();
        }
        super.method_6007();
    }

    public Navigation method_5942() {
        return navigation;
    }

    public void method_5951(Entity target, float maxYaw, float maxPitch) {
    }
}
