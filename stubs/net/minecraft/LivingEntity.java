package net.minecraft;

/** Stand-in for Minecraft's living entity (not the game's code): health, hands, attacks, the movement tick. */
public class LivingEntity extends Entity {
    float health;
    final float maxHealth;

    LivingEntity(World world, String kind, class_243 pos, float maxHealth) {
        super(world, kind, pos);
        this.maxHealth = health = maxHealth;
    }

    @Override
    public void method_5773() {
        method_6007();
    }

    /** The movement tick. */
    public void method_6007() {
        move();
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return maxHealth;
    }

    public void method_6025(float amount) {
        health = Math.min(maxHealth, health + amount);
        event("heals " + amount + ", health " + health);
    }

    public void method_6043() {
        event("jumps");
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        event("holds " + stack);
    }

    /** Each attack does 1 damage; an entity left with no health leaves the world. */
    public boolean method_6121(Entity target) {
        event("attacks " + target.name);
        if (target instanceof LivingEntity living) {
            living.health -= 1;
            living.event("takes 1 damage, health " + living.health);
            if (living.health <= 0) {
                living.method_5768();
            }
        }
        return true;
    }

    @Override
    String describe() {
        return super.describe() + " health " + health;
    }
}
