/*
 * Adds behaviour to class_1451 entities: onTick is injected at the head of method_5773, so each
 * call of that method first runs the steps here. Each call runs, in order: the interactions with
 * nearby class_1646 entities (feedfishtocat, getfish, chasing, pickup and release), the
 * owner-range check, a pose reshuffle every 500 calls, pose corrections, owner position tracking,
 * and then item play and fish chasing. The methods pass state only through instance fields.
 * Counters such as pettick, coddelay and villagerhappy, and flags such as notinmoodtoplay,
 * isbusyhunting, gotpickedup and hascod, are set by one step and read by a later one, often on the
 * next call. Mixin merges these fields into the target class, so each entity keeps its own copies.
 */
package cats.overhaul.mixin;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import net.minecraft.class_1268;
import net.minecraft.class_1296;
import net.minecraft.class_1422;
import net.minecraft.class_1429;
import net.minecraft.class_1451;
import net.minecraft.class_1542;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2183;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2752;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3486;
import net.minecraft.class_5132;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1451.class)
public abstract class CatEntityMixin {
    @Shadow private float field_16286;
    @Shadow private float field_16291;

    @Shadow public abstract void method_5773();
    @Shadow public abstract boolean method_6474(class_1429 entity);
    /**
     * Mixin links this shadow to the target's own static method_26881, so callers reach that
     * method and not this null body.
     */
    @Shadow
    public static class_5132.class_5133 method_26881() { return null; }

    private static final Logger LOGGER = LogManager.getLogger("CatEntityMixin");
    /**
     * Counts calls up to 500; onTick then resets it and runs the pose reshuffle.
     */
    private int tickCounter = 0;
    int playtick=0;
    int numberofthrows=0;
    int pettick=0;
    /**
     * While the cat is not carried this cycles from 0 to 201. The pickup needs exactly 200 and the
     * release needs 450 or more, so a carry lasts about 250 calls.
     */
    int villagerhappy=0;
    /**
     * Starts at 200 and rises by one each call, so villagers chase the cat for roughly the first
     * 600 calls, until it reaches 800. It returns to 0 only when no villager is in range while it
     * is above 800.
     */
    int tiredofplaying=200;
    private boolean ownernearby = false;
    /**
     * Holds at most 500 owner positions with the oldest at the head, adding one per call while
     * method_6181 holds.
     */
    private Queue<class_243> ownerPositions = new LinkedList<>();
    /**
     * Velocities passed to method_60491 on a thrown item; the roll chain in detectAndMoveToItems
     * picks which one is used.
     */
    class_243 itemspeed = new class_243(0.6,0,0.3);
    class_243 _itemspeed = new class_243(0.3,0.5,-0.6);
    class_243 itemspeed2 = new class_243(-0.8,0.2,0.4);
    class_243 itemspeed3 = new class_243(0,0,0.5);
    /**
     * Speed threshold; both pose corrections compare the squared velocity length with its square,
     * 0.01.
     */
    double tamedspeed = 0.1;
    /**
     * Raised by the pose steps and cleared at the end of onTick; while set, it blocks item play,
     * fish chasing and the pickup.
     */
    boolean notinmoodtoplay = false;
    /**
     * True from the pickup in BabyvillagerAnnoysCat until the release; while set, villagers keep
     * chasing the cat, and feeding and item play stop.
     */
    boolean gotpickedup = false;
    boolean gothurt=false;
    boolean isbusyplaying=false;
    boolean isbusyhunting=false;
    int hurttick=0;

    boolean endplaytime=false;
    int codtick=0;
    /**
     * Set only by feedfishtocat, and only when method_6181 is false; the pickup requires it, and
     * nothing here clears it.
     */
    boolean likedvillager =false;
    /**
     * Set by getfish when it gives a villager the field_8429 item, and cleared by feedfishtocat
     * after the hand-over; while set, villagers stop chasing the cat.
     */
    boolean hascod =false;
    int begforfood=0;
    int coddelay=0;
    int saturationtick = 0;
    boolean isfull =false;


