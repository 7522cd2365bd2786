/*
 * Makes each class_1422 entity jump every 140 calls of method_6007, alternating at random between
 * two added velocities, and emit field_18306 particles while method_5799 is false.
 */
package cats.overhaul.mixin;

import net.minecraft.class_1422;
import net.minecraft.class_2398;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1422.class)
public abstract class FishJumpHandler {
    @Unique
    int tick=0;
    @Unique
    class_243 jumpspeed = new class_243(0.5,0,-0.3);
    @Unique
    class_243 jumpspeed2 = new class_243(-0.3,0,0.5);

    @Inject(method = "method_6007", at = @At("HEAD"))
    private void onTick(CallbackInfo callbackInfo) {
        class_1422 fish = (class_1422) (Object) this;


        tick++;

        // tick is kept per fish, so each fish counts its own 140 calls before method_6043 and a
        // 50/50 choice of push.
        if (tick >= 140) {
            fish.method_6043();
            if (Math.random() < 0.5) {
                fish.method_60491(jumpspeed);
            } else {
                fish.method_60491(jumpspeed2);
            }
            tick = 0;
        }



        // Check if the fish is out of water
        if (!fish.method_5799()) {

            // Add particle effects when the fish is out of water
            fish.method_37908().method_8406(class_2398.field_18306,
                    fish.method_23317(),
                    fish.method_23318(),
                    fish.method_23321(),
                    0, -1, 0);
        }
    }
}
