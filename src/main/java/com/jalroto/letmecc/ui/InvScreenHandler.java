/*
 * Builds a container menu that shows one living entity's held, stored, armor, body-armor and
 * trinket slots to a player, and adds the viewer's own inventory when the entity is someone else.
 * EntityInventory decides which numbered indices exist for the entity and sends each read and
 * write to the matching entity storage. The handler reads that same index set to size its layout
 * and places a slot for every index 0 to 41, hiding disabled ones off-screen. It then appends the
 * viewer's inventory and last the trinket slots. Clicks are ignored unless the payload marks the
 * view editable.
 */
package com.jalroto.letmecc.ui;

import com.jalroto.letmecc.ModTools;
import com.jalroto.letmecc.register.Register;
import com.mojang.datafixers.util.Pair;

import dev.emi.trinkets.api.TrinketInventory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1496;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3545;
import net.minecraft.class_6067;

public class InvScreenHandler extends class_1703 {
    private final EntityInventory inventory;
    public final class_1309 target;
    private final boolean editable;
    /**
     * Same Set object as inventory.slotIndexes, so the layout and the storage always agree on
     * which indices exist.
     */
    public final Set<Integer> slotsEnabled;
    public final int rows;
    public final int armorRow;
    public final boolean notSelf;

    private static final int TRINKET_INDEX = 42;

