package net;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.datafixers.util.Pair;
import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.screenhandler.v1.*;

/** Stand-in for Minecraft 1.21.1, under intermediary names. Not shipped. */
public interface minecraft {
class class_1297 {
    static int lastId;
    final int id = ++lastId;
    final String name;
    final class_1937 world;
    public double x, y, z;
    public boolean alive = true, sneaking;
    public class_1297(class_1937 world, String name) { this.world = world; this.name = name; world.entities.add(this); }
    public int method_5628() { return id; }
    public class_2561 method_5476() { return new class_2561(name); }
    public class_1937 method_37908() { return world; }
    public boolean method_5805() { return alive; }
    public boolean method_5715() { return sneaking; }
    public class_2338 method_23312() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public float method_5739(class_1297 other) { return (float) Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z); }
}
class class_1309 extends class_1297 {
    final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public class_1309(class_1937 world, String name) { super(world, name); }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1799 method_6079() { return method_6118(class_1304.field_6171); }
    public class_1799 method_5998(class_1268 hand) { return method_6118(class_1304.values()[hand.ordinal()]); }
    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(class_1304.values()[hand.ordinal()], stack); }
}
class class_1308 extends class_1309 {
    public class_1308(class_1937 world, String name) { super(world, name); }
    public class_1799 method_56676() { return method_6118(class_1304.field_48824); }
    public void method_56678(class_1799 stack) { method_5673(class_1304.field_48824, stack); }
}
class class_1496 extends class_1308 {
    public final class_1277 field_6962;
    public class_1496(class_1937 world, String name, int inventorySize) { super(world, name); field_6962 = new class_1277(inventorySize); }
    public int method_6750() { return field_6962.method_5439(); }
}
interface class_6067 { class_1277 method_35199(); }
class class_1657 extends class_1309 {
    final class_1661 inventory = new class_1661(this);
    public class_1703 field_7512;
    public class_465<?> screen;
    int syncId;
    public class_1657(class_1937 world, String name) { super(world, name); }
    public class_1661 method_31548() { return inventory; }
    public class_1799 method_6118(class_1304 slot) { return slot == class_1304.field_6173 ? inventory.method_5438(0) : super.method_6118(slot); }
    public void method_5673(class_1304 slot, class_1799 stack) { if (slot == class_1304.field_6173) inventory.method_5447(0, stack); else super.method_5673(slot, stack); }
    // Server handler, then client handler from decoded data.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_17355(class_3908 factory) {
        // Opening builds the handler and the client screen in this one call through a local buffer
        // and returns nothing; Minecraft returns an optional sync id and sends the data over the
        // network.
        field_7512 = factory.method_17357(++syncId, inventory, this);
        if (!(factory instanceof ExtendedScreenHandlerFactory<?> extended)) return;
        ExtendedScreenHandlerType type = (ExtendedScreenHandlerType) field_7512.type;
        class_2540 buf = new class_2540();
        type.codec.method_56425(buf, extended.getScreenOpeningData((class_3222) this));
        screen = ((class_3929.class_3930) class_3929.providers.get(type)).method_17543(type.factory.create(syncId, inventory, type.codec.method_56422(buf)), inventory, factory.method_5476());
    }
}
class class_3222 extends class_1657 { public class_3222(class_3218 world, String name) { super(world, name); } }
enum class_1304 { field_6173, field_6171, field_6166, field_6172, field_6174, field_6169, field_48824 }
enum class_1268 { field_5808, field_5810 }
enum class_1269 { field_5812, field_5811 }
enum class_1713 { field_7790, field_7794 }
record class_1271<T>(class_1269 method_5467, T method_5466) { public static <T> class_1271<T> method_22427(T value) { return new class_1271<>(class_1269.field_5812, value); } }
class class_1937 {
    public boolean field_9236;
    final List<class_1297> entities = new ArrayList<>();
    public class_1297 method_8469(int id) { return entities.stream().filter(e -> e.id == id).findFirst().orElse(null); }
}
class class_3218 extends class_1937 {
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) { return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e) && predicate.test(e)).toList(); }
}
record class_2338(int x, int y, int z) {}
record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238(class_2338 pos) { this(pos.x, pos.y, pos.z, pos.x + 1, pos.y + 1, pos.z + 1); }
    public class_238 method_1014(double d) { return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }
    boolean contains(class_1297 e) { return e.x >= minX && e.x <= maxX && e.y >= minY && e.y <= maxY && e.z >= minZ && e.z <= maxZ; }
}
class class_1792 {
    final int maxCount;
    public class_1792(class_1793 settings) { maxCount = settings.maxCount; }
    public int method_7882() { return maxCount; }
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) { return class_1269.field_5811; }
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return new class_1271<>(class_1269.field_5811, user.method_5998(hand)); }
    public String toString() { return class_7923.field_41178.entries.entrySet().stream().filter(e -> e.getValue() == this).findFirst().map(e -> e.getKey().path()).orElse("?"); }
    public static class class_1793 { int maxCount = 64; public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; } }
    public interface class_9635 {}
}
interface class_1836 {}
class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    final class_1792 item;
    int count;
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    public class_1792 method_7909() { return item; }
    public boolean method_7960() { return item == null || count <= 0; }
    public class_1799 method_7972() { return method_7960() ? field_8037 : new class_1799(item, count); }
    public class_1799 method_7971(int amount) { int n = Math.min(amount, count); count -= n; return n > 0 ? new class_1799(item, n) : field_8037; }
    public String toString() { return count + " " + item; }
}
interface class_1263 {
    int method_5439();
    class_1799 method_5438(int slot);
    void method_5447(int slot, class_1799 stack);
    default boolean method_5442() { for (int i = 0; i < method_5439(); i++) if (!method_5438(i).method_7960()) return false; return true; }
    default class_1799 method_5434(int slot, int amount) { return method_5438(slot).method_7971(amount); }
    default class_1799 method_5441(int slot) { class_1799 stack = method_5438(slot); method_5447(slot, class_1799.field_8037); return stack; }
    default void method_5431() {}
    default boolean method_5443(class_1657 player) { return true; }
    default void method_5448() { for (int i = 0; i < method_5439(); i++) method_5447(i, class_1799.field_8037); }
}
class class_1277 implements class_1263 {
    final class_1799[] stacks;
    public class_1277(int size) { stacks = new class_1799[size]; Arrays.fill(stacks, class_1799.field_8037); }
    public int method_5439() { return stacks.length; }
    public class_1799 method_5438(int slot) { return stacks[slot]; }
    public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
}
/**
 * This inventory has 36 slots and the main hand is always slot 0; Minecraft's player inventory
 * also holds armor and offhand, 41 slots in all, and the hand follows the selected hotbar slot.
 */