    /**
     * Running at HEAD means these steps see the entity state before method_5773's own logic
     * changes it on this call.
     */
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void onTick(CallbackInfo info) {
        // Get the cat instance
        class_1451 cat = (class_1451) (Object) this;

        // Holds the entity's monitor only for this first block; the steps after it run without the
        // lock.
        synchronized (cat) {



            // Check if the baby villager is annoying the cat
            BabyvillagerAnnoysCat(cat);

            // Check for disconnected owner logic
            if (cat.method_6181()) {
                // Runs on every call while method_6181 holds, so an owner outside the range of 40
                // puts the method_24346 and method_16088 poses back each call.
                handleOwnerDisconnected(cat);
            }

            // Handle sitting and sleeping logic every 500 ticks
            if (++tickCounter == 500) {
                tickCounter = 0;

                if (!cat.method_6181()) {
                    handleUntamedCatBehavior(cat);
                } else {
                    handleTamedCatBehavior(cat);
                }
            }

            // Correct sitting and sleeping poses
            if ((cat.method_6172() || cat.method_16086()) && !cat.method_6181()) {
                correctCatState(cat);
                // Set whether or not correctCatState stood the cat up, so the cat stays out of
                // item play for the rest of this call.
                notinmoodtoplay = true;

            }

            if (isfull == true){
                saturationtick++;
            }
            if (saturationtick >= 380){
                isfull =false;
            }

            // Handle special cases
            if (cat.method_24345() && cat.method_6181() && !cat.method_16086()) {
                cat.method_6179(true);
            }

            if (cat.method_6032() == cat.method_6063()){

                gothurt=false;
            }
        }

        // Handle tamed cat behavior for sitting and sleeping
        if ((cat.method_6172() || cat.method_16086()) && cat.method_6181()) {
            CorrectTamedCat(cat);
            notinmoodtoplay = true;
        }

        // endplaytime is set by the release and by the tired branch of BabyvillagerAnnoysCat. Both
        // already called method_5848, so this repeats that call one call later and then clears the
        // flag.
        if (endplaytime){
            cat.method_5848();
            endplaytime=false;


        }


        // This overwrites the value set just above: gothurt is true only while gotpickedup is set
        // and method_6063 exceeds method_6032. BabyvillagerAnnoysCat and getfish read it on the
        // next call.
        gothurt = (cat.method_6063() > cat.method_6032() ) && gotpickedup ;

        // Track owner position
        if (cat.method_6181()) {
            // The owner from method_35057 is cast to class_1657; Trackownerpos ignores a null
            // owner.
            Trackownerpos((class_1657) cat.method_35057());
        }

        // Detect and move to items, hunt fish
        if (!cat.method_16086() || !cat.method_6172() ){
            detectAndMoveToItems(cat);
            cathuntsfish(cat);
            // When this branch runs, a notinmoodtoplay raised earlier in this call gates only the
            // two calls above. The next call's BabyvillagerAnnoysCat, which runs first, sees the
            // flag cleared.
            notinmoodtoplay=false;
        }


    }

    /**
     * Runs once per 500 calls for an entity without method_6181, and only when method_23966 of its
     * navigation is false.
     */
    private void handleUntamedCatBehavior(class_1451 cat) {
        if (!cat.method_5942().method_23966() && (!cat.method_6172() || !cat.method_16086())) {
            if (Math.random() < 0.5) {
                cat.method_16088(false);
                cat.method_6179(true);
                notinmoodtoplay = true;
                LOGGER.info("Untamed cat set to sitting pose: " + cat.method_5845());

                // The inner roll is reached only after the outer one passes, so at most 0.5 × 0.1
                // = 0.05 of these checks end in the method_16088 pose.
                if (Math.random() < 0.1 && (cat.method_6172() || cat.method_16086())) {
                    cat.method_6179(false);
                    cat.method_16088(true);
                    notinmoodtoplay = true;
                    LOGGER.info("Untamed cat set to sleeping pose: " + cat.method_5845());
                }
            }
        }
    }

    private void handleTamedCatBehavior(class_1451 cat) {
        if (cat.method_6172() && Math.random() < 0.5) {
            cat.method_6179(false);
            cat.method_16088(true);
            notinmoodtoplay = true;
            LOGGER.info("Tamed cat set to sleeping pose: " + cat.method_5845());
        } else if (Math.random() < 0.2 && cat.method_16086()) {
            cat.method_16088(false);
            cat.method_6179(true);
            notinmoodtoplay = true;
            LOGGER.info("Tamed cat woke up: " + cat.method_5845());
        }

        // Check if the owner is idle
        Catidle(cat);
    }