    public InvScreenHandler(int syncId, class_1661 playerInventory, InvPayload payload) {
        super(Register.INV_SCREEN_HANDLER, syncId);

        // 获取实体及参数
        target = (class_1309) playerInventory.field_7546.method_37908().method_8469(payload.entityId());
        editable = payload.editable();

        // 初始化库存
        inventory = new EntityInventory(target, editable);
        slotsEnabled = inventory.slotIndexes;
        // Decides whether the viewer's own 36 inventory slots are appended below the entity's
        // slots.
        notSelf = playerInventory.field_7546 != target;

        // 计算行数
        int row = 2, armor = 2;

        // 额外物品栏行
        for (int i : new int[]{9, 18, 27}) if (slotsEnabled.contains(i)) { armor += 1; row += 1; }
        // 饰品
        for (int i = TRINKET_INDEX; slotsEnabled.contains(i); i += 9) row += 1;

        // Each of 9, 18 and 27 that exists adds a storage row above the armor row, and each
        // trinket row start (42, 51, 60 and so on) adds to the total. Example: an editable player
        // with 10 trinkets gets armor 5 and rows 7, since 42 and 51 exist but 60 does not.
        armorRow = armor;
        rows = row;

        // 主槽位
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 9; j++) {
                int index = j + i * 9;

                boolean enabled = slotsEnabled.contains(index);
                // Disabled indices still get a slot so that handler positions 0 to 35 equal
                // inventory indices; the 114514 coordinates move them out of view and method_7680
                // refuses inserts.
                int x = enabled ? 8 + j * 18 : 114514;
                int y = enabled ? 18 + i * 18 : 114514;

                this.method_7621(new class_1735(inventory, index, x, y) {
                    @Override
                    public boolean method_7680(class_1799 stack) {
                        return enabled;
                    }
                });
            }
        }

        // 盔甲槽位
        List<Object[]> slotData = Arrays.asList(
                new Object[]{36, 4, class_1723.field_21669},
                new Object[]{37, 5, class_1723.field_21670},
                new Object[]{38, 6, class_1723.field_21671},
                new Object[]{39, 7, class_1723.field_21672},
                new Object[]{40, 8, class_1723.field_21673}
        );
        // Indices 36 to 40 are always enabled by EntityInventory, so these five slots are always
        // shown, in columns 5 to 9 of the armor row.
        for (Object[] data : slotData) {
            int slotId = (int) data[0];
            int xOffset = (int) data[1];
            class_2960 texture = (class_2960) data[2];

            this.method_7621(new class_1735(inventory, slotId, 8 + xOffset * 18, 18 * armor) {
                @Override
                public Pair<class_2960, class_2960> method_7679() {
                    // Supplies the empty-slot icon, pairing the atlas id with the per-slot
                    // texture.
                    return Pair.of(class_1723.field_21668, texture);
                }
            });
        }

        // 身体盔甲槽位 41
        boolean body = slotsEnabled.contains(41);
        int bodyX = body ? 62 : 114514;
        int bodyY = body ? 18 * armor : 114514;

        // Always created, even when hidden, so handler index 41 matches inventory index 41 and the
        // next slot added is handler index 42.
        this.method_7621(new class_1735(inventory, 41, bodyX, bodyY) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return body;
            }
        });

        // 玩家物品栏
        if (notSelf) addPlayerInventorySlots(playerInventory, rows);

        // Trinket slots come after the viewer's inventory, so when notSelf is true they start at
        // handler index 78 rather than 42.
        if (!ModTools.isTrinketsLoaded()) return;

        // 饰品
        for (int i = 0; i < 99; i++) {
            for (int j = 0; j < 9; j++) {
                int index = TRINKET_INDEX + j + i * 9;

                // Trinket indices are contiguous from 42, so the first missing index means all are
                // placed and the constructor ends. Row i sits one row below the armor row plus i.
                if (!slotsEnabled.contains(index)) return;

                int x = 8 + j * 18;
                int y = (armor + 1 + i) * 18;

                this.method_7621(new class_1735(inventory, index, x, y));
            }
        }
    }

    @Override
    public void method_7593(int slot, int button, class_1713 actionType, class_1657 player) {
        // A read-only view drops every click, so nothing can be taken or placed.
        if (!editable) return;
        // 按 R 删除物品
        if (button == 114 && !player.method_37908().field_9236) {
            method_7611(slot).method_7673(class_1799.field_8037);
        } else {
            super.method_7593(slot, button, actionType, player);
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);

        // Returning empty tells the caller nothing moved.
        if (!slot.method_7681()) return newStack;

        class_1799 originalStack = slot.method_7677();
        newStack = originalStack.method_7972();

        // The split point is TRINKET_INDEX: handler slots 0 to 41 are the entity's own slots.
        // Inventory slots move to the later slots, filling from the end; the rest move to the
        // first slots.
        if (invSlot < TRINKET_INDEX) {
            // The true flag fills the target range from its end; if nothing could be inserted, the
            // empty result stops the move.
            if (!this.method_7616(originalStack, TRINKET_INDEX, this.field_7761.size(), true)) return class_1799.field_8037;
        } else if (!this.method_7616(originalStack, 0, TRINKET_INDEX, false)) return class_1799.field_8037;

        // A fully moved stack leaves the source slot empty; a partial move only marks the slot
        // changed.
        if (originalStack.method_7960()) {
            slot.method_7673(class_1799.field_8037);
        } else {
            slot.method_7668();
        }

        return newStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    /**
     * Example with rows 2: the three main rows (indices 9 to 35) sit at y 68, 86 and 104, and the
     * hotbar (0 to 8) at y 126, four pixels lower than a fourth row would be.
     */
    private void addPlayerInventorySlots(class_1661 inventory, int rows) {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                this.method_7621(new class_1735(inventory, j + i * 9 + 9, 8 + j * 18, 32 + 18 * (rows + i)));
            }
        }

        for (int i = 0; i < 9; i++) {
            this.method_7621(new class_1735(inventory, i, 8 + i * 18, 36 + 18 * (rows + 3)));
        }
    }

    /**
     * Maps a fixed index scheme onto an entity: 0 is the main hand, 1 to 35 are the player
     * inventory or stored items, 36 to 39 are armor, 40 is the off hand, 41 is body armor, and 42
     * onward are trinkets.
     */
    public static class EntityInventory implements class_1263 {
        public final class_1309 owner;
        public final Set<Integer> slotIndexes = new HashSet<>();

        public EntityInventory(class_1309 owner, boolean editable) {
            this.owner = owner;

            // An editable player exposes all 36 inventory slots. Any other entity exposes only 0,
            // which for a read-only player is player-inventory slot 0 rather than the main hand.
            if (owner instanceof class_1657 && editable) {
                for (int i = 0; i < 36; i++) slotIndexes.add(i);
            } else slotIndexes.add(0);

            if (owner instanceof class_6067 inventoryOwner) {
                // Stored items are shifted up by one so index 0 stays the main hand; a size of 8
                // adds indices 1 to 8.
                for (int i = 0; i < inventoryOwner.method_35199().method_5439(); i++) slotIndexes.add(i + 1);
            }

            if (owner instanceof class_1496 horse) {
                for (int i = 0; i < horse.method_6750(); i++) slotIndexes.add(i + 1);
            }

            // 盔甲词条
            for (int i : new int[]{36, 37, 38, 39, 40}) slotIndexes.add(i);

            // 身体盔甲 41
            if (owner instanceof class_1308) slotIndexes.add(41);

            if (!ModTools.isTrinketsLoaded()) return;

            // 饰品
            List<class_3545<TrinketInventory, Integer>> trinkets = ModTools.trinketsWithSlots(owner);
            // One index per trinket entry, in list order, matching the position used by
            // method_5438.
            for (int i = 0; i < trinkets.size(); i++) {
                slotIndexes.add(TRINKET_INDEX + i);
            }
        }

        @Override
        public int method_5439() {
            // Counts the enabled indices, not the highest index.
            return slotIndexes.size();
        }

        @Override
        public boolean method_5442() {
            for (int i : slotIndexes) {
                if (!this.method_5438(i).method_7960()) return false;
            }
            return true;
        }

        @Override
        public class_1799 method_5438(int slot) {
            // Unknown indices read as empty, so the sparse numbering never reaches entity storage.
            if (!slotIndexes.contains(slot)) return class_1799.field_8037;

            if (owner instanceof class_1657 player) {
                // 物品栏
                if (0 <= slot && slot <= 35) return player.method_31548().method_5438(slot);
            } else {
                // 主手词条
                if (slot == 0) return owner.method_6047();
            }
            // 其他非玩家 Inventory Owner
            if (0 < slot && slot <= 35) {
                if (owner instanceof class_6067 inventoryOwner) return inventoryOwner.method_35199().method_5438(slot - 1);
                // Indices beyond the horse's own inventory size read as empty.
                if (owner instanceof class_1496 horse && slot <= horse.field_6962.method_5439())
                    return horse.field_6962.method_5438(slot - 1);
            }

            // 盔甲词条
            if (35 < slot && slot < 40) return owner.method_6118(class_1304.values()[41 - slot]);
            // Slot 40 is the off hand, read here and written with field_5810 in method_5447.
            if (slot == 40) return owner.method_6079();

            // 身体盔甲 41
            if (slot == 41 && owner instanceof class_1308 mob) return mob.method_56676();

            // 饰品
            if (slot >= TRINKET_INDEX && ModTools.isTrinketsLoaded()) {
                // The trinket list is fetched again on each call; index minus 42 picks the entry,
                // whose left part is the trinket inventory and right part the position in it.
                class_3545<TrinketInventory, Integer> pair = ModTools.trinketsWithSlots(owner).get(slot - TRINKET_INDEX);
                return pair.method_15442().method_5438(pair.method_15441());
            }

            return class_1799.field_8037;
        }

        @Override
        public void method_5447(int slot, class_1799 stack) {
            // Routes writes with the same index rules as method_5438, so every readable index is
            // also writable.
            if (!slotIndexes.contains(slot)) return;

            if (owner instanceof class_1657 player) {
                if (0 <= slot && slot <= 35) player.method_31548().method_5447(slot, stack);
            } else {
                if (slot == 0) owner.method_6122(class_1268.field_5808, stack);
            }

            if (0 < slot && slot <= 35) {
                if (owner instanceof class_6067 inventoryOwner) inventoryOwner.method_35199().method_5447(slot - 1, stack);
                if (owner instanceof class_1496 horse && slot <= horse.field_6962.method_5439())
                    horse.field_6962.method_5447(slot - 1, stack);
            }

            // Armor uses enum entry 41 - slot: index 36 writes entry 5, and index 39 writes entry
            // 2.
            if (35 < slot && slot < 40) owner.method_5673(class_1304.values()[41 - slot], stack);
            if (slot == 40) owner.method_6122(class_1268.field_5810, stack);

            if (slot == 41 && owner instanceof class_1308 mob) mob.method_56678(stack);

            if (slot >= TRINKET_INDEX && ModTools.isTrinketsLoaded()) {
                class_3545<TrinketInventory, Integer> pair = ModTools.trinketsWithSlots(owner).get(slot - TRINKET_INDEX);
                pair.method_15442().method_5447(pair.method_15441(), stack);
            }
        }

        @Override
        public class_1799 method_5434(int slot, int amount) {
            // Splits the amount off the stack returned by method_5438 and returns that part; no
            // set call follows, so the entity sees the change only through that same stack object.
            return this.method_5438(slot).method_7971(amount);
        }

        @Override
        public class_1799 method_5441(int slot) {
            // Reads the stack, then writes empty into the entity storage at that index.
            class_1799 stack = this.method_5438(slot);
            this.method_5447(slot, class_1799.field_8037);
            return stack;
        }

        @Override
        public void method_5431() {
        }

        @Override
        public boolean method_5443(class_1657 player) {
            return true;
        }

        @Override
        public void method_5448() {
        }
    }
}
