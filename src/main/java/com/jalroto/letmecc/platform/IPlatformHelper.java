/*
 * Platform abstraction: implementations report loaded mods and open the full inventory screen,
 * while the shared default finds the nearest matching entity, as the item's air use needs.
 */
package com.jalroto.letmecc.platform;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

public interface IPlatformHelper {
    boolean isModLoaded(String modId);

    void openFullInv(class_1657 player, class_1309 target, boolean editable);

    @Nullable
    default <T extends class_1297> T getClosestEntity(class_1297 entity, Class<T> clazz, double boxLength, Predicate<T> predicate) {
        if (entity.method_37908() instanceof class_3218 world) {
            class_238 box = new class_238(entity.method_23312()).method_1014(boxLength);
            List<T> entities = world.method_8390(clazz, box, predicate.and(e1 -> e1 != entity));
            if (!entities.isEmpty()) {
                Map<Float, T> map = new HashMap<>();
                for (T e : entities) {
                    map.put(e.method_5739(entity), e);
                }
                return map.get(Collections.min(map.keySet()));
            }
        }
        return null;
    }
}
