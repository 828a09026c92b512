/*
 * Drives the mod through its entrypoints with JUnit 5. load runs both initializers once and
 * gathers command listeners into one dispatcher. Each test gets a fresh world, player, zombie and
 * stack, and works the item, command, screen and handler through public methods. The loader's mod
 * set is static and shared, so a test that adds an id removes it again.
 */
package com.jalroto.letmecc;

import static org.junit.jupiter.api.Assertions.*;

import com.jalroto.letmecc.register.Register;
import com.jalroto.letmecc.ui.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import dev.emi.trinkets.api.*;
import java.util.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class LetMeCCTest {
    static final CommandDispatcher<class_2168> COMMANDS = new CommandDispatcher<>();
    static final class_1268 MAIN = class_1268.field_5808;
    static final class_1304 HEAD = class_1304.field_6169;
    /**
     * These are instance fields, so under JUnit's default per-method lifecycle every test gets its
     * own world and entities.
     */
    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222(world, "Steve");
    final class_1308 zombie = new class_1308(world, "Zombie");
    final class_1799 stack = new class_1799(Register.LET_ME_CC, 1);

    @BeforeAll
    static void load() {
        new LetMeCC().onInitialize();
        new LetMeCCClient().onInitializeClient();
        // Calls each command listener directly, passing null for the other two arguments.
        CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(COMMANDS, null, null));
    }

    InvScreenHandler open(class_1309 target) {
        // Opens with a fresh stack, not the field, and casts the player's current handler.
        Register.LET_ME_CC.method_7847(new class_1799(Register.LET_ME_CC, 1), player, target, MAIN);
        return (InvScreenHandler) player.field_7512;
    }

    void pickUp(InvScreenHandler view, int slot) {
        view.method_7593(slot, 0, class_1713.field_7790, player);
    }

    void shiftClick(InvScreenHandler view, int slot) {
        view.method_7593(slot, 0, class_1713.field_7794, player);
    }

    @Test
    void loadingRegistersItemAndFillsBothTabs() {
        assertSame(Register.LET_ME_CC, class_7923.field_41178.method_10223(class_2960.method_60655("letmecc", "let_me_cc")));
        assertEquals(1, Register.LET_ME_CC.method_7882());
        for (var tab : List.of(class_7706.field_41060, class_7706.field_41063)) {
            var entries = new FabricItemGroupEntries();
            ItemGroupEvents.modifyEntriesEvent(tab).listeners.forEach(l -> l.modifyEntries(entries));
            assertEquals(List.of(Register.LET_ME_CC), entries.items);
        }
    }

    @Test
    void tooltipLineIsInTheLangFile() throws Exception {
        var tooltip = new ArrayList<class_2561>();
        Register.LET_ME_CC.method_7851(stack, null, tooltip, null);
        assertEquals("item.letmecc.let_me_cc.tooltip", tooltip.get(0).string());
        // A missing lang file gives a null stream, so that case fails with a NullPointerException.
        assertTrue(new String(getClass().getResourceAsStream("/assets/letmecc/lang/en_us.json").readAllBytes()).contains(tooltip.get(0).string()));
    }

    @Test
    void rightClickOnMobOpensItsViewInTheClientScreen() {
        zombie.method_5673(HEAD, stack);
        open(zombie);
        var screen = (InvHandledScreen) player.screen;
        assertSame(stack, screen.field_2797.method_7611(36).method_7677());
        // Every slot not marked with x 114514 must keep its 18-pixel square inside the background.
        for (var slot : screen.field_2797.field_7761)
            if (slot.field_7873 != 114514) assertTrue(slot.field_7873 + 17 <= screen.field_2792 && slot.field_7872 + 17 <= screen.field_2779);
        screen.field_2787 = screen.field_2797.method_7611(36);
        screen.method_25404(82, 0, 0);
        assertTrue(zombie.method_6118(HEAD).method_7960());
    }

    @Test
    void rightClickInAirOpensOwnViewWhenSneakingElseNearestLivingEntity() {
        // The zombie is 6 blocks away and another mob is 9 away, so the nearer one must be the
        // target.
        zombie.x = 6;
        new class_1308(world, "Farther").x = 9;
        assertEquals(class_1269.field_5812, Register.LET_ME_CC.method_7836(world, player, MAIN).method_5467());
        assertSame(zombie, ((InvScreenHandler) player.field_7512).target);
        player.sneaking = true;
        Register.LET_ME_CC.method_7836(world, player, MAIN);
        assertEquals(42, player.field_7512.field_7761.size());
        // A player alone in a new world has nothing to target and must get field_5811.
        var alone = new class_3222(new class_3218(), "Alone");
        assertEquals(class_1269.field_5811, Register.LET_ME_CC.method_7836(alone.method_37908(), alone, MAIN).method_5467());
    }

    @Test
    void letMeSeeOpensReadOnlyViewOfLivingTargetsForPlayers() throws Exception {
        zombie.method_5673(HEAD, stack);
        var source = new class_2168(player);
        COMMANDS.execute("letmesee Zombie", source);
        // With editing off, picking up slot 36 must leave the stack on the zombie's head.
        pickUp((InvScreenHandler) player.field_7512, 36);
        assertSame(stack, zombie.method_6118(HEAD));
        // This entity is not a class_1309, so the command must record the not_living error.
        new class_1297(world, "Arrow");
        COMMANDS.execute("letmesee Arrow", source);
        assertEquals("commands.letmecc.letmesee.not_living", source.errors.get(0).string());
        // A zombie source is not a player, so the command must throw.
        assertThrows(CommandSyntaxException.class, () -> COMMANDS.execute("letmesee Zombie", new class_2168(zombie)));
    }

    @Test
    void editingMovesStacksWhereEntityInventoryRoutesThem() {
        var view = open(zombie);
        player.method_31548().method_5447(9, stack);
        pickUp(view, 42);
        pickUp(view, 1);
        pickUp(view, 36);
        // Shift-clicking view slot 36 must land the item in player slot 8, and shift-clicking view
        // slot 77 must move it to the zombie.
        shiftClick(view, 36);
        assertSame(stack.method_7909(), player.method_31548().method_5438(8).method_7909());
        shiftClick(view, 77);
        assertSame(stack.method_7909(), zombie.method_6047().method_7909());

        // Slots 40 and 41 must write through to what method_6079 and method_56676 return.
        view.method_7611(40).method_7673(stack);
        view.method_7611(41).method_7673(stack);
        assertSame(stack, zombie.method_6079());
        assertSame(stack, zombie.method_56676());
        class Villager extends class_1308 implements class_6067 {
            Villager() { super(world, "Villager"); }
            final class_1277 inventory = new class_1277(8);
            public class_1277 method_35199() { return inventory; }
        }
        var villager = new Villager();
        // View slot 8 maps to index 7 here and slot 16 maps to index 15 for the donkey, one less
        // in both cases.
        open(villager).method_7611(8).method_7673(stack);
        assertSame(stack, villager.inventory.method_5438(7));
        var donkey = new class_1496(world, "Donkey", 16);
        open(donkey).method_7611(16).method_7673(stack);
        assertSame(stack, donkey.field_6962.method_5438(15));
    }

    @Test
    void trinketSlotsFollowIndex42OnlyWithTrinketsLoaded() {
        var ring = new TrinketInventory(10);
        // Ten ring slots are set up; without trinkets loaded, the view must still have 78 slots.
        TrinketsApi.getTrinketComponent(zombie).get().getInventory().put("hand", Map.of("ring", ring));
        assertEquals(78, open(zombie).field_7761.size());
        // The finally removes the id so later tests see trinkets unloaded.
        FabricLoader.getInstance().mods.add("trinkets");
        try {
            var view = open(zombie);
            // With trinkets loaded, view slot 87 must reach ring slot 9.
            view.method_7611(87).method_7673(stack);
            assertSame(stack, ring.method_5438(9));
        } finally {
            FabricLoader.getInstance().mods.remove("trinkets");
        }
    }
}
