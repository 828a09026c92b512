package net.fabricmc;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.minecraft.*;

/** Stand-in for Fabric API. Not shipped. */
public interface fabric { interface api {
interface event {
class Event<T> {
    /**
     * Listeners sit in a public list that nothing here invokes, unlike Fabric's Event, where
     * callers go through its invoker.
     */
    public final List<T> listeners = new ArrayList<>();
    public void register(T listener) { listeners.add(listener); }
}
}
interface command { interface v2 {
interface CommandRegistrationCallback {
    event.Event<CommandRegistrationCallback> EVENT = new event.Event<>();
    void register(CommandDispatcher<class_2168> dispatcher, Object registryAccess, Object environment);
}
} }
interface itemgroup { interface v1 {
class ItemGroupEvents {
    static final Map<String, event.Event<ModifyEntries>> EVENTS = new HashMap<>();
    public static event.Event<ModifyEntries> modifyEntriesEvent(String group) { return EVENTS.computeIfAbsent(group, g -> new event.Event<>()); }
    public interface ModifyEntries { void modifyEntries(FabricItemGroupEntries entries); }
}
class FabricItemGroupEntries {
    public final List<class_1792> items = new ArrayList<>();
    public void method_45421(class_1792 item) { items.add(item); }
}
} }
interface screenhandler { interface v1 {
class ExtendedScreenHandlerType<T extends class_1703, D> extends class_3917<T> {
    public final ExtendedFactory<T, D> factory;
    public final class_9139<? super class_2540, D> codec;
    public ExtendedScreenHandlerType(ExtendedFactory<T, D> factory, class_9139<? super class_2540, D> codec) { this.factory = factory; this.codec = codec; }
    public interface ExtendedFactory<T extends class_1703, D> { T create(int syncId, class_1661 inventory, D data); }
}
interface ExtendedScreenHandlerFactory<D> extends class_3908 { D getScreenOpeningData(class_3222 player); }
} }
} }
