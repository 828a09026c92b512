/*
 * Helpers for optional Trinkets support: one checks whether that mod is loaded, the other flattens
 * an entity's trinket inventories into (inventory, slot index) pairs.
 */
package com.jalroto.letmecc;

import dev.emi.trinkets.api.TrinketInventory;
import dev.emi.trinkets.api.TrinketsApi;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_3545;

public class ModTools {

    public static boolean isTrinketsLoaded() {
        return Common.PLATFORM.isModLoaded("trinkets");
    }

    public static List<class_3545<TrinketInventory, Integer>> trinketsWithSlots(class_1309 entity) {
        List<class_3545<TrinketInventory, Integer>> pairs = new ArrayList<>();
        // Visits every group and every inventory in the entity's trinket component and adds one
        // pair per slot. For example, inventories with 1 and 2 slots give 3 pairs. With no
        // component, the list stays empty.
        TrinketsApi.getTrinketComponent(entity).ifPresent(c -> c.getInventory().values().forEach(group -> group.values().forEach(inv -> {
            for (int i = 0; i < inv.method_5439(); i++)
                pairs.add(new class_3545<>(inv, i));
        })));
        return pairs;
    }
}
