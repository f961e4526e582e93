/*
 * Runs the mod on the stub loader and game. It checks registration, the client setup log, the
 * config screen and tab, throwing, capture and release. throwAt puts a stack in the main hand,
 * throws it, adds an optional target after the ball and ticks once, so the ball hits that target
 * or, with none, the ground. The container and registries are static and filled once; each test
 * gets its own server level and player, and the player is never in the level.
 */
package com.welnonia.ballmod;

import static com.welnonia.ballmod.ModComponents.ENTITY_DATA;
import static com.welnonia.ballmod.item.ModItems.*;
import static net.minecraft.core.registries.Registries.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.welnonia.ballmod.entity.Ball;
import java.io.*;
import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.ClientLauncher;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.*;

class BallModTest {
    static ModContainer mod;
    Level level = new Level(false);
    Player player = new Player(level);

    @BeforeAll
    static void launch() throws Exception {
        // Constructs the mod and posts RegisterEvent and client setup once, with Tester as the
        // user name.
        mod = ClientLauncher.launch("Tester").get("ballmod");
        // Bare ids make a cow's name key entity.cow; Animal, Boat and plain LivingEntity give the
        // capture cases.
        ENTITY_TYPE.put("cow", new EntityType<>(Animal::new));
        ENTITY_TYPE.put("boat", new EntityType<>(Boat::new));
        ENTITY_TYPE.put("bat", new EntityType<>(LivingEntity::new));
    }

    Entity spawn(String id) {
        return ENTITY_TYPE.get(id).create(level);
    }

    /**
     * Clearing first makes the ball the first entity, so the target added after it is what its one
     * tick hits. EnderBallItem inherits this use, which throws whatever is in the hand.
     */
    List<ItemStack> throwAt(ItemStack held, Entity target) {
        level.entities.clear();
        player.setItemInHand(MAIN_HAND, held);
        BALL.get().use(level, player, MAIN_HAND);
        if (target != null) {
            level.addFreshEntity(target);
        }
        level.tick();
        return player.getInventory();
    }

    boolean captures(Entity target) {
        player.getInventory().clear();
        // Needs the ball to hand back a stack, since get(0) on an empty inventory throws.
        return throwAt(new ItemStack(BALL.get()), target).get(0).has(ENTITY_DATA);
    }

    @Test
    void loadAndClientSetup() {
        assertTrue(ITEM.keySet().containsAll(List.of("ballmod:red_ingot", "ballmod:ball", "ballmod:ender_ball"))
                && ENTITY_TYPE.containsKey("ballmod:ball") && DATA_COMPONENT_TYPE.containsKey("ballmod:entity_data")
                && CREATIVE_MODE_TAB.containsKey("ballmod:ball_tab"));
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error is captured while the event is posted a second time; (?s) lets .* cross
        // lines, and the name line must end the output.
        System.setErr(new PrintStream(log, true));
        mod.eventBus().post(new FMLClientSetupEvent());
        System.setErr(err);
        assertTrue(log.toString().matches("(?s).*HELLO FROM CLIENT SETUP\n.*MINECRAFT NAME >> Tester\n"));
    }

    @Test
    void configScreenAndCreativeTab() {
        Screen parent = new Screen();
        assertTrue(mod.getCustomExtension(IConfigScreenFactory.class).get().createScreen(mod, parent)
                instanceof ConfigurationScreen c && c.mod == mod && c.parent == parent);
        CreativeModeTab tab = CREATIVE_MODE_TAB.get("ballmod:ball_tab");
        assertEquals(Component.translatable("itemGroup.ballmod"), tab.getDisplayName());
        assertEquals(List.of(CreativeModeTabs.COMBAT), tab.getTabsBefore());
        assertTrue(tab.getIconItem().is(BALL.get()));
        assertEquals(List.of(RED_INGOT.get(), BALL.get(), ENDER_BALL.get()), tab.getDisplayItems());
    }

    @Test
    void throwOnTheServerOnly() {
        for (Item item : List.of(BALL.get(), ENDER_BALL.get())) {
            ItemStack held = new ItemStack(item);
            player.setItemInHand(MAIN_HAND, held);
            item.use(level, player, MAIN_HAND);
            Ball ball = (Ball) level.entities.remove(0);
            assertTrue(held.isEmpty() && ball.getOwner() == player && ball.getItem().is(item));
        }
        // The hand stack is spent by now; the check is only that a client-side use spawns nothing.
        Level client = new Level(true);
        BALL.get().use(client, player, MAIN_HAND);
        assertTrue(client.entities.isEmpty());
    }

    @Test
    void captureThenRelease() {
        LivingEntity cow = (LivingEntity) spawn("cow");
        cow.setHealth(5);
        ItemStack filled = throwAt(new ItemStack(BALL.get()), cow).remove(0);
        assertTrue(level.entities.isEmpty() && player.getInventory().isEmpty());
        assertEquals("entity.cow", filled.get(DataComponents.CUSTOM_NAME).getString());
        // Thrown at nothing, the filled ball releases the cow with its class, its health of 5 and
        // only the thrower's master tag, and it comes back empty.
        throwAt(filled, null);
        cow = (LivingEntity) level.entities.get(0);
        assertTrue(cow instanceof Animal && cow.getHealth() == 5 && !player.getInventory().get(0).has(ENTITY_DATA));
        assertEquals(Set.of("master:" + player.getUUID()), cow.getTags());
    }

    @Test
    void aMissReturnsTheBallAndBreaksWithParticles() {
        assertFalse(throwAt(new ItemStack(BALL.get()), null).get(0).has(ENTITY_DATA));
        // A miss gives 8 composter particles; an ender ball gives 8 item particles of its own
        // stack.
        assertEquals(Collections.nCopies(8, ParticleTypes.COMPOSTER), level.particles);
        level.particles.clear();
        throwAt(new ItemStack(ENDER_BALL.get()), null);
        assertTrue(level.entities.isEmpty() && level.particles.size() == 8
                && level.particles.get(0) instanceof ItemParticleOption p && p.stack().is(ENDER_BALL.get()));
    }

    @Test
    void captureRules() {
        // Neither the owned client ball nor the ownerless server ball puts anything in the
        // inventory.
        for (Level l : List.of(new Level(true), level)) {
            l.entities.addAll(List.of(l.isClientSide ? new Ball(player, l) : new Ball(0, 0, 0, l), spawn("cow")));
            l.tick();
        }
        assertTrue(player.getInventory().isEmpty());
        // Without a master tag, a boat is refused with a message.
        assertFalse(captures(spawn("boat")));
        assertEquals(List.of(Component.literal("自己动手丰衣足食")), player.messages);
        player.addTag("master");
        // With a bare master tag boats can be caught, but a plain LivingEntity still cannot.
        assertTrue(captures(spawn("boat")));
        assertFalse(captures(spawn("bat")));
        Entity cow = spawn("cow");
        cow.addTag("master:" + player.getUUID());
        assertTrue(captures(cow));
        // The field is replaced, so captures now throws as a player with a different UUID, who is
        // refused with a message.
        player = new Player(level);
        assertFalse(captures(cow));
        assertEquals(List.of(Component.literal("禁止盗窃他人财物")), player.messages);
    }
}
