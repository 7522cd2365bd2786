package net.minecraft;

/**
 * Stand-in for Minecraft's base entity (not the game's code): a position, a velocity that moves it
 * and dies away, riding, and removal from its world.
 */
public class Entity {
    public final World world;
    public final String name;
    class_243 pos;
    class_243 velocity = class_243.ZERO;
    Entity vehicle;
    class_243 rideOffset;
    boolean removed;

    Entity(World world, String kind, class_243 pos) {
        this.world = world;
        this.pos = pos;
        name = kind + "#" + world.add(this);
    }

    /** The entity's tick. */
    public void method_5773() {
        move();
    }

    /** A rider keeps its place on its vehicle; anything else moves by its velocity, which halves each tick. */
    void move() {
        if (vehicle != null) {
            pos = vehicle.pos.method_1019(rideOffset);
            return;
        }
        pos = pos.method_1019(velocity);
        velocity = velocity.method_1027() < 1.0E-4 ? class_243.ZERO : velocity.method_1021(0.5);
    }

    void event(String what) {
        world.event(this, what);
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_60491(class_243 v) {
        velocity = velocity.method_1019(v);
        event("gets velocity " + v);
    }

    public double method_5858(Entity other) {
        return pos.method_1020(other.pos).method_1027();
    }

    public boolean method_24516(Entity other, double range) {
        return method_5858(other) < range * range;
    }

    public World method_37908() {
        return world;
    }

    public void method_5768() {
        if (removed) {
            return;
        }
        removed = true;
        event("leaves the world");
    }

    public void method_5783(String sound, float volume, float pitch) {
        event("sound " + sound);
    }

    public String method_5845() {
        return name;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public boolean method_5799() {
        return world.method_8320(method_24515()).fluid.water;
    }

    public void method_5873(Entity newVehicle, boolean force) {
        vehicle = newVehicle;
        rideOffset = pos.method_1020(newVehicle.pos);
        event("starts riding " + newVehicle.name);
    }

    public void method_5848() {
        if (vehicle != null) {
            event("stops riding " + vehicle.name);
            vehicle = null;
        }
    }

    public void method_5702(class_2183.class_2184 anchor, class_243 target) {
        event("looks at " + target);
    }

    /** The line that the start prints for this entity at the end of a run. */
    String describe() {
        return name + " at " + pos + (vehicle == null ? "" : " rides " + vehicle.name);
    }
}
