package net.fabricmc;

import java.util.*;

/** Stand-in for Fabric Loader's FabricLoader. Not shipped. */
public interface loader { interface api {
class FabricLoader {
    static final FabricLoader INSTANCE = new FabricLoader();
    public final Set<String> mods = new HashSet<>();
    public static FabricLoader getInstance() { return INSTANCE; }
    /**
     * Only ids added to mods count here, unlike Fabric Loader.
     */
    public boolean isModLoaded(String id) { return mods.contains(id); }
}
} }
