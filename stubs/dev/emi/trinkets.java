package dev.emi;

import java.util.*;
import net.minecraft.*;

/** Stand-in for Trinkets' API. Not shipped. */
public interface trinkets { interface api {
class TrinketsApi {
    static final Map<class_1309, TrinketComponent> COMPONENTS = new HashMap<>();
    /**
     * Always yields a component, created empty with no slot groups on an entity's first request,
     * whereas Trinkets' API can return an empty Optional for entities lacking one.
     */
    public static Optional<TrinketComponent> getTrinketComponent(class_1309 entity) { return Optional.of(COMPONENTS.computeIfAbsent(entity, e -> new TrinketComponent(new LinkedHashMap<>()))); }
}
record TrinketComponent(Map<String, Map<String, TrinketInventory>> getInventory) {}
class TrinketInventory extends class_1277 { public TrinketInventory(int size) { super(size); } }
} }
