package net.minecraft;

/**
 * Stand-in for Minecraft's mob navigation (not the game's code): a straight walk toward an entity or
 * a point, 0.25 blocks a tick at speed 1, ending 0.9 blocks short of it.
 */
public class Navigation {
    static final double STEP = 0.25, REACH = 0.9;
    final MobEntity mob;
    Entity target;
    class_243 point;
    double speed;

    Navigation(MobEntity mob) {
        this.mob = mob;
    }

    public boolean method_6335(Entity entity, double speed) {
        target = entity;
        point = null;
        this.speed = speed;
        return true;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        target = null;
        point = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        target = null;
        point = null;
    }

    public boolean method_23966() {
        return target != null || point != null;
    }

    /** Sets the mob's velocity to this tick's step, or to zero once it has arrived. */
    void tick() {
        if (target != null && target.removed) {
            method_6340();
        }
        if (!method_23966()) {
            return;
        }
        class_243 way = (target != null ? target.pos : point).method_1020(mob.pos);
        double distance = Math.sqrt(way.method_1027());
        if (distance <= REACH) {
            method_6340();
            mob.velocity = class_243.ZERO;
        } else {
            mob.velocity = way.method_1029().method_1021(Math.min(STEP * speed, distance - REACH));
        }
    }
}