class class_1661 extends class_1277 { public final class_1657 field_7546; class_1661(class_1657 player) { super(36); field_7546 = player; } }
class class_1735 {
    final class_1263 inventory;
    final int index;
    public final int field_7873, field_7872;
    public int field_7874;
    public class_1735(class_1263 inventory, int index, int x, int y) { this.inventory = inventory; this.index = index; field_7873 = x; field_7872 = y; }
    public boolean method_7680(class_1799 stack) { return true; }
    public Pair<class_2960, class_2960> method_7679() { return null; }
    public class_1799 method_7677() { return inventory.method_5438(index); }
    public boolean method_7681() { return !method_7677().method_7960(); }
    public void method_7673(class_1799 stack) { inventory.method_5447(index, stack); method_7668(); }
    public void method_7668() { inventory.method_5431(); }
}
class class_3917<T extends class_1703> {}
interface class_3908 { class_2561 method_5476(); class_1703 method_17357(int syncId, class_1661 inventory, class_1657 player); }
abstract class class_1703 {
    final class_3917<?> type;
    public final List<class_1735> field_7761 = new ArrayList<>();
    class_1799 cursor = class_1799.field_8037;
    protected class_1703(class_3917<?> type, int syncId) { this.type = type; }
    protected class_1735 method_7621(class_1735 slot) { slot.field_7874 = field_7761.size(); field_7761.add(slot); return slot; }
    public class_1735 method_7611(int index) { return field_7761.get(index); }
    public abstract class_1799 method_7601(class_1657 player, int slot);
    public abstract boolean method_7597(class_1657 player);
    /**
     * Clicks here ignore the button and swap the whole cursor stack with the slot, and a
     * shift-click calls method_7601 once and drops its result; Minecraft merges and splits stacks
     * by button and repeats the quick move.
     */
    public void method_7593(int index, int button, class_1713 action, class_1657 player) {
        class_1735 slot = field_7761.get(index);
        if (action == class_1713.field_7794) method_7601(player, index);
        else if (cursor.method_7960() || slot.method_7680(cursor)) { class_1799 held = cursor; cursor = slot.method_7677(); slot.method_7673(held); }
    }
    /**
     * This only fills the first empty slot with the whole stack; Minecraft first merges into
     * matching stacks and keeps stack limits.
     */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        for (int i = 0; i < end - start; i++) {
            class_1735 slot = field_7761.get(fromLast ? end - 1 - i : start + i);
            if (!slot.method_7681() && slot.method_7680(stack)) { slot.method_7673(stack.method_7971(stack.count)); return true; }
        }
        return false;
    }
}
class class_1723 { // for the renderer
    public static class_2960 field_21668, field_21669, field_21670, field_21671, field_21672, field_21673;
}
abstract class class_465<T extends class_1703> {
    public final T field_2797;
    final class_1661 inventory;
    public final class_2561 field_22785;
    /**
     * field_2776 and field_2800 stay 0 because nothing centres the screen here, as Minecraft's
     * screen setup does.
     */
    public int field_2792 = 176, field_2779 = 166, field_2776, field_2800, field_25270 = 72;
    public class_1735 field_2787;
    protected class_465(T handler, class_1661 inventory, class_2561 title) { field_2797 = handler; this.inventory = inventory; field_22785 = title; }
    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
    /**
     * Only the background pass runs; Minecraft also draws slots, items and labels.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { method_2389(context, delta, mouseX, mouseY); }
    protected void method_2380(class_332 context, int x, int y) {}
    /**
     * Minecraft's screen also closes on escape and handles hotbar keys; here every key returns
     * false.
     */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; }
    /**
     * The click goes straight to the handler instead of going as a packet to the server.
     */
    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 action) { field_2797.method_7593(slot != null ? slot.field_7874 : slotId, button, action, inventory.field_7546); }
}
/**
 * Draws nothing here.
 */