    @Unique
    private void correctCatState(class_1451 cat) {
        // Same threshold as CorrectTamedCat, so the small downward velocity a cat standing on the
        // ground keeps does not stand it back up.
        if (cat.method_18798().method_1027() > tamedspeed*tamedspeed) {
            cat.method_6179(false);
            cat.method_16088(false);
            LOGGER.info("Cat corrected to standing pose: " + cat.method_5845());
            notinmoodtoplay = false;
        }
    }

    /**
     * Uses the same threshold as correctCatState, and also clears method_24346, which
     * handleOwnerDisconnected and Catidle set.
     */
    private void CorrectTamedCat(class_1451 cat) {
        if (cat.method_18798().method_1027() > tamedspeed*tamedspeed) {
            cat.method_6179(false);
            cat.method_24346(false);

            cat.method_16088(false);
            LOGGER.info("Cat corrected to standing pose: " + cat.method_5845());
            notinmoodtoplay = false;
        }
    }

    private void handleOwnerDisconnected(class_1451 cat) {
        class_1657 owner = (class_1657) cat.method_35057();
        // ownernearby is false both for a null owner and for an owner that fails method_24516 with
        // range 40.
        ownernearby = owner != null && owner.method_24516(cat, 40);

        if (!ownernearby) {
            cat.method_6179(false);
            cat.method_24346(true);
            cat.method_16088(true);
            notinmoodtoplay = true;
        }
    }

    private void Trackownerpos(class_1657 owner) {
        if (owner == null) {
            return;
        }

        class_243 currentPosition = owner.method_19538();
        // Dropping the head before adding keeps the queue at 500 entries at most, so the head is
        // the position from about 500 calls ago.
        if (ownerPositions.size() >= 500) {
            ownerPositions.poll();
        }
        ownerPositions.add(currentPosition);
    }

    private boolean isPlayerIdle(class_1657 owner) {
        // Returns false until 500 samples exist. After that, only the oldest and the current
        // position are compared with equals, so an owner who moves and returns to the exact same
        // spot counts as idle.
        if (ownerPositions.size() < 500) {
            return false;
        }

        class_243 oldPosition = ownerPositions.peek();
        class_243 currentPosition = owner.method_19538();
        return oldPosition.equals(currentPosition);
    }

    private void Catidle(class_1451 cat) {
        class_1657 owner = (class_1657) cat.method_35057();
        // Checked only during the 500-call reshuffle, so the owner must stand on the exact same
        // position as about 500 calls earlier.
        if (owner != null && isPlayerIdle(owner)) {
            cat.method_24346(true);
            cat.method_6179(true);
            notinmoodtoplay = true;
        }
    }

