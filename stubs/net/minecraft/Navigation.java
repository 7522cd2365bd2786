package net.minecraft;

/**
 * Stand-in for Minecraft's mob navigation (not the game's code): a straight walk toward a point, or
 * toward where an entity stands when it is asked, 0.25 blocks a tick at speed 1, ending 0.9 blocks
 * short of it.
 */
public class Navigation {
    static final double STEP = 0.25, REACH = 0.9;
    final MobEntity mob;
    class_243 point;
    double speed;

    Navigation(MobEntity mob) {
        this.mob = mob;
    }

    public boolean method_6335(Entity entity, double speed) {
        return method_6337(entity.pos.field_1352, entity.pos.field_1351, entity.pos.field_1350, speed);
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        point = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        point = null;
    }

    public boolean method_23966() {
        return point != null;
    }

    /** Sets the mob's velocity to this tick's step, or to zero once it has arrived. */
    void tick() {
        if (point == null) {
            return;
        }
        class_243 way = point.method_1020(mob.pos);
        double distance = Math.sqrt(way.method_1027());
        if (distance <= REACH) {
            point = null;
            mob.velocity = class_243.ZERO;
        } else {
            mob.velocity = way.method_1029().method_1021(Math.min(STEP * speed, distance - REACH));
        }
    }
}