class class_332 { public void method_25294(int x1, int y1, int x2, int y2, int color) {} }
class class_3929 {
    static final Map<class_3917<?>, class_3930<?, ?>> providers = new HashMap<>();
    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) { providers.put(type, provider); }
    public interface class_3930<T extends class_1703, U extends class_465<T>> { U method_17543(T handler, class_1661 inventory, class_2561 title); }
}
record class_2561(String string) { public static class_2561 method_43471(String key) { return new class_2561(key); } }
record class_2960(String namespace, String path) { public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); } }
record class_3545<A, B>(A method_15442, B method_15441) {}
class class_2378<T> {
    final Map<class_2960, T> entries = new LinkedHashMap<>();
    /**
     * A repeated id overwrites here; Minecraft rejects a duplicate key.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { registry.entries.put(id, value); return value; }
    public T method_10223(class_2960 id) { return entries.get(id); }
}
class class_7923 { public static final class_2378<class_1792> field_41178 = new class_2378<>(); public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(); }
class class_7706 { public static final String field_41060 = "tools_and_utilities", field_41063 = "op_blocks"; }
class class_2540 extends ArrayDeque<Object> {}
record class_9139<B, V>(Function<B, V> decoder, BiConsumer<B, V> encoder) {
    public V method_56422(B buf) { return decoder.apply(buf); }
    public void method_56425(B buf, V value) { encoder.accept(buf, value); }
    public static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> codec1, Function<C, T1> from1, class_9139<? super B, T2> codec2, Function<C, T2> from2, BiFunction<T1, T2, C> to) {
        return new class_9139<>(buf -> to.apply(codec1.method_56422(buf), codec2.method_56422(buf)), (buf, value) -> { codec1.method_56425(buf, from1.apply(value)); codec2.method_56425(buf, from2.apply(value)); });
    }
}
class class_9135 {
    public static final class_9139<class_2540, Integer> field_49675 = new class_9139<>(buf -> (Integer) buf.poll(), class_2540::add);
    public static final class_9139<class_2540, Boolean> field_48547 = new class_9139<>(buf -> (Boolean) buf.poll(), class_2540::add);
}
class class_2168 {
    final class_1297 entity;
    public final List<class_2561> errors = new ArrayList<>();
    public class_2168(class_1297 entity) { this.entity = entity; }
    public class_3222 method_9207() throws CommandSyntaxException { if (entity instanceof class_3222 player) return player; throw new CommandSyntaxException("A player is required to run this command here"); }
    public void method_9213(class_2561 message) { errors.add(message); }
}
class class_2170 {
    public static ArgumentBuilder<class_2168> method_9247(String literal) { return new ArgumentBuilder<>(literal, true); }
    public static ArgumentBuilder<class_2168> method_9244(String name, class_2186 type) { return new ArgumentBuilder<>(name, false); }
}
class class_2186 {
    public static class_2186 method_9309() { return new class_2186(); }
    public static class_1297 method_9313(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        // Any entity in the source's world matches by name here; in Minecraft, a plain name in an
        // entity argument only matches a player.
        for (class_1297 e : context.getSource().entity.world.entities) if (e.name.equals(context.arguments().get(name))) return e;
        throw new CommandSyntaxException("No entity was found");
    }
}
}