    private void detectAndMoveToItems(class_1451 cat) {
        // Searches a 10-block cube centred on the cat; every class_1542 inside it qualifies.
        class_238 box = new class_238(cat.method_19538().method_1031(-5, -5, -5), cat.method_19538().method_1031(5, 5, 5));
        List<class_1542> items = cat.method_37908().method_8390(class_1542.class, box, item -> true);

        if (!items.isEmpty() && !notinmoodtoplay && !isbusyhunting &&!gotpickedup) {
            // Linear scan for the item with the smallest method_5858 to the cat; on a tie, the
            // earlier item in the list is kept.
            class_1542 closestItem = items.get(0);
            for (class_1542 item : items) {
                if (item.method_5858(cat) < closestItem.method_5858(cat)) {
                    closestItem = item;

                }
            }

                // An item of type field_8429 (the type getfish gives villagers) or field_8209 is
                // consumed once its method_5858 is under 1.5. method_5768 is called on it and
                // method_6025(2) on the cat. closestItem is still used for navigation and throws
                // below.
                if (closestItem.method_6983().method_7909() == class_1802.field_8429 && closestItem.method_5858(cat)< 1.5 && !notinmoodtoplay ) {
                    cat.method_5783(class_3417.field_16439, 1.0F, 1.0F);
                    cat.method_37908().method_8406(class_2398.field_11211,
                            cat.method_23317(),
                            cat.method_23318() + 0.5,
                            cat.method_23321(),
                            0.0, 0.3, 0.0);

                    closestItem.method_5768();
                    cat.method_6025(2);
                    cat.method_37908().method_8406(class_2398.field_11211,
                            cat.method_23317(),
                            cat.method_23318() + 0.5,
                            cat.method_23321(),
                            0.0, 0.3, 0.0);
                }

                if (closestItem.method_6983().method_7909() == class_1802.field_8209 && closestItem.method_5858(cat) < 1.5) {
                    cat.method_5783(class_3417.field_16439, 1.0F, 1.0F);
                    cat.method_37908().method_8406(class_2398.field_11211,
                            cat.method_23317(),
                            cat.method_23318() + 0.5,
                            cat.method_23321(),
                            0.0, 0.3, 0.0);

                    closestItem.method_5768();
                    cat.method_6025(2);
                    cat.method_37908().method_8406(class_2398.field_11211,
                            cat.method_23317(),
                            cat.method_23318() + 0.5,
                            cat.method_23321(),
                            0.0, 0.3, 0.0);
                }

            // Navigation toward the item runs on every call that reaches this point, including a
            // call in which the item was just consumed.
            cat.method_5942().method_6335(closestItem, 1.3);
            isbusyplaying=true;
            cat.method_16088(false);
        // Counts calls with an item in range; a throw is tried on every 30th.
        playtick++;

            if (playtick>=30 && !notinmoodtoplay && !isbusyhunting){
            playtick=0;
            cat.method_5783(class_3417.field_14741, 1.0F, 1.0F);
            cat.method_5951(closestItem, 0.0F, 0.0F);

            // Each else makes a fresh roll. With the item within 2, the chances are 0.9 for the
            // first vector, 0.1×0.5 = 0.05 for the second, 0.05×0.3 = 0.015 for the third and
            // 0.035×0.2 = 0.007 for the last, leaving 0.028 with no throw.
            if (Math.random() < 0.9 && cat.method_5858(closestItem) < 2 ) {
            closestItem.method_60491(itemspeed);
            closestItem.method_37908().method_8406(class_2398.field_11211,
            closestItem.method_23317(),
            closestItem.method_23318() + 0.5,
            closestItem.method_23321(),
            0.3, 0.0, -0.3);

            numberofthrows=1;

            } else if (Math.random() < 0.5 && cat.method_5858(closestItem) < 2) {
            closestItem.method_60491(_itemspeed);
            closestItem.method_37908().method_8406(class_2398.field_38908,
            closestItem.method_23317(),
            closestItem.method_23318(),
            closestItem.method_23321(),
            0.3, 0.0, -0.3);

            numberofthrows=2;

            } else if (Math.random() < 0.3 && cat.method_5858(closestItem) < 2) {
            closestItem.method_60491(itemspeed2);
            closestItem.method_37908().method_8406(class_2398.field_11211,
            closestItem.method_23317(),
            closestItem.method_23318() + 0.5,
            closestItem.method_23321(),
            0.3, 0.0, -0.3);

            numberofthrows=3;}

            else if (Math.random() < 0.2 && cat.method_5858(closestItem) < 2) {
            closestItem.method_60491(itemspeed3);
            closestItem.method_37908().method_8406(class_2398.field_11211,
                    closestItem.method_23317(),
                    closestItem.method_23318() + 0.5,
                    closestItem.method_23321(),
                    0.3, 0.0, -0.3);

            numberofthrows=0;}

        } else{
                // Reached when there are no items, or when notinmoodtoplay, isbusyhunting or
                // gotpickedup blocks play.
                isbusyplaying=false;

        }}
    }

    /**
     * Drives everything tied to nearby class_1646 entities: the feeding steps, chasing and
     * petting, fleeing when gothurt is set, and the pickup and release. Its counters are fields
     * shared by all villagers in the loop.
     */
    private void BabyvillagerAnnoysCat (class_1451 cat){

        tiredofplaying++;
        villagerhappy++;
        // A chance at 200 that passes without a pickup starts the count again.
        if (villagerhappy > 200 && !gotpickedup) {
            villagerhappy = 0;
        }

        class_238 box = new class_238(cat.method_19538().method_1031(-10, -10, -10), cat.method_19538().method_1031(10, 10, 10));
        // Searches a 20-block cube, keeping only villagers for which method_6109 returns true.
        List<class_1646> villagers = cat.method_37908().method_8390(class_1646.class, box, class_1296::method_6109);

        // feedfishtocat runs before getfish, so an item that getfish hands over on this call is
        // first seen by feedfishtocat on the next call.
        feedfishtocat (cat, villagers);
        getfish(cat,villagers);

        if (!villagers.isEmpty()) {
            // The counters below are shared, so with two villagers in range pettick and hurttick
            // rise by two per call.
            for (class_1646 villager : villagers) {

                if (gothurt) {
                    // Move away from the villager
                    class_243 awayDirection = cat.method_19538().method_1020(villager.method_19538()).method_1029().method_1021(10);
                    class_243 targetPos = cat.method_19538().method_1019(awayDirection);
                    cat.method_5942().method_6337(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, 1.4);

                    cat.method_5848();
                    hurttick++;

                    // Uses an exact match, so with hurttick shared across villagers a sound plays
                    // each time the count lands on 60.
                    if (hurttick==60){
                        cat.method_5783(class_3417.field_14938, 1.0F, 1.0F);
                        hurttick=0;
                    }


                }
                // Villagers only chase the cat while tiredofplaying is under 800 and no villager
                // holds cod for it, or while it is carried, so that its release below always comes.
                if ((tiredofplaying < 800 && hascod==false && !isbusyhunting) || gotpickedup) {

                    // Villagers move toward the cat at speed 0.5, and the cat and each villager
                    // turn toward each other.
                    villager.method_5942().method_6335(cat, 0.5);

                    villager.method_5951(cat, 0.0F, 0.0F);

                    cat.method_5951(villager, 0.0F, 0.0F);

                    isbusyplaying=true;

                    pettick++;

                    // Fires once pettick has reached 80 and the villager is within squared distance 5,
                    // about 2.24 blocks.
                    if (pettick>=80 && cat.method_5858(villager) < 5){
                        pettick=0;

                            cat.method_37908().method_8406(class_2398.field_11211,   // Particle type
                            cat.method_23317(),           // X coordinate
                            cat.method_23318() + 0.5,     // Y coordinate
                            cat.method_23321(),           // Z coordinate
                            0.3,                     // Velocity X
                            0.3,                     // Velocity Y
                            -0.3);                    // Velocity Z
                        cat.method_5783(class_3417.field_14741, 1.0F, 1.0F);

                        villager.method_5783(class_3417.field_19152,1,1.5f);

                        isbusyplaying=true;

                        // After a petting, a further 0.2 roll adds a third sound.
                        if (Math.random()<0.2){

                            cat.method_5783(class_3417.field_14589,1,1);

                        }

                    }


                        // Example: villagerhappy reaches 200 on the 200th call after a reset. With
                        // no pickup, the check at the top clears it on call 201, so there is one
                        // chance per 201 calls, and the cat must be within a method_5858 of 5.
                        if (villagerhappy ==200 && !gotpickedup && cat.method_5858(villager) < 5 && !cat.method_6181() && !notinmoodtoplay && likedvillager==true && !isbusyhunting) {
                            // The pickup is marked by three alternating pairs of field_11201 and
                            // field_28479 particles on the cat, plus one field_11201 particle on
                            // the villager.
                            cat.method_5873(villager, false);

                            cat.method_37908().method_8406(class_2398.field_11201,
                                    cat.method_23317(),
                                    cat.method_23318(),
                                    cat.method_23321(),
                                    0.3, 0.3, -0.3);

                            cat.method_37908().method_8406(class_2398.field_28479,
                                    cat.method_23317(),
                                    cat.method_23318(),
                                    cat.method_23321(),
                                    0.3, 0.3, -0.3);

                            cat.method_37908().method_8406(class_2398.field_11201,
                                    cat.method_23317(),
                                    cat.method_23318(),
                                    cat.method_23321(),
                                    0.3, 0.3, -0.3);

                            cat.method_37908().method_8406(class_2398.field_28479,
                                    cat.method_23317(),
                                    cat.method_23318(),
                                    cat.method_23321(),
                                    0.3, 0.3, -0.3);

                            cat.method_37908().method_8406(class_2398.field_11201,
                                    cat.method_23317(),
                                    cat.method_23318(),
                                    cat.method_23321(),
                                    0.3, 0.3, -0.3);

                            cat.method_37908().method_8406(class_2398.field_28479,
                                    cat.method_23317(),
                                    cat.method_23318(),
                                    cat.method_23321(),
                                    0.3, 0.3, -0.3);

                            villager.method_37908().method_8406(
                                    class_2398.field_11201,
                                    villager.method_23317(),
                                    villager.method_23318() + 0.5,
                                    villager.method_23321(),
                                    0.0, 0.0, 0.0);
                            gotpickedup = true;
                        }


                        // villagerhappy is not reset while the cat is carried, so this fires about
                        // 250 calls after the pickup at 200. It has no distance check, so the
                        // first villager in the loop triggers it.
                        if (villagerhappy >= 450 && !cat.method_6181() && gotpickedup) {
                            endplaytime=true;
                            cat.method_5848();
                            gotpickedup = false;
                            // On the server side, a class_2752 built from the cat is sent to each
                            // class_3222 in the world's player list.
                            if (!cat.method_37908().field_9236) { // Check if the world is the server world
                                for (class_1657 player : cat.method_37908().method_18456()) {
                                    if (player instanceof class_3222 serverPlayer) {
                                        serverPlayer.field_13987.method_14364(new class_2752(cat));
                                    }
                                }
                            }

                            villager.method_5783(class_3417.field_19152,1,1.5f);
                            villagerhappy=0;



                    }

                } else{isbusyplaying=false;}



            }
        } else if (tiredofplaying>800){
            endplaytime=true;
            cat.method_5848();

            tiredofplaying=0;
            coddelay=0;
            isbusyplaying=false;
        }
    }

    /**
     * Arms a villager with the field_8429 item, then moves the cat toward a villager holding one
     * or stops it beside them, playing a sound every 120 begforfood counts.
     */
    private void getfish(class_1451 cat, List<class_1646> villagerEntities){

        for (class_1646 villager : villagerEntities){


            // At 0.4 per villager per call, coddelay needs about 120 / 0.4 = 300 villager-calls to
            // reach 120.
            if (Math.random()<0.4 && hascod == false){
                coddelay++;



                // Exact match: coddelay rises only while hascod is false and returns to 0 only in
                // the tired branch of BabyvillagerAnnoysCat, so a second hand-over needs that
                // reset first.
                if (coddelay==120){
                    // The item is both added to the villager's inventory and placed in the
                    // field_5808 hand; holdscod and feedfishtocat read the inventory count.
                    villager.method_35199().method_5491(new class_1799(class_1802.field_8429,1));
                    villager.method_6122(class_1268.field_5808,new class_1799(class_1802.field_8429));
                    hascod=true;

                }

            }

            //if the cat sees him he walks towards him
            boolean holdscod = villager.method_35199().method_18861(class_1802.field_8429) > 0;

            // The cat approaches when method_5858 is above 1 and stops to beg below 1; a value of
            // exactly 1 falls through to the last branch.
            if (cat.method_5858(villager) > 1 && gotpickedup == false && !gothurt && hascod == true && !cat.method_6181() && !isbusyhunting && holdscod) {
                cat.method_5942().method_6335(villager, 1);
                cat.method_5951(villager, 0.0F, 0.0F);

                isbusyplaying = true;
                begforfood++;
                if (begforfood>=120){

                    cat.method_5783(class_3417.field_16438,1,1);
                    begforfood =0;

                }

                if (hascod==true){

                    cat.method_5951(villager, 0.0F, 0.0F);
                }
            }
            // stops next to the baby villager and begs
             else if (cat.method_5858(villager) < 1 && gotpickedup == false
                    && gothurt == false && hascod == true && !cat.method_6181() && holdscod) {

                cat.method_5942().method_6340();
                begforfood++;
                if (begforfood>=120){

                    cat.method_5783(class_3417.field_16438,1,1);
                    begforfood =0;

                }



            }
            else { isbusyplaying = false;}
        }
    }

    private void feedfishtocat (class_1451 cat, List<class_1646> villagerEntities){

        // begforfood also rises here once per call, so the beg sound comes sooner than 120 calls
        // of begging alone.
        begforfood++;
    for (class_1646 villager : villagerEntities){


        if (villager.method_35199().method_18861(class_1802.field_8429) > 0 ){
            double distance = villager.method_5858(cat);



            // codtick is shared by every villager holding the item within a method_5858 of 3, so
            // two such villagers double its rate.
            if (distance < 3 && gotpickedup == false){

                codtick++;
                // Uses >= so that counting done while the cat was chasing fish releases the item
                // on the first call after isbusyhunting clears.
                if (codtick>=120 && !isbusyhunting){
                    // Takes one item out of the inventory and then empties the field_5808 hand
                    // with field_8037, which undoes both parts of getfish's hand-over.
                    villager.method_35199().method_20631(class_1802.field_8429,1);
                    cat.method_6025(2);

                    cat.method_37908().method_8406(class_2398.field_11201,
                            cat.method_23317(),
                            cat.method_23318() + 1.0,
                            cat.method_23321(),
                            0.3, 0.3, -0.3);

                    cat.method_37908().method_8406(class_2398.field_28479,
                            cat.method_23317(),
                            cat.method_23318() + 1.0,
                            cat.method_23321(),
                            0.3, 0.3, -0.3);

                    cat.method_37908().method_8406(class_2398.field_11201,
                            cat.method_23317(),
                            cat.method_23318() + 1.0,
                            cat.method_23321(),
                            0.3, 0.3, -0.3);

                    cat.method_37908().method_8406(class_2398.field_28479,
                            cat.method_23317(),
                            cat.method_23318() + 1.0,
                            cat.method_23321(),
                            0.3, 0.3, -0.3);

                    cat.method_37908().method_8406(class_2398.field_11201,
                            cat.method_23317(),
                            cat.method_23318() + 1.0,
                            cat.method_23321(),
                            0.3, 0.3, -0.3);

                    cat.method_37908().method_8406(class_2398.field_28479,
                            cat.method_23317(),
                            cat.method_23318() + 1.0,
                            cat.method_23321(),
                            0.3, 0.3, -0.3);
                    cat.method_5783(class_3417.field_16439, 1.0F, 1.0F);
                    villager.method_5783(class_3417.field_19152,1,1.5f);
                    villager.method_6122(class_1268.field_5808, class_1799.field_8037);

                    LOGGER.info("Baby villager fed fish to cat: " + cat.method_5845());
                    codtick=0;
                    hascod= false;
                    // if you have not tamed the cat she will consider him even better
                    if (cat.method_6181() == false){
                        likedvillager =true;
                    }




                }




            }}}}

    private void cathuntsfish(class_1451 cat){


        class_238 box = new class_238(cat.method_19538().method_1031(-10, -10, -10), cat.method_19538().method_1031(10, 10, 10));
        List<class_1422> fish = cat.method_37908().method_8390(class_1422.class, box, fishEntity ->true );
        // Cleared first, so the flag reflects only the fish found on this call.
        isbusyhunting=false;

        for (class_1422 fishEntity : fish) {
            class_2338 fishPos = fishEntity.method_24515();
            class_2338 fishPosBelow = fishPos.method_10074();

            class_2680 blockState = cat.method_37908().method_8320(fishPos);
            class_2680 blockStateBelow = cat.method_37908().method_8320(fishPosBelow);

            // A fish qualifies when the fluid at its block is not in the field_15517 tag and,
            // unless notinmoodtoplay is set, the fluid in the block below is not either.
            if (!blockState.method_26227().method_15767(class_3486.field_15517) && (!blockStateBelow.method_26227().method_15767(class_3486.field_15517)||notinmoodtoplay)) {
                // Each qualifying fish overwrites isbusyhunting, so the last one in the list
                // decides it; at exactly 1.5 this else also clears it.
                if (!notinmoodtoplay && cat.method_5858(fishEntity) > 1.5) {
                    cat.method_5942().method_6335(fishEntity, 1.5);
                    cat.method_5951(fishEntity, 0.0F, 0.0F);
                    isbusyhunting=true;



                } else {isbusyhunting=false;}

                // Below 1.5 the cat stops navigating, turns toward the fish with anchor field_9851
                // and calls method_6121 on it.
                if (!notinmoodtoplay && cat.method_5858(fishEntity) < 1.5) {
                    cat.method_5942().method_6340();
                    cat.method_5702(class_2183.class_2184.field_9851,fishEntity.method_19538());
                    cat.method_6121(fishEntity);
                }
                }}}

}
